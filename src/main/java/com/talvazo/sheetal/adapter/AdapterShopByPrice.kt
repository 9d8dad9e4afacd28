/*
 * Lists price ranges as tappable text, using the same cell layout as the collection list. A tap
 * reports the position with type 3 to the callback. Binding writes "₹ min - ₹ max", with grouping
 * and up to two decimals, only when countName is non-empty; otherwise the text is cleared.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.homedata.HomeResponseData

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class AdapterShopByPrice(
    var context: Context,
    private var listOfByPrice: List<HomeResponseData.PriceFilter>,
    private var itemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterShopByPrice.ViewHolderByPrice>() {

    inner class ViewHolderByPrice(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        val txtCollectionName: TextView
        init {
            txtCollectionName = view.findViewById(R.id.txtShopByCollection)
            txtCollectionName.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v) {
                txtCollectionName -> {
                    itemTypeCallBack.onMethodItemTypeCallback(position, 3)
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderByPrice {
        return ViewHolderByPrice(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_shopbycollection,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderByPrice, position: Int) {
        val rangeData = listOfByPrice[position]


        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        // The pattern groups by three and keeps at most two decimals, dropping trailing zeros. It
        // uses the default locale's symbols and half-even rounding. Example in an English locale:
        // 1500 gives "1,500", 2499.5 gives "2,499.5" and 999.999 gives "1,000".
        val dfCurrencyFormat = DecimalFormat("#,###.##")

        // countName only decides whether any text is shown; the text itself comes from
        // minRangeValue and maxRangeValue. Example: min 500 and max 1000 give "₹ 500 - ₹ 1,000".
        if (rangeData.countName != null && rangeData.countName!!.isNotEmpty() && rangeData.countName!!.length > 0) {
            holder.txtCollectionName.text =
                "₹ " + dfCurrencyFormat.format(rangeData.minRangeValue) + " - ₹ " + dfCurrencyFormat.format(
                    rangeData.maxRangeValue
                )
        } else {
            // Setting an empty string clears the text a reused row may still hold.
            holder.txtCollectionName.text = ""
        }

    }

    override fun getItemCount(): Int {
        return listOfByPrice.size
    }
}
