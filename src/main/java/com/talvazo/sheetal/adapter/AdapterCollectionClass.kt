/*
 * Shows collections as cells, each with its desgGroupName and a banner image that Glide loads from
 * a fixed base path followed by collectionWiseBannerImage. Tapping a cell's container sends the
 * holder's position, with item type 1, to the AdapterItemTypeCallBack. The adapter only reads the
 * list it receives.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.customeview.SquareImageView
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.collectionlistdata.CollectionListData

class AdapterCollectionClass(
    var context: Context,
    private val listOfCollection: List<CollectionListData>,
    private val adapterItemTypeCallBack: AdapterItemTypeCallBack
) :
    RecyclerView.Adapter<AdapterCollectionClass.CollectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_collection, parent, false)
        return CollectionViewHolder(view)
    }

    /**
     * The name is set only when desgGroupName is neither null nor empty. Otherwise the TextView
     * keeps its earlier text, which may be left over from a recycled holder.
     */
    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val collectionListData = listOfCollection[position]
        val collectionPrice = collectionListData.desgGroupName

        if (collectionPrice != null && collectionPrice.isNotEmpty()) {
            holder.txtCollectionName.text = collectionListData.desgGroupName
        }

        // The URL is built by plain string concatenation, so a null image name appears as "null"
        // in the URL. A failed load shows ic_no_image.
        val url = "http://jewelstore.example/banner/" + collectionListData.collectionWiseBannerImage
        Glide.with(context)
            .load(url)
            .error(R.drawable.ic_no_image)
            .into(holder.imgCollection)
    }

    override fun getItemCount(): Int {
        return listOfCollection.size
    }

    inner class CollectionViewHolder(view: View)
        : RecyclerView.ViewHolder(view), View.OnClickListener {
        val imgCollection = view.findViewById<SquareImageView>(R.id.imgCollection)
        val txtCollectionName: TextView = view.findViewById(R.id.txtCollectionName)
        private val containerCollection: LinearLayout = view.findViewById(R.id.containerCollection)

        /**
         * The listener is attached once per holder. The position is read at click time, not
         * captured at bind time.
         */
        init {
            containerCollection.setOnClickListener(this)
        }

        /**
         * Only clicks on the container are forwarded. The constant 1 is passed as the item type,
         * and the position is the holder's current position.
         */
        override fun onClick(v: View?) {
            if (v == containerCollection) {
                adapterItemTypeCallBack.onMethodItemTypeCallback(position, 1)
            }
        }

    }

}
