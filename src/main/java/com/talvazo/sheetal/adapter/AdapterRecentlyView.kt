/*
 * Shows recently viewed jewel items, each with a style code, gross weight, diamond weight and
 * thumbnail. Values are read from the list passed in, and missing fields show "-". Tapping a cell
 * sends its position to the callback with code 4.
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
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.productdetails.ProductDetailsResponce

import java.text.DecimalFormat

class AdapterRecentlyView(
    val context: Context,
    val listOfVersion: List<ProductDetailsResponce.JewelDetails>,
    val adapterItemTypeCallBack: AdapterItemTypeCallBack
) :
    RecyclerView.Adapter<AdapterRecentlyView.ViewHolderRrecentlyView>() {

    /**
     * Only the whole cell listens for taps; the image and text views have no listeners of their
     * own.
     */
    inner class ViewHolderRrecentlyView(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val containerProduct: LinearLayout = view.findViewById(R.id.containerProduct)
        val txtGoldWtValue: TextView = view.findViewById(R.id.txtGoldWtValue)
        val txtDiamWtValue: TextView = view.findViewById(R.id.txtDiamWtValue)
        val txtStyleCode: TextView = view.findViewById(R.id.txtStyleCode)
        val imgProduct: ImageView = view.findViewById(R.id.imgProduct)

        init {
            containerProduct.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == containerProduct) {
                adapterItemTypeCallBack.onMethodItemTypeCallback(position, 4)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderRrecentlyView {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_recently_view, parent, false)
        return ViewHolderRrecentlyView(v)
    }
    override fun onBindViewHolder(holder: ViewHolderRrecentlyView, position: Int) {
        val data: ProductDetailsResponce.JewelDetails = listOfVersion.get(position)
        // This pattern gives exactly three fraction digits and no forced leading zero. For
        // example, 12.3456 becomes "12.346" and 0.45 becomes ".450".
        var format: DecimalFormat = DecimalFormat("##.000")

        // Each field is checked for null on its own, so one missing value shows "-" without
        // affecting the others.
        if (data.styleCode != null) {
            holder.txtStyleCode.text = data.styleCode.toString()
        } else {
            holder.txtStyleCode.text = "-"
        }

        if (data.grossWt != null) {
            holder.txtGoldWtValue.text = format.format(data.grossWt).toString()
        } else {
            holder.txtGoldWtValue.text = "-"
        }

        if (data.dmndWt != null) {
            holder.txtDiamWtValue.text = format.format(data.dmndWt).toString()
        } else {
            holder.txtDiamWtValue.text = "-"
        }

        // Unlike the product list, the folder segment here comes from grpName. imageExt is
        // appended to imageName with no separator.
        val imgPath =
            "https://catalog.example/thumbnail/" + data.grpName + "/" + data.imageName + data.imageExt
        // Each bind logs the built URL at error level under the tag RecentlyViewImgUrl.
        Log.e("RecentlyViewImgUrl",imgPath)
        // A failed load shows ic_no_image, and each bind replaces the image left in a recycled
        // holder.
        Glide.with(context).load(imgPath)
            .error(R.drawable.ic_no_image).into(holder.imgProduct);
    }
    override fun getItemCount(): Int {
        return listOfVersion.size
    }
}
