/*
 * Lists wish-list items in cell_catalog rows, each with a thumbnail, item code, metal quality,
 * tone, weights, size and hallmark. onBindViewHolder fills each row from listOfWishListData by
 * position and writes a dash for any missing value. The add-to-cart and delete buttons report
 * through AdapterItemTypeCallBack with the position and code 1 or 2. The adapter itself never
 * changes the list.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.wishlistdata.WishListResponseData

class AdapterWishList(
    private var context: Context,
    private var listOfWishListData: List<WishListResponseData>,
    private var itemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterWishList.WishListViewHolder>() {


    inner class WishListViewHolder(catalogView: View) :
        RecyclerView.ViewHolder(catalogView), View.OnClickListener {
        val imgProduct: ImageView = catalogView.findViewById(R.id.imgProduct)
        val txtItemCodeValue: TextView = catalogView.findViewById(R.id.txtItemCodeValue)
        private val btnAddToCart: ImageView = catalogView.findViewById(R.id.btnAddToCart)

        private val btnDelete: ImageView = catalogView.findViewById(R.id.btnDelete)

        /**
         * Kotlin runs init in declaration order, so this block must stay below btnAddToCart and
         * btnDelete, which are already assigned when it runs. The text views declared after it are
         * not yet set at this point.
         */
        init {
            btnAddToCart.setOnClickListener(this)
            btnDelete.setOnClickListener(this)
        }
        val txtGoldQlyValue: TextView = catalogView.findViewById(R.id.txtGoldQlyValue)
        val txtGoldColorValue: TextView = catalogView.findViewById(R.id.txtGoldColorValue)
        val txtGoldWtValue: TextView = catalogView.findViewById(R.id.txtGoldWtValue)
        val txtDiamondWtValue: TextView = catalogView.findViewById(R.id.txtDiamondWtValue)
        val txtSizeValue: TextView = catalogView.findViewById(R.id.txtSizeValue)
        val txtCertificateValue: TextView = catalogView.findViewById(R.id.txtCertificateValue)

        /**
         * Code 1 means add to cart and code 2 means delete. A click on any other view is ignored.
         */
        override fun onClick(view: View?) {
            if (view == btnAddToCart) {
                itemTypeCallBack.onMethodItemTypeCallback(position,1)
            } else if (view == btnDelete) {
                itemTypeCallBack.onMethodItemTypeCallback(position,2)
            }


        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListViewHolder {
        val catalogView =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_catalog, parent, false)
        return WishListViewHolder(catalogView)
    }

    override fun onBindViewHolder(holder: WishListViewHolder, position: Int) {
        val data = listOfWishListData[position]

        // The path is the sub-folder, a slash, then the name and extension joined directly. A
        // failed load shows ic_no_image.
        val imgURL = "https://shop.example/thumbnail/" + data.imageSubFolder + "/" + data.imageName + data.imageExt
        Glide.with(context)
            .load(imgURL)
            .error(R.drawable.ic_no_image)
            .into(holder.imgProduct)

        // Null and an empty string both show a dash. The same three-way check repeats below for
        // quality, size, hallmark and tone.
        when(data.styleCode) {
            null -> holder.txtItemCodeValue.text = "-"
            "" -> holder.txtItemCodeValue.text = "-"
            else -> holder.txtItemCodeValue.text = data.styleCode
        }


        when(data.metalQly) {
            null -> holder.txtGoldQlyValue.text = "-"
            "" -> holder.txtGoldQlyValue.text = "-"
            else -> holder.txtGoldQlyValue.text = data.metalQly
        }

        when {
            // Weights are checked only for null. They are then formatted with the object returned
            // by CommonMethodConstant.decimalPoint(context) and given a unit: " gms" for gross
            // weight and " cts" for diamond weight.
            data.grossWt != null -> holder.txtGoldWtValue.text =
                CommonMethodConstant.decimalPoint(context).format(data.grossWt) + " gms"
            else -> holder.txtGoldWtValue.text = "-"
        }

        when {
            data.dmndWt != null -> holder.txtDiamondWtValue.text =
                CommonMethodConstant.decimalPoint(context).format(data.dmndWt) + " cts"
            else -> holder.txtDiamondWtValue.text = "-"
        }



        when(data.materialSize) {
            null -> holder.txtSizeValue.text = "-"
            "" -> holder.txtSizeValue.text = "-"
            else -> holder.txtSizeValue.text = data.materialSize
        }

        when(data.hallMarkName) {
            null -> holder.txtCertificateValue.text = "-"
            "" -> holder.txtCertificateValue.text = "-"
            else -> holder.txtCertificateValue.text = data.hallMarkName
        }
        // The tone name fills the gold colour field.
        when(data.toneName) {
            null -> holder.txtGoldColorValue.text = "-"
            "" -> holder.txtGoldColorValue.text = "-"
            else -> holder.txtGoldColorValue.text = data.toneName
        }


    }

    override fun getItemCount(): Int = listOfWishListData.size

}
