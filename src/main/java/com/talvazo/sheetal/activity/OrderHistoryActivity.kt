/*
 * Shows a user's orders fetched from a POST endpoint and lets the user narrow the list by order
 * number or approval status. From the list and the toolbar the user can move on to order details,
 * cart, wish list, notifications or home. onCreate inflates the binding, then initView asks for
 * the cart and wish-list counts, which return through onMethodCartWishCountCallback, and starts
 * the orders request, whose success handler builds the adapter. filter writes filteredList and
 * passes it to the adapter, and onMethodItemTypeCallback reads that same list to turn a tapped
 * position back into an order.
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
import com.android.volley.VolleyError
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterOrderHistory
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityOrderHistoryBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.orderhistory.OrderHistoryResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Locale
import org.json.JSONObject

class OrderHistoryActivity : BaseActivity(), AdapterItemTypeCallBack, View.OnClickListener,
    CartWishListCountCallback {

    lateinit var binding: ActivityOrderHistoryBinding
    /**
     * Full set of orders from the server, created in initView; a successful response adds items
     * only while it is still empty.
     */
    lateinit var listOfOrderHistory: MutableList<OrderHistoryResponse>
    /**
     * Assigned only in the success branch of the orders request, so filter checks isInitialized
     * before touching it.
     */
    lateinit var adapterOrderHistory: AdapterOrderHistory
    /**
     * Value of the "From" extra, or empty when absent; onBackPressed forwards it unchanged to the
     * dashboard.
     */
    private var comeFrom = ""
    /**
     * Result of the last search; it stays empty until filter runs, and onMethodItemTypeCallback
     * treats an empty list as a signal to use the full list.
     */
    private var filteredList: MutableList<OrderHistoryResponse> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentView and before initView or clickMethod read
        // any of its views.
        binding = ActivityOrderHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
        initView()
        clickMethod()
    }

    /**
     * All six views share this activity as their listener, and onClick tells them apart by
     * comparing the view against the binding's fields.
     */
    private fun clickMethod() {
        binding.btnSearch.setOnClickListener(this)
        binding.toolbarOrderList.imgCart.setOnClickListener(this)
        binding.toolbarOrderList.imgWishList.setOnClickListener(this)
        binding.toolbarOrderList.imgNotification.setOnClickListener(this)
        binding.toolbarOrderList.btnBack.setOnClickListener(this)
        binding.toolbarOrderList.imgMainHome.setOnClickListener(this)
    }

    private fun initView() {
        listOfOrderHistory = ArrayList<OrderHistoryResponse>()
        var extras: Bundle? = intent.extras
        if (extras != null) {
            // getString with a default gives the empty string for a missing key, and the elvis
            // keeps the current value if it still returns null.
            comeFrom = extras.getString("From", "") ?: comeFrom
        }
        // The counts arrive asynchronously through onMethodCartWishCountCallback, which this
        // activity implements, and they fill the toolbar badges.
        CommonMethodConstant.callingCartCount(
            this,
            CommonMethodConstant.userId,
            this@OrderHistoryActivity
        )
        callingGetAllOrdersListService(CommonMethodConstant.userId)
    }

    private fun callingGetAllOrdersListService(userId: String) {
        // The dialog is shown before the request is queued, and every branch of both listeners
        // dismisses it if it is still showing.
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this@OrderHistoryActivity)
        try {
            var headers: HashMap<String, String?>? = HashMap()
            headers!!.put("Content-type", "application/json")
            headers!!.put("accept-language", "EN")
            headers!!.put("UniqueAppKey", "YOUR_UNIQUE_APP_KEY")
            headers!!.put("Accept", "application/json")

            // The request body is a single-field JSON object such as {"UserId":"42"} for user id
            // 42.
            val jsonObject = JSONObject()
            jsonObject.put("UserId", userId)
            var mRequestBody = jsonObject.toString()

            val signUpRequest = GsonRequest(
                "https://store.example/api/AppRestApi/App_GetAllOrders",
                Request.Method.POST,
                CommonResponseData::class.java,
                headers,
                null,
                mRequestBody,
                { jsonObjectAsJson: CommonResponseData? ->
                    try {
                        // Logs the whole parsed response, serialised back to JSON, at error level.
                        Log.e("", "jsonObjectAsJson: ${Gson().toJson(jsonObjectAsJson)}")
                        // responseCode is compared ignoring case. Only "111" builds the list,
                        // while "222", "333" and "000" each toast their own string resource and
                        // any other code shows a generic message.
                        if (jsonObjectAsJson!!.responseCode.equals("111", true)) {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            // responseData has no element type in the common wrapper, so it is
                            // serialised to JSON and parsed again as a List<OrderHistoryResponse>.
                            // The anonymous TypeToken keeps the generic element type for Gson.
                            val type = object : TypeToken<List<OrderHistoryResponse>>() {}.type
                            val jsonElement =
                                Gson().toJson(jsonObjectAsJson!!.responseData)
                            val activeMember: List<OrderHistoryResponse> =
                                GsonBuilder()
                                    .create()
                                    .fromJson(jsonElement, type)
                            // A second successful response leaves a non-empty list untouched, so
                            // orders are not added twice.
                            if (listOfOrderHistory.isEmpty()) {
                                listOfOrderHistory.addAll(activeMember)
                            }
                            // A new adapter over the full list is built on each success, which
                            // replaces any filtered view that was showing.
                            adapterOrderHistory = AdapterOrderHistory(
                                applicationContext,
                                listOfOrderHistory,
                                this@OrderHistoryActivity
                            )
                            binding.rvOrderHistory.layoutManager = LinearLayoutManager(
                                this@OrderHistoryActivity,
                                RecyclerView.VERTICAL, false
                            )
                            binding.rvOrderHistory.adapter = adapterOrderHistory
                            // The count comes from the adapter, so with 5 orders the header reads
                            // "Order History (5)".
                            binding.txtOrderHistoryCount.text = "Order History (${adapterOrderHistory.itemCount})"
                        } else if (jsonObjectAsJson!!.responseCode.equals("222", true)) {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                applicationContext,
                                resources.getString(R.string.str_222)
                            )
                        } else if (jsonObjectAsJson!!.responseCode.equals("333", true)) {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                applicationContext,
                                resources.getString(R.string.str_333)
                            )
                        } else if (jsonObjectAsJson!!.responseCode.equals("000", true)) {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                applicationContext,
                                resources.getString(R.string.str_000)
                            )
                        } else {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                applicationContext,
                                "Something went wrong"
                            )
                        }
                    } catch (e: Exception) {
                        // A null response (through the !! operator) or a failed parse lands here,
                        // and the user sees the same generic toast as for an unknown code.
                        e.printStackTrace()
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            "Something went wrong"
                        )
                    }
                },
                { volleyError: VolleyError? ->
                    if (progressDialog.isShowing) {
                        // Network failures and HTTP errors come here instead of the success
                        // listener, so the dialog must be closed on this path too.
                        progressDialog.dismiss()
                    }
                    volleyError!!.printStackTrace()
                    CommonMethodConstant.customToast(
                        applicationContext,
                        resources.getString(R.string.str_volley_error)
                    )
                })
            // The shared retry policy decides timeouts and retries before the error listener is
            // called.
            signUpRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this@OrderHistoryActivity)
                .addToRequestQueue(signUpRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        // Only item type 1 is handled; other types from the adapter do nothing.
        if (type == 1) {
            // After a search the position is one of filteredList, the list the adapter shows.
            val orderHistoryResponse = (if (filteredList.isEmpty()) listOfOrderHistory else filteredList).get(position)
            // Only webUniqueOrderId is passed on, and this screen is finished, so leaving the
            // details screen does not return to this list.
            val intent = Intent(this@OrderHistoryActivity, ActivityOrderDetails::class.java)
            intent.putExtra(
                "WebUniqueOrderId",
                orderHistoryResponse.webUniqueOrderId
            )
            startActivity(intent)
            finish()
        }
    }

    /**
     * Back always starts the dashboard afresh instead of popping the task stack, and passes
     * comeFrom along.
     */
    override fun onBackPressed() {
        val intent = Intent(this@OrderHistoryActivity, DashboardActivity::class.java)
        intent.putExtra("From", comeFrom)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * Matches are case-insensitive substrings of webOrderNo or approvedStatus, and a null field
     * never matches. For example, "PEN" becomes "pen" and keeps an order whose status is
     * "Pending". An empty text keeps every item with at least one non-null field.
     */
    private fun filter(text: String) {
        // A new list is made on every search, so the list passed to the adapter by an earlier
        // search is not changed.
        filteredList = ArrayList()
        for (item in listOfOrderHistory) {
            //if the existing elements contains the search input
            if (item.webOrderNo?.lowercase(Locale.getDefault())
                    ?.contains(
                        text.lowercase(Locale.getDefault())
                    ) == true || item.approvedStatus?.lowercase(
                    Locale.getDefault()
                )
                    ?.contains(
                        text.lowercase(Locale.getDefault())
                    ) == true
            ) {
                //adding the element to filtered list
                filteredList.add(item)
            }
        }
        //calling a method of the adapter class and passing the filtered list
        if (this::adapterOrderHistory.isInitialized) {
            adapterOrderHistory.setFilter(filteredList)
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.btnSearch) {
            // Filtering runs only when the button is pressed, using the text at that moment.
            filter(binding.edtSearchText.text.toString())
        } else if (view == binding.toolbarOrderList.imgCart) {
            // The count is compared as the string "0"; the cart screen opens on top of this one,
            // which stays on the back stack.
            if (CommonMethodConstant.cartCount == "0") {
                CommonMethodConstant.customToast(this@OrderHistoryActivity, "Cart Is Empty....!!!")
            } else {
                val intent = Intent(this@OrderHistoryActivity, CartListActivity::class.java)
                intent.putExtra("From", "OrderHistory")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

        } else if (view == binding.toolbarOrderList.imgWishList) {
            // Unlike the cart, opening the wish list finishes this screen.
            if (CommonMethodConstant.wishListCount == "0") {
                CommonMethodConstant.customToast(
                    this@OrderHistoryActivity,
                    "WishList Is Empty......!!!"
                )
            } else {
                val intent = Intent(this@OrderHistoryActivity, GetWishListDataActivity::class.java)
                intent.putExtra("From", "OrderHistory")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

        } else if (view == binding.toolbarOrderList.imgNotification) {
            // Notifications open on top of this screen without finishing it.
            val intent = Intent(this@OrderHistoryActivity, NotificationListActivity::class.java)
            intent.putExtra("From", "OrderHistory")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (view == binding.toolbarOrderList.btnBack) {
            // The toolbar back button takes the same route as the system back key.
            onBackPressed()
        } else if (view == binding.toolbarOrderList.imgMainHome) {
            // Home is started without the "From" extra and finishes this screen.
            val intent = Intent(this@OrderHistoryActivity, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        // Both counts are shown exactly as the strings received from the count callback.
        binding.toolbarOrderList.txtCartCount.text = jsonObject.cartCount
        binding.toolbarOrderList.txtWishListCount.text = jsonObject.wishlistCount
    }
}
