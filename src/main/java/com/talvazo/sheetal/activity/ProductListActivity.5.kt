package com.talvazo.sheetal.activity

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat

class ProductListActivity : BaseActivity(), AdapterItemCallback,
    View.OnClickListener,
    AdapterItemTypeCallBack, CartWishListCountCallback {

    private lateinit var bottomFilterDialog: BottomSheetDialog

    private var filterMetalType: String = ""
    private var filterMakeType: String = ""
    /**
     * Reset never changes filterOrderType or diamondSizeValue, so both carry over into the reset
     * request.
     */
    private var filterOrderType: String = "Make Order"
    private var diamondSizeValue: String = ""

    private lateinit var bottomSortByDialog: BottomSheetDialog

    private var productCategoryName: String = ""
    private var productSubCategoryName: String = ""
    private var productFilterCollection: String = ""

    private var minGoldRangeBar: Double = 0.0
    private var maxGoldRangeBar: Double = 0.0
    /**
     * "-1" is the value every weight and price bound starts with and returns to on reset. These
     * bounds are kept as strings because they are passed as-is to callingGetFilter.
     */
    private var filterGoldWtMin: String = "-1"
    private var filterGoldWtMax: String = "-1"
    private var diaWtFrom: String = "-1"
    private var diaWtTo: String = "-1"
    private var fromPriceFilter: String = "-1"
    private var toPriceFilter: String = "-1"

    private var minDiaRangeBar: Double = 0.0
    private var maxDiaRangeBar: Double = 0.0

    private var sortClick: Boolean = false

    /**
     * Both reset and apply set this to 0 before a new filter request is sent.
     */
    private var itemTotalCount: Int = 0

    /**
     * Holds the number (1 to 8) of the last sort option picked. It is always the same number
     * passed to sortByFilter.
     */
    private var isSelectShort: Int = 1

    // Gold weight range bar moved: show the new bounds and keep them as the gold weight filter.
    private fun onGoldRangeChanged(
        minGoldView: TextView?,
        decimalFormat: DecimalFormat,
        maxGoldView: TextView?,
        minValue: Double,
        maxValue: Double
    ) {
        // The bar values are kept as doubles, and the labels show them through decimalFormat.
        minGoldRangeBar = minValue
        maxGoldRangeBar = maxValue
        minGoldView?.text = decimalFormat.format(minValue).toString()
        maxGoldView?.text = decimalFormat.format(maxGoldRangeBar).toString()
        // The filter strings come from Double.toString, not from decimalFormat, so they are not
        // rounded. For example, 1.23456 under a two-decimal format shows "1.23" but is stored as
        // "1.23456".
        filterGoldWtMin = minValue.toString()
        filterGoldWtMax = maxValue.toString()
        // The bounds are copied into CommonMethodConstant, and resetFilterData clears that copy on
        // reset.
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
        // Works the same way as the gold range. The labels are formatted, while diaWtFrom and
        // diaWtTo hold the unrounded Double.toString text.
        minDiaRangeBar = minValue
        maxDiaRangeBar = maxValue
        minDiaView?.text = decimalFormat.format(minValue).toString()
        maxDiaView?.text = decimalFormat.format(maxDiaRangeBar).toString()
        diaWtFrom = minValue.toString()
        diaWtTo = maxValue.toString()
        CommonMethodConstant.filter_Min_DiaValue = diaWtFrom
        CommonMethodConstant.filterMax_Dia_Value = diaWtTo
    }

    // Clears the filter sheet's values and reloads the list without them.
    private fun onResetFilterClick() {
        itemTotalCount = 0
        bottomFilterDialog.dismiss()
        productSubCategoryName = ""
        fromPriceFilter = "-1"
        toPriceFilter = "-1"
        filterMakeType = ""
        filterMetalType = ""
        // An empty collection stays empty. A non-empty one is replaced by
        // CommonMethodConstant.productCollectionName instead of being cleared, so the reset
        // request keeps a collection.
        if (productFilterCollection.isNullOrEmpty()) {
            productFilterCollection = ""
        } else {
            productFilterCollection = CommonMethodConstant.productCollectionName
        }
        filterGoldWtMin = "-1"
        filterGoldWtMax = "-1"
        diaWtFrom = "-1"
        diaWtTo = "-1"
        // Runs after the local fields are set back, so the local and shared filter values agree
        // before the request goes out.
        CommonMethodConstant.resetFilterData()
        // The argument order matches the apply request. Category, collection, order type and
        // diamond size are kept, and every other filter is sent cleared.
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
        // The sheet is closed before the request, and itemTotalCount is zeroed so the count starts
        // fresh for the new result set.
        bottomFilterDialog.dismiss()
        itemTotalCount = 0
        // Sends whatever the sheet left in the fields, including gold and diamond bounds still at
        // "-1" if their bars were never moved.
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
     * Sort option 1. Every other layout gets the unselected background and selectedLayout gets the
     * selected one. The option is then stored, sortByFilter runs, and the sheet closes. Here the
     * selected layout is the sixth parameter.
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
        // Every sort handler sets sortClick to true before sorting.
        sortClick = true
        isSelectShort = 1
        sortByFilter(1)
        bottomSortByDialog.dismiss()
    }

    /**
     * Works like option 1, for option 2. The selected layout is the fifth parameter.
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
     * Works like option 1, for option 3. The selected layout is the fourth parameter.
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
     * Works like option 1, for option 4. The selected layout is the third parameter.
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
     * Works like option 1, for option 5. The selected layout is the second parameter.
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
     * Works like option 1, for option 6. The selected layout is the first parameter.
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
     * Works like option 1, for option 7. The selected layout is the first parameter.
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
     * Option 8 takes seven layouts in total, one fewer than the other sort handlers.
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
}
