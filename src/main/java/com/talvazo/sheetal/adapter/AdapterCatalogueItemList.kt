/*
 * Lists saved catalogues with their title, creation date and a 1-based serial number, and passes
 * show and delete taps to the callback with codes 1 and 2. setFilter swaps in a new list and
 * redraws all rows. Returning the position as the view type gives each row its own holder pool.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.catalogdata.CatalogData

class AdapterCatalogueItemList(private var context: Context, private var catalogItemList: List<CatalogData>, private val adapterItemTypeCallBack: AdapterItemTypeCallBack) : RecyclerView.Adapter<AdapterCatalogueItemList.AdapterCatalogueItemListViewHolder>() {

    /*ON CREATE*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterCatalogueItemListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_catlog_list,parent,false)
        return AdapterCatalogueItemListViewHolder(view)
    }

    /*ON BINDVIEW*/
    override fun onBindViewHolder(holder: AdapterCatalogueItemListViewHolder, mPos: Int) {
        val data = catalogItemList[mPos]
        var count = 1
        count = catalogItemList.size

        holder.txtCatalogName.text = data.catalogTitle
        holder.txtCatalogDate.text = data.createdDate

        for (i in catalogItemList){
            // The serial number is the item's index in the list plus one, so the third entry shows
            // "3". indexOf matches by equals, so equal duplicates all show the number of the first
            // match.
            holder.txtCatalogCount.text =(catalogItemList.indexOf(data) +1).toString()
        }
    }

    /* GET ITEM COUNTS */
    override fun getItemCount(): Int {
        return catalogItemList.size
    }

    /* SET LIST DATA */
    fun setFilter(filteredCartList: List<CatalogData>) {
        // The new list replaces the old reference, and notifyDataSetChanged rebinds every row,
        // which recomputes the serial numbers.
        catalogItemList = filteredCartList
        notifyDataSetChanged()
    }

    /* GET ITEM VIEW TYPE */
    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are never shared between rows.
        return position
    }

    /*CLASS - VIEW HOLDER*/
    inner class AdapterCatalogueItemListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{

        var txtCatalogName : TextView = itemView.findViewById(R.id.txtCatalogName)
        var txtCatalogDate : TextView = itemView.findViewById(R.id.txtCatalogDate)
        var txtCatalogCount : TextView = itemView.findViewById(R.id.txtCatalogCount)
        var btnShowCatalog : ImageView = itemView.findViewById(R.id.btnShowCatalog)
        var btnDeleteCatalog : ImageView = itemView.findViewById(R.id.btnDeleteCatalog)

        init{
            btnDeleteCatalog.setOnClickListener(this)
            btnShowCatalog.setOnClickListener(this)
        }

        /**
         * adapterPosition is read at tap time, so the callback gets the row's current position.
         * Show sends 1 and delete sends 2. An exception thrown by the callback is caught and
         * printed, so the tap does not crash the app.
         */
        override fun onClick(mView: View?) {
            try {
                if (mView === btnShowCatalog) {
                    adapterItemTypeCallBack.onMethodItemTypeCallback(adapterPosition, 1)
                } else if (mView === btnDeleteCatalog) {
                    adapterItemTypeCallBack.onMethodItemTypeCallback(adapterPosition, 2)
                }
            } catch (e : Exception){
                e.printStackTrace()
            }
        }
    }
}
