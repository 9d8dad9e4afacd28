/*
 * Shows a product's zoom images as a list of ImageViews loaded with Glide. Each image's address is
 * a fixed base followed directly by its imageName. A load that fails shows the ic_no_image
 * drawable instead.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.productdetails.ProductDetailsResponce

class AdapterDetailsImage(val context: Context, private var listOfImgData: List<ProductDetailsResponce.ZoomImages>,private var adapterItemTypeCallBack: AdapterItemTypeCallBack) : RecyclerView.Adapter<AdapterDetailsImage.ViewHolderImgDetails>() {

    class ViewHolderImgDetails(view: View) : RecyclerView.ViewHolder(view) {
        var title: ImageView = itemView.findViewById(R.id.item_text) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderImgDetails {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_cart_item, parent, false)
        return ViewHolderImgDetails(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolderImgDetails, position: Int) {
        val BASE_URL_IMAGE = "https://images.example/StyleImages/"
        // Loading into the holder's ImageView lets Glide cancel the earlier request when the
        // holder is rebound, so a recycled cell does not show another position's image.
        Glide.with(context).load(BASE_URL_IMAGE + listOfImgData[position].imageName).error(R.drawable.ic_no_image).into(holder.title)
    }

    override fun getItemCount(): Int {
        return listOfImgData.size
    }


}
