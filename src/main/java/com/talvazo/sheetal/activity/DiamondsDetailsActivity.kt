/*
 * Builds a diamond search form from options fetched from the server and hands the chosen filters
 * to DiamondListActivity. On creation the activity wires its click handlers, asks for cart and
 * wishlist counts, resets the shape buttons and requests the filter lists.
 * handleDiamondFilterResponse then stores those lists, sets up the stepped grade sliders, the
 * numeric range bars and the option lists, and attaches listeners that copy each change into
 * fields and into shared filter values in CommonMethodConstant. Submit reads those fields and the
 * on-screen range labels into Intent extras, and Reset refetches and clears the picks. The screen
 * also drives the bottom tabs, the toolbar icons and an end-side drawer that open other
 * activities.
 */
package com.talvazo.sheetal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterDiamondlist
import com.talvazo.sheetal.adapter.FancyColorAdapter
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.callingCartCount
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.cartCount
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.customToast
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_MinCaratValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Max_CaratValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Max_DepthValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Max_GoldValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Max_PriceValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Max_TableValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Min_DepthValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Min_GoldValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Min_PriceValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.filter_Min_TableValue
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.showLog
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.userId
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.wishListCount
import com.talvazo.sheetal.curvedBottomNaviagtion.gone
import com.talvazo.sheetal.customeview.CustomProgressDialog.Companion.progressDialogShowHide
import com.talvazo.sheetal.databinding.ActivityDiamondsDetailsBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.diamondsdata.getdiamondsfilter
import com.talvazo.sheetal.model.DiamondListModel
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.diamondsdata.FancyColor
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.jaygoo.widget.OnRangeChangedListener
import java.text.DecimalFormat
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Implements View.OnClickListener so one onClick handles every view registered in clickMethod, and
 * CartWishListCountCallback so callingCartCount can report counts back through
 * onMethodCartWishCountCallback.
 */
