/*
 * Holds four option lists that one JSON response delivers, read through Gson into EditCartDropDown
 * and its four nested element classes. Each field is bound to a JSON key by @SerializedName, so
 * renaming a Kotlin property does not change which key is read. All constructor parameters have
 * defaults, so a key missing from the JSON keeps its default: an empty list at the root, null
 * inside the nested classes.
 */
package com.talvazo.sheetal.model.cartdata

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys ("ItemSize" fills itemSizeArrayList), and the key
 * strings must match the server's spelling exactly, case included.
 */
data class EditCartDropDown(
    @SerializedName("ItemSize")
    var itemSizeArrayList: ArrayList<ItemSize> = ArrayList(),
    @SerializedName("dtMetalQuality")
    var dtMetalQualityArrayList: ArrayList<DtMetalQuality> = ArrayList(),
    @SerializedName("MetalToneTable")
    var metalToneTableArrayList: ArrayList<MetalToneTable> = ArrayList(),
    @SerializedName("DiamondQualityTable")
    var diamondQualityTableArrayList: ArrayList<DiamondQualityTable> = ArrayList()
) {
    /**
     * Gson matches keys case-sensitively, so "IsShow" here, "isShow" in DtMetalQuality and
     * "isshow" in MetalToneTable are three distinct keys, each read only by its own class.
     */
    data class ItemSize(
        @SerializedName("GrpNo")
        var GrpNo: Int? = null,
        @SerializedName("CommonMasterId")
         var commonMasterId: Int? = null,
        @SerializedName("OrderType")
         var OrderType: String? = null,
        @SerializedName("CommonMasterType")
         var CommonMasterType: String? = null,
        @SerializedName("CommonMasterId1")
         var CommonMasterId1: Int? = null,
        @SerializedName("CommonMasterName")
         var commonMasterName: String? = null,
        @SerializedName("isFixRate")
         var isFixRate: Boolean? = null,
        @SerializedName("isPartyCheck")
         var isPartyCheck: Boolean? = null,
        @SerializedName("CommonMasterCode")
         var CommonMasterCode: String? = null,
        @SerializedName("SortOrderNo")
         var SortOrderNo: Int? = null,
        @SerializedName("IsShow")
         var IsShow: Boolean? = null,
        @SerializedName("CM_HexColor")
         var CMHexColor: String? = null,
        @SerializedName("BagFor")
         var BagFor: Int? = null,
    )
    /**
     * Shares the QlyNo, QlyCode, QlyName and QlyAliasName keys and types with DiamondQualityTable,
     * and also reads isShow, SortOrderNo and RawNo.
     */
    data class DtMetalQuality(
        @SerializedName("QlyNo")
        var qlyNo: Int? = null,

        @SerializedName("QlyCode")
        var QlyCode: String? = null,

        @SerializedName("isShow")
        var isShow: Boolean? = null,

        @SerializedName("QlyName")
        var qlyName: String? = null,

        @SerializedName("QlyAliasName")
        var QlyAliasName: String? = null,

        @SerializedName("SortOrderNo")
        var SortOrderNo: Int? = null,

        @SerializedName("RawNo")
        var RawNo: Int? = null,

        )
    /**
     * Every field is nullable and starts as null, so code reading toneName or toneNo must handle
     * an element that omits those keys.
     */
    data class MetalToneTable(

        @SerializedName("BaseTone")
        var BaseTone: Boolean? = null,

        @SerializedName("ToneName")
        var toneName: String? = null,

        @SerializedName("RapaportToneName")
        var RapaportToneName: String? = null,
        @SerializedName("SortOrderNo")
        var SortOrderNo: Int? = null,

        @SerializedName("ToneNo")
        var toneNo: Int? = null,

        @SerializedName("ToneCode")
        var ToneCode: String? = null,

        @SerializedName("ToneFor")
        var ToneFor: String? = null,

        @SerializedName("isshow")
        var isshow: Boolean? = null
        )
    /**
     * Its four keys are a subset of DtMetalQuality's, so the same JSON element would fill either
     * class.
     */
    data class DiamondQualityTable(
        @SerializedName("QlyNo")
        var qlyNo: Int? = null,
        @SerializedName("QlyCode")
        var QlyCode: String? = null,
        @SerializedName("QlyName")
        var qlyName: String? = null,
        @SerializedName("QlyAliasName")
        var QlyAliasName: String? = null,
    )
}
