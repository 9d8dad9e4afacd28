/*
 * Shows one event fetched by the "EventId" intent extra: its title, its HTML description and a
 * vertical list of detail items whose images open in a full-screen, swipeable zoom dialog.
 * onCreate stores the "From" extra in comFrom and then calls initView, which starts the details
 * POST request and the cart/wishlist count request. The success callback fills the views, replaces
 * listOfEventDetailsData and builds the list adapter. An item callback of type 2 reads that same
 * list to open the zoom pager at the tapped position. Back and the toolbar icons leave through
 * explicit intents, mostly tagging the next screen with a "From" value.
 */
package com.talvazo.sheetal.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.volley.Request
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterEventDetails
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.customeview.TouchImageViewJava
import com.talvazo.sheetal.databinding.ActivityEventDetailsBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.eventdetailsdata.EventDetailsData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

/**
 * Acts as the click listener for the toolbar icons, the item-type callback handed to the detail
 * adapter, and the count callback passed to CommonMethodConstant.callingCartCount.
 */
class EventDetailsActivity : BaseActivity(),
    View.OnClickListener,
    AdapterItemTypeCallBack,
    CartWishListCountCallback {

    lateinit var binding: ActivityEventDetailsBinding
    /**
     * Starts as an empty list in initView and is replaced by the first event's eventsDetail on a
     * "111" response; zoom positions index into whatever list is current.
     */
    lateinit var listOfEventDetailsData: List<EventDetailsData.EventsDetail>
    lateinit var adapterEventDetails: AdapterEventDetails

    /**
     * Holds the caller's "From" tag so onBackPressed can pass it back to EventListActivity; it
     * stays "" when the extra is absent.
     */
    var comFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setDefaultNightMode is app-wide in AppCompat, so every creation of this screen forces
        // light mode for the whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val extras = intent.extras
        // Both a null extras bundle (through the Elvis) and a missing key (through the default
        // argument) leave comFrom as "".
        comFrom = extras?.getString("From", "") ?: comFrom
        Log.e("ValueOfKeyFrom", comFrom)
        initView()
        clickMethods()
    }

    private fun clickMethods() {
        binding.tollbarEventDetails.btnBack.setOnClickListener(this)
        binding.tollbarEventDetails.imgCart.setOnClickListener(this)
        binding.tollbarEventDetails.imgWishList.setOnClickListener(this)
        binding.tollbarEventDetails.imgNotification.setOnClickListener(this)
        binding.tollbarEventDetails.imgMainHome.setOnClickListener(this)
    }

    private fun initView() {
        // A lateinit property throws if read before assignment, so the list is set here before any
        // request or callback can reach it.
        listOfEventDetailsData = ArrayList()
        val mIntent = intent
        // A missing "EventId" extra becomes 0, and that 0 is still sent to the server.
        val eventId = mIntent.getIntExtra("EventId", 0)
        callingEventDetailsService(eventId)
        // The drawable must be started to animate; it is configured and then handed to
        // CommonMethodConstant.initRequestOptions.
        val circularProgressDrawable = CircularProgressDrawable(this)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.progressRotation = 0.5f
        circularProgressDrawable.setColorSchemeColors(
            ContextCompat.getColor(this, pub.devrel.easypermissions.R.color.colorAccent)
        )
        circularProgressDrawable.start()
        CommonMethodConstant.initRequestOptions(circularProgressDrawable)
        // The counts arrive later through onMethodCartWishCountCallback, because this activity is
        // also passed as the callback.
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)
    }

    override fun onClick(view: View?) {
        // The clicked view is matched against the toolbar views registered in clickMethods; any
        // other view does nothing.
        when (view) {
            binding.tollbarEventDetails.btnBack -> {
                onBackPressed()
            }
            binding.tollbarEventDetails.imgCart -> {
                // The count is compared as a string, so only the exact text "0" shows the toast;
                // for example "3" opens CartListActivity.
                if (CommonMethodConstant.cartCount == "0") {
                    CommonMethodConstant.customToast(this, "Cart Is Empty...!!!")
                } else {
                    val cartIntent = Intent(this, CartListActivity::class.java)
                    cartIntent.putExtra("From", "EventList")
                    startActivity(cartIntent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
            binding.tollbarEventDetails.imgWishList -> {
                if (CommonMethodConstant.wishListCount == "0") {
                    CommonMethodConstant.customToast(this, "WishList Is Empty...!!!")
                } else {
                    val wishListIntent = Intent(this, GetWishListDataActivity::class.java)
                    wishListIntent.putExtra("From", "EventList")
                    startActivity(wishListIntent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    // Unlike the cart and notification paths, this one finishes the activity, so
                    // going back from the wishlist does not return here.
                    finish()
                }
            }
            binding.tollbarEventDetails.imgNotification -> {
                val notificationIntent = Intent(this, NotificationListActivity::class.java)
                notificationIntent.putExtra("From", "EventList")
                startActivity(notificationIntent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            binding.tollbarEventDetails.imgMainHome -> {
                val mainIntent = Intent(this, MainActivity::class.java)
                startActivity(mainIntent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    private fun callingEventDetailsService(eventId: Int) {
        // The progress dialog is shown before the request is queued, and each handled response
        // code and the error listener dismisses it if it is still showing.
        val dialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"
            val jsonObjectRequest = JSONObject()
            // The body is a single-field object, for example {"EventId":42} for event 42.
            jsonObjectRequest.put("EventId", eventId)
            val requestBody = jsonObjectRequest.toString()
            val gsonRequest = GsonRequest(
                "https://shop.example/api/AppRestApi/App_GetEventDetails",
                Request.Method.POST,
                CommonResponseData::class.java,
                headers,
                null,
                requestBody,
                { response: CommonResponseData ->
                    // "111" is success; "000", "222" and "333" are failures shown as toasts
                    when (response.responseCode) {
                        "000" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this,
                                response.responseData.toString()
                            )
                        }
                        "111" -> try {
                            if (dialog.isShowing)
                                dialog.dismiss()
                            // responseData is serialized back to JSON and parsed again with a
                            // TypeToken, so Gson keeps the List<EventDetailsData> element type
                            // that type erasure would otherwise lose.
                            val listType = object : TypeToken<List<EventDetailsData>>() {}.type
                            val gson = Gson()
                            val json = gson.toJson(response.responseData)
                            val gsonAgain = GsonBuilder().create()
                            val listOfDataBook: List<EventDetailsData> =
                                gsonAgain.fromJson(json, listType)
                            // Only the first event is used; an empty list throws here, the empty
                            // catch below absorbs it, and the views are left as they were.
                            binding.txtEventTitle.text = listOfDataBook[0].eventTitle
                            binding.txtEventDetails.text = listOfDataBook[0].eventDescription
                            // On API 24 and later the flags make blockquotes, divs, headings,
                            // lists, list items and paragraphs end with one line break instead of
                            // the legacy mode's blank line; older versions use the one-argument
                            // legacy parse.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.txtEventDetails.text =
                                    Html.fromHtml(
                                        listOfDataBook[0].eventDescription,
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                                    );

                            } else {
                                binding.txtEventDetails.text =
                                    Html.fromHtml(listOfDataBook[0].eventDescription)

                            };

                            // The new list replaces the empty one, so adapter positions and
                            // zoom-dialog positions refer to the same items.
                            listOfEventDetailsData = listOfDataBook[0].eventsDetail

                            CommonMethodConstant.showLog(
                                "e", "EventTitleDetails",
                                listOfDataBook[0].eventTitle + listOfDataBook[0].eventDescription
                            )

                            // A new adapter is built on every successful response, and this
                            // activity is passed for two of its arguments.
                            adapterEventDetails =
                                AdapterEventDetails(
                                    this,
                                    listOfEventDetailsData,
                                    this
                                )
                            binding.rvEventDetails.adapter = adapterEventDetails

                            // A RecyclerView lays out only once both an adapter and a layout
                            // manager are set, so this assignment order does not matter.
                            binding.rvEventDetails.layoutManager =
                                LinearLayoutManager(
                                    this,
                                    LinearLayoutManager.VERTICAL, false
                                );
                        } catch (ignored: Exception) {

                        }
                        "222" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // Code "222" shows a fixed string resource, while "000" and "333" show
                            // the server's responseData text.
                            CommonMethodConstant.customToast(this, getString(R.string.err_user_invaild))
                        }
                        "333" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this,
                                response.responseData.toString()
                            )
                        }
                    }
                }
            ) { obj: VolleyError ->
                obj.printStackTrace()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // Network and parse failures reach this listener, which dismisses the dialog and
                // toasts the VolleyError's text.
                CommonMethodConstant.customToast(this, obj.toString())
            }
            // The retry policy is shared through CommonMethodConstant instead of being built per
            // request.
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            // The request is queued on the shared Volley queue, and Volley delivers both listeners
            // on the main thread, which allows the view updates above.
            VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMethodItemTypeCallback(pos: Int, type: Int) {
        // Only type 2 opens the zoom dialog, with pos used as an index into
        // listOfEventDetailsData; other types are ignored.
        when (type) {
            2 -> {
                openZoomImageDialog(listOfEventDetailsData, pos)
            }
        }
    }

    /**
     * Each call inflates a new layout and creates a new Dialog, so repeated taps build separate
     * dialogs.
     */
    private fun openZoomImageDialog(
        eventDetails: List<EventDetailsData.EventsDetail>,
        position: Int
    ) {
        try {
            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_zoom_image_detail, null)
            // The full-screen Theme_Light dialog with FLAG_FULLSCREEN fills the screen and hides
            // the status bar while the images are shown.
            val dialog = Dialog(this, android.R.style.Theme_Light)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            // All setup, including the content view and the pager, happens only when a window
            // exists; show() below runs either way.
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.CustomAnimZoomInOut)
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                dialog.setContentView(dialogView)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)


                val imgClose: ImageView = dialogView.findViewById(R.id.ivClose)
                val viewPager: ViewPager =
                    dialogView.findViewById<ViewPager>(R.id.viewPagerZoomImagePopUpFgProductDetail)

                // Each item's eventImage is appended to the fixed event-image base URL in list
                // order, so page i shows the image of detail item i.
                viewPager.adapter =
                    PopUpMainImageViewPagerAdapter(
                        this,
                        eventDetails.map { "https://shop.example/event/${it.eventImage}" })

                // The adapter is set first, so this opens the pager on the tapped image rather
                // than the first one.
                viewPager.currentItem = position
                Log.e("CurrentValue", viewPager.currentItem.toString())

                imgClose.setOnClickListener {
                    dialog.dismiss()
                }
            }
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Back always starts a new EventListActivity with comFrom and finishes this one, instead of
     * returning to whatever was below; btnBack uses the same path.
     */
    override fun onBackPressed() {
        val intentBackPress = Intent(this, EventListActivity::class.java)
        intentBackPress.putExtra("From", comFrom)
        startActivity(intentBackPress)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * The server's count strings go straight into the badges; onClick compares the
     * CommonMethodConstant counts, not these texts.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.tollbarEventDetails.txtWishListCount.text = jsonObject.wishlistCount
        binding.tollbarEventDetails.txtCartCount.text = jsonObject.cartCount
    }

    /**
     * The class is inner so that Glide can bind to this@EventDetailsActivity and its lifecycle.
     */
    private inner class PopUpMainImageViewPagerAdapter(
        var activity: Activity,
        var productZoomImageList: List<String>

    ) : PagerAdapter() {

        override fun getCount(): Int {
            return productZoomImageList.size
        }

        /**
         * The page is inflated without attaching it, added at index 0 and returned as its own key,
         * which isViewFromObject compares by equality and destroyItem removes.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(activity)
            val layout = inflater.inflate(
                R.layout.cell_product_zoom_image,
                collection, false
            )
            val imgZoomImgClZoomImage: TouchImageViewJava =
                layout.findViewById(R.id.imgZoomImgClZoomImage)


            // The shared glideReqOptGrid options apply to every zoom page load.
            Glide.with(this@EventDetailsActivity)
                .setDefaultRequestOptions(CommonMethodConstant.glideReqOptGrid)
                .load(productZoomImageList[position])
                .into(imgZoomImgClZoomImage)
            layout.tag = position
            collection.addView(layout, 0)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Returning null means the adapter saves no state for the pager.
         */
        override fun saveState(): Parcelable? {
            return null
        }
    }
}
