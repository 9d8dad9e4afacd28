/*
 * Shows one jewellery item. It posts the order ids from the launching intent to the product
 * details service, and on response code "111" fills the image carousel, weight and stone texts,
 * several item lists, and one radio group each for metal quality, metal tone, diamond quality,
 * diamond tone and certification. Checking a metal or diamond option posts to the matching change
 * service, and a metal change reply replaces the ids that later requests send. Add to cart, buy
 * now and the wishlist heart post the on-screen quantity, size, rhodium, hallmark and certificate
 * choices to the add-to-cart service.
 */
package com.talvazo.sheetal.activity

import alirezat775.lib.carouselview.Carousel
import alirezat775.lib.carouselview.CarouselLazyLoadListener
import alirezat775.lib.carouselview.CarouselListener
import alirezat775.lib.carouselview.CarouselView
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterDiamondDetails
import com.talvazo.sheetal.adapter.AdapterProductSize
import com.talvazo.sheetal.adapter.AdapterRecentlyView
import com.talvazo.sheetal.adapter.AdapterRelatedProduct
import com.talvazo.sheetal.adapter.AdapterVersion
import com.talvazo.sheetal.adapter.SampleAdapter
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.curvedBottomNaviagtion.gone
import com.talvazo.sheetal.curvedBottomNaviagtion.visible
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.customeview.MultiLineRadioGroup1
import com.talvazo.sheetal.customeview.TouchImageViewJava
import com.talvazo.sheetal.databinding.ActivityProductDetailsBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.SampleModel
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.productdetails.ProductDetailsResponce
import com.talvazo.sheetal.ui.model.metalchangdata.metalchagesResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Serves three roles. It is the click listener for every button wired in clickMethods. It is
 * passed as the callback argument to each of the five list adapters, whose taps arrive in
 * onMethodItemTypeCallback. It also receives the cart and wishlist counts that
 * CommonMethodConstant.callingCartCount reports.
 */
class ProductDetailsActivity : BaseActivity(), View.OnClickListener, AdapterItemTypeCallBack, CartWishListCountCallback {
    private var adapterDiamondDetailsList: AdapterDiamondDetails? = null
    /**
     * Only the size branch of onClick creates this, and it does so anew each time the size sheet
     * opens. Callback type 1 calls notifyItemChanged on it for the tapped row.
     */
    private var adapterProductSize: AdapterProductSize? = null
    /**
     * Callback type 4 reads the tapped entry from this adapter's listOfVersion, not from the
     * shared CommonMethodConstant.listOfRecentlyView.
     */
    private var adapterRecentlyView: AdapterRecentlyView? = null
    private var adapterRelatedProduct: AdapterRelatedProduct? = null
    private var adapterVersion: AdapterVersion? = null
    /**
     * Comes from the first jewel detail when that value is non-null, and is replaced by a non-null
     * baseMetalId from a metal change reply. It is sent as BaseMetalId to the metal change service
     * and is also passed to the diamond change call.
     */
    private var baseMetalIdValue = 0
    lateinit var binding: ActivityProductDetailsBinding
    /**
     * The three bottom sheets are created once in onCreate and reused. Each time a sheet opens,
     * setContentView runs again, so its views and click listeners are new on every opening.
     */
    private var bottomHallMarkseDialog: BottomSheetDialog? = null
    private var bottomRhodiumDialog: BottomSheetDialog? = null
    private var bottomSizeDialog: BottomSheetDialog? = null
    lateinit var carousel: Carousel
    private var cartItemCount = 0
    private var isDimQlyData = false
    /**
     * Passed into selectHallMark when the sheet opens. Taps inside the sheet set it directly, so a
     * tap is kept even if the sheet is closed without Select.
     */
    var isHallMarksSelection = false
    /**
     * Picks the toast shown after a metal change reply: true gives the quality message, false the
     * tone message. Quality and certification checks set it to true, and tone checks set it to
     * false.
     */
    private var isMetalQlyData = false
    /**
     * Buy Now sets this flag, and a successful add-to-cart reply then opens the cart and clears
     * the flag before the start. The Add to Cart and wishlist taps leave it unchanged.
     */
    var isbuyClikc = false
    private var itemSizeId = 0
    private var mHeight = 0
    /**
     * Screen width in pixels, read in onCreate. Radio button widths are derived from it. For
     * example, a width of 1080 gives 1080 / 4 - 65 = 205 px for quality buttons and 1080 / 3 - 75
     * = 285 px for metal tone buttons.
     */
    private var mWidth = 0
    /**
     * onCreate sets each of these lists except productVersionList to an empty ArrayList. Every
     * "111" details response then points them at the response's lists. productVersionList is first
     * assigned by that response.
     */
    lateinit var productCertificationList: List<ProductDetailsResponce.Certification>
    lateinit var productDiamondDetailsList: List<ProductDetailsResponce.DiamondDetails>
    lateinit var productDiamondQlyList: List<ProductDetailsResponce.DiamondQly>
    lateinit var productDiamondToneList: List<ProductDetailsResponce.DiamondTone>
    lateinit var productImgList: List<ProductDetailsResponce.ZoomImages>
    lateinit var productJewelDetailsList: List<ProductDetailsResponce.JewelDetails>
    lateinit var productMetalQlyList: List<ProductDetailsResponce.MetalQly>
    lateinit var productMetalToneList: List<ProductDetailsResponce.MetalTone>
    lateinit var productSimiler: List<ProductDetailsResponce.Similer>
    lateinit var productSizeList: List<ProductDetailsResponce.Size>
    lateinit var productStoneList: List<ProductDetailsResponce.StoneDetails>
    lateinit var productVersionList: List<ProductDetailsResponce.BindParentStyle>
    /**
     * Diamond quality and tone numbers, set only by checks in the two diamond groups. Both are
     * sent together on every diamond change request, so each request carries the latest of both.
     */
    private var replaceDiamQlyNo = 0
    private var replaceDiamToneNo = 0
    /**
     * Metal quality number sent as ReplaceMetalQlyNo. It is set from the id of a checked quality
     * button, which is that option's qlyNo, and again from the metalQlyNo of a metal change reply.
     */
    private var replaceMetalQlyNo = 0
    /**
     * Set from the first jewel detail's rawNo when non-null, and from a metal change reply. Both
     * change services receive it as ReplaceMetalRawNo.
     */
    private var replaceMetalRawNo = 0
    /**
     * Metal tone number, set by the tone group and by a metal change reply. Because the quality
     * and tone numbers both persist, a quality change also resends the last tone number, and the
     * reverse holds too.
     */
    private var replaceMetalToneNo = 0
    private var shortOrderNo = 0
    /**
     * Read by the carousel's lazy-load callback, which logs once and then sets this to false.
     * Later onLoadMore calls do nothing, and no extra page is ever fetched.
     */
    private var hasNextPage = true

    var comeFromValue = ""
    /**
     * These three are read from the launching intent. orderItemType is also sent as Type and shown
     * in txtOrderType. orderItemUniqueId keeps the launching value even after a recently viewed
     * reload, and the diamond change service receives it.
     */
    var orderUniqueId = ""
    var orderItemUniqueId = ""
    var orderItemType = ""
    /**
     * Ends as -1 when the extra is absent. onCreate reads it with getInt, which gives 0 when
     * missing, and initView then reads it again with a default of -1. It is handed back to
     * ProductListActivity on back.
     */
    var sortOrderValue = -1
    /**
     * The category and collection names are passed on when starting the product list, the cart and
     * the wishlist screens.
     */
    var productCategoryName = ""
    var productCollectionName = ""
    /**
     * Sent as Rhodium by every add-to-cart request. It stays "" until the rhodium sheet has been
     * opened once, and opening the sheet sets it even without Select.
     */
    var rhodiumvalue = ""
    /**
     * Sent as Hallmark by every add-to-cart request. Like rhodiumvalue, it is set as soon as the
     * hallmark sheet opens.
     */
    var hallmarkValue = ""
    /**
     * Drives the txtQtyValue text and never drops below 1. Only that text reaches the server, as
     * Qty.
     */
    var qty = 1
    private var productQtyValue = 1
    /**
     * Gates for the option groups' check listeners. While a gate the listener reads is true, a
     * check only records the id and sends no request. The details response sets all five to true
     * before building the groups and to false after.
     */
    private var isFirstTimeDiamQly = true
    private var isFirstTimeDiamTone = true
    private var isFirstTimeGoldColor = true
    private var isFirstTimeGoldQly = true
    private var isFirstTimeCertificat = true
    /**
     * Set by callback type 1 when a size row is tapped. The name is copied to btnSize on Select,
     * and the id is sent as ItemSizeId by Add to Cart and Buy Now. Because both are stored at tap
     * time, closing the sheet without Select still keeps the tapped id.
     */
    private var selectedItemSize = ""
    private var ItemSizeIdValue = ""
    /**
     * The watch id and item id come from the first jewel detail and are overwritten by each metal
     * change reply, so later metal changes and cart requests use the reply's ids.
     */
    private var orderWatchIDValue: String = ""
    private var orderItemUniqueIdValue: String = ""
    /**
     * Starts from the jewel's certId, or 0 when that is null, and the certification group changes
     * it. Only the Add to Cart button sends this value. Buy Now and the wishlist heart send the
     * jewel's own certId.
     */
    private var certIdValue = 0
    /**
     * The rate chart and labour chart ids are set from the details response and from metal change
     * replies, and both change services send them.
     */
    private var rateChartIdValue: String = ""
    private var labourChartIdValue: String = ""
    /**
     * Text for the gold color, purity, approximate weight and size fields, taken from the first
     * jewel detail. The display code falls back to "N/A" when one is empty.
     */
    private var goldColor: String = ""
    private var goldPurity: String = ""
    private var approxWt: String = ""
    private var jewelDetailsSize: String = ""
    /**
     * Read from the backProductList extra. When it is "3" or "4", onBackPressed returns to the
     * product list with that same flag.
     */
    var backFrommain: String = ""
    /**
     * Last tapped rhodium choice, "1", "2" or "3", and "" before any tap. selectRhodium receives
     * it, so the sheet reopens highlighting the last tap.
     */
    var isRodioumSelection = ""
    /**
     * Holds -1 until a size row is tapped, and then that row's position. It is given to
     * AdapterProductSize each time the size sheet opens.
     */
    var selectedSizePosition = -1
    val TAG = javaClass.name

