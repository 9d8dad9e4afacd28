/*
 * Shows the home-screen categories, each with a name and an image loaded by Glide. Rows alternate
 * between two layouts: getItemViewType gives 0 for even positions and 1 for odd ones, and
 * onCreateViewHolder inflates the layout that matches. Both layouts must therefore contain the
 * same view ids. A tap on the row container reports its position with type 1 to the shared
 * callback.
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
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.homedata.HomeResponseData

class AdapterShopByCategory(
    var context: Context, private var listOfShopBy: List<HomeResponseData.Category>,
    private var adapterItemCallback: AdapterItemTypeCallBack) : RecyclerView.Adapter<AdapterShopByCategory.ShopByCategoryViewHolder>() {

    inner class ShopByCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val txtCollectionName: TextView
        val imgCollection: ImageView
        val MainCategory: LinearLayout

        init {
            MainCategory = view.findViewById(R.id.MainCategory)
            imgCollection = view.findViewById(R.id.imgCategory)
            txtCollectionName = view.findViewById(R.id.txtCategoryName)
            MainCategory.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v) {
                MainCategory -> {
                    // 1 is the number this list passes to the callback. AdapterShopByCollection
                    // passes 2 and AdapterShopByPrice passes 3.
                    adapterItemCallback.onMethodItemTypeCallback(position, 1)
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Example: positions 0, 1 and 2 give types 0, 1 and 0.
        return position % 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopByCategoryViewHolder {

        // The layout comes from the row's view type: even positions inflate cell_shopbycategory,
        // odd positions inflate cell_shopby_catreverse.
        return ShopByCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(if (viewType == 0) R.layout.cell_shopbycategory else R.layout.cell_shopby_catreverse, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ShopByCategoryViewHolder, position: Int) {

        val category =listOfShopBy[position]
        holder.txtCollectionName.setText(category.grpName)

        // The URL is built even when categoryImg is null; Kotlin string concatenation then puts
        // the text "null" into it. That URL is only logged, because the check below skips loading.
        var imageurl =
            "https://catalog-store.example/CustomeImage/" + category.categoryImg

        CommonMethodConstant.showLog("e","CategoryImgUrl", imageurl)

        // A null name gives null here, which is not false, so null and empty names both skip
        // loading. The view is then cleared so it does not show a recycled row's image.
        if (category.categoryImg?.isEmpty() == false) {
            // If the load fails, Glide shows ic_no_image instead.
            Glide.with(context).load(imageurl)
                .error(R.drawable.ic_no_image)
                .into(holder.imgCollection)
        } else {
            Glide.with(context).clear(holder.imgCollection)
        }
    }

    override fun getItemCount(): Int {
        return listOfShopBy.size
    }
}
