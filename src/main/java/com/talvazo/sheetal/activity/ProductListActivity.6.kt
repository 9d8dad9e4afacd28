package com.talvazo.sheetal.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.android.volley.Response
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterProductList
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.customeview.customrangebar.PixelUtil
import com.talvazo.sheetal.databinding.ActivityProductListBinding
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.categorylist.CategoryListResponseData
import com.talvazo.sheetal.model.productlist.ProductListResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import org.json.JSONObject

/**
 * Product list screen. It handles the adapter's item actions, click events, and the cart and
 * wishlist count callbacks that refresh the toolbar badges.
 */
class ProductListActivity : BaseActivity(), AdapterItemCallback,
    View.OnClickListener, AdapterItemTypeCallBack, CartWishListCountCallback {

    val binding by lazy { ActivityProductListBinding.inflate(layoutInflater) }
    private var adapterProductList: AdapterProductList? = null
    var listOfProductList: MutableList<ProductListResponse.Dt> = ArrayList()

    private var listOfCategoryList: List<CategoryListResponseData.Dt?>? = null
    var listOfCategoryListTemp: MutableList<CategoryListResponseData?> = ArrayList()

    private var itemTotalCount = 0

    private var previousTotal = 0

    private var sortBy: Int = 0

    private var mLastClickTime: Long = 0
    private var diamondSizeValue: String = ""

    private var productListBack = ""
    private var productCollectionName = ""

    private var filterMetalType = ""
    private var productCategoryName: String = ""
    private var productSubCategoryName: String = ""

    /**
     * Paging starts at page 1 with 12 items per page. assignDefaultValues restores these same
     * values.
     */
    private var pageIndex  : Int = 1
    private var pageSize  : Int = 12
    // Loading flag
    private var loading = true // Initially true, we start by loading data
    private var isMore = true // Track if more data is available
    /**
     * from selects the action: 1 adds to the wishlist, 2 adds to the cart, 3 opens the details
     * screen, and any other value does nothing. position must be a valid index into
     * listOfProductList, because it is read before the branch.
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
                // The position is recorded in shared state as soon as the request is queued,
                // before any response arrives.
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
                // This screen finishes after starting the details screen, so the category,
                // collection, back key and sort order travel as extras.
                val intent = Intent(this@ProductListActivity, ProductDetailsActivity::class.java)
                intent.putExtra(
                    "CategoryName",
                    productCategoryName
                )
                // The collection key is always put. It carries the name only for a collection
                // container and is empty otherwise.
                if (CommonMethodConstant.isCollectionContainer()) {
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
                intent.putExtra("ShortOrderValue", sortBy)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Posts one item (Qty 1) to the add-to-cart endpoint. cartType chooses between the wishlist
     * and the cart. The progress dialog opens before the request and is dismissed in each handled
     * response code and on a network error.
     */
    private fun addToCartServiceCalling(
        mPos: Int, orderWatchId: String, orderUniqueId: String,
        orderItemUniqueId: String, orderRateChartId: String,
        cartType: String, itemSizeId: String, isUpdate: Boolean, certId: Int
    ) {
        val pd = CustomProgressDialog.progressDialogShowHide(this)
        // This catch only covers building and queueing the request. Network failures arrive later
        // in the ErrorListener.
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
            jsonObject.put("Rhodium", "false")
            jsonObject.put("LogoStamping", "")
            jsonObject.put("CartType", cartType)
            jsonObject.put("ItemSizeId", itemSizeId)
            jsonObject.put("IsUpdate", isUpdate)
            jsonObject.put("Qty", 1)
            jsonObject.put("CertId", certId)
            // The JSON is sent as a raw string body, which the Content-Type header declares as
            // JSON.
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
                                // mPos is the position captured when the request was made.
                                CommonMethodConstant.customToast(this@ProductListActivity, response.responseData.toString())

                                // The local flags change only when the message matches one of
                                // these two texts exactly. Any other "111" message just shows a
                                // toast.
                                if (response.responseData == "Style is added in Cart..."){
                                    listOfProductList[mPos].isCart = true
                                    // Passing this activity as the callback makes the new counts
                                    // arrive in onMethodCartWishCountCallback.
                                    CommonMethodConstant.callingCartCount(this@ProductListActivity,CommonMethodConstant.userId,this@ProductListActivity)
                                    adapterProductList?.notifyDataSetChanged()
                                }else if (response.responseData == "Style is added in Wishlist..."){
                                    // wishlist is a string field, so it is set to the text "true".
                                    listOfProductList[mPos].wishlist = "true"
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
                                    "2132017375"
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
     * The badge texts are taken from the response as given, without any formatting.
     */
    override fun onMethodCartWishCountCallback(response: CartCountResponse) {
        binding.toolbarProductList.txtCartCount.text = response.cartCount
        binding.toolbarProductList.txtWishListCount.text = response.wishlistCount
    }

    /**
     * Resets paging to the first page of 12 and marks more data as available. New list objects are
     * assigned instead of clearing the old ones. The adapter is dropped so it gets rebuilt, and
     * the shared preload list is emptied.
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
     * Adds one radio button per label to rgCommon. The tag holds the index into optionsListInt, so
     * the label shown and the value passed to onApply can differ. optionsListInt must be at least
     * as long as optionsList.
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
                // With no button circle, the background selector alone shows the checked state.
                buttonDrawable = null
                tag = index
                text = option
                isChecked = false // Default selection
            }

            // RadioGroup gives each child added without an id a generated one. That is why
            // findViewById(checkedRadioButtonId) and check(child.id) work.
            rgCommon.addView(radioButton)
        }

        // Handle selection changes
        rgCommon.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -1) { // Ensure a selection is made
                val selectedButton = group.findViewById<RadioButton>(group.checkedRadioButtonId)
                if (selectedButton.isChecked) {
                    // onApply receives the value from optionsListInt, not the visible label.
                    onApply(optionsListInt[selectedButton.tag as Int])
                }
            }
        }
    }


    /**
     * Multi-select version built from checkboxes. preSelectedOptions is a comma-separated list of
     * values from optionsListInt. The container is cleared first so reopening does not duplicate
     * boxes.
     */
    private fun openFilterDimSizeDialog(
        llContainer: LinearLayout,
        scrollView: HorizontalScrollView,
        optionsList: List<String>,
        optionsListInt: List<String>,
        preSelectedOptions: String,
        onApply: (String) -> Unit
    ) {

        llContainer.removeAllViews() // Clear existing views
// Split and trim values properly
        val selectedValues = mutableSetOf<String>()

        // For example, " 2, 5" becomes ["2", "5"] after splitting and trimming.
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
                setOnCheckedChangeListener { _, isChecked ->
                    val selectedValue = optionsListInt[index]


                    // Each toggle sends the whole current selection. mutableSetOf keeps insertion
                    // order, so checking "2" then "5" gives "2,5", and then unchecking "2" gives
                    // "5". Unchecking everything passes "" to onApply.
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
                    // diamondSizeValue always holds the most recent joined selection.
                    diamondSizeValue = joinedSelectedValues
                    onApply(joinedSelectedValues)
                }
            }

            llContainer.addView(checkBox)
        }
        // Scrolls to the first option, in optionsListInt order, that was pre-selected.
        val scrollToIndex = optionsListInt.indexOfFirst { preSelectedList.contains(it) }
        if (scrollToIndex != -1) {
            // Posted so that layout has run. Before layout, targetView.right is 0.
            scrollView.post {
                val index = scrollToIndex
                val targetView = llContainer.getChildAt(index)
                val adjustedScrollTo =
                    targetView.right - 50
                // Scrolls so that the last 50 px of the target sit at the left edge of the
                // viewport.
                scrollView.smoothScrollTo(
                    adjustedScrollTo,
                    0
                )
            }
        }

        // Initial callback when dialog opens
        if (selectedValues.isNotEmpty()) {
            val joinedSelectedValues = selectedValues.joinToString(",")
            onApply(joinedSelectedValues)
        }
    }

    /**
     * Single-select subcategory list. It pre-selects the option whose value equals
     * productSubCategoryName exactly, and selects nothing when that name is empty or not found.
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
        val index = if (productSubCategoryName.isEmpty()) -1 else {
            optionsListInt.indexOf(productSubCategoryName)
            optionsListInt.indexOfFirst { sub -> sub.equals(productSubCategoryName) }
        }
        Log.e("IndexValue",index.toString())

        if (index != -1) {
            // The button is checked before the listener below is attached, so opening the dialog
            // does not fire onApply.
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
                    // The choice is kept in productSubCategoryName so the next call pre-selects
                    // it. It is also copied to the shared filterSubCategory.
                    productSubCategoryName = optionsListInt[selectedButton.tag as Int]
                    CommonMethodConstant.filterSubCategory = productSubCategoryName
                    Log.e("SelctedSubCat",optionsListInt[selectedButton.tag as Int])
                }
            }
        }
    }
    /**
     * Single-select metal type list. It pre-selects the value equal to filterMetalType, which is
     * only read here.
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
            // This is checked before the listener is set, so the initial selection does not
            // trigger onApply.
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


}
