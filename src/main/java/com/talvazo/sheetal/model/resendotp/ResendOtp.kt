/*
 * Holds one user record as read from or written to JSON by Gson, with each Kotlin property bound
 * to a JSON key through its @SerializedName annotation, so a key must match the annotation text
 * exactly and not the property name. Every property is nullable and defaults to null, so any key
 * missing from the payload simply stays null. Dates, times, flags stored as text and identifiers
 * are kept as raw strings and are never parsed here. Ints and Booleans must arrive as matching
 * JSON values, or Gson fails the whole parse.
 */
package com.talvazo.sheetal.model.resendotp

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson build the object with all values null and then set only the fields present in
 * the JSON. Each annotation value must stay unique: Gson rejects a class in which two fields map
 * to the same JSON name, so keys such as User_Id and User_Id1 have to remain distinct. A property
 * can be renamed freely while its annotation is left unchanged. As a plain class rather than a
 * data class, equality compares object identity, not field values.
 */
class ResendOtp(

    @SerializedName("User_Id")
    var UserId: Int? = null,

    @SerializedName("User_FirstName")
    var UserFirstName: String? = null,

    @SerializedName("User_Email")
    var UserEmail: String? = null,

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
    var UserContactNo: String? = null,

    @SerializedName("User_ZipCode")
    var UserZipCode: String? = null,

    @SerializedName("User_IsVerified")
    var UserIsVerified: Boolean? = null,

    @SerializedName("User_IsDeleted")
    var UserIsDeleted: Boolean? = null,

    @SerializedName("User_IsActive")
    var UserIsActive: Boolean? = null,

    @SerializedName("User_GUID")
    var UserGUID: String? = null,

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
    var UserLastName: String? = null,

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
    var userOTP: String? = null,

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

    @SerializedName("Country_Id")
    var CountryId: Int? = null,

    @SerializedName("Country_Name")
    var CountryName: String? = null,

    @SerializedName("Country_Code1")
    var CountryCode1: String? = null,

    @SerializedName("FlagCode")
    var FlagCode: String? = null,

    @SerializedName("Currency_Code")
    var CurrencyCode: String? = null,

    @SerializedName("User_Id1")
    var UserId1: Int? = null,

    @SerializedName("IsCheckDiamondStockFilter")
    var IsCheckDiamondStockFilter: Boolean? = null,

    @SerializedName("User_Type1")
    var UserType1: String? = null,

    @SerializedName("UserCategoryName")
    var UserCategoryName: String? = null,

    @SerializedName("UserCategoryId")
    var UserCategoryId: String? = null,

    @SerializedName("UserVerification")
    var UserVerification: String? = null,

    @SerializedName("UserActivation")
    var UserActivation: String? = null,

    @SerializedName("user_registration_date")
    var userRegistrationDate: String? = null,

    @SerializedName("user_registration_time")
    var userRegistrationTime: String? = null,

    @SerializedName("IsCheckDiamondStockFilter1")
    var IsCheckDiamondStockFilter1: Boolean? = null

)
