/*
 * Holds one testimonial record that Gson reads from JSON. Each server key, including underscored
 * ones such as Testimonal_ID, is mapped to a Kotlin property through SerializedName.
 */
package com.talvazo.sheetal.model.feedbackdata

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, which also gives a no-argument constructor, and a missing key
 * stays null. sortOrderNo is held as a String while rating is an Int, and the Is_Approve key binds
 * to the capitalized property IsApprove.
 */
data class FeedBackResponseData(

    @SerializedName("Testimonal_ID")
    var testimonalID: Int? = null,

    @SerializedName("Testimonal_Content")
    var testimonalContent: String? = null,

    @SerializedName("User_Id")
    var userId: Int? = null,

    @SerializedName("Submit_Date")
    var submitDate: String? = null,

    @SerializedName("Is_Approve")
    var IsApprove: Boolean? = null,

    @SerializedName("Testimonal_Image")
    var testimonalImage: String? = null,

    @SerializedName("Testimonal_FName")
    var testimonalFName: String? = null,

    @SerializedName("City")
    var city: String? = null,

    @SerializedName("SortOrderNo")
    var sortOrderNo: String? = null,

    @SerializedName("Rating")
    var rating: Int? = null,

    @SerializedName("Testimonial_Email")
    var testimonialEmail: String? = null,

    @SerializedName("Testimonial_ContactNo")
    var testimonialContactNo: String? = null,

    @SerializedName("User_Address")
    var userAddress: String? = null,

    @SerializedName("User_FullName")
    var userFullName: String? = null
)
