/*
 * Keeps the app's key names, server endpoint addresses and process-wide mutable state in one
 * companion object, along with helpers that read and write that state. The network helpers build
 * Volley requests with JSON headers, the UniqueAppKey header and defaultRetryPolicy, then queue
 * them on VolleySingleton. Their callbacks write results back into companion fields:
 * DecimalForAmt, DecimalForMetalWt and DecimalForDiamondWt feed commonRoundValues, and cartCount
 * and wishListCount hold the latest counts. The Glide RequestOptions fields are lateinit, so
 * initRequestOptions must run before any of them is read. The progress-dialog helpers share the
 * single pdialog field, so one dialog is tracked at a time.
 */
package com.talvazo.sheetal.common

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.talvazo.sheetal.R
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.productdetails.ProductDetailsResponce
import com.talvazo.sheetal.model.productlist.ProductListResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.InputStream
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.OkHttpClient

import org.json.JSONObject

/**
 * The class has no instance members. Every value and helper lives in the companion object, so
 * callers write CommonMethodConstant.X and all state lasts as long as the process.
 */
class CommonMethodConstant {
    companion object {

        /**
         * The value ends with a space, so text concatenated right after it stays separated by one
         * blank.
         */
        const val KeyAppName: String = "JewelApp "

        const val messagetype = "messagetype"
        /**
         * keyEventId and KeyEventId on the next line hold the same string, so both names address
         * one key.
         */
        const val keyEventId = "EventId"

        // Basic KEYs
        const val KeyEventId: String = "EventId"
        const val KeyUserId: String = "UserId"
        const val KeyCountryCode: String = "CountryCode"
        const val KeyContactNo: String = "ContactNo"
        const val KeyDesignation: String = "Designation"
        const val KeyVerificationCode: String = "VerificationCode"
        const val KeyCompanyName: String = "CompanyName"
        const val KeyEmailId: String = "EmailId"
        const val KeyPinCode: String = "PinCode"
        const val KeyFCMId: String = "FCMId"
        const val KeyAddress: String = "Address"
        const val KeyState: String = "State"
        const val KeyCity: String = "City"
        const val KeyLastName: String = "LastName"
        const val KeyCetification: String = "Cetification"
        const val KeyBussinessType: String = "BussinessType"
        const val KeyIsActive: String = "IsActive"
        const val KeyPriceFrom: String = "PriceFrom"
        const val KeyPriceto: String = "Priceto"
        const val KeyCaratFrom: String = "CaratFrom"
        const val KeyCaratTo: String = "CaratTo"
        const val KeyColorFrom: String = "ColorFrom"
        const val KeyColorTo: String = "ColorTo"
        const val KeyClarityFrom: String = "ClarityFrom"
        const val KeyClarityTo: String = "ClarityTo"
        const val KeyCutFrom: String = "CutFrom"
        const val KeyCutTo: String = "CutTo"
        const val KeyPolishFrom: String = "PolishFrom"
        const val KeyPolishTo: String = "PolishTo"
        const val KeySymmentryFrom: String = "SymmentryFrom"
        const val KeySymmentryTo: String = "SymmentryTo"
        const val KeyFluorescence: String = "Fluorescence"
        const val KeyFancyColor: String = "FancyColor"
        const val KeyShape: String = "Shape"
        /**
         * KeyCategory, KeyCategoryFromWish and CapCategoryName all hold "CategoryName".
         * KeyCollection and keyCollectionName both hold "CollectionName". Values put into the same
         * Bundle or preference store under these names overwrite each other.
         */
        const val KeyCategory: String = "CategoryName"
        const val KeyCollection: String = "CollectionName"
        const val KeyUserTypeId: String = "UserTypeId"
        const val KeyUserName: String = "UserName"
        const val KeyUserType: String = "UserType"
        const val KeyIsVerified: String = "IsVerified"
        const val KeyUserPartyNo: String = "UserPartyNo"
        const val KeyWebUniqueOrderId: String = "WebUniqueOrderId"
        const val KeyGUID: String = "GUID"

        const val KeyOrderUniqueId: String = "OrderUniqueId"
        const val KeyOrderItemUniqueId: String = "OrderItemUniqueId"
        const val KeyOrderItemType: String = "OrderItemType"

        const val KeyNotificationTone: String = "NotificationTone"
        const val KeyDisplayOnLockEnable:String = "DisplayOnLock"
        const val KeyVibrateEnable:String = "VibrateEnable"
        const val KeySoundEnable:String = "SoundEnable"
        const val KeySoundUri:String = "SoundUri"
        const val KeyShortOrderValue: String = "ShortOrderValue"
        const val KeyNotificationEnable:String = "NotificationEnable"

        const val DimId: String = "DiamID"

        // FROM KEYS
        const val KeyFromPrice: String = "FromPrice"
        const val KeyToPrice: String = "ToPrice"
        const val KeyCustomerCategoryId: String = "CustomerCategoryId"

        /**
         * This is only a key name. The login flag itself is kept in the isLogin field further
         * down.
         */
        const val KeyIsLogin: String = "IsLogin"
        const val KeyIsSkip: String = "IsSkipLogin"

        /**
         * These key names are var rather than const, so they can be reassigned at run time, and
         * every later reader then uses the new key.
         */
        var KeyCartBackMain: String = "CartBackMain"
        var KeyCartBackAbout: String = "CartBackAbout"
        var keyCollectionName: String = "CollectionName"

        /**
         * Text for a version-update prompt: a title, a message and two button labels.
         */
        const val UpdateAppTitle: String = "brightstone"
        const val UpdateAppMessage: String = "Please update to latest version to continue"
        const val UpdateAppBtnUpdate: String = "Update"
        const val UpdateAppBtnCancel: String = "Cancel"


        /**
         * Store listing address for this app, using the same package id that appPackageName holds.
         */
        const val UpdateAppPlayStoreCheckUrl: String =
            "https://play.google.com/store/apps/details?id=com.talvazo.sheetal"

        /**
         * The query string ends at "PackageName=", so a package name such as appPackageName has to
         * be appended to complete the request address.
         */
        var urlCheckAppVersion: String =
            "http://androidversion.example/Home/Get_PackageDetails?PackageName="
        var appPackageName: String = "com.talvazo.sheetal"

        var KeySearchText: String = "SearchText"

        var KeyPassWord: String = "KeyPassWord"
        var KeyEmail: String = "KeyEmail"
        var keyMobileNo: String = "KeyMobile"
        var KeyOTPData: String = "KeyOTPData"
        var KeyIsFromMobile: String = "KeyIsFromMobile"

        /**
         * Each image base address ends with a slash, so a bare file name is appended to form the
         * full image address.
         */
        const val thumbnailImageUrl = "https://brightstone.example/thumbnail/"
        const val collectionImageUrl = "https://brightstone.example/Collection/"
        const val eventImageUrl = "https://brightstone.example/event/"
        const val bannerImageUrl = "http://brightstone.example/banner/"
        const val mainCategoryImageUrl = "https://brightstone.example/CMSbanner/"
        const val customImageUrl = "https://brightstone.example/CustomeImage/"
        const val urlFeedBackImgUrl = "https://brightstone.example/Testimonial/"
        const val urlNotificationImgUrl: String = "https://brightstone.example/NotificationImage/"
        const val commentImageUrl: String = "https://brightstone.example/CommentImage/"
        const val urlHomeSettingImgUrl: String = "https://brightstone.example/homesetting/";

        /**
         * Both start empty, and nothing in this object assigns them.
         */
        var imgUrlHomeSet1: String = ""
        var imgUrlHomeSet2: String = ""

        const val styleImagesImageUrl: String = "https://brightstone.example/StyleImages/"




        const val KeyIsDefaultStockClick: String = "isDefaultStockClick"

        const val KeyCategoryFromWish: String = "CategoryName"
        const val KeyUser_ParentId: String = "User_ParentId"
        const val KeyUser_DesgGroupName: String = "DesgGroupName"
        const val KeyTableFrom: String = "KeyTableFrom"
        const val KeyTableTo: String = "KeyTableTo"
        const val KeyDepthFrom: String = "KeyDepthFrom"
        const val KeyDepthTo: String = "KeyDepthTo"

        /**
         * KeyProfile and KeyFrom both hold "From", so they address the same key.
         */
        const val KeyProfile: String = "From"

        const val KeyFrom: String = "From"
        const val KeyIsSoundEnable: String = "KeyIsSoundEnable"
        const val KeyIsVibrateEnable: String = "KeyIsVibrateEnable"
        const val KeyIsNotificationEnable: String = "KeyIsNotificationEnable"

        // User Shared Pref Data
        const val user_FirstName = "UserFirstName"
        const val user_LastName = "UserLastName"
        const val user_ContactNo = "UserContactNo"
        const val user_Email = "UserEmail"
        const val user_Address = "UserAddress"
        const val user_State = "UserState"
        const val user_City = "UserCity"
        const val user_zipcode = "UserZipCode"
        const val user_CountryName = "UserCountryName"
        const val CapIsFromCategory = "IsFromCategory"

        const val CapNotification = "Notification"
        const val CapIsFirstRun = "CapIsFirstRun"


        // SHARED PREFERNCE

        const val CapIsFrom = "IsFrom"
        const val CapCategoryName = "CategoryName"
        const val CapCategoryNo = "CategoryNo"


        /**
         * Starts empty, and no method in this object sets it.
         */
        var baseDataUId: String = ""

        // ResponseCodes
        const val RespCode000: String = "000"
        const val RespCode111: String = "111"
        const val RespCode222: String = "222"
        const val RespCode333: String = "333"

        /**
         * JSON field names read with JSONObject in callUpdateFcmIdService.
         * callingSetSoftwareConfigurationService writes "ResponseData" as a literal instead of
         * using this constant.
         */
        const val ResponseCode: String = "ResponseCode"
        const val ResponseData: String = "ResponseData"
        const val ResponseStatus: String = "ResponseStatus"

        /**
         * UI position and selection state kept for the life of the process. None of these lists is
         * persisted or cleared by this object.
         */
        var lastClickedPosProductListFrag = 0
        var lastClickedTabPos = 0
        var setSubCategory: ArrayList<String> = arrayListOf<String>()
        var setCategoryItems: ArrayList<String> = arrayListOf<String>()
        var setCollectionItems: ArrayList<String> = arrayListOf<String>()

        /**
         * Recently viewed products are held in memory only. The list is lost when the process
         * ends.
         */
        var listOfRecentlyView: MutableList<ProductDetailsResponce.JewelDetails> = mutableListOf()


        var isCollectionContainer: Boolean = false

        var isSubCollectionPos: Int = 0
        var isSubCollectionDesgNo: Int = 0
        var isSubCollectionContainer: Boolean = false
        var inCollection: Boolean = false
        var inMobileWithOTP: Boolean = false

        var productCollectionName: String = ""
        var productCollectionGroupName: String = ""
        var productCategoryName: String = ""

        var isEditDiamond: Boolean = false
        var isMyDiamondStockClick: Boolean = false
        var isDefaultStockClick: Boolean = false

        var backCount: Int = 0;
        var backProductList: String = "";
        var backJewelleryCount: Int = 0;
        var backAboutUsCount: Int = 0;
        var backDiamondStockCount: Int = 0;

        /**
         * Both start empty. callingCartCount sets them to the first record's counts, as strings,
         * when it gets a "111" response.
         */
        var cartCount = ""
        var wishListCount = ""


        /**
         * A process-wide cache of category and collection rows. Nothing in this object fills or
         * clears it.
         */
        var preLoadCategoryAndCollectionList: MutableList<ProductListResponse.Dt> = mutableListOf()

        fun selectedMenu(context: Context, position: Int, view: View) {
            when (position) {
                1 -> {
                    (view as View).visibility = View.VISIBLE
                    view.visibility = View.GONE
                    view.visibility = View.GONE
                    view.visibility = View.GONE
                }
                2 -> {
                    view.visibility = View.GONE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.setBackgroundTintList(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.purple_200
                            )
                        )
                    }
                    view.visibility = View.GONE
                    view.visibility = View.GONE

                }
                3 -> {
                    view.visibility = View.GONE
                    view.visibility = View.GONE
                    view.visibility = View.VISIBLE
                    view.visibility = View.GONE
                }
                4 -> {
                    view.visibility = View.GONE
                    view.visibility = View.GONE
                    view.visibility = View.GONE
                    view.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Only plain spaces are encoded; every other character passes through unchanged. For
         * example, "Gold Ring" becomes "Gold%20Ring".
         */
        fun removeSpace(data: String): String {
            return data.replace(" ", "%20")
        }

        /**
         * Despite the name, the result holds only day, month and four-digit year joined by
         * slashes, with no time part. Locale.ENGLISH keeps the digits ASCII whatever the device
         * locale is.
         */
        fun getCurrentDateTime(): String {
            val calendar = Calendar.getInstance()
            return SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
        }

        /**
         * Shared by processDialogStart and processDialogStop. It is null whenever no dialog is
         * being tracked.
         */
        var pdialog: ProgressDialog? = null


        /**
         * Ends with a slash, so each endpoint constant below is this prefix plus a method name.
         * The concatenation happens at compile time because both parts are const.
         */
        private const val baseURL = "https://brightstone.example/api/AppRestApi/"

        var isFilterClick: Boolean = false

        var isLogin: Boolean = false
        var isSkipData: Boolean = false
        var isFromCollection: Boolean = false
        var isFromCategoery: Boolean = false

        var isFromProductListSearchCategory: Boolean = false
        var isFromProductListSearchCollection: Boolean = false
        //region Url
        const val api_app_OrderDetail = baseURL + "App_OrderDetail"
        const val api_app_GetAllCategory = baseURL + "App_GetAllCategory"

        const val api_app_GetAllCollection = baseURL + "App_GetAllCollection"
        const val api_app_GetCollectionWiseCategory = baseURL + "App_GetCollectionWiseCategory"
        const val api_app_GetAllCollectionWiseSubCollection =
            baseURL + "App_GetAllCollectionWiseSubCollection"

        const val api_app_GetAllHomeData = baseURL + "App_GetAllHomeData"
        const val api_app_Get_AllFilter = baseURL + "App_Get_AllFilter"
        const val api_app_GetCountryList = baseURL + "App_GetCountryData"
        const val api_app_InsertKYCUser = baseURL + "App_InsertKYCUser"
        const val api_app_getUserData = baseURL + "App_GetUserData"
        const val api_app_VerifyUser = baseURL + "App_VerifyUser"
        const val api_app_GetContactDetail = baseURL + "App_GetContactDetail"

        const val api_app_GetDiamondList = baseURL + "App_GetDiamondList"
        const val api_app_GetSingleDiamond = baseURL + "GetSingleDiamond"
        const val api_app_AddToCart = baseURL + "App_AddToCart"
        const val api_app_GetCartData = baseURL + "App_GetCartData"
        const val api_app_DeleteCart = baseURL + "App_DeleteCart"
        const val api_app_UpdateCart = baseURL + "App_UpdateCart"
        const val api_app_CustomizeJewellery = baseURL + "App_CustomizeJewellery"
        const val api_app_Clear_StockSelection = baseURL + "App_Clear_StockSelection"
        const val api_app_OrderPlace = baseURL + "App_OrderPlace"
        const val api_app_OrderReport = baseURL + "App_OrderReport"
        const val api_app_GetAllOrders = baseURL + "App_GetAllOrders"
        const val api_app_ReOrder = baseURL + "App_ReOrder"
        const val api_app_Login = baseURL + "App_Login"
        const val api_app_register_and_profile=baseURL+"App_RegisterAndProfile"
        const val api_app_GeneratePassWord = baseURL + "App_GeneratePassWord"

        const val api_app_ResetPassword = baseURL + "App_ResetPassword"
        const val api_app_GetAllBillingAddress = baseURL + "App_GetAllBillingAddress"
        const val api_app_GetAllShippingAddress = baseURL + "App_GetAllShippingAddress"
        const val api_app_ChangePassword = baseURL + "App_ChangePassword"
        const val api_app_GetAllDiamondFilter = baseURL + "App_GetAllDiamondFilter"
        const val api_app_GetWishListData = baseURL + "App_GetWishListData"
        const val api_app_GetPopUp = baseURL + "App_GetPopUp"

        const val api_app_Insert_UpdateDiamondStock = baseURL + "App_Insert_UpdateDiamondStock"
        const val api_app_AddToCartFromWishlist = baseURL + "App_AddToCartFromWishlist"
        const val api_app_GetMyDiamondStock = baseURL + "App_GetMyDiamondStock"
        const val api_app_Delete_WishList = baseURL + "App_Delete_WishList"
        const val api_app_MainCategoryImage = baseURL + "App_MainCategoryImage"
        const val api_app_GetAllTestimonial = baseURL + "App_GetAllTestimonial"
        const val api_app_InsertTestimonial = baseURL + "App_InsertTestimonial"
        const val api_app_SendDiamondInquiry = baseURL + "App_SendDiamondInquiry"
        const val api_app_GetAllComment = baseURL + "App_GetAllComment"
        const val api_app_InsertComment = baseURL + "App_InsertComment"
        const val api_app_ContactUsInquiry = baseURL + "App_ContactUsInquiry"
        const val api_app_GetEventsData = baseURL + "App_GetEventsData"
        const val api_app_GetEventDetails = baseURL + "App_GetEventDetails"
        const val api_app_EventsInquiry = baseURL + "App_EventsInquiry"

        const val api_app_deleteNotification=baseURL+"App_DeleteNotification"
        const val api_app_deleteAllNotification=baseURL+"App_DeleteAllNotification"
        const val api_app_deleteCatalogData=baseURL+"App_DeleteCatalogData"
        const val api_app_getGenerateCatalog=baseURL+"App_GenerateCatalog"
        const val api_app_getCatalogData=baseURL+"App_GetCatalogData"
        const val api_app_getCatalogMappingData=baseURL+"App_GetCatalogMappingData"
        const val api_app_showNotification=baseURL+"App_ShowNotification"
        const val api_app_sendCatalogLink=baseURL+"App_SendCatalogLink"
        const val api_app_ForgetPassword=baseURL+"App_ForgetPassword"

        const val api_app_VerifyOTP = baseURL+"App_VerifyOTP"
        const val api_app_GenerateOTP = baseURL+"App_GenerateOTP"
        /**
         * The constant name says SendORReSend, but the path it builds is the resend method.
         */
        const val api_app_SendORReSendOTP=baseURL+"App_ResendOTP"


        const val api_app_UpdateGCMID = baseURL + "App_UpdateGCMID"
        const val api_App_GetPopupData: String = baseURL + "App_GetPopupData"
        const val api_app_SetSoftwareConfiguration: String = baseURL + "App_SetSoftwareConfiguration"
        const val api_app_DeleteRegistration: String = baseURL + "App_DeleteRegistration"
        const val api_app_UpdateLikes: String = baseURL + "App_UpdateLikes"
        const val api_app_getCatalogDetailData:String= baseURL+"App_GetCatalogDetailData"
        const val api_app_BindGroupData: String = baseURL+"App_BindGroupData"
        const val api_app_Update_DefaultStockConfig: String = baseURL+"App_Update_DefaultStockConfig"
        const val api_app_CartCount:String= baseURL+"App_CartCount"
        const val api_app_CartDropDowns:String=baseURL+"App_CartDropDowns"
        const val api_app_ProductList: String = baseURL+"App_ProductList"
        const val api_app_ProductDetails: String = baseURL+"App_ProductDetails"
        const val api_app_ClearAllStock: String = baseURL+"App_App_ClearAllStock"
        const val api_app_Remove_DiamondStock:String= baseURL+"App_Remove_DiamondStock"


        const val api_app_ChangeDiamond: String = baseURL+"App_ChangeDiamond"
        const val api_app_ChangeMetal: String = baseURL+"App_ChangeMetal"

        //endregion


        const val uniqueAppKey: String = "YOUR_UNIQUE_APP_KEY"


        /**
         * Process-wide copies of the signed-in user's identity. They start empty, and nothing in
         * this object assigns them.
         */
        var userId = ""
        var userName = ""
        var userType = ""

        /**
         * Starts at 0. Nothing in this object reads or writes it.
         */
        var shortValueFromDetails = 0;

        // 50 s timeout, 3 retries, backoff multiplier 1
        var defaultRetryPolicy: DefaultRetryPolicy = DefaultRetryPolicy(50000, 3, 1.0f)


        /**
         * Logs only in debug builds, and silently drops empty messages. logType is matched
         * case-insensitively against "e", "v", "d" and "i". Anything else, for example "W", falls
         * through to Log.d.
         */
        fun showLog(logType: String, tag: String, msg: String) {
            if (com.talvazo.sheetal.BuildConfig.DEBUG) {
                if (msg.isEmpty()) {
                    return
                }
                if (logType.equals("e", ignoreCase = true)) {
                    Log.e(tag, msg)
                } else if (logType.equals("v", ignoreCase = true)) {
                    Log.v(tag, msg)
                } else if (logType.equals("d", ignoreCase = true)) {
                    Log.d(tag, msg)
                } else if (logType.equals("i", ignoreCase = true)) {
                    Log.i(tag, msg)
                } else {
                    Log.d(tag, msg)
                }
            }
        }

        /**
         * Clears the sub-category, make, collection and metal text and the diamond size list. It
         * returns the gold and diamond bounds to their starting value of "-1". The price, carat,
         * depth and table bounds, FilterDiashape and selectedSize are left as they are.
         */
        fun resetFilterData() {
            filterSubCategory = ""
            filterMakeType = ""
            filtercollection = ""
            filterMetalType = ""

            filterDimSizeTemp.clear()

            filter_Min_GoldValue = "-1"
            filter_Max_GoldValue = "-1"
            filter_Min_DiaValue = "-1"
            filterMax_Dia_Value = "-1"

        }

        /**
         * From API 23 on, this returns true whenever a default network exists, without checking
         * its transports. In that respect it differs from isInternetAvailable, which also requires
         * Wi-Fi, cellular or Ethernet.
         */
        fun checkNetworkConnection(context: Context): Boolean {
            val connectivityManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.getSystemService(ConnectivityManager::class.java)
            } else {
                context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
            }

            // Before API 23, any non-null activeNetworkInfo counts as connected, whatever its
            // state.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return connectivityManager.activeNetworkInfo != null
            }
            // The elvis return gives false when there is no default network. Otherwise execution
            // reaches the true below.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            return true
        }

