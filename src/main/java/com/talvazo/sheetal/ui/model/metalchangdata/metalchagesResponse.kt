/*
 * Holds one item record read by Gson from a JSON response. It carries the style and jewel codes,
 * metal, diamond and color stone qualities, weights and piece counts, and price, discount and tax
 * amounts. It also holds group, image, size and tone details. Gson fills each property from the
 * JSON key named in its SerializedName annotation, so the Kotlin property names can be renamed,
 * whatever their case, without changing the wire format. Editing an annotation string breaks that
 * key's mapping.
 */
package com.talvazo.sheetal.ui.model.metalchangdata

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can use.
 * Any key that is missing from the JSON, or sent as null, leaves its property null, so callers
 * must null-check each value before use. As a data class, its equals, hashCode and copy cover
 * every field. Because the fields are var, changing one after an instance is placed in a
 * hash-based set or map changes its hash.
 */
data class  metalchagesResponse (
    @SerializedName("StyleCode")
    var styleCode: String?=null,
    @SerializedName("JewelCode")
    var JewelCode: String?=null,
    @SerializedName("OrderItemUniqueId")
    var orderItemUniqueId: String?=null,
    @SerializedName("OrderUniqueId")
    var OrderUniqueId: String?=null,
    @SerializedName("MetalQly1")
    var MetalQly1: String?=null,
    @SerializedName("DmndQly")
    var DmndQly: String?=null,
    @SerializedName("NetWt")
    var NetWt: Double?=null,
    @SerializedName("GrossWt")
    var grossWt: Double?=null,
    @SerializedName("MRP")
    var MRP: Double?=null,
    @SerializedName("DmndPcs")
    var DmndPcs: Int?=null,
    @SerializedName("DmndWt")
    var dmndWt: Double?=null,
    @SerializedName("ColorStonePcs")
    var ColorStonePcs: Int?=null,
    @SerializedName("ColorStoneWt")
    var ColorStoneWt: Double?=null,
    @SerializedName("MRP1")
    var MRP1: Double?=null,
    @SerializedName("TotCPFAmt")
    var TotCPFAmt: Double?=null,
    @SerializedName("TotMtlAmt")
    var TotMtlAmt: Double?=null,
    @SerializedName("TotCDiaAmt")
    var TotCDiaAmt: Double?=null,
    @SerializedName("TotDiaAmt")
    var TotDiaAmt: Double?=null,
    @SerializedName("TotXchgAmt")
    var TotXchgAmt: Double?=null,
    @SerializedName("GrpName")
    var GrpName: String?=null,
    @SerializedName("GrpNo")
    var GrpNo: Int?=null,
    @SerializedName("GrpGroupNo")
    var GrpGroupNo: Int?=null,
    @SerializedName("GrpPrefix")
    var GrpPrefix: String?=null,
    @SerializedName("ImageName")
    var ImageName: String?=null,
    @SerializedName("ImageExt")
    var ImageExt: String?=null,
    @SerializedName("RateChartId")
    var rateChartId: Int?=null,
    @SerializedName("LabourChartId")
    var labourChartId: Int?=null,
    @SerializedName("BaseMetalId")
    var baseMetalId: Int?=null,
    @SerializedName("BaseStoneId")
    var BaseStoneId: Int?=null,
    @SerializedName("MetalQly")
    var MetalQly: String?=null,
    @SerializedName("MetalQlyNo")
    var metalQlyNo: Int?=null,
    @SerializedName("DiamondQlyNo")
    var DiamondQlyNo: Int?=null,
    @SerializedName("MetalToneNo")
    var metalToneNo: Int?=null,
    @SerializedName("DiamondToneNo")
    var DiamondToneNo: Int?=null,
    @SerializedName("RawNo")
    var rawNo: Int?=null,
    @SerializedName("ProductSize")
    var ProductSize: String?=null,
    @SerializedName("ItemSizeId")
    var ItemSizeId: Int?=null,
    @SerializedName("SpecialRemarks")
    var SpecialRemarks: String?=null,
    @SerializedName("Collection")
    var Collection: String?=null,
    @SerializedName("MetalToneName")
    var MetalToneName: String?=null,
    @SerializedName("MetalToneCode")
    var MetalToneCode: String?=null,
    @SerializedName("DiamondToneName")
    var DiamondToneName: String?=null,
    @SerializedName("DiscountAmt")
    var DiscountAmt: Double?=null,
    @SerializedName("DiscountEnable")
    var DiscountEnable: Int?=null,
    @SerializedName("DiscountPer")
    var DiscountPer: Double?=null,
    @SerializedName("SetPriceReversePer")
    var SetPriceReversePer: Int?=null,
    @SerializedName("TaxAmout")
    var TaxAmout: Double?=null,
    @SerializedName("TaxPlusAmt")
    var TaxPlusAmt: Double?=null,
    @SerializedName("OrderWatchId")
    var orderWatchId : String?=null,
)
