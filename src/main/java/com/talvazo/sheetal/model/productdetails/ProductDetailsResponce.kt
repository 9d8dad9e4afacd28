package com.talvazo.sheetal.model.productdetails

import alirezat775.lib.carouselview.CarouselModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

// Response holder for product details; every list defaults to empty.
data class ProductDetailsResponce(

    @SerializedName("ZoomImages")
    var zoomImages: ArrayList<ZoomImages> = arrayListOf(),

    @SerializedName("BindParentStyle")
    var bindParentStyle: ArrayList<BindParentStyle> = arrayListOf(),

    @SerializedName("Similer")
    var similerJewellList: ArrayList<Similer> = arrayListOf(),

    @SerializedName("MetalQly")
    var metalQlyList: ArrayList<MetalQly> = arrayListOf(),

    @SerializedName("MetalTone")
    var metalToneList: ArrayList<MetalTone> = arrayListOf(),

    @SerializedName("DiamondQly")
    var diamondQlyList: ArrayList<DiamondQly> = arrayListOf(),

    @SerializedName("DiamondTone")
    var diamondToneList: ArrayList<DiamondTone> = arrayListOf(),

    @SerializedName("Size")
    var sizeList: ArrayList<Size> = arrayListOf(),

    @SerializedName("JewelDetails")
    var jewelDetailsList: ArrayList<JewelDetails> = arrayListOf(),

    @SerializedName("DiamondDetails")
    var diamondDetailsList: ArrayList<DiamondDetails> = arrayListOf(),

    @SerializedName("StoneDetails")
    var stoneDetailsList: ArrayList<StoneDetails> = arrayListOf(),

    @SerializedName("Inward")
    var inwardList: ArrayList<Inward> = arrayListOf(),

    @SerializedName("Certification")
    var ceertificationList: ArrayList<Certification> = arrayListOf(),

    // Gson fills the private statusCode by reflection, but callers cannot read it.
    @SerializedName("statusCode")
    private var statusCode: String? = null,
    @SerializedName("data")
    var data: ProductDetailsResponce? = null
) : Serializable {

    var message: String? = null

    /**
     * Stays 0 when the response has no "status" key.
     */
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("GrpDetails")
    var grpDetails: List<BindParentStyle?>? = ArrayList<BindParentStyle?>()

    /**
     * The element type is unknown here, so Gson builds generic values: JSON objects come back as
     * maps and numbers as Double.
     */
    @SerializedName("Certificates")
    var certificates: List<*>? = ArrayList<Any?>()

    @SerializedName("MetalDetails")
    var metalDetails: List<MetalQly?>? = ArrayList<MetalQly?>()

    @SerializedName("SizeMasterRateDetails")
    var sizeMasterRateDetails: List<Size?>? = ArrayList<Size?>()

    /**
     * The outer class carries the Serializable marker. The nested classes below do not inherit
     * it, so each is Serializable only if it declares so itself.
     */

    /**
     * Gson matches the SerializedName keys exactly, including their mixed casing. Every property
     * defaults to null, so a key missing from the JSON stays null.
     */
    data class Certification(

        @SerializedName("CommonMasterId")
        var commonMasterId: Int? = null,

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
        var isShow: Boolean? = null,

        @SerializedName("OrderType")
        var orderType: String? = null,

        @SerializedName("SortOrderNo")
        var sortOrderNo: Int? = null
    ) : Serializable

    /**
     * Every field is nullable and defaults to null, so any key missing from the JSON stays null.
     * Callers must null-check before doing arithmetic on weights, rates or amounts.
     */
    data class StoneDetails(

        @SerializedName("RateChartId"	 ) var rateChartId	 : Int?	 = null  ,
        @SerializedName("LabourChartId"	 ) var labourChartId	 : Int?	 = null,
        @SerializedName("itemid"			  ) var itemid			    : Int?	 = null,
        @SerializedName("ItemName"		  ) var itemName			  : String?  = null  ,
        @SerializedName("SizeCode"		  ) var sizeCode	      : String?	 = null  ,
        @SerializedName("SizeName"		  ) var sizeName		    : String?	 = null  ,
        @SerializedName("QlyNo"			    ) var qlyNo	    : String?	 = null  ,
        @SerializedName("ShapeNo"		    ) var shapeNo			: String?	 = null  ,
        @SerializedName("RawNo"				  ) var rawNo			  : Int?	 = null,
        @SerializedName("Shape"				  ) var shape				: String?	 = null  ,
        @SerializedName("GrossWt"	       ) var grossWt	    : Double?	 = null,
        @SerializedName("NetWt"	   	    ) var netWt					: Double?	 = null,
        @SerializedName("Pcs"					  ) var pcs			    : Int?	 = null,
        @SerializedName("Rate"	          ) var rate		      : Double?	 = null,
        @SerializedName("Amount"	        ) var amount				: Double?	 = null  ,


        ) : Serializable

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
) : Serializable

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
    ) : Serializable

    /**
     * Keys must match the server's spelling exactly as written, e.g. "TaxAmout"; a one-letter
     * change leaves the field null without any error. Gson parses numbers by declared type: a
     * fractional value such as 1.5 sent for an Int field like SetPriceReversePer fails the whole
     * parse. DiscountEnable is typed Double, so a JSON boolean there also fails. Every field is
     * nullable, so callers must handle null for any key the response omits.
     *
     * Every property defaults to null, so a key missing from the JSON or sent as null leaves the
     * property null, and callers must handle null for each one. Gson matches on the SerializedName
     * strings, not the Kotlin names, so a property can be renamed freely, but editing a key string
     * (even the spelling of "TaxAmout") silently stops that value from being filled. Int fields
     * need whole JSON numbers, and a fraction or non-numeric text there makes parsing fail. As a
     * data class, equals and hashCode cover every property, including isWishList, so toggling the
     * wishlist flag changes equality.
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
    ) : Serializable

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
    ) : Serializable

	data  class  DiamondTone(


		@field:SerializedName("ToneNo")
		var toneNo: Int? = null,

		@field:SerializedName("ToneName")
		var toneName: String? = null
	) : Serializable

	data  class  DiamondQly(



	@field:SerializedName("QlyNo")
	var qlyNo: Int? = null,

	@field:SerializedName("QlyCode")
	var qlyCode: String? = null,



	@field:SerializedName("QlyName")
	var qlyName: String? = null,

	@field:SerializedName("QlyAliasName")
	var qlyAliasName: String? = null
) : Serializable
// isShow and sortOrderNo stay null when the key is missing, so callers choose the fallback.
data class MetalQly(

	@field:SerializedName("QlyNo")
	var qlyNo: Int? = null,

	@field:SerializedName("QlyCode")
	var qlyCode: String? = null,

	@field:SerializedName("isShow")
	var isShow: Boolean? = null,

	@field:SerializedName("QlyName")
	var qlyName: String? = null,

	@field:SerializedName("QlyAliasName")
	var qlyAliasName: String? = null,

	@field:SerializedName("SortOrderNo")
	var sortOrderNo: Int? = null,

	@field:SerializedName("RawNo")
	var rawNo: Int? = null

) : Serializable
data class MetalTone(

	@field:SerializedName("ToneNo")
	var toneNo: Int? = null,

	@field:SerializedName("ToneName")
	var toneName: String? = null

) : Serializable

// Extends CarouselModel so each zoom image can be handed to the carousel view as an item.
data class ZoomImages(

        @field:SerializedName("ImageName")
        var imageName: String? = null,

        @field:SerializedName("GrpNo")
        var grpNo: Int? = null,

        @field:SerializedName("GrpName")
        var grpName: String? = null,

        @field:SerializedName("GrpPrefix")
        var grpPrefix: String? = null,

        @field:SerializedName("ImageSubFolder")
        var imageSubFolder: String? = null

) : CarouselModel(), Serializable

    //Barcode images
    class BindBarcode {
        @SerializedName("imgname")
        var imgname: String? = null

        @SerializedName("imgpath")
        var imgpath: String? = null

        @SerializedName("imgext")
        var imgext: String? = null

    }



    //Images
    class BindImage {
        @SerializedName("srno")
        var srno: Int = 0

        @SerializedName("CmpImgCode")
        var CmpImgCode: String? = null

        @SerializedName("ImageName")
        var ImageName: String? = null

        @SerializedName("ImageExt")
        var ImageExt: String? = null

        @SerializedName("ImageCategory")
        var ImageCategory: String? = null

        @SerializedName("ImageSubFolder")
        var ImageSubFolder: String? = null

        @SerializedName("ImgIsDefault")
        var ImgIsDefault: String? = null

        @SerializedName("Title")
        var Title: String? = null
    }

    //Parent Style
    data class BindParentStyle(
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
        var orderUniqueId: String? = null,

        @SerializedName("OrderItemUniqueId")
        var orderItemUniqueId: String? = null,

        @SerializedName("StyleCode")
        var StyleCode: String? = null,

        @SerializedName("JewelCode")
        var JewelCode: String? = null,

        @SerializedName("StyleImage")
        var StyleImage: String? = null,

        @SerializedName("ImageName")
        var imageName: String? = null,

        @SerializedName("ImageExt")
        var imageExt: String? = null,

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
        var diamondWt: Double? = null,

        @SerializedName("NetWt")
        var netWt: Double? = null
    ) : Serializable



    //DiaWt
    class BindDiaWeight : Serializable {

        @SerializedName("srno")
        var srno: Int = 0

        @SerializedName("ProdUniqueId")
        var ProdUniqueId: String? = null

        @SerializedName("PcsType")
        var PcsType: String? = null

        @SerializedName("WtName")
        var WtName: String? = null

        // When the key is absent or null, Pcs stays 0 and Weight stays 0.0, because Gson does not
        // assign null to primitive fields. A zero cannot be told apart from a missing value.
        @SerializedName("Pcs")
        var Pcs: Int = 0

        @SerializedName("Weight")
        var Weight: Double = 0.0

        @SerializedName("IsLabour")
        var IsLabour: String? = null

        @SerializedName("IsDefaultWt")
        var IsDefaultWt: String? = null

        @SerializedName("WtMCategory")
        var WtMCategory: String? = null

        // This is distinct from srno above. Gson matches key names case-sensitively, so "srno" and
        // "SrNo" fill separate fields.
        @SerializedName("SrNo")
        var SrNo: Int = 0

        @SerializedName("blocksttype")
        var blocksttype: String? = null

        @SerializedName("blockdiamondtype")
        var blockdiamondtype: String? = null
    }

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
        var orderUniqueId: String? = null,
        @SerializedName("OrderItemUniqueId")
        var orderItemUniqueId: String? = null,
        @SerializedName("StyleCode")
        var StyleCode: String? = null,
        @SerializedName("JewelCode")
        var JewelCode: String? = null,
        @SerializedName("StyleImage")
        var StyleImage: String? = null,
        @SerializedName("ImageName")
        var imageName: String? = null,
            @SerializedName("ImageExt")
            var imageExt: String? = null,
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
        var diamondWt: Double? = null,
        @SerializedName("NetWt")
        var netWt: Double? = null
    ) : Serializable
}
