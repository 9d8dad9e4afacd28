package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProductDetailsResponce : Serializable {

    data class Similer(
        @SerializedName("grpno")
        var grpno: Int? = null,
        @SerializedName("GrpName")
        var GrpName: String? = null,
        @SerializedName("GrpGroupNo")
        var GrpGroupNo: Int? = null,
        @SerializedName("GrpGroupName")
        var GrpGroupName: String? = null,
        @SerializedName("StyleId")
        var StyleId: Int? = null,
        @SerializedName("OrderUniqueId")
        var OrderUniqueId: String? = null,
        @SerializedName("OrderItemUniqueId")
        var OrderItemUniqueId: String? = null,
        @SerializedName("StyleCode")
        var StyleCode: String? = null,
        @SerializedName("JewelCode")
        var JewelCode: String? = null,
        @SerializedName("StyleImage")
        var StyleImage: String? = null,
        @SerializedName("ImageName")
        var ImageName: String? = null,
            @SerializedName("ImageExt")
            var ImageExt: String? = null,
        @SerializedName("RefItemCode")
        var RefItemCode: String? = null,
        @SerializedName("DiscountPer")
        var DiscountPer: Double? = null,
        @SerializedName("DiscountAmt")
        var DiscountAmt: Double? = null,
        @SerializedName("ImageSubFolder")
        var ImageSubFolder: String? = null,
        @SerializedName("LabourChartId")
        var LabourChartId: Int? = null,
        @SerializedName("RateChartId")
        var RateChartId: Int? = null,
        @SerializedName("DiamondWt")
        var DiamondWt: Double? = null,
        @SerializedName("NetWt")
        var NetWt: Double? = null
    )
}
