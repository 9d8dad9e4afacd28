/*
 * Shows a list of products as cells, each with a thumbnail, a style code, a gross weight, a summed
 * diamond weight, and cart and wishlist icons that follow each item's flags. The adapter reads
 * items by position from the list given at construction. Each view holder turns taps into a call
 * to the shared AdapterItemTypeCallBack with the holder's position and a code: 1 for the wishlist
 * icon, 2 for the cart icon and 3 for the cell itself. The adapter changes no item state itself;
 * the callback's receiver decides what each code does.
 */
package com.talvazo.sheetal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.productlist.ProductListResponse

class AdapterProductList(private val context: Context,private var lisOfProductList : List<ProductListResponse.Dt>,private var itemTypeCallBack: AdapterItemTypeCallBack) :
    RecyclerView.Adapter<AdapterProductList.ViewHolderProductList>() {
    inner class ViewHolderProductList(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val containerProduct: LinearLayout=view.findViewById(R.id.containerProduct)

        val imgProduct: ImageView = view.findViewById(R.id.imgProduct)
        val imgWishList: ImageView = view.findViewById(R.id.imgWishList)
        val imgCart: ImageView = view.findViewById(R.id.imgCart)

        val txtStyleCode: TextView = view.findViewById(R.id.txtItemStyleCode)
        val txtGoldWtValue: TextView = view.findViewById(R.id.txtGoldWtValue)
        val txtDiamWtValue: TextView = view.findViewById(R.id.txtDiamWtValue)
        init {
            imgWishList.setOnClickListener(this)
            imgCart.setOnClickListener(this)
            containerProduct.setOnClickListener(this)
        }

        /**
         * The code tells the receiver which of the three listened views was tapped. The position
         * passed is the holder's current position.
         */
        override fun onClick(v: View?) {
            if (v == imgWishList) {
                itemTypeCallBack.onMethodItemTypeCallback(position, 1)
            } else if (v == imgCart) {
                itemTypeCallBack.onMethodItemTypeCallback(position, 2)
            } else if (v == containerProduct) {
                itemTypeCallBack.onMethodItemTypeCallback(position, 3)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderProductList {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_product_list, parent, false)
        return ViewHolderProductList(v)
    }

    override fun onBindViewHolder(holder: ViewHolderProductList, position: Int) {
        // The thumbnail URL is the base path, then the item's imageSubFolder, then a slash, then
        // imageName. imageExt is appended directly after imageName, with no separator added.
        val imgPath =
            "https://catalog.example/thumbnail/" + lisOfProductList.get(position).imageSubFolder + "/" + lisOfProductList.get(
                position
            ).imageName + lisOfProductList.get(position).imageExt

        holder.txtStyleCode.text = lisOfProductList.get(position).styleCode
        holder.txtGoldWtValue.text =
            CommonMethodConstant.decimalPoint(context).format(lisOfProductList.get(position).grossWt)

        // If totDiaWt is null, the sum is 0.0 whatever totCDiaWt holds. A null totCDiaWt alone
        // counts as 0.0, so 0.5 and null give 0.5.
        val diamonWtValue: Double = (lisOfProductList.get(position).totDiaWt?.plus(
            lisOfProductList.get(position).totCDiaWt ?: 0.0
        )) ?: 0.0
        holder.txtDiamWtValue.text =
            CommonMethodConstant.decimalPoint(context).format(diamonWtValue)


        // Comparing with true treats a null isCart as not in the cart.
        if (lisOfProductList.get(position).isCart == true) {
            holder.imgCart.setImageResource(R.drawable.ic_cart_select)
        } else {
            holder.imgCart.setImageResource(R.drawable.cart)
        }

        // Only an isWishlist equal to "true" selects the filled icon; any other value shows the
        // plain one.
        if (lisOfProductList.get(position).isWishlist.equals("true")) {
            holder.imgWishList.setImageResource(R.drawable.ic_selected_wishlist)
        } else {
            holder.imgWishList.setImageResource(R.drawable.wishlist)
        }

        // Every bind sets both icons and starts a new image load, so a recycled holder does not
        // keep the previous item's images. A failed load shows ic_no_image.
        Glide.with(context).load(imgPath)
            .error(R.drawable.ic_no_image).into(holder.imgProduct);
    }

    override fun getItemCount(): Int {
        return lisOfProductList.size
    }
}
