/*
 * Loads the list of feedback entries from a GET request and shows them in a vertical RecyclerView,
 * and also wires the toolbar buttons for back, cart, wish list, notifications and home. onCreate
 * inflates the layout and forces light mode. It then starts two requests, the cart count and the
 * feedback list, before it reads the "From" extra into comeFrom. The Volley listeners run later on
 * the main thread. They close the progress dialog, then either fill listOfFeedBackData and the
 * adapter or show a toast. comeFrom decides where back navigation goes and is passed on to the
 * review screen.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterFeedBackList
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityFeedBackBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.feedbackdata.FeedBackResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

class FeedBackActivity : BaseActivity(), View.OnClickListener, AdapterItemTypeCallBack,
    CartWishListCountCallback {
    lateinit var binding: ActivityFeedBackBinding
    /**
     * Origin tag taken from the "From" extra. onBackPressed maps it to a screen, and the
     * give-feedback branch forwards it unchanged to GiveReviewActivity.
     */
    var comeFrom = ""
    /**
     * Assigned only inside the "111" response branch, so reading it before such a response arrives
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listOfFeedBackData: List<FeedBackResponseData>
    lateinit var adapterFeedBackList: AdapterFeedBackList
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The default night mode is process-wide, so this keeps every AppCompat screen in the
        // light theme, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        intiView()
        clickMethod()
        // When extras are null or lack "From", the elvis and the "" default both leave comeFrom
        // empty. The requests queued by intiView deliver their callbacks after onCreate returns.
        comeFrom = intent.extras?.getString("From", "") ?: comeFrom
        Log.e("ValueCOmeFrom", comeFrom)
    }

    private fun clickMethod() {
        binding.toolbarFeedBackList.btnBack.setOnClickListener(this)
        binding.btnGiveFeedBack.setOnClickListener(this)
        binding.toolbarFeedBackList.btnBack.setOnClickListener(this)
        binding.toolbarFeedBackList.imgCart.setOnClickListener(this)
        binding.toolbarFeedBackList.imgWishList.setOnClickListener(this)
        binding.toolbarFeedBackList.imgNotification.setOnClickListener(this)
        binding.toolbarFeedBackList.imgMainHome.setOnClickListener(this)
    }

    private fun intiView() {
        // Passing this as the CartWishListCountCallback routes the result to
        // onMethodCartWishCountCallback, which fills the toolbar badges.
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)
        callingFeedBackService()
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbarFeedBackList.btnBack) {
            onBackPressed()
        } else if (v == binding.btnGiveFeedBack) {
            // The origin is forwarded so the review screen receives the same "From" value. This
            // screen then finishes instead of staying on the back stack.
            val intent = Intent(this, GiveReviewActivity::class.java)
            intent.putExtra("From", comeFrom)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v == binding.toolbarFeedBackList.imgCart) {
            // The count is compared as text, so only the exact string "0" blocks navigation. Any
            // other value, including an empty string, opens the cart.
            if (CommonMethodConstant.cartCount == "0") {
                CommonMethodConstant.customToast(this, "Cart Is Empty...!!!")
            } else {
                val intent = Intent(this, CartListActivity::class.java)
                intent.putExtra("From", "FeedBack")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else if (v == binding.toolbarFeedBackList.imgWishList) {
            if (CommonMethodConstant.wishListCount == "0") {
                CommonMethodConstant.customToast(this, "WishList Is Empty...!!!")
            } else {
                // Unlike the cart branch, opening the wish list also finishes this screen.
                val intentWishList = Intent(this, GetWishListDataActivity::class.java)
                intentWishList.putExtra("From", "FeedBack")
                startActivity(intentWishList)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        } else if (v == binding.toolbarFeedBackList.imgNotification) {
            val notificationIntent = Intent(this, NotificationListActivity::class.java)
            notificationIntent.putExtra("From", "FeedBack")
            startActivity(notificationIntent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (v == binding.toolbarFeedBackList.imgMainHome) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    private fun callingFeedBackService() {
        // Created and shown before the try block so both listeners can capture and dismiss it.
        val progressBar = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val headerApp = HashMap<String, String>()
            headerApp["Content-Type"] = "application/json"
            headerApp["Accept-language"] = "EN"
            headerApp["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headerApp["Accept"] = "application/json"

            val jsonBody = JSONObject()
            // An empty JSON object, "{}", is handed over as the body string even though the method
            // is GET.
            val requestJsonObject = jsonBody.toString()
            val urlService = "https://api.storefront.example/api/AppRestApi/App_GetAllTestimonial"
            val requestToServer = GsonRequest(
                urlService,
                Request.Method.GET,
                CommonResponseData::class.java,
                headerApp,
                null,
                requestJsonObject,
                { jsonObject ->
                    if (jsonObject.responseCode == "000") {
                        // Only "111" builds the list. "000" and "333" show responseData as a
                        // toast, and "222" shows the str_222 string.
                        if (progressBar.isShowing) progressBar.dismiss()
                        CommonMethodConstant.customToast(this, jsonObject.responseData.toString())
                    }else if (jsonObject.responseCode == "111") {
                        if (progressBar.isShowing) progressBar.dismiss()

                        // The anonymous TypeToken subclass keeps the generic
                        // List<FeedBackResponseData> type that erasure would otherwise drop, so
                        // Gson can build typed elements.
                        val listType = object : TypeToken<List<FeedBackResponseData>>() {}.type
                        val data = Gson()
                        // responseData is serialized back to JSON text and re-read with listType,
                        // turning whatever Gson first produced into FeedBackResponseData objects.
                        val toJson = data.toJson(jsonObject.responseData)
                        listOfFeedBackData = GsonBuilder().create().fromJson(toJson, listType)
                        CommonMethodConstant.showLog(
                            "e",
                            "FeedbackList",
                            listOfFeedBackData.toString()
                        )
                        // A new adapter is built for each successful response, with this activity
                        // passed both as context and as the item callback.
                        adapterFeedBackList =
                            AdapterFeedBackList(this, listOfFeedBackData, this)
                        binding.rvFeedBack.adapter = adapterFeedBackList
                        binding.rvFeedBack.layoutManager =
                            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    } else if (jsonObject.responseCode == "222") {
                        if (progressBar.isShowing) progressBar.dismiss()
                        CommonMethodConstant.customToast(
                            this,
                            getString(R.string.str_222)
                        )
                    } else if (jsonObject.responseCode == "333") {
                        if (progressBar.isShowing) progressBar.dismiss()
                        CommonMethodConstant.customToast(this, jsonObject.responseData.toString())
                    }
                },
                { error ->
                    if (progressBar.isShowing) progressBar.dismiss()
                    error.printStackTrace()
                }
            )

            // The retry policy has to be set before the request is added to the queue.
            requestToServer.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(requestToServer)
        } catch (ex: Exception) {
            // Only exceptions thrown while building or queueing the request land here. The
            // listeners run later, outside this try block.
            ex.printStackTrace()
        }
    }

    override fun onMethodItemTypeCallback(from: Int, jsonObject: Int) {
    }

    /**
     * The counts from the response are shown unchanged as the toolbar badge text.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarFeedBackList.txtCartCount.text = jsonObject.cartCount
        binding.toolbarFeedBackList.txtWishListCount.text = jsonObject.wishlistCount
    }

    /**
     * Instead of popping the back stack, this starts the screen named by comeFrom and finishes
     * this one. Only "Selection", "Main" and "Contact" are matched.
     */
    override fun onBackPressed() {
        when (comeFrom) {
            "Selection" -> {
                startActivity(Intent(this, ItemSelectionActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Main" -> {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Contact" -> {
                startActivity(Intent(this, ContactusActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }
}
