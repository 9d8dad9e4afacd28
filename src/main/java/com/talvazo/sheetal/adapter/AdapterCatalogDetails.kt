/*
 * Shows catalogue items as cells with style code, gross metal weight, diamond weight and an image
 * loaded by Glide. setFilter replaces the whole backing list and redraws every row. Because each
 * position returns its own view type, holders are pooled per position and never reused across
 * different rows.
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
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.catalogdetails.CatalogDetails

class AdapterCatalogDetails(private var context: Context, private var cartArrayList: List<CatalogDetails>, private val adapterItemTypeCallBack: AdapterItemTypeCallBack) : RecyclerView.Adapter<AdapterCatalogDetails.AdapterCatalogDetailsViewHolder>() {

    /*ON CREATE*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterCatalogDetailsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_catlog_details,parent,false)
        return AdapterCatalogDetailsViewHolder(view)
    }

    /*ON BINDVIEW*/
    override fun onBindViewHolder(holder: AdapterCatalogDetailsViewHolder, mPos: Int) {
        val data = cartArrayList[mPos]
        holder.txtItemCodeValue.text = data.styleCode
        // The weights are concatenated as they are, without the decimal formatting used in the
        // cart list, so 4.5 shows as "G.: 4.5gms".
        holder.txtCartMetalWtValue.text = "G.: " + data.metalGrossWt+"gms"
        holder.txtCartDiaWtValue.text = "Dia.: " + data.dmndWt+"ct"

        val imgUrl = "https://shop.example/StyleImages/"+data.imageSubFolder+"/"+data.imageName+data.imageExt
        if(imgUrl != null){
            CommonMethodConstant.showLog("e","ImgURL",imgUrl)
            // Glide is only started when there is an image name; otherwise imgCart keeps whatever
            // the layout or an earlier bind gave it.
            if(!data.imageName.isNullOrEmpty()){
                Glide.with(context)
                    .load(imgUrl)
                    .error(R.drawable.ic_no_image)
                    .into(holder.imgCart)
            }
        }

    }

    /* GET ITEM COUNTS */
    override fun getItemCount(): Int {
        return cartArrayList.size
    }

    /* SET LIST DATA */
    fun setFilter(filteredCartList: List<CatalogDetails>) {
        // Only the reference is swapped, and notifyDataSetChanged makes the RecyclerView rebind
        // every visible row from the new list.
        cartArrayList = filteredCartList
        notifyDataSetChanged()
    }

    /* GET ITEM VIEW TYPE */
    override fun getItemViewType(position: Int): Int {
        // RecyclerView pools holders by view type, so a holder made for one position is only
        // reused for that same position.
        return position
    }

    /*CLASS - VIEW HOLDER*/
    inner class AdapterCatalogDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{

        var txtItemCodeValue : TextView = itemView.findViewById(R.id.txtStyleCode)
        var txtCartMetalWtValue : TextView = itemView.findViewById(R.id.txtGWtValue)
        var txtCartDiaWtValue : TextView = itemView.findViewById(R.id.txtDwtValue)
        var imgCart : ImageView = itemView.findViewById(R.id.imgCatalogList)

        override fun onClick(mView: View?) {
        }
    }
}
