/*
 * Binds each cart entry into a cell that shows style code, gold weight, quality, colour, diamond
 * weight, size, certificate, remarks and a product thumbnail. Empty text fields show "N/A", and
 * weights are formatted through CommonMethodConstant.decimalPoint with a unit suffix. Taps on edit
 * and delete go to the callback with the row position and a type code. removeItem shrinks the same
 * list that getItemCount reads and notifies the RecyclerView, so the two stay in step.
 */
package com.talvazo.sheetal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.cartdata.CartListDataResponse

/**
 * The list is held by reference, so removeItem also removes the entry from the list the caller
 * passed in.
 */
class AdapterCartListData(var context: Context, private val listOfCartData : MutableList<CartListDataResponse.Cart>, private val adapterItemTypeCallBack: AdapterItemTypeCallBack) : RecyclerView.Adapter<AdapterCartListData.ViewHolderCartList>() {

    /*ON CREATE*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCartList {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_cart_item,parent,false)
        return ViewHolderCartList(view)
    }

    // Function to remove an item at a specific position
    fun removeItem(position: Int) {
        // Check if position is valid
        if (position >= 0 && position < listOfCartData.size) {

            // The list is shrunk before notifyItemRemoved so that getItemCount already reports the
            // new size when the RecyclerView asks for it.
            listOfCartData.removeAt(position)// Remove item from the list
            notifyItemRemoved(position) // Notify the adapter that the item has been removed
        }
    }

    /*on Bind ViewHolder*/
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolderCartList, mPos: Int) {
        val cartData = listOfCartData[mPos]

        if(cartData.styleCode.isNullOrEmpty()){
            holder.txtItemCodeValue.text = "N/A"
        } else{
            holder.txtItemCodeValue.text = cartData.styleCode
        }

        if (cartData.metalGrossWt != null){
            // Only null falls through to "N/A"; a zero weight is still formatted and gets the "
            // gms" suffix.
            holder.txtGoldWtValue.text = CommonMethodConstant.decimalPoint(context).format(cartData.metalGrossWt)+" gms"
        }else{
            holder.txtGoldWtValue.text = "N/A"
        }

        if(cartData.metalQly.isNullOrEmpty()){
            holder.txtGoldQlyValue.text = "N/A"
        } else{
            // Only the text before the first hyphen is shown, so "A-B" becomes "A", a value with
            // no hyphen is shown whole, and a value that starts with a hyphen shows blank.
            val metalQly = cartData.metalQly?.split("-")?.get(0)
            Log.e("MetalQly",metalQly.toString())
            holder.txtGoldQlyValue.text = metalQly.toString()
        }

        if(cartData.metalToneName.isNullOrEmpty()){
            holder.txtGoldColorValue.text = "N/A"
        } else{
            holder.txtGoldColorValue.text = cartData.metalToneName
        }

        if (cartData.dmndWt != null){
            holder.txtDiamondWtValue.text = CommonMethodConstant.decimalPoint(context).format(cartData.dmndWt)+" ct"
        }else{
            holder.txtDiamondWtValue.text = "N/A"
        }

        if(cartData.materialSize.isNullOrEmpty()){
            holder.txtSizeValue.text = "N/A"
        } else{
            holder.txtSizeValue.text = cartData.materialSize
        }

        if(cartData.cartificate.isNullOrEmpty()){
            holder.txtCertificateValue.text = "N/A"
        } else{
            holder.txtCertificateValue.text = cartData.cartificate
        }

        if(cartData.specialRemarks.isNullOrEmpty()){
            // The remarks field is set on every bind, including to an empty string, so it never
            // carries text from an earlier bind.
            holder.edtRemarks.setText("")
        } else{
            holder.edtRemarks.setText(cartData.specialRemarks.toString())
        }


        // A holder marked non-recyclable is not put back into the pool, so each bind works on a
        // holder that no other row shares.
        holder.setIsRecyclable(false)
        // The extension is appended directly after the name with no separator between them.
        val imgUrl = "https://shop.example/thumbnail/"+cartData.imageSubFolder+"/"+cartData.imageName+cartData.imageExt
        // Glide puts ic_no_image into the view when the load fails.
        Glide.with(context)
            .load(imgUrl)
            .error(R.drawable.ic_no_image)
            .into(holder.imgProduct)
    }

    /*GET ITEM COUNTS*/
    override fun getItemCount(): Int {
        return listOfCartData.size
    }

    /*CLASS - VIEW HOLDER*/
    inner class ViewHolderCartList(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val imgProduct : ImageView = itemView.findViewById(R.id.imgProduct)

        val txtItemCodeValue : TextView = itemView.findViewById(R.id.txtItemCodeValue)
        val txtGoldQlyValue : TextView = itemView.findViewById(R.id.txtGoldQlyValue)
        val txtGoldColorValue : TextView = itemView.findViewById(R.id.txtGoldColorValue)
        val txtGoldWtValue : TextView = itemView.findViewById(R.id.txtGoldWtValue)
        val txtDiamondWtValue : TextView = itemView.findViewById(R.id.txtDiamondWtValue)
        val txtSizeValue : TextView = itemView.findViewById(R.id.txtSizeValue)
        val txtCertificateValue : TextView = itemView.findViewById(R.id.txtCertificateValue)
        val edtRemarks : EditText = itemView.findViewById(R.id.edtRemarks)

        private val btnEdit : ImageView = itemView.findViewById(R.id.btnEdit)
        private val btnDelete : ImageView = itemView.findViewById(R.id.btnDelete)

        /**
         * The holder itself is the listener for both buttons, and onClick tells them apart.
         */
        init{
            btnEdit.setOnClickListener(this)
            btnDelete.setOnClickListener(this)
        }

        override fun onClick(mView: View?) {
            // The buttons are matched by identity: edit sends type 1 and delete sends type 2, and
            // any other view is ignored.
            if (mView === btnEdit) {
                adapterItemTypeCallBack.onMethodItemTypeCallback(position, 1)
            } else if (mView === btnDelete) {
                adapterItemTypeCallBack.onMethodItemTypeCallback(position, 2)
            }
        }
    }
}
