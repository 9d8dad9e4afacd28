/*
 * Lists collection names as tappable text and reports the tapped position with type 2 to the
 * callback. Binding shows desgGroupName, or "-" when the name is null or empty. Any exception
 * while binding is caught and ignored, which leaves the row's text as it was.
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

class AdapterShopByCollection(var context: Context,private var listOfShopByCollection: List<HomeResponseData.Collection>,
private var adapterItemTypeCallBack: AdapterItemTypeCallBack) :
    RecyclerView.Adapter<AdapterShopByCollection.ViewHolderByCollection>() {


    inner class ViewHolderByCollection(view: View) :RecyclerView.ViewHolder(view),View.OnClickListener {

        val txtShopByCollection: TextView

        init {
            txtShopByCollection = view.findViewById(R.id.txtShopByCollection)
            txtShopByCollection.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v) {
                txtShopByCollection -> {
                    // 2 is the number this list passes to the callback. The category list passes 1
                    // and the price list passes 3.
                    adapterItemTypeCallBack.onMethodItemTypeCallback(position, 2)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderByCollection {

        return ViewHolderByCollection(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_shopbycollection,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderByCollection, position: Int) {

        try {
            val data = listOfShopByCollection[position].desgGroupName

            // A null or empty name shows "-", so a reused row never keeps the name from an earlier
            // bind.
            if (data != null && data!!.isNotEmpty() && data!!.length > 0) {
                holder.txtShopByCollection.text = listOfShopByCollection[position].desgGroupName
            } else {
                holder.txtShopByCollection.text = "-"
            }
        } catch (e: Exception) {

        }

    }

    override fun getItemCount(): Int {
        return listOfShopByCollection.size
    }
}
