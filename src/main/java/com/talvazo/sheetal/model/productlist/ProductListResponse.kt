/*
 * Holds the parsed form of a product list reply: Gson maps the JSON object's "Count" array into
 * Count entries and its "Dt" array into Dt rows, one row per item. Every constructor parameter has
 * a default, so Kotlin emits a no-arg constructor that Gson can use, and keys absent from the JSON
 * leave those defaults in place. All three classes implement Serializable, so a whole response,
 * including the elements of both lists, can go through Java serialization.
 */
package com.talvazo.sheetal.model.productlist

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class ProductListResponse(
    @SerializedName("Count")
    var count: ArrayList<Count> = arrayListOf(),
    @SerializedName("Dt")
    var dtList: ArrayList<Dt> = arrayListOf()

) : Serializable {


    /**
     * The total arrives wrapped in an array of objects, so reading it means taking an element of
     * count and then its count property. That property is null when the element has no "count"
     * key, and the list itself may be empty.
     */
    data class Count(

        @SerializedName("count")
        var count: Int? = null

    ) : Serializable


    /**
     * One product row. Gson converts each value by its declared Kotlin type, so the types are
     * mixed: IsCart is a Boolean while IsLatest, IsWishlist and the other flags are Strings.
     * Amounts such as DiscountAmt and TaxAmout are also Strings, while the weights and MRP are
     * Doubles. Changing a property's type changes which JSON values Gson accepts for it.
     */
    data class Dt(

        @SerializedName("StyleId")
        var styleId: Int? = null,
        @SerializedName("EnsembleCode")
        var ensembleCode: String? = null,
        @SerializedName("GrossWt")
        var grossWt: Double? = null,
        @SerializedName("NetWt")
        var netWt: Double? = null,
        @SerializedName("TotDiaWt")
        var totDiaWt: Double? = null,
        @SerializedName("TotCZWt")
        var totCZWt: Double? = null,
        @SerializedName("MRP")
        var mrp: Double? = null,
        @SerializedName("TotDiaPc")
        var totDiaPc: Int? = null,
        @SerializedName("TotCDiaWt")
        var totCDiaWt: Double? = null,
        @SerializedName("TotCDiaPc")
        var totCDiaPc: Int? = null,
        @SerializedName("TotCZPc")
        var totCZPc: Int? = null,
        @SerializedName("grpno")
        var grpno: Int? = null,
        @SerializedName("GrpName")
        var grpName: String? = null,
        @SerializedName("GrpGroupNo")
        var grpGroupNo: Int? = null,
        @SerializedName("GrpGroupName")
        var grpGroupName: String? = null,
        @SerializedName("StyleId1")
        var styleId1: Int? = null,
        @SerializedName("OrderUniqueId")
        var orderUniqueId: String? = null,
        @SerializedName("OrderItemUniqueId")
        var orderItemUniqueId: String? = null,
        @SerializedName("StyleCode")
        var styleCode: String? = null,
        @SerializedName("JewelCode")
        var jewelCode: String? = null,
        @SerializedName("StyleImage")
        var styleImage: String? = null,
        @SerializedName("ImageName")
        var imageName: String? = null,
        @SerializedName("ImageExt")
        var imageExt: String? = null,
        @SerializedName("RefItemCode")
        var refItemCode: String? = null,
        @SerializedName("DiscountAmt")
        var discountAmt: String? = null,
        @SerializedName("DiscountEnable")
        var discountEnable: Int? = null,
        @SerializedName("DiscountPer")
        var discountPer: Int? = null,
        @SerializedName("ImageSubFolder")
        var imageSubFolder: String? = null,
        @SerializedName("LabourChartId")
        var labourChartId: Int? = null,
        @SerializedName("RateChartId")
        var rateChartId: Int? = null,
        @SerializedName("RowNumber")
        var rowNumber: Int? = null,
        @SerializedName("MakeTypeNo")
        var makeTypeNo: Int? = null,
        @SerializedName("IsLatest")
        var isLatest: String? = null,
        @SerializedName("IsBestSaller")
        var isBestSaller: String? = null,
        @SerializedName("IsCart")
        var isCart: Boolean? = null,
        @SerializedName("IsWishlist")
        var isWishlist: String? = null,
        @SerializedName("IsCatalog")
        var isCatalog: String? = null,
        @SerializedName("OrderItemType")
        var orderItemType: String? = null,
        @SerializedName("SetPriceReversePer")
        var setPriceReversePer: String? = null,
        @SerializedName("TaxAmout")
        var taxAmout: String? = null,
        @SerializedName("TaxPlusAmt")
        var taxPlusAmt: String? = null,
        @SerializedName("StockStatus")
        var stockStatus: String? = null,

        ) : Serializable

}
