package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only this outer class carries the Serializable marker. The nested classes below do not inherit
 * it, so each is Serializable only if it declares so itself.
 */
class ProductDetailsResponce : Serializable {

    data class DiamondDetails(
        @SerializedName("IRateChartId")
        var iRateChartId: Int? = null,
        @SerializedName("LabourChartId")
        var labourChartId: Int? = null,
        @SerializedName("itemid")
        var itemid: Int? = null,
        @SerializedName("SizeCode")
        var sizeCode: String? = null,
        @SerializedName("SizeName")
        var sizeName: String? = null,
        @SerializedName("QlyNo")
        var qlyNo: Int? = null,
        @SerializedName("QlyName")
        var qlyName: String? = null,
        @SerializedName("ShapeNo")
        var shapeNo: Int? = null,
        @SerializedName("RawNo")
        var RawNo: Int? = null,
        @SerializedName("Shape")
        var shape: String? = null,
        @SerializedName("GrossWt")
        var GrossWt: Double? = null,
        @SerializedName("NetWt")
        var netWt: Double? = null,
        @SerializedName("Pcs")
        var pcs: Int? = null
    )

    /**
     * Keys must match the server's spelling exactly as written, e.g. "TaxAmout"; a one-letter
     * change leaves the field null without any error. Gson parses numbers by declared type: a
     * fractional value such as 1.5 sent for an Int field like SetPriceReversePer fails the whole
     * parse. DiscountEnable is typed Double, so a JSON boolean there also fails. Every field is
     * nullable, so callers must handle null for any key the response omits.
     */
    data class JewelDetails(
        @SerializedName("StyleCode")
        var styleCode: String? = null,
        @SerializedName("JewelCode")
        var jewelCode: String? = null,
        @SerializedName("OrderItemUniqueId")
        var orderItemUniqueId: String? = null,
        @SerializedName("OrderUniqueId")
        var orderUniqueId: String? = null,
        @SerializedName("MetalQly")
        var metalQly: String? = null,
        @SerializedName("DmndQly")
        var dmndQly: String? = null,
        @SerializedName("NetWt")
        var netWt: Double? = null,
        @SerializedName("GrossWt")
        var grossWt: Double? = null,
        @SerializedName("MRP")
        var mrp: Double? = null,
        @SerializedName("DmndPcs")
        var dmndPcs: Int? = null,
        @SerializedName("DmndWt")
        var dmndWt: Double? = null,
        @SerializedName("ColorStonePcs")
        var colorStonePcs: Int? = null,
        @SerializedName("ColorStoneWt")
        var colorStoneWt: Double? = null,
        @SerializedName("ColorStoneName")
        var colorStoneName: String? = null,
        @SerializedName("MRP1")
        var mrp1: Double? = null,
        @SerializedName("TotCPFAmt")
        var totCPFAmt: Double? = null,
        @SerializedName("TotMtlAmt")
        var totMtlAmt: Double? = null,
        @SerializedName("TotCDiaAmt")
        var totCDiaAmt: Double? = null,
        @SerializedName("TotDiaAmt")
        var totDiaAmt: Double? = null,
        @SerializedName("TotXchgAmt")
        var totXchgAmt: Double? = null,
        @SerializedName("GrpName")
        var grpName: String? = null,
        @SerializedName("GrpNo")
        var grpNo: Int? = null,
        @SerializedName("GrpGroupNo")
        var grpGroupNo: Int? = null,
        @SerializedName("GrpPrefix")
        var grpPrefix: String? = null,
        @SerializedName("ImageName")
        var imageName: String? = null,
        @SerializedName("ImageExt")
        var imageExt: String? = null,
        @SerializedName("RateChartId")
        var rateChartId: Int? = null,
        @SerializedName("LabourChartId")
        var labourChartId: Int? = null,
        @SerializedName("BaseMetalId")
        var baseMetalId: Int? = null,
        @SerializedName("BaseStoneId")
        var baseStoneId: Int? = null,
        @SerializedName("MetalQlyNo")
        var metalQlyNo: Int? = null,
        @SerializedName("DiamondQlyNo")
        var diamondQlyNo: Int? = null,
        @SerializedName("MetalToneNo")
        var metalToneNo: Int? = null,
        @SerializedName("DiamondToneNo")
        var diamondToneNo: Int? = null,
        @SerializedName("RawNo")
        var rawNo: Int? = null,
        @SerializedName("ProductSize")
        var productSize: String ? = null,
        @SerializedName("ItemSizeId")
        var itemSizeId: Int? = null,
        @SerializedName("SpecialRemarks")
        var specialRemarks: String? = null,
        @SerializedName("Collection")
        var collection: String? = null,
        @SerializedName("MetalToneName")
        var metalToneName: String? = null,
        @SerializedName("MetalToneCode")
        var metalToneCode: String? = null,
        @SerializedName("DiamondToneName")
        var diamondToneName: String? = null,
        @SerializedName("DiscountAmt")
        var discountAmt: Double? = null,
        @SerializedName("DiscountEnable")
        var discountEnable: Double? = null,
        @SerializedName("DiscountPer")
        var discountPer: Double? = null,
        @SerializedName("SetPriceReversePer")
        var setPriceReversePer: Int? = null,
        @SerializedName("TaxAmout")
        var taxAmout: Double? = null,
        @SerializedName("TaxPlusAmt")
        var taxPlusAmt: Double? = null,
        @SerializedName("OrderWatchId")
        var orderWatchId: String? = null,
        @SerializedName("CertName")
        var certName: String? = null,
        @SerializedName("CertId")
        var certId: Int? = null,
        @SerializedName("IsWishList")
        var isWishList: Boolean? = null
    )
}
