/*
 * Shows the lines of one past order and lets the user put them back into the cart. onCreate reads
 * the order id from the launching intent, and callingOrderDetailsService posts it; on response
 * code "111" it fills the RecyclerView with the order's styles, while the cart and wish-list
 * counts are fetched into the toolbar. Both the per-row callback and the Add All button collect
 * OrderItemUniqueId and OrderUniqueId pairs into the shared jsonArray, skipping ids already
 * present, and pass its text to addToCartServiceCalling. That method posts the list to the reorder
 * endpoint and turns the per-style results into toasts, cart-count refreshes and adapter redraws.
 * An inserted result expects adapterOrderDetails to have been set by the details response.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterOrderDetails
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityOrderDetailsBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.ReorderModel
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.orderdetails.OrderDetailsResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity acts as its own click listener, as the adapter's item callback and as the receiver
 * of cart and wish-list counts.
 */
class ActivityOrderDetails : BaseActivity(), View.OnClickListener, AdapterItemTypeCallBack,
    CartWishListCountCallback {
    /**
     * Order id taken from the "WebUniqueOrderId" extra in initView, with an empty default when the
     * key is missing.
     */
    private var webUniqueOrderId=""
    /**
     * Pending reorder payload shared by the row callback and Add All, with at most one entry per
     * OrderItemUniqueId. Add All empties it first but a row tap does not, so successive taps keep
     * adding to it.
     */
    val jsonArray = JSONArray()

    lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Starts as an empty list in initView and is replaced by the styles of the first order in the
     * details response; the adapter and the row callback index into it by position.
     */
    lateinit var listOfOrderDetailsStyle: List<OrderDetailsResponse.Styles>
    lateinit var adapterOrderDetails: AdapterOrderDetails
    /**
     * Holds the parsed reorder result while one "111" response is handled.
     */
    lateinit var listOfReorder: MutableList<ReorderModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setDefaultNightMode applies to the whole app process, not only to this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

         // initView runs before clickMethods, so the lists are assigned before any listener can
         // fire.
         initView()
         clickMethods()
    }

    private fun clickMethods() {
        binding.toolbarOrderDetailsList.btnBack.setOnClickListener(this)
        binding.toolbarOrderDetailsList.imgCart.setOnClickListener(this)
        binding.toolbarOrderDetailsList.imgWishList.setOnClickListener(this)
        binding.toolbarOrderDetailsList.imgNotification.setOnClickListener(this)
        binding.toolbarOrderDetailsList.imgMainHome.setOnClickListener(this)
        binding.btnAddAll.setOnClickListener(this)
    }

    private fun initView() {
         listOfOrderDetailsStyle = ArrayList()
        listOfReorder=ArrayList()
         // The !! throws if the activity is started without any extras; a bundle without this key
         // still yields the empty default below.
         val bundle = intent.extras!!

         webUniqueOrderId= bundle.getString("WebUniqueOrderId",  "")

        // Starts the asynchronous details request; the list appears only when its response
        // arrives.
        callingOrderDetailsService(webUniqueOrderId)

        // Passes this activity as the CartWishListCountCallback, so the counts arrive in
        // onMethodCartWishCountCallback.
        CommonMethodConstant.callingCartCount(this,CommonMethodConstant.userId,this)
    }

    /**
     * Matches the clicked view by identity against each toolbar and button view; a view that
     * matches none does nothing.
     */
    override fun onClick(view: View?) {
        when {
            view === binding.toolbarOrderDetailsList.btnBack -> {
                onBackPressed()
            }

            view === binding.btnAddAll -> {

                // Empties the shared payload from the last index downward so each remove hits a
                // valid index; with three entries it removes 2, then 1, then 0.
                if (jsonArray.length() > 0){
                    for (i in (jsonArray.length()-1) downTo  0) {
                        jsonArray.remove(i)
                    }
                }

                // Rebuilds the payload from every loaded style; before the details arrive the list
                // is empty and an empty array is sent.
                for (i in 0 until  listOfOrderDetailsStyle.size){

                    val orderItemUniqueId = listOfOrderDetailsStyle[i].orderItemUniqueId.toString()
                    val orderUniqueId = listOfOrderDetailsStyle[i].orderUniqueId.toString()

                    val orderItem: JSONObject = createJsonObject(orderItemUniqueId, orderUniqueId)

                    // Duplicate ids are kept once: styles with ids A, B, A give a payload of A and
                    // B.
                    if (!isItemExists(jsonArray, orderItemUniqueId)) {
                        jsonArray.put(orderItem)
                    }

                }

                val orderList: String = jsonArray.toString()
                // With isFromAddAll true the position argument is not read; the response is
                // summarised over every returned style.
                addToCartServiceCalling(0, orderList,true)


                Log.e("AddAll",jsonArray.toString())



            }

            view === binding.toolbarOrderDetailsList.imgCart -> {
                // The shared count is compared as text, so only the exact string "0" counts as
                // empty.
                if (CommonMethodConstant.cartCount == "0"){
                    CommonMethodConstant.customToast(this,"Cart Is Empty....!!!")
                }else {
                      startActivity(Intent(this,CartListActivity::class.java).putExtra("From","OrderHistory"))
                      overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            // Unlike the cart branch, opening the wish list also finishes this screen.
            view === binding.toolbarOrderDetailsList.imgWishList -> {
                if (CommonMethodConstant.wishListCount == "0"){
                    CommonMethodConstant.customToast(this,"WishList Is Empty......!!!")
                }else {
                      startActivity(Intent(this,GetWishListDataActivity::class.java).putExtra("From","OrderHistory"))
                      overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                      finish()
                }
            }

            view === binding.toolbarOrderDetailsList.imgNotification -> {
                  val intent = Intent(this,NotificationListActivity::class.java).putExtra("From","OrderHistory")
                  startActivity(intent)
                  overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            view === binding.toolbarOrderDetailsList.imgMainHome -> {
                  val intent = Intent(this,MainActivity::class.java)
                  startActivity(intent)
                  overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                  finish()
            }


        }
    }


    /**
     * Posts {"Web_UniqueOrderId": id}. On "111" it parses the first order's styles into the list
     * and attaches the adapter with a vertical layout manager. Every other code shows a toast:
     * "000" and "333" show responseData, "222" shows the str_222 resource, and any other code
     * shows a generic message.
     */
    private fun callingOrderDetailsService(webUniqueOrderId: String) {
        // The dialog is shown before the request is queued and is dismissed inside the response
        // and error listeners.
        val customProgressDialog = CustomProgressDialog.progressDialogShowHide(this)
        try {

            val headerMap = HashMap<String, String>()
            headerMap["Content-Type"] = "application/json"
            headerMap["accept-language"] = "EN"
            headerMap["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headerMap["Accept"] = "application/json"


            val object1 = JSONObject()

            object1.put("Web_UniqueOrderId", webUniqueOrderId)

            val jsonObject = object1.toString()

            val gsonRequest: GsonRequest<CommonResponseData> = GsonRequest(
                "https://shop.example/api/AppRestApi/App_OrderDetail",
                Request.Method.POST,
                CommonResponseData::class.java,
                headerMap,
                null,
                jsonObject,

                { jsonObject ->
                    val mainHeader = jsonObject
                    // Every response code and the Volley error listener dismiss the progress
                    // dialog.
                    when (mainHeader.responseCode) {
                        "000" -> {
                            if (customProgressDialog.isShowing)
                                customProgressDialog.dismiss()
                            CommonMethodConstant.customToast(this, mainHeader.responseData.toString())
                        }

                        "111" -> {
                            try {

                                if (customProgressDialog.isShowing)
                                    customProgressDialog.dismiss()

                                // The TypeToken carries the generic element type that a plain
                                // Class cannot, so responseData is written back to JSON and read
                                // again as a list of OrderDetailsResponse.
                                val type = object : TypeToken<List<OrderDetailsResponse>>() {}.type
                                val orderDetailsResponse =
                                    Gson().fromJson<List<OrderDetailsResponse>>(
                                        (Gson().toJson(mainHeader.responseData)),
                                        type
                                    )

                                CommonMethodConstant.showLog(
                                    "e",
                                    "DateValue",
                                    orderDetailsResponse[0].stylesClass.toString()
                                )

                                // Only the first order in the response is shown; any further
                                // orders are not read.
                                if (orderDetailsResponse.isNotEmpty()) {
                                    listOfOrderDetailsStyle =
                                        orderDetailsResponse[0].stylesClass

                                    CommonMethodConstant.showLog(
                                        "e",
                                        "DateValue",
                                        orderDetailsResponse[0].stylesClass.toString()
                                    )


                                    // The adapter gets this activity as its item callback, so row
                                    // actions come back through onMethodItemTypeCallback with the
                                    // row position.
                                    adapterOrderDetails = AdapterOrderDetails(
                                        applicationContext,
                                        listOfOrderDetailsStyle,
                                        this
                                    )
                                    binding.rvOrderDetails.layoutManager = LinearLayoutManager(
                                        this@ActivityOrderDetails,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )

                                    binding.rvOrderDetails.adapter = adapterOrderDetails
                                }
                            } catch (io: Exception) {
                                // A parse failure keeps the previous list and shows the generic
                                // toast; the dialog has already been dismissed above.
                                io.printStackTrace()
                                CommonMethodConstant.customToast(this, "Something Went Wrong.....!!!")
                            }

                        }

                        "222" -> {
                            if (customProgressDialog.isShowing)
                                customProgressDialog.dismiss()

                            CommonMethodConstant.customToast(this,
                                getString(R.string.str_222)
                            )
                        }

                        "333" -> {

                            if (customProgressDialog.isShowing)
                                customProgressDialog.dismiss()

                            CommonMethodConstant.customToast(this,  mainHeader.responseData.toString())
                        }

                        else -> {
                            if (customProgressDialog.isShowing)
                                customProgressDialog.dismiss()
                            CommonMethodConstant.customToast(this, "Something Went Wrong.....!!!")
                        }
                    }
                },
                { volleyError ->
                    volleyError.printStackTrace()
                    if (customProgressDialog.isShowing)
                        customProgressDialog.dismiss()
                    CommonMethodConstant.customToast(this, "Something Went Wrong.....!!!")
                })
            // The shared retry policy decides timeouts and retries for this POST.
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this)
                .addToRequestQueue(gsonRequest)
        } catch (io: Exception) {
            io.printStackTrace()
        }


    }

    /**
     * Type 1 adds the tapped row's ids to the shared payload unless they are already there, then
     * sends the whole payload along with the row position; other types are ignored. Because the
     * payload is not cleared here, tapping rows 2 and then 5 sends one item first and then both.
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        when(type){
            1 ->{
               val orderDetailsResponse1 = listOfOrderDetailsStyle[position]

               val jsonObject1 = JSONObject().apply {
                   put("OrderItemUniqueId",orderDetailsResponse1.orderItemUniqueId)
                   put("OrderUniqueId",orderDetailsResponse1.orderUniqueId)
               }

                if (!isItemExists(jsonArray, orderDetailsResponse1.orderItemUniqueId.toString())) {
                    jsonArray.put(jsonObject1)
                }

                Log.e("SelectedJsonAraay",jsonArray.toString())

                val orderList: String = jsonArray.toString()
               addToCartServiceCalling(position, orderList,false)
            }
        }
    }

    /**
     * Default back handling finishes this activity, and OrderHistoryActivity is also started
     * explicitly before finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this,OrderHistoryActivity::class.java))
        finish()
    }

    /**
     * Receives the counts requested through CommonMethodConstant.callingCartCount and writes them
     * straight into the toolbar badges.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarOrderDetailsList.txtCartCount.text = jsonObject.cartCount
        binding.toolbarOrderDetailsList.txtWishListCount.text = jsonObject.wishlistCount

    }

    /**
     * Posts the user id and the payload text to the reorder endpoint. On "111" the result list is
     * read in one of two ways: for Add All every entry is sorted into inserted or not inserted,
     * and for a single row only the entry at pos is checked. "000" only dismisses the dialog
     * without a message; the other codes show toasts as in the details request.
     */
    private fun addToCartServiceCalling(pos: Int, orderList: String,isFromAddAll:Boolean) {
        val customProgressDialog = CustomProgressDialog.progressDialogShowHide(this)

        try {

            val headerMap = HashMap<String, String>()
            headerMap["Content-Type"] = "application/json"
            headerMap["AcceptLanguage"] = "EN"
            headerMap["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headerMap["Accept"] = "application/json"

            val object1 = JSONObject()
            object1.put("UserId", CommonMethodConstant.userId)
            // DtReOrder is put as a String, so the request body carries the array as escaped JSON
            // text inside a string, not as a nested array.
            object1.put("DtReOrder", orderList)

            val jsonObject: String = object1.toString()

            val gsonRequest: GsonRequest<CommonResponseData> = GsonRequest(
                "https://shop.example/api/AppRestApi/App_ReOrder",
                Request.Method.POST,
                CommonResponseData::class.java,
                headerMap,
                null,
                jsonObject,

                { jsonObject ->
                    val mainHeader = jsonObject
                    when (mainHeader.responseCode) {
                        "000" -> {
                            if (customProgressDialog.isShowing)
                                customProgressDialog.dismiss()

                        }


                        "111" -> {

                            if (customProgressDialog.isShowing)
                                customProgressDialog.dismiss()


                            // Uses the same JSON round trip as the details parser, here with a
                            // TypeToken for a mutable list of ReorderModel.
                            val type = object : TypeToken<MutableList<ReorderModel>>() {}.type
                            val jsonString = Gson().toJson(mainHeader.responseData)
                            val reorderResponse = GsonBuilder().create().fromJson<Any>(
                                jsonString,
                                type
                            ) as MutableList<ReorderModel>

                            listOfReorder.addAll(reorderResponse)

                            if (isFromAddAll) {

                                // Each branch below adds the style code to its own list, so each
                                // toast lists only the styles with that result.
                                val notInsertedStyles = ArrayList<String>()
                                val insertedStyles = ArrayList<String>()
                                var hasInserted = false

                                // The flag is set once any item is inserted
                                for (reorder in listOfReorder) {
                                    val response = reorder.response
                                    val styleCode = reorder.styleCode

                                    // Any response other than the exact text "Inserted" counts as
                                    // not inserted. The cart-count request and the adapter redraw
                                    // run once per inserted entry, so two inserted styles trigger
                                    // two count requests.
                                    if (response != "Inserted") {
                                        notInsertedStyles.add(reorder.styleCode.toString())
                                    } else {
                                        insertedStyles.add(reorder.styleCode.toString())
                                        hasInserted = true
                                        CommonMethodConstant.callingCartCount(this,CommonMethodConstant.userId,this)
                                        adapterOrderDetails.notifyDataSetChanged()
                                      }
                                }

                                // Example: results S1 "Inserted" and S2 with another response give
                                // insertedString "S1" and notInsertedString "S2", so two toasts
                                // appear, one naming each style.
                                val notInsertedString = notInsertedStyles.joinToString(separator = ",")
                                val insertedString = insertedStyles.joinToString(separator = ",")

                                if (hasInserted) {
                                    // This message lists only the styles that were inserted.
                                    CommonMethodConstant.customToast(this,"Product Add To Cart ${insertedString}.....!!!")
                                }
                                if (notInsertedStyles.isNotEmpty()) {

                                    CommonMethodConstant.customToast(this,"Already Exist  ${notInsertedString}.....!!!")
                                }

                            }else {

                                // The single-row path reads the entry of listOfReorder at the
                                // tapped row's adapter position.
                                if (listOfReorder[pos].response == "Inserted"){
                                    CommonMethodConstant.customToast(this,"Product Add To Cart..")
                                    CommonMethodConstant.callingCartCount(this,CommonMethodConstant.userId,this)
                                    adapterOrderDetails.notifyDataSetChanged()
                                }else{
                                    // A result other than "Inserted" shows the server's response
                                    // text followed by the style code.
                                    CommonMethodConstant.customToast(this,"${listOfReorder[pos].response}  ${listOfReorder[pos].styleCode}.....!!!")
                                        }

                            }

                            // Clearing here means that, after a fully handled response, the next
                            // response starts from an empty list instead of adding to old results.
                            listOfReorder.clear()

                        }

                        "222" -> {
                            if (customProgressDialog.isShowing)
                                customProgressDialog.dismiss()

                            CommonMethodConstant.customToast(this,
                                getString(R.string.str_222)
                            )
                        }

                        "333" -> {

                            if (customProgressDialog.isShowing)
                                customProgressDialog.dismiss()

                            CommonMethodConstant.customToast(this,  mainHeader.responseData.toString())
                        }

                        else -> {
                            if (customProgressDialog.isShowing)
                                customProgressDialog.dismiss()
                            CommonMethodConstant.customToast(this, "Something Went Wrong.....!!!")
                        }
                    }

                },
                { volleyError ->
                    volleyError.printStackTrace()
                    if (customProgressDialog.isShowing)
                        customProgressDialog.dismiss()
                    CommonMethodConstant.customToast(this, "Something Went Wrong.....!!!")
                })

            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this)
                .addToRequestQueue(gsonRequest)

        } catch (io: Exception) {
            io.printStackTrace()
        }


    }

    /**
     * Builds one payload entry with the same two keys that the row callback writes and that
     * isItemExists reads.
     */
    private fun createJsonObject(orderItemUniqueId: String, orderUniqueId: String): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("OrderItemUniqueId", orderItemUniqueId)
        jsonObject.put("OrderUniqueId", orderUniqueId)
        return jsonObject
    }

    // Function to check if an item with a specific OrderItemUniqueId already exists in the JSON array
    private fun isItemExists(jsonArray: JSONArray, targetOrderItemUniqueId: String): Boolean {
        // A linear scan, so each check costs one pass over the payload; it returns true at the
        // first entry whose OrderItemUniqueId text equals the target.
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val orderItemUniqueId = jsonObject.optString("OrderItemUniqueId", "")
            if (orderItemUniqueId == targetOrderItemUniqueId) {
                return true
            }
        }
        return false
    }

}
