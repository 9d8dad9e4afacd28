package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable applies only to this outer class; the nested Certification declares no supertype,
 * so its instances cannot be Java-serialized on their own.
 */
class ProductDetailsResponce : Serializable {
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
    )

}
