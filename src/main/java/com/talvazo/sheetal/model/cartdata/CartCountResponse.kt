/*
 * Gson model of the cart and wishlist counts, both kept as nullable strings.
 */
package com.talvazo.sheetal.model.cartdata

import com.google.gson.annotations.SerializedName

data class CartCountResponse(
    @SerializedName("CartCount") var cartCount: String? = null,
    @SerializedName("WishlistCount") var wishlistCount: String? = null,
)
