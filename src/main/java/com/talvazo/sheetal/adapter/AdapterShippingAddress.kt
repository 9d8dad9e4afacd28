/*
 * Shows a list of shipping addresses and keeps at most one of them marked as selected. A tap on a
 * row stores its position in row_index, reports that position with type 2 to
 * adapterItemTypeCallBack, then redraws every row. Binding then marks only the row whose position
 * equals row_index: it sets that item's isSelected to true and shows imgSelected. Every other item
 * gets isSelected false and a hidden image, so the model flags are rewritten on each bind.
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
import com.talvazo.sheetal.model.billingaddressdata.ShippingDataResponse

class AdapterShippingAddress(
    val context: Context,val listOfShippingAddress:List<ShippingDataResponse>,val adapterItemTypeCallBack: AdapterItemTypeCallBack):RecyclerView.Adapter<AdapterShippingAddress.ViewHolderShipping>() {

    /**
     * -1 matches no position, so no row is marked until the first tap.
     */
    private var row_index =-1

    inner class ViewHolderShipping(view: View) :RecyclerView.ViewHolder(view),View.OnClickListener {

         val txtCustomerName: TextView
         val txtAddress: TextView
         val txtMobileNoValue: TextView
         val txtEmailValue: TextView
         val imgSelected: ImageView
        val container: LinearLayout

        init {

            container= view.findViewById(R.id.contianerAddress)
            txtCustomerName = view.findViewById(R.id.txtCustomerName)
            txtAddress = view.findViewById(R.id.txtAddress)
            txtMobileNoValue = view.findViewById(R.id.txtMobileNoValue)
            txtEmailValue = view.findViewById(R.id.txtEmailValue)
            imgSelected = view.findViewById(R.id.imgSelected)



            container.setOnClickListener(this)
        }


        override fun onClick(v: View?) {
            when(v){
                container ->{
                    row_index = position

                    adapterItemTypeCallBack.onMethodItemTypeCallback(position,2)
                    // A full refresh is needed so that the row selected before is rebound and
                    // loses its mark; refreshing only the tapped row would leave two rows marked.
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderShipping {
        return ViewHolderShipping(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_billingandshipping,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderShipping, position: Int) {

        val shippingrespone=listOfShippingAddress[position]
        holder.txtCustomerName.text = shippingrespone.sippingFullName
        holder.txtAddress.text = shippingrespone.shippingAddress
        holder.txtEmailValue.text = shippingrespone.shippingEmail
        holder.txtMobileNoValue.text = shippingrespone.shippingContactNo

        // Example: after a tap on row 3, row_index is 3. Binding position 3 shows the image, and
        // any other position hides it. Both branches must set the visibility because holders are
        // reused across positions.
        if (row_index == position){

            shippingrespone.isSelected = true
            if (shippingrespone.isSelected){
                holder.imgSelected.visibility = View.VISIBLE
            }
        }else{
            shippingrespone.isSelected = false
            holder.imgSelected.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return listOfShippingAddress.size
    }
}
