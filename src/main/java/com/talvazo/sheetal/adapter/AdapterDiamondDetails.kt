/*
 * Shows a read-only list of diamond detail entries in a RecyclerView, one cell per entry.
 * onCreateViewHolder inflates the cell layout and the holder looks up its four text views once.
 * onBindViewHolder then copies shape, size name, piece count and net weight from the entry at that
 * position. Any missing value is shown as "-". The row count is simply the size of the list passed
 * in.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.productdetails.ProductDetailsResponce

class AdapterDiamondDetails(
    val context: Context,
    val listOfDmndDetails: List<ProductDetailsResponce.DiamondDetails>,
    val adapterItemTypeCallBack: AdapterItemTypeCallBack
) :
    RecyclerView.Adapter<AdapterDiamondDetails.ViewHolderDiamondDetails>() {

    /**
     * Holds the four text views found once per inflated cell, so rebinding during scrolling does
     * not repeat the findViewById lookups.
     */
    inner class ViewHolderDiamondDetails(view: View) : RecyclerView.ViewHolder(view) {
        var txtDmndShape: TextView
        var txtDmndSize: TextView
        var txtDmndPcs: TextView
        var txtWtPcs: TextView

        init {
            txtDmndShape = view.findViewById(R.id.txtDmndShape)
            txtDmndSize = view.findViewById(R.id.txtDmndSize)
            txtDmndPcs = view.findViewById(R.id.txtDmndPcs)
            txtWtPcs = view.findViewById(R.id.txtWtPcs)
        }
    }

    //--On Create View Method
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderDiamondDetails {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_diamond_details, parent, false)
        return ViewHolderDiamondDetails(view)
    }

    //--Bind View Method
    override fun onBindViewHolder(
        holder: ViewHolderDiamondDetails,
        position: Int
    ) {
        val dmndDetails: ProductDetailsResponce.DiamondDetails = listOfDmndDetails[position]

        // Shape and size name count both null and empty string as missing, but pcs and netWt below
        // only check for null, so a zero value is printed instead of "-".
        if (dmndDetails.shape.isNullOrEmpty()) {
            holder.txtDmndShape.text = "-"
        } else {
            holder.txtDmndShape.text = dmndDetails.shape
        }


        if (dmndDetails.sizeName.isNullOrEmpty()) {
            holder.txtDmndSize.text = "-"
        } else {
            holder.txtDmndSize.text = dmndDetails.sizeName
        }
        // Every field is set in both branches because a recycled holder still shows the previous
        // row's text, and a skipped assignment would leave that stale value visible.
        if (dmndDetails.pcs != null) {
            holder.txtDmndPcs.text = dmndDetails.pcs.toString()
        } else {
            holder.txtDmndPcs.text = "-"
        }
        if (dmndDetails.netWt != null) {
            // The value is printed with Kotlin's default toString formatting, with no rounding or
            // unit added.
            holder.txtWtPcs.text = dmndDetails.netWt.toString()
        } else {
            holder.txtWtPcs.text = "-"
        }

    }


    override fun getItemCount(): Int {
        return listOfDmndDetails.size
    }

}