        fun customToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Builds a new DecimalFormat on each call from the decimalPat string resource. A malformed
         * pattern in that resource makes the DecimalFormat constructor throw
         * IllegalArgumentException.
         */
        fun decimalPoint(context: Context): DecimalFormat {
            return DecimalFormat(context.getString(R.string.decimalPat))
        }

        fun isTablet(mContext: Context): Boolean {
            // In Kotlin, the infix and binds tighter than >=, so the masked screen-size bits are
            // what gets compared. Large (3) and xlarge (4) return true; small and normal return
            // false.
            return mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }


        /**
         * Selector values for the setFor argument of commonRoundValues.
         */
        val strMetalRounded: String = "strMetalRounded"
        val strDiamondRounded: String = "strDiamondRounded"
        val strAmountRounded: String = "strAmountRounded"


        /**
         * Digits after the decimal point, held as text and spliced into a format string. They
         * start at "0" and are replaced when callingSetSoftwareConfigurationService gets a "111"
         * response.
         */
        var DecimalForAmt: String = "0"
        var DecimalForMetalWt: String = "0"
        var DecimalForDiamondWt: String = "0"

        /**
         * Picks a precision by setFor, formats the value with "%.Nf", then parses the text back to
         * a Double. Example: if DecimalForMetalWt is "3", then 2.34567 gives "2.346" and returns
         * 2.346. With the default "0", 2.5 rounds half-up to "3" and returns 3.0.
         */
        fun commonRoundValues(setFor: String, value: Double): Double {

            var strReturnVal: Double;

            // Any setFor other than strMetalRounded or strDiamondRounded, strAmountRounded
            // included, lands in the last branch and uses DecimalForAmt.
            if (setFor == strMetalRounded) {
                val strRoundedMetalWt = String.format(Locale.ENGLISH, "%." + DecimalForMetalWt + "f", value)
                strReturnVal = strRoundedMetalWt.toDouble()

            } else if (setFor == strDiamondRounded) {
                val strRoundedDiamondWt = String.format(Locale.ENGLISH, "%." + DecimalForDiamondWt + "f", value)
                strReturnVal = strRoundedDiamondWt.toDouble()
            } else {
                val strRoundedMetalWt = String.format(Locale.ENGLISH, "%." + DecimalForAmt + "f", value)
                strReturnVal = strRoundedMetalWt.toDouble()
            }

            return strReturnVal
        }

