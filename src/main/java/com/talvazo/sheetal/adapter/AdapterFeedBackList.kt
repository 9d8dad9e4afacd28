/*
 * Shows feedback entries as rows with the user's full name, the testimonial text and an image
 * fetched with Glide. Rows are inflated from the feedback cell using the context passed to the
 * constructor, and no click listener is attached to them.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.feedbackdata.FeedBackResponseData

class AdapterFeedBackList(
    val context: Context,
    private val listOfFeedBackData: List<FeedBackResponseData>,
    private val adapterItemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterFeedBackList.FeedbackViewHolder>() {

    /**
     * Holds the three views looked up once per inflated row, so each bind only has to set their
     * content.
     */
    inner class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtUserName: TextView = itemView.findViewById(R.id.txtUserName)
        val txtUserComment: TextView = itemView.findViewById(R.id.txtUserComment)
        val imgFeedBackList: ImageView = itemView.findViewById(R.id.imgFeedBackList)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        return FeedbackViewHolder(
            LayoutInflater.from(
                context
            ).inflate(R.layout.cell_feedback, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        val feedBackData: FeedBackResponseData = listOfFeedBackData[position]
        holder.txtUserName.text = feedBackData.userFullName
        holder.txtUserComment.text = feedBackData.testimonalContent
        // The testimonial image name is joined to a fixed base path, and an image that cannot be
        // loaded falls back to the no-image drawable.
        val imageUrl = "https://jewelry-store.example/Testimonial/" + feedBackData.testimonalImage
        Glide.with(context).load(imageUrl).error(R.drawable.ic_no_image).into(holder.imgFeedBackList)
    }

    override fun getItemCount(): Int {
        return listOfFeedBackData.size
    }

}
