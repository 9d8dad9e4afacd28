package com.talvazo.sheetal.activity

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.customrangebar.PixelUtil
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback

class ProductListActivity : BaseActivity() , AdapterItemCallback, View.OnClickListener,AdapterItemTypeCallBack,
    CartWishListCountCallback {

    private var sortClick : Boolean = false
    private var sortBy: Int=0
    var diamondSizeValue = ""
    var productListBack = ""
    var filterMetalType =""
    /**
     * The order-type filter starts as "Make Order" unless a chip selection replaces it.
     */
    var filterOrderType="Make Order"
    var filterMakeType=""
    var productCategoryName =""
    var productSubCategoryName =""
    var productFilterCollection=""
    var productFilterDiaShape=""
    /**
     * "-1" marks an unset bound for the price and gold-weight ranges.
     */
    var fromPriceFilter="-1"
    var toPriceFilter="-1"
    var filterGoldWtMin="-1"
    var filterGoldWtMax="-1"
    /**
     * Paging is 1-based, and every sort change sets it back to 1.
     */
    var pageIndex=1


    private fun onMetalTypeChecked(
        callback: (String) -> Unit,
        arrayListInt: List<String>,
        activity: ProductListActivity,
        group: RadioGroup,
        checkedId: Int
    ) {
        // Acts only when a button is checked. Both the screen field and CommonMethodConstant get
        // the same value taken from arrayListInt by the button's tag.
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


    private fun openOrderTypeDialog(
        rgCommon:RadioGroup,
        scrollView: HorizontalScrollView,
        arrayList: List<String>,
        arrayListInt: List<String>,
        preSelect: String,
        callback: (String) -> Unit
    ){


        for (i in arrayList.indices) {
            // tag holds the list index. Labels come from arrayList and values from arrayListInt by
            // that same index, so the two lists must be parallel and at least as long as each
            // other.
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

        val preSelectIndex = arrayListInt.indexOfFirst { it == preSelect }
        Log.e("IndexValue","$preSelectIndex")
        if (preSelectIndex != -1) {
            // Child position equals list index only because the buttons were added to an empty
            // group in list order. RadioGroup gives each added child a generated id, so this id is
            // valid even though none was set.
            rgCommon.check(rgCommon.getChildAt(preSelectIndex).id)
            // Deferred until after layout, since right is still 0 before the first layout pass.
            // Scrolls so the checked chip's right edge sits 50 px inside the view.
            scrollView.post {
                scrollView.smoothScrollTo(rgCommon.getChildAt(preSelectIndex).right - 50, 0)
            }
        }
        // The listener is attached after the pre-selection, so restoring the saved choice never
        // fires the callback or rewrites the filter.
        rgCommon.setOnCheckedChangeListener { group, id ->
            if (id != -1) {
                val radio = group.findViewById<RadioButton>(group.checkedRadioButtonId)
                if (radio.isChecked) {
                    callback(arrayListInt[radio.tag as Int])
                    // Only the screen field is updated here. The order type is not mirrored into
                    // CommonMethodConstant as the other filters are.
                    filterOrderType=arrayListInt[radio.tag as Int]
                }
            }
        }
    }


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

        // The preset is taken from filterMakeType, not from preSelect. An empty value leaves every
        // chip unchecked.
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
                    // Kept in step with the screen field, so both copies hold the same make type.
                    CommonMethodConstant.filterMakeType=arrayListInt[radio.tag as Int]
                    Log.e("SelectionMakeType","$filterMakeType\n${CommonMethodConstant.filterMakeType}")
                }
            }
        }
    }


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

        // An empty collection filter means no chip is checked. Otherwise the first arrayListInt
        // entry equal to it is checked, and a value not in the list checks nothing.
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

        // Same rule as the collection filter. An empty diamond shape, or one missing from
        // arrayListInt, leaves nothing checked.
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
                    CommonMethodConstant.filterDiashape=arrayListInt[radio.tag as Int]
                }
            }
        }
    }


    override fun onBackPressed() {
        // productListBack chooses the screen to return to. Any value other than "1" to "4",
        // including the initial "", makes back do nothing, so the activity stays open.
        when(productListBack)
        {
            "1"->{
                val intent= Intent(this, CategoryListActivity::class.java)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                startActivity(intent)
                finish()
            }
            "2" ->{
                val intent= Intent(this, CollectionListActivity::class.java)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                startActivity(intent)
                finish()
            }
            "3" ->{
                val intent= Intent(this, MainActivity::class.java)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                startActivity(intent)
                finish()
            }
            "4" ->{
                val intent= Intent(this, MainActivity::class.java)
                // "-1" is the unset value used for the price bounds, so MainActivity is opened
                // with no price range.
                intent.putExtra("FromPrice","-1")
                intent.putExtra("ToPrice","-1")
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                startActivity(intent)
                finish()
            }
        }
    }


    /**
     * Options 1 to 8 reload the list and restart paging at page 1. Any other value does nothing.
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
        // A request is sent only once per sort click. The flag is cleared before the call, so
        // later calls without a new click change sortBy but fetch nothing.
        if(sortClick) {
            sortClick=false
            // "-1" in the price and gold-weight slots means no bound, matching the field defaults.
            // Empty strings leave those filters unset.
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
                filterMakeType,
                "",
                "",
                "",
                fromPriceFilter,
                toPriceFilter,
                "-1",
                "-1",
                filterGoldWtMin,
                filterGoldWtMax,
                filterOrderType,
                diamondSizeValue,
                false,
            )
        }
    }



}