    /**
     * The order is fixed: the binding must exist before the extras are read, and the lists, width
     * and sheets must be ready before initView queues the details request and imageDetailsView
     * builds the carousel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setDefaultNightMode is process-wide in AppCompat, so this forces the light theme for
        // every activity, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


        // Needs an extras bundle holding the strings OrderUniqueId, OrderItemUniqueId and
        // OrderItemType. The !! and the as String casts throw when the bundle or any of these
        // strings is missing.
        orderUniqueId = intent.extras!!.getString("OrderUniqueId") as String
        orderItemUniqueId = intent.extras!!.getString("OrderItemUniqueId") as String
        orderItemType = intent.extras!!.getString("OrderItemType") as String
        sortOrderValue = intent.extras!!.getInt("ShortOrderValue")
        comeFromValue = intent.extras!!.getString("CategoryName", "")
        backFrommain = intent.extras!!.getString(CommonMethodConstant.backProductList, "")
        // The lists start empty so that the first response's isEmpty test on productImgList has a
        // list to check.
        productImgList = ArrayList()
        productJewelDetailsList = ArrayList()
        productMetalQlyList = ArrayList()
        productMetalToneList = ArrayList()
        productDiamondDetailsList = ArrayList()
        productDiamondQlyList = ArrayList()
        productDiamondToneList = ArrayList()
        productCertificationList = ArrayList()
        productSizeList = ArrayList()
        productStoneList = ArrayList()
        productSimiler = ArrayList()


        // Only the width is used later, to size the radio buttons in the five option groups.
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        mHeight = displaymetrics.heightPixels
        mWidth = displaymetrics.widthPixels

        // The three sheets are built here once and reused for every opening.
        bottomHallMarkseDialog = BottomSheetDialog(this)
        bottomRhodiumDialog = BottomSheetDialog(this)
        bottomSizeDialog = BottomSheetDialog(this)
        // initView queues the details request before imageDetailsView creates the carousel. Volley
        // delivers responses on the main thread after onCreate returns, so carousel is already set
        // when the response adds images to it.
        initView()
        clickMethods()
        imageDetailsView()
    }

    /**
     * Every button hands its taps to onClick, which tells them apart by comparing the tapped view
     * with the binding's views.
     */
    private fun clickMethods() {
        binding.btnRemoveQty.setOnClickListener(this@ProductDetailsActivity)
        binding.btnAddQty.setOnClickListener(this@ProductDetailsActivity)
        binding.btnHallMark.setOnClickListener(this@ProductDetailsActivity)
        binding.imgMainWishList.setOnClickListener(this@ProductDetailsActivity)
        binding.btnRhodium.setOnClickListener(this@ProductDetailsActivity)
        binding.toolbarProductDetails.imgCart.setOnClickListener(this@ProductDetailsActivity)
        binding.toolbarProductDetails.imgMainHome.setOnClickListener(this@ProductDetailsActivity)
        binding.toolbarProductDetails.imgWishList.setOnClickListener(this@ProductDetailsActivity)
        binding.toolbarProductDetails.imgNotification.setOnClickListener(this@ProductDetailsActivity)
        binding.toolbarProductDetails.btnBack.setOnClickListener(this@ProductDetailsActivity)
        binding.btnAddToCart.setOnClickListener(this@ProductDetailsActivity)
        binding.btnBuyNow.setOnClickListener(this@ProductDetailsActivity)
        binding.btnSize.setOnClickListener(this@ProductDetailsActivity)
    }

    /**
     * Starts two requests: the cart and wishlist count, whose answer arrives in
     * onMethodCartWishCountCallback, and the product details for the intent's ids.
     */
    private fun initView() {
        // Builds and starts a spinner drawable in the accent color and hands it to
        // CommonMethodConstant.initRequestOptions before any image request in the response runs.
        val progressDrawable = CircularProgressDrawable(this)
        progressDrawable.strokeWidth = 5f
        progressDrawable.centerRadius = 30f
        progressDrawable.progressRotation = .5f
        progressDrawable.setColorSchemeColors(ContextCompat.getColor(this, pub.devrel.easypermissions.R.color.colorAccent))
        progressDrawable.start()
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)



        productCategoryName = intent.extras!!.getString("CategoryName", "")
        productCollectionName = intent.extras!!.getString(CommonMethodConstant.keyCollectionName, "")
        // Reads the extra again with a default of -1, so the value from onCreate, which is 0 when
        // the extra is missing, is replaced here.
        sortOrderValue = intent.extras!!.getInt("ShortOrderValue", -1)
        Log.e("ProductListValue", CommonMethodConstant.productCollectionName.toString())
        CommonMethodConstant.showLog("e", "ProductDetailsCat", productCategoryName)

