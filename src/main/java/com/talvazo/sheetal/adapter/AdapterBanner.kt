/*
 * Supplies banner pages to a ViewPager. Each page is a freshly inflated banner cell whose image
 * Glide loads from a fixed base URL plus the banner's bannerImage name. The page view itself is
 * the key object handed back to the pager, which is why isViewFromObject compares by identity and
 * destroyItem can cast and remove it directly. Pages are built anew for each instantiation rather
 * than reused.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.model.homedata.HomeResponseData

class AdapterBanner(
    private var context: Context,
    private var bannerList: List<HomeResponseData.Banner>
) :
    PagerAdapter() {
    override fun getCount(): Int {
        return bannerList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.cell_banner, container, false)
        // The holder is created only to look up the ImageView inside the new page.
        Glide.with(context).load("http://jewelstore.example/banner/" + bannerList[position].bannerImage)
            .into(AdapterViewHolder(view).imgBanner)
        // The pager expects instantiateItem to attach the page to the container itself before
        // returning the key.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    inner class AdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgBanner: ImageView = view.findViewById(R.id.imgBanner)
    }
}
