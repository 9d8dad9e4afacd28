/*
 * Shows a row of size choices and highlights one of them. row_index holds the highlighted position
 * and starts from defaultSelectedPosition. A tap on a cell's selection area stores that position,
 * reports it to the callback with code 1, and rebinds every row, so that only the matching row
 * gets the selected background.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.productdetails.ProductDetailsResponce

class AdapterProductSize(
    private val context: Context,
    val listOfSizeData: List<ProductDetailsResponce.Size>,
    val adapterItemTypeCallBack: AdapterItemTypeCallBack,
    private var defaultSelectedPosition: Int = -1
) :
    RecyclerView.Adapter<AdapterProductSize.ViewHolderSize>() {
    /**
     * The default of -1 matches no position, so no row is highlighted until a tap happens or a
     * non-negative default is passed.
     */
    private var row_index:Int=defaultSelectedPosition;

    inner class ViewHolderSize(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val linerSelection: LinearLayout = view.findViewById(R.id.llSizeSelect)
        val txtSizeName: TextView = view.findViewById(R.id.txtSizeName)

        init {
            linerSelection.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == linerSelection) {
                // row_index must be set before notifyDataSetChanged, because the rebinding reads
                // it to pick each row's background.
                row_index = adapterPosition
                adapterItemTypeCallBack.onMethodItemTypeCallback(adapterPosition, 1)
                // A full refresh lets the previously selected row switch back to the unselected
                // background.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSize {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_item_productsize, parent, false)
        return ViewHolderSize(v)
    }

    override fun onBindViewHolder(holder: ViewHolderSize, position: Int) {
        val data: ProductDetailsResponce.Size = listOfSizeData.get(position)
        holder.txtSizeName.text = data.commonMasterName

        if (row_index == (position)) {
            holder.linerSelection.setBackgroundResource(R.drawable.ic_select_sortby)
        } else {
            holder.linerSelection.setBackgroundResource(R.drawable.ic_unselect_sortby)
        }
    }

    override fun getItemCount(): Int {
        return listOfSizeData.size;
    }
}
