/*
 * Renders notification rows with a day number, a month name, a title, a description and a delete
 * icon. Each createdDate string in day-month-year form is parsed and split into its day and its
 * full month name. Any null or empty text field shows a dash instead. A tap on the delete icon
 * reports the row position with type code 1 through the item callback, and the adapter itself
 * changes no list data.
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
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.notificationlist.NotificationListResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the notification list
 */
class AdapterNotification(
    private var context: Context,
    private var listOfNotification: List<NotificationListResponse>,
    private var itemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterNotification.NotificationListViewHolder>() {

    inner class NotificationListViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val btnDelete: ImageView = view.findViewById(R.id.btnDelete)
        val txtNotificationTitle: TextView = view.findViewById(R.id.txtNotificationTitle)
        val txtDateValue: TextView = view.findViewById(R.id.txtDateValue)
        val txtNotificationDetails: TextView = view.findViewById(R.id.txtNotificationDetails)
        val txtMonthName: TextView = view.findViewById(R.id.txtMonthName)

        init {
            btnDelete.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (view == btnDelete) {
                itemTypeCallBack.onMethodItemTypeCallback(position, 1)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        return NotificationListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_notification, parent, false)
        )
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        val response: NotificationListResponse = listOfNotification[position]

        if (response.createdDate.isNullOrEmpty()) {
            holder.txtDateValue.text = "-"
            holder.txtMonthName.text = "-"
        } else {

            // The input pattern is pinned to the US locale, so parsing the numeric day-month-year
            // string does not depend on the device locale. For example, a value with day field 05
            // and month field 03 puts "05" in the day view and the full name of the third month in
            // the month view.
            val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            val date: Date = inputFormat.parse(response.createdDate)
            val day_format = SimpleDateFormat("dd")
            // These output formats use the device's default locale, so the month name appears in
            // that language.
            val month_name = SimpleDateFormat("MMMM")

            val dateNumber = day_format.format(date)
            val monthName = month_name.format(date)

            holder.txtDateValue.text = dateNumber
            holder.txtMonthName.text = monthName

            CommonMethodConstant.showLog("e", "DateValue", "$dateNumber\n$monthName")
        }


        // The title and description follow the same rule as the date: null or empty shows a dash.
        // This way a recycled row never keeps an earlier item's text.
        if (response.notificationTitle.isNullOrEmpty())
            holder.txtNotificationTitle.text = "-"
        else
            holder.txtNotificationTitle.text = response.notificationTitle


        if (response.notificationDescription.isNullOrEmpty())
            holder.txtNotificationDetails.text = "-"
        else
            holder.txtNotificationDetails.text = response.notificationDescription

    }

    override fun getItemCount(): Int {
        return listOfNotification.size
    }
}
