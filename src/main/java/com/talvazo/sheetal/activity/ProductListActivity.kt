package com.talvazo.sheetal.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.adapter.AdapterCategoryProductList
import com.talvazo.sheetal.adapter.AdapterProductList
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.customrangebar.RangeSeekBar
import com.talvazo.sheetal.databinding.ActivityProductListBinding
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.categorylistdata.CategoryListResponseData
import com.talvazo.sheetal.model.productlist.FilterResponse
import com.talvazo.sheetal.model.productlist.ProductListResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat

class ProductListActivity : BaseActivity(), AdapterItemCallback, View.OnClickListener,
    AdapterItemTypeCallBack, CartWishListCountCallback {

    lateinit var binding: ActivityProductListBinding
    var filterCategory: String = ""
    var filterDimSize: String = ""
    var filterSubCategory: String = ""
    var diamondSizeValue: String = ""
    var filterCollection: String = ""
    var catFormMain: String = ""
    var productListBack: String = ""
    lateinit var finalUpdateList: List<String>
    lateinit var updateListCategory: List<String>
    private var backFrom: String = ""
    private var searchText: String = ""
    private var productCollectionName: String = ""
    private var sketchName: String = ""
    private var filterMetalType: String = ""
    private var filterOrderType: String = "Make Order"
    private var filterMakeType: String = ""
    private var productCategoryName: String = ""
    private var productSubCategoryName: String = ""
    private var productFilterCollection: String = ""
    private var productFilterDiaShape: String = ""
    private var grpName: String = ""
    private var desgName: String = ""
    private var subCategory: String = ""
    private var orderCategoryName: String = ""
    private var orderCategorySpecialOffreName: String = ""
    private var isLatest: String = "false"
    private var isBestSeller: String = "false"
    private var collectionNo: String = ""
    private var categoryNo: String = ""
    private var grpGroupNo: String = ""
    private var filterGroupNo: String = ""
    private var orderCategoryId: String = ""
    private var orderCategoryIdSketch: String = ""
    private var orderCategoryIdSepicalOfferId: String = ""
    private var DesgGroupName: String = ""
    private var filterOrderCategoryId: String = ""
    private var subItemNo: String = ""
    private var metalToneNo: String = ""
    private var sjeFilterId: String = ""
    private var diaWtFrom: String = "-1"
    private var diaWtTo: String = "-1"
    private var orderItemType: String = ""
    private var catalogNo: String = ""
    private var catalogTitle: String = ""
    private var isFrom: String = ""
    private var fromPriceFilter: String = "-1"
    private var toPriceFilter: String = "-1"
    private var filterGoldWtMin: String = "-1"
    private var filterGoldWtMax: String = "-1"
    private var DetailCode: String = ""
    private var fromDate: String = ""
    private var toDate: String = ""
    private var tempFromDate: String = ""
    private var tempToDate: String = ""
    private var fromDiaFilter: String = "-1"
    private var toDiaFilter: String = "-1"
    private var fromGoldFilter: String = "-1"
    private var toGoldFilter: String = "-1"

    private var loading: Boolean = true
    private var isMore: Boolean = true
    private var pageTitle: String = ""

    lateinit var decimalFormatAmt: DecimalFormat

    private var dimSizeTemp: ArrayList<String>? = null

    internal var minDiaRangeBar: Double = 0.0
    internal var maxDiaRangeBar: Double = 0.0
    internal var minGoldRangeBar: Double = 0.0
    internal var maxGoldRangeBar: Double = 0.0
    internal var minPriceRangeBar: Double = 0.0
    internal var maxPriceRangeBar: Double = 0.0

    lateinit var rangeSeekGold: RangeSeekBar<Int>
    lateinit var listOfFilterCategory: List<FilterResponse.Category>
    lateinit var listOfFilterSubCategory: List<FilterResponse.SubCategory>
    lateinit var listOfFilterCollection: List<FilterResponse.Collection>
    lateinit var listOfFilterOrderType: List<FilterResponse.OrderType>
    lateinit var listOfFilterMakeType: List<FilterResponse.MakeType>
    lateinit var listOfFilterMetalType: List<FilterResponse.MetalType>
    lateinit var listOfFilterDiamondSize: List<FilterResponse.DiamondSize>
    lateinit var listOfFilterDiamondShape: List<FilterResponse.DiamondShap>
    // product listing
    lateinit var listOfProductList: List<ProductListResponse.Dt>
    lateinit var listOfProductListTemp: List<ProductListResponse.Dt>
    lateinit var listOfCategoryList: List<CategoryListResponseData>
    lateinit var listOfCategoryListTemp: List<CategoryListResponseData>
    lateinit var adapterCategoryProductList : AdapterCategoryProductList

    /**
     * Used both as the number of items per request and as the lookahead distance in the scroll
     * check.
     */
    private var pageSize = 12
    /**
     * Pages are counted from 1. The first request uses 1 and the scroll listener moves on from
     * there.
     */
    private var pageIndex = 1
    /**
     * Starts at 0 so that the first loaded page always counts as an increase in the item count.
     */
    private var previousTotal = 0
    private var sortBy = 0
    var isSelectShort = 1


    private var selectMetalTonePos: Int = 0
    lateinit var decimalFormatDia: DecimalFormat
    lateinit var decimalFormatNet: DecimalFormat

    private var bottomFilterDialog: BottomSheetDialog? = null
    private var bottomSortByDialog: BottomSheetDialog? = null
    private var onProductClicked: Boolean = false
    var adapterProductList: AdapterProductList? = null

    private var isAllLoaded = 0
    private var isCatCollection: Int = 0
    private var cartQty = 0

    private var sortClick = false
    private var tabPos = 0
    private var sortValueDeatils = -1
    private var ItemTotalCount = 0
    private var itemTotalCount = 0

    // Loads the next page when the user scrolls near the end of the list
    private var listScroll: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can reach the end of the list. Upward scrolls and layout
                // passes with dy of 0 are ignored.
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    // The layout manager must be a LinearLayoutManager or a subclass, or this cast
                    // throws. The !! calls above throw if no layout manager is attached.
                    val pastVisibleItem =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // While loading is true no new page is requested. It only turns false here,
                    // after the item count has grown.
                    if (loading) {
                        CommonMethodConstant.showLog("e", "ScrollLData", totalItemCount.toString())
                        // A larger item count than the last recorded one means the previous page
                        // has arrived, so loading is released and the new count becomes the
                        // baseline for the next page.
                        if (totalItemCount > previousTotal) {
                            loading = false
                            previousTotal = totalItemCount
                        }
                    }

                    // Prefetch rule: request the next page once the items left below the visible
                    // window are no more than the first visible position plus one page. Example:
                    // 24 loaded, 6 on screen, first visible at 6, so 18 <= 6 + 12 and page
                    // pageIndex + 1 is requested.
                    if (!loading && (totalItemCount - visibleItemCount) <= (pastVisibleItem + pageSize) && isMore) {
                        // Cleared before the request so that further scroll events cannot fire a
                        // duplicate call for the same page. No further page is requested here
                        // until isMore is set true again.
                        isMore = false
                        // The page number is incremented before the call, so the request always
                        // asks for the page after the last one loaded.
                        pageIndex++
                        callingProductList(
                            CommonMethodConstant.userId,
                            CommonMethodConstant.baseDataUId,
                            sortBy,
                            pageSize,
                            pageIndex
                        )
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before intiView runs, because binding is lateinit and
        // accessing it earlier throws.
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This sets the night mode for the whole app process, not just this screen, and forces the
        // light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        intiView()
        clickMethods()
    }

}
