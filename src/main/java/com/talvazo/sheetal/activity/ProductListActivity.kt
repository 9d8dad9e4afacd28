/*
 * Runs a product catalogue screen: a horizontal strip of category tabs above a paged two-column
 * product grid, with bottom sheets for filtering and sorting. Start-up reads intent extras and
 * values saved in CommonMethodConstant into the filter fields, then fills the tab strip from
 * either the all-category service or the collection-wise category service. Each tab, filter or
 * sort change goes through callingGetFilter. Its success handler clears the product list, stores
 * the option lists and weight ranges for the sheet, saves the returned BaseDataUId and only then
 * calls callingProductList for a page. Later pages come from the listScroll listener, and item
 * taps either send a cart or wishlist request or open the detail screen.
 */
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
import android.text.TextUtils
import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import androidx.recyclerview.widget.GridLayoutManager
import com.talvazo.sheetal.common.NetworkUtil
import com.google.gson.GsonBuilder
import android.content.Intent
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.cartCount
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.customToast
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filterDimSizeTemp
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filterMax_Dia_Value
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Max_GoldValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Min_DiaValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Min_GoldValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.wishListCount
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.talvazo.sheetal.customeview.customrangebar.PixelUtil
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CompoundButton

/**
 * Shows products in a two-column grid under a horizontal category strip. Category, collection and
 * filter choices are held in the fields below and passed to each request.
 *
 * Product list screen. It handles toolbar navigation and two bottom sheets: filter (category,
 * diamond size, sub category, metal, order type, make type, collection, gold and diamond weight
 * ranges) and sort by. Picking a filter or sort option reloads the list through callingGetFilter.
 * It also handles the adapter's item actions, click events, and the cart and wishlist count
 * callbacks that refresh the toolbar badges.
 */
