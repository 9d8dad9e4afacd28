/*
 * Lists past orders in cell_order_history rows and lets the caller replace the shown list through
 * setFilter. Binding copies the order number, turns the order timestamp into day-month-year, and
 * fills the status and quantity fields, using "-" for empty or null values. A tap on a row's
 * view-details button sends that row's position with type 1 to the callback.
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
import com.talvazo.sheetal.model.orderhistory.OrderHistoryResponse

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * listOfOrderHistory is a var so setFilter can swap in a new list.
 */
class AdapterOrderHistory(
    val context: Context,
    private var listOfOrderHistory: List<OrderHistoryResponse>,
    val adapterItemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterOrderHistory.ViewHolderOrderHistory>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOrderHistory {
        val View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_order_history, parent, false)
        return ViewHolderOrderHistory(View)
    }

    override fun onBindViewHolder(holder: ViewHolderOrderHistory, position: Int) {
        val itemData = listOfOrderHistory[position]

        holder.txtOrderNumberValue.setText(itemData.webOrderNo)

        val date = itemData.webOrderDate
        // The timestamp must begin with the pattern, including the literal T. parse(String)
        // ignores any characters after the seconds and throws ParseException when the start does
        // not match. The result is printed again as dd-MM-yyyy with the default locale.
        val newdate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date)
        val desiredDate = SimpleDateFormat("dd-MM-yyyy").format(newdate)
        holder.txtDateValue.setText(desiredDate)

        // The !! assertion makes a null paymentStatus throw NullPointerException during binding.
        // An empty status shows "-".
        if (itemData.paymentStatus!!.isEmpty()) {
            holder.txtStatusValue.setText("-")
        } else {
            holder.txtStatusValue.setText(itemData.paymentStatus)
        }

        // qty shows as its toString() form, or as "-" when it is null.
        if (itemData.qty != null) {
            holder.txtQtyValue.setText(itemData.qty.toString())
        } else {
            holder.txtQtyValue.setText("-")
        }

        // txtOrderStatus takes the same value, under the same rule, as txtStatusValue.
        if (itemData.paymentStatus!!.isEmpty()) {
            holder.txtOrderStatus.setText("-")
        } else {
            holder.txtOrderStatus.setText(itemData.paymentStatus)
        }

    }


    inner class ViewHolderOrderHistory(view: View) :
        RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val txtOrderNumberValue: TextView = view.findViewById(R.id.txtOrderNumberValue)
        val txtOrderStatus: TextView = view.findViewById(R.id.txtOrderStatus)
        val txtDateValue: TextView = view.findViewById(R.id.txtDateValue)
        val txtStatusValue: TextView = view.findViewById(R.id.txtStatusValue)
        val txtQtyValue: TextView = view.findViewById(R.id.txtQtyValue)
        val btnViewDetails: TextView = view.findViewById(R.id.btnViewDetails)

        init {
            btnViewDetails.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == btnViewDetails) {
                adapterItemTypeCallBack.onMethodItemTypeCallback(position, 1)
            }
        }
    }


    override fun getItemCount(): Int {
        return listOfOrderHistory.size
    }

    /**
     * Keeps a reference to the given list rather than a copy. notifyDataSetChanged rebinds every
     * visible row, and no per-item animations run.
     */
    fun setFilter(filteredOrderHistoryList: List<OrderHistoryResponse>) {
        this.listOfOrderHistory = filteredOrderHistoryList
        notifyDataSetChanged()
    }

}
