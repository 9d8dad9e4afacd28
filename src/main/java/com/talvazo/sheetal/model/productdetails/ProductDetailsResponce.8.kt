package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The list defaults only apply when a key is absent from the JSON. An explicit JSON null still
 * overwrites them, so callers must null-check every list despite the initial values.
 */
class ProductDetailsResponce : Serializable {
    @SerializedName("GrpDetails")
    var grpDetails: List<GrpDetail?>? = ArrayList<GrpDetail?>()

    /**
     * The element type is unknown here, so Gson builds generic values: JSON objects come back as
     * maps and numbers as Double.
     */
    @SerializedName("Certificates")
    var certificates: List<*>? = ArrayList<Any?>()

    @SerializedName("DiamondDetails")
    var diamondDetails: List<DiamondDetail?>? = ArrayList<DiamondDetail?>()

    /**
     * Unlike the lists, this has no default, so it stays null whenever the response omits
     * "JewelDetails".
     */
    @SerializedName("JewelDetails")
    var jewelDetails: JewelDetails? = null

    @SerializedName("MetalDetails")
    var metalDetails: List<MetalDetail?>? = ArrayList<MetalDetail?>()

    @SerializedName("SizeMasterRateDetails")
    var sizeMasterRateDetails: List<SizeMasterRateDetail?>? = ArrayList<SizeMasterRateDetail?>()

    @SerializedName("StoneDetails")
    var stoneDetails: List<StoneDetail?>? = ArrayList<StoneDetail?>()

    /**
     * Every field is nullable, and Gson leaves a field null whenever its key is missing.
     */
    class JewelDetails {
        @SerializedName("StyleCode")
        var styleCode: String? = null

        @SerializedName("JewelCode")
        var jewelCode: String? = null

        @SerializedName("OrderItemUniqueId")
        var orderItemUniqueId: String? = null

        @SerializedName("OrderUniqueId")
        var orderUniqueId: String? = null

        @SerializedName("MetalQly")
        var metalQly: String? = null

        @SerializedName("DmndQly")
        var dmndQly: String? = null

        @SerializedName("NetWt")
        var netWt: Double? = null

        @SerializedName("GrossWt")
        var grossWt: Double? = null

        @SerializedName("MRP")
        var mrp: Double? = null

        // Int fields accept only whole numbers. A fractional value such as 2.5 makes Gson fail the
        // whole parse, where Double fields would accept it.
        @SerializedName("DmndPcs")
        var dmndPcs: Int? = null

        @SerializedName("DmndWt")
        var dmndWt: Double? = null

        @SerializedName("ColorStonePcs")
        var colorStonePcs: Int? = null

        @SerializedName("ColorStoneWt")
        var colorStoneWt: Double? = null

        @SerializedName("ColorStoneName")
        var colorStoneName: String? = null

        @SerializedName("MRP1")
        var mrp1: Double? = null

        @SerializedName("TotCPFAmt")
        var totCPFAmt: Double? = null

        @SerializedName("TotMtlAmt")
        var totMtlAmt: Double? = null

        @SerializedName("TotCDiaAmt")
        var totCDiaAmt: Double? = null

        @SerializedName("TotDiaAmt")
        var totDiaAmt: Double? = null

        @SerializedName("TotXchgAmt")
        var totXchgAmt: Double? = null

        @SerializedName("GrpName")
        var grpName: String? = null

        @SerializedName("GrpNo")
        var grpNo: Int? = null

        @SerializedName("GrpGroupNo")
        var grpGroupNo: Int? = null

        @SerializedName("GrpPrefix")
        var grpPrefix: String? = null

        @SerializedName("ImageName")
        var imageName: String? = null

        @SerializedName("ImageExt")
        var imageExt: String? = null

        @SerializedName("RateChartId")
        var rateChartId: Int? = null

        @SerializedName("LabourChartId")
        var labourChartId: Int? = null

        @SerializedName("BaseMetalId")
        var baseMetalId: Int? = null

        @SerializedName("BaseStoneId")
        var baseStoneId: Int? = null

        @SerializedName("MetalQlyNo")
        var metalQlyNo: Int? = null

        @SerializedName("DiamondQlyNo")
        var diamondQlyNo: Int? = null

        @SerializedName("MetalToneNo")
        var metalToneNo: Int? = null

        @SerializedName("DiamondToneNo")
        var diamondToneNo: Int? = null

        @SerializedName("RawNo")
        var rawNo: Int? = null

        @SerializedName("ProductSize")
        var productSize: String? = null

