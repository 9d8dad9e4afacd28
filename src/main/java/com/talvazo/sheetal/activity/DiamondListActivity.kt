/*
 * Shows a paged list of diamonds matching filter values passed in through the launching Intent,
 * and lets the user search it, compare selected diamonds, send an inquiry about them, or open the
 * cart and wishlist. onCreate copies the filters into fields and asks CommonMethodConstant for the
 * cart and wishlist counts. initView then sends the list request for page 1. Each successful list
 * response appends its page to listOfProductList and rebuilds the adapter, and a scroll listener
 * asks for the next page while isMore is set. The isItemSelected flags on those loaded items drive
 * both the compare dialog and the inquiry request, which sends the selected diamond ids and
 * certificate numbers with the user's contact details.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterCompareList
import com.talvazo.sheetal.adapter.AdapterDiamondlist
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityDiamondListBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.AdapterSelectionItem
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.DiamondListModel
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the adapter callbacks so list rows can report taps back here, and the count callback
 * so the cart and wishlist badges update when the count request answers.
 */
class DiamondListActivity  : BaseActivity(), View.OnClickListener ,AdapterItemTypeCallBack,AdapterSelectionItem,CartWishListCountCallback {
    lateinit var binding : ActivityDiamondListBinding
    /**
     * All diamonds loaded so far across every page, in arrival order; adapter positions are looked
     * up here, and the compare and inquiry actions scan it for selected items.
     */
    lateinit var listOfProductList: MutableList<DiamondListModel.DtDiamond>
    /**
     * Holds only the page from the most recent list response, before it is appended to
     * listOfProductList.
     */
    lateinit var listOfProductListTemp: MutableList<DiamondListModel.DtDiamond>
    /**
     * Rebuilt on each Compare tap from the selected items in listOfProductList and shown in the
     * compare dialog.
     */
    lateinit var listOfCompareItem: MutableList<DiamondListModel.DtDiamond>

