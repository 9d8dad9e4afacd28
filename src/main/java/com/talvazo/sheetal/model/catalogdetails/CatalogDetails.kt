/*
 * Describes one catalog item as Gson reads it from JSON: style and order identifiers, diamond and
 * metal weights, price, image names and group details. Every field is nullable and defaults to
 * null, so a missing key leaves its field null and callers must check before use.
 */
package com.talvazo.sheetal.model.catalogdetails

import com.google.gson.annotations.SerializedName

data class CatalogDetails(

    @SerializedName("StyleCode")
    var styleCode: String? = null,

    @SerializedName("OrderUniqueId")
    var OrderUniqueId: String? = null,

    @SerializedName("OrderItemUniqueId")
    var OrderItemUniqueId: String? = null,

    @SerializedName("OrderItemType")
    var OrderItemType: String? = null,

    @SerializedName("DmndWt")
    var dmndWt: Double? = null,

    @SerializedName("DmndWtwithUnit")
    var DmndWtwithUnit: String? = null,

    @SerializedName("MetalGrossWt")
    var metalGrossWt: Double? = null,

    @SerializedName("MetalGrossWtwithUnit")
    var MetalGrossWtwithUnit: String? = null,

    @SerializedName("dm3dimage")
    var dm3dimage: String? = null,

    @SerializedName("dm3dlogoimage")
    var dm3dlogoimage: String? = null,

    @SerializedName("MRP")
    var MRP: Double? = null,

    @SerializedName("ImageName")
    var imageName: String? = null,

    @SerializedName("ImageExt")
    var imageExt: String? = null,

    @SerializedName("grpno")
    var grpno: Int? = null,

    @SerializedName("SubitmNo")
    var SubitmNo: Int? = null,

    @SerializedName("GrpName")
    var GrpName: String? = null,

    @SerializedName("GrpPrefix")
    var GrpPrefix: String? = null,

    @SerializedName("JewelCode")
    var JewelCode: String? = null,

    @SerializedName("QlyName")
    var QlyName: String? = null,

    @SerializedName("ImageSubFolder")
    var imageSubFolder: String? = null,

)
