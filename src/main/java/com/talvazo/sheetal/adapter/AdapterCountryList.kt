/*
 * Lists countries and draws a check mark beside the selected one. A tap reports that country's id
 * through AdapterItemCallback. The list can be swapped for a filtered one. The selection is kept
 * twice: as a position, used when drawing rows, and as the CountryListData object itself, used to
 * find the same country again after filtering. Each row's position is written into its view tag
 * when it is bound and read back in onClick.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.model.countrylistdata.CountryListData

class AdapterCountryList(
    private var context: Context,
    private var pos: Int,
    private var countryList: List<CountryListData>,
    private var adapterItemTypeCallback: AdapterItemCallback
) : RecyclerView.Adapter<AdapterCountryList.AdapterViewHolder>() {

    var selectedPosition = pos

    /**
     * getOrNull leaves this null when pos falls outside the list, for example -1. In that case no
     * country stays selected across a later filter.
     */
    private var selectedCountry: CountryListData? = countryList.getOrNull(pos)

    inner class AdapterViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val tvCountry: TextView = view.findViewById(R.id.tvCountry)

        init {
            itemView.setOnClickListener(this)
        }

        // The selection fields are updated before countryId!! is read. If the id is null, the
        // exception lands in the catch, which only prints it, so no redraw happens.
        override fun onClick(view: View) {
            try {
                selectedPosition = view.tag as Int
                selectedCountry = countryList[view.tag as Int]
                adapterItemTypeCallback.onMethodCallback(countryList[view.tag as Int].countryId!!)
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_country_list, parent, false)
        return AdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    /**
     * selectedPosition moves to wherever the selected country now sits, or -1 if it is filtered out.
     */
    fun filterList(filteredList: ArrayList<CountryListData>) {
        countryList = filteredList
        // The === test matches only the very same object, so an equal copy in filteredList does
        // not count. When there is no match, the result is -1 and no row is checked.
        selectedPosition = countryList.indexOfFirst { it === selectedCountry }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        try {
            val data = countryList[position]
            if (selectedPosition == position) {
                holder.tvCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_white, 0)
            } else {
                holder.tvCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            holder.tvCountry.text = data.countryName
            holder.itemView.tag = position // read back in onClick
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
