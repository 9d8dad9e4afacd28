package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable here covers only this outer object. Nested classes do not inherit it, and only
 * BindDiaWeight declares its own.
 */
class ProductDetailsResponce : Serializable{

    var message: String? = null

    /**
     * Stays 0 when the response has no "status" key.
     */
    @SerializedName("status")
    var status: Int = 0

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
        var OrderUniqueId: String? = null,

        @SerializedName("OrderItemUniqueId")
        var OrderItemUniqueId: String? = null,

        @SerializedName("StyleCode")
        var StyleCode: String? = null,

        @SerializedName("JewelCode")
        var JewelCode: String? = null,

        @SerializedName("StyleImage")
        var StyleImage: String? = null,

        @SerializedName("ImageName")
        var ImageName: String? = null,

        @SerializedName("ImageExt")
        var ImageExt: String? = null,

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
        var DiamondWt: Double? = null,

        @SerializedName("NetWt")
        var NetWt: Double? = null
    )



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

}
