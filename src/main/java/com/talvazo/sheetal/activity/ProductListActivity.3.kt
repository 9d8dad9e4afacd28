package com.talvazo.sheetal.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.talvazo.sheetal.adapter.AdapterCategoryProductList
import com.talvazo.sheetal.adapter.AdapterProductList
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.common.NetworkUtil
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.categorylistdata.CategoryListResponseData
import com.talvazo.sheetal.model.productlist.ProductListResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Shows products in a two-column grid under a horizontal category strip. Category, collection and
 * filter choices are held in the fields below and passed to each request.
 */
class ProductListActivity : BaseActivity(), AdapterItemCallback,
    View.OnClickListener, AdapterItemTypeCallBack,
    CartWishListCountCallback {
    // Number of products loaded so far; itemTotalCount holds the size of the last loaded page
    private var ItemTotalCount: Int = 0
    private var adapterProductList: AdapterProductList? = null
    private var itemTotalCount: Int = 0
    private var tabPos: Int = 0
    private var diamondSizeValue: String = ""
    private var catFormMain: String = ""
    private var productCollectionName: String = ""
    private var filterMetalType: String = ""
    private var filterOrderType: String = "Make Order"
    private var filterMakeType: String = ""
    private var productCategoryName: String = ""
    private var productSubCategoryName: String = ""
    private var productFilterCollection: String = ""

    private var diaWtFrom: String = "-1"
    private var diaWtTo: String = "-1"
    private var fromPriceFilter: String = "-1"
    private var toPriceFilter: String = "-1"
    private var filterGoldWtMin: String = "-1"
    private var filterGoldWtMax: String = "-1"
    private var pageIndex: Int = 1
    private var isMore: Boolean = true
    private var pageTitle: String = ""

    /**
     * Posts one page request. A "111" reply appends that page to listOfProductList. The page's
     * size against pageSize decides whether scroll paging stays on. The reply is handled later on
     * the main thread, so the surrounding try only covers building and queueing the request.
     */
    private fun callingProductList(
        userId: String, baseDataUId: String, sortBy: Int, pageSize: Int, pageIndex: Int
    ) {
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val params: MutableMap<String, String> = HashMap()
            params["Content-Type"] = "application/json"
            params["Accept-language"] = "EN"
            params["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            params["Accept"] = "application/json"

            val jsonBody = JSONObject()
            jsonBody.put("UserId", userId)
            jsonBody.put("BaseDataUId", baseDataUId)
            jsonBody.put("SortBy", sortBy)
            jsonBody.put("PageSize", pageSize)
            jsonBody.put("Pageindex", pageIndex)
            val requestBody = jsonBody.toString()

            val gsonRequest = GsonRequest<CommonResponseData>(
                "https://catalog.example/api/AppRestApi/App_ProductList",
                Request.Method.POST,
                CommonResponseData::class.java, params, null, requestBody,

                { response ->
                    when (response.responseCode) {
                        "000" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            Log.e("Itmecount", itemTotalCount.toString())
                            // On first load itemTotalCount is still 0, so this branch runs. It is
                            // skipped only when the last page held exactly 12 items, which leaves
                            // the shown list and title as they were.
                            if (itemTotalCount != 12) {
                                binding.txtProductName.text = productCategoryName + "( 0 )"

                                adapterProductList = AdapterProductList(
                                    this,
                                    listOfProductList, this
                                )
                                binding.rvProductList.adapter = adapterProductList
                                binding.rvProductList.layoutManager =
                                    GridLayoutManager(this, 2)
                                CommonMethodConstant.customToast(
                                    this, response.responseData.toString()
                                )
                            }
                        }

                        "111" -> {
                            try {
                                // Re-serialises the generic responseData and parses it again, so
                                // it can be read as ProductListResponse.
                                val mainDataResponse = Gson().fromJson(
                                    Gson().toJson(response.responseData),
                                    ProductListResponse::class.java
                                )
                                // count[0] needs a non-empty count list. If it is empty, the
                                // exception goes to the catch below and nothing after this line
                                // runs.
                                CommonMethodConstant.showLog(
                                    "e",
                                    "Countvalue",
                                    "${mainDataResponse.count[0].count}"
                                )
                                // With no category selected, the count is labelled with the
                                // collection name instead.
                                if (productCategoryName.isEmpty()) {
                                    binding.txtProductName.text =
                                        productCollectionName + "( " + mainDataResponse.count[0].count + " )"
                                }else{
                                    binding.txtProductName.text =
                                        productCategoryName + "( " + mainDataResponse.count[0].count + " )"
                                }

                                // Syncs the selected tab with productCategoryName. indexOf returns
                                // the first equal element, so duplicate entries all resolve to the
                                // first one. With no match, the title from above stays.
                                for (data in listOfCategoryList) {
                                    if (productCategoryName == data.grpName) {
                                        CommonMethodConstant.lastClickedTabPos =
                                            listOfCategoryList.indexOf(data)
                                        binding.rvCategoryList.scrollToPosition(
                                            CommonMethodConstant.lastClickedTabPos
                                        )
                                        tabPos = listOfCategoryList.indexOf(data)
                                        productCategoryName = data.grpName.toString()
                                        binding.txtProductName.text = productCategoryName + "( " + mainDataResponse.count[0].count + " )"
                                        pageTitle = productCategoryName
                                        adapterCategoryProductList.notifyDataSetChanged()
                                        CommonMethodConstant.showLog(
                                            "e", "MtachValu", "${listOfCategoryList.indexOf(data)}"
                                        )
                                    }
                                }
                                CommonMethodConstant.showLog(
                                    "e", "CategoryNameValue", catFormMain.toString()
                                )
                                // The cast throws if dtList is not a MutableList. That failure is
                                // caught below like a parse error.
                                listOfProductListTemp =
                                    mainDataResponse.dtList as MutableList<ProductListResponse.Dt>
                                // An empty page appends nothing and leaves isMore and the scroll
                                // listener as they were.
                                if (listOfProductListTemp.size > 0) {
                                    // Every loaded page is also added to this shared list, which
                                    // is never cleared here.
                                    CommonMethodConstant.preLoadCategoryAndCollectionList.addAll(
                                        listOfProductListTemp
                                    )
                                    // Example: full pages of 12, 12 and then 5 leave
                                    // itemTotalCount at 5 and ItemTotalCount at 29.
                                    itemTotalCount = listOfProductListTemp.size
                                    listOfProductList.addAll(listOfProductListTemp)
                                    ItemTotalCount = listOfProductList.size

                                    if (adapterProductList == null) {
                                        adapterProductList = AdapterProductList(
                                            this@ProductListActivity,
                                            listOfProductList,
                                            this@ProductListActivity
                                        )
                                        binding.rvProductList.adapter = adapterProductList
                                        binding.rvProductList.layoutManager =
                                            GridLayoutManager(this@ProductListActivity, 2)
                                        // A page shorter than pageSize is treated as the last one.
                                        // Example: pageSize 12 with 7 returned sets isMore false
                                        // and detaches listScroll, so no further page is
                                        // requested.
                                        if (listOfProductListTemp.size >= pageSize) {
                                            isMore = true
                                            binding.rvProductList.addOnScrollListener(listScroll)
                                        } else {
                                            isMore = false
                                            binding.rvProductList.removeOnScrollListener(
                                                listScroll
                                            )
                                        }
                                    } else {
                                        if (listOfProductListTemp.size >= pageSize) {
                                            isMore = true
                                            binding.rvProductList.addOnScrollListener(listScroll)
                                        } else {
                                            isMore = false
                                            binding.rvProductList.removeOnScrollListener(
                                                listScroll
                                            )
                                        }
                                        // Keep the scroll position while the adapter is rebuilt
                                        val previousFirstItem =
                                            (binding.rvProductList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                                        // The first visible position was read from the old layout
                                        // manager before it was replaced. The new manager starts
                                        // at the top, so the position is restored after it is
                                        // attached.
                                        adapterProductList = AdapterProductList(
                                            this@ProductListActivity,
                                            listOfProductList,
                                            this@ProductListActivity
                                        )
                                        binding.rvProductList.adapter = adapterProductList
                                        // GridLayoutManager extends LinearLayoutManager, so the
                                        // casts in this block hold.
                                        binding.rvProductList.layoutManager =
                                            GridLayoutManager(this@ProductListActivity, 2)
                                        (binding.rvProductList.layoutManager as LinearLayoutManager)
                                            .scrollToPosition(previousFirstItem)
                                        adapterProductList!!.notifyDataSetChanged()
                                    }
                                    if (progressDialog.isShowing) {
                                        progressDialog.dismiss()
                                    }
                                }
                                // Dismissal is repeated here so an empty page also closes the
                                // dialog. The isShowing check makes a second dismiss harmless.
                                if (progressDialog.isShowing) {
                                    progressDialog.dismiss()
                                }

                                adapterProductList!!.notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.message
                            }
                        }

                        "222" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this, "2132017375"
                            )
                        }

                        "333" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                        }
                    }
                },
                { error ->
                    //Error handling
                    error.printStackTrace()
                })

            //Adding our request to queue
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            // The request runs asynchronously. Exceptions thrown inside the response lambdas are
            // not caught by the catch below.
            VolleySingleton.getInstance(this@ProductListActivity).addToRequestQueue(gsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loads all categories for the current user into the horizontal strip. It does not request
     * products.
     */
    private fun callingCategoryService() {
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val params: MutableMap<String, String> = HashMap()
            params["Content-type"] = "application/json"
            params["accept-language"] = "EN"
            params["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            params["Accept"] = "application/json"

            val jsonBody = JSONObject()
            jsonBody.put("UserId", CommonMethodConstant.userId)

            val requestBody = jsonBody.toString()

            val gsonRequest = GsonRequest<CommonResponseData>(
                "https://catalog.example/api/AppRestApi/App_GetAllCategory",
                Request.Method.POST,
                CommonResponseData::class.java, params, null,
                requestBody,

                { response ->
                    when (response.responseCode) {
                        "000" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }

                            CommonMethodConstant.customToast(
                                this, response.responseData.toString()
                            )
                        }

                        "111" -> {
                            try {
                                val localData = response.responseData
                                if (progressDialog.isShowing) {
                                    progressDialog.dismiss()
                                }
                                // Marks the screen as out of collection mode once the full
                                // category list replaces any collection-specific one.
                                CommonMethodConstant.inCollection = false
                                // TypeToken keeps the List element type, which erasure would
                                // otherwise drop. Gson builds an ArrayList for a List type, so the
                                // MutableList cast holds.
                                val categoryListType =
                                    object : TypeToken<List<CategoryListResponseData>>() {}.type
                                val jsonString = Gson().toJson(response.responseData)
                                listOfCategoryList = GsonBuilder().create()
                                    .fromJson<Any>(jsonString, categoryListType) as MutableList<CategoryListResponseData>

                                CommonMethodConstant.showLog(
                                    "e", "CategoryList", listOfCategoryList.toString()
                                )

                                adapterCategoryProductList = AdapterCategoryProductList(
                                    this@ProductListActivity,
                                    listOfCategoryList,
                                    this@ProductListActivity
                                )
                                binding.rvCategoryList.adapter = adapterCategoryProductList
                                binding.rvCategoryList.layoutManager = LinearLayoutManager(
                                    this@ProductListActivity, LinearLayoutManager.HORIZONTAL, false
                                )
                                // The same listScroll instance is attached to both the category
                                // strip and the product grid.
                                binding.rvCategoryList.addOnScrollListener(listScroll)
                                // Restores the tab last selected, which is kept in
                                // CommonMethodConstant rather than in this activity.
                                binding.rvCategoryList.scrollToPosition(
                                    CommonMethodConstant.lastClickedTabPos
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "222" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }

                            CommonMethodConstant.customToast(
                                this, "2132017375"
                            )
                        }

                        "333" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this, response.responseData.toString()
                            )
                        }
                    }
                },
                { error ->
                    //Error handling
                    error.printStackTrace()
                })

            //Adding our request to queue
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this@ProductListActivity).addToRequestQueue(gsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the categories belonging to one collection, selects the first one, and then requests
     * its filtered products.
     */
    private fun callingCollectionCategoryService(collectionName: String) {
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val params: MutableMap<String, String> = HashMap()
            params["Content-type"] = "application/json"
            params["accept-language"] = "EN"
            params["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            params["Accept"] = "application/json"

            val jsonBody = JSONObject()
            jsonBody.put("Collection", collectionName)

            val requestBody = jsonBody.toString()

            val gsonRequest = GsonRequest<CommonResponseData>(
                "https://catalog.example/api/AppRestApi/App_GetCollectionWiseCategory",
                Request.Method.POST,
                CommonResponseData::class.java, params, null, requestBody,

                { response ->
                    when (response.responseCode) {
                        "000" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }

                            CommonMethodConstant.customToast(
                                this, response.responseData.toString()
                            )
                        }

                        "111" -> {
                            val localData = response.responseData
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.inCollection = false
                            val categoryListType =
                                object : TypeToken<List<CategoryListResponseData>>() {}.type
                            val jsonString = Gson().toJson(response.responseData)
                            // This replaces listOfCategoryList entirely, so tab positions saved
                            // earlier refer to the new list.
                            listOfCategoryList = GsonBuilder().create()
                                .fromJson<Any>(jsonString, categoryListType) as MutableList<CategoryListResponseData>

                            CommonMethodConstant.showLog(
                                "e", "CategoryList", listOfCategoryList.toString()
                            )

                            // The first category becomes the selected one. This needs a non-empty
                            // list, and this branch has no try, so an empty reply throws inside
                            // the callback.
                            productCategoryName = listOfCategoryList[0].grpName.toString()

                            adapterCategoryProductList = AdapterCategoryProductList(
                                this@ProductListActivity,
                                listOfCategoryList,
                                this@ProductListActivity
                            )
                            binding.rvCategoryList.adapter = adapterCategoryProductList
                            binding.rvCategoryList.layoutManager = LinearLayoutManager(
                                this@ProductListActivity,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            binding.rvCategoryList.addOnScrollListener(listScroll)
                            binding.rvCategoryList.scrollToPosition(
                                CommonMethodConstant.lastClickedTabPos
                            )

                            // Every current filter value is forwarded unchanged. The empty
                            // arguments are sent as empty strings.
                            callingGetFilter(
                                CommonMethodConstant.userId,
                                "",
                                productCategoryName,
                                productSubCategoryName,
                                "",
                                productFilterCollection,
                                "",
                                "",
                                filterMakeType,
                                filterMetalType,
                                "",
                                "",
                                "",
                                fromPriceFilter,//fromPrice
                                toPriceFilter,//toPrice
                                diaWtFrom.toString(),
                                diaWtTo.toString(),
                                filterGoldWtMin,
                                filterGoldWtMax,
                                filterOrderType,diamondSizeValue, false
                            )
                            Log.e("FiltterCalling", "2")
                        }

                        "222" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }

                            CommonMethodConstant.customToast(
                                this, "2132017375"
                            )
                        }

                        "333" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this, response.responseData.toString()
                            )
                        }
                    }
                },
                { error ->
                    //Error handling
                    error.printStackTrace()
                })

            //Adding our request to queue
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this@ProductListActivity).addToRequestQueue(gsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when a category tab is tapped. mPos must be a valid index into listOfCategoryList.
     */
    override fun onMethodCallback(mPos: Int) {
        // When offline, only a toast is shown. The selected category, pageIndex and the list stay
        // unchanged.
        if (NetworkUtil.isInternetAvailable(this)) {
            catFormMain = ""
            // The tap position indexes the current listOfCategoryList, so it must be read before
            // any reload replaces that list.
            val selectdata = listOfCategoryList[mPos]
            binding.rvCategoryList.scrollToPosition(mPos)
            tabPos = mPos
            CommonMethodConstant.showLog(
                "e", "CategoryNameSelectList", "${selectdata.grpName}"
            )

            productCategoryName = "${selectdata.grpName}"
            catFormMain = "${selectdata.grpName}"
            pageTitle = productCategoryName
            // A new category starts again from the first page.
            pageIndex = 1
            callingGetFilter(
                CommonMethodConstant.userId,
                "",
                productCategoryName,
                productSubCategoryName,
                "",
                productFilterCollection,
                "",
                "",
                filterMakeType,
                filterMetalType,
                "",
                "",
                "",
                fromPriceFilter,//fromPrice
                toPriceFilter,//toPrice
                diaWtFrom.toString(),
                diaWtTo.toString(),
                filterGoldWtMin,
                filterGoldWtMax,
                filterOrderType,diamondSizeValue, false
            )
            Log.e("FiltterCalling", "3")
        } else {
            CommonMethodConstant.customToast(this, "No Internet Connction")
        }
    }
}
