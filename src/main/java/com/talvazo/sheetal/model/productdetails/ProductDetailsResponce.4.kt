package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The outer class holds no fields, so Serializable covers nothing here; nested Inward is a
 * separate type and does not inherit it.
 */
class ProductDetailsResponce : Serializable {
    /**
     * Gson matches JSON keys by the SerializedName strings, so properties can be renamed freely
     * but keys must stay exact. Every field defaults to null, so absent keys stay null.
     */
    data class Inward(

        @SerializedName("StyleId")
        var styleId: Int? = null,

        @SerializedName("StyleCode")
        var styleCode: String? = null,

        @SerializedName("MRP")
        var mrp: Double? = null,

        @SerializedName("GrossWt")
        var grossWt: Double? = null,

        @SerializedName("NetWt")
        var netWt: Double? = null,

        @SerializedName("TotDiaWt")
        var totDiaWt: Double? = null,

        @SerializedName("TotDiaPcs")
        var totDiaPcs: Int? = null,

        @SerializedName("MetalQly")
        var metalQly: String? = null,

        @SerializedName("DmndQly")
        var dmndQly: String? = null,

        @SerializedName("JewelId")
        var jewelId: Int? = null,

        @SerializedName("JewelCode")
        var jewelCode: String? = null,

        @SerializedName("OrderUniqueId")
        var orderUniqueId: String? = null,

        @SerializedName("OrderItemUniqueId")
        var orderItemUniqueId: String? = null,

        @SerializedName("ToneName")
        var toneName: String? = null,

        @SerializedName("ToneCode")
        var toneCode: String? = null,

        @SerializedName("asCommonMasterName")
        var asCommonMasterName: String? = null
)
}
