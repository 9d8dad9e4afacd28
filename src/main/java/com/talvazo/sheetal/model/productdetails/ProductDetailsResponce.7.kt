package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
 * Response model for product details. The nested JewelDetails data class
 * carries the jewel product fields as serialized values.
 */
class ProductDetailsResponce(
) : Serializable
{



    // Gson fills these fields from the JSON keys named in each @SerializedName, so a Kotlin
    // property can be renamed freely but changing a key string stops that value from being read.
    // Every field is nullable, so a key that is absent from the response, or sent as null, leaves
    // the field null rather than failing the parse; callers must handle null for each value,
    // including the numeric and Boolean ones. Because the properties are private, nothing outside
    // this class can read them. As a data class, equals, hashCode and toString cover all of the
    // constructor properties, so two instances are equal only when every field matches. It is a
    // nested class, not inner, so it holds no reference to a ProductDetailsResponce instance and
    // can be created alone.
    data class JewelDetails(

        @SerializedName("StyleCode")
        private val styleCode: String?,

        @SerializedName("JewelCode")
        private val jewelCode: String?,

        @SerializedName("OrderItemUniqueId")
        private val orderItemUniqueId: String?,

        @SerializedName("OrderUniqueId")
        private val orderUniqueId: String?,

        @SerializedName("MetalQly")
        private val metalQly: String?,

        @SerializedName("DmndQly")
        private val dmndQly: String?,

        @SerializedName("NetWt")
        private val netWt: Double?,

        @SerializedName("GrossWt")
        private val grossWt: Double?,

        @SerializedName("MRP")
        private val mrp: Double?,

        @SerializedName("DmndPcs")
        private val dmndPcs: Int?,

        @SerializedName("DmndWt")
        private val dmndWt: Double?,

        @SerializedName("ColorStonePcs")
        private val colorStonePcs: Int?,

        @SerializedName("ColorStoneWt")
        private val colorStoneWt: Double?,

        @SerializedName("ColorStoneName")
        private val colorStoneName: String?,

        @SerializedName("MRP1")
        private val mrp1: Double?,

        @SerializedName("TotCPFAmt")
        private val totCPFAmt: Double?,

        @SerializedName("TotMtlAmt")
        private val totMtlAmt: Double?,

        @SerializedName("TotCDiaAmt")
        private val totCDiaAmt: Double?,

        @SerializedName("TotDiaAmt")
        private val totDiaAmt: Double?,

        @SerializedName("TotXchgAmt")
        private val totXchgAmt: Double?,

        @SerializedName("GrpName")
        private val grpName: String?,

        @SerializedName("GrpNo")
        private val grpNo: Int?,

        @SerializedName("GrpGroupNo")
        private val grpGroupNo: Int?,

        @SerializedName("GrpPrefix")
        private val grpPrefix: String?,

        @SerializedName("ImageName")
        private val imageName: String?,

        @SerializedName("ImageExt")
        private val imageExt: String?,

        @SerializedName("RateChartId")
        private val rateChartId: Int?,

        @SerializedName("LabourChartId")
        private val labourChartId: Int?,

        @SerializedName("BaseMetalId")
        private val baseMetalId: Int?,

        @SerializedName("BaseStoneId")
        private val baseStoneId: Int?,

        @SerializedName("MetalQlyNo")
        private val metalQlyNo: Int?,

        @SerializedName("DiamondQlyNo")
        private val diamondQlyNo: Int?,

        @SerializedName("MetalToneNo")
        private val metalToneNo: Int?,

        @SerializedName("DiamondToneNo")
        private val diamondToneNo: Int?,

        @SerializedName("RawNo")
        private val rawNo: Int?,

        @SerializedName("ProductSize")
        private val productSize: String?,

        @SerializedName("ItemSizeId")
        private val itemSizeId: Int?,

        @SerializedName("SpecialRemarks")
        private val specialRemarks: String?,

        @SerializedName("Collection")
        private val collection: String?,

        @SerializedName("MetalToneName")
        private val metalToneName: String?,

        @SerializedName("MetalToneCode")
        private val metalToneCode: String?,

        @SerializedName("DiamondToneName")
        private val diamondToneName: String?,

        @SerializedName("DiscountAmt")
        private val discountAmt: Double?,

        @SerializedName("DiscountEnable")
        private val discountEnable: Double?,

        @SerializedName("DiscountPer")
        private val discountPer: Double?,

        @SerializedName("SetPriceReversePer")
        private val setPriceReversePer: Int?,

        @SerializedName("TaxAmout")
        private val taxAmout: Double?,

        @SerializedName("TaxPlusAmt")
        private val taxPlusAmt: Double?,

        @SerializedName("OrderWatchId")
        private val orderWatchId: String?,

        @SerializedName("CertName")
        private val certName: String?,

        @SerializedName("CertId")
        private val certId: Int?,

        @SerializedName("IsWishList")
        private val isWishList: Boolean?
    )



}
