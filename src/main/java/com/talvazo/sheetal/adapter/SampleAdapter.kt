/*
 * Feeds a carousel with two kinds of cards: items that are EmptySampleModel get a placeholder
 * layout, and every other item is treated as a SampleModel showing a product image loaded with
 * Glide. getItemViewType picks the type by model class, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it. Taps on an image go to the OnClick listener, if one is
 * set.
 */
package com.talvazo.sheetal.adapter

import alirezat775.lib.carouselview.CarouselAdapter
import alirezat775.lib.carouselview.CarouselModel
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.model.EmptySampleModel
import com.talvazo.sheetal.model.SampleModel
import com.talvazo.sheetal.model.productdetails.ProductDetailsResponce

class SampleAdapter(val context: Context) : CarouselAdapter() {
    /**
     * Receives the SampleModel of the card whose image was tapped.
     */
    interface OnClick {
        fun click(model: SampleModel)
    }
    private val NORMAL_ITEM = 1
    /**
     * View type codes: 0 for placeholder cards, 1 for image cards.
     */
    private var EMPTY_ITEM = 0
    /**
     * Stays null until set, and taps are ignored while it is null.
     */
    private var  onClick: OnClick?=null
    /**
     * Holds whichever holder was created or bound most recently.
     */
    private var vh: CarouselViewHolder?=null

    fun getOnClick(): OnClick? {
        return onClick
    }

    fun setOnClick(onClick: OnClick?) {
        this.onClick = onClick
    }
    /**
     * Writes the same field as setOnClick.
     */
    fun setOnClickListener(onClick: OnClick?) {
        this.onClick=onClick
    }
    /**
     * The class check is the only rule for the type, so any non-empty item must be a SampleModel
     * or the casts in binding and click handling fail.
     */
    override fun getItemViewType(position: Int): Int {
        val model = items[position] as CarouselModel
        if (model is EmptySampleModel)
            return EMPTY_ITEM
        else
            return NORMAL_ITEM

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var vh: CarouselViewHolder

        // Any viewType other than NORMAL_ITEM gets the placeholder layout.
        if (viewType == NORMAL_ITEM) {
            val view = inflater.inflate(R.layout.item_carousel, parent, false);
            vh = MyViewHolder(view);
            this.vh=vh
        } else {
            val view = inflater.inflate(R.layout.item_empty_carousel, parent, false);
            vh = EmptyMyViewHolder(view);
            this.vh=vh
        }

        return vh
    }

    inner class MyViewHolder(itemView: View) : CarouselViewHolder(itemView) {
        var title: ImageView

        init {
            title = itemView.findViewById(R.id.item_text)
            // adapterPosition is read at tap time, so the listener gets the item bound to this
            // holder at that moment.
            title.setOnClickListener(View.OnClickListener {
                if (onClick != null)
                    onClick!!.click(items[adapterPosition] as SampleModel)
            })
        }
    }

    inner class EmptyMyViewHolder(itemView: View) : CarouselViewHolder(itemView) {
        var titleEmpty: ImageView

        init {
            titleEmpty = itemView.findViewById(R.id.item_empty_text)
        }
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            vh = holder
            val model = items[position] as SampleModel

            // The ZoomImages entry at the same index as the adapter position supplies the
            // subfolder and file name; for example, subfolder "A1" and name "x.jpg" give base +
            // "A1/x.jpg".
            val ImageUrlDetails = "https://catalog-shop.example/StyleImages/" + (model.productList[position] as ProductDetailsResponce.ZoomImages).imageSubFolder +  "/" + (model.productList[position] as ProductDetailsResponce.ZoomImages).imageName
            // The error drawable replaces the image if the load fails.
            Glide.with(context).load(ImageUrlDetails).error(R.drawable.ic_no_image).into(holder!!.title)
            CommonMethodConstant.showLog("e","ImageUrlDetails",ImageUrlDetails.toString())
        } else {
            // Placeholder cards take no data from their model.
            vh = holder
            val model = items[position] as EmptySampleModel

        }

    }
}
