package com.talvazo.sheetal.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.categorylistdata.CategoryListResponseData
import com.talvazo.sheetal.model.productlist.FilterResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.text.DecimalFormat

class ProductListActivity : BaseActivity(), AdapterItemCallback, View.OnClickListener,
    AdapterItemTypeCallBack, CartWishListCountCallback {


    private var minGoldRangeBar: Double = 0.0
    private var maxGoldRangeBar: Double = 0.0
    private var minDiaRangeBar: Double = 0.0
    private var maxDiaRangeBar: Double = 0.0
    private var dimSizeTemp: ArrayList<String>? = null
    private var diamondSizeValue: String = ""
    private var catFormMain: String = ""
    private var productListBack: String = ""
    private var backFrom: String = ""
    private var productCollectionName: String = ""
    private var filterMetalType: String = ""
    /**
     * This default is used unless the intent supplies "OrderItemType".
     */
    private var filterOrderType: String = "Make Order"
    private var filterMakeType: String = ""
    private var productCategoryName: String = ""
    private var productSubCategoryName: String = ""
    private var productFilterCollection: String = ""
    /**
     * "-1" marks an unset bound for the weight and price filters. It is sent to the filter service
     * as is, in place of an empty value.
     */
    private var diaWtFrom: String = "-1"
    private var diaWtTo: String = "-1"
    private var fromPriceFilter: String = "-1"
    private var toPriceFilter: String = "-1"
    private var filterGoldWtMin: String = "-1"
    private var filterGoldWtMax: String = "-1"
    private var sortBy: Int = 0
    /**
     * The default of 1 matches what option 0 maps to, so a fresh screen and option 0 sort the same
     * way.
     */
    private var isSelectShort: Int = 1
    /**
     * Pages are numbered from 1.
     */
    private var pageIndex: Int = 1
    private var pageSize: Int = 12
    private var bottomFilterDialog: BottomSheetDialog? = null
    private var bottomSortByDialog: BottomSheetDialog? = null

    /**
     * This refreshes the cart count each time the screen comes back to the front, such as after
     * returning from the cart.
     */
    override fun onResume() {
        super.onResume()
        CommonMethodConstant.callingCartCount(
            this,
            CommonMethodConstant.userId,
            this
        )

    }

    private fun clickMethods() {
        binding.toolbarProductList.btnBack.setOnClickListener(this)
        binding.toolbarProductList.imgCart.setOnClickListener(this)
        binding.toolbarProductList.imgWishList.setOnClickListener(this)
        binding.toolbarProductList.imgNotification.setOnClickListener(this)
        binding.toolbarProductList.imgMainHome.setOnClickListener(this)
        binding.containerFilter.setOnClickListener(this)
        binding.containerSortBy.setOnClickListener(this)
    }

    private fun intiView() {
        dimSizeTemp = ArrayList()
        // If "From" is absent, toString() on null stores the text "null", not an empty string.
        backFrom = intent.extras?.getString("From").toString()

        val categoryName: String? = intent.extras?.getString("CategoryName")
        val collectionName: String? = intent.extras?.getString(CommonMethodConstant.keyCollectionName)
        // This throws if the activity is started without any extras.
        val bundle: Bundle = intent.extras!!
        // A missing "ShortOrderValue" extra reads as 0 and is handled like option 0. Only an
        // explicit -1 skips the mapping and leaves sorting at 0.
        val sortByItem: Int = bundle.getInt("ShortOrderValue")
        Log.e("SortValueDeatils", categoryName.toString())
        // sortBy keeps the option exactly as received, and isSelectShort keeps the mapped value
        // passed to sortByFilter. For example, option 1 gives sortBy 1 and isSelectShort 7.
        // Options with no branch here, such as 5, still set sortBy but do not call sortByFilter.
        if (sortByItem != -1) {
            sortBy = sortByItem
            // Map the incoming sort option to the sort value used by the list
            when (sortByItem) {
                0 -> {
                    sortByFilter(1)
                    isSelectShort = 1
                }
                1 -> {
                    sortByFilter(7)
                    isSelectShort = 7
                }
                2 -> {
                    sortByFilter(8)
                    isSelectShort = 8
                }
                3 -> {
                    sortByFilter(3)
                    isSelectShort = 3
                }
                4 -> {
                    sortByFilter(4)
                    isSelectShort = 4
                }
                7 -> {
                    sortByFilter(5)
                    isSelectShort = 5
                }
                8 -> {
                    sortByFilter(6)
                    isSelectShort = 6
                }
                11 -> {
                    sortByFilter(2)
                    isSelectShort = 2
                }
            }

        } else {
            sortBy = 0
        }
        Log.e("SortBYeDeatils1", sortBy.toString())
        productListBack = intent.extras?.getString(CommonMethodConstant.backProductList, "")
            ?: productListBack
        filterOrderType = intent.extras!!.getString("OrderItemType") ?: filterOrderType
        productFilterCollection = intent.extras!!.getString(CommonMethodConstant.keyCollectionName)
            ?: productCollectionName

        // getString with a default returns "" when the key is missing or mapped to null. The empty
        // check then turns that into the "-1" no-bound marker.
        fromPriceFilter = intent.extras!!.getString("FromPrice", "")
        if (fromPriceFilter.isNullOrEmpty()) {
            fromPriceFilter = "-1"
        }

        toPriceFilter = intent.extras!!.getString("ToPrice", "")
        if (toPriceFilter.isNullOrEmpty()) {
            toPriceFilter = "-1"
        }

        val cattegoryType: String? = intent.extras?.getString("CategoryName")

        CommonMethodConstant.showLog("e", "CollectionValueKey", productListBack)
        // A category name takes priority over a collection name. If neither extra is present, the
        // shared container flag and names set earlier stay as they were and decide which service
        // runs below.
        if (!categoryName.isNullOrEmpty()) {
            CommonMethodConstant.isCollectionContainer = false
            productCategoryName = categoryName
            CommonMethodConstant.productCategoryName = categoryName
            catFormMain = categoryName
            CommonMethodConstant.productCollectionName = ""

        } else if (!collectionName.isNullOrEmpty()) {
            CommonMethodConstant.isCollectionContainer = true
            productCollectionName = collectionName
            CommonMethodConstant.productCollectionName = collectionName
            CommonMethodConstant.productCategoryName = ""
        } else if (!cattegoryType.isNullOrEmpty()) {
            CommonMethodConstant.isCollectionContainer = false
            productCategoryName = cattegoryType
            CommonMethodConstant.productCategoryName = cattegoryType
            CommonMethodConstant.productCollectionName = ""
        }
        // Every list is reset before either service is called, so responses fill empty lists
        // instead of adding to the previous screen's data.
        setListOfProductList(ArrayList())
        setListOfProductListTemp(ArrayList())
        setListOfFilterCategory(ArrayList())
        setListOfFilterDiamondSize(ArrayList())
        setListOfCategoryList(ArrayList())
        setListOfFilterSubCategory(ArrayList())
        setListOfFilterCollection(ArrayList())
        setListOfFilterMetalType(ArrayList())
        setListOfFilterMakeType(ArrayList())
        setListOfFilterOrderType(ArrayList())

        // Only "1", "2" and "3" set a formatter, and any other value leaves the current one in
        // place. With "2", a weight of 12.3456 shows as 12.35.
        when (CommonMethodConstant.decimalForMetalWt) {
            "1" -> {
                setDecimalFormatNet(DecimalFormat("0.0"))
            }
            "2" -> {
                setDecimalFormatNet(DecimalFormat("0.00"))
            }
            "3" -> {
                setDecimalFormatNet(DecimalFormat("0.000"))
            }
        }

        when (CommonMethodConstant.decimalForDiamondWt) {
            "1" -> {
                setDecimalFormatDia(DecimalFormat("0.0"))
            }
            "2" -> {
                setDecimalFormatDia(DecimalFormat("0.00"))
            }
            "3" -> {
                setDecimalFormatDia(DecimalFormat("0.000"))
            }
        }
        bottomFilterDialog = BottomSheetDialog(this@ProductListActivity)
        bottomSortByDialog = BottomSheetDialog(this@ProductListActivity)
        binding.rvProductList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvProductList.isNestedScrollingEnabled = false
        // Collection mode clears the category name and category mode clears the collection name,
        // so only one of them reaches the services. In this method, the filter request runs only
        // in category mode.
        if (CommonMethodConstant.isCollectionContainer) {
            productCollectionName = CommonMethodConstant.productCollectionName
            productCategoryName = ""
            productFilterCollection = CommonMethodConstant.productCollectionName
            callingCollectionCategoryService(productCollectionName)
        } else {
            productCollectionName = ""
            productCategoryName = CommonMethodConstant.productCategoryName
            callingCategoryService()
        }
        val filtersubCategory: String? = CommonMethodConstant.filterSubCategory
        if (!filtersubCategory.isNullOrEmpty()) {
            Log.e("FilterSubCategory", CommonMethodConstant.filterSubCategory)
            productSubCategoryName = CommonMethodConstant.filterSubCategory
        }

        val filterMakeType: String? = CommonMethodConstant.filterMakeType
        if (!filterMakeType.isNullOrEmpty()) {
            Log.e("FilterSubCategory", CommonMethodConstant.filterSubCategory)
            this.filterMakeType = CommonMethodConstant.filterMakeType
        }

        val filterMetalType: String? = CommonMethodConstant.filterMetalType
        if (!filterMetalType.isNullOrEmpty()) {
            Log.e("FilterSubCategory", CommonMethodConstant.filterMetalType)
            this.filterMetalType = CommonMethodConstant.filterMetalType
        }
        // Gold weight bounds are copied only when both ends are set, so a range with just one end
        // set is ignored and both stay at "-1".
        if ((CommonMethodConstant.filter_Min_GoldValue != "-1") && (CommonMethodConstant.filter_Max_GoldValue != "-1")) {
            filterGoldWtMin = CommonMethodConstant.filter_Min_GoldValue
            filterGoldWtMax = CommonMethodConstant.filter_Max_GoldValue
        }

        if ((CommonMethodConstant.filter_Min_DiaValue != "-1") && (CommonMethodConstant.filterMax_Dia_Value != "-1")) {
            diaWtFrom = CommonMethodConstant.filter_Min_DiaValue
            diaWtTo = CommonMethodConstant.filterMax_Dia_Value
        }

        if (!CommonMethodConstant.filterDimSizeTemp.isNullOrEmpty()) {
            // Selected diamond sizes are sent as one comma-separated string, for example ["2","3"]
            // becomes "2,3".
            diamondSizeValue = TextUtils.join(",", CommonMethodConstant.filterDimSizeTemp!!)
        }

        val filtercollection: String? = CommonMethodConstant.filtercollection
        if (!filtercollection.isNullOrEmpty()) {
            Log.e("FilterSubCategory", CommonMethodConstant.filtercollection)
            productFilterCollection = CommonMethodConstant.filtercollection
        }

        CommonMethodConstant.showLog("e", "CategoryName", productCollectionName)

        CommonMethodConstant.callingCartCount(
            this,
            CommonMethodConstant.userId,
            this
        )

        if (listOfCategoryList.isNotEmpty()) {
            for (categoryItem in listOfProductList) {
                if (categoryItem.grpName == productCategoryName) {
                    Log.e(
                        "ScrollToPo",
                        listOfCategoryList.indexOf(CategoryListResponseData()).toString()
                    )
                    binding.rvCategoryList.scrollToPosition(
                        listOfCategoryList.indexOf(CategoryListResponseData())
                    )
                }
            }
        }
        if (!CommonMethodConstant.isCollectionContainer) {
            Log.e("FiltterCalling", "1")
            callingGetFilter(
                CommonMethodConstant.userId,
                "",
                productCategoryName,
                productSubCategoryName,
                "",
                productFilterCollection,
                "",
                "",
                this.filterMakeType,
                this.filterMetalType,
                "",
                "",
                "",
                fromPriceFilter,
                toPriceFilter,
                diaWtFrom,
                diaWtTo,
                filterGoldWtMin,
                filterGoldWtMax,
                filterOrderType,
                diamondSizeValue,
                false
            )
        }


    }

    /**
     * Builds the filter request. Every field is sent as a string except IsEnsemble, which goes as
     * a JSON boolean. The progress dialog opens before the request and is closed only inside the
     * response branches.
     */
    private fun callingGetFilter(
        userId: String,
        categoryGroup: String,
        category: String,
        subCategory: String,
        collectionGroup: String,
        collection: String,
        orderCategory: String,
        gender: String,
        makeType: String,
        metalType: String,
        brandMaster: String,
        genderMaster: String,
        searchText: String,
        from_Price: String,
        to_Price: String,
        diaWt_From: String,
        diaWt_To: String,
        goldWt_Form: String,
        goldWt_To: String,
        orderType: String,
        diamondSize: String,
        isEnsemble: Boolean
    ) {
        val dialog = CustomProgressDialog.progressDialogShowHide(this@ProductListActivity)
        try {

            val params: MutableMap<String, String> = HashMap()
            params["Content-Type"] = "application/json"
            params["Accept-Language"] = "EN"
            params["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            params["Accept"] = "application/json"

            val jsonObj = JSONObject()
            jsonObj.put("UserId", userId)
            jsonObj.put("CategoryGroup", categoryGroup)
            jsonObj.put("Category", category)
            jsonObj.put("SubCategory", subCategory)
            jsonObj.put("CollectionGroup", collectionGroup)
            jsonObj.put("Collection", collection)
            jsonObj.put("OrderCategory", orderCategory)
            jsonObj.put("Gender", gender)
            jsonObj.put("MetalType", metalType)
            jsonObj.put("MakeType", makeType)
            jsonObj.put("BrandMaster", brandMaster)
            jsonObj.put("GenderMaster", genderMaster)
            jsonObj.put("SearchText", searchText)
            jsonObj.put("From_Price", from_Price)
            jsonObj.put("To_Price", to_Price)
            jsonObj.put("DiaWt_From", diaWt_From)
            jsonObj.put("DiaWt_To", diaWt_To)
            jsonObj.put("GoldWt_Form", goldWt_Form)
            jsonObj.put("GoldWt_To", goldWt_To)
            jsonObj.put("OrderType", orderType)
            jsonObj.put("DiamondSize", diamondSize)
            jsonObj.put("IsEnsemble", isEnsemble)

            val requestBody = jsonObj.toString()
            val getMetalRateRequest = GsonRequest<CommonResponseData>(
                "https://jewellery-shop.example/api/AppRestApi/App_Get_AllFilter",
                Request.Method.POST,
                CommonResponseData::class.java,
                params,
                null,
                requestBody,
                Response.Listener { response ->
                    try {
                        // Only "111" carries filter data and goes on to load products. The other
                        // listed codes just close the dialog, and "222" also shows a toast.
                        when (response.responseCode) {
                            "000" -> {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }
                            "111" -> {
                                // The product list is cleared before the new product request, so
                                // the next page of results replaces the old items instead of being
                                // added after them.
                                listOfProductList.clear()
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                val listType = object : TypeToken<FilterResponse>() {}.type
                                val gson = Gson()
                                // responseData is written back to JSON and parsed again as
                                // FilterResponse, which turns the untyped payload into typed
                                // fields.
                                val json = gson.toJson(response.responseData)
                                val filterResponse: FilterResponse =
                                    gson.fromJson(json, FilterResponse::class.java)

                                // Index 0 assumes the service returns at least one entry. An empty
                                // array throws here, the catch below swallows it, and no product
                                // request is made.
                                CommonMethodConstant.showLog(
                                    "e",
                                    "BaseDataUId",
                                    filterResponse.baseDataUId[0].baseDataUId.toString()
                                )
                                setListOfFilterCategory(filterResponse.category)
                                setListOfFilterCollection(filterResponse.collection)
                                setListOfFilterSubCategory(filterResponse.subCategory)
                                setListOfFilterMetalType(filterResponse.metalType)
                                setListOfFilterMakeType(filterResponse.makeType)
                                setListOfFilterOrderType(filterResponse.orderType)
                                setListOfFilterDiamondSize(filterResponse.diamondSize)
                                // Range bar limits change only for non-null values. Otherwise they
                                // keep their previous value, which is 0.0 on first load.
                                if (filterResponse.minMaxGrossWt[0].minGoldWt != null) {
                                    minGoldRangeBar = filterResponse.minMaxGrossWt[0].minGoldWt!!
                                }
                                if (filterResponse.minMaxGrossWt[0].maxGoldWt != null) {
                                    maxGoldRangeBar = filterResponse.minMaxGrossWt[0].maxGoldWt!!
                                }
                                if (filterResponse.minMaxDiamondWt[0].minDiamondWt != null) {
                                    minDiaRangeBar = filterResponse.minMaxDiamondWt[0].minDiamondWt!!
                                }

                                if (filterResponse.minMaxDiamondWt[0].maxDiamondWt != null) {
                                    maxDiaRangeBar = filterResponse.minMaxDiamondWt[0].maxDiamondWt!!
                                }

                                Log.e("ProducatName", productCategoryName)
                                // The id is saved in shared state and then used at once to request
                                // the first page. That request uses 12 items on page 1 and sorts
                                // by sortBy as received from the intent.
                                CommonMethodConstant.baseDataUId =
                                    filterResponse.baseDataUId[0].baseDataUId.toString()
                                callingProductList(
                                    CommonMethodConstant.userId,
                                    filterResponse.baseDataUId[0].baseDataUId.toString(),
                                    sortBy, pageSize, pageIndex
                                )
                            }
                            "222" -> {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                CommonMethodConstant.customToast(
                                    this@ProductListActivity,
                                    "2132017375"
                                )
                            }
                            "333" -> {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, Response.ErrorListener { error ->
                    error.printStackTrace()
                })
            // This uses the shared default retry policy, so timeouts and retries match the app's
            // other requests.
            getMetalRateRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this@ProductListActivity).addToRequestQueue(
                getMetalRateRequest
            )
        } catch (e: Exception) {
        }
    }


}
