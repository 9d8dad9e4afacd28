/*
 * Binds event list entries into rows that show a title, an HTML description rendered as styled
 * text, and an image loaded with Glide. Each holder registers itself as click listener on the
 * details icon only. A tap there reports the row position with type code 1 through the item
 * callback, and taps elsewhere in the row are not passed on. Rows come from the same cell layout
 * the event details adapter uses, but all of its views stay visible here.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.eventlist.EventListResponse

/**
 * AdapterEventList is setting data event List
 */
class AdapterEventList(
    private var context: Context,
    private var listOfEvent: List<EventListResponse>,
    private var itemTypeCallBack: AdapterItemTypeCallBack
) :
    RecyclerView.Adapter<AdapterEventList.EventListViewHolder>() {

    inner class EventListViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val imgEventList: ImageView = view.findViewById(R.id.imgEventList)
        val imgEventDetails: ImageView = view.findViewById(R.id.imgEventDetails)
        val txtEventTitle: TextView = view.findViewById(R.id.txtEventTitle)
        val txtEventDetails: TextView = view.findViewById(R.id.txtEventDetails)

        init {
            imgEventDetails.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (view == imgEventDetails) {
                itemTypeCallBack.onMethodItemTypeCallback(position, 1)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventListViewHolder {
        return EventListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_event_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: EventListViewHolder, position: Int) {
        val response: EventListResponse = listOfEvent[position]
        holder.txtEventTitle.text = response.eventTitle

        // The fromHtml overload that takes a mode flag exists only from API 24, so older devices
        // fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.txtEventDetails.text =
                Html.fromHtml(response.eventDescription, Html.FROM_HTML_MODE_COMPACT)
        } else {
            holder.txtEventDetails.text = Html.fromHtml(response.eventDescription)
        }

        // The entry's images value is appended to a fixed base path, and if loading fails the
        // no-image drawable is shown instead.
        val imageUrl = "https://jewelry-store.example/event/" + response.images
        Glide.with(context).load(imageUrl).error(R.drawable.ic_no_image).into(holder.imgEventList)
    }

    override fun getItemCount(): Int {
        return listOfEvent.size
    }
}
