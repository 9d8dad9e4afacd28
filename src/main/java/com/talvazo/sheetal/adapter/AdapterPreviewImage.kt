/*
 * Shows image strings as square grid cells that load through Glide with the shared grid request
 * options. onBindViewHolder stores each cell's index as the item view's tag. The holder's click
 * handler reads that tag back and passes it to the callback with type 1, so the tag must be set
 * before a click is handled.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.SquareImageView
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack

class AdapterPreviewImage(
    private val context: Context,
    private val imageList: ArrayList<String>,
    private val adapterCallback: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterPreviewImage.AdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_img_preview, parent, false)
        return AdapterViewHolder(View)
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        try {
            // Exceptions thrown while the request is set up are caught and printed, so one bad
            // entry does not stop binding. Load failures that happen later are handled inside
            // Glide.
            Glide.with(context)
                .setDefaultRequestOptions(CommonMethodConstant.glideReqOptGrid)
                .load(imageList[position])
                .into(holder.imgPreviewList)
            // The position is read back as the tag in onClick
            holder.itemView.setTag(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class AdapterViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        var imgPreviewList: SquareImageView = view.findViewById(R.id.imgPreviewList)
        var imgClose: ImageView = view.findViewById(R.id.imgClose)

        init {
            // The listener is on the whole item view, so a tap anywhere in the cell counts.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            try {
                // If the tag is missing or is not an Int, the cast throws and the exception is
                // caught, so no callback is made.
                adapterCallback.onMethodItemTypeCallback(v.tag as Int, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

}
