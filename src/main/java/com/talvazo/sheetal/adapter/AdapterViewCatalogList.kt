/*
 * Lists catalogs as image tiles with titles, each row built from a cell_collection layout and
 * filled from jewelleryList by position. While binding, a row also turns the catalog's createdDate
 * into date text and 12-hour time text, which only go to log output. Tapping the image reports the
 * position with type code 1 through AdapterItemTypeCallBack.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.SquareImageView
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.catalogmappingdata.CatalogMappingData
import java.text.SimpleDateFormat
import java.util.Locale

class AdapterViewCatalogList(
    private var context: Context,
    private var jewelleryList: List<CatalogMappingData>,
    private var adapterItemTypeCallBack: AdapterItemTypeCallBack
) : RecyclerView.Adapter<AdapterViewCatalogList.CatalogListViewHolder>() {

    inner class CatalogListViewHolder(catalogView: View) :
        RecyclerView.ViewHolder(catalogView), View.OnClickListener {
        var imgCatalog: SquareImageView = catalogView.findViewById(R.id.imgCollection)
        var txtCatalogName: TextView = catalogView.findViewById(R.id.txtCollectionName)

        init {
            imgCatalog.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view) {
                imgCatalog -> {
                    adapterItemTypeCallBack.onMethodItemTypeCallback(position, 1)
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogListViewHolder {
        val catalogView =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_collection, parent, false)
        return CatalogListViewHolder(catalogView)
    }

    override fun onBindViewHolder(holder: CatalogListViewHolder, position: Int) {

        // Both views are set visible on every bind because rows are recycled.
        holder.imgCatalog.visibility = View.VISIBLE
        holder.txtCatalogName.visibility = View.VISIBLE


        // createdDate must be non-null and must match yyyy-MM-dd'T'HH:mm:ss. A null throws at the
        // !!, and text that doesn't fit makes parse throw ParseException, so either case stops the
        // bind.
        val dateValue = jewelleryList[position].createdDate!!
        CommonMethodConstant.showLog("e","DateValue", dateValue.toString())
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        CommonMethodConstant.showLog("e", "OrderListDateTimeValue", format.toString())
        val date = format.parse(dateValue)

        // These formats take the device's default locale, while the parser above is fixed to
        // Locale.US.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val timeFormat = SimpleDateFormat("hh:mm:ss a")

        val dateOutput = dateFormat.format(date)   // date store into this
        val timeOutput = timeFormat.format(date)

        // The time text is parsed back and written again in a shorter form. In an English locale,
        // a created time of 14:05:09 gives "02:05:09 PM" and then "02 : 05 PM", and the result is
        // used only in the log line below.
        val time24hrs = SimpleDateFormat("hh:mm:ss a")
            .parse(timeOutput)

        val timeConvertedIn12HrFormat = SimpleDateFormat("hh : mm a")
            .format(time24hrs)
        CommonMethodConstant.showLog("e", "OrderListDateTimeValue", "$dateOutput\n Time Value $timeConvertedIn12HrFormat")

        with(jewelleryList[position]) {

            holder.txtCatalogName.text = this.catalogTitle

            // The URL is built before imageUrl is checked, and Kotlin writes a null there as the
            // text null. Both branches below load this same URL, with ic_no_image on failure.
            val imgFullURL = "https://shop.example/StyleImages/" + jewelleryList[position].imageUrl
            CommonMethodConstant.showLog("e", "ImgURL", imgFullURL.toString())
            when {
                this.imageUrl.isNullOrEmpty() -> {
                    Glide.with(context)
                        .load(imgFullURL)
                        .error(R.drawable.ic_no_image)
                        .into(holder.imgCatalog)
                }
                else -> {
                    Glide.with(context)
                        .load(imgFullURL)
                        .error(
                            R.drawable.ic_no_image
                        )
                        .into(holder.imgCatalog)
                }
            }

        }
    }

    override fun getItemCount(): Int = jewelleryList.size
}
