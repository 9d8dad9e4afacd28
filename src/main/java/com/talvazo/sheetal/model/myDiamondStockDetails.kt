/*
 * Holds one server reply about a user's diamond stock as three lists (user records, stock rows and
 * rows for inserting stock) that Gson fills from JSON by reflection. Each property is bound to a
 * JSON key through @SerializedName, so the Kotlin name may differ from the wire name. Nothing here
 * runs logic or shares state: a caller hands JSON to Gson, gets this object back, and reads or
 * edits the lists. Because every field is a public var, any code holding an instance can change it
 * after parsing.
 */
package com.talvazo.sheetal.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson builds the object with it, which is why a reply that leaves out "User", "Stock" or
 * "InsertStock" yields an empty ArrayList rather than null. If the reply sends an explicit JSON
 * null for one of these keys, Gson writes null into the field by reflection, even though the
 * declared type is non-null. The object is filled the same way whether a list comes back empty or
 * absent.
 */
class myDiamondStockDetails(
    @SerializedName("User") 
    var userDetails: ArrayList<User> = ArrayList(),

    @SerializedName("Stock") 
    var stockDetails: ArrayList<Stock> = ArrayList(),

    @SerializedName("InsertStock") 
    var insertStock: ArrayList<InsertStock> = ArrayList()
) {
    /**
     * A flat record of one user's profile, login, location, country and currency fields, each
     * mapped to its exact JSON key. Gson matches keys by exact, case-sensitive text, so "User_Id"
     * and "User_Id1" are separate properties and do not fill each other. Any key missing from the
     * JSON stays null. For Boolean fields, Gson reads a JSON string with Boolean.parseBoolean, so
     * "true" gives true and "1" gives false. Because this is a data class, equals, hashCode and
     * copy cover every one of these constructor properties.
     */
    data class User(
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
        var UserBatchCounter: Int? = null,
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
        @SerializedName("Country_Id") 
        var CountryId: String? = null,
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

    /**
     * A stock row that combines size and shape identity with quantities: Pcs as a piece count and
     * Weight as a Double. It also carries deduction fields and the Select* fields (SelectPcs,
     * selectWt, SelectCalculation, SelectMinusPcs, selectMinusWt), which hold values distinct from
     * Pcs, Weight and CalculationOn. Here "DeductedWeight" is bound to a String property named
     * deductedWeight, while in InsertStock the same key is a Double. The same JSON value therefore
     * reaches the two classes as different types. Key matching is case-sensitive, so the lowercase
     * "selectWt" and "selectMinusWt" keys must be sent exactly in that form.
     */
    data class Stock(
        @SerializedName("SrNo") 
        var SrNo: Int? = null,
        @SerializedName("SizeName") 
        var SizeName: String? = null,
        @SerializedName("SizeCode") 
        var SizeCode: String? = null,
        @SerializedName("SizeNo") 
        var SizeNo: Int? = null,
        @SerializedName("SortOrderNo") 
        var SortOrderNo: Int? = null,
        @SerializedName("ShapeName") 
        var ShapeName: String? = null,
        @SerializedName("ShapeNo") 
        var ShapeNo: Int? = null,
        @SerializedName("UserStockId") 
        var UserStockId: Int? = null,
        @SerializedName("ShapeNo1") 
        var ShapeNo1: String? = null,
        @SerializedName("SizeNo1") 
        var SizeNo1: String? = null,
        @SerializedName("Pcs") 
        var Pcs: Int? = null,
        @SerializedName("Weight") 
        var Weight: Double? = null,
        @SerializedName("IsAllowMinusPcs") 
        var IsAllowMinusPcs: Boolean? = null,
        @SerializedName("IsAllowMinusWt") 
        var IsAllowMinusWt: Boolean? = null,
        @SerializedName("DeductedPcs") 
        var DeductedPcs: Int? = null,
        @SerializedName("DeductedWeight") 
        var deductedWeight: String? = null,
        @SerializedName("CalculationOn") 
        var CalculationOn: String? = null,
        @SerializedName("IsEdit") 
        var IsEdit: Int? = null,
        @SerializedName("SelectPcs") 
        var SelectPcs: String? = null,
        @SerializedName("selectWt") 
        var selectWt: String? = null,
        @SerializedName("SelectCalculation") 
        var SelectCalculation: String? = null,
        @SerializedName("SelectMinusPcs") 
        var SelectMinusPcs: Boolean? = null,
        @SerializedName("selectMinusWt") 
        var selectMinusWt: Boolean? = null
    )

    /**
     * A smaller row that holds a subset of the Stock keys: identity (SrNo, UserStockId, shape,
     * size), quantities, minus-allowance flags, deductions and CalculationOn. It has no SizeCode,
     * SortOrderNo or Select* fields. Its numeric fields are typed for arithmetic, so Gson reads a
     * JSON weight of 1.25 or "1.25" into Weight or DeductedWeight as 1.25. A non-numeric string in
     * any Int or Double field makes parsing fail with JsonSyntaxException instead of being stored
     * as null. Because the properties are vars in a data class, changing one after the row is
     * placed in a hash-based collection changes its hashCode.
     */
    data class InsertStock(
        @SerializedName("SrNo") 
        var SrNo: Int? = null,
        @SerializedName("UserStockId") 
        var UserStockId: Int? = null,
        @SerializedName("ShapeName") 
        var ShapeName: String? = null,
        @SerializedName("ShapeNo") 
        var ShapeNo: Int? = null,
        @SerializedName("SizeName") 
        var SizeName: String? = null,
        @SerializedName("SizeNo") 
        var SizeNo: Int? = null,
        @SerializedName("Pcs") 
        var Pcs: Int? = null,
        @SerializedName("Weight") 
        var Weight: Double? = null,
        @SerializedName("IsAllowMinusPcs") 
        var IsAllowMinusPcs: Boolean? = null,
        @SerializedName("IsAllowMinusWt") 
        var IsAllowMinusWt: Boolean? = null,
        @SerializedName("DeductedPcs") 
        var DeductedPcs: Int? = null,
        @SerializedName("DeductedWeight") 
        var DeductedWeight: Double? = null,
        @SerializedName("CalculationOn") 
        var CalculationOn: String? = null
    )

}