        var inVoiceNo = ""
        var orderDate = ""
        var filterSubCategory = ""
        var filterMakeType = ""
        var filterMetalType = ""

        /**
         * Range bounds are kept as text, with "-1" as the starting value. resetFilterData restores
         * "-1" only for the gold and diamond pairs.
         */
        var filter_Min_DiaValue: String = "-1"
        var filterMax_Dia_Value: String = "-1"

        var filter_Min_GoldValue: String = "-1"
        var filter_Max_GoldValue: String = "-1"

        var filter_Min_PriceValue: String = "-1"
        var filter_Max_PriceValue: String = "-1"

        var filter_MinCaratValue: String = "-1"
        var filter_Max_CaratValue: String = "-1"

        var filter_Min_DepthValue: String = "-1"
        var filter_Max_DepthValue: String = "-1"

        var filter_Min_TableValue: String = "-1"
        var filter_Max_TableValue: String = "-1"


        var filtercollection = ""
        var FilterDiashape = ""


        /**
         * Selected diamond sizes. resetFilterData empties this list but does not reset
         * selectedSize.
         */
        var filterDimSizeTemp = arrayListOf<String>()
        var selectedSize = false

        /**
         * Joins the elements with commas and no spaces; an empty list gives "". For example,
         * ["2","5","9"] gives "2,5,9". A leading empty element leaves the result empty, so the
         * next element gets no comma before it: ["", "a"] gives "a". A middle empty element is
         * kept, so ["a","","b"] gives "a,,b".
         */
        fun arrayToCommaSeparatedStringForIntArray(stringArrayList: ArrayList<String>): String {
            var returnValueString = "";
            for (pos in stringArrayList) {
                if (returnValueString.isEmpty()) {
                    returnValueString = "" + pos
                } else {
                    returnValueString = "" + returnValueString + "," + pos
                }
            }
            return returnValueString;
        }

