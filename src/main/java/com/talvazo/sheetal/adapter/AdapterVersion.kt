/*
 * Shows a list of product versions, each row giving net gold weight, diamond weight and a
 * thumbnail. RecyclerView gets a cell_version_item row from onCreateViewHolder, and
 * onBindViewHolder then fills it from listOfVersion at the same index. A tap on a row's container
 * goes back through AdapterItemTypeCallBack with the row position and type code 2.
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
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.productdetails.ProductDetailsResponce

class AdapterVersion(
    val context: Context,
    val listOfVersion: List<ProductDetailsResponce.BindParentStyle>,
    val adapterItemTypeCallBack: AdapterItemTypeCallBack
) :
    RecyclerView.Adapter<AdapterVersion.ViewHolderVersion>() {

    /**
     * The holder finds its views once and is its own click listener, so a bind only has to set
     * text and the image.
     */
    inner class ViewHolderVersion(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val containerProduct: LinearLayout = view.findViewById(R.id.containerProduct)
        val txtGoldWtValue: TextView = view.findViewById(R.id.txtGoldWtValue)
        val txtDiamWtValue: TextView = view.findViewById(R.id.txtDiamWtValue)
        val imgProduct: ImageView = view.findViewById(R.id.imgProduct)

        init {
            containerProduct.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v) {
                containerProduct -> {
                    // Code 2 marks the event as coming from a version row. The caller gets only
                    // this number and the position to tell the event apart.
                    adapterItemTypeCallBack.onMethodItemTypeCallback(position, 2)
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderVersion {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_version_item, parent, false)
        return ViewHolderVersion(view)
    }

    override fun onBindViewHolder(holder: ViewHolderVersion, position: Int) {
        val data = listOfVersion[position]
        // A missing weight shows a dash. Otherwise the value's text gets a unit, so a netWt that
        // prints as 4.25 shows "4.25 gm".
        when(data.netWt) {
            null -> holder.txtGoldWtValue.text = "-"
            else -> holder.txtGoldWtValue.text = data.netWt.toString() + " gm"
        }
        when(data.diamondWt) {
            null -> holder.txtDiamWtValue.text = "-"
            else -> holder.txtDiamWtValue.text = data.diamondWt.toString() + " ct"
        }
        // imageName and imageExt are joined with nothing between them. If the load fails, the
        // image shows ic_no_image.
        val imgURL = "https://shop.example/thumbnail/" + data.imageName + data.imageExt
        Glide.with(context)
            .load(imgURL)
            .error(R.drawable.ic_no_image)
        .into(holder.imgProduct)

    }

    override fun getItemCount(): Int = listOfVersion.size
}
