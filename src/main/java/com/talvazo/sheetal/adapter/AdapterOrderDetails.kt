/*
 * Shows the styles of one order as rows of cell_order_details, one row per entry in a list fixed
 * at construction. RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder to
 * fill it. Binding copies each Styles field into its TextView, formats the two weights with the
 * shared decimal formatter, and then starts a Glide load for the thumbnail. Each holder sends taps
 * on its add-to-cart button to the callback passed in, with the row position and the type code 1.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.orderdetails.OrderDetailsResponse

class AdapterOrderDetails(
    private val context: Context,
    private val listOfOrderDetails: List<OrderDetailsResponse.Styles>,
    private var adapterItemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterOrderDetails.ViewHolderOderDetails>() {
    /**
     * Each item's imageName is appended to this prefix to build the thumbnail URL in
     * onBindViewHolder.
     */
    private val imageBaseUrl = "https://jewelry-store.example/thumbnail/"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOderDetails {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row the right layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.cell_order_details, parent, false)
        return ViewHolderOderDetails(view)
    }

    override fun onBindViewHolder(holder: ViewHolderOderDetails, position: Int) {

        val itemData = listOfOrderDetails[position]
        Log.e("OrderDetailsData", itemData.styleCode + itemData.customerName)
        // Every field is set on each bind, either to its value or to "N/A" when it is null or
        // empty, so no text from an earlier binding can remain.
        if (itemData.styleCode.isNullOrEmpty()) {
            holder.txtItemCodeValue.setText("N/A")
        } else {
            holder.txtItemCodeValue.setText(itemData.styleCode)
        }
        if (itemData.grossWt != null) {
            // Only null gives "N/A"; a zero weight still passes through decimalPoint(context) and
            // shows as a number followed by " gms".
            val roundOffPrice = CommonMethodConstant.decimalPoint(context).format(itemData.grossWt)
            holder.txtGoldWtValue.setText(roundOffPrice + " gms")
        } else {
            holder.txtGoldWtValue.setText("N/A")
        }

        if (itemData.qlyName.isNullOrEmpty()) {
            holder.txtGoldQlyValue.setText("N/A")
        } else {
            holder.txtGoldQlyValue.setText(itemData.qlyName)
        }

        if (itemData.toneName.isNullOrEmpty()) {
            holder.txtGoldColorValue.setText("N/A")
        } else {
            holder.txtGoldColorValue.setText(itemData.toneName)
        }

        // Same rule as gross weight, but diamond weight takes the " cts" suffix.
        if (itemData.diaWt != null) {
            val roundOffPrice = CommonMethodConstant.decimalPoint(context).format(itemData.diaWt)
            holder.txtDiamondWtValue.setText(roundOffPrice + " cts")
        } else {
            holder.txtDiamondWtValue.setText("N/A")
        }

        if (itemData.size.isNullOrEmpty()) {
            holder.txtSizeValue.setText("N/A")
        } else {
            holder.txtSizeValue.setText(itemData.size)
        }

        if (itemData.certificateName.isNullOrEmpty()) {
            holder.txtCertificateValue.setText("N/A")
        } else {
            holder.txtCertificateValue.setText(itemData.certificateName)
        }

        // A holder marked this way is not put back in the pool for reuse, so RecyclerView creates
        // new holders for rows that scroll into view.
        holder.setIsRecyclable(false)
        // If the load fails, ic_no_image is shown in place of the product image.
        val concatImageUrl = imageBaseUrl + itemData.imageName
        Glide.with(context)
            .load(concatImageUrl)
            .error(R.drawable.ic_no_image)
            .into(holder.imgProduct)
    }

    override fun getItemCount(): Int {
        return listOfOrderDetails.size
    }

    /**
     * Declared inner so onClick can reach the adapter's adapterItemTypeCallBack.
     */
    inner class ViewHolderOderDetails(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val imgProduct: ImageView = view.findViewById(R.id.imgProduct)
        val txtItemCodeValue: TextView = view.findViewById(R.id.txtItemCodeValue)
        val txtGoldQlyValue: TextView = view.findViewById(R.id.txtGoldQlyValue)
        val txtGoldColorValue: TextView = view.findViewById(R.id.txtGoldColorValue)
        val txtGoldWtValue: TextView = view.findViewById(R.id.txtGoldWtValue)
        val txtDiamondWtValue: TextView = view.findViewById(R.id.txtDiamondWtValue)
        val txtSizeValue: TextView = view.findViewById(R.id.txtSizeValue)
        val txtCertificateValue: TextView = view.findViewById(R.id.txtCertificateValue)
        val btnAddToCart: LinearLayout = view.findViewById(R.id.btnAddToCart)

        init {
            btnAddToCart.setOnClickListener(this)
        }

        /**
         * Only btnAddToCart has this listener, so the check passes only for that button. It sends
         * the holder's current position with type 1.
         */
        override fun onClick(v: View?) {
            if (v == btnAddToCart) {
                adapterItemTypeCallBack.onMethodItemTypeCallback(position, 1)
            }
        }
    }

}
