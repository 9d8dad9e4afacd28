/*
 * Lists billing addresses and lets exactly one be picked, tracked by row_index. Binding derives
 * each address's isSelected flag and its tick icon from row_index, so the model flags always
 * follow the last bind. Tapping an address's container stores its position, tells the
 * AdapterItemTypeCallBack with type 1 and rebinds all rows, which moves the tick.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.billingaddressdata.BillingDataResponse

class AdapterBillingDetails(
     val context: Context,
     private val listOfBillingAddress: List<BillingDataResponse>,
     val adapterItemTypeCallBack: AdapterItemTypeCallBack
) :
    RecyclerView.Adapter<AdapterBillingDetails.ViewHolderBilling>() {
    /**
     * Holds the chosen position, and -1 means none, so every row starts unticked.
     */
    private var row_index = -1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderBilling {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_billingandshipping, parent, false)
        return ViewHolderBilling(v)
    }

    override fun onBindViewHolder(holder: ViewHolderBilling, position: Int) {
        var position:Int = position
        val mListItem: BillingDataResponse = listOfBillingAddress[position]
        holder.txtUserName.text = mListItem.billingFullName
        holder.txtAddress.text = mListItem.billingAddress
        holder.txtEmailValue.text = mListItem.billingEmail
        holder.txtMobileNoValue.text = mListItem.billingContactNo
        // For example, with row_index 2, row 2 gets isSelected true and a visible tick, while rows
        // 0, 1 and 3 get false and a hidden tick.
        if (row_index == position) {
            mListItem.isSelected = true
            if (mListItem.isSelected) {
                holder.imgSelected.visibility = View.VISIBLE
            }
        } else {
            mListItem.isSelected = false
            holder.imgSelected.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return listOfBillingAddress.size
    }

    inner class ViewHolderBilling(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val container: LinearLayout
        val txtUserName: TextView
        val txtAddress: TextView
        val txtMobileNoValue: TextView
        val txtEmailValue: TextView
        val imgSelected: ImageView

        init {
            container = view.findViewById(R.id.contianerAddress)
            txtUserName = view.findViewById(R.id.txtCustomerName)
            txtAddress = view.findViewById(R.id.txtAddress)
            txtMobileNoValue = view.findViewById(R.id.txtMobileNoValue)
            txtEmailValue = view.findViewById(R.id.txtEmailValue)
            imgSelected = view.findViewById(R.id.imgSelected)
            container.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == container) {
                // The tapped row's position becomes the single selection, replacing any earlier
                // one.
                row_index = position
                adapterItemTypeCallBack.onMethodItemTypeCallback(position, 1)
                // A full rebind is needed so that the previously ticked row also clears its flag
                // and hides its tick.
                notifyDataSetChanged()
            }
        }
    }
}
