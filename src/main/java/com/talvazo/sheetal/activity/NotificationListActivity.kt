/*
 * Shows the signed-in user's notifications and lets them delete one or all of them through three
 * POST calls that share the same headers and JSON body pattern. onCreate wires the view, then
 * initView fetches the list and the cart and wishlist counts. Fetch results replace
 * listOfNotification and rebuild the adapter. A successful single or bulk delete triggers a fresh
 * fetch, so the list on screen follows the server after each change. The adapter reports row
 * actions back through onMethodItemTypeCallback, and back navigation depends on the "From" extra
 * kept in comeFrom.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterNotification
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityNotificationListBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.notificationlist.NotificationListResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONObject

class NotificationListActivity : BaseActivity(), View.OnClickListener, AdapterItemTypeCallBack,
    CartWishListCountCallback {
    /**
     * View binding inflated in onCreate; every click handler and network callback reads views
     * through it, so it must be set before initView runs.
     */
    lateinit var binding: ActivityNotificationListBinding
    /**
     * Assigned only when a fetch returns "111"; nothing else in this class reads it.
     */
    lateinit var adapterNotification: AdapterNotification
    /**
     * Holds the rows last passed to the adapter, so adapter positions index straight into it when
     * a row asks to be deleted.
     */
    lateinit var listOfNotification: MutableList<NotificationListResponse>
    /**
     * Screen tag read from the "From" extra; onBackPressed picks its target from this value, and
     * the empty default matches no branch there.
     */
    var comeFrom = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // initView must follow setContentView, because the fetch it starts writes to views through
        // binding.
        initView()
        clickMethods()
    }

    private fun clickMethods() {
        binding.btnClearAll.setOnClickListener(this)
        binding.tollbarNotificationList.btnBack.setOnClickListener(this)
        binding.tollbarNotificationList.imgMainHome.setOnClickListener(this)
        binding.tollbarNotificationList.imgCart.setOnClickListener(this)
        binding.tollbarNotificationList.imgWishList.setOnClickListener(this)
    }

    /**
     * Sets up the list, starts the notification fetch, reads the caller tag and asks for the cart
     * and wishlist counts; the network replies arrive later through callbacks.
     */
    private fun initView() {
        // Set to an empty list before any request so the Clear All check in onClick can read it
        // even if no fetch has succeeded yet.
        listOfNotification = ArrayList<NotificationListResponse>()
        callingNotificationList()
        Log.e("ComeFromValue",comeFrom)
        val extras = intent.extras
        // A missing extras bundle keeps the current value; a bundle without "From" gives the empty
        // string, which onBackPressed ignores.
        comeFrom = extras?.getString("From", "") ?: comeFrom
        // The reply comes back through onMethodCartWishCountCallback, since this activity passes
        // itself as the callback.
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId,this)
    }


    /**
     * Views are matched by identity against the binding, so each branch handles exactly one of the
     * five buttons registered in clickMethods.
     */
    override fun onClick(view: View?) {
        when (view) {

            binding.btnClearAll -> {
                // No request is sent while the list is empty, for example before the first fetch
                // succeeds.
                if (listOfNotification.isNotEmpty()) {
                    callingClearAllNotificationList()
                }

            }

            binding.tollbarNotificationList.btnBack -> {
                onBackPressed()

            }

            binding.tollbarNotificationList.imgMainHome -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Closing this screen after starting MainActivity means back from the home screen
                // does not return here.
                finish()

            }

            binding.tollbarNotificationList.imgCart -> {
                // Reads the shared count as a string; only the exact text "0" blocks the cart
                // screen, so a count that was never loaded still opens it.
                if (CommonMethodConstant.cartCount == "0") {
                    CommonMethodConstant.customToast(this, "Cart Is Empty......!!!")
                } else {
                    val intent = Intent(this, CartListActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }

            }

            binding.tollbarNotificationList.imgWishList -> {
                // Same string test as the cart button, against the shared wishlist count.
                if (CommonMethodConstant.wishListCount == "0") {
                    CommonMethodConstant.customToast(this, "WishList Is Empty......!!!")
                } else {
                    val intent = Intent(this, GetWishListDataActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }

            }

        }
    }

    /**
     * Posts the user id and switches the screen by responseCode: "000" shows the empty state,
     * "111" fills the list, and "222" or "333" only close the dialog and leave the views
     * unchanged.
     */
    private fun callingNotificationList() {
        val progress = CustomProgressDialog.progressDialogShowHide(this)
        // The same four headers are built again in each request method of this class, so a header
        // change has to be made in all three places.
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json"
        headers["Accept-language"] = "EN"
        headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        headers["Accept"] = "application/json"
        val params = JSONObject()
        params.put("UserId", CommonMethodConstant.userId)
        val requestBody = params.toString()
        val gsonRequest = GsonRequest(
            "https://jewelry-shop.example/api/AppRestApi/App_ShowNotification",
            Request.Method.POST, CommonResponseData::class.java, headers, null, requestBody,
            { jsonObject ->
                when (jsonObject.responseCode) {
                    "000" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        // Hiding Clear All here also stops a bulk delete when nothing is listed.
                        binding.rvNotification.visibility = View.GONE
                        binding.containerNoData.visibility = View.VISIBLE
                        binding.btnClearAll.visibility = View.GONE
                    }

                    "111" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        binding.rvNotification.visibility = View.VISIBLE
                        binding.containerNoData.visibility = View.GONE
                        binding.btnClearAll.visibility = View.VISIBLE
                        // TypeToken keeps the generic element type, which Gson needs in order to
                        // turn the payload into NotificationListResponse objects instead of maps.
                        val listType: Type = object : TypeToken<List<NotificationListResponse>>() {}.type
                        // responseData arrives already parsed into CommonResponseData, so it is
                        // written back to JSON and read again as the typed list.
                        var jsonDataString = Gson().toJson(jsonObject.responseData)
                        // Gson builds an ArrayList for a List target, so the cast to MutableList
                        // succeeds and replaces the list that row callbacks index.
                        listOfNotification = GsonBuilder().create().fromJson(jsonDataString, listType) as MutableList<NotificationListResponse>
                        // A new adapter is made on each successful fetch, so a refresh after a
                        // delete swaps the whole list rather than removing one row.
                        adapterNotification = AdapterNotification(this, listOfNotification, this)
                        binding.rvNotification.adapter = adapterNotification
                        binding.rvNotification.layoutManager =
                            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    }

                    "222" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                    }

                    "333" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                    }
                }
            }) {
                // Network or parse failures land here; the dialog is closed and a generic toast
                // shown, and the current list stays on screen.
                it.printStackTrace()
                if (progress.isShowing) {
                    progress.dismiss()
                }
                CommonMethodConstant.customToast(this, "Something went wrong, please try again")
            }
        // All three requests share one retry policy object from CommonMethodConstant.
        gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest)
    }

    /**
     * Deletes one notification by id; on "111" it shows a toast and refetches, and on "333" it
     * shows the server's responseData text.
     */
    private fun callingDeleteNotificationList(notificationID:String) {
        val progress = CustomProgressDialog.progressDialogShowHide(this)
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json"
        headers["Accept-language"] = "EN"
        headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        headers["Accept"] = "application/json"
        val params = JSONObject()
        params.put("UserId", CommonMethodConstant.userId)
        // The id comes from the tapped row's notificationId, turned into a string by
        // onMethodItemTypeCallback.
        params.put("NotificationId",notificationID)
        val requestBody = params.toString()
        val gsonRequest = GsonRequest(
            "https://jewelry-shop.example/api/AppRestApi/App_DeleteNotification",
            Request.Method.POST, CommonResponseData::class.java, headers, null, requestBody,
            { jsonObject ->
                when (jsonObject.responseCode) {
                    "000" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }

                    }

                    "111" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        CommonMethodConstant.customToast(this,"Notification Delete SuccessFully..!!")
                        // The deleted row leaves the screen only through this refetch; the local
                        // list is not edited in place.
                        callingNotificationList()

                    }

                    "222" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }

                    }

                    "333" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        // responseData has no fixed type here, so toString gives whatever text
                        // form the parsed value has.
                        CommonMethodConstant.customToast(this,jsonObject.responseData.toString())

                    }


                }
            }) {
            it.printStackTrace()
            if (progress.isShowing) {
                progress.dismiss()
            }
            CommonMethodConstant.customToast(this, "Something went wrong, please try again")
        }
        gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest)
    }

    /**
     * Removes every notification for the user with the same response handling as a single delete;
     * onClick calls it only while the list is non-empty.
     */
    private fun callingClearAllNotificationList() {
        val progress = CustomProgressDialog.progressDialogShowHide(this)
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json"
        headers["Accept-language"] = "EN"
        headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        headers["Accept"] = "application/json"
        val params = JSONObject()
        params.put("UserId", CommonMethodConstant.userId)
        val requestBody = params.toString()
        val gsonRequest = GsonRequest(
            "https://jewelry-shop.example/api/AppRestApi/App_DeleteAllNotification",
            Request.Method.POST, CommonResponseData::class.java, headers, null, requestBody,
            { jsonObject ->
                when (jsonObject.responseCode) {
                    "000" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }

                    }

                    "111" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        CommonMethodConstant.customToast(this,"Delete  All " +
                                "Notification SuccessFully..!!")
                        // The refetch normally answers "000" once nothing is left, which switches
                        // to the empty view and hides Clear All.
                        callingNotificationList()

                    }

                    "222" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }

                    }

                    "333" -> {
                        if (progress.isShowing) {
                            progress.dismiss()
                        }
                        CommonMethodConstant.customToast(this,jsonObject.responseData.toString())

                    }


                }
            }) {
            it.printStackTrace()
            if (progress.isShowing) {
                progress.dismiss()
            }
            CommonMethodConstant.customToast(this, "Something went wrong, please try again")
        }
        gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest)
    }

    /**
     * Row actions from AdapterNotification; type 1 deletes the row at position and other types are
     * ignored.
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        if(type == 1){
            // The position must still be valid for listOfNotification; a refetch replaces both the
            // list and the adapter together, so they stay in step.
            callingDeleteNotificationList(listOfNotification.get(position).notificationId.toString())
        }
    }

    // Returns to the screen named by the "From" extra
    override fun onBackPressed() {
        // Each known tag starts its screen with a fade and finishes this one; "Category" and
        // "Collection" both open CategoryListActivity, and with no branch matched nothing is
        // started or finished.
        when (comeFrom) {
            "MainList" -> {
                startActivity(Intent(this,MainActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Category" -> {
                startActivity(Intent(this,CategoryListActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Collection" -> {
                startActivity(Intent(this,CategoryListActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "DashBoard" -> {
                startActivity(Intent(this,DashboardActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "CartList" -> {
                startActivity(Intent(this,CartListActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "ContactUs" -> {
                startActivity(Intent(this,ContactusActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "About" -> {
                startActivity(Intent(this,AboutusActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "OrderList" -> {
                startActivity(Intent(this,OrderHistoryActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "FeedBack" -> {
                startActivity(Intent(this, FeedBackActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "ItemSelect" -> {
                startActivity(Intent(this, ItemSelectionActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "EventList" -> {
                startActivity(Intent(this, EventListActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "WishList" -> {
                startActivity(Intent(this, GetWishListDataActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            else -> {}
        }

    }

    /**
     * Shows both counts in the toolbar and stores the cart count in the shared field that the cart
     * button checks.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.tollbarNotificationList.txtCartCount.text = jsonObject.cartCount
        // toString turns a null count into the text "null", which is not "0", so the cart button
        // would then open the cart screen.
        CommonMethodConstant.cartCount = jsonObject.cartCount.toString()
        binding.tollbarNotificationList.txtWishListCount.text =
            jsonObject.wishlistCount
    }
}
