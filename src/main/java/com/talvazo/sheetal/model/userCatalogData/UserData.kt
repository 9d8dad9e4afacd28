/*
 * Holds one user record as mapped to and from JSON by Gson, with each property bound to a fixed
 * JSON key through its SerializedName annotation rather than its Kotlin name. Because every
 * primary constructor parameter has a default, Kotlin generates a no-argument constructor, so any
 * key missing from the JSON leaves its property at the default: null for the mapped fields and
 * false for isSelected. The only property without an annotation is isSelected, which is therefore
 * read and written under its own name. Dates and identifiers stay plain strings here, and nothing
 * in this class parses or checks them.
 */
package com.talvazo.sheetal.model.userCatalogData

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property keeps the JSON format unchanged, but editing an annotation string
 * changes the key Gson reads and writes. Country, rate chart, labour chart, login count and user
 * id are typed Int, so Gson rejects a JSON value for them that is not a number. As a data class,
 * its equals, hashCode, toString and copy cover every property, isSelected included, so two
 * records with equal server fields but different selection compare unequal and hash differently.
 * All properties are mutable, so a changed instance inside a hashed collection can stop matching
 * its stored hash.
 */
data class UserData(
    @SerializedName("User_Id")
    var userId: Int? = null,
    @SerializedName("User_FirstName")
    var userFirstName: String? = null,
    @SerializedName("User_Email")
    var userEmail: String? = null,
    @SerializedName("User_Password")
    var UserPassword: String? = null,
    @SerializedName("User_Company")
    var UserCompany: String? = null,
    @SerializedName("User_City")
    var UserCity: String? = null,
    @SerializedName("User_State")
    var UserState: String? = null,
    @SerializedName("User_Country")
    var UserCountry: Int? = null,
    @SerializedName("User_Address")
    var UserAddress: String? = null,
    @SerializedName("User_ContactNo")
    var userContactNo: String? = null,
    @SerializedName("User_ZipCode")
    var UserZipCode: String? = null,
    @SerializedName("User_IsVerified")
    var UserIsVerified: Boolean? = null,
    @SerializedName("User_IsDeleted")
    var UserIsDeleted: Boolean? = null,
    @SerializedName("User_IsActive")
    var UserIsActive: Boolean? = null,
    @SerializedName("User_GUID")
    var userGUID: String? = null,
    @SerializedName("User_RegDate")
    var UserRegDate: String? = null,
    @SerializedName("User_Shippingaddress")
    var UserShippingaddress: String? = null,
    @SerializedName("User_PanCardNo")
    var UserPanCardNo: String? = null,
    @SerializedName("User_PanCard")
    var UserPanCard: String? = null,
    @SerializedName("User_RateChartId")
    var UserRateChartId: Int? = null,
    @SerializedName("User_LabourChartId")
    var UserLabourChartId: Int? = null,
    @SerializedName("User_LoginCount")
    var UserLoginCount: Int? = null,
    @SerializedName("User_LastLoginDate")
    var UserLastLoginDate: String? = null,
    @SerializedName("User_Designation")
    var UserDesignation: String? = null,
    @SerializedName("User_BussinessType")
    var UserBussinessType: String? = null,
    @SerializedName("User_PhotoIdentityProof")
    var UserPhotoIdentityProof: String? = null,
    @SerializedName("User_BussinessIdentityProof")
    var UserBussinessIdentityProof: String? = null,
    @SerializedName("User_Fax")
    var UserFax: String? = null,
    @SerializedName("User_Remark")
    var UserRemark: String? = null,
    @SerializedName("User_BirthDate")
    var UserBirthDate: String? = null,
    @SerializedName("User_AnniversaryDate")
    var UserAnniversaryDate: String? = null,
    @SerializedName("User_PartyNo")
    var UserPartyNo: String? = null,
    @SerializedName("User_Type")
    var UserType: String? = null,
    @SerializedName("User_LastName")
    var userLastName: String? = null,
    @SerializedName("LastOtherPropUpdate_DateTime")
    var LastOtherPropUpdateDateTime: String? = null,
    @SerializedName("User_SoundName")
    var UserSoundName: String? = null,
    @SerializedName("User_GCMID")
    var UserGCMID: String? = null,
    @SerializedName("User_DeviceType")
    var UserDeviceType: String? = null,
    @SerializedName("User_BatchCounter")
    var UserBatchCounter: String? = null,
    @SerializedName("LastRateReCal_DateTime")
    var LastRateReCalDateTime: String? = null,
    @SerializedName("Country_code")
    var CountryCode: String? = null,
    @SerializedName("User_ActivationTiming")
    var UserActivationTiming: String? = null,
    @SerializedName("User_ResetPasswordDate")
    var UserResetPasswordDate: String? = null,
    @SerializedName("User_OTP")
    var UserOTP: String? = null,
    @SerializedName("User_GSTNo")
    var UserGSTNo: String? = null,
    @SerializedName("User_ActivationDate")
    var UserActivationDate: String? = null,
    @SerializedName("User_OfficeNo")
    var UserOfficeNo: String? = null,
    @SerializedName("User_Website")
    var UserWebsite: String? = null,
    @SerializedName("User_ContactPerson")
    var UserContactPerson: String? = null,
    @SerializedName("Access_Token")
    var AccessToken: String? = null,
    @SerializedName("User_StaticIP")
    var UserStaticIP: String? = null,
    var isSelected: Boolean = false
)
