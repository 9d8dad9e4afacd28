package com.talvazo.sheetal.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.cartCount
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.customToast
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filterDimSizeTemp
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filterMax_Dia_Value
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Max_GoldValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Min_DiaValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Min_GoldValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.wishListCount
import com.talvazo.sheetal.customeview.customrangebar.RangeSeekBar
import com.talvazo.sheetal.interfaces.AdapterItemCallback
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.productlist.FilterResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat

/**
 * Product list screen. It handles toolbar navigation and two bottom sheets: filter (category,
 * diamond size, sub category, metal, order type, make type, collection, gold and diamond weight
 * ranges) and sort by. Picking a filter or sort option reloads the list through openProductList.
 */
class ProductListActivity : BaseActivity(), AdapterItemCallback, View.OnClickListener,
    AdapterItemTypeCallBack, CartWishListCountCallback {


    private var productCategoryName = ""


    /**
     * The filter sheet reads all seven lists, so each must be assigned before containerFilter is
     * tapped, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var listOfFilterCategory: List<FilterResponse.Category>
    lateinit var listOfFilterSubCategory: List<FilterResponse.SubCategory>
    lateinit var listOfFilterDiamondSize: List<FilterResponse.DiamondSize>
    lateinit var listOfFilterMetalType: List<FilterResponse.MetalType>
    lateinit var listOfFilterOrderType: List<FilterResponse.OrderType>
    lateinit var listOfFilterMakeType: List<FilterResponse.MakeType>
    lateinit var listOfFilterCollection: List<FilterResponse.Collection>

    private var filterCategory = ""
    private var filterDimSize: String? = ""
    private var filterSubCategory = ""
    private var filterMetalType = ""
    /**
     * Starts as "Make Order" rather than empty. It is passed to the order type group as the
     * current value on the first opening of the filter sheet.
     */
    private var filterOrderType = "Make Order"
    private var filterMakeType = ""

    private var productFilterCollection = ""
    private var subCategory = ""

    private lateinit var bottomFilterDialog: BottomSheetDialog
    private lateinit var bottomSortByDialog: BottomSheetDialog

    /**
     * Sort option code, 1 to 8: new arrival, best seller, gold low to high, gold high to low,
     * diamond low to high, diamond high to low, A to Z, Z to A. Starting at 1 highlights new
     * arrival on the first opening. Any other value highlights no row.
     */
    private var isSelectShort = 1


    lateinit var rangeSeekGold: RangeSeekBar<Int>



    /**
     * Bounds for the gold and diamond range bars. At 0.0 and 0.0 a bar has no span, and both
     * labels read "0".
     */
    private var minGoldRangeBar: Double = 0.0
    private var maxGoldRangeBar: Double = 0.0

    private var minDiaRangeBar: Double = 0.0
    private var maxDiaRangeBar: Double = 0.0


    override fun onClick(v: View?) {
        if(v == binding.toolbarProductList.btnBack){
            onBackPressed()
        } else if (v == binding.toolbarProductList.imgCart){
            // Counts are compared as strings. Only the exact text "0" blocks opening, so an empty
            // count still opens the cart.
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
                // Unlike the cart path, this finishes the activity, so back from the wish list
                // does not return to this screen.
                finish()
            }

        } else if (v == binding.toolbarProductList.imgNotification){
            val i = Intent(this, NotificationListActivity::class.java)
            i.putExtra("From","ItemSelect")
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            startActivity(i)
        }  else if (v == binding.toolbarProductList.imgMainHome){
            val i = Intent(this, MainActivity::class.java)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            startActivity(i)
            // Finishing here drops this screen from the back stack once the user goes home.
            finish()
        }

        else if (v == binding.containerFilter) {
            // The sheet layout is set again on every tap. The views below are new each time, so
            // old listeners and highlights do not carry over.
            bottomFilterDialog.setContentView(R.layout.dialog_filter)
            val llCategory = bottomFilterDialog.findViewById<LinearLayout>(R.id.llCategory)
            val rgCategory = bottomFilterDialog.findViewById<RadioGroup>(R.id.rgCategory)
            val scrollCategory = bottomFilterDialog.findViewById<HorizontalScrollView>(R.id.scrollCategory)
            // These two use !!, so a layout without either id throws here. The other lookups use
            // ?. and skip views they cannot find.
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



            // Up to three fraction digits, trailing zeros dropped, integer digits never cut. For
            // example 3.14159 gives "3.142", 12.50 gives "12.5", 123.4 gives "123.4" and 0.0 gives
            // "0".
            val formattedDouble = DecimalFormat("##.###")

            // The labels first show the full bounds. They are overwritten below when a saved
            // selection exists.
            tvGoldWtMin?.text = formattedDouble.format(minGoldRangeBar).toString()
            tvGoldWtMax?.text = formattedDouble.format(maxGoldRangeBar).toString()

            tvDimndWtMin?.text = formattedDouble.format(minDiaRangeBar).toString()
            tvDimndWtMax?.text = formattedDouble.format(maxDiaRangeBar).toString()

            //gold and diamond range bar
            rangeSeekGold.setRangeValues(minGoldRangeBar,maxGoldRangeBar)
            // The bounds are set before any saved selection is restored into them.
            rangeSeekDiamond.setRangeValues(minDiaRangeBar,maxDiaRangeBar)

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


            // Throws if filterDimSizeTemp is null. Its contents are only logged here.
            val tempdimSize = filterDimSizeTemp!!
            Log.e("Tempdimsize",tempdimSize.size.toString())


            // These listeners only refresh the labels while dragging. Nothing is applied until
            // Apply is pressed.
            rangeSeekGold.setOnRangeSeekBarChangeListener { _, _minValue, _maxValue ->


                tvGoldWtMin?.text = formattedDouble.format(_minValue).toString()
                tvGoldWtMax?.text = formattedDouble.format(_maxValue).toString()

            }
            rangeSeekDiamond.setOnRangeSeekBarChangeListener { _, _minValue, _maxValue ->


                tvDimndWtMin?.text = formattedDouble.format(_minValue).toString()
                tvDimndWtMax?.text = formattedDouble.format(_maxValue).toString()
            }

            // A section is shown only when its list is non-empty. map with !! throws if any entry
            // has a null name. The same mapped list is passed twice.
            if (listOfFilterCategory.isNotEmpty()) {
                llCategory?.visibility = View.VISIBLE
                openFilterCategoryDialog(
                    rgCategory!!,
                    scrollCategory!!,
                    listOfFilterCategory.map { it.category!! },
                    listOfFilterCategory.map { it.category!! },
                    filterCategory
                ) { setFilterCategory(it) }
            } else {
                llCategory?.visibility = View.GONE
            }


            // Any exception in the diamond size section is printed and swallowed, so the rest of
            // the sheet still builds. The section has already been made visible at that point, so
            // it can stay visible after a failure.
            try {
                if (listOfFilterDiamondSize.isNotEmpty()) {
                    llCDimSize?.visibility = View.VISIBLE
                    openFilterDimSizeDialog(
                        rgDimSize!!,
                        scrollDimSize!!,
                        listOfFilterDiamondSize.map { it.diamondSize!! },
                        listOfFilterDiamondSize.map { it.diamondSize!! },
                        filterDimSize!!
                    ) { setFilterDimSize(it) }
                } else {
                    llCDimSize?.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }





            if (listOfFilterSubCategory.isNotEmpty()) {
                llSubCategory?.visibility = View.VISIBLE
                openFilterSubCategoryDialog(
                    rgSubCategory!!,
                    scrollSubCategory!!,
                    listOfFilterSubCategory.map { it.subCategory!! },
                    listOfFilterSubCategory.map { it.subCategory!! },
                    filterSubCategory
                ) { setFilterSubCategory(it) }
            } else {
                llSubCategory?.visibility = View.GONE
            }


            // Metal, order, make type and collection store the choice directly. Category, sub
            // category and diamond size go through their setter functions.
            if (listOfFilterMetalType.isNotEmpty()) {
                llMetalType?.visibility = View.VISIBLE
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
                openFilterCollectionDialog(
                    rgCollection!!, scrollCollection!!,
                    listOfFilterCollection.map { it.collection!! },
                    listOfFilterCollection.map { it.collection!! },
                    productFilterCollection
                ) { productFilterCollection = it }
            } else {
                llCollection?.visibility = View.GONE
            }



            // Reset dismisses first, then sets the gold range back to the "-1" marker and empties
            // the shared diamond size selection. It reloads with isFromFilterCall = false.
            btnReset?.setOnClickListener {
                bottomFilterDialog.dismiss()
                filter_Min_GoldValue = "-1"
                filter_Max_GoldValue = "-1"

                filterMax_Dia_Value = "-1"
                filterMax_Dia_Value = "-1"

                filterDimSizeTemp.clear()

                openProductList(isFromFilterCall = false)
            }

            // Apply reloads first and dismisses after, the reverse of Reset's order.
            btnApply?.setOnClickListener {
                openProductList(true)
                bottomFilterDialog.dismiss()

            }



            // Shown only after every section and button has been wired.
            bottomFilterDialog.show()
        }


        else if (v == binding.containerSortBy){

            CommonMethodConstant.showLog("e","clickeMethod","clickdone")
            // The layout is reset on each opening, so every row starts with the layout's own
            // background and only the current isSelectShort row is highlighted.
            bottomSortByDialog.setContentView(R.layout.dailog_sortby)
            val llNewArrival =   bottomSortByDialog.findViewById<LinearLayout>(R.id.llNewArrival)
            val llBestSeller =  bottomSortByDialog.findViewById<LinearLayout>(R.id.llBestSeller)
            val llGoldLtoH =   bottomSortByDialog.findViewById<LinearLayout>(R.id.llGoldLtoH)
            val llGoldHtoL =  bottomSortByDialog.findViewById<LinearLayout>(R.id.llGoldHtoL)
            val llDimLtoH =    bottomSortByDialog.findViewById<LinearLayout>(R.id.llDimLtoH)
            val llDimHtoL =  bottomSortByDialog.findViewById<LinearLayout>(R.id.llDimHtoL)
            val llAtoZ =   bottomSortByDialog.findViewById<LinearLayout>(R.id.llAtoZ)
            val llZtoA =  bottomSortByDialog.findViewById<LinearLayout>(R.id.llZtoA)

            // Highlights the row stored by the last pick. The mapping of code to row must match
            // the isSelectShort values assigned in the handlers below.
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

            // All eight handlers follow the same order: store the code, set isFromSort, clear
            // sortBy, copy the sort_* fields into bodyData, repaint the rows, dismiss, reload.
            // They copy the same sort_* fields and differ only in the code stored and the row
            // highlighted.
            llNewArrival?.setOnClickListener{
                isSelectShort = 1

                isFromSort = true
                sortBy = ""

                // isFromSort was set just above, so sortBy is always copied. bodyData!! throws if
                // bodyData is null.
                if (isFromSort)bodyData!!.sortBy = sortBy
                bodyData!!.newArrivalSort = sort_NewArrivals
                bodyData!!.bestSellerSort = sort_BestSeller
                bodyData!!.priceHighToLowSort = sort_PriceHightoLow
                bodyData!!.priceLowToHighSort = sort_PriceLowtoHigh

                bodyData!!.dimHighToLowSort = sort_DimHightoLow
                bodyData!!.dimLowToHighSort = sort_DimLowtoHigh

                bodyData!!.a_to_ZSort = sort_AtoZ
                bodyData!!.z_to_ASort = sort_ZtoA

                // Only the picked row gets the selected background. The other seven are explicitly
                // reset, because the view keeps whatever background it had.
                llNewArrival?.setBackgroundResource(R.drawable.ic_select_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                // Dismiss before reloading, so the sheet is gone when the list request starts.
                bottomSortByDialog.dismiss()
                openProductList(true)

            }
            llBestSeller?.setOnClickListener{
                isSelectShort = 2
                isFromSort = true
                sortBy =""

                if (isFromSort)bodyData!!.sortBy = sortBy
                bodyData!!.newArrivalSort = sort_NewArrivals
                bodyData!!.bestSellerSort = sort_BestSeller
                bodyData!!.priceHighToLowSort = sort_PriceHightoLow
                bodyData!!.priceLowToHighSort = sort_PriceLowtoHigh

                bodyData!!.dimHighToLowSort = sort_DimHightoLow
                bodyData!!.dimLowToHighSort = sort_DimLowtoHigh

                bodyData!!.a_to_ZSort = sort_AtoZ
                bodyData!!.z_to_ASort = sort_ZtoA

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_select_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                openProductList(true)
            }
            llGoldLtoH?.setOnClickListener{
                isSelectShort = 3
                isFromSort = true
                sortBy =""

                if (isFromSort)bodyData!!.sortBy = sortBy
                bodyData!!.newArrivalSort = sort_NewArrivals
                bodyData!!.bestSellerSort = sort_BestSeller
                bodyData!!.priceHighToLowSort = sort_PriceHightoLow
                bodyData!!.priceLowToHighSort = sort_PriceLowtoHigh

                bodyData!!.dimHighToLowSort = sort_DimHightoLow
                bodyData!!.dimLowToHighSort = sort_DimLowtoHigh

                bodyData!!.a_to_ZSort = sort_AtoZ
                bodyData!!.z_to_ASort = sort_ZtoA

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_select_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                openProductList(true)
            }
            llGoldHtoL?.setOnClickListener{
                isSelectShort = 4
                isFromSort = true
                sortBy =""

                if (isFromSort)bodyData!!.sortBy = sortBy
                bodyData!!.newArrivalSort = sort_NewArrivals
                bodyData!!.bestSellerSort = sort_BestSeller
                bodyData!!.priceHighToLowSort = sort_PriceHightoLow
                bodyData!!.priceLowToHighSort = sort_PriceLowtoHigh

                bodyData!!.dimHighToLowSort = sort_DimHightoLow
                bodyData!!.dimLowToHighSort = sort_DimLowtoHigh

                bodyData!!.a_to_ZSort = sort_AtoZ
                bodyData!!.z_to_ASort = sort_ZtoA

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_select_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                openProductList(true)
            }
            llDimLtoH?.setOnClickListener{
                isSelectShort = 5
                isFromSort = true
                sortBy =""

                if (isFromSort)bodyData!!.sortBy = sortBy
                bodyData!!.newArrivalSort = sort_NewArrivals
                bodyData!!.bestSellerSort = sort_BestSeller
                bodyData!!.priceHighToLowSort = sort_PriceHightoLow
                bodyData!!.priceLowToHighSort = sort_PriceLowtoHigh

                bodyData!!.dimHighToLowSort = sort_DimHightoLow
                bodyData!!.dimLowToHighSort = sort_DimLowtoHigh

                bodyData!!.a_to_ZSort = sort_AtoZ
                bodyData!!.z_to_ASort = sort_ZtoA

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_select_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                openProductList(true)
            }
            llDimHtoL?.setOnClickListener{
                isSelectShort = 6
                isFromSort = true
                sortBy =""

                if (isFromSort)bodyData!!.sortBy = sortBy
                bodyData!!.newArrivalSort = sort_NewArrivals
                bodyData!!.bestSellerSort = sort_BestSeller
                bodyData!!.priceHighToLowSort = sort_PriceHightoLow
                bodyData!!.priceLowToHighSort = sort_PriceLowtoHigh

                bodyData!!.dimHighToLowSort = sort_DimHightoLow
                bodyData!!.dimLowToHighSort = sort_DimLowtoHigh

                bodyData!!.a_to_ZSort = sort_AtoZ
                bodyData!!.z_to_ASort = sort_ZtoA

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_select_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                openProductList(true)
            }
            llAtoZ?.setOnClickListener{
                isSelectShort = 7
                isFromSort = true
                sortBy =""

                if (isFromSort)bodyData!!.sortBy = sortBy
                bodyData!!.newArrivalSort = sort_NewArrivals
                bodyData!!.bestSellerSort = sort_BestSeller
                bodyData!!.priceHighToLowSort = sort_PriceHightoLow
                bodyData!!.priceLowToHighSort = sort_PriceLowtoHigh

                bodyData!!.dimHighToLowSort = sort_DimHightoLow
                bodyData!!.dimLowToHighSort = sort_DimLowtoHigh

                bodyData!!.a_to_ZSort = sort_AtoZ
                bodyData!!.z_to_ASort = sort_ZtoA

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llAtoZ?.setBackgroundResource(R.drawable.ic_select_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                bottomSortByDialog.dismiss()
                openProductList(true)

            }
            llZtoA?.setOnClickListener{
                isSelectShort = 8
                isFromSort = true
                sortBy =""

                if (isFromSort)bodyData!!.sortBy = sortBy
                bodyData!!.newArrivalSort = sort_NewArrivals
                bodyData!!.bestSellerSort = sort_BestSeller
                bodyData!!.priceHighToLowSort = sort_PriceHightoLow
                bodyData!!.priceLowToHighSort = sort_PriceLowtoHigh

                bodyData!!.dimHighToLowSort = sort_DimHightoLow
                bodyData!!.dimLowToHighSort = sort_DimLowtoHigh

                bodyData!!.a_to_ZSort = sort_AtoZ
                bodyData!!.z_to_ASort = sort_ZtoA

                llNewArrival?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llBestSeller?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llGoldHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimLtoH?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llDimHtoL?.setBackgroundResource(R.drawable.ic_unselect_sortby)
                llZtoA?.setBackgroundResource(R.drawable.ic_select_sortby)
                bottomSortByDialog.dismiss()
                openProductList(true)

            }

            // Shown only after all eight rows have their listeners.
            bottomSortByDialog.show()
        }
    }
}