    lateinit var adapterDiamondlist : AdapterDiamondlist
    lateinit var adapterCompareList : AdapterCompareList
    /**
     * Set to the size of the latest non-empty page.
     */
    private var itemTotalCount = 0
    /**
     * Item count the scroll listener last saw grow; when the adapter reports more items than this,
     * loading is cleared and the new total is stored here.
     */
    private var previousTotal = 0
    /**
     * Reused for every inquiry: the Send Inquiry tap empties it and refills it with one object per
     * selected diamond, and the inquiry dialog later passes this same array to the request.
     */
    val dtDiamondDetailArray = JSONArray()
    /**
     * Filter values for the list request; each starts empty and is replaced in onCreate by the
     * matching Intent extra when one is present.
     */
    var Shape :String=""
    var  CutFrom :String=""
    var  CutTo :String=""
    var  CaratFrom :String=""
    var  CaratTo :String=""
    var  ColorFrom :String=""
    var  ColorTo :String=""
    var  ClarityFrom :String=""
    var  ClarityTo :String=""
    var  PriceFrom :String=""
    var  Priceto :String=""
    var  FancyColor :String=""
    var  SymmentryFrom :String=""
    var  SymmentryTo :String=""
    var  PolishFrom :String=""
    var  PolishTo :String=""
    var  Cetification :String=""
    var  Fluorescence  :String=""
    var  DepthFrom  :String=""
    var  DepthTo   :String=""
    var   TableFrom   :String=""
    var   TableTo    :String=""
    var scrolltopos = -1
    /**
     * Starts true so the scroll listener waits until the item count first grows past previousTotal
     * before it may request another page.
     */
    private var loading = true
    /**
     * Gate for requesting the next page: cleared by the scroll listener before a request, and set
     * again by a full page or a failed request.
     */
    private var isMore = true
    private var isList = true
    /**
     * One-based number of the last page requested, sent as PageNo; pageSize is sent as PageSize
     * and also decides whether a response counts as a full page.
     */
    private var pageIndex = 1
    private var pageSize = 12

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiamondListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Each filter reads its String extra and keeps the current empty value when the Intent has
        // no extras or lacks the key, so a missing filter goes to the server as an empty string.
        Shape  = if (intent.extras !=null){
                        intent.extras!!.getString("Shape") ?: Shape
                    }
                    else{
                        Shape
                    }
        CutFrom = if (intent.extras !=null){
                        intent.extras!!.getString("CutFrom") ?: CutFrom
                    } else{
                        CutFrom
                    }
        CutTo = if (intent.extras !=null){
                        intent.extras!!.getString("CutTo") ?: CutTo
                    }else{
                        CutTo
                    }
        CaratFrom = if (intent.extras !=null){
                        intent.extras!!.getString("CaratFrom") ?: CaratFrom
                    }else{
                        CaratFrom
                    }
        CaratTo = if (intent.extras !=null){
                        intent.extras!!.getString("CaratTo") ?: CaratTo
                    }else{
                        CaratTo
                    }
        ColorFrom = if (intent.extras !=null){
                        intent.extras!!.getString("ColorFrom") ?: ColorFrom
                    }else{
                        ColorFrom
                    }
        ColorTo = if (intent.extras !=null){
                         intent.extras!!.getString("ColorTo") ?: ColorTo
                    }else{
                        ColorTo
                    }
        ClarityFrom = if (intent.extras !=null){
                            intent.extras!!.getString("ClarityFrom") ?: ClarityFrom
                        }else{
                            ClarityFrom
                        }
        ClarityTo = if (intent.extras !=null){
                        intent.extras!!.getString("ClarityTo") ?: ClarityTo
                    }else{
                        ClarityTo
                    }
        PriceFrom = if (intent.extras !=null){
                        intent.extras!!.getString("PriceFrom") ?: PriceFrom
                    }else{
                        PriceFrom
                    }
        Priceto = if (intent.extras !=null){
                        intent.extras!!.getString("Priceto") ?: Priceto
                    }else{
                        Priceto
                    }
        FancyColor = if (intent.extras !=null){
                        intent.extras!!.getString("FancyColor") ?: FancyColor
                    }else{
                        FancyColor
                    }
        SymmentryFrom = if (intent.extras !=null){
                        intent.extras!!.getString("SymmentryFrom") ?: SymmentryFrom
                    }else{
                        SymmentryFrom
                    }
        SymmentryTo = if (intent.extras !=null){
                        intent.extras!!.getString("SymmentryTo") ?: SymmentryTo
                    }else{
                        SymmentryTo
                    }
        PolishFrom = if (intent.extras !=null){
                        intent.extras!!.getString("PolishFrom") ?: PolishFrom
                    }else{
                        PolishFrom
                    }
        PolishTo = if (intent.extras !=null){
                        intent.extras!!.getString("PolishTo") ?: PolishTo
                    }else{
                        PolishTo
                    }
        Cetification = if (intent.extras !=null){
                        intent.extras!!.getString("Cetification") ?: Cetification
                    }else{
                        Cetification
                    }
        Fluorescence = if (intent.extras !=null){
                        intent.extras!!.getString("Fluorescence") ?: Fluorescence
                    }else{
                        Fluorescence
                    }
        // Depth and table values come from extras whose keys carry a Key prefix, unlike the other
        // filters.
        DepthFrom = if (intent.extras !=null){
                        intent.extras!!.getString("KeyDepthFrom") ?: DepthFrom
                    }else{
                        DepthFrom
                    }
        DepthTo = if (intent.extras !=null){
                        intent.extras!!.getString("KeyDepthTo") ?: DepthTo
                    }else{
                        DepthTo
                    }
        TableFrom = if (intent.extras !=null){
                        intent.extras!!.getString("KeyTableFrom") ?: TableFrom
                    }else{
                        TableFrom
                    }
        TableTo = if (intent.extras !=null){
                        intent.extras!!.getString("KeyTableTo") ?: TableTo
                    }else{
                        TableTo
                    }
        // Logs the received filter values at error level under the PassValue tag; depth and table
        // values are not included.
        Log.e("PassValue",  "Shape :->"+Shape+ "\nCut From :->"+CutFrom+ "\nCut To :->"+CutTo+ "\nCarat From :->"+
                CaratFrom+ "\nCarat To :->"+CaratTo+ "\nColorFrom :->"+ColorFrom+ "\nColorTo :->"+ColorTo+
                "\nClarityFrom :->"+ClarityFrom+ "\nClarityTo :->"+ClarityTo+ "\nPriceFrom :->"+PriceFrom+
                "\nPriceto :->"+Priceto+ "\nFancyColor :->"+FancyColor+ "\nSymmentryFrom :->"+SymmentryFrom+
                "\nSymmentryTo :->"+SymmentryTo+ "\nPolishFrom :->"+PolishFrom+ "\nPolishTo :->"+PolishTo+
                "\nCetification :->"+Cetification+ "\nFluorescence :->"+Fluorescence)
        //// Set Cart Wish List Count
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId,this)

        // initView must run after the filter fields are filled, because it sends the first list
        // request built from them.
        initView()
    }

    /**
     * Creates the three lists, requests page 1 and wires the click and search listeners; the lists
     * have to exist before the first response arrives, because the response handler appends to
     * listOfProductList.
     */
    private fun initView() {
        listOfProductList = ArrayList()
        listOfProductListTemp = ArrayList()
        listOfCompareItem = ArrayList()
        callingDiamondList(pageSize, pageIndex)

        binding.btnSendInq.setOnClickListener (this)
        binding.btnCompare.setOnClickListener (this)
        binding.toolbarDimList.btnBack.setOnClickListener (this)
        binding.toolbarDimList.imgCart.setOnClickListener (this)
        binding.toolbarDimList.imgWishList.setOnClickListener (this)

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not implemented
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               // Search text is passed to the adapter only once it exists, so typing before the
               // first successful list response does nothing.
               if (::adapterDiamondlist.isInitialized) adapterDiamondlist.filter(s.toString()) }
            override fun afterTextChanged(s: Editable?) {
                // Not implemented
            }
        })
    }

    /**
     * Dispatches clicks by comparing the clicked view with the bound buttons and toolbar icons.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.btnSendInq -> {
                // Removing while iterating shifts the indexes, so repeat until the array is empty
                while (dtDiamondDetailArray.length() > 0) {
                    for (i in 0..dtDiamondDetailArray.length()) {
                        dtDiamondDetailArray.remove(i)
                    }
                }
                // Only items whose isItemSelected flag is set become inquiry entries, each
                // carrying diamond_id and cert_num.
                for(record in listOfProductList){
                    if(record.isItemSelected){
                        val jsonObject = JSONObject()
                        jsonObject.put("diamond_id",record.diamondId)
                        jsonObject.put("cert_num",record.certNum)
                        dtDiamondDetailArray.put(jsonObject)
                    }
                }
                // With no selection the user gets a toast and no dialog opens; otherwise the
                // dialog collects contact details and sends the array filled here.
                if (dtDiamondDetailArray.length() == 0) {
                    CommonMethodConstant.customToast(this, "Please Select Atleast 1 Record.....!!")
                } else {
                    openSendInqueryDialog()
                }
            }
            binding.btnCompare -> {
                if(listOfCompareItem.size > 0){
                    // Starts the compare list over so that items deselected since the last tap do
                    // not stay in it.
                    listOfCompareItem.clear()
                }
                for(record in listOfProductList){
                    if(record.isItemSelected){
                        listOfCompareItem.add(record)
                    }else{
                        listOfCompareItem.remove(record)
                    }
                }
                when {
                    listOfCompareItem.isEmpty() -> {
                        CommonMethodConstant.customToast(this, "Please Select Atleast 1 Record.....!!")
                    }
                    else -> {
                        // Shows listOfCompareItem with a count header in the centred compare
                        // dialog.
                        openCompareDialog3()
                    }
                }
            }
            binding.toolbarDimList.btnBack -> {
               onBackPressed()
            }
            binding.toolbarDimList.imgCart -> {
                // The cart count is stored as text in CommonMethodConstant.cartCount by
                // onMethodCartWishCountCallback, so a stored "0" blocks opening the cart and shows
                // a toast instead.
                if(CommonMethodConstant.cartCount.equals("0")){
                    CommonMethodConstant.customToast(this,"Cart Is Empty....!!!")
                }else{
                    val intent = Intent(this, CartListActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
            binding.toolbarDimList.imgWishList -> {
                // The wishlist check reads the shared wishListCount string the same way, and the
                // opened screen receives the extra From set to DiamondDetails.
                if(CommonMethodConstant.wishListCount.equals("0")){
                    CommonMethodConstant.customToast(this,"WishList Is Empty....!!!")
                }else{
                    val intent = Intent(this, GetWishListDataActivity::class.java)
                    intent.putExtra("From", "DiamondDetails")
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }

            }

        }
    }

    /**
     * Type 1 opens the details screen for the diamond at that position in listOfProductList,
     * passed whole as a Serializable extra named diamondData; other types are ignored here.
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        if (type == 1) {
            val diamondData = listOfProductList[position]
            val intent = Intent(this, DiamondDetailsActivity::class.java).putExtra("diamondData", diamondData as Serializable)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /// Calling Diamond List
    private fun callingDiamondList(pageSize: Int, pageIndex: Int) {
        // The progress dialog is shown before the request and dismissed in each of the four
        // handled response codes and in the error handler.
        val dialog = CustomProgressDialog.progressDialogShowHide(this)
        // The try covers only building and queueing the request; the response and error lambdas
        // run later, outside it.
        try {
            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/json"
            headers["Accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"

            // Request keys differ from the field names in places: for example, CaratFrom goes out
            // as FromDiaWt, Cetification as DiaLab and Fluorescence as DiaFlorcences.
            val jsonObject = JSONObject()
            jsonObject.put("Shape",Shape)
            jsonObject.put("FromDiaWt",CaratFrom)
            jsonObject.put("ToDiaWt",CaratTo)
            jsonObject.put("ColorFrom",ColorFrom)
            jsonObject.put("ColorTo",ColorTo)
            jsonObject.put("ClearityFrom",ClarityFrom)
            jsonObject.put("ClearityTo",ClarityTo)
            jsonObject.put("CutFrom",CutFrom)
            jsonObject.put("CutTo",CutTo)
            jsonObject.put("PolishFrom",PolishFrom)
            jsonObject.put("PolishTo",PolishTo)
            jsonObject.put("SymmetryFrom",SymmentryFrom)
            jsonObject.put("SymmetryTo",SymmentryTo)
            jsonObject.put("FromPrice",PriceFrom)
            jsonObject.put("ToPrice",Priceto)
            jsonObject.put("DiaLab",Cetification)
            jsonObject.put("DiaFlorcences",Fluorescence)
            jsonObject.put("FancyColor",FancyColor)
            jsonObject.put("FromTable",TableFrom)
            jsonObject.put("ToTable",TableTo)
            jsonObject.put("FromDepth",DepthFrom)
            jsonObject.put("ToDepth",DepthTo)
            // Page number and size come from the parameters rather than the fields, so the error
            // handler can roll back relative to the page that was actually requested.
            jsonObject.put("PageNo",pageIndex)
            jsonObject.put("PageSize",pageSize)

            val jsonBody = jsonObject.toString()
            val diamondListRequest = GsonRequest(
                "https://shop.example/api/AppRestApi/App_GetDiamondList", Request.Method.POST, CommonResponseData::class.java, headers, null, jsonBody,
                { responseData: CommonResponseData ->
                    when (responseData.responseCode) {
                        "000" -> {
                            // Code 000 only closes the progress dialog and leaves the list
                            // unchanged.
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        "111" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                         // Serialises responseData back to JSON with Gson and parses the result as
                         // DiamondListModel, turning the generic payload into the typed page with
                         // its count and dtDiamondList.
                         val diamondLisModel = Gson().fromJson( Gson().toJson(responseData.responseData),
                           DiamondListModel::class.java)
                            CommonMethodConstant.showLog("e", "Countvalue", diamondLisModel.count.toString())
                            CommonMethodConstant.showLog("e", "ListSize", diamondLisModel.dtDiamondList.toString())

                            // The first 111 response creates the adapter over that response's own
                            // list and attaches a vertical layout manager.
                            if (!::adapterDiamondlist.isInitialized) {
                                adapterDiamondlist = AdapterDiamondlist(this, diamondLisModel.dtDiamondList,this)
                                binding.rvDiamondList.setAdapter(adapterDiamondlist)
                                binding.rvDiamondList.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
                            }

                            listOfProductListTemp = diamondLisModel.dtDiamondList
                            // An empty page appends nothing and leaves isMore as the scroll
                            // listener left it, which is false after a scroll-triggered request,
                            // so paging stops.
                            if (listOfProductListTemp.size > 0) {
                                itemTotalCount = listOfProductListTemp.size
                                listOfProductList.addAll(listOfProductListTemp)
                                if (adapterDiamondlist== null) {
                                    adapterDiamondlist = AdapterDiamondlist(this,listOfProductList,this)
                                    binding.rvDiamondList.setAdapter(adapterDiamondlist)
                                  binding.rvDiamondList.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
                                    if (listOfProductListTemp.size >= pageSize) {
                                       isMore = true
                                       binding.rvDiamondList.addOnScrollListener(listScroll)
                                    } else {
                                       isMore = false
                                       binding.rvDiamondList.removeOnScrollListener(listScroll)
                                    }
                                } else {
                                    // A page of at least pageSize items means more may follow:
                                    // with pageSize 12, a 12-item page keeps the scroll listener
                                    // attached, while a 7-item page sets isMore false and detaches
                                    // it.
                                    if (listOfProductListTemp.size >= pageSize) {
                                     isMore = true
                                        binding.rvDiamondList.addOnScrollListener(listScroll)
                                    } else {
                                       isMore = false
                                        binding.rvDiamondList.removeOnScrollListener(listScroll) }
                                    // Rebuilds the adapter over the accumulated listOfProductList.
                                    // The first fully visible row is read from the old layout
                                    // manager before a new one replaces it, and the new manager
                                    // scrolls back to that row, so appending a page keeps the
                                    // user's place instead of jumping to the top.
                                    adapterDiamondlist  =AdapterDiamondlist(this,listOfProductList,this)
                                    adapterDiamondlist.notifyDataSetChanged()
                                    val index:Int  = (binding.rvDiamondList.getLayoutManager() as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                                    binding.rvDiamondList.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
                                    binding.rvDiamondList.setAdapter( adapterDiamondlist)
                                    (binding.rvDiamondList.getLayoutManager() as LinearLayoutManager).scrollToPosition(index)
                                }

                                if (dialog.isShowing) { dialog.dismiss() }
                            }
                            // Also closes the dialog for an empty page, where the branch above did
                            // not run.
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        "222" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // Code 222 shows the app's str_222 message after closing the dialog.
                            CommonMethodConstant.customToast(this, getString(R.string.str_222))

                        }
                        "333" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }

                        }
                    }
                },
                { error ->
                    error.printStackTrace()
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    // pageIndex on the right is the parameter, the page that failed. Setting the
                    // field one lower makes the next scroll trigger increment back to that same
                    // page: a failed page 3 sets the field to 2, and the next request asks for
                    // page 3 again.
                    this@DiamondListActivity.pageIndex = pageIndex - 1
                    // Re-enables paging so that the retry through scrolling can happen.
                    isMore = true
                    CommonMethodConstant.customToast(this, "Unable to load diamonds, please try again...!!") })
            // Retries follow the shared policy, and the request runs on the app-wide Volley queue,
            // which delivers its callbacks on the main thread.
            diamondListRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(diamondListRequest)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads the next page when the user scrolls down close to the end of the loaded rows; upward
     * and sideways scrolls (dy <= 0) are ignored.
     */
    private val listScroll: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (dy > 0) {
                val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager?)!!.childCount
                val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager?)!!.itemCount
                val pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                if (loading) {
                    CommonMethodConstant.showLog("e", "ScrollLData", "" + totalItemCount)
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }
                // Compares total minus visible rows with the first visible position plus pageSize:
                // with 24 items, 5 visible and the first visible row at position 8, 24 - 5 = 19
                // and 8 + 12 = 20, so 19 <= 20 requests the next page.
                if (!loading && totalItemCount - visibleItemCount <= pastVisibleItems + pageSize) {
                    if (isMore) {
                        // isMore is cleared before the request so that further scroll events
                        // cannot ask for the same page again. Only a full page in the list
                        // response, or a failed list request, turns it back on.
                        isMore = false
                        // pageIndex advances before the call and is passed in, so the request and
                        // any rollback in its error handler both use the new page number.
                        pageIndex += 1
                        callingDiamondList(pageSize, pageIndex)
                    }
                }
            }
        }
    }


    /**
     * Sends the contact details and the selected diamonds as one JSON POST; the calling dialog
     * closes as soon as the request is queued, so the outcome shows only as toasts.
     */
    private fun callingInsertDiamondInquryService(name: String, lastName: String, emailId: String, contactUs: String, message: String,
                                               dtDiamondDetailArray:JSONArray  ) {
        val dialog = CustomProgressDialog.progressDialogShowHide(this)
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept-language"] = "EN"
        headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        headers["Accept"] = "application/json"

        val jsonObject = JSONObject()
        jsonObject.put("FirstName",name)
        jsonObject.put("LastName",lastName)
        jsonObject.put("Contactno",contactUs)
        jsonObject.put("Email",emailId)
        jsonObject.put("Comments",message)
        // The array object itself is nested, so DtDiamondDetail goes out as a JSON array of
        // objects holding diamond_id and cert_num.
        jsonObject.put("DtDiamondDetail",dtDiamondDetailArray)

        val jsonBody = jsonObject.toString()
        val inquiryRequest = GsonRequest(
            "https://shop.example/api/AppRestApi/App_SendDiamondInquiry", Request.Method.POST, CommonResponseData::class.java, headers, null, jsonBody,
            { responseData: CommonResponseData ->
                try {
                    // Codes 000, 111 and 333 close the progress dialog and show the server's
                    // responseData text as a toast; 222 only closes the dialog.
                    when (responseData.responseCode) {
                        "000" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this, responseData.responseData.toString())
                        }
                        "111" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this, responseData.responseData.toString())
                        }
                        "222" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        "333" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this, responseData.responseData.toString())
                        }
                    }

                } catch (e: Exception) {
                    // An exception while handling the response is printed to the log and is not
                    // shown to the user.
                    e.printStackTrace()
                }
            },
            { error ->
                error.printStackTrace()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // Network or server errors close the progress dialog and show a try-again toast;
                // nothing is resent beyond what the retry policy does.
                CommonMethodConstant.customToast(this, "Inquiry could not be sent, please try again...!!")
            })
        inquiryRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(this).addToRequestQueue(inquiryRequest)

    }

    override fun onMethodItemTypeCallback(diamondId: Int, addToWishList: Int, diamList: DiamondListModel.DtDiamond) {
        if (addToWishList == 2) {
            Log.d("SelectedShape", "Shape: ${diamList.certNum}")
        }
    }

    // Open Alert Dialog
    private fun openSendInqueryDialog() {
        try {
            val layoutInflaterAndroid = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val mView = layoutInflaterAndroid.inflate(R.layout.dailog_dia_customername, null)
            val alertDialogBuilderUserInput = Dialog(this)
            alertDialogBuilderUserInput.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = alertDialogBuilderUserInput.window
            if (window != null) {
                val displayMetrics = DisplayMetrics()
                // Reads the screen metrics so that the dialog width can be set to about 95 percent
                // of the screen width.
                window.windowManager.getDefaultDisplay().getMetrics(displayMetrics)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.CustomAnimCenterZoomInOut)
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                val width = displayMetrics.widthPixels
                val lp = window.attributes
                // Integer arithmetic: for a 1080-pixel screen, 1080/100 is 10, times 5 is 50,
                // giving a width of 1030; a screen under 100 pixels wide loses nothing.
                lp.width = width - width/100*5
                alertDialogBuilderUserInput.setContentView(mView)
                alertDialogBuilderUserInput.setCancelable(false)
                alertDialogBuilderUserInput.setCanceledOnTouchOutside(false)
                val imgClose = mView.findViewById<ImageView>(R.id.imgClose)
                val edtFirstName = mView.findViewById<EditText>(R.id.edtFirstName)
                val edtLastName = mView.findViewById<EditText>(R.id.edtLastName)
                val edtEmailId = mView.findViewById<EditText>(R.id.edtEmailId)
                val edtMobileNo = mView.findViewById<EditText>(R.id.edtMobileNo)
                val edtComments = mView.findViewById<EditText>(R.id.edtComments)
                val btnSendData = mView.findViewById<TextView>(R.id.btnSendData)

                // First name, last name, email and phone must be non-empty. They are checked in
                // that order, with one toast for the first missing field. Comments may be empty,
                // and the email format is not checked.
                btnSendData.setOnClickListener{
                    when {
                        edtFirstName.text.toString().isEmpty() ->
                            CommonMethodConstant.customToast(this,"Please Enter First Name...!!")
                        edtLastName.text.toString().isEmpty() ->
                            CommonMethodConstant.customToast(this,"Please Enter Last Name...!!")
                        edtEmailId.text.toString().isEmpty() ->
                            CommonMethodConstant.customToast(this,"Please Enter Email ...!!")
                        edtMobileNo.text.toString().isEmpty() ->
                            CommonMethodConstant.customToast(this,"Please Enter Phone no...!!")
                        else -> {
                            // Passes the field dtDiamondDetailArray filled by the Send Inquiry
                            // tap, then closes the form without waiting for the response.
                            callingInsertDiamondInquryService(edtFirstName.text.toString(),edtLastName.text.toString(),
                                edtEmailId.text.toString(),edtMobileNo.text.toString(),edtComments.text.toString(),
                                 dtDiamondDetailArray)
                            alertDialogBuilderUserInput.dismiss()
                        }
                    }
                }
                imgClose.setOnClickListener {
                    alertDialogBuilderUserInput.dismiss()
                }
            }
            alertDialogBuilderUserInput.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCompareDialog() {
        try {
            val layoutInflaterAndroid = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val mView = layoutInflaterAndroid.inflate(R.layout.cell_compare_diam, null)
            val alertDialogBuilderUserInput = Dialog(this)
            alertDialogBuilderUserInput.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialogBuilderUserInput.setContentView(mView)
            alertDialogBuilderUserInput.setCancelable(true)
            alertDialogBuilderUserInput.setCanceledOnTouchOutside(true)

            val imgClose = mView.findViewById<ImageView>(R.id.imgClose)
            val rvCompareDiam = mView.findViewById<RecyclerView>(R.id.rvCompareDiam)
            adapterCompareList = AdapterCompareList(this, listOfCompareItem, this)
            rvCompareDiam.setAdapter(adapterCompareList)
            rvCompareDiam.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
            imgClose.setOnClickListener { alertDialogBuilderUserInput.dismiss() }
            if (!alertDialogBuilderUserInput.isShowing()) {
                alertDialogBuilderUserInput.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun openCompareDialog1() {
        try {
            val layoutInflaterAndroid = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val mView = layoutInflaterAndroid.inflate(R.layout.cell_compare_diam, null)
            val alertDialogBuilderUserInput = Dialog(this)
            alertDialogBuilderUserInput.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialogBuilderUserInput.setContentView(mView)
            alertDialogBuilderUserInput.setCancelable(true)
            alertDialogBuilderUserInput.setCanceledOnTouchOutside(true)
            val window1 = alertDialogBuilderUserInput.window
            window1?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window1?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window1?.setGravity(Gravity.CENTER)
            window1?.setWindowAnimations(R.style.CustomAnimZoomInOut)

            val imgClose = mView.findViewById<ImageView>(R.id.imgClose)
            val rvCompareDiam = mView.findViewById<RecyclerView>(R.id.rvCompareDiam)
            adapterCompareList = AdapterCompareList(this, listOfCompareItem, this)
            rvCompareDiam.setAdapter(adapterCompareList)
            rvCompareDiam.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
            imgClose.setOnClickListener { alertDialogBuilderUserInput.dismiss() }
            if (!alertDialogBuilderUserInput.isShowing()) {
                alertDialogBuilderUserInput.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows listOfCompareItem in a horizontal list inside a cancellable dialog whose header gives
     * the number of items compared.
     */
    private fun openCompareDialog3() {
        try {
            val layoutInflaterAndroid = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val mView = layoutInflaterAndroid.inflate(R.layout.cell_compare_diam, null)
            val alertDialogBuilderUserInput = Dialog(this)
            alertDialogBuilderUserInput.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialogBuilderUserInput.setContentView(mView)
            alertDialogBuilderUserInput.setCancelable(true)
            alertDialogBuilderUserInput.setCanceledOnTouchOutside(true)
            val window = alertDialogBuilderUserInput.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.CustomAnimZoomInOut)
                // The width is the screen width minus 70 pixels, so 1080 becomes 1010, and the
                // height wraps the content; assigning window.attributes back applies both.
                val width = resources.displayMetrics.widthPixels - 70
                val lp = window.attributes
                lp.width = width
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            }
            val imgClose = mView.findViewById<ImageView>(R.id.imgClose)
            val txtComCount = mView.findViewById<TextView>(R.id.txtComCount)
            val rvCompareDiam = mView.findViewById<RecyclerView>(R.id.rvCompareDiam)
            txtComCount.text = "Compare Your Diamonds ( ${listOfCompareItem.size} )"
            // A new AdapterCompareList is created each time the dialog opens, over the same
            // listOfCompareItem that the Compare tap just rebuilt.
            adapterCompareList = AdapterCompareList(this, listOfCompareItem, this)
            rvCompareDiam.setAdapter(adapterCompareList)
            rvCompareDiam.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
            imgClose.setOnClickListener { alertDialogBuilderUserInput.dismiss() }
            if (!alertDialogBuilderUserInput.isShowing()) {
                alertDialogBuilderUserInput.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Receives the result of the count request started in onCreate. The cart count is kept in
     * CommonMethodConstant.cartCount for the cart-empty check, and both toolbar badges show the
     * returned text.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {

        binding.toolbarDimList.txtCartCount.text = jsonObject.cartCount
        CommonMethodConstant.cartCount = jsonObject.cartCount.toString()
        binding.toolbarDimList.txtWishListCount.text = jsonObject.wishlistCount
    }
}
