/*
 * Holds the cart listing returned by the server as plain Gson-bound models: one top-level response
 * carrying three lists, made up of order totals, per-product piece counts and one record per cart
 * line. Every property is bound to its JSON key by @SerializedName, so renaming a Kotlin property
 * is harmless but changing an annotation string stops that key from binding. Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor that Gson can use,
 * so keys missing from the JSON keep their default: null for scalars and an empty list for the
 * three top-level collections. No field is computed or checked here; values arrive exactly as sent
 * and callers must handle nulls. All four classes implement Serializable, so a whole response,
 * nested items included, can be written with Java serialization.
 */
package com.talvazo.sheetal.model.cartdata

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three lists are typed ArrayList, which is itself Serializable, so the whole object graph can
 * be serialized; callers can also add or remove items in place. The properties are var, so a list
 * may also be replaced wholesale. Being a data class, its equals and hashCode cover all three
 * lists, so mutating a list after storing the response in a hash-based collection changes its
 * hash.
 */
data class CartListDataResponse(

    @SerializedName("ApproveOrder")
    var approveOrderData: ArrayList<ApproveOrder> = ArrayList(),
    @SerializedName("SummaryApprove")
    var summaryApproveDAta: ArrayList<SummaryApprove> = ArrayList(),
    @SerializedName("Cart")
    var cartListData: ArrayList<Cart> = ArrayList(),
) : Serializable {
    /**
     * Aggregate order totals, held as nullable numbers exactly as the server sends them. Nothing
     * here sums the Cart entries, so these figures can differ from totals computed locally over
     * cartListData. totalDiaPc and cartItemQty are Int, so a JSON value with a fractional part for
     * either key makes Gson's parse fail rather than round.
     */
    data class ApproveOrder(
        @SerializedName("TotalNetWt")
        var totalNetWt: Double? = null,
        @SerializedName("TotalGrossWt")
        var totalGrossWt: Double? = null,
        @SerializedName("PureWt")
        var pureWt: Double? = null,
        @SerializedName("Mrp")
        var mrp: Double? = null,
        @SerializedName("TotalDiaPc")
        var totalDiaPc: Int? = null,
        @SerializedName("TotDiaAmt")
        var totDiaAmt: Double? = null,
        @SerializedName("TotalMetalAmt")
        var totalMetalAmt: Double? = null,
        @SerializedName("TotalDiaWt")
        var totalDiaWt: Double? = null,
        @SerializedName("CsWt")
        var csWt: Double? = null,
        @SerializedName("CartItemQty")
        var cartItemQty: Int? = null
    ) : Serializable

    /**
     * One row of the summary list, pairing a product label with its piece count. Both values are
     * nullable, so code that displays them needs fallbacks for missing keys.
     */
    data class SummaryApprove(
        @SerializedName("Product")
        var product: String? = null,
        @SerializedName("Pcs")
        var pcs: Int? = null
    ) : Serializable

    /**
     * One cart line. Most measures come in pairs such as DmndWt and DmndWtWithQty; each is a
     * separate JSON key stored as received, and nothing in this class recomputes the WithQty value
     * from cartItemQty, so changing cartItemQty locally leaves the paired totals as they were.
     * Types differ across similar keys: StonePsc is Int while StonePscWithQty is Double, and
     * DiamondToneNo is a String while MetalToneNo is Int, so a number sent for any Int key must be
     * whole for Gson to bind it. Property names mostly follow their keys, but MrpPlusAmt binds to
     * mMrpPlusAmt and GrpNo binds to grpno, which matters when searching the code by key.
     */
    data class Cart(
        @SerializedName("Srno")
        var srno: Int? = null,
        @SerializedName("StyleCode")
        var styleCode: String? = null,
        @SerializedName("OrderWishlistId")
        var orderWishlistId: String? = null,
        @SerializedName("DmndPsc")
        var dmndPsc: Int? = null,
        @SerializedName("DmndPscWithQty")
        var dmndPscWithQty: Int? = null,
        @SerializedName("DmndWt")
        var dmndWt: Double? = null,
        @SerializedName("DmndWtWithQty")
        var dmndWtWithQty: Double? = null,
        @SerializedName("DmndAmt")
        var dmndAmt: Double? = null,
        @SerializedName("DmndAmtWithQty")
        var dmndAmtWithQty: Double? = null,
        @SerializedName("MetalGrossWt")
        var metalGrossWt: Double? = null,
        @SerializedName("MetalGrossWtWithQty")
        var metalGrossWtWithQty: Double? = null,
        @SerializedName("MetalNetWt")
        var metalNetWt: Double? = null,
        @SerializedName("MetalNetWtWithQty")
        var metalNetWtWithQty: Double? = null,
        @SerializedName("MetalPureWt")
        var metalPureWt: Double? = null,
        @SerializedName("MetalPureWtWithQty")
        var metalPureWtWithQty: Double? = null,
        @SerializedName("MetalAmt")
        var metalAmt: Double? = null,
        @SerializedName("MetalAmtWithQty")
        var metalAmtWithQty: Double? = null,
        @SerializedName("MrpPlusAmt")
        var mMrpPlusAmt: Double? = null,
        @SerializedName("MrpPlusAmtWithQty")
        var mrpPlusAmtWithQty: Double? = null,
        @SerializedName("BaseMetalId")
        var baseMetalId: Int? = null,
        @SerializedName("BaseStoneId")
        var baseStoneId: Int? = null,
        @SerializedName("SizeNo")
        var sizeNo: Int? = null,
        @SerializedName("ImageSubFolder")
        var imageSubFolder: String? = null,
        @SerializedName("MetalRawNo")
        var metalRawNo: Int? = null,
        @SerializedName("DiamondRawNo")
        var diamondRawNo: Int? = null,
        @SerializedName("MetalQlyNo")
        var metalQlyNo: Int? = null,
        @SerializedName("DiamondQlyNo")
        var diamondQlyNo: Int? = null,
        @SerializedName("MetalToneNo")
        var metalToneNo: Int? = null,
        @SerializedName("DiamondToneNo")
        var diamondToneNo: String? = null,
        @SerializedName("DiamondShapeNo")
        var diamondShapeNo: Int? = null,
        @SerializedName("DiamondShapeName")
        var diamondShapeName: String? = null,
        @SerializedName("DiamondToneName")
        var diamondToneName: String? = null,
        @SerializedName("StonePsc")
        var stonePsc: Int? = null,
        @SerializedName("StonePscWithQty")
        var stonePscWithQty: Double? = null,
        @SerializedName("StoneWt")
        var stoneWt: Double? = null,
        @SerializedName("StoneWtWithQty")
        var stoneWtWithQty: Double? = null,
        @SerializedName("StoneAmt")
        var stoneAmt: Double? = null,
        @SerializedName("StoneAmtWithQty")
        var stoneAmtWithQty: Double? = null,
        @SerializedName("OtherWt")
        var otherWt: Double? = null,
        @SerializedName("OtherWtWithQty")
        var otherWtWithQty: Double? = null,
        @SerializedName("OtherAmt")
        var otherAmt: Double? = null,
        @SerializedName("OtherAmtWithQty")
        var otherAmtWithQty: Double? = null,
        @SerializedName("XWt")
        var xWt: Double? = null,
        @SerializedName("XWtWithQty")
        var xWtWithQty: Double? = null,
        @SerializedName("XAmt")
        var xAmt: Double? = null,
        @SerializedName("XAmtWithQty")
        var xAmtWithQty: Double? = null,
        @SerializedName("TotCPFAmt")
        var totCPFAmt: Double? = null,
        @SerializedName("TotCPFAmtWithQty")
        var totCPFAmtWithQty: Double? = null,
        @SerializedName("MRP")
        var mrp: Double? = null,
        @SerializedName("MRPWithQty")
        var mrpWithQty: Double? = null,
        @SerializedName("ImageName")
        var imageName: String? = null,
        @SerializedName("ImageExt")
        var imageExt: String? = null,
        @SerializedName("OrderItemUniqueId")
        var orderItemUniqueId: String? = null,
        @SerializedName("DiscountAmt")
        var discountAmt: Double? = null,
        @SerializedName("DiscountEnable")
        var discountEnable: Int? = null,
        @SerializedName("DiscountPer")
        var discountPer: Int? = null,
        @SerializedName("SpecialRemarks")
        var specialRemarks: String? = null,
        @SerializedName("StampInstruction")
        var stampInstruction: String? = null,
        @SerializedName("CartItemQty")
        var cartItemQty: Int? = null,
        @SerializedName("MetalTone")
        var metalTone: String? = null,
        @SerializedName("MetalToneName")
        var metalToneName: String? = null,
        @SerializedName("DesignProductionInstruction")
        var designProductionInstruction: String? = null,
        @SerializedName("Total")
        var total: Double? = null,
        @SerializedName("GrpNo")
        var grpno: Int? = null,
        @SerializedName("SubitmNo")
        var subitmNo: String? = null,
        @SerializedName("StyleId")
        var styleId: Int? = null,
        @SerializedName("GrpName")
        var grpName: String? = null,
        @SerializedName("GrpPrefix")
        var grpPrefix: String? = null,
        @SerializedName("dm3dimage")
        var dm3dimage: String? = null,
        @SerializedName("JewelCode")
        var jewelCode: String? = null,
        @SerializedName("JewelId")
        var jewelId: String? = null,
        @SerializedName("MaterialSize")
        var materialSize: String? = null,
        @SerializedName("CommonMasterId")
        var commonMasterId: String? = null,
        @SerializedName("Cartificate")
        var cartificate: String? = null,
        @SerializedName("CartificateId")
        var cartificateId: String? = null,
        @SerializedName("CartUniqueId")
        var cartUniqueId: String? = null,

        @SerializedName("ItemSizeId")
        var itemSizeId : Int? = null,
        @SerializedName("MetalQly")
        var metalQly : String? = null,
        @SerializedName("DiamondClarity")
        var diamondClarity : String? = null,
        @SerializedName("RawName")
        var rawName : String? = null,
        @SerializedName("RawNo")
        var rawNo : Int? = null,
        @SerializedName("QlyName")
        var qlyName : String? = null,
        @SerializedName("ToneName")
        var toneName : String? = null,
        @SerializedName("ItemType")
        var itemType : String? = null,
        @SerializedName("OrderUniqueId")
        var orderUniqueId : String? = null,
        @SerializedName("LabourChartId")
        var labourChartId : Int? = null,
        @SerializedName("RateChartId")
        var rateChartId : Int? = null,
        @SerializedName("EntryDate")
        var entryDate : String? = null,
        @SerializedName("SetPriceReversePer")
        var setPriceReversePer : Int? = null,
        @SerializedName("TaxAmout")
        var taxAmout : Double? = null,
        @SerializedName("TaxPlusAmt")
        var taxPlusAmt : Double? = null,
        @SerializedName("TaxAmoutWithQty")
        var taxAmoutWithQty : Double? = null

    ) : Serializable
}
