/*
 * Shows the current user's wishlist, lets each item be moved into the cart or deleted, and keeps
 * the toolbar cart and wishlist badges up to date. onCreate calls initView, which fires a
 * cart-count request and the wishlist request through the shared Volley queue. A "111" wishlist
 * response builds the list and a fresh AdapterWishList. The adapter then reports taps through
 * onMethodItemTypeCallback, which starts the add-to-cart or delete request. A successful delete
 * reloads the whole wishlist, and both add and delete re-query the counts, which come back through
 * onMethodCartWishCountCallback. Positions from the adapter index lisOfWishListData, so that field
 * must be the same list instance the adapter was built with.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterWishList
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityGetWishListDataBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.wishlistdata.WishListResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Acts as its own adapter callback, toolbar click listener and cart-count callback, so every
 * helper call below passes this for those roles.
 */
class GetWishListDataActivity : BaseActivity(), AdapterItemTypeCallBack,
    View.OnClickListener,CartWishListCountCallback {

    lateinit var binding: ActivityGetWishListDataBinding
    lateinit var adapterWishList: AdapterWishList
    /**
     * Holds the wishlist shown on screen; it is swapped for a newly parsed list on every
     * successful load and handed to the new adapter, so adapter positions always match it.
     */
    lateinit var lisOfWishListData: MutableList<WishListResponseData>
    var orderItemUniqueId: String = ""
    var orderUniqueId: String = ""
    var comeFrom: String = ""
    /**
     * Set to true only when the "From" extra is non-empty.
     */
    var isdefult = false
    var categoryName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initView and clickMethod run, because both reach
        // into binding views.
        binding = ActivityGetWishListDataBinding.inflate(layoutInflater);setContentView(binding.root)
        // initView starts the network calls before the intent extras below are read; the responses
        // arrive later through Volley callbacks on the main thread.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);initView();clickMethod()
        // getString with a "" default already returns "" for a missing key, so the ?: fallback
        // applies only when the intent or its extras bundle is null. For example, with no
        // OrderItemUniqueId extra the field becomes "".
        orderItemUniqueId = intent?.extras?.getString("OrderItemUniqueId","") ?: orderItemUniqueId
        orderUniqueId = intent?.extras?.getString("OrderUniqueId","") ?: orderUniqueId
        comeFrom = intent?.extras?.getString("From","") ?: comeFrom
        categoryName = intent?.extras?.getString("CategoryName","") ?: categoryName
        // Copies the category into the shared CommonMethodConstant.productCategoryName,
        // overwriting whatever value was there before.
        CommonMethodConstant.productCategoryName = categoryName
        CommonMethodConstant.showLog("e","ComeFromValue",comeFrom)
        CommonMethodConstant.showLog("e","categoryName",categoryName)

        if (comeFrom.isNotEmpty()) isdefult=true
    }

    private fun initView() {
        // Starts the list empty so the response branches can call clear() on it before any data
        // has loaded; clear() on an uninitialised lateinit property would throw.
        lisOfWishListData = ArrayList()
        // Fetches the cart and wishlist counts; the result is delivered to
        // onMethodCartWishCountCallback because this activity is passed as the callback.
        CommonMethodConstant.callingCartCount(this,CommonMethodConstant.userId,this)
        callingWishListService()
    }

    private fun clickMethod() {
        binding.toolbarWishList.imgCart.setOnClickListener(this)
        binding.toolbarWishList.imgWishList.setOnClickListener(this)
        binding.toolbarWishList.imgNotification.setOnClickListener(this)
        binding.toolbarWishList.btnBack.setOnClickListener(this)
        binding.toolbarWishList.imgMainHome.setOnClickListener(this)
    }

    /**
     * Receives item actions from AdapterWishList: type 1 adds the item to the cart, type 2 asks to
     * delete it, and any other type does nothing.
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        // Reads from the list most recently handed to the adapter, so the position refers to the
        // row that was tapped.
        val dataAtPosition = lisOfWishListData[position]
        when (type) {
            // cartItemQty must be non-null here, because the !! throws before any request is sent.
            1 -> {
                //Add To Cart
                callingAddToCartFromWishList(
                    "${dataAtPosition.orderWishlistId}", "${dataAtPosition.orderItemUniqueId}",
                    CommonMethodConstant.userId, dataAtPosition.cartItemQty!!
                )
                CommonMethodConstant.showLog(
                    "e",  "AddCartClick",
                    "${dataAtPosition.orderWishlistId}\n" +
                            "${dataAtPosition.orderItemUniqueId}" +
                            "\n${dataAtPosition.cartItemQty}")
            }
            2 -> {
                // The dialog is not cancelable, so only Yes or No closes it, and only Yes sends
                // the delete request.
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder
                    .setMessage("Are you sure want to delete it from wishlist...?").setCancelable(false)
                    .setPositiveButton(
                        "Yes"
                    ) { dialog, id ->
                        CommonMethodConstant.showLog("e", "DeleteClick", "${dataAtPosition.orderWishlistId}")
                        callingDeleteItemFromWishList("${dataAtPosition.orderWishlistId}")
                        dialog.cancel()
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialog, id -> dialog.cancel() }
                val alert = dialogBuilder.create()
                alert.show()
            }
        }
    }

    /**
     * Tells the toolbar buttons apart by comparing the tapped view with each binding view in turn.
     */
    override fun onClick(view: View?) {
        if (view == binding.toolbarWishList.imgCart) {
            // cartCount is a string, so the cart opens only when it is not exactly "0". For
            // example, "0" shows a toast, while "3" opens CartListActivity.
            if (CommonMethodConstant.cartCount=="0"){
                CommonMethodConstant.customToast(this,"Cart Is Empty...!!!")
            }else{
                val i = Intent(this, CartListActivity::class.java)
                // Passes "WishList" in the "From" extra so the opened screen knows where it was
                // launched from.
                i.putExtra("From","WishList")
                startActivity(i)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else if (view == binding.toolbarWishList.imgWishList) {
            CommonMethodConstant.customToast(this,"You Are Already In WishList...!!!")
        } else if (view == binding.toolbarWishList.imgNotification) {
            val i = Intent(this, NotificationListActivity::class.java)
            i.putExtra("From","WishList")
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (view == binding.toolbarWishList.imgMainHome) {
            val i = Intent(this, MainActivity::class.java)
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            // Unlike the cart and notification branches, going home finishes this activity, so it
            // leaves the back stack.
            finish()
        } else if (view == binding.toolbarWishList.btnBack) {
            onBackPressed()
        }
    }

    /**
     * Posts the user id to load the wishlist and branches on the string responseCode. "000" leaves
     * this screen for MainActivity, "111" shows the data, and "222" and "333" only show a toast.
     */
    private fun callingWishListService() {
        val pd = CustomProgressDialog.progressDialogShowHide(this)
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json"
        headers["Accept-language"] = "EN"
        headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        headers["Accept"] = "application/json"

        val jsonObject = JSONObject()
        jsonObject.put("User_Id", CommonMethodConstant.userId)
        val requestBody = jsonObject.toString()

        // GsonRequest parses the reply into CommonResponseData; the two trailing lambdas handle a
        // parsed reply and a Volley error.
        val gsonRequest1 =
            GsonRequest("https://shop.example/api/AppRestApi/App_GetWishListData", Request.Method.POST, CommonResponseData::class.java,
                headers, null,
                requestBody,
                { response: CommonResponseData ->
                    try {
                        when (response.responseCode) {
                            "000" -> {
                                if (pd.isShowing) pd.dismiss()
                                lisOfWishListData.clear()
                                // On "000" the screen opens MainActivity and finishes itself, then
                                // toasts the server's responseData.
                                startActivity(Intent(this, MainActivity::class.java))
                                finish()
                                CommonMethodConstant.customToast(this, response.responseData.toString())
                            }
                            "111" -> {
                                if (pd.isShowing) pd.dismiss()
                                lisOfWishListData.clear()
                                // The anonymous TypeToken subclass keeps the
                                // List<WishListResponseData> element type, which generic erasure
                                // would otherwise drop.
                                val type =
                                    object : TypeToken<List<WishListResponseData>>() {}.type
                                // Serialises responseData back to JSON so it can be parsed again
                                // as a typed list of WishListResponseData.
                                val jsonData1 = Gson().toJson(response.responseData)
                                // Replaces the list reference instead of filling the cleared one,
                                // so the adapter must be rebuilt on the next line with this same
                                // instance.
                                lisOfWishListData = GsonBuilder().create()
                                    .fromJson<MutableList<WishListResponseData>>(jsonData1, type)
                                adapterWishList =
                                    AdapterWishList(this, lisOfWishListData, this)
                                binding.rvWishListData.adapter = adapterWishList
                                // Sets a fresh vertical LinearLayoutManager on every successful
                                // load, together with the new adapter.
                                binding.rvWishListData.layoutManager =
                                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                            }
                            "222" -> {
                                if (pd.isShowing) pd.dismiss()
                                CommonMethodConstant.customToast(this, getString(R.string.token_match_fails))
                            }
                            "333" -> {
                                if (pd.isShowing) pd.dismiss()
                                CommonMethodConstant.customToast(this, response.responseData.toString())
                            }
                        }
                    } catch (e: Exception) {
                        // An exception thrown while handling a reply, such as a parsing failure,
                        // is only printed.
                        e.printStackTrace()
                    }
                }, { e ->
                    e.printStackTrace()
                    // Network and parsing errors reported by Volley close the progress dialog and
                    // show a generic retry message.
                    if (pd.isShowing) pd.dismiss()
                    CommonMethodConstant.customToast(this, "Something went wrong, please try again...!!!")
                })

        // Every request in this screen uses the shared retry policy from CommonMethodConstant.
        gsonRequest1.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        // Queues the request on the process-wide VolleySingleton queue; the call returns at once
        // and the reply is handled later.
        VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest1)
    }

    /**
     * Moves one wishlist entry into the cart by posting its wishlist id, item id, user id and
     * quantity.
     */
    private fun callingAddToCartFromWishList(
        orderWishlistId: String,
        orderItemUniqueId: String,
        userId: String,
        qty: Int
    ) {
        val pd = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val headers: MutableMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json"
            headers["Accept-Language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"

            val jsonObject = JSONObject()
            jsonObject.put("OrderWishlistId", orderWishlistId)
            jsonObject.put("OrderItemUniqueId", orderItemUniqueId)
            jsonObject.put("UserId", userId)
            // Qty is written as a JSON number, while the id fields are strings.
            jsonObject.put("Qty", qty)
            val requestBody = jsonObject.toString()

            val gsonRequest1 =
                GsonRequest("https://shop.example/api/AppRestApi/App_AddToCartFromWishlist", Request.Method.POST, CommonResponseData::class.java,
                    headers, null,
                    requestBody,
                    { response: CommonResponseData ->
                        try {
                            when (response.responseCode) {
                                "000" -> {
                                    if (pd.isShowing) pd.dismiss()
                                    CommonMethodConstant.customToast(this, response.responseData.toString())
                                }
                                "111" -> {
                                    if (pd.isShowing) pd.dismiss()
                                    CommonMethodConstant.customToast(this, "Product Added into Cart..")
                                    // After a successful add, the counts are fetched again so the
                                    // toolbar badges update.
                                    CommonMethodConstant.callingCartCount(this,CommonMethodConstant.userId,this)
                                }
                                "222" -> {
                                    if (pd.isShowing) pd.dismiss()
                                    CommonMethodConstant.customToast(this, getString(R.string.token_match_fails))
                                }
                                "333" -> {
                                    if (pd.isShowing) pd.dismiss()
                                    CommonMethodConstant.customToast(this, response.responseData.toString())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, { e ->
                        e.printStackTrace()
                        if (pd.isShowing) pd.dismiss()
                        CommonMethodConstant.customToast(this, "Something went wrong, please try again...!!!")
                    })

            gsonRequest1.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes one wishlist entry by its OrderWishlistId. On success it reloads the list and
     * re-fetches the badge counts.
     */
    private fun callingDeleteItemFromWishList(orderWishlistId: String) {
        val pd = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val headers: MutableMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json"
            headers["Accept-Language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"

            val jsonObject = JSONObject()
            jsonObject.put("OrderWishlistId", orderWishlistId)
            val requestBody = jsonObject.toString()

            val gsonRequest1 =
                GsonRequest("https://shop.example/api/AppRestApi/App_Delete_WishList", Request.Method.POST, CommonResponseData::class.java,
                    headers, null,
                    requestBody,
                    { response: CommonResponseData ->
                        try {
                            when (response.responseCode) {
                                "000" -> {
                                    if (pd.isShowing) pd.dismiss()
                                    CommonMethodConstant.customToast(this, response.responseData.toString())
                                }
                                "111" -> {
                                    if (pd.isShowing) pd.dismiss()
                                    // Reloading replaces both the list and the adapter once its
                                    // own reply arrives; the notifyDataSetChanged below runs
                                    // earlier, on the current adapter.
                                    callingWishListService()
                                    CommonMethodConstant.customToast(this, response.responseData.toString())
                                    adapterWishList.notifyDataSetChanged()
                                    // Both badges are refreshed, because removing an item changes
                                    // the wishlist count.
                                    CommonMethodConstant.callingCartCount(this,CommonMethodConstant.userId,this)
                                }
                                "222" -> {
                                    if (pd.isShowing) pd.dismiss()
                                    CommonMethodConstant.customToast(this, getString(R.string.token_match_fails))
                                }
                                "333" -> {
                                    if (pd.isShowing) pd.dismiss()
                                    CommonMethodConstant.customToast(this, response.responseData.toString())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, { e ->
                        e.printStackTrace()
                        if (pd.isShowing) pd.dismiss()
                        CommonMethodConstant.customToast(this, "Something went wrong, please try again...!!!")
                    })

            gsonRequest1.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the counts requested through callingCartCount and writes the cart and wishlist
     * counts into the toolbar badges as text.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarWishList.txtCartCount.text =jsonObject.cartCount
        binding.toolbarWishList.txtWishListCount.text =jsonObject.wishlistCount
    }

}
