/*
 * Holds one wishlist item as read from a JSON response by Gson, covering style and image
 * identifiers, metal, diamond and stone weights and amounts, group and tone details, and discount
 * and hallmark fields. Gson matches each property to a JSON key through its @SerializedName
 * string, so a Kotlin property can be renamed freely, but the annotation text must match the key
 * the server sends, including its case.
 */
package com.talvazo.sheetal.model.wishlistdata

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson calls it first, which means a key absent from the JSON leaves its property null, the same
 * as an explicit JSON null. The declared types decide what Gson accepts: an Int property such as
 * discountPer or cartItemQty fails parsing with a JsonSyntaxException if the server sends a
 * fractional number such as 12.5, while a String property such as hallMarkId still reads a bare
 * JSON number as text. Because this is a data class, equals and hashCode compare every property,
 * so two rows with the same orderWishlistId but different amounts are not equal. Because the
 * properties are var, changing one after an instance has been stored in a hash-based collection
 * changes its hash code.
 */
data class WishListResponseData(

    @SerializedName("srno")
    var srno: Int? = null,
   @SerializedName("StyleCode")
   var styleCode: String? = null,
   @SerializedName("OrderWishlistId")
   var orderWishlistId: String? = null,
   @SerializedName("ImageSubFolder")
   var imageSubFolder: String? = null,
   @SerializedName("DmndPsc")
   var dmndPsc: Int? = null,
   @SerializedName("DmndWt")
   var dmndWt: Double? = null,
   @SerializedName("DmndAmt")
   var dmndAmt: Double? = null,
   @SerializedName("GrossWt")
   var grossWt: Double? = null,
   @SerializedName("Netwt")
   var netwt: Double? = null,
   @SerializedName("TotMtlAmt")
   var totMtlAmt: Double? = null,
   @SerializedName("BaseMetalId")
   var baseMetalId: Int? = null,
   @SerializedName("BaseStoneId")
   var baseStoneId: Int? = null,
   @SerializedName("MetalRawNo")
   var metalRawNo: Int? = null,
   @SerializedName("DiamondRawNo")
   var diamondRawNo: Int? = null,
   @SerializedName("StonePsc")
    var stonePsc: Int? = null,
    @SerializedName("StoneWt")
    var stoneWt: Double? = null,
    @SerializedName("StoneAmt")
    var stoneAmt: Double? = null,
    @SerializedName("OtherWt")
    var otherWt: Double? = null,
    @SerializedName("OtherAmt")
    var otherAmt: Double? = null,
    @SerializedName("XWt")
    var xWt: Double? = null,
    @SerializedName("XAmt")
    var xAmt: Double? = null,
    @SerializedName("TotCPFAmt")
    var totCPFAmt: Double? = null,
    @SerializedName("MRP")
    var mrp: Double? = null,
    @SerializedName("ImageName")
    var imageName: String? = null,
    @SerializedName("ImageExt")
    var imageExt: String? = null,
    @SerializedName("OrderItemUniqueId")
    var orderItemUniqueId: String? = null,
    @SerializedName("SpecialRemarks")
    var specialRemarks: String? = null,
    @SerializedName("StampInstruction")
    var stampInstruction: String? = null,
    @SerializedName("CartItemQty")
    var cartItemQty: Int? = null,
    @SerializedName("Total")
    var total: Double? = null,
    @SerializedName("grpno")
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
    var jewelId: Int? = null,
    @SerializedName("MaterialSize")
    var materialSize: String? = null,
    @SerializedName("CartUniqueId")
    var cartUniqueId: String? = null,
    @SerializedName("ItemSizeId")
    var itemSizeId: Int? = null,
    @SerializedName("MetalQly")
    var metalQly: String? = null,
    @SerializedName("DiamondClarity")
    var diamondClarity: String? = null,
    @SerializedName("RawName")
    var rawName: String? = null,
    @SerializedName("RawNo")
    var rawNo: Int? = null,
    @SerializedName("QlyName")
    var qlyName: String? = null,
    @SerializedName("ToneName")
    var toneName: String? = null,
    @SerializedName("ToneCode")
    var toneCode: String? = null,
    @SerializedName("ItemType")
    var itemType: String? = null,
    @SerializedName("OrderUniqueId")
    var orderUniqueId: String? = null,
    @SerializedName("EntryDate")
    var entryDate: String? = null,
    @SerializedName("LabourChartId")
    var labourChartId: Int? = null,
    @SerializedName("RateChartId")
    var rateChartId: Int? = null,
    @SerializedName("StockTypeName")
    var stockTypeName: String? = null,
    @SerializedName("MetalToneNo")
    var metalToneNo: Int? = null,
    @SerializedName("DiscountAmt")
    var discountAmt: Double? = null,
    @SerializedName("DiscountPer")
    var discountPer: Int? = null,
    @SerializedName("DiscountIsFix")
    var discountIsFix: Boolean? = null,
    @SerializedName("HallMarkName")
    var hallMarkName: String? = null,
    @SerializedName("HallMarkId")
    var hallMarkId: String? = null

)
