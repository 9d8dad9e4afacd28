/*
 * Shows similar products in the same cell layout as the recently viewed list, with net weight in
 * grams, diamond weight in carats and a thumbnail. The adapter only reads the list given at
 * construction. A tap on a cell sends its position to the callback with code 3.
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

class AdapterRelatedProduct(
    val context: Context,
    val listOfVersion: List<ProductDetailsResponce.Similer>,val adapterItemTypeCallBack: AdapterItemTypeCallBack) :
    RecyclerView.Adapter<AdapterRelatedProduct.ViewHolderRelatedProduct>() {

    inner class ViewHolderRelatedProduct(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val containerProduct: LinearLayout = view.findViewById(R.id.containerProduct)
        val txtGoldWtValue: TextView = view.findViewById(R.id.txtGoldWtValue)
        val txtDiamWtValue: TextView = view.findViewById(R.id.txtDiamWtValue)
        val imgProduct: ImageView = view.findViewById(R.id.imgProduct)

        init {
            containerProduct.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == containerProduct){
                adapterItemTypeCallBack.onMethodItemTypeCallback(position, 3)
            
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderRelatedProduct {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_recently_view, parent, false)
        return ViewHolderRelatedProduct(v)
    }

    override fun onBindViewHolder(holder: ViewHolderRelatedProduct, position: Int) {
        val data: ProductDetailsResponce.Similer = listOfVersion.get(position)
        // Weights are printed with toString and a unit suffix, without rounding. So 4.5 shows as
        // "4.5 gm", and a null shows "-".
        if (data.netWt != null) {
            holder.txtGoldWtValue.text = data.netWt.toString() + " gm"
        } else {
            holder.txtGoldWtValue.text = "-"
        }

        if (data.diamondWt != null) {
            holder.txtDiamWtValue.text = data.diamondWt.toString() + " ct"
        } else {
            holder.txtDiamWtValue.text = "-"
        }

        // Unlike the other thumbnail URLs, no subfolder sits between the base path and imageName.
        // imageExt follows imageName directly.
        val imgPath =
            "https://catalog.example/thumbnail/" + data.imageName + data.imageExt
        // A failed load shows ic_no_image, and each bind replaces the previous image in a recycled
        // holder.
        Glide.with(context).load(imgPath)
            .error(R.drawable.ic_no_image).into(holder.imgProduct);
    }

    override fun getItemCount(): Int {
        return listOfVersion.size
    }
}
