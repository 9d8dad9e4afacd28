package com.talvazo.sheetal.interfaces

import com.talvazo.sheetal.model.cartdata.CartCountResponse

interface CartWishListCountCallback {
    fun onMethodCartWishCountCallback(jsonObject: CartCountResponse)
}
