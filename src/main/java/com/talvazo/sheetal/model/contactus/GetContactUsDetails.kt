/*
 * Gson model for one contact or location record, mapping each JSON key to a property through
 * SerializedName. Property names mix casing styles, but only the annotation strings decide the
 * mapping, so renaming a property keeps parsing intact while changing an annotation string does
 * not. Coordinates and dates arrive as plain strings.
 */
package com.talvazo.sheetal.model.contactus

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so an absent key stays null. Latitude and
 * Longitude must be parsed before any numeric use, and that parsing can fail on null or malformed
 * text.
 */
data class GetContactUsDetails(

        @SerializedName("ContactId")
        var ContactId: Int? = null,

        @SerializedName("Title")
        var Title: String? = null,

        @SerializedName("Address")
        var address: String? = null,

        @SerializedName("ContactNo")
        var contactNo: String? = null,

        @SerializedName("Email")
        var email: String? = null,

        @SerializedName("Latitude")
        var Latitude: String? = null,

        @SerializedName("Longitude")
        var Longitude: String? = null,

        @SerializedName("DisplayOrder")
        var DisplayOrder: Int? = null,

        @SerializedName("CreatedDate")
        var CreatedDate: String? = null,

        @SerializedName("UpdDate")
        var UpdDate: String? = null,

        @SerializedName("Fax")
        var Fax: String? = null,

        @SerializedName("ShopImage")
        var ShopImage: String? = null,

        @SerializedName("Urls")
        var Urls: String? = null,

        @SerializedName("City")
        var City: String? = null,

        @SerializedName("State")
        var State: String? = null,

        @SerializedName("Country")
        var Country: String? = null,

        @SerializedName("ContactType")
        var ContactType: String? = null


)
