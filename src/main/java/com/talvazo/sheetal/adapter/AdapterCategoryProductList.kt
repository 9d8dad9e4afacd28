/*
 * Shows category names as selectable tabs. The selected tab is whichever position equals the
 * shared CommonMethodConstant.lastClickedTabPos, and it is marked by making viewBg visible.
 * Clicking a row or its label writes the tapped position into that shared field and passes the
 * position to AdapterItemCallback. This class does not rebind its own rows, so the highlight moves
 * only when the rows are bound again.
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

class AdapterCategoryProductList(
    private val context: Context,
    private val categoryArrayList: List<CategoryListResponseData>,
    private val adapterItemCallback: AdapterItemCallback
) : RecyclerView.Adapter<AdapterCategoryProductList.AdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val vItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_productlist_category, parent, false)
        return AdapterViewHolder(vItem)
    }

    override fun getItemCount(): Int {
        return categoryArrayList.size;
    }

    /**
     * If grpName is null or empty, the TextView keeps its previous text. Any exception thrown
     * while binding is caught and logged, and that row is left partly bound.
     */
    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        try {
            val categoryListResponseData = categoryArrayList[position]
            if (!categoryListResponseData.grpName.isNullOrEmpty()) {
                holder.tvName.text = categoryListResponseData.grpName
            }

            // Both branches set the text to black, so only viewBg's visibility distinguishes the
            // selected tab. For example, with lastClickedTabPos = 2, the row at position 2 shows
            // viewBg and every other row hides it.
            if (CommonMethodConstant.lastClickedTabPos == position) {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.viewBg.visibility = View.VISIBLE
            } else {
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.viewBg.visibility = View.GONE
            }

            // The bound position is stored in both clickable views' tags so that onClick can read
            // it back. A view that has not been bound yet has no tag, so the Int cast throws and
            // the catch block logs the error.
            holder.llMain.tag = position
            holder.tvName.tag = position

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores viewType and inflates the same layout
     * for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class AdapterViewHolder(view: View) : RecyclerView.ViewHolder(view),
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

                    // The shared field is updated before the callback runs, so the callback can
                    // already see the new selection.
                    CommonMethodConstant.lastClickedTabPos = view.tag as Int
                    adapterItemCallback.onMethodCallback(view.tag as Int)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
