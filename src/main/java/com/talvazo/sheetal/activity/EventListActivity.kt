/*
 * Shows a list of events fetched from a server and routes the user between screens. onCreate reads
 * the "From" extra into comeFrom, then initView asks for the cart and wishlist counts and queues
 * the event-list request. The counts come back through onMethodCartWishCountCallback, which fills
 * the toolbar badges. On response code "111" the request's handler parses the payload into
 * listOfEventData and attaches the adapter. Row taps come back through onMethodItemTypeCallback,
 * which indexes that same list, and comeFrom is passed on to the details screen and decides where
 * back navigation leads.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterEventList
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityEventListBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.eventlist.EventListResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

class EventListActivity : BaseActivity(), AdapterItemTypeCallBack, CartWishListCountCallback, View.OnClickListener {
    /**
     * Caller tag from the "From" extra; it stays "" when the activity is started without extras.
     */
    var comeFrom = ""
    private lateinit var binding: ActivityEventListBinding
    private lateinit var adapterEventList: AdapterEventList
    /**
     * The adapter reports positions into this exact list, so it must stay the same instance that
     * was passed to AdapterEventList.
     */
    private lateinit var listOfEventData: MutableList<EventListResponse>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val extras = intent.extras
        if (extras != null) {
            // With a default supplied, a missing "From" key yields "" rather than null.
            comeFrom = extras.getString("From", "") ?: comeFrom
        }
        // initView starts both network requests before the toolbar listeners are attached.
        initView()
        Log.e("ValueOfKeyFrom", comeFrom)
        clickMethod()
    }

    private fun clickMethod() {
        binding.tollbarEventList.btnBack.setOnClickListener(this)
        binding.tollbarEventList.imgCart.setOnClickListener(this)
        binding.tollbarEventList.imgWishList.setOnClickListener(this)
        binding.tollbarEventList.imgNotification.setOnClickListener(this)
        binding.tollbarEventList.imgMainHome.setOnClickListener(this)
    }

    private fun initView() {
        // Initialising here keeps the lateinit property readable even when the request fails or
        // returns a code other than "111".
        listOfEventData = ArrayList()
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)
        callingEventListService()
    }

    private fun callingEventListService() {
        // The dialog is shown before the request is queued; each of the four handled codes and the
        // error listener dismiss it.
        val dialog: Dialog = CustomProgressDialog.progressDialogShowHide(this@EventListActivity)
        try {
            val map: MutableMap<String, String> = HashMap()
            map["Content-type"] = "application/json"
            map["Accept-language"] = "EN"
            map["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            map["Accept"] = "application/json"
            // An empty JSONObject serialises to "{}", which is the body sent with the request.
            val jsonObj = JSONObject()
            val eventListPost = GsonRequest(
                "https://jewelry-shop.example/api/AppRestApi/App_GetEventsData",
                0,
                CommonResponseData::class.java,
                map,
                null,
                jsonObj.toString(),
                { jsonObject: CommonResponseData ->
                    when (jsonObject.responseCode) {
                        "000" -> {
                            if (dialog.isShowing) dialog.dismiss()
                            CommonMethodConstant.customToast(this, jsonObject.responseData.toString())
                        }

                        "111" -> {
                            if (dialog.isShowing) dialog.dismiss()
                            // TypeToken keeps the generic List<EventListResponse> type that
                            // erasure would drop; re-serialising responseData with Gson and
                            // parsing it against this type turns it into typed EventListResponse
                            // objects.
                            val listType: Type = object : TypeToken<List<EventListResponse>>() {}.type
                            val jsonString = Gson().toJson(jsonObject.responseData)
                            listOfEventData = GsonBuilder().create().fromJson(jsonString, listType)
                            adapterEventList = AdapterEventList(this, listOfEventData, this)
                            binding.rvEvent.adapter = adapterEventList
                            // The adapter and layout manager are set only once data has arrived,
                            // so the list stays empty on any other code.
                            binding.rvEvent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                        }

                        "222" -> {
                            if (dialog.isShowing) dialog.dismiss()
                            CommonMethodConstant.customToast(this, getString(R.string.str_222))
                        }

                        "333" -> {
                            if (dialog.isShowing) dialog.dismiss()
                        }
                    }
                }
            ) { if (dialog.isShowing) dialog.dismiss() }
            // Applies the shared retry policy before the request joins the singleton queue.
            eventListPost.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(eventListPost)
        } catch (e: Exception) {
        }
    }

    /**
     * Only type 1 is handled. It opens the details screen with that row's eventId and forwards
     * comeFrom, then finishes so this screen is not left underneath.
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        if (type == 1) {
            val response: EventListResponse = listOfEventData[position]
            val intent = Intent(this@EventListActivity, EventDetailsActivity::class.java)
            intent.putExtra("EventId", response.eventId)
            intent.putExtra("From", comeFrom)
            startActivity(intent)
            finish()
            CommonMethodConstant.showLog("e", "EventId", response.eventId.toString())
        }
    }

    /**
     * Both counts are written to the badges exactly as the response gives them.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.tollbarEventList.txtCartCount.text = jsonObject.cartCount
        binding.tollbarEventList.txtWishListCount.text = jsonObject.wishlistCount
    }

    /**
     * Routes back by caller tag. For example, comeFrom "Contact" starts ContactusActivity with a
     * fade and finishes this screen. For any value other than "Main", "Contact" or "Selection", no
     * branch runs and the activity stays open.
     */
    override fun onBackPressed() {
        when (comeFrom) {
            "Main" -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Contact" -> {
                val intent = Intent(this, ContactusActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Selection" -> {
                val intent = Intent(this, ItemSelectionActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    override fun onClick(view: View?) {
        // Views are matched by identity against the binding's toolbar views, and the back button
        // reuses onBackPressed so it follows the same comeFrom routing.
        if (view === binding.tollbarEventList.btnBack) {
            onBackPressed()
        } else if (view === binding.tollbarEventList.imgCart) {
            // The string "0" blocks opening the cart and shows a toast instead.
            if (CommonMethodConstant.cartCount == "0") {
                CommonMethodConstant.customToast(this, "Cart Is Empty...!!!")
            } else {
                val intent = Intent(this, CartListActivity::class.java)
                intent.putExtra("From", "EventList")
                // This screen is not finished here, so leaving the cart returns to the event list.
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else if (view === binding.tollbarEventList.imgWishList) {
            if (CommonMethodConstant.wishListCount == "0") {
                CommonMethodConstant.customToast(this, "WishList Is Empty...!!!")
            } else {
                val intent = Intent(this, GetWishListDataActivity::class.java)
                intent.putExtra("From", "EventList")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Unlike the cart and notification paths, opening the wishlist finishes this
                // activity.
                finish()
            }
        } else if (view === binding.tollbarEventList.imgNotification) {
            val intent = Intent(this, NotificationListActivity::class.java)
            intent.putExtra("From", "EventList")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (view === binding.tollbarEventList.imgMainHome) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            // Going home finishes this screen without checking comeFrom.
            finish()
        }
    }
}