        CommonMethodConstant.initRequestOptions(progressDrawable)
        // Uses the intent's ids. Callback type 4 calls the same method with the ids of a recently
        // viewed item.
        callingProductDetailsService(orderUniqueId, orderItemUniqueId)
        binding.btnRhodium.text = "Select Rodhium"

    }

    /**
     * Shows the progress dialog and posts the ids, user and item type. Response codes "000",
     * "222", "333" and "111" each dismiss the dialog, and any other code matches no branch. A
     * Volley error dismisses the dialog and shows the volley error string.
     */
    private fun callingProductDetailsService(orderUniqueId: String, orderItemUniqueId: String) {
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept-language"] = "EN"
        headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        headers["Accept"] = "application/json"
        val params = JSONObject()
        params.put("OrderUniqueId", orderUniqueId)
        params.put("OrderItemUniqueId", orderItemUniqueId)
        // The user id is read from CommonMethodConstant's shared state when the request is built.
        params.put("UserId", CommonMethodConstant.userId)
        params.put("Type", orderItemType)

        val request: GsonRequest<CommonResponseData> = object : GsonRequest<CommonResponseData>(
            "https://jewels.example/api/AppRestApi/App_ProductDetails", Method.POST,
            CommonResponseData::class.java, headers, null,
            params.toString(), { response: CommonResponseData? ->
                try {
                    // A null response throws at the !!, and the outer catch prints it.
                    when (response!!.responseCode) {
                        "000" -> {
                            // For "000", the response's data is shown as toast text.
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this@ProductDetailsActivity, response.responseData.toString())
                        }

                        "222" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            // For "222", a fixed string resource is shown instead of the server's
                            // data.
                            CommonMethodConstant.customToast(this, resources.getString(R.string.str_222))
                        }

                        "333" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            // For "333", the server's data is shown, the same as for "000".
                            CommonMethodConstant.customToast(this@ProductDetailsActivity, response.responseData.toString())
                        }

                        "111" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            try {
                                val responseType = object : TypeToken<ProductDetailsResponce?>() {}.type
                                // responseData arrives loosely typed. It is turned back into JSON
                                // text and read again by Gson into the typed
                                // ProductDetailsResponce.
                                val jsonObjectAsJson = Gson().toJson(response.responseData)
                                val data = Gson().fromJson(jsonObjectAsJson, ProductDetailsResponce::class.java)

                                // On a reload, the previous image list is emptied in place before
                                // the field is pointed at the new list.
                                if (!productImgList.isEmpty()) {
                                    (productImgList as MutableList<ProductDetailsResponce.ZoomImages>).clear()
                                    (productImgList as MutableList<ProductDetailsResponce.ZoomImages>).clear()
                                }


                                // Every list field now refers to the response's lists, which the
                                // option builders and adapters below read.
                                productImgList = data.zoomImages
                                productJewelDetailsList = data.jewelDetailsList
                                productMetalQlyList = data.metalQlyList
                                productMetalToneList = data.metalToneList
                                productDiamondQlyList = data.diamondQlyList
                                productDiamondToneList = data.diamondToneList
                                productDiamondDetailsList = data.diamondDetailsList
                                productCertificationList = data.ceertificationList
                                productVersionList = data.bindParentStyle
                                productSizeList = data.sizeList
                                productStoneList = data.stoneDetailsList
                                productSimiler = data.similerJewellList


                                // Adds one SampleModel built from the whole image list to the
                                // carousel created in imageDetailsView.
                                carousel!!.add(SampleModel(productImgList))
                                // Every successful load appends its first jewel detail, so repeat
                                // views of one style pile up in the shared list until the code
                                // below removes duplicates. If the jewel list is empty, the [0]
                                // access throws and the inner catch shows "Something went wrong".
                                CommonMethodConstant.listOfRecentlyView.add(productJewelDetailsList[0])


                                // Each section is shown only when its list has entries, for
                                // example a response with no metal tones hides llGoldColor.
                                binding.llGoldColor.visibility = if (!productMetalToneList.isEmpty()) View.VISIBLE else View.GONE
                                binding.linerVersionValue.visibility = if (!productVersionList.isEmpty()) View.VISIBLE else View.GONE
                                binding.llDmndQuality.visibility = if (!productDiamondQlyList.isEmpty()) View.VISIBLE else View.GONE
                                // setDiamondToneData never makes rgDmndTone visible itself, so
                                // both the wrapper and the group are shown here.
                                if (!productDiamondToneList.isEmpty()) {
                                    binding.llDmndTone.visibility = View.VISIBLE
                                    binding.rgDmndTone.visibility = View.VISIBLE
                                } else binding.llDmndTone.visibility = View.GONE

                                // The related section is always hidden here, even though its
                                // adapter is still built below.
                                binding.containerReleted.visibility = View.GONE
                                // The append above leaves at least one entry, so this always shows
                                // the recently viewed strip.
                                binding.containerRecentView.visibility = if (!CommonMethodConstant.listOfRecentlyView.isEmpty()) View.VISIBLE else View.GONE


                                // The stone block is hidden only when both weight and pieces are
                                // zero. A weight of 0.0 with 2 pieces still shows it.
                                if (productJewelDetailsList[0].colorStoneWt == 0.0 && productJewelDetailsList[0].colorStonePcs == 0) {
                                    binding.stoneLayout.gone()
                                } else {
                                    binding.stoneLayout.visible()
                                }

                                // A zero stone weight shows "0.000". Any other weight goes through
                                // the shared decimal format.
                                if (productJewelDetailsList[0].colorStoneWt == 0.0) {
                                    binding.txtstnWt.text = "0.000"
                                } else {
                                    binding.txtstnWt.text = productJewelDetailsList.get(0).colorStoneWt.let { CommonMethodConstant.decimalPoint(applicationContext).format(it).toString() }
                                }




                                if (productJewelDetailsList[0].colorStoneName.toString().isEmpty()) {
                                    binding.txtstneQlty.text = " - "
                                } else {
                                    binding.txtstneQlty.text = productJewelDetailsList.get(0).colorStoneName.toString()
                                }
                                // Zero pieces shows "-". Any other count is shown as its number.
                                if (productJewelDetailsList.get(0).colorStonePcs != null && productJewelDetailsList.get(0).colorStonePcs == 0) {
                                    binding.txtstnPcs.text = "-"
                                } else {
                                    binding.txtstnPcs.text = productJewelDetailsList.get(0).colorStonePcs.toString()
                                }




                                if (productJewelDetailsList[0].dmndQly.isNullOrEmpty()) {
                                    binding.txtDmnsQlty.text = "-"
                                } else {
                                    binding.txtDmnsQlty.text = productJewelDetailsList.get(0).dmndQly.toString()
                                }
                                // A zero diamond weight shows "0.000". Otherwise the raw toString
                                // is used, so 0.25 shows "0.25" here, while txtDimWtValue below
                                // shows the formatted value with " cts".
                                if (productJewelDetailsList[0].dmndWt == 0.0) {
                                    binding.txtDmnsWeight.text = "0.000"
                                } else {
                                    binding.txtDmnsWeight.text = productJewelDetailsList.get(0).dmndWt.toString()
                                }
                                // Zero diamond pieces shows "-". Otherwise the count gets " pcs",
                                // for example "12 pcs".
                                if (productJewelDetailsList.get(0).dmndPcs != null && productJewelDetailsList.get(0).dmndPcs == 0) {
                                    binding.txtDmnsPcs.text = "-"
                                } else {
                                    binding.txtDmnsPcs.text = productJewelDetailsList.get(0).dmndPcs.toString() + " pcs"
                                }

                                if (productJewelDetailsList[0].diamondToneName.isNullOrEmpty()) {
                                    binding.txtDmnsTone.text = "-"
                                } else {
                                    binding.txtDmnsTone.text = productJewelDetailsList.get(0).diamondToneName.toString()
                                }


                                // Gross weight and diamond weight use the shared decimal format,
                                // with " gms" and " cts" appended.
                                binding.txtGoldWtValue.text = CommonMethodConstant.decimalPoint(applicationContext).format(productJewelDetailsList.get(0).grossWt) + " gms"
                                binding.txtDimWtValue.text = CommonMethodConstant.decimalPoint(applicationContext).format(productJewelDetailsList.get(0).dmndWt) + " cts"
                                binding.txtStyleCodeValue.text = productJewelDetailsList.get(0).styleCode

                                binding.txtOrderType.text = orderItemType

                                // Copies the first jewel detail's ids into fields that later
                                // requests read: the watch id and cert id for cart calls, and the
                                // chart ids, base metal and raw number for the change services.
                                goldColor = productJewelDetailsList[0].metalToneName.toString()
                                goldPurity = productJewelDetailsList[0].metalQly.toString()
                                orderWatchIDValue = productJewelDetailsList[0].orderWatchId.toString()
                                orderItemUniqueIdValue = productJewelDetailsList[0].orderItemUniqueId.toString()
                                certIdValue = productJewelDetailsList[0].certId ?: 0
                                labourChartIdValue = productJewelDetailsList[0].labourChartId.toString()
                                rateChartIdValue = productJewelDetailsList[0].rateChartId.toString()
                                // With ?:, a null rawNo or baseMetalId keeps the current field
                                // value, which after a reload is the previous item's value.
                                replaceMetalRawNo = productJewelDetailsList[0]?.rawNo ?: replaceMetalRawNo
                                baseMetalIdValue = productJewelDetailsList[0]?.baseMetalId ?: baseMetalIdValue
                                approxWt = CommonMethodConstant.decimalPoint(applicationContext).format(productJewelDetailsList.get(0).grossWt).toString()
                                jewelDetailsSize = productJewelDetailsList[0].productSize.toString()

                                // The version, related and diamond adapters are rebuilt on every
                                // response, and each gets this activity as its callback.
                                adapterVersion = AdapterVersion(this, productVersionList, this)
                                binding.rvVersion.adapter = adapterVersion
                                binding.rvVersion.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

                                adapterRelatedProduct = AdapterRelatedProduct(this, productSimiler, this)
                                binding.rvReletedView.adapter = adapterRelatedProduct
                                binding.rvReletedView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)


                                adapterDiamondDetailsList = AdapterDiamondDetails(this, productDiamondDetailsList, this)
                                binding.recyclerViewDiamondTheSet.adapter = adapterDiamondDetailsList
                                binding.recyclerViewDiamondTheSet.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)


                                // Recently viewed items, one per style code
                                val uniqueSet = HashSet<String?>()
                                // HashSet.add returns false for a style code already seen, so only
                                // the first entry per style code is kept, in the shared list's
                                // order. For example, A, B, A becomes A, B.
                                val uniqueVehicleList: MutableList<ProductDetailsResponce.JewelDetails> = ArrayList()

                                for (vehicle in CommonMethodConstant.listOfRecentlyView) {
                                    if (uniqueSet.add(vehicle.styleCode)) {
                                        uniqueVehicleList.add(vehicle)
                                    }
                                }

                                adapterRecentlyView = AdapterRecentlyView(this, uniqueVehicleList, this)
                                binding.rvRecentView.adapter = adapterRecentlyView
                                binding.rvRecentView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)


                                // The heart shows the selected icon only when isWishList is true.
                                // Null or false shows the plain icon.
                                if (data.jewelDetailsList[0].isWishList == true) {
                                    binding.imgMainWishList.setImageResource(R.drawable.ic_selected_wishlist)
                                } else {
                                    binding.imgMainWishList.setImageResource(R.drawable.wishlist)
                                }


                                // An empty text falls back to "N/A" for color, purity, weight and
                                // size.
                                if (!goldColor.isNullOrEmpty()) {
                                    binding.txtGoldColor.text = goldColor
                                } else {
                                    binding.txtGoldColor.text = "N/A"
                                }

                                if (!goldPurity.isNullOrEmpty()) {
                                    binding.txtGoldPurity.text = goldPurity
                                } else {
                                    binding.txtGoldPurity.text = "N/A"
                                }
                                if (!approxWt.isNullOrEmpty()) {
                                    binding.txtGApproxWeight.text = approxWt + " gms"
                                } else {
                                    binding.txtGApproxWeight.text = "N/A"
                                }

                                if (!jewelDetailsSize.isNullOrEmpty()) {
                                    binding.txtProductSize.text = jewelDetailsSize
                                } else {
                                    binding.txtProductSize.text = "N/A"
                                }


                                // The groups are built while the isFirstTime flags are true (set
                                // again here for a reload from recently viewed). Any check change
                                // fired during building only records the id and does not call a
                                // change service.
                                isFirstTimeDiamQly = true
                                // The five builders run here, while all gates are true, so checks
                                // fired during building only store ids.
                                isFirstTimeDiamTone = true
                                isFirstTimeGoldQly = true
                                isFirstTimeGoldColor = true
                                isFirstTimeCertificat = true
                                setMetalQlyData(productMetalQlyList)
                                setMetalToneData(productMetalToneList)
                                setDiamondQlyData(productDiamondQlyList)
                                setDiamondToneData(productDiamondToneList)
                                setCertificationData(productCertificationList)
                                CommonMethodConstant.showLog("e", "ResponseDetailsCertificats", productCertificationList.toString())


                                // Once the gates are false, a check in a metal group calls the
                                // metal change service, and a check in a diamond group calls the
                                // diamond change service.
                                isFirstTimeDiamQly = false
                                isFirstTimeDiamTone = false
                                isFirstTimeGoldQly = false
                                isFirstTimeGoldColor = false
                                isFirstTimeCertificat = false
                            } catch (ex: Exception) {
                                val err = ex.message
                                CommonMethodConstant.customToast(this, "Something went wrong")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error: VolleyError ->
                error.printStackTrace()
                // On a network or server error, the dialog is closed and the volley error string
                // is shown.
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_volley_error))
        }) {}
        // Applies the shared retry policy and queues the request on the app-wide Volley queue.
        request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(this).addToRequestQueue(request)
    }


    /**
     * The first branch starts ProductListActivity with flag "1" for a category outside a
     * collection container. Otherwise it uses flag "2" and also passes the collection name. When
     * backFrommain is "3" or "4", a single ProductListActivity start with that flag happens instead.
     */
    override fun onBackPressed() {
        // Example: backFrommain "" with category "Rings" outside a collection container returns
        // with flag "1". An empty category, or one inside a container, returns with flag "2".
        if (backFrommain != "3" && backFrommain != "4" && productCategoryName.isNotEmpty() && !CommonMethodConstant.isCollectionContainer) {
            val intent = Intent(this, ProductListActivity::class.java)
            intent.putExtra(CommonMethodConstant.backProductList, "1")
            intent.putExtra("CategoryName", productCategoryName)
            intent.putExtra("ShortOrderValue", sortOrderValue)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (backFrommain != "3" && backFrommain != "4") {
            val intent = Intent(this, ProductListActivity::class.java)
            intent.putExtra(CommonMethodConstant.backProductList, "2")
            intent.putExtra("CategoryName", productCategoryName)
            intent.putExtra(CommonMethodConstant.keyCollectionName, productCollectionName)
            intent.putExtra("ShortOrderValue", sortOrderValue)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
        // This second chain only matches when the first one did not, so exactly one
        // ProductListActivity start and one finish happen for any value.
        if (backFrommain == "3") {
            val intent = Intent(this@ProductDetailsActivity, ProductListActivity::class.java)
            intent.putExtra(CommonMethodConstant.backProductList, "3")
            intent.putExtra("ShortOrderValue", sortOrderValue)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (backFrommain == "4") {
            val intent = Intent(this@ProductDetailsActivity, ProductListActivity::class.java)
            intent.putExtra(CommonMethodConstant.backProductList, "4")
            intent.putExtra("CategoryName", productCategoryName)
            intent.putExtra(CommonMethodConstant.keyCollectionName, productCollectionName)
            intent.putExtra("ShortOrderValue", sortOrderValue)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    /**
     * Each call builds a new SampleAdapter and Carousel and points the carousel field at the new
     * one. Callback type 4 calls it before reloading, so the reloaded images go into a fresh
     * carousel.
     */
    fun imageDetailsView() {


        val adapter = SampleAdapter(this@ProductDetailsActivity)
        carousel = Carousel(this@ProductDetailsActivity, findViewById<CarouselView>(R.id.carousel_view), adapter)
        carousel!!.setOrientation(RecyclerView.HORIZONTAL, false)
        carousel!!.autoScroll(true, 5000, true)
        carousel!!.scaleView(true)
        // The lazy-load listener only logs once through hasNextPage and never adds items.
        carousel!!.lazyLoad(true, object : CarouselLazyLoadListener {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: CarouselView) {
                if (hasNextPage) {
                    Log.d(TAG, "load new item on lazy mode")
                    hasNextPage = false
                }
            }
        })

        // A tap on a carousel item opens the zoom dialog over the current productImgList, starting
        // at the carousel's current position.
        adapter.setOnClickListener(object : SampleAdapter.OnClick{
            override fun click(model: SampleModel) {
                openZoomImageDialog(productImgList, carousel.getCurrentPosition())
            }

        })

        // Position and scroll events are only logged.
        carousel!!.addCarouselListener(object : CarouselListener {
            override fun onPositionChange(i: Int) {
                Log.d(TAG, "currentPosition : $i")
            }

            override fun onScroll(dx: Int, dy: Int) {
                Log.d(TAG, "onScroll dx : $dx -- dy : $dy")
            }
        })
    }

    /**
     * Views are matched by identity against the binding's buttons. A view that matches nothing
     * does nothing.
     */
    override fun onClick(v: View?) {

        when (v) {
            binding.btnAddQty -> {
                // There is no upper bound. The text view, not qty, is what the cart request sends.
                qty++
                binding.txtQtyValue.setText(qty.toString())
            }

            binding.btnRemoveQty -> {

                // Decrement stops at 1, so a tap at 1 leaves the quantity unchanged.
                if (qty > 1) {
                    qty -= 1
                }
                binding.txtQtyValue.setText(qty.toString())
            }


            binding.btnHallMark -> {
                // Opens the hallmark sheet with the current choice preselected.
                selectHallMark(isHallMarksSelection)

            }

            binding.btnRhodium -> {
                // Opens the rhodium sheet on the last tapped choice.
                selectRhodium(isRodioumSelection)
            }


            binding.imgMainWishList -> {
                // Sends cartType "wishlist" with an empty size id, and uses the jewel's own certId
                // instead of the certification group's choice. Success with the wishlist message
                // marks the heart.
                var Watchid = orderWatchIDValue
                var orderUniqueId = productJewelDetailsList[0].orderUniqueId.toString()
                var orderItemId = productJewelDetailsList[0].orderItemUniqueId.toString()
                var certId = productJewelDetailsList[0].certId!!
                addToCartServiceCalling(Watchid, orderUniqueId, orderItemId, "", "wishlist", "", true, certId)

            }

            binding.btnAddToCart -> {
                try {
                    // The only cart call that sends certIdValue, so it reflects the certification
                    // group. The try only covers building the call, since the reply is handled
                    // later in the Volley listener.
                    addToCartServiceCalling(orderWatchIDValue, productJewelDetailsList[0].orderUniqueId.toString(), productJewelDetailsList[0].orderItemUniqueId.toString(), "", "AddToCart", ItemSizeIdValue, true, certIdValue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.btnBuyNow -> {
                // Sets the flag before the request, so a successful "Style is added in Cart..."
                // reply opens CartListActivity.
                isbuyClikc = true
                var Watchid = orderWatchIDValue
                var orderUniqueId = productJewelDetailsList[0].orderUniqueId.toString()
                var orderItemId = productJewelDetailsList[0].orderItemUniqueId.toString()
                var certId = productJewelDetailsList[0]?.certId!!
                addToCartServiceCalling(Watchid, orderUniqueId, orderItemId, "", "AddToCart", ItemSizeIdValue, true, certId)
            }

            binding.toolbarProductDetails.imgMainHome -> {
                // Goes home and finishes this screen, so back from home does not return here.
                val intent = Intent(this@ProductDetailsActivity, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }


            binding.toolbarProductDetails.btnBack -> {
                onBackPressed()
            }

            binding.toolbarProductDetails.imgCart -> {
                // The cart count is compared as the string "0". Any other text, including one not
                // yet loaded, opens the cart.
                if (CommonMethodConstant.cartCount == "0") {
                    CommonMethodConstant.customToast(this@ProductDetailsActivity, "Cart Is Empty....!!!")
                } else {
                    val intent = Intent(this@ProductDetailsActivity, CartListActivity::class.java)
                    intent.putExtra("From", "ProductDetails")
                    intent.putExtra("CategoryName", productCategoryName)
                    // The collection name is passed only inside a collection container. Otherwise
                    // it is sent as "".
                    if (CommonMethodConstant.isCollectionContainer) {
                        intent.putExtra(CommonMethodConstant.keyCollectionName, productCollectionName)
                    } else {
                        intent.putExtra(CommonMethodConstant.keyCollectionName, "")
                    }
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            binding.toolbarProductDetails.imgWishList -> {
                // Same string test as the cart. This branch finishes the screen after starting the
                // wishlist.
                if (CommonMethodConstant.wishListCount == "0") {
                    CommonMethodConstant.customToast(this@ProductDetailsActivity, "WishList Is Empty......!!!")
                } else {
                    val intent = Intent(this@ProductDetailsActivity, GetWishListDataActivity::class.java)
                    intent.putExtra("From", "ProductList")
                    intent.putExtra("CategoryName", productCategoryName)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
            }

            binding.toolbarProductDetails.imgNotification -> {
                // Opens notifications without finishing, so back returns here.
                val intent = Intent(this@ProductDetailsActivity, NotificationListActivity::class.java)
                intent.putExtra("From", "ItemSelect")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            binding.btnSize -> {
                // The layout is set anew on each opening, so the list, adapter and Select listener
                // are rebuilt with the current sizes and selected position.
                bottomSizeDialog!!.setContentView(R.layout.cell_dialog_productsize)
                val rvSelectSize = bottomSizeDialog!!.findViewById<RecyclerView>(R.id.rvSelectSize)
                val btnSelect = bottomSizeDialog!!.findViewById<TextView>(R.id.btnSelect)

                adapterProductSize = AdapterProductSize(this, productSizeList, this, selectedSizePosition)
                rvSelectSize?.adapter = adapterProductSize
                rvSelectSize?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

                // Select only copies the tapped size name to the button. The size id was already
                // stored when the row was tapped.
                btnSelect?.setOnClickListener {
                    binding.btnSize.text = selectedItemSize
                    bottomSizeDialog!!.dismiss()
                }
                bottomSizeDialog!!.show()
            }
        }

    }

    /**
     * Rebuilds the metal quality group from scratch. Each button's id is the option's qlyNo, so
     * the listener's checkedId is that number, and the button whose qlyNo equals the jewel's
     * metalQlyNo starts checked. An empty list hides the group.
     */
    private fun setMetalQlyData(metalQlyList: List<ProductDetailsResponce.MetalQly>) {
        if (!metalQlyList.isEmpty()) {
            binding.rgGoldQuality.removeAllViews()
            binding.rgGoldQuality.visibility = View.VISIBLE
            for (qlyList in metalQlyList) {
                // Example: a 1080 px wide screen gives each button 205 px plus 15 px side margins.
                val params = LinearLayout.LayoutParams(mWidth / 4 - 65, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(15, 0, 15, 0)
                val rdbtn = RadioButton(this)
                rdbtn.text = qlyList.qlyCode
                // A null qlyNo throws here, and the catch in the details response turns this into
                // a generic toast.
                rdbtn.id = qlyList.qlyNo!!
                rdbtn.layoutParams = params
                rdbtn.background = resources.getDrawable(R.drawable.radio_button_selector_for_jewel_kam)
                rdbtn.setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                rdbtn.setButtonDrawable(null)
                rdbtn.gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rdbtn.elevation = 4f
                }
                // Buttons are added only while the group has fewer children than the list has
                // entries. The group is emptied first, so a reload shows the new item's options.
                if (binding.rgGoldQuality.childCount <= metalQlyList!!.size - 1) {
                    // Preselects the option that matches the loaded item, for example the button
                    // for qlyNo 3 when the jewel's metalQlyNo is 3.
                    if (productJewelDetailsList[0].metalQlyNo == qlyList.qlyNo) {
                        CommonMethodConstant.showLog("e", "Same14", "IsSame")
                        rdbtn.isChecked = true
                    }
                    binding.rgGoldQuality.addView(rdbtn)
                }
                // The listener is set on every pass of the loop. Each pass replaces the previous
                // one with identical behavior, so one listener remains.
                binding.rgGoldQuality.setOnCheckedChangeListener(object : MultiLineRadioGroup1.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: MultiLineRadioGroup1, checkedId: Int) {
                        isMetalQlyData = true
                        replaceMetalQlyNo = checkedId
                        // While the gate is true, the check only stores the id and flag.
                        if (isFirstTimeGoldQly) {
                            isFirstTimeGoldQly = true
                        } else {
                            // Example: checking the button with id 3 while the tone number is 2
                            // sends ReplaceMetalQlyNo 3 and ReplaceMetalToneNo 2, plus the current
                            // watch, item, chart, base metal and raw ids.
                            callingMetalChangeService(orderWatchIDValue, orderItemUniqueIdValue, CommonMethodConstant.userId, rateChartIdValue, labourChartIdValue, baseMetalIdValue, replaceMetalRawNo, replaceMetalQlyNo, replaceMetalToneNo)
                        }
                        CommonMethodConstant.showLog("e", "SelectedValue", "MetalQlyData: $replaceMetalQlyNo")
                    }
                })
            }
        } else {
            binding.rgGoldQuality.visibility = View.GONE
        }
    }

    /**
     * Same build steps as the quality group, using toneNo as the button id and the jewel's
     * metalToneNo for the preselection. Buttons here are wider: mWidth / 3 - 75.
     */
    private fun setMetalToneData(metalToneList: List<ProductDetailsResponce.MetalTone>) {
        if (!metalToneList.isEmpty()) {
            binding.rgGoldColor.removeAllViews()
            binding.rgGoldColor.visibility = View.VISIBLE
            for (toneList in metalToneList) {
                val params = LinearLayout.LayoutParams(mWidth / 3 - 75, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(15, 0, 15, 0)
                val rdbtn = RadioButton(this)
                rdbtn.text = toneList.toneName
                rdbtn.id = toneList.toneNo!!
                rdbtn.layoutParams = params
                rdbtn.background = resources.getDrawable(R.drawable.radio_button_selector_for_jewel_kam)
                rdbtn.setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                rdbtn.setButtonDrawable(null)
                rdbtn.gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rdbtn.elevation = 4f
                }
                if (binding.rgGoldColor.childCount <= metalToneList!!.size - 1) {
                    if (productJewelDetailsList[0].metalToneNo == toneList.toneNo) {
                        CommonMethodConstant.showLog("e", "Same14", "IsSame")
                        rdbtn.isChecked = true
                    }
                    binding.rgGoldColor.addView(rdbtn)
                }
                binding.rgGoldColor.setOnCheckedChangeListener(object : MultiLineRadioGroup1.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: MultiLineRadioGroup1, checkedId: Int) {
                        // False makes the metal change reply show the tone message, not the
                        // quality one.
                        isMetalQlyData = false
                        replaceMetalToneNo = checkedId
                        if (isFirstTimeGoldColor) {
                            isFirstTimeGoldColor = true
                        } else {
                            // Sends the current quality number together with the newly checked
                            // tone number.
                            callingMetalChangeService(orderWatchIDValue, orderItemUniqueIdValue, CommonMethodConstant.userId, rateChartIdValue, labourChartIdValue, baseMetalIdValue, replaceMetalRawNo, replaceMetalQlyNo, replaceMetalToneNo)
                        }
                        CommonMethodConstant.showLog("e", "SelectedValue", "MetalQlyData: $replaceMetalToneNo")
                    }
                })
            }
        } else {
            binding.rgGoldColor.visibility = View.GONE
        }
    }

    /**
     * Builds the diamond quality group the same way. The button id is the option's qlyNo, and the
     * jewel's diamondQlyNo picks the preselected button.
     */
    private fun setDiamondQlyData(diamondQlyList: List<ProductDetailsResponce.DiamondQly>) {
        if (!diamondQlyList.isEmpty()) {
            binding.rgDmndQuality.removeAllViews()
            binding.rgDmndQuality.visibility = View.VISIBLE
            for (diamondQly in diamondQlyList) {
                val params = LinearLayout.LayoutParams(mWidth / 4 - 65, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(15, 0, 15, 0)
                val rdbtn = RadioButton(this)
                rdbtn.text = diamondQly.qlyCode
                rdbtn.id = diamondQly.qlyNo!!
                rdbtn.layoutParams = params
                rdbtn.background = resources.getDrawable(R.drawable.radio_button_selector_for_jewel_kam)
                rdbtn.setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                rdbtn.setButtonDrawable(null)
                rdbtn.gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rdbtn.elevation = 4f
                }
                if (binding.rgDmndQuality.childCount <= diamondQlyList.size - 1) {
                    if (productJewelDetailsList[0].diamondQlyNo == diamondQly.qlyNo) {
                        CommonMethodConstant.showLog("e", "Same14", "IsSame")
                        rdbtn.isChecked = true
                    }
                    binding.rgDmndQuality.addView(rdbtn)
                }
                binding.rgDmndQuality.setOnCheckedChangeListener(object : MultiLineRadioGroup1.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: MultiLineRadioGroup1, checkedId: Int) {
                        isDimQlyData = true
                        replaceDiamQlyNo = checkedId
                        if (isFirstTimeDiamQly) {
                            isFirstTimeDiamQly = true
                        } else {
                            // Passes orderItemUniqueId, the id the screen was launched with,
                            // together with the latest diamond quality and tone numbers.
                            callingDaimondChangeService(orderWatchIDValue, orderItemUniqueId, CommonMethodConstant.userId, rateChartIdValue, labourChartIdValue, baseMetalIdValue, replaceMetalRawNo, replaceDiamQlyNo, replaceDiamToneNo)
                            CommonMethodConstant.showLog("e", "SelectedValue", "MetalQlyData: $replaceMetalQlyNo")
                        }
                    }
                })
            }
        } else {
            binding.rgDmndQuality.visibility = View.GONE
        }
    }

    /**
     * Builds the diamond tone group, using toneNo as id and the jewel's diamondToneNo for
     * preselection. It sets no visibility for a non-empty list, because the details response
     * already shows the group.
     */
    private fun setDiamondToneData(diamondToneList: List<ProductDetailsResponce.DiamondTone>) {
        if (!diamondToneList.isEmpty()) {
            binding.rgDmndTone.removeAllViews()
            for (diamondTone in diamondToneList) {
                val params = LinearLayout.LayoutParams(mWidth / 4 - 65, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(15, 0, 15, 0)
                val rdbtn = RadioButton(this)
                rdbtn.text = diamondTone.toneName
                rdbtn.id = diamondTone.toneNo!!
                rdbtn.layoutParams = params
                rdbtn.background = resources.getDrawable(R.drawable.radio_button_selector_for_jewel_kam)
                rdbtn.setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                rdbtn.setButtonDrawable(null)
                rdbtn.gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rdbtn.elevation = 4f
                }
                if (binding.rgDmndTone.childCount <= diamondToneList.size - 1) {
                    if (productJewelDetailsList[0].diamondToneNo == diamondTone.toneNo) {
                        CommonMethodConstant.showLog("e", "Same14", "IsSame")
                        rdbtn.isChecked = true
                    }
                    binding.rgDmndTone.addView(rdbtn)
                }
                binding.rgDmndTone.setOnCheckedChangeListener(object : MultiLineRadioGroup1.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: MultiLineRadioGroup1, checkedId: Int) {
                        isDimQlyData = false
                        replaceDiamToneNo = checkedId
                        // This listener reads isFirstTimeDiamQly, the same gate the diamond
                        // quality group uses, so it starts sending requests once that gate turns
                        // false.
                        if (isFirstTimeDiamQly) {
                            isFirstTimeDiamQly = true
                        } else {
                            callingDaimondChangeService(orderWatchIDValue, orderItemUniqueId, CommonMethodConstant.userId, rateChartIdValue, labourChartIdValue, baseMetalIdValue, replaceMetalRawNo, replaceDiamQlyNo, replaceDiamToneNo)
                            CommonMethodConstant.showLog("e", "SelectedValue", "MetalQlyData: $replaceMetalQlyNo")
                        }
                    }
                })
            }
        } else {
            binding.rgDmndTone.visibility = View.GONE
        }
    }

    /**
     * Adapter taps arrive here as a position and a type number. Types 1 and 4 change state, types
     * 2 and 3 only log, and other types do nothing.
     */
    override fun onMethodItemTypeCallback(pos: Int, type: Int) {
        when (type) {
            1 -> {
                // Type 1 stores the tapped size's position, name and id, then redraws that row.
                val sizeModel = productSizeList[pos]
                selectedSizePosition = pos
                selectedItemSize = sizeModel.commonMasterName.toString()
                ItemSizeIdValue = sizeModel.commonMasterId.toString()
                // adapterProductSize exists only after the size sheet has been opened once.
                adapterProductSize!!.notifyItemChanged(pos)
            }

            // Types 2 and 3 only log the tapped item's ids and do not load that item.
            2 -> {
                val styleModel = productVersionList[pos]
                val orderItemUniqueId = styleModel.orderItemUniqueId.toString()
                val orderUniqueId = styleModel.orderUniqueId.toString()
                CommonMethodConstant.showLog("e", "SelectedListData", "$orderItemUniqueId\n$orderUniqueId")
            }

            3 -> {
                val relatedProductList = productSimiler[pos]
                val orderItemUniqueId = relatedProductList.orderItemUniqueId.toString()
                val orderUniqueId = relatedProductList.orderUniqueId.toString()
                CommonMethodConstant.showLog("e", "SelectedListData", "$orderItemUniqueId\n$orderUniqueId")
            }

            // Scrolls to the top, rebuilds the carousel, then reloads the details using the ids of
            // the recently viewed entry at pos in the strip (one entry per style code).
            4 -> {
                try {
                    binding.scrollView.smoothScrollTo(0, 0)
                    imageDetailsView()
                    // The entry comes from the recently viewed adapter, so pos is a position in
                    // the strip's own list.
                    val monViews = adapterRecentlyView!!.listOfVersion[pos]
                    val orderItemUniqueId = monViews.orderItemUniqueId.toString()
                    val orderUniqueId = monViews.orderUniqueId.toString()
                    CommonMethodConstant.showLog("e", "SelectedListData", "$orderItemUniqueId\n$orderUniqueId")
                    callingProductDetailsService(orderUniqueId, orderItemUniqueId)
                } catch (e: Exception) {
                    // Any failure here, such as a bad position, is caught and ignored without a
                    // message.
                    val err = e.message
                }
            }
        }
    }

    /**
     * Builds the certification group with commonMasterId as each button's id, preselecting the
     * jewel's certId.
     */
    private fun setCertificationData(certificationList: List<ProductDetailsResponce.Certification>) {
        if (!certificationList.isEmpty()) {
            binding.rgCefty.removeAllViews()
            binding.rgCefty.visibility = View.VISIBLE
            for (certification in certificationList) {
                val params = LinearLayout.LayoutParams(mWidth / 4 - 65, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(15, 0, 15, 0)
                val rdbtn = RadioButton(this)
                rdbtn.text = certification.commonMasterName
                rdbtn.id = certification.commonMasterId!!
                rdbtn.layoutParams = params
                rdbtn.background = resources.getDrawable(R.drawable.radio_button_selector_for_jewel_kam)
                rdbtn.setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.radio_button_text_state_selector))
                rdbtn.setButtonDrawable(null)
                rdbtn.gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rdbtn.elevation = 4f
                }
                if (binding.rgCefty.childCount <= certificationList!!.size - 1) {
                    if (productJewelDetailsList[0].certId == certification.commonMasterId) {
                        CommonMethodConstant.showLog("e", "Same14", "IsSame")
                        rdbtn.isChecked = true
                    }
                    binding.rgCefty.addView(rdbtn)
                }
                binding.rgCefty.setOnCheckedChangeListener(object : MultiLineRadioGroup1.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: MultiLineRadioGroup1, checkedId: Int) {
                        // Stores the checked id in certIdValue, which the Add to Cart button sends
                        // as CertId. This path sends no request, and it also sets isMetalQlyData
                        // to true.
                        isMetalQlyData = true
                        certIdValue = checkedId
                        if (isFirstTimeCertificat) {
                            isFirstTimeCertificat = true
                        } else {
                            CommonMethodConstant.showLog("e", "SelectedValue", "MetalQlyData: $replaceMetalQlyNo")
                        }
                    }
                })
            }
        } else {
            binding.rgCefty.visibility = View.GONE
        }
    }

    /**
     * Posts one add-to-cart or wishlist request, chosen by cartType. Besides the arguments, it
     * reads the screen state: rhodium and hallmark choices, the remarks box, the size text and the
     * quantity text. A "111" reply updates the heart icon and refreshes the counts.
     */
    private fun addToCartServiceCalling(orderWatchId: String, orderUniqueId: String, orderItemUniqueId: String, orderRateChartId: String, cartType: String, itemSizeId: String, isUpdate: Boolean, certId: Int) {
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/json"
            headers["AcceptLanguage"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"
            val params = JSONObject()
            params.put("UserId", CommonMethodConstant.userId)
            params.put("OrderWatchId", orderWatchId)
            params.put("OrderUniqueId", orderUniqueId)
            params.put("OrderItemUniqueId", orderItemUniqueId)
            // Every call site shown passes "" for the rate chart id and true for isUpdate.
            params.put("OrderRateChartId", orderRateChartId)
            params.put("CartType", cartType)
            params.put("Rhodium", rhodiumvalue)
            // Remarks, Size and Qty are read from the views when the request is built, so the size
            // sent is txtProductSize's text, which may be "N/A".
            params.put("Remarks", binding.edtTexRemarks.text.toString())
            params.put("ItemSizeId", itemSizeId)
            params.put("Size", binding.txtProductSize.text.toString())
            params.put("IsUpdate", isUpdate)
            params.put("Qty", binding.txtQtyValue.text.toString())
            params.put("Hallmark", hallmarkValue)
            params.put("CertId", certId)

            val request: GsonRequest<CommonResponseData> = object : GsonRequest<CommonResponseData>(
                "https://jewels.example/api/AppRestApi/App_AddToCart", Method.POST,
                CommonResponseData::class.java, headers, null,
                params.toString(), { response: CommonResponseData? ->
                    when (response!!.responseCode) {
                        "000" -> if (progressDialog.isShowing) {
                            // A "000" reply only closes the dialog and shows no message.
                            progressDialog.dismiss()
                        }

                        "222" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this, resources.getString(R.string.str_222))
                        }

                        "333" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this, response.responseData.toString())
                        }

                        "111" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            // The outcome is picked by exact comparison with the reply text. Any
                            // other "111" message only refreshes the icon and counts.
                            if (response.responseData == "Style is added in Cart...") {
                                CommonMethodConstant.customToast(this, "Product AddTo Cart")
                                if (isbuyClikc) {
                                    val intent = Intent(this, CartListActivity::class.java)
                                    intent.putExtra("From", "ProductDetails")
                                    intent.putExtra("CategoryName", productCategoryName)
                                    if (CommonMethodConstant.isCollectionContainer) {
                                        intent.putExtra(CommonMethodConstant.keyCollectionName, productCollectionName)
                                    } else {
                                        intent.putExtra(CommonMethodConstant.keyCollectionName, "")
                                    }
                                    isbuyClikc = false
                                    startActivity(intent)
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                }
                            } else if (response.responseData == "Style is added in Wishlist...") {
                                // Only the local copy is marked. The heart below then shows the
                                // selected icon.
                                productJewelDetailsList[0].isWishList = true
                            }
                            if (productJewelDetailsList[0].isWishList == true) {
                                binding.imgMainWishList.setImageResource(R.drawable.ic_selected_wishlist)
                            } else {
                                binding.imgMainWishList.setImageResource(R.drawable.wishlist)
                            }
                            // Refreshes the toolbar counts through onMethodCartWishCountCallback
                            // after any "111" reply.
                            CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)
                        }
                    }
                }, Response.ErrorListener { error: VolleyError? ->
                    if (progressDialog.isShowing) {
                        // On a Volley error, the dialog closes and the stack trace is printed,
                        // with no toast.
                        progressDialog.dismiss()
                    }
                    error!!.printStackTrace()
                }) {}
            // Same shared retry policy and queue as the other requests.
            request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(request)
        } catch (e: Exception) {
        }
    }

    /**
     * Opens a full-screen dialog with a pager over every image, starting at the given position.
     * The dialog content is set up only when the dialog has a window, and any exception is
     * printed, not shown.
     */
    private fun openZoomImageDialog(imageList: List<ProductDetailsResponce.ZoomImages>, position: Int) {
        try {
            val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val shareRawImageDialogView = layoutInflater.inflate(R.layout.dialog_zoom_image_detail, null)
            // Theme_Light with a transparent background, centered, with the zoom animation style
            // and the fullscreen flag.
            val mAuthLogoutDialog = Dialog(this, android.R.style.Theme_Light)
            mAuthLogoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val mWindowSyncPromptDialog = mAuthLogoutDialog.window
            if (mWindowSyncPromptDialog != null) {
                mWindowSyncPromptDialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                mWindowSyncPromptDialog.setGravity(Gravity.CENTER)
                mWindowSyncPromptDialog.setWindowAnimations(R.style.CustomAnimZoomInOut)
                mWindowSyncPromptDialog.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )

                mAuthLogoutDialog.setContentView(shareRawImageDialogView)
                mAuthLogoutDialog.setCancelable(true)
                mAuthLogoutDialog.setCanceledOnTouchOutside(true)
                val ivClose = shareRawImageDialogView.findViewById<ImageView>(R.id.ivClose)
                val viewPagerMainImageDialog = shareRawImageDialogView.findViewById<ViewPager>(R.id.viewPagerZoomImagePopUpFgProductDetail)
                val listOfImages: MutableList<String> = ArrayList()
                for (productZoomImageListModel in imageList) {
                    // Each image address is a fixed base path followed by imageSubFolder, "/" and
                    // imageName.
                    val bimUrl = "https://jewels.example/StyleImages/" + productZoomImageListModel.imageSubFolder + "/" + productZoomImageListModel.imageName
                    listOfImages.add(bimUrl)
                }
                val popUpMainImageViewPagerAdapter = PopUpMainImageViewPagerAdapter(this, listOfImages)
                viewPagerMainImageDialog.adapter = popUpMainImageViewPagerAdapter
                // Setting currentItem after the adapter opens the pager on the tapped image, for
                // example position 2 opens the third image.
                viewPagerMainImageDialog.currentItem = position
                Log.e("CurrentValue", viewPagerMainImageDialog.currentItem.toString())
                ivClose.setOnClickListener { v: View? -> mAuthLogoutDialog.dismiss() }
            }
            // Shows the dialog only if it is not already showing.
            if (!mAuthLogoutDialog.isShowing) {
                mAuthLogoutDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Pager adapter that makes one zoomable image page per address and uses each page's view as
     * its key.
     */
    private inner class PopUpMainImageViewPagerAdapter(
        var activity: Activity,
        var productZoomImageList: List<String>
    ) :
        PagerAdapter() {
        override fun getCount(): Int {
            return productZoomImageList.size
        }


        /**
         * Inflates a page, loads its address with Glide using glideReqOptGrid, tags the view with
         * its position, adds it to the pager and returns the view as the page key.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            var view = LayoutInflater.from(activity)
                .inflate(R.layout.cell_product_zoom_image, collection, false)

            var ImgZoomImgClZoomImage =
                view.findViewById<TouchImageViewJava>(R.id.imgZoomImgClZoomImage)

            Glide.with(this@ProductDetailsActivity).setDefaultRequestOptions(CommonMethodConstant.glideReqOptGrid)
                .load(productZoomImageList[position])
                .into(ImgZoomImgClZoomImage)

            view.tag = position
            collection.addView(view, 0)

            return view
        }


        /**
         * Removes the page view returned as the key by instantiateItem.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Since instantiateItem returns the view itself, a page matches when the view equals the
         * key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Returns no saved state, so the pager keeps none across restores.
         */
        override fun saveState(): Parcelable? {
            return null
        }

    }

    /**
     * Writes the count strings from the count request into the toolbar badges.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarProductDetails.txtCartCount.text = jsonObject.cartCount
        binding.toolbarProductDetails.txtWishListCount.text = jsonObject.wishlistCount
    }

    /**
     * isSelected is a code: "1" is on prongs, "2" is full rhodium, and anything else, including
     * "", is treated as rose gold. rhodiumvalue is set from this code when the sheet opens and
     * again from the tapped choice on Select.
     */
    fun selectRhodium(isSelected: String) {
        // Resetting the content view creates new rows, so the listeners below are set on fresh
        // views every time.
        bottomRhodiumDialog!!.setContentView(R.layout.cell_rhodium)
        val llOnProngsSelect = bottomRhodiumDialog!!.findViewById<LinearLayout>(R.id.llOnProngsSelect)
        val llFullRodSelect = bottomRhodiumDialog!!.findViewById<LinearLayout>(R.id.llFullRodSelect)
        val llRoseGoldSelect = bottomRhodiumDialog!!.findViewById<LinearLayout>(R.id.llRoseGoldSelect)
        val btnSelect = bottomRhodiumDialog!!.findViewById<TextView>(R.id.btnSelect)
        // Example: with isSelected "" on the first opening, the rose gold row is highlighted and
        // rhodiumvalue becomes "Rose Gold Rhodium" before any tap or Select.
        if (isSelected == "1") {
            llFullRodSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llRoseGoldSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llOnProngsSelect?.setBackgroundResource(R.drawable.ic_select_sortby)
            rhodiumvalue = "On Prongs"
        } else if (isSelected == "2") {
            llFullRodSelect?.setBackgroundResource(R.drawable.ic_select_sortby)
            llRoseGoldSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llOnProngsSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            rhodiumvalue = "Full Rhodium"
        } else {
            llFullRodSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llRoseGoldSelect?.setBackgroundResource(R.drawable.ic_select_sortby)
            llOnProngsSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            rhodiumvalue = "Rose Gold Rhodium"
        }
        // Row taps only move the highlight and set isRodioumSelection. The button text and
        // rhodiumvalue change on Select.
        llOnProngsSelect?.setOnClickListener {
            llFullRodSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llRoseGoldSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llOnProngsSelect.setBackgroundResource(R.drawable.ic_select_sortby)
            isRodioumSelection = "1"
        }
        llFullRodSelect?.setOnClickListener {
            llFullRodSelect.setBackgroundResource(R.drawable.ic_select_sortby)
            llRoseGoldSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llOnProngsSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            isRodioumSelection = "2"
        }
        llRoseGoldSelect?.setOnClickListener {
            llFullRodSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llRoseGoldSelect.setBackgroundResource(R.drawable.ic_select_sortby)
            llOnProngsSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            isRodioumSelection = "3"
        }
        // "1" and "2" map to their labels. Anything else, including "3" or no tap, gives "Rose
        // Gold Rhodium".
        btnSelect?.setOnClickListener {
            if (isRodioumSelection == "1") {
                binding.btnRhodium.text = "On prongs"
                rhodiumvalue = "On Prongs"
            } else if (isRodioumSelection == "2") {
                binding.btnRhodium.text = "Full Rhodium"
                rhodiumvalue = "Full Rhodium"
            } else {
                binding.btnRhodium.text = "Rose Gold Rhodium"
                rhodiumvalue = "Rose Gold Rhodium"
            }
            bottomRhodiumDialog!!.dismiss()
        }
        bottomRhodiumDialog!!.show()
    }

    /**
     * hallmarkValue is set to "Yes" or "No" from the flag passed in when the sheet opens. Taps
     * inside the sheet change isHallMarksSelection and the local isTure, which drives the button
     * text and hallmarkValue on Select.
     */
    fun selectHallMark(isSelected: Boolean) {
        bottomHallMarkseDialog!!.setContentView(R.layout.cell_hallmarks)
        val llOnFalseSelect = bottomHallMarkseDialog!!.findViewById<LinearLayout>(R.id.llOnFalseSelect)
        val llTrueSelect = bottomHallMarkseDialog!!.findViewById<LinearLayout>(R.id.llTrueSelect)
        val btnSelect = bottomHallMarkseDialog!!.findViewById<TextView>(R.id.btnSelect)
        // isTure starts from isSelected and is what Select reads. isHallMarksSelection keeps the
        // choice for the next opening.
        var isTure = true
        if (isSelected) {
            llOnFalseSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llTrueSelect?.setBackgroundResource(R.drawable.ic_select_sortby)
            isTure = true
            hallmarkValue = "Yes"
        } else {
            llOnFalseSelect?.setBackgroundResource(R.drawable.ic_select_sortby)
            llTrueSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            isTure = false
            hallmarkValue = "No"
        }
        // The No row sets both the field and the local flag to false.
        llOnFalseSelect?.setOnClickListener {
            llTrueSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            llOnFalseSelect.setBackgroundResource(R.drawable.ic_select_sortby)
            isHallMarksSelection = false
            isTure = false
        }
        llTrueSelect?.setOnClickListener {
            isTure = true
            llTrueSelect.setBackgroundResource(R.drawable.ic_select_sortby)
            llOnFalseSelect?.setBackgroundResource(R.drawable.ic_unselect_sortby)
            isHallMarksSelection = true
        }
        // Writes "Yes" or "No" to both the button and hallmarkValue, then closes the sheet.
        btnSelect?.setOnClickListener {
            if (isTure == true) {
                binding.btnHallMark.text = "Yes"
                hallmarkValue = "Yes"
            } else {
                binding.btnHallMark.text = "No"
                hallmarkValue = "No"
            }

            bottomHallMarkseDialog!!.dismiss()
        }
        bottomHallMarkseDialog!!.show()
    }

    /**
     * Posts the new metal quality and tone with the current ids. On "111" it reads the reply's
     * first entry into the id and number fields and updates the style code and weight texts.
     */
    private fun callingMetalChangeService(orderWatchId: String, orderItemUniqueIdValues: String, userIdValue: String, rateChartId: String, orderLabourChartId: String, baseMetalId: Int, rawNo: Int, qlyNo: Int, toneNo: Int) {
        // The try covers only building and queuing the request. The listener runs later on the
        // main thread, outside this try.
        try {
            val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
            val headers = HashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"
            val params = JSONObject()
            params.put("UserId", userIdValue)
            params.put("OrderWatchId", orderWatchId)
            params.put("OrderItemUniqueId", orderItemUniqueIdValues)
            params.put("OrderRateChartId", rateChartId)
            params.put("OrderLabourChartId", orderLabourChartId)
            params.put("BaseMetalId", baseMetalId)
            params.put("ReplaceMetalRawNo", rawNo)
            params.put("ReplaceMetalQlyNo", qlyNo)
            params.put("ReplaceMetalToneNo", toneNo)
            val request: GsonRequest<CommonResponseData?> = object : GsonRequest<CommonResponseData?>(
                "https://jewels.example/api/AppRestApi/App_ChangeMetal",
                Method.POST, CommonResponseData::class.java, headers,
                null, params.toString(), label@{ response: CommonResponseData? ->
                    Log.e("", "jsonObjectAsJson: " + Gson().toJson(response))

                    // Codes are compared ignoring case, and any code outside the four handled ones
                    // shows "Something went wrong".
                    if (response!!.responseCode.equals("111", ignoreCase = true)) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        // responseData is re-serialized to JSON and read as a list of
                        // metalchagesResponse. Only the first entry is used.
                        val responseType = object : TypeToken<List<metalchagesResponse>>() {}.type
                        val jsonObjectAsJson = Gson().toJson(response.responseData)

                        var changeMetaChagesList: List<metalchagesResponse> = GsonBuilder().create().fromJson(jsonObjectAsJson, responseType)
                        // Later metal changes and cart calls send these new watch, item and chart
                        // ids.
                        orderWatchIDValue = changeMetaChagesList[0].orderWatchId.toString()
                        orderItemUniqueIdValue = changeMetaChagesList[0].orderItemUniqueId.toString()
                        rateChartIdValue = changeMetaChagesList[0].rateChartId.toString()
                        labourChartIdValue = changeMetaChagesList[0].labourChartId.toString()
                        baseMetalIdValue = changeMetaChagesList[0].baseMetalId ?: baseMetalIdValue
                        // These !! accesses throw inside the listener when the reply lacks a
                        // value. The radio groups are not rebuilt, so the checked buttons stay as
                        // the user left them.
                        replaceMetalQlyNo = changeMetaChagesList[0].metalQlyNo!!
                        replaceMetalRawNo = changeMetaChagesList[0].rawNo!!
                        replaceMetalToneNo = changeMetaChagesList[0].metalToneNo!!

                        CommonMethodConstant.showLog("e", "ProductDetails", changeMetaChagesList[0].metalQlyNo.toString())
                        CommonMethodConstant.showLog("e", "ProductDetailsGross", changeMetaChagesList[0].grossWt.toString())

                        binding.txtStyleCodeValue.text = changeMetaChagesList[0].styleCode

                        // Both weights use DecimalForMetalWt digits, for example 3 digits turns
                        // 5.1234 into "5.123 gms".
                        val grossWt = String.format("%." + CommonMethodConstant.DecimalForMetalWt + "f", changeMetaChagesList[0].grossWt)
                        binding.txtGoldWtValue.text = "$grossWt gms"

                        val dmndWt = String.format("%." + CommonMethodConstant.DecimalForMetalWt + "f", changeMetaChagesList[0].dmndWt)
                        binding.txtDimWtValue.text = "$dmndWt cts"

                        // The last check's flag picks the toast: true for quality or
                        // certification, false for tone.
                        if (isMetalQlyData) {
                            Toast.makeText(this, "Metal Qly Change Successfully", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "Metal Tone Change Successfully", Toast.LENGTH_SHORT).show()
                        }
                    } else if (response.responseCode.equals("222", ignoreCase = true)) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_222))
                    } else if (response.responseCode.equals(
                            "333", ignoreCase = true)) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(applicationContext, response.responseData.toString())
                    } else if (response.responseCode.equals(
                            "000", ignoreCase = true)) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_000))
                    } else {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(applicationContext, "Something went wrong")
                    }
                }, Response.ErrorListener { error: VolleyError ->
                    error.printStackTrace()
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_volley_error))
                }) {}
            request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the new diamond quality and tone numbers with the current ids. There is no BaseMetalId
     * in the body, and baseMetalId is accepted but not sent.
     */
    private fun callingDaimondChangeService(orderWatchId: String, orderItemUniqueIdValues: String, userIdValue: String, rateChartId: String, orderLabourChartId: String, baseMetalId: Int, rawNo: Int, qlyNo: Int, toneNo: Int) {
        try {
            val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
            val headers = HashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"
            val params = JSONObject()
            params.put("UserId", userIdValue)
            params.put("OrderWatchId", orderWatchId)
            params.put("OrderItemUniqueId", orderItemUniqueIdValues)
            params.put("OrderRateChartId", rateChartId)
            params.put("OrderLabourChartId", orderLabourChartId)
            params.put("ReplaceMetalRawNo", rawNo)
            params.put("ReplaceDiaQlyNo", qlyNo)
            params.put("ReplaceDiaToneNo", toneNo)
            val request: GsonRequest<CommonResponseData?> = object : GsonRequest<CommonResponseData?>(
                "https://jewels.example/api/AppRestApi/App_ChangeDiamond",
                Method.POST, CommonResponseData::class.java, headers,
                null, params.toString(), label@{ response: CommonResponseData? ->
                    Log.e("", "jsonObjectAsJson: " + Gson().toJson(response))

                    // A "111" reply only closes the dialog. No texts, ids or numbers are updated
                    // from it.
                    if (response!!.responseCode.equals("111", ignoreCase = true)) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    } else if (response.responseCode.equals("222", ignoreCase = true)) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_222))
                    } else if (response.responseCode.equals("333", ignoreCase = true)) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(applicationContext, response.responseData.toString())
                    } else if (response.responseCode.equals("000", ignoreCase = true)) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_000))
                    } else {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(applicationContext, "Something went wrong")
                    }
                }, Response.ErrorListener { error: VolleyError ->
                    error.printStackTrace()
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_volley_error))
                }) {}
            request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
