/*
 * Binds a list of event detail entries into rows of the shared event cell layout, showing only
 * each entry's image. Each row's holder looks up its views once. A tap on the whole row container
 * is reported through the item callback with the row position and type code 2. The title,
 * description and details icon views are hidden on every bind, so only the image is visible. Glide
 * loads it from a fixed base path joined with the entry's image name, and a failed load shows the
 * no-image drawable.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.eventdetailsdata.EventDetailsData

/**
 * AdapterEventDetails is setting data event Details list
 */
class AdapterEventDetails(
    private var context: Context,
    private var listOfEvent: List<EventDetailsData.EventsDetail>,
    private var itemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterEventDetails.EventListViewHolder>() {

    /**
     * The holder is its own click listener, so onClick can compare the tapped view against the row
     * container before calling back.
     */
    inner class EventListViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val imgEventList: ImageView = view.findViewById(R.id.imgEventList)
        val imgEventDetails: ImageView = view.findViewById(R.id.imgEventDetails)
        val txtEventTitle: TextView = view.findViewById(R.id.txtEventTitle)
        val txtEventDetails: TextView = view.findViewById(R.id.txtEventDetails)
        val containerEventData: ConstraintLayout = view.findViewById(R.id.containerEventData)

        init {
            containerEventData.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (view == containerEventData) {
                itemTypeCallBack.onMethodItemTypeCallback(position, 2)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterEventDetails.EventListViewHolder {
        return EventListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_event_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AdapterEventDetails.EventListViewHolder, position: Int) {
        val response: EventDetailsData.EventsDetail = listOfEvent[position]
        // The event list adapter inflates this same cell layout. Hiding these three views on each
        // bind leaves only the image visible in this list, including in recycled rows.
        holder.txtEventTitle.visibility = View.GONE;
        holder.imgEventDetails.visibility = View.GONE;
        holder.txtEventDetails.visibility = View.GONE;
        val imageUrl = "https://jewelry-store.example/event/" + response.eventImage
        Glide.with(context).load(imageUrl).error(R.drawable.ic_no_image).into(holder.imgEventList)
    }

    override fun getItemCount(): Int {
        return listOfEvent.size
    }
}
