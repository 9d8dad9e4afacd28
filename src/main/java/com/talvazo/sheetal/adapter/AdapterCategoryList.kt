/*
 * Shows each category as a cell with its grpName and an image that Glide loads from a fixed base
 * path followed by the item's categoryImg. Tapping a cell's container sends the holder's position,
 * with item type 1, to the AdapterItemTypeCallBack. The adapter only reads the list it was given,
 * so getItemCount always matches that list's current size.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.customeview.SquareImageView
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.categorylistdata.CategoryListResponseData

class AdapterCategoryList(
    private val context: Context,
    private val listOfGetAllCategory: List<CategoryListResponseData>,
    private val itemTypeCallBack: AdapterItemTypeCallBack
) :
    RecyclerView.Adapter<AdapterCategoryList.CategoryListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_collection, parent, false)
        return CategoryListViewHolder(view)
    }

    /**
     * The image URL is the base path plus categoryImg, joined as plain strings. A null categoryImg
     * therefore becomes the text "null" in the URL. If the load fails, Glide shows ic_no_image.
     */
    override fun onBindViewHolder(holder: CategoryListViewHolder, position: Int) {
        val categoryDesignListData = listOfGetAllCategory[position]
        val url: String = "https://jewelstore.example/CustomeImage/" + categoryDesignListData.categoryImg

        holder.txtCategoryName.setText(categoryDesignListData.grpName)

        Glide.with(context)
            .load(url)
            .error(R.drawable.ic_no_image)
            .into(holder.imgCategory)
    }

    override fun getItemCount(): Int {
        return listOfGetAllCategory.size
    }

    inner class CategoryListViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val imgCategory: SquareImageView = view.findViewById(R.id.imgCollection)
        val txtCategoryName: TextView = view.findViewById(R.id.txtCollectionName)
        val containerCategory: LinearLayout = view.findViewById(R.id.containerCollection)

        /**
         * The listener is attached once, when the holder is created, not on every bind. The
         * position is therefore read at the moment of the click, so a recycled holder reports the
         * row it currently shows.
         */
        init {
            containerCategory.setOnClickListener(this)
        }

        /**
         * Only a click on the container view is forwarded. The constant 1 is passed to the
         * callback as the item type.
         */
        override fun onClick(v: View?) {
            if (v == containerCategory) {
                itemTypeCallBack.onMethodItemTypeCallback(getPosition(), 1)
            }

        }
    }

}