        /**
         * Sets only glideReqOptGrid, with the given drawable as placeholder and no disk-cache
         * setting. A call with no arguments resolves to the parameterless initRequestOptions
         * below, so this version runs only when an argument is passed.
         */
        fun initRequestOptions(circularProgressDrawable: CircularProgressDrawable? = null) {
            glideReqOptGrid = RequestOptions()
                .priority(Priority.IMMEDIATE)
                .placeholder(circularProgressDrawable)
                .error(R.drawable.ic_no_image)
        }

        /**
         * Counts only Wi-Fi, cellular and Ethernet as internet. A network that offers none of
         * these transports, or one without capabilities, returns false.
         */
        fun isInternetAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // API 23 reads the transports of the default network. Older versions fall back to the
            // legacy network type of activeNetworkInfo.
            if (Build.VERSION.SDK_INT >= 23) {
                val activeNetwork = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
                    else -> return false
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
                when (activeNetworkInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> return true
                    ConnectivityManager.TYPE_MOBILE -> return true
                    ConnectivityManager.TYPE_ETHERNET -> return true
                    else -> return false
                }
            }
        }


        /**
         * When NetworkUtil reports no internet, this shows a dialog that blocks the screen and
         * runs callback only after a later retry succeeds. When internet is available, callback
         * runs at once. The check goes through NetworkUtil, not through this object's
         * isInternetAvailable.
         */
        fun snackBarNetwork(activity: Activity, callback: (() -> Unit)? = null) {

            if (!NetworkUtil.isInternetAvailable(activity)) {
                // A new Dialog is built on every offline call, so repeated calls can stack several
                // of them.
                val dialog = Dialog(activity, R.style.MyDialogTheme)
                val view = LayoutInflater.from(activity).inflate(R.layout.no_internet, null, false)


                try {
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(view)
                    // The dialog is stretched to full width, with its height wrapping the inflated
                    // no_internet layout.
                    dialog.window!!.setLayout(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )

                    dialog.window!!.attributes.gravity = Gravity.CENTER
                    // Back presses and outside touches do not close it. Only a retry that finds
                    // internet dismisses it.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setTitle(null)

                    // Retry button
                    val retryButton = dialog.findViewById<Button>(R.id.btnRetry)
                    // While the device is still offline, a tap does nothing and the dialog stays
                    // open.
                    retryButton.setOnClickListener {
                        if (NetworkUtil.isInternetAvailable(activity)) {
                            dialog.dismiss()
                            // Internet available, execute the passed lambda function
                            callback?.invoke()
                        }
                    }

                    if (!dialog.isShowing) {
                        dialog.show()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Internet available, execute the passed lambda function
                callback?.invoke()
            }
        }


        // Load Image in Glide through OkHttp
        fun loadUnsafeImage(context: Context, url: String, imageView: ImageView) {
            // Builds a fresh OkHttpClient on each call, and replaces the GlideUrl to InputStream
            // loader in Glide's shared registry. Every later Glide load in the process uses this
            // loader, not just this one. No error drawable is set, unlike in
            // loadImageWithUnsafeOkHttp.
            val okHttpClient = OkHttpClient.Builder().build()
            val factory = OkHttpUrlLoader.Factory(okHttpClient)
            val glide = Glide.get(context)
            glide.registry.replace(GlideUrl::class.java, InputStream::class.java, factory)

            Glide.with(context)
                .load(url)
                .into(imageView)
        }

        // Glide
        fun loadImageWithUnsafeOkHttp(context: Context, url: String, imageView: ImageView) {
            // Same registry replacement as loadUnsafeImage, with ic_no_image shown when the load
            // fails.
            val okHttpClient = OkHttpClient.Builder()
                .build()

            val factory = OkHttpUrlLoader.Factory(okHttpClient)
            val glrmf = Glide.get(context).registry
            glrmf.replace(GlideUrl::class.java, InputStream::class.java, factory)

            Glide.with(context)
                .load(url)
                .error(R.drawable.ic_no_image)
                .into(imageView)
        }

        /**
         * Posts to api_app_UpdateGCMID using JSON headers and uniqueAppKey. The response is only
         * inspected, never stored. "000" reads ResponseData as an object and discards it. "111"
         * reads it as an array and logs it, and other codes are ignored. Network errors are only
         * printed.
         */
        fun callUpdateFcmIdService(context: Context) {

            val responeListener = Response.Listener<JSONObject> { response ->

                if (response.getString(ResponseCode) == "000") {

                    response.getJSONObject(ResponseData)

                } else if (response.getString(ResponseCode) == "111") {
                    try {

                        val dresponse = response.getJSONArray(ResponseData)
                        showLog("e", "Responce", dresponse.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
            }

            // getHeaders is overridden so that every attempt, retries included, carries the same
            // three headers.
            val request = object : JsonObjectRequest(
                Request.Method.POST, api_app_UpdateGCMID, null, responeListener, errorListener
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    val header = HashMap<String, String>()
                    header["Content-Type"] = "application/json"
                    header["UniqueAppKey"] = uniqueAppKey
                    header["Accept"] = "application/json"
                    return header
                }
            }

            request.retryPolicy = defaultRetryPolicy
            VolleySingleton.getInstance(context).addToRequestQueue(request)
        }


        /**
         * Builds a new Gson on each call and casts the result to whatever T the caller names. Pass
         * a TypeToken type, as callingCartCount does, so that generic element types survive. JSON
         * that does not fit the type makes Gson throw.
         */
        fun <T> parseArray(json: String, typeToken: Type): T {
            return GsonBuilder()
                .create()
                .fromJson(json, typeToken)
        }

        /**
         * Fetches the decimal precision settings and stores them in DecimalForAmt,
         * DecimalForMetalWt and DecimalForDiamondWt for commonRoundValues. The try block covers
         * only building and queueing the request. Exceptions raised later inside the response
         * callback, such as a missing field, are not caught here.
         */
        fun callingSetSoftwareConfigurationService(context: Context) {
            try {
                // Builds the same address as api_app_SetSoftwareConfiguration, and writes the key
                // as a literal rather than using uniqueAppKey.
                val webUrl = baseURL + "App_SetSoftwareConfiguration"
                val header = HashMap<String, String>()
                header["Content-type"] = "application/json"
                header["accept-language"] = "EN"
                header["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
                header["Accept"] = "application/json"
                val jsonBody = JSONObject()

                val req = jsonBody.toString()
                val configReq = GsonRequest(
                    webUrl,
                    Request.Method.GET,
                    CommonResponseData::class.java,
                    header,
                    null,
                    req,
                    { result ->
                        val ddString4 = Gson().toJson(result)
                        if (result.responseCode.equals("111", true)) {
                            // Re-serializes the parsed result and cuts from the first "{" to the
                            // last "}". For an object serialized by Gson, that span is the whole
                            // string.
                            val jsonResult = ddString4.substring(
                                ddString4.indexOf("{"),
                                ddString4.lastIndexOf("}") + 1
                            )
                            // This lookup requires CommonResponseData to serialize its data field
                            // under the name ResponseData. getString below throws JSONException if
                            // any of the three keys is missing.
                            val jsObject =
                                JSONObject(jsonResult).getJSONObject("ResponseData")

                            val convertResponseDecimalFinal: String =
                                jsObject.getString("DecimalForAmt")
                            val convertResponseDecimalForMetalWt: String =
                                jsObject.getString("DecimalForMetalWt")
                            val convertResponseDecimalForDiamondWt: String =
                                jsObject.getString("DecimalForDiamondWt")


                            // The new precision strings take effect for every commonRoundValues
                            // call made after this point.
                            DecimalForAmt = convertResponseDecimalFinal
                            DecimalForMetalWt = convertResponseDecimalForMetalWt
                            DecimalForDiamondWt = convertResponseDecimalForDiamondWt

                            showLog(
                                "e",
                                "convertResponseDecimalFinal",
                                jsObject.toString()

                            )
                            showLog(
                                "e",
                                "convertResponseDecimalForMetalWt",
                                convertResponseDecimalForMetalWt.toString()

                            )
                            showLog(
                                "e",
                                "convertResponseDecimalForDiamondWt",
                                convertResponseDecimalForDiamondWt.toString()

                            )
                            showLog(
                                "e",
                                "convertResponseDecimalDecimalForAmt",
                                convertResponseDecimalFinal.toString()

                            )

                        } else if (result.responseCode.equals("222", true)) {
                            // Codes "222", "333" and "000" all show the server's data as toast
                            // text. Any other code shows a fixed message.
                            customToast(context, result.responseData.toString())

                        } else if (result.responseCode.equals("333", true)) {
                            customToast(context, result.responseData.toString())
                        } else if (result.responseCode.equals("000", true)) {
                            customToast(context, result.responseData.toString())
                        } else {
                            customToast(context, "Something went wrong")
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        error.printStackTrace()
                        // The error object's string form is shown to the user as a toast.
                        customToast(context, "$error")
                    }
                )

                configReq.retryPolicy = defaultRetryPolicy
                VolleySingleton.getInstance(context).addToRequestQueue(configReq)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        /**
         * Each call first dismisses any dialog still held in pdialog, then creates a new dialog
         * and stores it in pdialog.
         */
        fun processDialogStart(strMessage: String?, context: Context) {
            processDialogStop()
            // show() needs a context with a window, such as an Activity.
            pdialog = ProgressDialog(context)
            pdialog!!.setMessage(strMessage)
            pdialog!!.isIndeterminate = false
            // Not cancelable, so the user cannot close it. Only processDialogStop or a new
            // processDialogStart removes it.
            pdialog!!.setCancelable(false)
            pdialog!!.show()

        }

        /**
         * Dismisses the tracked dialog if it is showing, then always clears pdialog. Calling this
         * with nothing tracked is harmless.
         */
        fun processDialogStop() {
            try {
                if (pdialog != null && pdialog!!.isShowing) {
                    pdialog!!.dismiss()
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            pdialog = null
        }


        fun isEmailValid(email: String?): Boolean {
            val pattern = Pattern.compile(
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",

                Pattern.CASE_INSENSITIVE
            )
            val matcher = pattern.matcher(email)
            return matcher.matches()
        }

        /**
         * Requires exactly ten digits with the first from 6 to 9. "9876543210" passes, while
         * "5876543210" and "+919876543210" fail.
         */
        fun isMobileValid(mobile: String?): Boolean {
            val patternMobile = Pattern.compile(
                "^[6-9][0-9]{9}$",
                Pattern.CASE_INSENSITIVE
            )
            val matcherMobile = patternMobile.matcher(mobile)
            return matcherMobile.matches()
        }

        /**
         * Returns the width in pixels of the activity's default display, in its current
         * orientation.
         */
        fun getScreenWidth(activity: Activity): Int {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

        /**
         * Case-sensitive and whole-string: five uppercase letters, four digits, then one uppercase
         * letter. "ABCDE1234F" passes, but its lowercase form fails.
         */
        fun checkPanCardValidation(panCard: String): Boolean {
            val pattern = Pattern.compile(
                "[A-Z]{5}[0-9]{4}[A-Z]{1}",
            )
            val matcher = pattern.matcher(panCard)
            return matcher.matches()
        }

        /**
         * Case-insensitive, 15 characters in this order: two digits, four letters, a
         * letter or digit, and any single character (the unescaped dot). Then three digits, a
         * letter, and three letters or digits.
         */
        fun checkGStNoValidation(panCard: String): Boolean {
            val pattern = Pattern.compile(
                "[0-9]{2}[a-z]{4}([a-z]{1}|[0-9]{1}).[0-9]{3}[a-z]([a-z]|[0-9]){3}",
                Pattern.CASE_INSENSITIVE
            )
            // matches() requires the whole input to fit the pattern, so leading or trailing
            // characters make it fail.
            val matcher = pattern.matcher(panCard)
            return matcher.matches()
        }


        /**
         * Reading any of these three before initRequestOptions has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var glideReqOptBanner: RequestOptions

        lateinit var glideReqOptGrid: RequestOptions

        lateinit var glideReqOptSmall: RequestOptions


        /**
         * Banner loads skip the disk cache. Grid loads run at immediate priority and cache the
         * decoded resource. Small loads run at immediate priority with Glide's default caching.
         * All three show ic_no_image as both placeholder and error image.
         */
        fun initRequestOptions() {
            glideReqOptBanner = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_no_image)
                .error(R.drawable.ic_no_image)

            glideReqOptGrid = RequestOptions()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.ic_no_image)
                .error(R.drawable.ic_no_image)

            glideReqOptSmall = RequestOptions()
                .priority(Priority.IMMEDIATE)
                .placeholder(R.drawable.ic_no_image)
                .error(R.drawable.ic_no_image)

        }


        /**
         * Posts the given userId and reports the first record of a "111" response, both into
         * cartCount and wishListCount and through the callback. The userId parameter hides the
         * companion's userId field, so the body always uses the argument. For any code other than
         * "111" or "222", and for network errors, the callback is never called.
         */
        fun callingCartCount(
            context: Context,
            userId: String,
            cartWishListCountCallback: CartWishListCountCallback
        ) {

            try {
                val strURLCartScreenService = CommonMethodConstant.api_app_CartCount
                val header = HashMap<String, String>()
                header["Content-Type"] = "application/json"
                header["Accept-Language"] = "EN"
                header["UniqueAppKey"] = CommonMethodConstant.uniqueAppKey
                header["Accept"] = "application/json"

                val jsonBody = JSONObject()
                jsonBody.put("UserId", userId)

                val req = jsonBody.toString()

                val addOrderConfigRequest = GsonRequest(
                    strURLCartScreenService,
                    Request.Method.POST,
                    CommonResponseData::class.java,
                    header,
                    null,
                    req,
                    { result ->

                        when (result.responseCode) {
                            // The data is turned back into JSON and parsed as a list of
                            // CartCountResponse. An empty list makes productsList[0] throw inside
                            // the callback.
                            CommonMethodConstant.RespCode111 -> {
                                val responseType: Type =
                                    object : TypeToken<MutableList<CartCountResponse>>() {}.type
                                val strResReqPick = Gson().toJson(result.responseData)

                                val productsList: MutableList<CartCountResponse> =
                                    CommonMethodConstant.parseArray(
                                        strResReqPick,
                                        responseType
                                    )


                                CommonMethodConstant.showLog(
                                    "e",
                                    "CartCount",
                                    productsList[0].cartCount.toString() + "\n" + productsList[0].wishlistCount
                                )

                                // These fields are updated before the callback runs, so the
                                // callback can already read the new values.
                                cartCount = productsList[0].cartCount.toString()
                                wishListCount = productsList[0].wishlistCount.toString()

                                cartWishListCountCallback.onMethodCartWishCountCallback(productsList[0])

                            }

                            CommonMethodConstant.RespCode222 -> {
                                CommonMethodConstant.customToast(
                                    context,
                                    context.resources.getString(R.string.str_222)
                                )
                            }

                            else -> {
                            }
                        }
                    },
                    { error ->
                        error.printStackTrace()
                    })

                addOrderConfigRequest.retryPolicy = defaultRetryPolicy
                VolleySingleton.getInstance(context).addToRequestQueue(addOrderConfigRequest)


            } catch (execption: Exception) {

            }
        }


        /**
         * Scales the bitmap down to fit within 720 by 1024 while keeping its aspect ratio, and
         * returns a new bitmap. A bitmap already inside both limits is returned as the same
         * object. Example: 2000x1000 has ratio 2.0, above the limit ratio of about 0.703, so the
         * height becomes 720 / 2.0 = 360 and the result is 720x360. Example: 1000x2000 has ratio
         * 0.5, below 0.703, so the width becomes 1024 × 0.5 = 512 and the result is 512x1024.
         */
        fun resize(image: Bitmap): Bitmap {
            val maxHeight = 1024
            val maxWidth = 720
            var image = image

            if (image.width > maxWidth || image.height > maxHeight) {
                val ratioBitmap = image.width.toFloat() / image.height.toFloat()
                val ratioMax: Float = maxWidth.toFloat() / maxHeight.toFloat()
                var finalWidth: Int = maxWidth
                var finalHeight: Int = maxHeight

                // When the bitmap is relatively narrower than the limit box, height is the binding
                // limit and the width shrinks. Otherwise width binds and the height shrinks. The
                // toInt() calls truncate any fractional pixel.
                if (ratioMax > ratioBitmap) {
                    finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
                } else {
                    finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
                }
                image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
                return image
            } else {
                return image
            }
        }
    }
}