        @SerializedName("ItemSizeId")
        var itemSizeId: Int? = null

        @SerializedName("SpecialRemarks")
        var specialRemarks: String? = null

        @SerializedName("Collection")
        var collection: String? = null

        @SerializedName("MetalToneName")
        var metalToneName: String? = null

        @SerializedName("MetalToneCode")
        var metalToneCode: String? = null

        @SerializedName("DiamondToneName")
        var diamondToneName: String? = null

        @SerializedName("DiscountAmt")
        var discountAmt: Double? = null

        @SerializedName("DiscountEnable")
        var discountEnable: Double? = null

        @SerializedName("DiscountPer")
        var discountPer: Double? = null

        @SerializedName("SetPriceReversePer")
        var setPriceReversePer: Int? = null

        @SerializedName("TaxAmout")
        var taxAmout: Double? = null

        @SerializedName("TaxPlusAmt")
        var taxPlusAmt: Double? = null

        @SerializedName("OrderWatchId")
        var orderWatchId: String? = null

        @SerializedName("CertName")
        var certName: String? = null

        @SerializedName("CertId")
        var certId: Int? = null

        @SerializedName("IsWishList")
        var isWishList: Boolean? = null

        // This lists each property by hand, so a property added to the class is left out of the
        // output until it is added here too.
        override fun toString(): String {
            return "JewelDetails(styleCode=$styleCode, jewelCode=$jewelCode, orderItemUniqueId=$orderItemUniqueId, orderUniqueId=$orderUniqueId, metalQly=$metalQly, dmndQly=$dmndQly, netWt=$netWt, grossWt=$grossWt, mrp=$mrp, dmndPcs=$dmndPcs, dmndWt=$dmndWt, colorStonePcs=$colorStonePcs, colorStoneWt=$colorStoneWt, colorStoneName=$colorStoneName, mrp1=$mrp1, totCPFAmt=$totCPFAmt, totMtlAmt=$totMtlAmt, totCDiaAmt=$totCDiaAmt, totDiaAmt=$totDiaAmt, totXchgAmt=$totXchgAmt, grpName=$grpName, grpNo=$grpNo, grpGroupNo=$grpGroupNo, grpPrefix=$grpPrefix, imageName=$imageName, imageExt=$imageExt, rateChartId=$rateChartId, labourChartId=$labourChartId, baseMetalId=$baseMetalId, baseStoneId=$baseStoneId, metalQlyNo=$metalQlyNo, diamondQlyNo=$diamondQlyNo, metalToneNo=$metalToneNo, diamondToneNo=$diamondToneNo, rawNo=$rawNo, productSize=$productSize, itemSizeId=$itemSizeId, specialRemarks=$specialRemarks, collection=$collection, metalToneName=$metalToneName, metalToneCode=$metalToneCode, diamondToneName=$diamondToneName, discountAmt=$discountAmt, discountEnable=$discountEnable, discountPer=$discountPer, setPriceReversePer=$setPriceReversePer, taxAmout=$taxAmout, taxPlusAmt=$taxPlusAmt, orderWatchId=$orderWatchId, certName=$certName, certId=$certId, isWishList=$isWishList)"
        }
    }

    /**
     * Because every parameter has a default, a no-argument constructor exists. Gson can use it, so
     * defaults such as isSelection = false hold for keys the JSON lacks.
     */
    data class Size(
        @SerializedName("CommonMasterId")
        var commonMasterId: Int? = null,

        @SerializedName("GrpNo")
        var grpNo: Int? = null,

        @SerializedName("CommonMasterId1")
        var commonMasterId1: Int? = null,

        @SerializedName("CommonMasterType")
        var commonMasterType: String? = null,

        @SerializedName("CommonMasterCode")
        var commonMasterCode: String? = null,

        @SerializedName("BagFor")
        var bagFor: Int? = null,

        @SerializedName("CM_HexColor")
        var cMHexColor: String? = null,

        @SerializedName("CommonMasterAliasName")
        var commonMasterAliasName: String? = null,

        @SerializedName("CommonMasterName")
        var commonMasterName: String? = null,

        @SerializedName("CountryId")
        var countryId: String? = null,

        @SerializedName("isFixRate")
        var isFixRate: Boolean? = null,

        @SerializedName("isPartyCheck")
        var isPartyCheck: Boolean? = null,

        @SerializedName("IsShow")
        var isShow: Boolean? =null,

        @SerializedName("OrderType")
        var orderType: String? = null,

        @SerializedName("SortOrderNo")
        var sortOrderNo: Int? = null,

        var isSelection : Boolean = false
    )
}
