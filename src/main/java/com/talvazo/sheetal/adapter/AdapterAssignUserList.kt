/*
 * Shows users as rows with a name, email, contact number and a tinted checkbox, and keeps each
 * row's tick in the UserData object's isSelected flag. Binding copies that flag onto the checkbox.
 * The checkbox listener writes a user's change back to the flag and reports the row's position to
 * the AdapterItemTypeCallBack. setFilter swaps in another list, and positions reported after that
 * index the new list. Because the tick lives in the model objects, it survives filtering whenever
 * the filtered list holds the same objects.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView

import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.userCatalogData.UserData

class AdapterAssignUserList(
    private var context: Context,
    private var userDataArrayList: List<UserData>,
    private var adapterItemTypeCallBack: AdapterItemTypeCallBack
) :
    RecyclerView.Adapter<AdapterAssignUserList.AssignUserListViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssignUserListViewHolder {
        // Inflated with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_assigen_user, parent, false)
        return AssignUserListViewHolder(v)
    }

    override fun onBindViewHolder(holder: AssignUserListViewHolder, mPos: Int) {
        val pos: Int = mPos
        // pos indexes whichever list setFilter last supplied, not necessarily the first list.
        val dataItem: UserData = userDataArrayList.get(pos)
        holder.txtSalePersonName.setText(dataItem.userFirstName + " " + dataItem.userLastName)
        holder.txtSalePersonEmail.setText(dataItem.userEmail)
        holder.txtSalePersonMobileNo.setText(dataItem.userContactNo)
        // The position is kept on the checkbox so the listener can report it
        holder.chkUserList.setTag(pos)
        // This comes after the tag is set, so if assigning the state fires the listener, the
        // listener looks up the row being bound.
        holder.chkUserList.isChecked = dataItem.isSelected
        // The tint is reapplied from the colour resource on every bind, so each row's checkbox has
        // the same colour.
        CompoundButtonCompat.setButtonTintList(holder.chkUserList, ColorStateList.valueOf(context.getColor(R.color.btn_color_blue)))
    }

    override fun getItemCount(): Int {
        return userDataArrayList.size
    }

    fun setFilter(filteredCartList: List<UserData>) {
        // Only the reference is replaced. Without a diff, notifyDataSetChanged makes every visible
        // row rebind from the new list.
        userDataArrayList = filteredCartList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so a holder and its checkbox
        // are reused only for the same position.
        return position
    }

    inner class AssignUserListViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        var txtSalePersonName: TextView
        var txtSalePersonEmail: TextView
        var txtSalePersonMobileNo: TextView
        var chkUserList: CheckBox

        init {
            txtSalePersonName = view.findViewById(R.id.txtSalePersonName)
            txtSalePersonEmail = view.findViewById(R.id.txtSalePersonEmail)
            txtSalePersonMobileNo = view.findViewById(R.id.txtSalePersonMobileNo)
            chkUserList = view.findViewById(R.id.chkUserList)
            // Fires on both check and uncheck and passes type 0. The row comes from the tag, not
            // from the holder's position. Binding a row's own state reports nothing.
            chkUserList.setOnCheckedChangeListener { buttonView, isChecked ->
                val pos = chkUserList.getTag() as Int
                val row = userDataArrayList[pos]
                // For example, if user 3 is ticked and then unticked, isSelected goes from true to
                // false and the callback receives (3, 0). A repeat of the same state sends
                // nothing.
                if (row.isSelected != isChecked) {
                    row.isSelected = isChecked
                    adapterItemTypeCallBack.onMethodItemTypeCallback(pos, 0)
                }
            }
        }

        override fun onClick(v: View) {
        }
    }
}
