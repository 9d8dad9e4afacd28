package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

// The nested JewelDetails data class carries the jewel's codes, weights, amounts, group,
// chart and tone references, discount, tax, order and certificate fields, each mapped to
// its JSON key.
class ProductDetailsResponce : Serializable {

    /**
     * Every property defaults to null, so a key missing from the JSON or sent as null leaves the
     * property null, and callers must handle null for each one. Gson matches on the SerializedName
     * strings, not the Kotlin names, so a property can be renamed freely, but editing a key string
     * (even the spelling of "TaxAmout") silently stops that value from being filled. Int fields
     * need whole JSON numbers, and a fraction or non-numeric text there makes parsing fail. As a
     * data class, equals and hashCode cover every property, including isWishList, so toggling the
     * wishlist flag changes equality.
     */
    data class JewelDetails(
        @SerializedName("StyleCode") var styleCode: String? = null,
        @SerializedName("JewelCode") var jewelCode: String? = null,
        @SerializedName("OrderItemUniqueId") var orderItemUniqueId: String? = null,
        @SerializedName("OrderUniqueId") var orderUniqueId: String? = null,
        @SerializedName("MetalQly") var metalQly: String? = null,
        @SerializedName("DmndQly") var dmndQly: String? = null,
        @SerializedName("NetWt") var netWt: Double? = null,
        @SerializedName("GrossWt") var grossWt: Double? = null,
        @SerializedName("MRP") var mrp: Double? = null,
        @SerializedName("DmndPcs") var dmndPcs: Int? = null,
        @SerializedName("DmndWt") var dmndWt: Double? = null,
        @SerializedName("ColorStonePcs") var colorStonePcs: Int? = null,
        @SerializedName("ColorStoneWt") var colorStoneWt: Double? = null,
        @SerializedName("ColorStoneName") var colorStoneName: String? = null,
        @SerializedName("MRP1") var mrp1: Double? = null,
        @SerializedName("TotCPFAmt") var totCPFAmt: Double? = null,
        @SerializedName("TotMtlAmt") var totMtlAmt: Double? = null,
        @SerializedName("TotCDiaAmt") var totCDiaAmt: Double? = null,
        @SerializedName("TotDiaAmt") var totDiaAmt: Double? = null,
        @SerializedName("TotXchgAmt") var totXchgAmt: Double? = null,
        @SerializedName("GrpName") var grpName: String? = null,
        @SerializedName("GrpNo") var grpNo: Int? = null,
        @SerializedName("GrpGroupNo") var grpGroupNo: Int? = null,
        @SerializedName("GrpPrefix") var grpPrefix: String? = null,
        @SerializedName("ImageName") var imageName: String? = null,
        @SerializedName("ImageExt") var imageExt: String? = null,
        @SerializedName("RateChartId") var rateChartId: Int? = null,
        @SerializedName("LabourChartId") var labourChartId: Int? = null,
        @SerializedName("BaseMetalId") var baseMetalId: Int? = null,
        @SerializedName("BaseStoneId") var baseStoneId: Int? = null,
        @SerializedName("MetalQlyNo") var metalQlyNo: Int? = null,
        @SerializedName("DiamondQlyNo") var diamondQlyNo: Int? = null,
        @SerializedName("MetalToneNo") var metalToneNo: Int? = null,
        @SerializedName("DiamondToneNo") var diamondToneNo: Int? = null,
        @SerializedName("RawNo") var rawNo: Int? = null,
        @SerializedName("ProductSize") var productSize: String? = null,
        @SerializedName("ItemSizeId") var itemSizeId: Int? = null,
        @SerializedName("SpecialRemarks") var specialRemarks: String? = null,
        @SerializedName("Collection") var collection: String? = null,
        @SerializedName("MetalToneName") var metalToneName: String? = null,
        @SerializedName("MetalToneCode") var metalToneCode: String? = null,
        @SerializedName("DiamondToneName") var diamondToneName: String? = null,
        @SerializedName("DiscountAmt") var discountAmt: Double? = null,
        @SerializedName("DiscountEnable") var discountEnable: Double? = null,
        @SerializedName("DiscountPer") var discountPer: Double? = null,
        @SerializedName("SetPriceReversePer") var setPriceReversePer: Int? = null,
        @SerializedName("TaxAmout") var taxAmout: Double? = null,
        @SerializedName("TaxPlusAmt") var taxPlusAmt: Double? = null,
        @SerializedName("OrderWatchId") var orderWatchId: String? = null,
        @SerializedName("CertName") var certName: String? = null,
        @SerializedName("CertId") var certId: Int? = null,
        @SerializedName("IsWishList") var isWishList: Boolean? = null
    )


}
