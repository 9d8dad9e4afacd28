/*
 * Holds one user's account record as Gson reads it from a JSON object, with each JSON key bound to
 * a property through its SerializedName annotation. Every property is nullable and defaults to
 * null, so a key that is absent from the JSON leaves its property null rather than failing the
 * parse. As a data class it also supplies equals, hashCode, copy and a toString that lists every
 * property.
 */
package com.talvazo.sheetal.model.userregisterdata

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which lets Gson build an instance before filling in fields. Key matching is
 * case-sensitive, so "USER_CategoryId" only matches that exact spelling, not the "User_" prefix
 * used by most other keys. Dates and times stay as the raw strings sent, with no parsing into date
 * types. The nullable Booleans keep an absent flag (null) apart from an explicit false. The Int
 * fields, such as User_Country, need numeric JSON values, and Gson raises an error on a
 * non-numeric string there. Since the properties are var, changing one after an instance is stored
 * in a hash-based collection changes its hashCode.
 */
data class ResponseData(
	@SerializedName("User_Id")
	var user_Id: Int? = null,
	@SerializedName("Access_Token")
	var access_Token: String? = null,
	@SerializedName("Country_code")
	var country_code: String? = null,
	@SerializedName("LastOtherPropUpdate_DateTime")
	var lastOtherPropUpdate_DateTime: String? = null,
	@SerializedName("LastRateReCal_DateTime")
	var lastRateReCal_DateTime: String? = null,
	@SerializedName("User_ActivationDate")
	var user_ActivationDate: String? = null,
	@SerializedName("User_ActivationTiming")
	var user_ActivationTiming: String? = null,
	@SerializedName("User_Address")
	var user_Address: String? = null,
	@SerializedName("User_AnniversaryDate")
	var user_AnniversaryDate: String? = null,
	@SerializedName("User_BatchCounter")
	var user_BatchCounter: String? = null,
	@SerializedName("User_BirthDate")
	var user_BirthDate: String? = null,
	@SerializedName("User_BussinessIdentityProof")
	var user_BussinessIdentityProof: String? = null,
	@SerializedName("User_BussinessType")
	var user_BussinessType: String? = null,
	@SerializedName("User_City")
	var user_City: String? = null,
	@SerializedName("User_Company")
	var user_Company: String? = null,
	@SerializedName("User_ContactNo")
	var user_ContactNo: String? = null,
	@SerializedName("User_ContactPerson")
	var user_ContactPerson: String? = null,
	@SerializedName("User_Country")
	var user_Country: Int? = null,
	@SerializedName("User_Designation")
	var user_Designation: String? = null,
	@SerializedName("User_DeviceType")
	var user_DeviceType: String? = null,
	@SerializedName("User_Email")
	var user_Email: String? = null,
	@SerializedName("User_FirstName")
	var user_FirstName: String? = null,
	@SerializedName("User_GCMID")
	var user_GCMID: String? = null,
	@SerializedName("User_GSTNo")
	var user_GSTNo: String? = null,
	@SerializedName("User_GUID")
	var user_GUID: String? = null,
	@SerializedName("User_IsActive")
	var user_IsActive: Boolean? = null,
	@SerializedName("User_IsDeleted")
	var user_IsDeleted: Boolean? = null,
	@SerializedName("User_IsVerified")
	var user_IsVerified: Boolean? = null,
	@SerializedName("User_LabourChartId")
	var user_LabourChartId: Int? = null,
	@SerializedName("User_LastLoginDate")
	var user_LastLoginDate: String? = null,
	@SerializedName("User_LastName")
	var user_LastName: String? = null,
	@SerializedName("User_LoginCount")
	var user_LoginCount: Int? = null,
	@SerializedName("User_OfficeNo")
	var user_OfficeNo: String? = null,
	@SerializedName("User_OTP")
	var user_OTP: String? = null,
	@SerializedName("User_PanCard")
	var user_PanCard: String? = null,
	@SerializedName("User_PanCardNo")
	var user_PanCardNo: String? = null,
	@SerializedName("User_PartyNo")
	var user_PartyNo: String? = null,
	@SerializedName("User_Password")
	var user_Password: String? = null,
	@SerializedName("User_PhotoIdentityProof")
	var user_PhotoIdentityProof: String? = null,
	@SerializedName("User_RateChartId")
	var user_RateChartId: Int? = null,
	@SerializedName("User_RegDate")
	var user_RegDate: String? = null,
	@SerializedName("User_Remark")
	var user_Remark: String? = null,
	@SerializedName("User_ResetPasswordDate")
	var user_ResetPasswordDate: String? = null,
	@SerializedName("User_Shippingaddress")
	var user_Shippingaddress: String? = null,
	@SerializedName("User_SoundName")
	var user_SoundName: String? = null,
	@SerializedName("User_State")
	var user_State: String? = null,
	@SerializedName("User_StaticIP")
	var user_StaticIP: String? = null,
	@SerializedName("User_Type")
	var user_Type: String? = null,
	@SerializedName("User_Website")
	var user_Website: String? = null,
	@SerializedName("User_ZipCode")
	var user_ZipCode: String? = null,
	@SerializedName("CountryName")
	var countryName: String? = null,
	@SerializedName("USER_CategoryId")
	var user_CategoryId: String? = null,
	@SerializedName("LoginLogId")
	var loginLogId: Int? = null,
	@SerializedName("IsCheckDiamondStockFilter")
	var isCheckDiamondStockFilter: Boolean? = null
)
