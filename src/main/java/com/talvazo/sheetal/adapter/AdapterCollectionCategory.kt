/*
 * Shows category names as selectable tabs. The selected tab is whichever position equals the
 * shared CommonMethodConstant.lastClickedTabPos, and it is marked by a visible viewBg. Clicking a
 * row or its label stores the tapped position in that field, rebinds every row with
 * notifyDataSetChanged so the highlight moves, and then reports the position to
 * AdapterItemCallback. Any other adapter that reads lastClickedTabPos sees the same value.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.model.categorylistdata.CategoryListResponseData

class AdapterCollectionCategory(
    private val context: Context,
    private val categoryArrayList: List<CategoryListResponseData>,
    private val adapterItemCallback: AdapterItemCallback
) : RecyclerView.Adapter<AdapterCollectionCategory.CollectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val vItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_productlist_category, parent, false)
        return CollectionViewHolder(vItem)
    }

    override fun getItemCount(): Int {
        return categoryArrayList.size;
    }

    /**
     * If grpName is null or empty, the TextView keeps its previous text. Any exception thrown
     * while binding is caught and logged.
     */
    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        try {
            val categoryListResponseData = categoryArrayList[position]
            if (!categoryListResponseData.grpName.isNullOrEmpty()) {
                holder.tvName.text = categoryListResponseData.grpName
            }

            // Text is black in both branches, so selection is shown only through viewBg's
            // visibility. For example, if lastClickedTabPos is 0, only the first row shows viewBg.
            if (CommonMethodConstant.lastClickedTabPos == position) {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.viewBg.visibility = View.VISIBLE
            } else {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.viewBg.visibility = View.GONE
            }

            // Both clickable views store the bound position in their tags, and onClick reads it
            // back with an Int cast. A missing tag makes the cast throw, and the catch block logs
            // the error.
            holder.llMain.tag = position
            holder.tvName.tag = position

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every position gets its own view type, so a holder is reused only for the same position.
     * onCreateViewHolder ignores the type and inflates the same layout for all rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class CollectionViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        var llMain: LinearLayout = view.findViewById(R.id.llMainCategoryClProductList)
        var tvName: AppCompatTextView = view.findViewById(R.id.txtCategoryNameClProductList)
        var viewBg: View = view.findViewById(R.id.viewClProductList)

        init {
            llMain.setOnClickListener(this)
            tvName.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            try {
                if (view.id == R.id.llMainCategoryClProductList || view.id == R.id.txtCategoryNameClProductList) {

                    // The field must be set before notifyDataSetChanged. The rebind reads it to
                    // decide which row shows viewBg, and the callback then receives the same
                    // position.
                    CommonMethodConstant.lastClickedTabPos = view.tag as Int
                    notifyDataSetChanged()
                    adapterItemCallback.onMethodCallback(view.tag as Int)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