class ProductListActivity : BaseActivity(), AdapterItemCallback, View.OnClickListener,
    AdapterItemTypeCallBack, CartWishListCountCallback {

    /**
     * Inflated in onCreate before any other code touches views. Every handler, sheet builder and
     * network callback reads views through this binding, so none of them may run before
     * setContentView.
     */
    lateinit var binding: ActivityProductListBinding
    /**
     * Set by the category section of the filter sheet, together with productCategoryName, whenever
     * a category chip is checked. It is also handed back to that section as its preselected value
     * on the next opening.
     */
    var filterCategory: String = ""
    /**
     * Receives the comma-joined size selection from the diamond size section's callback. The value
     * that actually goes into requests is diamondSizeValue, which the same checkbox handler writes
     * directly.
     */
    var filterDimSize: String = ""
    var filterSubCategory: String = ""
    /**
     * Comma-joined diamond sizes sent as DiamondSize in every filter request. It is seeded at
     * start-up from CommonMethodConstant.filterDimSizeTemp and rewritten by each checkbox change,
     * e.g. checking "A" and then "B" leaves "A,B".
     */
    var diamondSizeValue: String = ""
    var filterCollection: String = ""
    /**
     * Category name from the intent at start-up. A tab tap sets it to the tapped tab's grpName,
     * and the product handler only logs it.
     */
    var catFormMain: String = ""
    /**
     * Back-navigation code read from the intent under CommonMethodConstant.backProductList.
     * onBackPressed picks the previous screen from it, and the detail screen receives it unchanged
     * so the code survives a round trip.
     */
    var productListBack: String = ""
    lateinit var finalUpdateList: List<String>
    lateinit var updateListCategory: List<String>
    /**
     * Read from the "From" extra. Calling toString() on a missing value gives the text "null"
     * rather than an empty string.
     */
    private var backFrom: String = ""
    private var searchText: String = ""
    private var productCollectionName: String = ""
    private var sketchName: String = ""
    /**
     * Metal type sent as MetalType. It is seeded from CommonMethodConstant.filterMetalType when
     * that is non-empty, replaced by the metal section of the sheet and emptied by reset.
     */
    private var filterMetalType: String = ""
    /**
     * This default is used unless the intent supplies "OrderItemType".
     * Starts as "Make Order" rather than empty. It is passed to the order type group as the
     * current value on the first opening of the filter sheet.
     * Reset never changes filterOrderType or diamondSizeValue, so both carry over into the reset
     * request.
     */
    private var filterOrderType: String = "Make Order"
    /**
     * Make type sent as MakeType. It is seeded from the shared
     * CommonMethodConstant.filterMakeType, rewritten by the make type section, which also writes
     * the shared value, and emptied by reset.
     */
    private var filterMakeType: String = ""
    /**
     * Selected category, sent as Category and shown in the title with the item count. Start-up
     * takes it from the intent or shared state. In collection mode it becomes the first tab's
     * grpName. Tab taps and the sheet's category section overwrite it later.
     */
    private var productCategoryName: String = ""
    private var productSubCategoryName: String = ""
    /**
     * Collection sent as Collection in every filter request. Start-up uses the intent's collection
     * name and then CommonMethodConstant.filtercollection if that is non-empty. The collection
     * section of the sheet replaces it.
     */
    private var productFilterCollection: String = ""
    /**
     * Read and written only by openFilterDiashapeDialog.
     */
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
    /**
     * Diamond weight bounds, sent as DiaWt_From and DiaWt_To. onDiamondRangeChanged stores them as
     * Double.toString() text such as "2.5". Start-up copies them from shared state only when both
     * shared bounds are set.
     */
    private var diaWtFrom: String = "-1"
    private var diaWtTo: String = "-1"
    private var orderItemType: String = ""
    private var catalogNo: String = ""
    private var catalogTitle: String = ""
    private var isFrom: String = ""
    /**
     * "-1" marks an unset bound for the weight and price filters. It is sent to the filter service
     * as is, in place of an empty value.
     * "-1" is the value every weight and price bound starts with and returns to on reset. These
     * bounds are kept as strings because they are passed as-is to callingGetFilter.
     */
    private var fromPriceFilter: String = "-1"
    private var toPriceFilter: String = "-1"
    /**
     * Gold weight bounds, sent as GoldWt_Form and GoldWt_To. They are copied from
     * CommonMethodConstant only when neither shared bound is "-1", so a half-set pair is ignored
     * and both stay at "-1".
     */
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

    /**
     * Gate for the scroll listener. It starts true, and the first downward scroll that sees more
     * items than previousTotal turns it false. After that only assignDefaultValues sets it back to
     * true.
     */
    private var loading: Boolean = true
    /**
     * Cleared when the scroll listener sends a page request, so a second request cannot fire
     * before the first answers. The product handler sets it again only when a full page arrived,
     * and the error listener restores it so scrolling can retry.
     */
    private var isMore: Boolean = true
    private var pageTitle: String = ""

    lateinit var decimalFormatAmt: DecimalFormat

    private var dimSizeTemp: ArrayList<String>? = null

    /**
     * Slider limits taken from the latest filter response. Each bound keeps its previous value
     * when the response leaves it null. All start at 0.0, so a sheet opened before any response
     * shows a range of 0 to 0.
     */
    internal var minDiaRangeBar: Double = 0.0
    internal var maxDiaRangeBar: Double = 0.0
    internal var minGoldRangeBar: Double = 0.0
    internal var maxGoldRangeBar: Double = 0.0
    internal var minPriceRangeBar: Double = 0.0
    internal var maxPriceRangeBar: Double = 0.0

    /**
     * The filter sheet declares a local variable with the same name, so inside onClick that local,
     * typed RangeSeekBar<Double>, shadows this field.
     */
    lateinit var rangeSeekGold: RangeSeekBar<Int>
    /**
     * Option lists for the filter sheet, each replaced as a whole by a filter response. They start
     * empty in intiView, so a sheet opened before the first response hides every section.
     */
    lateinit var listOfFilterCategory: List<FilterResponse.Category>
    lateinit var listOfFilterSubCategory: List<FilterResponse.SubCategory>
    lateinit var listOfFilterCollection: List<FilterResponse.Collection>
    lateinit var listOfFilterOrderType: List<FilterResponse.OrderType>
    lateinit var listOfFilterMakeType: List<FilterResponse.MakeType>
    lateinit var listOfFilterMetalType: List<FilterResponse.MetalType>
    lateinit var listOfFilterDiamondSize: List<FilterResponse.DiamondSize>
    lateinit var listOfFilterDiamondShape: List<FilterResponse.DiamondShap>
    // product listing
    var listOfProductList: MutableList<ProductListResponse.Dt> = ArrayList()
    /**
     * Holds only the page received last. Its items are appended both to listOfProductList and to
     * the shared preload list.
     */
    lateinit var listOfProductListTemp: List<ProductListResponse.Dt>
    /**
     * Tabs of the category strip, filled by whichever category service ran. Tab taps index into it
     * by adapter position, and the product handler searches it by grpName.
     */
    lateinit var listOfCategoryList: List<CategoryListResponseData>
    var listOfCategoryListTemp: MutableList<CategoryListResponseData?> = ArrayList()
    /**
     * Assigned in the same success branch that fills listOfCategoryList. The product handler
     * notifies it only when a tab name matches, which needs that list to be non-empty, so it is
     * set by then.
     */
    lateinit var adapterCategoryProductList : AdapterCategoryProductList

    /**
     * Items asked for per page. It is also the full-page threshold: a page of 12 or more keeps
     * paging on, while a shorter page turns it off and removes the scroll listener.
     */
    private var pageSize = 12
    /**
     * Pages are counted from 1. The first request uses 1 and the scroll listener moves on from
     * there.
     * Paging is 1-based, and every sort change sets it back to 1.
     */
    private var pageIndex = 1
    /**
     * Adapter item count last seen by the scroll listener. A larger count means the previous page
     * has been appended.
     */
    private var previousTotal = 0
    /**
     * Server sort code sent as SortBy with every product request. The intent's "ShortOrderValue"
     * seeds it, and loadProductListFromSelectedSortByValue maps sheet row codes to it, e.g. row 5
     * gives 7.
     */
    private var sortBy = 0
    /**
     * Sort row code from 1 to 8, following the order of the sort sheet's rows. It only decides
     * which row is highlighted when the sheet opens. Starting at 1 highlights the first row.
     */
    var isSelectShort = 1


    private var selectMetalTonePos: Int = 0
    lateinit var decimalFormatDia: DecimalFormat
    lateinit var decimalFormatNet: DecimalFormat

    private lateinit var bottomFilterDialog: BottomSheetDialog
    private lateinit var bottomSortByDialog: BottomSheetDialog
    private var onProductClicked: Boolean = false
    /**
     * Null until the first non-empty page arrives. The product handler builds the adapter then and
     * builds a new one on every later page, always over listOfProductList.
     */
    var adapterProductList: AdapterProductList? = null

    private var isAllLoaded = 0
    private var isCatCollection: Int = 0
    private var cartQty = 0

    /**
     * Lets loadProductListFromSelectedSortByValue send a request only after a sort row was tapped.
     * The sortByFilter calls in intiView leave it false, so there they only set sortBy and send
     * nothing.
     */
    private var sortClick = false
    /**
     * Index of the selected tab. Tab taps set it, and so does the product handler when a tab's
     * name matches the current category.
     */
    private var tabPos = 0
    private var sortValueDeatils = -1
    // Number of products loaded so far; itemTotalCount holds the size of the last loaded page
    private var ItemTotalCount = 0
    /**
     * Zeroed by the filter response, apply and reset. An empty result for a new query therefore
     * reaches the empty-result branch of callingProductList with 0.
     */
    private var itemTotalCount = 0
    private var mLastClickTime: Long = 0

    // Loads the next page when the user scrolls near the end of the list
    private var listScroll: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Only downward movement (dy > 0) is checked. Upward scrolls and purely horizontal
            // scrolls, such as on the tab strip, never ask for a page.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    // The cast also holds for the product grid, because GridLayoutManager extends
                    // LinearLayoutManager.
                    val pastVisibleItem =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        CommonMethodConstant.showLog("e", "ScrollLData", totalItemCount.toString())
                        // Seeing a count above the last recorded total means the earlier page has
                        // landed. Only then is loading cleared, so another request can be
                        // considered.
                        if (totalItemCount > previousTotal) {
                            loading = false
                            previousTotal = totalItemCount
                        }
                    }

                    // Fires when the items left after the visible ones are within pageSize of the
                    // first visible position. Example: 24 items, 8 visible and first visible 5
                    // give 16 <= 17, so with isMore true pageIndex moves from 2 to 3 and page 3 is
                    // asked for.
                    if (!loading && (totalItemCount - visibleItemCount) <= (pastVisibleItem + pageSize) && isMore) {
                        // Cleared before the call so that further scroll events during the request
                        // cannot send duplicates. The page request reads the shared BaseDataUId,
                        // not a fresh filter response.
                        isMore = false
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

    /**
     * Builds the view binding and forces light mode. Then intiView reads the intent and starts the
     * network loads, and clickMethods wires the buttons. The requests answer asynchronously, so
     * the listeners are in place before any response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setDefaultNightMode applies to the whole app, so the light theme is forced beyond this
        // screen as well.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        intiView()
        clickMethods()
    }

    /**
     * Refreshes the toolbar badges whenever the screen returns to the front. The counts arrive
     * through onMethodCartWishCountCallback because this activity is passed as the callback.
     */
    override fun onResume() {
        super.onResume()
        CommonMethodConstant.callingCartCount(
            this,
            CommonMethodConstant.userId,
            this
        )

    }

    /**
     * All toolbar buttons and both sheet openers share this activity's onClick, which tells them
     * apart by comparing the clicked view with each bound view.
     */
    private fun clickMethods() {
        binding.toolbarProductList.btnBack.setOnClickListener(this)
        binding.toolbarProductList.imgCart.setOnClickListener(this)
        binding.toolbarProductList.imgWishList.setOnClickListener(this)
        binding.toolbarProductList.imgNotification.setOnClickListener(this)
        binding.toolbarProductList.imgMainHome.setOnClickListener(this)
        binding.containerFilter.setOnClickListener(this)
        binding.containerSortBy.setOnClickListener(this)
    }

    /**
     * Reads the intent and shared state into the fields, builds the two sheets and the empty
     * lists, then starts the tab load. In category mode the first filter request is sent here. In
     * collection mode it waits for the collection's tab list, because the first tab supplies the
     * category name.
     */
    private fun intiView() {
        dimSizeTemp = ArrayList()
        backFrom = intent.extras?.getString("From").toString()

        val categoryName: String? = intent.extras?.getString("CategoryName")
        val collectionName: String? = intent.extras?.getString(CommonMethodConstant.keyCollectionName)
        // The non-null assertion means the screen must be started with extras. Without them it
        // throws here, before any field is set up.
        val bundle: Bundle = intent.extras!!
        // getInt returns 0 when the key is absent. A missing extra therefore takes the first
        // mapping below and never reaches the -1 branch.
        val sortByItem: Int = bundle.getInt("ShortOrderValue")
        Log.e("SortValueDeatils", categoryName.toString())
        // Example: ShortOrderValue 7 sets sortBy to 7, stores row 5, and sortByFilter(5) maps row
        // 5 back to 7. A value with no branch keeps sortBy as given and leaves row 1 highlighted.
        // Because sortClick is still false, none of these calls sends a request.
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
        // The fallback is productCollectionName, which is still empty at this point, so a missing
        // key leaves the collection empty until shared state supplies one.
        productFilterCollection = intent.extras!!.getString(CommonMethodConstant.keyCollectionName)
            ?: productCollectionName

        // Price bounds come only from the intent here. The filter sheet never changes them, and
        // only reset puts them back to "-1".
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
        // A category name wins over a collection name. The chosen mode goes into
        // CommonMethodConstant.isCollectionContainer and the other shared name is cleared. When
        // neither extra is present, the mode and names from the previous visit remain and decide
        // the load below.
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
        // The lists are reset before any request is queued, so the sheet and the handlers start
        // from empty collections rather than from lateinit fields that were never assigned.
        listOfProductList = ArrayList()
        listOfProductListTemp = ArrayList()
        listOfFilterCategory = ArrayList()
        listOfFilterDiamondSize = ArrayList()
        listOfCategoryList = ArrayList()
        listOfFilterSubCategory = ArrayList()
        listOfFilterCollection = ArrayList()
        listOfFilterMetalType = ArrayList()
        listOfFilterMakeType = ArrayList()
        listOfFilterOrderType = ArrayList()

        // Picks the metal weight format from the shared decimal setting. Only "1" to "3" assign
        // one; e.g. "2" gives two decimals, so 4.5 prints as 4.50.
        when (CommonMethodConstant.DecimalForMetalWt) {
            "1" -> {
                decimalFormatNet = DecimalFormat("0.0")
            }
            "2" -> {
                decimalFormatNet = DecimalFormat("0.00")
            }
            "3" -> {
                decimalFormatNet = DecimalFormat("0.000")
            }
        }

        // Same mapping for diamond weights, e.g. "3" prints 0.25 as 0.250.
        when (CommonMethodConstant.DecimalForDiamondWt) {
            "1" -> {
                decimalFormatDia = DecimalFormat("0.0")
            }
            "2" -> {
                decimalFormatDia = DecimalFormat("0.00")
            }
            "3" -> {
                decimalFormatDia = DecimalFormat("0.000")
            }
        }
        // Both sheets are created once and reused. Each opening sets the layout again, so the
        // views inside are new each time.
        bottomFilterDialog = BottomSheetDialog(this@ProductListActivity)
        bottomSortByDialog = BottomSheetDialog(this@ProductListActivity)
        // A linear manager is set first. The product handler replaces it with a two-column grid
        // once it binds an adapter.
        binding.rvProductList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvProductList.isNestedScrollingEnabled = false
        // Collection mode loads only the categories inside that collection, and category mode
        // loads all of them. Each branch clears the name belonging to the other mode, so the title
        // and requests follow one mode.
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
        // The blocks below carry over sheet choices that were saved in CommonMethodConstant, so
        // filters chosen on an earlier visit are applied to this screen's first request.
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
        // Gold bounds are taken only as a pair. If either shared bound is still "-1", both fields
        // keep their "-1" start value.
        if ((CommonMethodConstant.filter_Min_GoldValue != "-1") && (CommonMethodConstant.filter_Max_GoldValue != "-1")) {
            filterGoldWtMin = CommonMethodConstant.filter_Min_GoldValue
            filterGoldWtMax = CommonMethodConstant.filter_Max_GoldValue
        }

        if ((CommonMethodConstant.filter_Min_DiaValue != "-1") && (CommonMethodConstant.filterMax_Dia_Value != "-1")) {
            diaWtFrom = CommonMethodConstant.filter_Min_DiaValue
            diaWtTo = CommonMethodConstant.filterMax_Dia_Value
        }

        // Joins the saved size list with commas, the same format the checkbox handler writes into
        // diamondSizeValue.
        if (!CommonMethodConstant.filterDimSizeTemp.isNullOrEmpty()) {
            diamondSizeValue = TextUtils.join(",", CommonMethodConstant.filterDimSizeTemp!!)
        }

        val filtercollection: String? = CommonMethodConstant.filtercollection
        if (!filtercollection.isNullOrEmpty()) {
            Log.e("FilterSubCategory", CommonMethodConstant.filtercollection)
            productFilterCollection = CommonMethodConstant.filtercollection
        }

        CommonMethodConstant.showLog("e", "CategoryName", productCollectionName)

        // onResume also asks for the counts and runs right after onCreate, so on first start two
        // count requests are sent.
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
        // Category mode sends the filter request now with every seeded value. Collection mode
        // skips this, since callingCollectionCategoryService sends it after the tabs arrive.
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
     * Posts all filter values as one JSON body. On success it stores the option lists and weight
     * limits for the sheet, saves BaseDataUId in CommonMethodConstant and requests products with
     * the current sortBy, pageSize and pageIndex. The product call reads those fields when the
     * response arrives, so callers set pageIndex beforehand, even just after calling.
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
        // One progress dialog is shown per request. Each listed response code and the error
        // listener dismiss it, and on success it closes before the product request shows its own.
        val dialog = CustomProgressDialog.progressDialogShowHide(this@ProductListActivity)
        try {

            // This map is passed to GsonRequest as the request headers, separately from the JSON
            // body.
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
            // Price and weight bounds go out as strings, "-1" included. IsEnsemble is the only
            // boolean in the body, and every caller passes false.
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
                        // Only "111" carries data. The other listed codes just dismiss the dialog,
                        // and "222" also shows the stock message from str_222.
                        when (response.responseCode) {
                            "000" -> {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }
                            "111" -> {
                                // The product list is cleared before the new product request, so
                                // the next page of results replaces the old items instead of being
                                // added after them; the last page's count starts again with it.
                                listOfProductList.clear()
                                itemTotalCount = 0
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                val listType = object : TypeToken<FilterResponse>() {}.type
                                val gson = Gson()
                                // The response data is written back to JSON and parsed again as
                                // FilterResponse, which yields the typed option lists.
                                val json = gson.toJson(response.responseData)
                                val filterResponse: FilterResponse =
                                    gson.fromJson(json, FilterResponse::class.java)

                                // Reading element 0 needs at least one baseDataUId entry. With an
                                // empty array this throws, the catch below only prints it, and no
                                // product request is made.
                                CommonMethodConstant.showLog(
                                    "e",
                                    "BaseDataUId",
                                    filterResponse.baseDataUId[0].baseDataUId.toString()
                                )
                                listOfFilterCategory = filterResponse.category
                                listOfFilterCollection = filterResponse.collection
                                listOfFilterSubCategory = filterResponse.subCategory
                                listOfFilterMetalType = filterResponse.metalType
                                listOfFilterMakeType = filterResponse.makeType
                                listOfFilterOrderType = filterResponse.orderType
                                listOfFilterDiamondSize = filterResponse.diamondSize
                                // Each limit comes from the first entry and is copied only when
                                // non-null, so a null keeps the limit from the previous response.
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
                                // Kept in shared state because page requests from the scroll
                                // listener read CommonMethodConstant.baseDataUId instead of this
                                // response.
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
                                    getString(R.string.str_222)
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
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                })
            getMetalRateRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            // Queued on the app-wide Volley queue with the shared retry policy. Any exception
            // while building the request is caught and dropped.
            VolleySingleton.getInstance(this@ProductListActivity).addToRequestQueue(
                getMetalRateRequest
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Requests one page for the stored BaseDataUId. On data it appends the page to
     * listOfProductList, puts the server's total in the title, marks the matching tab and decides
     * from the page size whether scrolling may ask for more. The error listener rolls pageIndex
     * back so the same page is asked for again.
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
                            // On a list's first page itemTotalCount is 0, so this branch runs. It
                            // is skipped only when the list's last page held exactly 12 items (no
                            // further page), which leaves the shown list and title as they were.
                            if (itemTotalCount != 12) {
                                // After a filter change the list is empty, so this binds an empty
                                // grid, shows the name with a zero count and toasts the server's
                                // message text.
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
                            // Any failure while parsing or binding lands in the catch at the end
                            // of this branch, which only closes the dialog.
                            try {
                                val mainDataResponse = Gson().fromJson(
                                    Gson().toJson(response.responseData),
                                    ProductListResponse::class.java
                                )
                                CommonMethodConstant.showLog(
                                    "e",
                                    "Countvalue",
                                    "${mainDataResponse.count[0].count}"
                                )
                                // An empty category name falls back to the collection name, e.g.
                                // collection "X" with count 30 shows "X( 30 )". The tab loop below
                                // may overwrite this title with the matched tab's name.
                                if (productCategoryName.isEmpty()) {
                                    binding.txtProductName.text =
                                        productCollectionName + "( " + mainDataResponse.count[0].count + " )"
                                }else{
                                    binding.txtProductName.text =
                                        productCategoryName + "( " + mainDataResponse.count[0].count + " )"
                                }

                                // When a tab's grpName equals the current category, its index is
                                // saved both globally and locally, the strip scrolls to it and its
                                // adapter redraws, so the highlight follows the loaded category.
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
                                // The cast needs dtList to be a mutable list at runtime. Gson
                                // builds list fields as ArrayList, so the cast holds.
                                listOfProductListTemp =
                                    mainDataResponse.dtList as MutableList<ProductListResponse.Dt>
                                // An empty page adds nothing and leaves isMore and the scroll
                                // listener as they were before the response.
                                if (listOfProductListTemp.size > 0) {
                                    // Every received item is also appended to the shared preload
                                    // list. assignDefaultValues replaces that list with a new
                                    // empty one.
                                    CommonMethodConstant.preLoadCategoryAndCollectionList.addAll(
                                        listOfProductListTemp
                                    )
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
                                        // Example: with pageSize 12, a page of 12 keeps paging on
                                        // and attaches the listener, while a page of 7 turns
                                        // paging off and detaches it, so scrolling to the end
                                        // sends nothing more.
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
                                        adapterProductList = AdapterProductList(
                                            this@ProductListActivity,
                                            listOfProductList,
                                            this@ProductListActivity
                                        )
                                        binding.rvProductList.adapter = adapterProductList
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
                                if (progressDialog.isShowing) {
                                    progressDialog.dismiss()
                                }

                                adapterProductList!!.notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.message
                                if (progressDialog.isShowing) {
                                    progressDialog.dismiss()
                                }
                            }
                        }

                        "222" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this, getString(R.string.str_222)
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
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // Undoes the scroll listener's increment and reopens paging, so the next
                    // downward scroll asks for the same page again. Example: a failed request for
                    // page 3 sets pageIndex back to 2.
                    this@ProductListActivity.pageIndex = pageIndex - 1
                    isMore = true
                })

            //Adding our request to queue
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this@ProductListActivity).addToRequestQueue(gsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loads every category for the user into the horizontal tab strip and scrolls to the last
     * tapped tab. It sends no filter or product request itself, because in category mode intiView
     * has already sent one.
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
                                // Both tab loaders set this shared flag to false on success.
                                CommonMethodConstant.inCollection = false
                                val categoryListType =
                                    object : TypeToken<List<CategoryListResponseData>>() {}.type
                                val jsonString = Gson().toJson(response.responseData)
                                // The TypeToken keeps the element type, so Gson builds
                                // CategoryListResponseData objects rather than generic maps.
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
                                // The paging listener is attached to the tab strip as well. It
                                // checks only vertical movement, so horizontal swipes on the strip
                                // do not trigger it.
                                binding.rvCategoryList.addOnScrollListener(listScroll)
                                // Restores the tab position saved in
                                // CommonMethodConstant.lastClickedTabPos. The product handler
                                // updates that value whenever a tab matches the current category.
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
                                this, getString(R.string.str_222)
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
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                })

            //Adding our request to queue
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this@ProductListActivity).addToRequestQueue(gsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the categories inside one collection, makes the first one the selected category,
     * builds the tab strip and then sends the filter request. This is the path that starts the
     * first product load in collection mode.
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
            // Only the collection name goes in the body; no user id is sent with this request.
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
                            listOfCategoryList = GsonBuilder().create()
                                .fromJson<Any>(jsonString, categoryListType) as MutableList<CategoryListResponseData>

                            CommonMethodConstant.showLog(
                                "e", "CategoryList", listOfCategoryList.toString()
                            )

                            // The first category becomes the selected one when the list is not
                            // empty.
                            if (listOfCategoryList.isNotEmpty()) {
                                productCategoryName = listOfCategoryList[0].grpName.toString()
                            }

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

                            // Sent from inside the success branch, so productCategoryName already
                            // holds the first tab's name and the first page belongs to that tab.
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
                                this, getString(R.string.str_222)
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
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                })

            //Adding our request to queue
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this@ProductListActivity).addToRequestQueue(gsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the tab adapter with the tapped position. Without a connection it only shows a
     * toast. Otherwise the tapped tab becomes the category, pageIndex returns to 1 and the filter
     * request reloads options and products for it, keeping every other filter value.
     */
    override fun onMethodCallback(mPos: Int) {
        if (NetworkUtil.isInternetAvailable(this)) {
            catFormMain = ""
            // mPos has to be a valid index into listOfCategoryList, which is the list the tab
            // adapter was built from.
            val selectdata = listOfCategoryList[mPos]
            binding.rvCategoryList.scrollToPosition(mPos)
            tabPos = mPos
            CommonMethodConstant.showLog(
                "e", "CategoryNameSelectList", "${selectdata.grpName}"
            )

            productCategoryName = "${selectdata.grpName}"
            catFormMain = "${selectdata.grpName}"
            pageTitle = productCategoryName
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

    /**
     * Dispatches by comparing the clicked view with each bound view. The filter and sort branches
     * rebuild their sheets from scratch on every tap.
     */
    override fun onClick(v: View?) {
        if(v == binding.toolbarProductList.btnBack){
            onBackPressed()
        } else if (v == binding.toolbarProductList.imgCart){
            // cartCount is the shared string from CommonMethodConstant, and only the exact text
            // "0" counts as empty.
            if (cartCount=="0"){
                customToast(this, "Cart Is Empty....!!!")
            }else{
                val i = Intent(this, CartListActivity::class.java)
                i.putExtra("From","ProductList")
                startActivity(i)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            }
        } else if (v == binding.toolbarProductList.imgWishList){
            if (wishListCount=="0"){
                customToast(this, "WishList Is Empty......!!!")
            }else{
                val i = Intent(this, GetWishListDataActivity::class.java)
                i.putExtra("From","ProductList")
                i.putExtra("CategoryName",productCategoryName)
                startActivity(i)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Unlike the cart path, opening the wish list passes the current category along
                // and finishes this screen.
                finish()
            }

        } else if (v == binding.toolbarProductList.imgNotification){
            val i = Intent(this, NotificationListActivity::class.java)
            i.putExtra("From","ItemSelect")
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }  else if (v == binding.toolbarProductList.imgMainHome){
            val i = Intent(this, MainActivity::class.java)
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            // Going home replaces this screen rather than stacking on top of it.
            finish()
        }

        else if (v == binding.containerFilter) {
            // Setting the layout again gives fresh views, so every section below is rebuilt and
            // listeners from an earlier opening no longer apply.
            bottomFilterDialog.setContentView(R.layout.dialog_filter)
            val llCategory = bottomFilterDialog.findViewById<LinearLayout>(R.id.llCategory)
            val rgCategory = bottomFilterDialog.findViewById<RadioGroup>(R.id.rgCategory)
            val scrollCategory = bottomFilterDialog.findViewById<HorizontalScrollView>(R.id.scrollCategory)
            // Both range bars are asserted non-null, so the layout must contain them. The other
            // views are reached through safe calls and may be absent.
            val rangeSeekGold = bottomFilterDialog.findViewById<RangeSeekBar<Double>>(R.id.rangeSeekGold)!!
            val rangeSeekDiamond = bottomFilterDialog.findViewById<RangeSeekBar<Double>>(R.id.rangeSeekDiamond)!!
            val llOrderType = bottomFilterDialog.findViewById<LinearLayout>(R.id.llOrderType)
            val rgOrderType = bottomFilterDialog.findViewById<RadioGroup>(R.id.rgOrderType)
            val scrollOrderType = bottomFilterDialog.findViewById<HorizontalScrollView>(R.id.scrollOrderType)
            val llSubCategory = bottomFilterDialog.findViewById<LinearLayout>(R.id.llSubCategory)
            val rgSubCategory = bottomFilterDialog.findViewById<RadioGroup>(R.id.rgSubCategory)
            val scrollSubCategory =
                bottomFilterDialog.findViewById<HorizontalScrollView>(R.id.scrollSubCategory)
            val llCDimSize = bottomFilterDialog.findViewById<LinearLayout>(R.id.llCDimSize)
            val rgDimSize = bottomFilterDialog.findViewById<LinearLayout>(R.id.rgDimSize)
            val scrollDimSize = bottomFilterDialog.findViewById<HorizontalScrollView>(R.id.scrollDimSize)
            val llMetalType = bottomFilterDialog.findViewById<LinearLayout>(R.id.llMetalType)
            val rgMetalType = bottomFilterDialog.findViewById<RadioGroup>(R.id.rgMetalType)
            val scrollmetalType = bottomFilterDialog.findViewById<HorizontalScrollView>(R.id.scrollmetalType)
            val llMakeType = bottomFilterDialog.findViewById<LinearLayout>(R.id.llMakeType)
            val rgMakeType = bottomFilterDialog.findViewById<RadioGroup>(R.id.rgMakeType)
            val scrollMakeType = bottomFilterDialog.findViewById<HorizontalScrollView>(R.id.scrollMakeType)
            val llCollection = bottomFilterDialog.findViewById<LinearLayout>(R.id.llCollection)
            val rgCollection = bottomFilterDialog.findViewById<RadioGroup>(R.id.rgCollection)
            val scrollCollection = bottomFilterDialog.findViewById<HorizontalScrollView>(R.id.scrollCollection)
            val tvGoldWtMin = bottomFilterDialog.findViewById<TextView>(R.id.tvGoldWtMin)
            val tvGoldWtMax = bottomFilterDialog.findViewById<TextView>(R.id.tvGoldWtMax)
            val tvDimndWtMin = bottomFilterDialog.findViewById<TextView>(R.id.tvDimndWtMin)
            val tvDimndWtMax = bottomFilterDialog.findViewById<TextView>(R.id.tvDimndWtMax)
            val btnApply = bottomFilterDialog.findViewById<TextView>(R.id.btnApply)
            val btnReset = bottomFilterDialog.findViewById<TextView>(R.id.btnReset)

            // Up to three decimals with no padding zeros: 2.5 shows as "2.5", 3.0 as "3", and
            // 12.34567 rounds to "12.346".
            val formattedDouble = DecimalFormat("##.###")

            tvGoldWtMin?.text = formattedDouble.format(minGoldRangeBar).toString()
            tvGoldWtMax?.text = formattedDouble.format(maxGoldRangeBar).toString()

            tvDimndWtMin?.text = formattedDouble.format(minDiaRangeBar).toString()
            tvDimndWtMax?.text = formattedDouble.format(maxDiaRangeBar).toString()

            //gold and diamond range bar
            rangeSeekGold.setRangeValues(minGoldRangeBar,maxGoldRangeBar)
            // The bars span the limits from the latest response, 0 to 0 if no filter response has
            // arrived yet.
            rangeSeekDiamond.setRangeValues(minDiaRangeBar,maxDiaRangeBar)

            // Saved bounds replace the full span only when both ends are set, and the labels then
            // show the saved values instead of the limits.
            if(filter_Min_GoldValue !=  "-1" && filter_Max_GoldValue != "-1" ){
                rangeSeekGold.selectedMinValue = filter_Min_GoldValue.toDouble()
                rangeSeekGold.selectedMaxValue = filter_Max_GoldValue.toDouble()

                tvGoldWtMin?.text = formattedDouble.format(filter_Min_GoldValue.toDouble()).toString()
                tvGoldWtMax?.text = formattedDouble.format(filter_Max_GoldValue.toDouble()).toString()
            }

            if(filter_Min_DiaValue !=  "-1" && filterMax_Dia_Value != "-1" ){
                rangeSeekDiamond.selectedMinValue = filter_Min_DiaValue.toDouble()
                rangeSeekDiamond.selectedMaxValue = filterMax_Dia_Value.toDouble()

                tvDimndWtMin?.text = formattedDouble.format(filter_Min_DiaValue.toDouble()).toString()
                tvDimndWtMax?.text = formattedDouble.format(filterMax_Dia_Value.toDouble()).toString()
            }

            // The assertion needs the shared diamond size list to exist before the sheet opens.
            val tempdimSize = filterDimSizeTemp!!
            Log.e("Tempdimsize",tempdimSize.size.toString())

            // These listeners refresh the labels while dragging and keep the bounds as the weight
            // filters. Nothing is sent until Apply is pressed.
            rangeSeekGold.setOnRangeSeekBarChangeListener { _, _minValue, _maxValue ->

                onGoldRangeChanged(tvGoldWtMin, formattedDouble, tvGoldWtMax, _minValue, _maxValue)

            }
            rangeSeekDiamond.setOnRangeSeekBarChangeListener { _, _minValue, _maxValue ->

                onDiamondRangeChanged(tvDimndWtMin, formattedDouble, tvDimndWtMax, _minValue, _maxValue)
            }

            if (listOfFilterCategory.isNotEmpty()) {
                llCategory?.visibility = View.VISIBLE
                // The same list is passed as labels and as values, so the text of the checked chip
                // is exactly what gets stored.
                openFilterCategoryDialog(
                    rgCategory!!,
                    scrollCategory!!,
                    listOfFilterCategory.map { it.category!! },
                    listOfFilterCategory.map { it.category!! },
                    filterCategory
                ) { filterCategory = it; productCategoryName = it }
            } else {
                llCategory?.visibility = View.GONE
            }

            // A failure in the diamond size section is caught here, so only that section is
            // skipped and the rest of the sheet is still built.
            try {
                if (listOfFilterDiamondSize.isNotEmpty()) {
                    llCDimSize?.visibility = View.VISIBLE
                    // Receives filterDimSize as the preselection. Sizes found there start checked
                    // and are reported back through the callback right away.
                    openFilterDimSizeDialog(
                        rgDimSize!!,
                        scrollDimSize!!,
                        listOfFilterDiamondSize.map { it.diamondSize!! },
                        listOfFilterDiamondSize.map { it.diamondSize!! },
                        filterDimSize!!
                    ) { filterDimSize = it }
                } else {
                    llCDimSize?.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }

            // The sub category section also writes productSubCategoryName and the shared value
            // itself, besides calling this callback.
            if (listOfFilterSubCategory.isNotEmpty()) {
                llSubCategory?.visibility = View.VISIBLE
                openFilterSubCategoryDialog(
                    rgSubCategory!!,
                    scrollSubCategory!!,
                    listOfFilterSubCategory.map { it.subCategory!! },
                    listOfFilterSubCategory.map { it.subCategory!! },
                    filterSubCategory
                ) { filterSubCategory = it }
            } else {
                llSubCategory?.visibility = View.GONE
            }

            // Every section stores the choice directly in its field.
            if (listOfFilterMetalType.isNotEmpty()) {
                llMetalType?.visibility = View.VISIBLE
                // The metal section preselects from filterMetalType, which is the same field this
                // callback writes.
                openMetalTypeDialog(
                    rgMetalType!!, scrollmetalType!!,
                    listOfFilterMetalType.map { it.metalType!! },
                    listOfFilterMetalType.map { it.metalType!! },
                    filterMetalType
                ) { filterMetalType = it }
            } else {
                llMetalType?.visibility = View.GONE
            }

            if (listOfFilterOrderType.isNotEmpty()) {
                llOrderType?.visibility = View.VISIBLE
                openOrderTypeDialog(
                    rgOrderType!!,
                    scrollOrderType!!,
                    listOfFilterOrderType.map { it.orderType!! },
                    listOfFilterOrderType.map { it.orderType!! },
                    filterOrderType
                ) { filterOrderType = it }
            } else {
                llOrderType?.visibility = View.GONE
            }

            if (listOfFilterMakeType.isNotEmpty()) {
                llMakeType?.visibility = View.VISIBLE
                // The make type section preselects from filterMakeType and writes the shared make
                // type on each change, so the choice is restored on the next start-up.
                openMakeTypeDialog(
                    rgMakeType!!, scrollMakeType!!,
                    listOfFilterMakeType.map { it.makeTypeName!! },
                    listOfFilterMakeType.map { it.makeTypeName!! },
                    filterMakeType
                ) { filterMakeType = it }
            } else {
                llMakeType?.visibility = View.GONE
            }

            if (listOfFilterCollection.isNotEmpty()) {
                llCollection?.visibility = View.VISIBLE
                // The collection section writes CommonMethodConstant.filtercollection as well,
                // which intiView reads on the next start-up.
                openFilterCollectionDialog(
                    rgCollection!!, scrollCollection!!,
                    listOfFilterCollection.map { it.collection!! },
                    listOfFilterCollection.map { it.collection!! },
                    productFilterCollection
                ) { productFilterCollection = it }
            } else {
                llCollection?.visibility = View.GONE
            }

            // Reset dismisses first, then sets the gold and diamond ranges back to the "-1" marker and
            // empties the shared diamond size selection. It reloads through onResetFilterClick.
            btnReset?.setOnClickListener {
                bottomFilterDialog.dismiss()
                filter_Min_GoldValue = "-1"
                filter_Max_GoldValue = "-1"

                filter_Min_DiaValue = "-1"
                filterMax_Dia_Value = "-1"

                filterDimSizeTemp.clear()

                onResetFilterClick()
            }

            // Apply sends only what the section listeners and range bars have already written into
            // the fields. Nothing is read from the sheet's views at this point.
            btnApply?.setOnClickListener {
                onApplyFilterClick()
                bottomFilterDialog.dismiss()

            }

            bottomFilterDialog.show()
        }

        else if (v == binding.containerSortBy){

            CommonMethodConstant.showLog("e","clickeMethod","clickdone")
            // Rebuilt on each opening, so only the row matching isSelectShort starts highlighted.
            bottomSortByDialog.setContentView(R.layout.dailog_sortby)
            val llNewArrival =   bottomSortByDialog.findViewById<LinearLayout>(R.id.llNewArrival)
            val llBestSeller =  bottomSortByDialog.findViewById<LinearLayout>(R.id.llBestSeller)
            val llGoldLtoH =   bottomSortByDialog.findViewById<LinearLayout>(R.id.llGoldLtoH)
            val llGoldHtoL =  bottomSortByDialog.findViewById<LinearLayout>(R.id.llGoldHtoL)
            val llDimLtoH =    bottomSortByDialog.findViewById<LinearLayout>(R.id.llDimLtoH)
            val llDimHtoL =  bottomSortByDialog.findViewById<LinearLayout>(R.id.llDimHtoL)
            val llAtoZ =   bottomSortByDialog.findViewById<LinearLayout>(R.id.llAtoZ)
            val llZtoA =  bottomSortByDialog.findViewById<LinearLayout>(R.id.llZtoA)

            // Example: isSelectShort 5 highlights llDimLtoH. A code outside 1 to 8 highlights no
            // row.
            if (isSelectShort==1){
                llNewArrival?.setBackgroundResource(R.drawable.ic_select_sortby)
            }else if (isSelectShort==2){
                llBestSeller?.setBackgroundResource(R.drawable.ic_select_sortby)
            }else if (isSelectShort==3){
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_select_sortby)
            }else if (isSelectShort==4){
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_select_sortby)
            }else if (isSelectShort==5){
                llDimLtoH?.setBackgroundResource(R.drawable.ic_select_sortby)
            }else if (isSelectShort==6){
                llDimHtoL?.setBackgroundResource(R.drawable.ic_select_sortby)
            }else if (isSelectShort==7){
                llAtoZ?.setBackgroundResource(R.drawable.ic_select_sortby)
            }else if (isSelectShort==8){
                llZtoA?.setBackgroundResource(R.drawable.ic_select_sortby)
            }

            // All eight handlers follow the same order: store the code, set sortClick, repaint the
            // rows, dismiss, reload through sortByFilter, which maps the code to SortBy.
            // They differ only in the code stored and the row highlighted.
            llNewArrival?.setOnClickListener{
                isSelectShort = 1

                sortClick = true

                llNewArrival?.setBackgroundResource(R.drawable.ic_select_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                // sortClick is set before this call. Without it the sort would only change sortBy
                // and send no request.
                sortByFilter(isSelectShort)

            }
            llBestSeller?.setOnClickListener{
                isSelectShort = 2
                sortClick = true

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_select_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                sortByFilter(isSelectShort)
            }
            llGoldLtoH?.setOnClickListener{
                isSelectShort = 3
                sortClick = true

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_select_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                sortByFilter(isSelectShort)
            }
            llGoldHtoL?.setOnClickListener{
                isSelectShort = 4
                sortClick = true

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_select_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                sortByFilter(isSelectShort)
            }
            llDimLtoH?.setOnClickListener{
                isSelectShort = 5
                sortClick = true

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_select_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                sortByFilter(isSelectShort)
            }
            llDimHtoL?.setOnClickListener{
                isSelectShort = 6
                sortClick = true

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_select_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                sortByFilter(isSelectShort)
            }
            llAtoZ?.setOnClickListener{
                isSelectShort = 7
                sortClick = true

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_select_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                sortByFilter(isSelectShort)

            }
            llZtoA?.setOnClickListener{
                isSelectShort = 8
                sortClick = true

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_select_sortby)
                bottomSortByDialog.dismiss()
                sortByFilter(isSelectShort)

            }

            bottomSortByDialog.show()
        }
    }

    // Gold weight range bar moved: show the new bounds and keep them as the gold weight filter.
    private fun onGoldRangeChanged(
        minGoldView: TextView?,
        decimalFormat: DecimalFormat,
        maxGoldView: TextView?,
        minValue: Double,
        maxValue: Double
    ) {
        // The labels show the selected values through decimalFormat.
        minGoldView?.text = decimalFormat.format(minValue).toString()
        // The labels are updated on every move, before the values are stored.
        maxGoldView?.text = decimalFormat.format(maxValue).toString()
        // Double.toString gives text such as "2.5" or "10.0", and that text is what the filter
        // request sends.
        filterGoldWtMin = minValue.toString()
        filterGoldWtMax = maxValue.toString()
        // Also saved to shared state, so intiView and the next opening of the sheet can restore
        // the range.
        CommonMethodConstant.filter_Min_GoldValue = filterGoldWtMin
        CommonMethodConstant.filter_Max_GoldValue = filterGoldWtMax
    }

    // Diamond weight range bar moved: show the new bounds and keep them as the diamond weight filter.
    private fun onDiamondRangeChanged(
        minDiaView: TextView?,
        decimalFormat: DecimalFormat,
        maxDiaView: TextView?,
        minValue: Double,
        maxValue: Double
    ) {
        minDiaView?.text = decimalFormat.format(minValue).toString()
        maxDiaView?.text = decimalFormat.format(maxValue).toString()
        // Same storage as the gold handler: local bounds for requests and shared bounds for
        // restoring the bar.
        diaWtFrom = minValue.toString()
        diaWtTo = maxValue.toString()
        CommonMethodConstant.filter_Min_DiaValue = diaWtFrom
        CommonMethodConstant.filterMax_Dia_Value = diaWtTo
    }

    // Clears the filter sheet's values and reloads the list without them.
    private fun onResetFilterClick() {
        itemTotalCount = 0
        // A new result set starts again from the first page, as a tab tap does.
        pageIndex = 1
        // The caller has already dismissed the sheet, so this second dismiss changes nothing.
        bottomFilterDialog.dismiss()
        productSubCategoryName = ""
        fromPriceFilter = "-1"
        toPriceFilter = "-1"
        filterMakeType = ""
        filterMetalType = ""
        // A chosen collection falls back to the screen's shared collection name, which is empty in
        // category mode, and an empty one stays empty.
        if (productFilterCollection.isNullOrEmpty()) {
            productFilterCollection = ""
        } else {
            productFilterCollection = CommonMethodConstant.productCollectionName
        }
        filterGoldWtMin = "-1"
        filterGoldWtMax = "-1"
        diaWtFrom = "-1"
        diaWtTo = "-1"
        CommonMethodConstant.resetFilterData()
        // The selected category is kept, so reset reloads the same tab with only its other filters
        // dropped.
        callingGetFilter(
                CommonMethodConstant.userId,
                 "" ,
                productCategoryName,
                productSubCategoryName,
                 "" ,
                productFilterCollection,
                 "" ,
                 "" ,
                filterMakeType,
                filterMetalType,
                 "" ,
                 "" ,
                 "" ,
                fromPriceFilter,
                toPriceFilter,
                diaWtFrom.toString(),
                diaWtTo.toString(),
                filterGoldWtMin,
                filterGoldWtMax,
                filterOrderType,
                diamondSizeValue, false
        )
        Log.e("FiltterCalling", "4")
    }

    // Applies the filter sheet's current values.
    private fun onApplyFilterClick() {
        // Dismisses the sheet and restarts the result set from page 1 before sending the current
        // fields. The product request that follows therefore starts over on page 1.
        bottomFilterDialog.dismiss()
        itemTotalCount = 0
        pageIndex = 1
        callingGetFilter(
                CommonMethodConstant.userId,
                 "" ,
                productCategoryName,
                productSubCategoryName,
                 "" ,
                productFilterCollection,
                 "" ,
                 "" ,
                filterMakeType,
                filterMetalType,
                 "" ,
                 "" ,
                 "" ,
                fromPriceFilter,
                toPriceFilter,
                diaWtFrom,
                diaWtTo,
                filterGoldWtMin,
                filterGoldWtMax,
                filterOrderType,
                diamondSizeValue, false
        )
        Log.e("FiltterCalling", "5")
    }

    /**
     * Highlights the given row and clears the other seven, records row 1 and reloads through
     * sortByFilter. sortClick is set first so the request is really sent. Row 1 maps to server
     * code 0.
     */
    private fun onSortOption1Click(
        otherLayout1: LinearLayout?,
        otherLayout2: LinearLayout?,
        otherLayout3: LinearLayout?,
        otherLayout4: LinearLayout?,
        otherLayout5: LinearLayout?,
        selectedLayout: LinearLayout,
        otherLayout6: LinearLayout?,
        otherLayout7: LinearLayout?
    ) {
        otherLayout1?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout2?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout3?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout4?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout5?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        selectedLayout.setBackgroundResource(R.drawable.ic_select_sortby)
        otherLayout6?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout7?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        sortClick = true
        isSelectShort = 1
        sortByFilter(1)
        bottomSortByDialog.dismiss()
    }

    /**
     * Same steps for row 2, where selectedLayout is the fifth argument. Row 2 maps to server code
     * 11.
     */
    private fun onSortOption2Click(
        otherLayout1: LinearLayout?,
        otherLayout2: LinearLayout?,
        otherLayout3: LinearLayout?,
        otherLayout4: LinearLayout?,
        selectedLayout: LinearLayout,
        otherLayout5: LinearLayout?,
        otherLayout6: LinearLayout?,
        otherLayout7: LinearLayout?
    ) {
        otherLayout1?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout2?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout3?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout4?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        selectedLayout.setBackgroundResource(R.drawable.ic_select_sortby)
        otherLayout5?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout6?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout7?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        sortClick = true
        isSelectShort = 2
        sortByFilter(2)
        bottomSortByDialog.dismiss()
    }

    /**
     * Same steps for row 3, with selectedLayout as the fourth argument. Row 3 maps to server code
     * 3.
     */
    private fun onSortOption3Click(
        otherLayout1: LinearLayout?,
        otherLayout2: LinearLayout?,
        otherLayout3: LinearLayout?,
        selectedLayout: LinearLayout,
        otherLayout4: LinearLayout?,
        otherLayout5: LinearLayout?,
        otherLayout6: LinearLayout?,
        otherLayout7: LinearLayout?
    ) {
        otherLayout1?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout2?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout3?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        selectedLayout.setBackgroundResource(R.drawable.ic_select_sortby)
        otherLayout4?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout5?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout6?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout7?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        sortClick = true
        isSelectShort = 3
        sortByFilter(3)
        bottomSortByDialog.dismiss()
    }

    /**
     * Same steps for row 4, with selectedLayout as the third argument. Row 4 maps to server code
     * 4.
     */
    private fun onSortOption4Click(
        otherLayout1: LinearLayout?,
        otherLayout2: LinearLayout?,
        selectedLayout: LinearLayout,
        otherLayout3: LinearLayout?,
        otherLayout4: LinearLayout?,
        otherLayout5: LinearLayout?,
        otherLayout6: LinearLayout?,
        otherLayout7: LinearLayout?
    ) {
        otherLayout1?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout2?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        selectedLayout.setBackgroundResource(R.drawable.ic_select_sortby)
        otherLayout3?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout4?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout5?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout6?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout7?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        sortClick = true
        isSelectShort = 4
        sortByFilter(4)
        bottomSortByDialog.dismiss()
    }

    /**
     * Same steps for row 5, with selectedLayout as the second argument. Row 5 maps to server code
     * 7.
     */
    private fun onSortOption5Click(
        otherLayout1: LinearLayout?,
        selectedLayout: LinearLayout,
        otherLayout2: LinearLayout?,
        otherLayout3: LinearLayout?,
        otherLayout4: LinearLayout?,
        otherLayout5: LinearLayout?,
        otherLayout6: LinearLayout?,
        otherLayout7: LinearLayout?
    ) {
        otherLayout1?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        selectedLayout.setBackgroundResource(R.drawable.ic_select_sortby)
        otherLayout2?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout3?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout4?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout5?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout6?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout7?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        sortClick = true
        isSelectShort = 5
        sortByFilter(5)
        bottomSortByDialog.dismiss()
    }

    /**
     * Same steps for row 6, with selectedLayout first. Row 6 maps to server code 8.
     */
    private fun onSortOption6Click(
        selectedLayout: LinearLayout,
        otherLayout1: LinearLayout?,
        otherLayout2: LinearLayout?,
        otherLayout3: LinearLayout?,
        otherLayout4: LinearLayout?,
        otherLayout5: LinearLayout?,
        otherLayout6: LinearLayout?,
        otherLayout7: LinearLayout?
    ) {
        selectedLayout.setBackgroundResource(R.drawable.ic_select_sortby)
        otherLayout1?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout2?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout3?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout4?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout5?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout6?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout7?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        sortClick = true
        isSelectShort = 6
        sortByFilter(6)
        bottomSortByDialog.dismiss()
    }

    /**
     * Same steps for row 7, with selectedLayout first. Row 7 maps to server code 9.
     */
    private fun onSortOption7Click(
        selectedLayout: LinearLayout,
        otherLayout1: LinearLayout?,
        otherLayout2: LinearLayout?,
        otherLayout3: LinearLayout?,
        otherLayout4: LinearLayout?,
        otherLayout5: LinearLayout?,
        otherLayout6: LinearLayout?,
        otherLayout7: LinearLayout?
    ) {
        selectedLayout.setBackgroundResource(R.drawable.ic_select_sortby)
        otherLayout1?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout2?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout3?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout4?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout5?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout6?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout7?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        sortClick = true
        isSelectShort = 7
        sortByFilter(7)
        bottomSortByDialog.dismiss()
    }

    /**
     * Handles row 8 with selectedLayout first and six other rows. It records row 8 and reloads,
     * which maps to server code 2.
     */
    private fun onSortOption8Click(
        selectedLayout: LinearLayout,
        otherLayout1: LinearLayout?,
        otherLayout2: LinearLayout?,
        otherLayout3: LinearLayout?,
        otherLayout4: LinearLayout?,
        otherLayout5: LinearLayout?,
        otherLayout6: LinearLayout?
    ) {
        selectedLayout.setBackgroundResource(R.drawable.ic_select_sortby)
        selectedLayout.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout1?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout2?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout3?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout4?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout5?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        otherLayout6?.setBackgroundResource(R.drawable.ic_unselect_sortby)
        sortClick = true
        isSelectShort = 8
        sortByFilter(8)
        bottomSortByDialog.dismiss()
    }

    /**
     * Runs the adapter's item action by code: 1 sends a wishlist request, 2 an add-to-cart
     * request, and 3 opens the detail screen and finishes this one. Any other code does nothing.
     * position must index listOfProductList.
     */
    override fun onMethodItemTypeCallback(position: Int, from: Int) {
        val productData = listOfProductList[position]
        when (from) {
            1 -> {
                addToCartServiceCalling(
                    position,
                    "",
                    productData.orderUniqueId.toString(),
                    productData.orderItemUniqueId.toString(),
                    productData.rateChartId.toString(),
                    "wishlist",
                    "",
                    true,
                    0
                )
                CommonMethodConstant.lastClickedPosProductListFrag = position
            }

            2 -> {
                addToCartServiceCalling(
                    position,
                    "",
                    productData.orderUniqueId.toString(),
                    productData.orderItemUniqueId.toString(),
                    productData.rateChartId.toString(),
                    "AddToCart",
                    "",
                    true,
                    0
                )
                CommonMethodConstant.lastClickedPosProductListFrag = position
            }

            3 -> {
                val productData = listOfProductList[position]
                val intent = Intent(this@ProductListActivity, ProductDetailsActivity::class.java)
                intent.putExtra(
                    "CategoryName",
                    productCategoryName
                )
                // Collection mode passes the collection name and category mode an empty one, which
                // lets the next start-up of this screen pick the same mode.
                if (CommonMethodConstant.isCollectionContainer) {
                    intent.putExtra(
                        CommonMethodConstant.keyCollectionName,
                        productCollectionName
                    )
                } else {
                    intent.putExtra(
                        CommonMethodConstant.keyCollectionName,
                        ""
                    )
                }
                intent.putExtra(CommonMethodConstant.backProductList, productListBack)
                intent.putExtra("OrderUniqueId", productData.orderUniqueId)
                intent.putExtra("OrderItemUniqueId", productData.orderItemUniqueId)
                intent.putExtra("OrderItemType", productData.orderItemType)
                // Passes the server sort code, not the row code. intiView maps it back to a row
                // when the list reopens, e.g. 7 comes back as row 5.
                intent.putExtra("ShortOrderValue", sortBy)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Posts one item with quantity 1 as a cart or wishlist entry, chosen by cartType. On success
     * it toasts the server text. The item is flagged only when that text is exactly one of the two
     * expected messages, and then the badges refresh and the grid redraws.
     */
    private fun addToCartServiceCalling(
        mPos: Int, orderWatchId: String, orderUniqueId: String,
        orderItemUniqueId: String, orderRateChartId: String,
        cartType: String, itemSizeId: String, isUpdate: Boolean, certId: Int
    ) {
        val pd = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/json"
            headers["AcceptLanguage"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"
            val jsonObject = JSONObject()
            jsonObject.put("UserId", CommonMethodConstant.userId)
            jsonObject.put("OrderWatchId", orderWatchId)
            jsonObject.put("OrderUniqueId", orderUniqueId)
            jsonObject.put("OrderItemUniqueId", orderItemUniqueId)
            jsonObject.put("OrderRateChartId", orderRateChartId)
            // Rhodium, logo stamping and quantity are fixed here. The watch id, size id and
            // certificate id come from the caller, which passes "", "" and 0.
            jsonObject.put("Rhodium", "false")
            jsonObject.put("LogoStamping", "")
            jsonObject.put("CartType", cartType)
            jsonObject.put("ItemSizeId", itemSizeId)
            jsonObject.put("IsUpdate", isUpdate)
            jsonObject.put("Qty", 1)
            jsonObject.put("CertId", certId)
            val sRequest: String = jsonObject.toString()
            val jsonRequest: GsonRequest<CommonResponseData> =
                GsonRequest<CommonResponseData>(
                    "https://jewellery.example/api/AppRestApi/App_AddToCart", Request.Method.POST,
                    CommonResponseData::class.java, headers, null, sRequest,
                    Response.Listener { response ->
                        when (response.responseCode) {
                            "000" -> {
                                if (pd.isShowing) {
                                    pd.dismiss()
                                }
                            }
                            "111" -> {
                                if (pd.isShowing) {
                                    pd.dismiss()
                                }
                                CommonMethodConstant.customToast(this@ProductListActivity, response.responseData.toString())

                                // The comparison is against the exact response text, so any other
                                // wording still toasts but leaves the item unflagged and the
                                // badges unrefreshed.
                                if (response.responseData == "Style is added in Cart..."){
                                    listOfProductList[mPos].isCart = true
                                    CommonMethodConstant.callingCartCount(this@ProductListActivity,CommonMethodConstant.userId,this@ProductListActivity)
                                    adapterProductList?.notifyDataSetChanged()
                                }else if (response.responseData == "Style is added in Wishlist..."){
                                    // isWishlist is a string field, so it is set to the text "true".
                                    listOfProductList[mPos].isWishlist = "true"
                                    CommonMethodConstant.callingCartCount(this@ProductListActivity,CommonMethodConstant.userId,this@ProductListActivity)
                                    adapterProductList?.notifyDataSetChanged()
                                }
                            }
                            "222" -> {
                                if (pd.isShowing) {
                                    pd.dismiss()
                                }
                                CommonMethodConstant.customToast(
                                    this@ProductListActivity,
                                    getString(R.string.str_222)
                                )
                            }
                            "333" -> {
                                if (pd.isShowing) {
                                    pd.dismiss()
                                }
                                CommonMethodConstant.customToast(this@ProductListActivity, response.responseData.toString())
                            }
                        }
                    },
                    Response.ErrorListener { error ->
                        error.printStackTrace()
                        if (pd.isShowing) {
                            pd.dismiss()
                        }
                    }
                )
            jsonRequest.setRetryPolicy(CommonMethodConstant.defaultRetryPolicy)
            VolleySingleton.getInstance(this).addToRequestQueue(jsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Receives counts from CommonMethodConstant.callingCartCount and shows them on the badges
     * exactly as given.
     */
    override fun onMethodCartWishCountCallback(response: CartCountResponse) {
        binding.toolbarProductList.txtCartCount.text = response.cartCount
        binding.toolbarProductList.txtWishListCount.text = response.wishlistCount
    }

    /**
     * Returns paging to its start: page 1 of 12, previousTotal 0, both gates open. It gives
     * listOfProductList a new empty list and clears adapterProductList, so the next page builds a
     * new adapter over the new list instead of the old one.
     */
    private fun assignDefaultValues() {
        try {
            pageIndex = 1
            pageSize = 12
            previousTotal = 0
            itemTotalCount  = 0
            loading  = true
            isMore  = true
            listOfProductList = ArrayList<ProductListResponse.Dt>()

            listOfCategoryListTemp = ArrayList<CategoryListResponseData?>()

            adapterProductList = null
            CommonMethodConstant.preLoadCategoryAndCollectionList = ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Adds one chip-styled radio button per option and tags each with its index. When a button
     * becomes checked, the value at that index goes through onApply. No button starts checked and
     * the strip is not scrolled, so the category section opens with no visible choice.
     */
    private fun openFilterCategoryDialog(
        rgCommon: RadioGroup,
        scrollView: HorizontalScrollView,
        optionsList: List<String>,
        optionsListInt: List<String>,
        preSelectedOption: String,
        onApply: (String) -> Unit
    ) {

        optionsList.forEachIndexed { index, option ->
            val radioButton = RadioButton(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = PixelUtil.pxToDp(this@ProductListActivity, 12) // consistent margin
                }
                setPadding(20, 10, 20, 10)
                textSize = 14f
                setTextColor(
                    ContextCompat.getColorStateList(
                        applicationContext,
                        R.color.radio_button_text_state_selector
                    )
                )
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = android.view.Gravity.CENTER
                background =
                    ContextCompat.getDrawable(this@ProductListActivity, R.drawable.radio_button_selector_for_jewel_kam)
                // Removing the radio circle leaves only the background selector, so each option
                // looks like a chip.
                buttonDrawable = null
                // The tag is the index into optionsListInt. The listener uses it to map a checked
                // button back to its value.
                tag = index
                text = option
                isChecked = false // Default selection
            }

            rgCommon.addView(radioButton)
        }

        // Handle selection changes
        rgCommon.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) { // Ensure a selection is made
                val selectedButton = group.findViewById<RadioButton>(group.checkedRadioButtonId)
                if (selectedButton.isChecked) {
                    onApply(optionsListInt[selectedButton.tag as Int])
                }
            }
        }
    }


    /**
     * Builds one checkbox per diamond size and allows several to be checked at once. Sizes listed
     * in the comma text preSelectedOptions start checked, the strip scrolls to the first of them,
     * and the joined set is reported once on opening and again after every change.
     */
    private fun openFilterDimSizeDialog(
        llContainer: LinearLayout,
        scrollView: HorizontalScrollView,
        optionsList: List<String>,
        optionsListInt: List<String>,
        preSelectedOptions: String,
        onApply: (String) -> Unit
    ) {

        // Emptied first so that options are not added twice to the same container.
        llContainer.removeAllViews() // Clear existing views
// Split and trim values properly
        val selectedValues = mutableSetOf<String>()

        // Example: "A, B" splits and trims to "A" and "B", so both chips start checked if they are
        // offered.
        val preSelectedList = preSelectedOptions.split(",").map { it.trim() }


        // Add checkboxes for each option
        optionsList.forEachIndexed { index, option ->
            val checkBox = CheckBox(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = PixelUtil.pxToDp(this@ProductListActivity, 12)
                }
                setPadding(20, 10, 20, 10)
                textSize = 14f
                setTextColor(
                    ContextCompat.getColorStateList(
                        applicationContext,
                        R.color.radio_button_text_state_selector
                    )
                )
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = android.view.Gravity.CENTER
                background = ContextCompat.getDrawable(
                    this@ProductListActivity,
                    R.drawable.radio_button_selector_for_jewel_kam
                )
                buttonDrawable = null
                tag = index
                text = option

                // Keep track of selected checkboxes
                if (preSelectedList.contains(optionsListInt[index])) {
                    isChecked = true
                    selectedValues.add(optionsListInt[index])
                }

                // Handle selection changes
                setOnCheckedChangeListener { compoundButton, isChecked ->
                    openFilterDimSizeDialogLambda40(selectedValues, optionsListInt, index, this@ProductListActivity, onApply, compoundButton, isChecked)
                }
            }

            llContainer.addView(checkBox)
        }
        // indexOfFirst gives -1 when nothing is preselected, and then the strip is not scrolled.
        val scrollToIndex = optionsListInt.indexOfFirst { preSelectedList.contains(it) }
        if (scrollToIndex != -1) {
            // Posted so that the scroll runs after layout, when the child's right edge is known.
            // It stops 50 pixels short of that edge.
            scrollView.post {
                val index = scrollToIndex
                val targetView = llContainer.getChildAt(index)
                val adjustedScrollTo =
                    targetView.right - 50
                scrollView.smoothScrollTo(
                    adjustedScrollTo,
                    0
                )
            }
        }

        // Initial callback when dialog opens
        if (selectedValues.isNotEmpty()) {
            // Reports the preselected set at once, so simply opening the sheet writes the joined
            // sizes back through onApply.
            val joinedSelectedValues = selectedValues.joinToString(",")
            onApply(joinedSelectedValues)
        }
    }

    /**
     * Radio list for sub categories. The preselection comes from productSubCategoryName rather
     * than preSelectedOption. A checked change calls onApply and also stores the value in
     * productSubCategoryName and CommonMethodConstant.filterSubCategory, so it is sent and carried
     * into the next start-up.
     */
    private fun openFilterSubCategoryDialog(
        rgCommon: RadioGroup,
        scrollView: HorizontalScrollView,
        optionsList: List<String>,
        optionsListInt: List<String>,
        preSelectedOption: String,
        onApply: (String) -> Unit
    ) {

        optionsList.forEachIndexed { index, option ->
            val radioButton = RadioButton(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = PixelUtil.pxToDp(this@ProductListActivity, 12) // consistent margin
                }
                setPadding(20, 10, 20, 10)
                textSize = 14f
                setTextColor(
                    ContextCompat.getColorStateList(
                        applicationContext,
                        R.color.radio_button_text_state_selector
                    )
                )
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = android.view.Gravity.CENTER
                background =
                    ContextCompat.getDrawable(this@ProductListActivity, R.drawable.radio_button_selector_for_jewel_kam)
                buttonDrawable = null
                tag = index
                text = option
                isChecked = false // Default selection

            }

            rgCommon.addView(radioButton)
        }
        // An empty name means nothing is preselected. Otherwise the first equal entry is used, or
        // -1 if none matches.
        val index = if (productSubCategoryName.isEmpty()) -1 else {
            optionsListInt.indexOf(productSubCategoryName)
            optionsListInt.indexOfFirst { sub -> sub.equals(productSubCategoryName) }
        }
        Log.e("IndexValue",index.toString())

        if (index != -1) {
            // check() would fire a checked listener, but the listener is attached only further
            // down, so the preselection causes no callback.
            rgCommon.check(rgCommon.getChildAt(index).id)
            scrollView.post {
                val targetView = rgCommon.getChildAt(index)
                val adjustedScrollTo =
                    targetView.right - 50
                scrollView.smoothScrollTo(
                    adjustedScrollTo,
                    0
                )
            }
        }
        // Handle selection changes
        rgCommon.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) { // Ensure a selection is made
                val selectedButton = group.findViewById<RadioButton>(group.checkedRadioButtonId)
                if (selectedButton.isChecked) {
                    onApply(optionsListInt[selectedButton.tag as Int])
                    productSubCategoryName = optionsListInt[selectedButton.tag as Int]
                    CommonMethodConstant.filterSubCategory = productSubCategoryName
                    Log.e("SelctedSubCat",optionsListInt[selectedButton.tag as Int])
                }
            }
        }
    }
    /**
     * Same chip list for metal types. It preselects from filterMetalType instead of
     * preSelectedOption, and a change is reported only through onApply, which the caller uses to
     * set filterMetalType.
     */
    private fun openMetalTypeDialog(rgCommon: RadioGroup, scrollView: HorizontalScrollView, optionsList : List<String>, optionsListInt : List<String>  ,preSelectedOption: String, onApply : (String) -> Unit) {

        optionsList.forEachIndexed { index, option ->
            val radioButton = RadioButton(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = PixelUtil.pxToDp(this@ProductListActivity, 12)// consistent margin
                }
                setPadding(20, 10, 20, 10)
                textSize = 14f
                setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = android.view.Gravity.CENTER
                background = ContextCompat.getDrawable(this@ProductListActivity, R.drawable.radio_button_selector_for_jewel_kam)
                buttonDrawable = null
                tag = index
                text = option
                isChecked = false // Default selection

            }

            rgCommon.addView(radioButton)
        }

        val index = if (filterMetalType.isEmpty()) -1 else {
            optionsListInt.indexOf(filterMetalType)
        }
        Log.e("filterMetalType", filterMetalType.toString())

        if (index != -1) {
            rgCommon.check(rgCommon.getChildAt(index).id)
            scrollView.post {
                val targetView = rgCommon.getChildAt(index)
                val adjustedScrollTo = targetView.right - 50
                scrollView.smoothScrollTo(adjustedScrollTo, 0)
            }
        }

        // Handle selection changes
        rgCommon.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) { // Ensure a selection is made
                val selectedButton = group.findViewById<RadioButton>(group.checkedRadioButtonId)
                if (selectedButton.isChecked) {
                    onApply(optionsListInt[selectedButton.tag as Int])
                }
            }
        }
    }

    /**
     * Handles a checked change for a metal group. The value at the checked button's tag goes to
     * the callback, to the activity's filterMetalType and to the shared
     * CommonMethodConstant.filterMetalType.
     */
    private fun onMetalTypeChecked(
        callback: (String) -> Unit,
        arrayListInt: List<String>,
        activity: ProductListActivity,
        group: RadioGroup,
        checkedId: Int
    ) {
        if (checkedId != -1) {
            val selectedRadioButton = group.findViewById<RadioButton>(group.checkedRadioButtonId)
            if (selectedRadioButton.isChecked) {
                callback(arrayListInt[selectedRadioButton.tag as Int])
                activity.filterMetalType = arrayListInt[selectedRadioButton.tag as Int]
                CommonMethodConstant.filterMetalType = arrayListInt[selectedRadioButton.tag as Int]
                Log.e("SelectionMetalType","${activity.filterMetalType}\n${CommonMethodConstant.filterMetalType}")
            }
        }
    }


    /**
     * Chip list for order types, preselecting the first option equal to preSelect. A change calls
     * the callback and then writes filterOrderType itself, so from the sheet the field receives
     * the same value twice.
     */
    private fun openOrderTypeDialog(
        rgCommon:RadioGroup,
        scrollView: HorizontalScrollView,
        arrayList: List<String>,
        arrayListInt: List<String>,
        preSelect: String,
        callback: (String) -> Unit
    ){


        for (i in arrayList.indices) {
            val rb = RadioButton(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = PixelUtil.pxToDp(this@ProductListActivity, 12)
                }
                setPadding(20, 10, 20, 10) // Adjust padding
                textSize = 14f // Adjust text size
                setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(this@ProductListActivity, R.drawable.radio_button_selector_for_jewel_kam)
                buttonDrawable = null
                tag = i
            }
            rb.text = arrayList[i]
            rb.isChecked = false
            rgCommon.addView(rb)
        }

        // Example: with the default "Make Order" and that option second in the list, the second
        // chip is checked and scrolled into view.
        val preSelectIndex = arrayListInt.indexOfFirst { it == preSelect }
        Log.e("IndexValue","$preSelectIndex")
        if (preSelectIndex != -1) {
            rgCommon.check(rgCommon.getChildAt(preSelectIndex).id)
            scrollView.post {
                scrollView.smoothScrollTo(rgCommon.getChildAt(preSelectIndex).right - 50, 0)
            }
        }
        rgCommon.setOnCheckedChangeListener { group, id ->
            if (id != -1) {
                val radio = group.findViewById<RadioButton>(group.checkedRadioButtonId)
                if (radio.isChecked) {
                    callback(arrayListInt[radio.tag as Int])
                    filterOrderType=arrayListInt[radio.tag as Int]
                }
            }
        }
    }


    /**
     * Chip list for make types, preselected from filterMakeType. A change writes filterMakeType
     * and the shared CommonMethodConstant.filterMakeType, so the choice carries into the next
     * start-up of this screen.
     */
    private fun openMakeTypeDialog(
        rgCommon:RadioGroup,
        scrollView: HorizontalScrollView,
        arrayList: List<String>,
        arrayListInt: List<String>,
        preSelect: String,
        callback: (String) -> Unit
    ){

        var preSelectIndex=-1

        for (i in arrayList.indices) {
            val rb = RadioButton(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = PixelUtil.pxToDp(this@ProductListActivity, 12)
                }
                setPadding(20, 10, 20, 10) // Adjust padding
                textSize = 14f // Adjust text size
                setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(this@ProductListActivity, R.drawable.radio_button_selector_for_jewel_kam)
                buttonDrawable = null
                tag = i
            }
            rb.text = arrayList[i]
            rb.isChecked = false
            rgCommon.addView(rb)
        }

        // An empty make type means no preselection. Otherwise the first equal option is used, or
        // -1 if none matches.
        preSelectIndex = if (filterMakeType.isNullOrEmpty())
            -1
        else
            arrayListInt.indexOfFirst { it == filterMakeType }

        Log.e("IndexValue","$preSelectIndex")
        if (preSelectIndex != -1) {
            rgCommon.check(rgCommon.getChildAt(preSelectIndex).id)
            scrollView.post {
                scrollView.smoothScrollTo(rgCommon.getChildAt(preSelectIndex).right - 50, 0)
            }
        }
        rgCommon.setOnCheckedChangeListener { group, id ->
            if (id != -1) {
                val radio = group.findViewById<RadioButton>(group.checkedRadioButtonId)
                if (radio.isChecked) {
                    callback(arrayListInt[radio.tag as Int])
                    filterMakeType=arrayListInt[radio.tag as Int]
                    CommonMethodConstant.filterMakeType=arrayListInt[radio.tag as Int]
                    Log.e("SelectionMakeType","$filterMakeType\n${CommonMethodConstant.filterMakeType}")
                }
            }
        }
    }


    /**
     * Chip list for collections, preselected from productFilterCollection. A change writes that
     * field and CommonMethodConstant.filtercollection, which intiView reads on the next start-up.
     */
    private fun openFilterCollectionDialog(
        rgCommon:RadioGroup,
        scrollView: HorizontalScrollView,
        arrayList: List<String>,
        arrayListInt: List<String>,
        preSelect: String,
        callback: (String) -> Unit
    ){


        var preSelectIndex=-1

        for (i in arrayList.indices) {
            val rb = RadioButton(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = PixelUtil.pxToDp(this@ProductListActivity, 12)
                }
                setPadding(20, 10, 20, 10) // Adjust padding
                textSize = 14f // Adjust text size
                setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(this@ProductListActivity, R.drawable.radio_button_selector_for_jewel_kam)
                buttonDrawable = null
                tag = i
            }
            rb.text = arrayList[i]
            rb.isChecked = false
            rgCommon.addView(rb)
        }

        preSelectIndex = if (productFilterCollection.isNullOrEmpty())
            -1
        else
            arrayListInt.indexOfFirst { it == productFilterCollection }

        if (preSelectIndex != -1) {
            rgCommon.check(rgCommon.getChildAt(preSelectIndex).id)
            scrollView.post {
                scrollView.smoothScrollTo(rgCommon.getChildAt(preSelectIndex).right - 50, 0)
            }
        }
        rgCommon.setOnCheckedChangeListener { group, id ->
            if (id != -1) {
                val radio = group.findViewById<RadioButton>(group.checkedRadioButtonId)
                if (radio.isChecked) {
                    callback(arrayListInt[radio.tag as Int])
                    productFilterCollection=arrayListInt[radio.tag as Int]
                    CommonMethodConstant.filtercollection=arrayListInt[radio.tag as Int]
                    Log.e("FilterCollection","$productFilterCollection")
                }
            }
        }
    }


    /**
     * Chip list for diamond shapes, preselected from productFilterDiaShape. A change stores the
     * value there and in CommonMethodConstant.FilterDiashape.
     */
    private fun openFilterDiashapeDialog(
        rgCommon:RadioGroup,
        scrollView: HorizontalScrollView,
        arrayList: List<String>,
        arrayListInt: List<String>,
        preSelect: String,
        callback: (String) -> Unit
    ){


        var preSelectIndex=-1

        for (i in arrayList.indices) {
            val rb = RadioButton(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = PixelUtil.pxToDp(this@ProductListActivity, 12)
                }
                setPadding(20, 10, 20, 10) // Adjust padding
                textSize = 14f // Adjust text size
                setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER
                background = ContextCompat.getDrawable(this@ProductListActivity, R.drawable.radio_button_selector_for_jewel_kam)
                buttonDrawable = null
                tag = i
            }
            rb.text = arrayList[i]
            rb.isChecked = false
            rgCommon.addView(rb)
        }

        preSelectIndex = if(productFilterDiaShape.isNullOrEmpty())
            -1
        else
            arrayListInt.indexOfFirst { it == productFilterDiaShape }

        if (preSelectIndex != -1) {
            rgCommon.check(rgCommon.getChildAt(preSelectIndex).id)
            scrollView.post {
                scrollView.smoothScrollTo(rgCommon.getChildAt(preSelectIndex).right - 50, 0)
            }
        }
        rgCommon.setOnCheckedChangeListener { group, id ->
            if (id != -1) {
                val radio = group.findViewById<RadioButton>(group.checkedRadioButtonId)
                if (radio.isChecked) {
                    callback(arrayListInt[radio.tag as Int])
                    productFilterDiaShape=arrayListInt[radio.tag as Int]
                    CommonMethodConstant.FilterDiashape=arrayListInt[radio.tag as Int]
                }
            }
        }
    }


    /**
     * Picks the previous screen from productListBack: "1" opens the category list, "2" the
     * collection list, "3" home, and "4" home with both price extras set to "-1". Any other value
     * matches no branch, so the screen stays open.
     */
    override fun onBackPressed() {
        when(productListBack)
        {
            "1"->{
                val intent= Intent(this, CategoryListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "2" ->{
                val intent= Intent(this, CollectionListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "3" ->{
                val intent= Intent(this, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "4" ->{
                val intent= Intent(this, MainActivity::class.java)
                intent.putExtra("FromPrice","-1")
                intent.putExtra("ToPrice","-1")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }


    /**
     * Every branch hands the same row code to the loader and then sets pageIndex to 1. The product
     * request is made later from the filter response, so page 1 is the page requested. A code
     * outside 1 to 8 does nothing.
     */
    private fun sortByFilter(sortValue: Int)
    {
        when(sortValue)
        {
            1->{
                loadProductListFromSelectedSortByValue(1)
                pageIndex=1
            }
            2->{
                loadProductListFromSelectedSortByValue(2)
                pageIndex=1
            }
            3->{
                loadProductListFromSelectedSortByValue(3)
                pageIndex=1
            }
            4->{
                loadProductListFromSelectedSortByValue(4)
                pageIndex=1
            }
            5->{
                loadProductListFromSelectedSortByValue(5)
                pageIndex=1
            }
            6->{
                loadProductListFromSelectedSortByValue(6)
                pageIndex=1
            }
            7->{
                loadProductListFromSelectedSortByValue(7)
                pageIndex=1
            }
            8->{
                loadProductListFromSelectedSortByValue(8)
                pageIndex=1
            }
        }
    }


    /**
     * Sets sortBy from the row code: 1 to 0, 2 to 11, 3 to 3, 4 to 4, 5 to 7, 6 to 8, 7 to 9 and 8
     * to 2. Other codes leave it unchanged. sortBy goes out with the product request that the
     * filter response triggers.
     */
    private fun loadProductListFromSelectedSortByValue(selectedValue: Int)
    {

        CommonMethodConstant.showLog("e", "SelectedValueShort", "$selectedValue")
        // Maps the selected sort option to the sort code sent with the filter request
        when(selectedValue)
        {
            1-> sortBy=0
            2-> sortBy=11
            3-> sortBy=3

            4-> sortBy=4

            5-> sortBy=7

            6-> sortBy=8

            7-> sortBy=9

            8-> sortBy=2
        }
        // The flag is cleared before sending, so one tap sends one request and later calls from
        // intiView stay silent.
        if(sortClick) {
            sortClick=false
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
                fromPriceFilter,
                toPriceFilter,
                diaWtFrom,
                diaWtTo,
                filterGoldWtMin,
                filterGoldWtMax,
                filterOrderType,
                diamondSizeValue,
                false,
            )
        }
    }

    companion object {

        // Static forwarders for the filter dialog and click-listener lambdas.
        // The click forwarders go to the sort rows of options 5 to 7 (onSortOption5Click to 7).
        @JvmStatic
        fun forwardOpenFilterDimSizeDialogLambda40(
            lengthSelectedValues: MutableSet<String>,
            lengthSrNoList: List<String>,
            currentPage: Int,
            activity: ProductListActivity,
            updateList: Function1<String, Unit>,
            compoundButton: CompoundButton,
            isChecked: Boolean
        ) {
            // Passes every argument through unchanged, so the set, the index and the callback
            // behave exactly as in the checkbox listener.
            openFilterDimSizeDialogLambda40(
                lengthSelectedValues,
                lengthSrNoList,
                currentPage,
                activity,
                updateList,
                compoundButton,
                isChecked
            )
        }

        /**
         * Forwards the eight rows in order to onSortOption7Click, whose first parameter is the
         * selected row. The View argument is not forwarded.
         */
        @JvmStatic
        fun forwardOnClickLambda34(
            firstName: LinearLayout, typeList: LinearLayout, category: LinearLayout,
            brand: LinearLayout, material: LinearLayout, size: LinearLayout, color: LinearLayout,
            priceTitle: LinearLayout, activity: ProductListActivity, it: View
        ) {
            activity.onSortOption7Click(
                firstName,
                typeList,
                category,
                brand,
                material,
                size,
                color,
                priceTitle
            )
        }

        /**
         * Forwards the eight rows to onSortOption5Click, where the second one is taken as the
         * selected row.
         */
        @JvmStatic
        fun forwardOnClickLambda32(
            firstName: LinearLayout, typeList: LinearLayout, category: LinearLayout,
            brand: LinearLayout, material: LinearLayout, size: LinearLayout, color: LinearLayout,
            priceTitle: LinearLayout, activity: ProductListActivity, it: View
        ) {
            activity.onSortOption5Click(
                firstName,
                typeList,
                category,
                brand,
                material,
                size,
                color,
                priceTitle
            )
        }

        /**
         * Forwards the eight rows to onSortOption6Click, where the first one is taken as the
         * selected row.
         */
        @JvmStatic
        fun forwardOnClickLambda33(
            firstName: LinearLayout, typeList: LinearLayout, category: LinearLayout, brand: LinearLayout,
            material: LinearLayout, size: LinearLayout, color: LinearLayout, priceTitle: LinearLayout,
            activity: ProductListActivity, it: View
        ) {
            activity.onSortOption6Click(
                firstName,
                typeList,
                category,
                brand,
                material,
                size,
                color,
                priceTitle
            )
        }

        // Body of the diamond size checkbox listener built in openFilterDimSizeDialog.
        private fun openFilterDimSizeDialogLambda40(
            selectedValues: MutableSet<String>,
            optionsListInt: List<String>,
            index: Int,
            activity: ProductListActivity,
            onApply: (String) -> Unit,
            compoundButton: CompoundButton,
            isChecked: Boolean
        ) {
            // The set is shared by all boxes built in one opening, so each change reports the full
            // current selection in insertion order. Example: with "A" selected, checking "B" gives
            // "A,B", and unchecking "A" then gives "B".
            val selectedValue = optionsListInt[index]


            if (isChecked) {
                // Add the selected value to the set
                selectedValues.add(selectedValue)
            } else {
                // Remove the value if unchecked
                selectedValues.remove(selectedValue)
            }

            // Join all selected values with comma and call onApply
            val joinedSelectedValues = selectedValues.joinToString(",")
            Log.e("SelectedDimsize", joinedSelectedValues)
            // Written to the activity directly, so the value sent with requests changes even
            // though the caller's callback only sets filterDimSize.
            activity.diamondSizeValue = joinedSelectedValues
            onApply(joinedSelectedValues)
        }
    }
}