class DiamondsDetailsActivity : BaseActivity(), View.OnClickListener, AdapterItemTypeCallBack,
    CartWishListCountCallback {

    /**
     * Created in onCreate before anything else touches it; every view reference in this class goes
     * through this binding.
     */
    lateinit var binding: ActivityDiamondsDetailsBinding
    /**
     * Assigned only when callingDiamondList gets a success response; reading it before that throws
     * UninitializedPropertyAccessException, as it is lateinit.
     */
    lateinit var adapterDiamondlist: AdapterDiamondlist
    /**
     * Current thumb positions of the four numeric range bars. They are seeded from the first two
     * entries of each server list and then overwritten by the bar listeners. Submit only logs
     * these doubles and sends the formatted label text instead.
     */
    internal var minPriceRangeBar = 0.0
    internal var maxPriceRangeBar = 0.0
    internal var minCaratRangeBar = 0.0
    internal var maxCaratRangeBar = 0.0
    internal var minDepthRangeBar = 0.0
    internal var maxDepthRangeBar = 0.0
    internal var minTableRangeBar = 0.0
    internal var maxTableRangeBar = 0.0
    /**
     * Set just before leaving through the notification icon or some drawer entries, so the
     * drawer-slide listener from onResume does not repaint the diamond tab while the drawer
     * closes; onResume clears it again.
     */
    private var isHomeShow = false
    /**
     * Option lists from the last filter response. They start empty and are replaced as a whole on
     * each response. The slider listeners read these fields when an event fires, so they always
     * index the newest lists.
     */
    private var arraylistOfShape: ArrayList<String> = ArrayList()
    private var arraylistOfCut: ArrayList<String> = ArrayList()
    /**
     * Numeric lists are read only at index 0, as the lower bound, and index 1, as the upper bound,
     * for carat, price, depth and table.
     */
    private var arraylistOfCarat: ArrayList<Int> = ArrayList()
    private var arraylistOfColor: ArrayList<String> = ArrayList()
    private var arraylistOfClarity: ArrayList<String> = ArrayList()
    private var arraylistOfPrice: ArrayList<Int> = ArrayList()
    private var arraylistOfFancyColor: ArrayList<String> = ArrayList()
    private var arraylistOfSymmetry: ArrayList<String> = ArrayList()
    private var arraylistOfPolish: ArrayList<String> = ArrayList()
    private var arraylistOfCertification: ArrayList<String> = ArrayList()
    private var arraylistOfFluorescence: ArrayList<String> = ArrayList()
    private var arraylistOfDepth: ArrayList<Int> = ArrayList()
    private var arraylistOfTable: ArrayList<Int> = ArrayList()

    /**
     * Selected from/to grades for the five stepped sliders. When the user never moves a slider,
     * Submit sends these defaults unchanged. They match the fixed grade values that
     * callingDiamondList posts.
     */
    private var selectedFromToRangeCut = Pair("EXCELLENT", "FAIR")
    private var selectedFromToRangeColor = Pair("D", "M")
    private var selectedFromToRangeClarity = Pair("IF", "I3")
    private var selectedFromToRangeSymmetry = Pair("EXCELLENT", "FAIR")
    private var selectedFromToRangePolish = Pair("EXCELLENT", "FAIR")

    /**
     * Names picked in the fancy color, certification and fluorescence lists, joined with ", ", for
     * example "A, B". An empty string means nothing is picked.
     */
    private var selectedFancyColor: String = ""
    private var selectedCertification: String = ""
    private var selectedFluorescence: String = ""

    //  =====================================     ---- For Store Shape value List OBJ ----   ========================================================================
    private val buttonStates = mutableMapOf<ImageView, Boolean>()
    /**
     * Shape names in the order they were pressed. Toggling a shape off removes its name again.
     */
    private val mSelectedShapeList = ArrayList<String>()
    /**
     * Rebuilt from mSelectedShapeList after every shape click, sent as the Shape extra on Submit,
     * and emptied by Reset.
     */
    private var mSelectedShapeString: String = ""

    //  =====================================     ---- ON Create Function For bind view and onclick ----   ==============================
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate and set as the content view before
        // clickMethod and intiView run, since both reach views through it.
        binding = ActivityDiamondsDetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        clickMethod()
        intiView()
        // Tab 1 only repaints the bar with the diamond tab selected. Unlike tabs 0, 2 and 3, it
        // starts no activity and does not finish this one, so calling it here leaves the screen in
        // place.
        navigationClickChange(1)
    }

    //  =====================================     ---- For Initialize view call from here ----    =========================================================================
    private fun intiView() {
        binding.tollbar.btnBack.gone()
        // This activity is passed as the callback, so the counts arrive later through
        // onMethodCartWishCountCallback.
        callingCartCount(this, CommonMethodConstant.userId, this)
        // The shape buttons are wired before the asynchronous filter request, so they already
        // respond while the options load.
        manageShapeListener()
        // Everything that depends on server options is built in handleDiamondFilterResponse once
        // the reply arrives, not here.
        getDiamondFilters(this)
    }

    // ========================================  ---   FOR NAVIGATION SELECT/UNSELECT FUNCTIONALITY   ---  ========================================================================
    private fun navigationClickChange(tab: Int) {
        // First all five unselected tab areas are made visible. Each case then shows only its own
        // selected marker and hides its own unselected icon, so exactly one tab looks active.
        binding.navigationBottom.unSelectedDim.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedHome.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedJewellery.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedContactUs.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedMore.visibility = View.VISIBLE
        when (tab) {
            0 -> {
                binding.navigationBottom.selectedHome.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
                // Home replaces this screen: the new activity is started, the fade animations are
                // applied, and finish() takes this one off the back stack.
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            1 -> {
                binding.navigationBottom.selectedDim.visibility = View.VISIBLE
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
            }

            2 -> {
                binding.navigationBottom.selectedJewellery.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
                // Jewellery follows the same start, fade and finish pattern as Home.
                startActivity(Intent(this, ItemSelectionActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }


            3 -> {
                binding.navigationBottom.selectedContactUs.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
                startActivity(Intent(this, ContactusActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            4 -> {
                binding.navigationBottom.selectedMore.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                // The More tab does not navigate. It opens the drawer from the end edge, and the
                // listener installed in onResume repaints the diamond tab as the drawer slides
                // shut.
                binding.drawerLayoutActMain.openDrawer(GravityCompat.END)
                binding.navigationBottom.imgUnselectMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Fetches the filter options with a GET that has no body. The progress dialog created here is
     * dismissed in both the success and the error callback before anything else runs. Called from
     * intiView, and again from Reset.
     */
    private fun getDiamondFilters(context: Context) {
        val mProgressDialog = progressDialogShowHide(this)
        // The app's shared queue, which also points the request at the configured server.
        val queue = VolleySingleton.getInstance(context)
        val URL = "https://jewelry-store.example/api/AppRestApi/App_GetAllDiamondFilter"
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, URL, null,
            { response ->
                // Dismiss the progress dialog when the response is received
                if (mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
                // The whole form is rebuilt from this response, including the seek bars, their
                // listeners and the three option adapters.
                handleDiamondFilterResponse(response)
            },
            { error ->
                // Dismiss the progress dialog when the error occurs
                if (mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
                handleError(error)
                // A null error message reaches the toast as the text "null", because toString() on
                // a null String? gives that.
                customToast(this@DiamondsDetailsActivity, error.message.toString())
            }
        )
        // The request runs asynchronously, so this method returns before any filter data is on
        // screen.
        queue.addToRequestQueue(jsonObjectRequest)
    }

    /**
     * Parses the response with Gson into getdiamondsfilter and rebuilds the filter form from it.
     * The order matters: the option lists are stored first, because setAllSeekbarValue and the
     * slider listeners read them. Each numeric list must hold at least two entries, or the index 1
     * reads below throw IndexOutOfBoundsException.
     */
    private fun handleDiamondFilterResponse(response: JSONObject) {
        val gson = Gson()
        val diamondFilterResponse = gson.fromJson(response.toString(), getdiamondsfilter::class.java)
        Log.e("Scroll ", "diamondFilterResponse " + diamondFilterResponse)
        // The casts rely on Gson building an ArrayList for List-typed fields by default. From here
        // on, the handler keeps these lists as this activity's own state.
        arraylistOfShape = diamondFilterResponse.shapeArraylist as ArrayList<String>
        arraylistOfCut = diamondFilterResponse.cutArraylist as ArrayList<String>
        arraylistOfCarat = diamondFilterResponse.caratArraylist as ArrayList<Int>
        arraylistOfColor = diamondFilterResponse.colorArraylist as ArrayList<String>
        arraylistOfClarity = diamondFilterResponse.clarityArraylist as ArrayList<String>
        arraylistOfPrice = diamondFilterResponse.priceArraylist as ArrayList<Int>
        arraylistOfFancyColor = diamondFilterResponse.fancyColorArraylist as ArrayList<String>
        arraylistOfSymmetry = diamondFilterResponse.symmetryArraylist as ArrayList<String>
        arraylistOfPolish = diamondFilterResponse.polishArraylist as ArrayList<String>
        arraylistOfCertification = diamondFilterResponse.certificationArraylist as ArrayList<String>
        arraylistOfFluorescence = diamondFilterResponse.fluorescenceArraylist as ArrayList<String>
        arraylistOfDepth = diamondFilterResponse.depthArraylist as ArrayList<Int>
        arraylistOfTable = diamondFilterResponse.tableArraylist as ArrayList<Int>
        /*  Remove simple seekbar view   */
        binding.labelContainer.removeAllViews()
        // The stepped sliders get their tick labels and full-range thumbs first. The listeners
        // attached next turn thumb progress back into entries of these same lists.
        setAllSeekbarValue()
        seekbarValueListener()

        println("Shapes: ${diamondFilterResponse.shapeArraylist}")
        println("Cut: ${diamondFilterResponse.cutArraylist}")
        //  =====================================     ---- Integer Format ----   =================================================
        val df = DecimalFormat("00.##")
        val df1 = DecimalFormat("##.##")
        // Index 0 becomes the lower limit and index 1 the upper limit of each range bar, and the
        // thumbs start at those limits.
        minPriceRangeBar = arraylistOfPrice[0].toDouble()
        maxPriceRangeBar = arraylistOfPrice[1].toDouble()
        minCaratRangeBar = arraylistOfCarat[0].toDouble()
        maxCaratRangeBar = arraylistOfCarat[1].toDouble()
        minTableRangeBar = arraylistOfTable[0].toDouble()
        maxTableRangeBar = arraylistOfTable[1].toDouble()
        minDepthRangeBar = arraylistOfDepth[0].toDouble()
        maxDepthRangeBar = arraylistOfDepth[1].toDouble()
        binding.rangePrice.setRangeValues(minPriceRangeBar, maxPriceRangeBar)
        binding.rangeCarat.setRangeValues(minCaratRangeBar, maxCaratRangeBar)
        binding.rangeTable.setRangeValues(minTableRangeBar, maxTableRangeBar)
        binding.rangeDepth.setRangeValues(minDepthRangeBar, maxDepthRangeBar)

        //            =====================================     ---- For set Price Values in SeekBar....!!!!! ----   ========================================================================
        filter_Min_PriceValue = arraylistOfPrice[0].toDouble().toString()
        filter_Max_PriceValue = arraylistOfPrice[1].toDouble().toString()
        if (filter_Min_PriceValue != "-1" && filter_Max_PriceValue != "-1") {
            binding.rangePrice.setSelectedMinValue(filter_Min_PriceValue.toDouble())
            binding.rangePrice.setSelectedMaxValue(filter_Max_PriceValue.toDouble())
            // The label shows the price rounded to a whole number, so 1234.6 becomes 1235 and
            // prints "1235".
            binding.tvPriceMin.text = df.format(filter_Min_PriceValue.toDouble().roundToInt())
                .toString()
            binding.tvPriceWtMax.text = df.format(filter_Max_PriceValue.toDouble().roundToInt())
                .toString()
        }
        // Price changes are stored in the shared values rounded to whole numbers, while
        // minPriceRangeBar and maxPriceRangeBar keep the raw doubles.
        binding.rangePrice.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            minPriceRangeBar = minValue
            maxPriceRangeBar = maxValue
            binding.tvPriceMin.text = df.format(minPriceRangeBar.roundToInt()).toString()
            binding.tvPriceWtMax.text = df.format(maxPriceRangeBar.roundToInt()).toString()
            filter_Min_PriceValue = minPriceRangeBar.roundToInt().toString()
            filter_Max_PriceValue = maxPriceRangeBar.roundToInt().toString()
        }

        //            =====================================     ---- For set Carate Values in SeekBar....!!!!! ----   ========================================================================
        binding.rangeCarat.setRangeValues(minCaratRangeBar, maxCaratRangeBar)
        filter_MinCaratValue = arraylistOfCarat[0].toDouble().toString()
        filter_Max_CaratValue = arraylistOfCarat[1].toDouble().toString()
        if (filter_MinCaratValue != "-1" && filter_Max_CaratValue != "-1") {
            binding.rangeCarat.setSelectedMinValue(filter_MinCaratValue.toDouble())
            binding.rangeCarat.setSelectedMaxValue(filter_Max_CaratValue.toDouble())
            // The server carat bounds are integers, so a minimum of 1 shows as "1".
            binding.tvCaratMin.text = df1.format(filter_MinCaratValue.toDouble()).toString()
            binding.tvCaratMax.text = df1.format(filter_Max_CaratValue.toDouble()).toString()
        }
        // Carat is the only bar whose labels are not rounded to an integer. A thumb at 1.257 shows
        // "1.26" through df1, Submit sends that label text, and the shared value keeps "1.257".
        binding.rangeCarat.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            minCaratRangeBar = minValue
            maxCaratRangeBar = maxValue
            binding.tvCaratMin.text = df1.format(minCaratRangeBar).toString()
            binding.tvCaratMax.text = df1.format(maxCaratRangeBar).toString()
            filter_MinCaratValue = minCaratRangeBar.toString()
            filter_Max_CaratValue = maxCaratRangeBar.toString()
        }

        //            =====================================     ---- For set Depth Values in SeekBar....!!!!! ----   ========================================================================
        binding.rangeDepth.setRangeValues(minDepthRangeBar, maxDepthRangeBar)
        filter_Min_DepthValue = arraylistOfDepth[0].toDouble().toString()
        filter_Max_DepthValue = arraylistOfDepth[1].toDouble().toString()
        if (filter_Min_DepthValue != "-1" && filter_Max_DepthValue != "-1") {
            binding.rangeDepth.setSelectedMinValue(filter_Min_DepthValue.toDouble())
            binding.rangeDepth.setSelectedMaxValue(filter_Max_DepthValue.toDouble())
            // Depth and table labels are rounded to integers before formatting, so a thumb at 61.6
            // displays "62".
            binding.tvDepthMin.text = df1.format(filter_Min_DepthValue.toDouble().roundToInt()).toString()
            binding.tvDepthMax.text = df1.format(filter_Max_DepthValue.toDouble().roundToInt()).toString()
        }
        binding.rangeDepth.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            minDepthRangeBar = minValue
            maxDepthRangeBar = maxValue
            binding.tvDepthMin.text = df1.format(minDepthRangeBar.roundToInt()).toString()
            binding.tvDepthMax.text = df1.format(maxDepthRangeBar.roundToInt()).toString()
            // Unlike price, the shared depth and table values keep the unrounded double as text.
            // They can differ from the label, for example "61.6" stored while "62" is shown and
            // sent.
            filter_Min_DepthValue = minDepthRangeBar.toString()
            filter_Max_DepthValue = maxDepthRangeBar.toString()
        }

        //            =====================================     ---- For set Table Values in SeekBar....!!!!! ----   ========================================================================
        binding.rangeTable.setRangeValues(minTableRangeBar, maxTableRangeBar)
        filter_Min_TableValue = arraylistOfTable[0].toDouble().toString()
        filter_Max_TableValue = arraylistOfTable[1].toDouble().toString()
        if (filter_Min_TableValue != "-1" && filter_Max_TableValue != "-1") {
            binding.rangeTable.setSelectedMinValue(filter_Min_TableValue.toDouble())
            binding.rangeTable.setSelectedMaxValue(filter_Max_TableValue.toDouble())
            binding.tvTableMin.text = df1.format(filter_Min_TableValue.toDouble().roundToInt()).toString()
            binding.tvTableMax.text = df1.format(filter_Max_TableValue.toDouble().roundToInt()).toString()
        }
        binding.rangeTable.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            minTableRangeBar = minValue
            maxTableRangeBar = maxValue
            binding.tvTableMin.text = df1.format(minTableRangeBar.roundToInt()).toString()
            binding.tvTableMax.text = df1.format(maxTableRangeBar.roundToInt()).toString()
            filter_Min_TableValue = minTableRangeBar.toString()
            filter_Max_TableValue = maxTableRangeBar.toString()
        }

        //            =====================================     ---- For set Values in Recyclerview fancy_color, certification and Fluorescence....!!!!! ----   ==============================
        val fancyColorItems = ArrayList(arraylistOfFancyColor.map { FancyColor(it) })
        val certificationItems = ArrayList(arraylistOfCertification.map { FancyColor(it) })
        val fluorescenceItems = ArrayList(arraylistOfFluorescence.map { FancyColor(it) })
        binding.recyclerViewFancyColors.adapter = FancyColorAdapter(fancyColorItems) { selectedItems: ArrayList<FancyColor> ->
            selectedFancyColor = selectedItems.joinToString(", ") { it.name }
            Log.e("ClickingValue", "selectedFancyColor --> $selectedFancyColor")
        }
        binding.rvCertification.adapter = FancyColorAdapter(certificationItems) { selectedItems: ArrayList<FancyColor> ->
            selectedCertification = selectedItems.joinToString(", ") { it.name }
            Log.e("ClickingValue", "selectedCertification --> $selectedCertification")
        }
        binding.rvFluorescence.adapter = FancyColorAdapter(fluorescenceItems) { selectedItems: ArrayList<FancyColor> ->
            selectedFluorescence = selectedItems.joinToString(", ") { it.name }
            Log.e("ClickingValue", "selectedFluorescence --> $selectedFluorescence")
        }
    }

    /**
     * Only prints the message; the toast in the error callback is what the user sees.
     */
    private fun handleError(error: VolleyError) {
        println("Error: ${error.message}")
    }


    // =====================================     ---- For All Click Event handle ----    =========================================================================
    private fun clickMethod() {
        //        =====================================     ---- Bottom Navigation ----   =================================================
        binding.navigationBottom.unSelectedHome.setOnClickListener(this)
        // Every listener here is this activity, so each click lands in onClick, which tells views
        // apart by comparing them with these same binding references. A view registered here needs
        // a matching branch there.
        binding.navigationBottom.unSelectedDim.setOnClickListener(this)
        binding.navigationBottom.unSelectedJewellery.setOnClickListener(this)
        binding.navigationBottom.unSelectedContactUs.setOnClickListener(this)
        binding.navigationBottom.unSelectedMore.setOnClickListener(this)
        //        =====================================     ---- Toolbar ----   =================================================
        binding.tollbar.imgCart.setOnClickListener(this)
        binding.tollbar.imgWishList.setOnClickListener(this)
        binding.tollbar.imgNotification.setOnClickListener(this)
        binding.tollbar.imgMainHome.setOnClickListener(this)
        //        =====================================     ---- More Drawer ----   =================================================
        binding.moreDrawer.containerDashBoard.setOnClickListener(this)
        binding.moreDrawer.containerAboutUs.setOnClickListener(this)
        binding.moreDrawer.containerEvent.setOnClickListener(this)
        binding.moreDrawer.containerCustom.setOnClickListener(this)
        binding.moreDrawer.containerTestimonial.setOnClickListener(this)
        binding.moreDrawer.containerRingSize.setOnClickListener(this)
        //        =====================================     ---- For Button Clicked And open ----   =================================================
        binding.btnStander.setOnClickListener(this)
        binding.btnAdvance.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
    }

    //  =====================================     ---- On Click Fun Interface ----   =========================================================================
    override fun onClick(view: View?) {
        // Each branch is matched by equality against a binding reference, so the order of the
        // branches does not affect which one runs.
        when (view) {
            //               =====================================     ---- Bottom Navigation ----   =================================================
            binding.navigationBottom.unSelectedDim -> {
                // Tapping the current diamond tab only repaints the bar.
                navigationClickChange(1)
            }

            binding.navigationBottom.unSelectedHome -> {
                navigationClickChange(0)
            }

            binding.navigationBottom.unSelectedJewellery -> {
                navigationClickChange(2)
            }

            binding.navigationBottom.unSelectedContactUs -> {
                navigationClickChange(3)
            }

            binding.navigationBottom.unSelectedMore -> {
                navigationClickChange(4)
            }

            //                 =====================================     ---- For Toolbar Click Event  ----   =================================================
            binding.tollbar.imgCart -> {
                // The cart opens only when the shared cartCount is not the string "0". That value
                // is updated from the count callback, so until the callback arrives the check uses
                // whatever the shared field already holds.
                if (cartCount == "0") {
                    customToast(this@DiamondsDetailsActivity, "Cart Is Empty....!!!")
                } else {
                    val cartList = Intent(this, CartListActivity::class.java)
                    startActivity(cartList)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            binding.tollbar.imgWishList -> {
                // The wishlist check reads the shared wishListCount. onMethodCartWishCountCallback
                // below updates only the displayed wishlist badge, not this value.
                if (wishListCount == "0") {
                    customToast(this@DiamondsDetailsActivity, "WishList Is Empty....!!!")
                } else {
                    val wishList = Intent(this, GetWishListDataActivity::class.java)
                    // The From extra carries "DiamondDetails" as the origin marker for the
                    // wishlist screen.
                    wishList.putExtra("From", "DiamondDetails")
                    startActivity(wishList)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            binding.tollbar.imgNotification -> {
                // Marks an outgoing navigation so the drawer listener does not repaint the tabs.
                // This screen is kept underneath, because finish() is not called here.
                isHomeShow = true
                val jewelryList = Intent(this, NotificationListActivity::class.java)
                jewelryList.putExtra("From", "MainList")
                startActivity(jewelryList)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            // The home icon replaces this screen with MainActivity, like tab 0 but without
            // repainting the bar first.
            binding.tollbar.imgMainHome -> {
                val mIntent = Intent(this, MainActivity::class.java)
                startActivity(mIntent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            binding.moreDrawer.containerAboutUs -> {
                // The drawer is closed before the new screen starts, and isHomeShow keeps the
                // closing slide from reselecting the diamond tab.
                isHomeShow = true
                binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
                val intent = Intent(this, AboutusActivity::class.java)
                intent.putExtra("From", "Main")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            binding.moreDrawer.containerEvent -> {
                isHomeShow = true
                binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
                val eventIntent = Intent(Intent(this, EventListActivity::class.java))
                eventIntent.putExtra("From", "Main")
                startActivity(eventIntent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            // This entry starts its screen and finishes this one without closing the drawer or
            // setting isHomeShow.
            binding.moreDrawer.containerCustom -> {
                val intent = Intent(this, CustomeJewellActivity::class.java)
                intent.putExtra("From", "Main")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            // Ring size opens on top of this screen, which is kept, so Back returns to the form
            // with its selections.
            binding.moreDrawer.containerRingSize -> {
                binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
                startActivity(Intent(this, RingsizeGuidActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            binding.moreDrawer.containerTestimonial -> {
                isHomeShow = true
                val testimonialIntent = Intent(this, FeedBackActivity::class.java)
                testimonialIntent.putExtra("From", "Main")
                startActivity(testimonialIntent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            binding.moreDrawer.containerDashBoard -> {
                isHomeShow = true
                binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
                val intent = Intent(this, DashboardActivity::class.java)
                intent.putExtra("From", "Main")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            //                 =====================================     ---- For Button Clicked And open ----   =================================================
            binding.btnStander -> {
                // Standard and Advance are exclusive. Each shows its own panel, hides the other,
                // and swaps the highlight so the active button is light gray with white text.
                binding.containerStander.visibility = View.VISIBLE
                binding.llsubAdvance.visibility = View.GONE
                binding.btnStander.setBackgroundResource(R.color.LightGray)
                binding.btnAdvance.setBackgroundResource(R.color.VeryLightGray)
                binding.btnStander.setTextColor(
                    AppCompatResources.getColorStateList(this, R.color.white)
                )
                binding.btnAdvance.setTextColor(
                    AppCompatResources.getColorStateList(this, R.color.black)
                )
            }

            binding.btnAdvance -> {
                binding.containerStander.visibility = View.GONE
                binding.llsubAdvance.visibility = View.VISIBLE
                binding.btnAdvance.setBackgroundResource(R.color.LightGray)
                binding.btnStander.setBackgroundResource(R.color.VeryLightGray)
                binding.btnAdvance.setTextColor(
                    AppCompatResources.getColorStateList(this, R.color.white)
                )
                binding.btnStander.setTextColor(
                    AppCompatResources.getColorStateList(this, R.color.black)
                )
            }

            binding.btnSubmit -> {
                // Numeric bounds come from the label text, not the range-bar fields, so what is
                // sent matches what is shown; a price label of "05" is sent as "05". Extras are
                // looked up by exact key, so keys such as Priceto, SymmentryFrom and Cetification
                // must be spelled the same way in the receiving activity.
                val subDiamondListOnSubmit = Intent(this, DiamondListActivity::class.java)
                subDiamondListOnSubmit.putExtra("Shape", mSelectedShapeString)
                subDiamondListOnSubmit.putExtra("CutFrom", selectedFromToRangeCut.first)
                subDiamondListOnSubmit.putExtra("CutTo", selectedFromToRangeCut.second)
                subDiamondListOnSubmit.putExtra("CaratFrom", binding.tvCaratMin.text.toString())
                subDiamondListOnSubmit.putExtra("CaratTo", binding.tvCaratMax.text.toString())
                subDiamondListOnSubmit.putExtra("ColorFrom", selectedFromToRangeColor.first)
                subDiamondListOnSubmit.putExtra("ColorTo", selectedFromToRangeColor.second)
                subDiamondListOnSubmit.putExtra("ClarityFrom", selectedFromToRangeClarity.first)
                subDiamondListOnSubmit.putExtra("ClarityTo", selectedFromToRangeClarity.second)
                subDiamondListOnSubmit.putExtra("PriceFrom", binding.tvPriceMin.text.toString())
                subDiamondListOnSubmit.putExtra("Priceto", binding.tvPriceWtMax.text.toString())
                subDiamondListOnSubmit.putExtra("FancyColor", selectedFancyColor)
                subDiamondListOnSubmit.putExtra("SymmentryFrom", selectedFromToRangeSymmetry.first)
                subDiamondListOnSubmit.putExtra("SymmentryTo", selectedFromToRangeSymmetry.second)
                subDiamondListOnSubmit.putExtra("PolishFrom", selectedFromToRangePolish.first)
                subDiamondListOnSubmit.putExtra("PolishTo", selectedFromToRangePolish.second)
                subDiamondListOnSubmit.putExtra("Cetification", selectedCertification)
                subDiamondListOnSubmit.putExtra("Fluorescence", selectedFluorescence)
                subDiamondListOnSubmit.putExtra("KeyDepthFrom", binding.tvDepthMin.text.toString())
                subDiamondListOnSubmit.putExtra("KeyDepthTo", binding.tvDepthMax.text.toString())
                subDiamondListOnSubmit.putExtra("KeyTableFrom", binding.tvTableMin.text.toString())
                subDiamondListOnSubmit.putExtra("KeyTableTo", binding.tvTableMax.text.toString())
                // This screen stays open under the list, so Back returns to the same filters.
                startActivity(subDiamondListOnSubmit)
                Log.e("MinPrice", binding.tvPriceMin.text.toString())
                Log.e("MAxPrice", binding.tvPriceWtMax.text.toString())
                // The log prints the raw range-bar doubles, which can differ from the rounded
                // label text that was actually sent.
                Log.e("Selctedvalue",
                    "Shape :->" + mSelectedShapeString + "\n"+
                    "Cut From :->" + selectedFromToRangeCut.first + "\n"+
                    "Cut To :->" + selectedFromToRangeCut.second + "\n"+
                    "Carat From :->" + minCaratRangeBar + "\n"+
                    "Carat To :->" + maxCaratRangeBar + "\n"+
                    "ColorFrom :->" + selectedFromToRangeColor.first + "\n"+
                    "ColorTo :->" + selectedFromToRangeColor.second + "\n"+
                    "ClarityFrom :->" + selectedFromToRangeClarity.first + "\n"+
                    "ClarityTo :->" + selectedFromToRangeClarity.second + "\n"+
                    "PriceFrom :->" + minPriceRangeBar + "\n"+
                    "Priceto :->" + maxPriceRangeBar + "\n"+
                    "FancyColor :->" + selectedFancyColor + "\n"+
                    "SymmentryFrom :->" + selectedFromToRangeSymmetry.first + "\n"+
                    "SymmentryTo :->" + selectedFromToRangeSymmetry.second + "\n"+
                    "PolishFrom :->" + selectedFromToRangePolish.first + "\n"+
                    "PolishTo :->" + selectedFromToRangePolish.second + "\n"+
                    "Cetification :->" + selectedCertification + "\n"+
                    "Fluorescence :->" + selectedFluorescence
                )
            }

            // Refetching rebuilds all sliders at full range and replaces the three option
            // adapters. manageShapeListener then sets every shape button back to white and
            // unpressed, so the picked shapes and chips are dropped with them.
            binding.btnReset -> {
                getDiamondFilters(this)
                manageShapeListener()
                // These are cleared after manageShapeListener so the pressed flags, the
                // backgrounds and the selected names line up again. The five grade Pairs are not
                // assigned here; they change only through their slider listeners.
                mSelectedShapeList.clear()
                mSelectedShapeString = ""
                selectedFancyColor = ""
                selectedCertification = ""
                selectedFluorescence = ""
            }

            else -> {}
        }
    }

    override fun onMethodItemTypeCallback(pos: Int, type: Int) {

    }

    // =====================================     ---- For Cart and WishList Count ----   =================================================
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        // Copies both counts into the toolbar badges. Only the cart figure is also stored in the
        // shared cartCount, which the cart icon checks before opening the cart.
        binding.tollbar.txtCartCount.text = jsonObject.cartCount
        cartCount = jsonObject.cartCount.toString()
        binding.tollbar.txtWishListCount.text = jsonObject.wishlistCount
    }

    //  =====================================     ---- This Function defined for Filter View. ----    =========================================================================
    private fun filterViewShowHide(linearLayout: LinearLayout, textView: AppCompatTextView) {
        // Toggles a collapsible section and keeps its header icon matched to it. A hidden section
        // gets ic_add as the right-hand drawable, and a shown one gets ic_remove. The drawable is
        // drawn at its intrinsic size in the left, top, right, bottom order of the arguments.
        if (linearLayout.isVisible) {
            linearLayout.visibility = View.GONE
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    this, R.drawable.ic_add
                ), null
            )
        } else {
            linearLayout.visibility = View.VISIBLE
            textView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    this, R.drawable.ic_remove
                ), null
            )
        }
    }

    //    =====================================  ---  COMMON METHOD FOR DIAMOND LIST  ---  ===============================================================
    private fun callingDiamondList(pageSize: Int, pageIndex: Int) {
        // Posts a fixed, full-range filter whose values match this screen's defaults, where only
        // PageNo and PageSize vary, and shows the results in rvDiamondList. The dialog is
        // dismissed in the 111, 222 and 333 branches, and 111 is the success path.
        val mProgressDialog = progressDialogShowHide(this)
        try {
            val headersV1 = HashMap<String, String>()
            headersV1["Content-Type"] = "application/json"
            headersV1["Accept-language"] = "EN"
            headersV1["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headersV1["Accept"] = "application/json"
            // Field names here are the server's request keys and are used as they stand, for
            // example ClearityFrom and DiaFlorcences.
            val jsonBodyParams = JSONObject()
            jsonBodyParams.put("Shape", "")
            jsonBodyParams.put("FromDiaWt", 0)
            jsonBodyParams.put("ToDiaWt", 20)
            jsonBodyParams.put("ColorFrom", "D")
            jsonBodyParams.put("ColorTo", "M")
            jsonBodyParams.put("ClearityFrom", "IF")
            jsonBodyParams.put("ClearityTo", "I3")
            jsonBodyParams.put("CutFrom", "EXCELLENT")
            jsonBodyParams.put("CutTo", "FAIR")
            jsonBodyParams.put("PolishFrom", "EXCELLENT")
            jsonBodyParams.put("PolishTo", "FAIR")
            jsonBodyParams.put("SymmetryFrom", "EXCELLENT")
            jsonBodyParams.put("SymmetryTo", "FAIR")
            jsonBodyParams.put("FromPrice", 0)
            jsonBodyParams.put("ToPrice", 999999)
            jsonBodyParams.put("DiaLab", "")
            jsonBodyParams.put("DiaFlorcences", "")
            jsonBodyParams.put("FancyColor", "")
            jsonBodyParams.put("FromTable", 0)
            jsonBodyParams.put("ToTable", 100)
            jsonBodyParams.put("FromDepth", 0)
            jsonBodyParams.put("ToDepth", 100)
            jsonBodyParams.put("PageNo", pageIndex)
            jsonBodyParams.put("PageSize", pageSize)
            val requestBody = jsonBodyParams.toString()
            /*------------------------------  CALLING WEBSERVICE  ----------------------------------*/
            val request =
                GsonRequest("https://jewelry-store.example/api/AppRestApi/App_GetDiamondList",
                    Request.Method.POST,
                    CommonResponseData::class.java,
                    headersV1,
                    null,
                    requestBody,
                    { data ->
                        when (data.responseCode) {
                            "000" -> {
                            }
                            "111" -> {
                                // Success dismisses the dialog before parsing, so the dialog is
                                // already gone even if the parse that follows throws.
                                if (mProgressDialog.isShowing) {
                                    mProgressDialog.dismiss()
                                }
                                // responseData is turned back into JSON and parsed again, so the
                                // loosely typed payload becomes a DiamondListModel.
                                val dataBean = Gson().fromJson(Gson().toJson(data.responseData),DiamondListModel::class.java)
                                showLog("e", "Countvalue", dataBean.count.toString())
                                showLog("e", "ListSize", dataBean.dtDiamondList.toString())
                                // A new adapter is built for each successful page, so it replaces
                                // the list shown before instead of adding to it.
                                adapterDiamondlist = AdapterDiamondlist(this, dataBean.dtDiamondList, this)
                                binding.rvDiamondList.adapter = adapterDiamondlist
                                binding.rvDiamondList.layoutManager=LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                            }
                            "222" -> {
                                if (mProgressDialog.isShowing) {
                                    mProgressDialog.dismiss()
                                }
                                // Code 222 shows the server-not-found message from resources.
                                customToast(this, getString(R.string.server_not_found))
                            }

                            "333" -> {
                                if (mProgressDialog.isShowing) {
                                    mProgressDialog.dismiss()
                                }
                            }
                        }
                    },
                    { e ->
                        e.printStackTrace()
                    })
            // Retry timing comes from the app-wide default policy in CommonMethodConstant.
            request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton
                .getInstance(this).addToRequestQueue(request)
        } catch (e: Exception) {
            // Only exceptions thrown while building or queueing the request land here. Server
            // failures arrive in the error lambda instead.
            e.printStackTrace()
        }
    }

    /**
     * Configures the five stepped sliders from the current lists. The step count is one less than
     * the entry count, so 5 grades give 4 steps under 5 tick labels. setProgress(0f, 100f) puts
     * the thumbs at both ends, and mapProgressToIndex relies on that 0 to 100 scale when it reads
     * the thumbs back.
     */
    private fun setAllSeekbarValue() {
        val seekbarValueCut = arraylistOfCut.toTypedArray<CharSequence>()
        val seekbarValueColor = arraylistOfColor.toTypedArray<CharSequence>()
        val seekbarValueClarity = arraylistOfClarity.toTypedArray<CharSequence>()
        val seekbarValueSymmentry = arraylistOfSymmetry.toTypedArray<CharSequence>()
        val seekbarValuePolish = arraylistOfPolish.toTypedArray<CharSequence>()

        binding.rangeCut.apply {
            setSteps(seekbarValueCut.size - 1)
            setProgress(0f, 100f)
            setTickMarkTextArray(seekbarValueCut)
            invalidate()
        }

        binding.rangeColor.apply {
            setSteps(seekbarValueColor.size - 1)
            setProgress(0f, 100f)
            setTickMarkTextArray(seekbarValueColor)
            invalidate()
        }

        binding.rangeClarity.apply {
            setSteps(seekbarValueClarity.size - 1)
            setProgress(0f, 100f)
            setTickMarkTextArray(seekbarValueClarity)
            invalidate()
        }

        binding.rangeSymmetry.apply {
            setSteps(seekbarValueSymmentry.size - 1)
            setProgress(0f, 100f)
            setTickMarkTextArray(seekbarValueSymmentry)
            invalidate()
        }

        binding.rangePolish.apply {
            setSteps(seekbarValuePolish.size - 1)
            setProgress(0f, 100f)
            setTickMarkTextArray(seekbarValuePolish)
            invalidate()
        }
    }

    /**
     * Attaches one listener to each stepped slider. Each listener turns the left and right thumb
     * progress into list indices through mapProgressToIndex and stores the two entries as that
     * slider's from/to Pair, which Submit later sends. Only onRangeChanged does work; the touch
     * callbacks are left empty.
     */
    private fun seekbarValueListener() {
        binding.rangeCut.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                p0: com.jaygoo.widget.RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                p3: Boolean
            ) {
                // With five cut grades maxIndex is 4. A left thumb at 0 maps to the first grade
                // and a right thumb at 100 maps to the last, which is why untouched thumbs cover
                // the whole list.
                val maxIndex = arraylistOfCut.size - 1
                val fromIndex = mapProgressToIndex(leftValue, maxIndex)
                val toIndex = mapProgressToIndex(rightValue, maxIndex)

                val fromValue = arraylistOfCut[fromIndex]
                val toValue = arraylistOfCut[toIndex]

                selectedFromToRangeCut = Pair(fromValue, toValue)
                Log.e("setAllSeekbarValue", "arraylistOfCut: fromValue-> $fromValue fromValue-> $toValue")
            }

            override fun onStartTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}
        })
        binding.rangeColor.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                p0: com.jaygoo.widget.RangeSeekBar?, leftValue: Float, rightValue: Float, p3: Boolean
            ) {
                // Same mapping as for cut, applied to the color list and stored in
                // selectedFromToRangeColor.
                val maxIndex = arraylistOfColor.size - 1
                val fromIndex = mapProgressToIndex(leftValue, maxIndex)
                val toIndex = mapProgressToIndex(rightValue, maxIndex)

                val fromValue = arraylistOfColor[fromIndex]
                val toValue = arraylistOfColor[toIndex]

                selectedFromToRangeColor = Pair(fromValue, toValue)
                Log.e("setAllSeekbarValue", "arraylistOfColor: fromValue-> $fromValue fromValue-> $toValue")
            }

            override fun onStartTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}
        })
        binding.rangeClarity.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                p0: com.jaygoo.widget.RangeSeekBar?, leftValue: Float, rightValue: Float, p3: Boolean
            ) {
                val maxIndex = arraylistOfClarity.size - 1
                val fromIndex = mapProgressToIndex(leftValue, maxIndex)
                val toIndex = mapProgressToIndex(rightValue, maxIndex)

                val fromValue = arraylistOfClarity[fromIndex]
                val toValue = arraylistOfClarity[toIndex]

                selectedFromToRangeClarity = Pair(fromValue, toValue)
                Log.e("setAllSeekbarValue", "arraylistOfClarity: fromValue-> $fromValue fromValue-> $toValue")
            }

            override fun onStartTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}
        })
        binding.rangeSymmetry.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                p0: com.jaygoo.widget.RangeSeekBar?, leftValue: Float, rightValue: Float, p3: Boolean
            ) {
                val maxIndex = arraylistOfSymmetry.size - 1
                val fromIndex = mapProgressToIndex(leftValue, maxIndex)
                val toIndex = mapProgressToIndex(rightValue, maxIndex)

                val fromValue = arraylistOfSymmetry[fromIndex]
                val toValue = arraylistOfSymmetry[toIndex]

                selectedFromToRangeSymmetry = Pair(fromValue, toValue)
                Log.e("setAllSeekbarValue", "rangeSymmetry: fromValue-> $fromValue fromValue-> $toValue")
            }

            override fun onStartTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}
        })
        binding.rangePolish.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                p0: com.jaygoo.widget.RangeSeekBar?, leftValue: Float, rightValue: Float, p3: Boolean
            ) {
                val maxIndex = arraylistOfPolish.size - 1
                val fromIndex = mapProgressToIndex(leftValue, maxIndex)
                val toIndex = mapProgressToIndex(rightValue, maxIndex)

                val fromValue = arraylistOfPolish[fromIndex]
                val toValue = arraylistOfPolish[toIndex]

                selectedFromToRangePolish = Pair(fromValue, toValue)
                Log.e("setAllSeekbarValue", "arraylistOfPolish: fromValue-> $fromValue fromValue-> $toValue")
            }

            override fun onStartTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: com.jaygoo.widget.RangeSeekBar?, isLeft: Boolean) {}
        })
    }

    /**
     * Rounds a 0 to 100 progress to the nearest step. With stepCount 3 the step is 33.33: progress
     * 40 gives (40 + 16.67) / 33.33 = 1.7, truncated to 1, and 60 gives 2.3, truncated to 2.
     * Values at or past the ends snap to 0 or stepCount. A stepCount of 0 maps every progress to
     * 0. A negative stepCount, which comes from an empty list, makes coerceIn throw
     * IllegalArgumentException.
     */
    fun mapProgressToIndex(progress: Float, stepCount: Int): Int {
        val index = when {
            progress <= 0f -> 0
            progress >= 100f -> stepCount
            else -> {
                val stepSize = 100f / stepCount
                ((progress + stepSize / 2) / stepSize).toInt()
            }
        }
        return index.coerceIn(0, stepCount)
    }

    //    =========================================     ----  COMMON METHOD FOR SHAPE CLICK LISTNER    ---   ==========================================================================
    private fun manageShapeListener() {
        // Initialize buttons
        initializeButton(binding.imgRound, "Round")
        // Running this again, as Reset does, returns all ten buttons to white and unpressed and
        // replaces their click listeners. It does not touch mSelectedShapeList, so callers clear
        // that list themselves.
        initializeButton(binding.imgPear, "Pear")
        initializeButton(binding.imgPrincess, "Princess")
        initializeButton(binding.imgMarquise, "Marquise")
        initializeButton(binding.imgOval, "Oval")
        initializeButton(binding.imgRadiant, "Radiant")
        initializeButton(binding.imgEmerald, "Emerald")
        initializeButton(binding.imgHeart, "Heart")
        initializeButton(binding.imgCushion, "Cushion")
        initializeButton(binding.imgAsscher, "Asscher")
    }

    /**
     * Puts one shape button in its unpressed state and sends its clicks through toggleBackground.
     * After each toggle the joined string is rebuilt from the list: pressing Round then Pear gives
     * "Round, Pear", and pressing Round again leaves "Pear".
     */
    private fun initializeButton(button: ImageView, shapeName: String) {
        button.setBackgroundResource(R.drawable.bg_square_round_white)
        buttonStates[button] = false
        button.setOnClickListener {
            toggleBackground(button, shapeName)
            mSelectedShapeString = mSelectedShapeList.joinToString(separator = ", ")
            Log.e("initializeButton", "mSelectedShapeList : " + mSelectedShapeList.toList().toString()+ "\n-->"+mSelectedShapeString )
        }
    }

    /**
     * Flips the stored pressed state of the button. A pressed button turns white and drops its
     * name, and an unpressed one turns gray and adds it. A button missing from buttonStates counts
     * as unpressed. The list and the map change together, so each name appears at most once and
     * matches its flag.
     */
    private fun toggleBackground(button: ImageView, shapeName: String) {
        val backgroundResource: Int
        val isPressed = buttonStates[button] ?: false

        if(isPressed){
            backgroundResource = R.drawable.bg_square_round_white
            mSelectedShapeList.remove(shapeName)
        }else {
            backgroundResource = R.drawable.bg_square_round_gray
            mSelectedShapeList.add(shapeName)
        }
        button.setBackgroundResource(backgroundResource)
        buttonStates[button] = !isPressed
    }

    /**
     * Clears isHomeShow so that coming back from a screen opened on top allows tab repainting
     * again. It then installs a fresh drawer listener, which replaces any earlier one.
     */
    override fun onResume() {
        super.onResume()
        isHomeShow = false
        /* Reselect the diamond tab while the drawer is closing */
        binding.drawerLayoutActMain.setDrawerListener(object : DrawerLayout.DrawerListener {
            // Holds the previous slide offset. It starts at 0 for each new listener, so the first
            // slide event after a resume is never treated as closing.
            private var last = 0f

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // A falling offset, for example 0.8 after 0.9, means the drawer is moving shut.
                if (slideOffset < last) {
                    if (!isHomeShow) {
                        navigationClickChange(1)
                    }
                }
                last = slideOffset
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
    }

}
