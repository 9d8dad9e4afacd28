/*
 * Holds the order-details reply, which Gson fills by reflection from JSON and which can go through
 * Java serialization. The outer object carries order-wide summary figures and a list of nested
 * line items. Gson reads each JSON key into the property named by its SerializedName annotation,
 * so the Kotlin names can change freely, but each annotation string has to match the server's key
 * exactly. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor that Gson can call.
 */
package com.talvazo.sheetal.model.orderdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because Gson can call the no-argument constructor, a key missing from the JSON leaves its
 * default in place: an empty Styles list and null for the rest. An explicit JSON null is still
 * written through reflection, though, so stylesClass can hold null at runtime despite its non-null
 * type. The summary amounts are Strings, so Gson keeps them as text even when the JSON sends
 * numbers. The weights are Doubles. This is a plain class, not a data class, so two instances are
 * equal only when they are the same object.
 */
class OrderDetailsResponse(
	@SerializedName("Styles")
	var stylesClass: ArrayList<Styles> = ArrayList(),

	@SerializedName("SummaryGrandAmt")
	var summaryGrandAmt: String? = null,

	@SerializedName("SummaryTotal")
	var summaryTotal: String? = null,

	@SerializedName("GoldWeight")
	var goldWeight: Double? = null,

	@SerializedName("GoldGrossWt")
	var goldGrossWt: Double? = null,

	@SerializedName("GoldPureWt")
	var goldPureWt: Double? = null,

	@SerializedName("DiamondNetWeight")
	var diamondNetWeight: Double? = null
) : Serializable {
	/**
	 * Each element of the Styles list is one item of the order. It has to implement Serializable
	 * too, because serializing the outer object writes the ArrayList and every element in it, and
	 * a non-serializable element would make that fail. As a data class, its equals, hashCode and
	 * copy cover every constructor property. Since all of them are mutable vars, changing a field
	 * after putting the object in a HashSet or using it as a map key changes its hash, and lookups
	 * can then miss it. Some related fields differ in type: dmndToneNo is a String, while toneNo
	 * is an Int.
	 */
	data class Styles(
		@SerializedName("SrNo")
		var srNo: Int? = null,

		@SerializedName("WebMfgOrderItemId")
		var webMfgOrderItemId: String? = null,

		@SerializedName("OrderItemUniqueId")
		var orderItemUniqueId: String? = null,

		@SerializedName("OrderUniqueId")
		var orderUniqueId: String? = null,

		@SerializedName("stocktypename")
		var stocktypename: String? = null,

		@SerializedName("MakeTypeName")
		var makeTypeName: String? = null,

		@SerializedName("stocktypeno")
		var stocktypeno: Int? = null,

		@SerializedName("WebMfgOrderItemQty")
		var webMfgOrderItemQty: Int? = null,

		@SerializedName("styleid")
		var styleid: Int? = null,

		@SerializedName("RefJewelId")
		var refJewelId: Int? = null,

		@SerializedName("StampInstruction")
		var stampInstruction: String? = null,

		@SerializedName("DiscountPer")
		var discountPer: Double? = null,

		@SerializedName("DiscountAmt")
		var discountAmt: Double? = null,

		@SerializedName("DiscountIsFix")
		var discountIsFix: String? = null,

		@SerializedName("StyleCode")
		var styleCode: String? = null,

		@SerializedName("StyleImage")
		var styleImage: String? = null,

		@SerializedName("JewelId")
		var jewelId: Int? = null,

		@SerializedName("JewelCode")
		var jewelCode: String? = null,

		@SerializedName("GrpName")
		var grpName: String? = null,

		@SerializedName("Currency_Code")
		var currencyCode: String? = null,

		@SerializedName("User_FirstName")
		var userFirstName: String? = null,

		@SerializedName("Web_Order_No")
		var webOrderNo: String? = null,

		@SerializedName("Currency_Rate")
		var currencyRate: Double? = null,

		@SerializedName("Web_Order_Date")
		var webOrderDate: String? = null,

		@SerializedName("dm3dimage")
		var dm3dimage: String? = null,

		@SerializedName("dm3dlogoimage")
		var dm3dlogoimage: String? = null,

		@SerializedName("ImageName")
		var imageName: String? = null,

		@SerializedName("ImageSubFolder")
		var imageSubFolder: String? = null,

		@SerializedName("ImageExt")
		var imageExt: String? = null,

		@SerializedName("MRP")
		var mrp: Double? = null,

		@SerializedName("totCPFamt")
		var totCPFamt: Double? = null,

		@SerializedName("DiaAmount")
		var diaAmount: Double? = null,

		@SerializedName("DiaPCs")
		var diaPCs: Int? = null,

		@SerializedName("DiaWt")
		var diaWt: Double? = null,

		@SerializedName("StoneAmt")
		var stoneAmt: Double? = null,

		@SerializedName("StonePCs")
		var stonePCs: Int? = null,

		@SerializedName("StoneWt")
		var stoneWt: Double? = null,

		@SerializedName("NetWt")
		var netWt: Double? = null,

		@SerializedName("PureWt")
		var pureWt: Double? = null,

		@SerializedName("GrossWt")
		var grossWt: Double? = null,

		@SerializedName("Total")
		var total: Double? = null,

		@SerializedName("Size")
		var size: String? = null,

		@SerializedName("ApproveStatus")
		var approveStatus: String? = null,

		@SerializedName("QlyCode")
		var qlyCode: String? = null,

		@SerializedName("QlyName")
		var qlyName: String? = null,

		@SerializedName("QlyNo")
		var qlyNo: Int? = null,

		@SerializedName("ItemId")
		var itemId: Int? = null,

		@SerializedName("ToneCode")
		var toneCode: String? = null,

		@SerializedName("ToneName")
		var toneName: String? = null,

		@SerializedName("ToneNo")
		var toneNo: Int? = null,

		@SerializedName("RawNo")
		var rawNo: Int? = null,

		@SerializedName("Salesman")
		var salesman: String? = null,

		@SerializedName("CustomerName")
		var customerName: String? = null,

		@SerializedName("Collection")
		var collection: String? = null,

		@SerializedName("DmndQly")
		var dmndQly: String? = null,

		@SerializedName("DmndQlyNo")
		var dmndQlyNo: Int? = null,

		@SerializedName("DmndTone")
		var dmndTone: String? = null,

		@SerializedName("DmndToneNo")
		var dmndToneNo: String? = null,

		@SerializedName("DmndToneName")
		var dmndToneName: String? = null,

		@SerializedName("DesignProductionInstruction")
		var designProductionInstruction: String? = null,

		@SerializedName("SpecialRemarks")
		var specialRemarks: String? = null,

		@SerializedName("GrpName1")
		var grpName1: String? = null,

		@SerializedName("GrpPrefix")
		var grpPrefix: String? = null,

		@SerializedName("TaxAmout")
		var taxAmout: String? = null,

		@SerializedName("TaxPlusAmt")
		var taxPlusAmt: String? = null,

		@SerializedName("TaxAmountWithQty")
		var taxAmountWithQty: String? = null,

		@SerializedName("CertificateName")
		var certificateName: String? = null,

		@SerializedName("Currency")
		var currency: String? = null
	) : Serializable
}
