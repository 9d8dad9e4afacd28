/*
 * Shows the products of one catalog in a two-column grid, with toolbar shortcuts to the cart, wish
 * list, notifications and home. onCreate reads the catalog number and name from the launching
 * intent. intiView then asks for cart and wish-list counts and posts the catalog number to the
 * server through a Volley queue. A reply with code "111" is parsed into CatalogDetails objects,
 * which replace the list and are bound to a new adapter; any other code only closes the progress
 * dialog and shows a toast. Counts arrive asynchronously through onMethodCartWishCountCallback,
 * while the click checks read the shared counts held in CommonMethodConstant.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.Request
import com.android.volley.VolleyError
import com.talvazo.sheetal.R
import com.talvazo.sheetal.SheetalApp
import com.talvazo.sheetal.adapter.AdapterCatalogDetails
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityCatalogDetailsBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.catalogdetails.CatalogDetails
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

class CatalogDetailsActivity : BaseActivity(), AdapterItemTypeCallBack, View.OnClickListener,
    CartWishListCountCallback {
    /**
     * Assigned first in onCreate, before super.onCreate, so every later use in this class sees it
     * initialized.
     */
    lateinit var binding: ActivityCatalogDetailsBinding
    /**
     * Filled from the "CatalogNo" extra; it stays empty when the intent carries none, and that
     * empty value is still sent in the request.
     */
    var catalogNo: String = ""
    /**
     * Filled from the "CatalogName" extra, or left empty when it is absent.
     */
    var catalogName: String = ""
    /**
     * Replaced wholesale on each successful reply, never appended to.
     */
    private var catalogDataList: MutableList<CatalogDetails> = ArrayList()
    /**
     * Created only inside the "111" branch, so it stays uninitialized if the request fails or
     * returns another code.
     */
    private lateinit var adapterCatalogDetails: AdapterCatalogDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCatalogDetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Both fallbacks give "": a null extras bundle keeps the initial empty value, and a
        // missing key returns the default "".
        catalogNo = intent?.extras?.getString("CatalogNo", "") ?: catalogNo
        catalogName = intent?.extras?.getString("CatalogName", "") ?: catalogName

        intiView()
        clickMethods()
    }

    /**
     * All five toolbar views share this activity as their listener; onClick tells them apart by
     * comparing the view against each binding field.
     */
    private fun clickMethods() {
        binding.tollbarCatalogList.btnBack.setOnClickListener(this)
        binding.tollbarCatalogList.imgCart.setOnClickListener(this)
        binding.tollbarCatalogList.imgWishList.setOnClickListener(this)
        binding.tollbarCatalogList.imgNotification.setOnClickListener(this)
        binding.tollbarCatalogList.imgMainHome.setOnClickListener(this)
    }

    private fun intiView() {
        // The counts come back later through onMethodCartWishCountCallback, because this activity
        // is passed in as the callback.
        CommonMethodConstant.callingCartCount(
            this@CatalogDetailsActivity, CommonMethodConstant.userId, this@CatalogDetailsActivity
        )
        callAppGetCatalogDetailDataService(catalogNo)
    }

    private fun callAppGetCatalogDetailDataService(catalogNo: String) {
        try {
            // The dialog is shown here and captured by both listeners; each response branch and
            // the error listener dismiss it only if it is still showing.
            val progressDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this)

            val headers: MutableMap<String, String> = HashMap()

            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"

            val jsonObject = JSONObject()
            // The body is a single JSON object; for catalog number C12 it is {"CatalogNo":"C12"}.
            jsonObject.put("CatalogNo", catalogNo)

            val requestBody = jsonObject.toString()

            val gsonRequest = GsonRequest<CommonResponseData>(
                "https://shop.example/api/AppRestApi/App_GetCatalogDetailData",
                Request.Method.POST,
                CommonResponseData::class.java,
                headers,
                null,
                requestBody,
                { data ->
                    if (data.responseCode.equals("111", ignoreCase = true)) {
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        // CommonResponseData's responseData is serialized back to JSON and
                        // re-parsed with a TypeToken, which yields a typed List<CatalogDetails>.
                        val type = object : TypeToken<List<CatalogDetails>>() {}.type
                        val jsonString = Gson().toJson(data.responseData)
                        val gson = GsonBuilder().create()
                        catalogDataList = gson.fromJson(jsonString, type)

                        // A new adapter is built on every success and given this activity as its
                        // item callback, whose handler does nothing.
                        adapterCatalogDetails = AdapterCatalogDetails(
                            applicationContext, catalogDataList, this@CatalogDetailsActivity
                        )
                        binding.rvCatalogDetailsList.adapter = adapterCatalogDetails
                        // With span count 2, items at positions 0 and 1 share the first row and
                        // items 2 and 3 the second.
                        binding.rvCatalogDetailsList.layoutManager =
                            GridLayoutManager(this, 2)

                        // Logs the parsed item count at error level under the app tag.
                        Log.e(
                            SheetalApp.TAG,
                            "callAppGetCatalogDataService: " + catalogDataList.size
                        )
                    } else if (data.responseCode.equals("222", ignoreCase = true)) {
                        // Codes "222", "333" and "000" each show their own string resource and
                        // leave the current list untouched.
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        CommonMethodConstant.customToast(
                            applicationContext, resources.getString(R.string.str_222)
                        )
                    } else if (data.responseCode.equals("333", ignoreCase = true)) {
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        CommonMethodConstant.customToast(
                            applicationContext, resources.getString(R.string.str_333)
                        )
                    } else if (data.responseCode.equals("000", ignoreCase = true)) {
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        CommonMethodConstant.customToast(
                            applicationContext, resources.getString(R.string.str_000)
                        )
                    } else {
                        // Any response code not matched above ends with a generic toast.
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        CommonMethodConstant.customToast(
                            applicationContext, "Something went wrong"
                        )
                    }
                },
                { volleyError: VolleyError ->
                    volleyError.printStackTrace()
                    // Volley calls this listener once the retry policy is exhausted or the request
                    // fails outright.
                    if (progressDialog.isShowing)
                        progressDialog.dismiss()
                    CommonMethodConstant.customToast(
                        applicationContext, resources.getString(R.string.str_volley_error)
                    )
                }
            )
            // Uses the shared retry policy from CommonMethodConstant.
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            // The request goes into the app-wide queue, and the listeners run after this method
            // has returned.
            VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest)
        } catch (e: Exception) {
            // Catches only exceptions thrown while building or queueing the request; failures
            // during the request itself reach the error listener instead.
            e.printStackTrace()
        }
    }

    /**
     * Item callbacks from AdapterCatalogDetails arrive here and are ignored.
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.tollbarCatalogList.btnBack -> onBackPressed()
            binding.tollbarCatalogList.imgCart -> {
                // Compares the shared count string with "0"; any other string opens the cart list.
                if (CommonMethodConstant.cartCount == "0")
                    CommonMethodConstant.customToast(
                        this@CatalogDetailsActivity, "Cart Is Empty...!!!"
                    )
                else {
                    val intent = Intent(this@CatalogDetailsActivity, CartListActivity::class.java)
                    // Each screen opened from this toolbar receives "DashBoard" as its "From"
                    // extra.
                    intent.putExtra("From", "DashBoard")
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            binding.tollbarCatalogList.imgWishList -> {
                if (CommonMethodConstant.wishListCount == "0")
                    CommonMethodConstant.customToast(
                        this@CatalogDetailsActivity, "WishList Is Empty...!!!"
                    )
                else {
                    val intent =
                        Intent(this@CatalogDetailsActivity, GetWishListDataActivity::class.java)
                    intent.putExtra("From", "DashBoard")
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    // Unlike the cart branch, this one finishes the activity, so Back from the
                    // wish list does not return here.
                    finish()
                }
            }

            binding.tollbarCatalogList.imgNotification -> {
                val intent =
                    Intent(this@CatalogDetailsActivity, NotificationListActivity::class.java)
                intent.putExtra("From", "DashBoard")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

            binding.tollbarCatalogList.imgMainHome -> {
                val intent =
                    Intent(this@CatalogDetailsActivity, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            else -> {
                // Any view other than the five matched above falls through to here and opens the
                // dashboard.
                startActivity(Intent(this@CatalogDetailsActivity, DashboardActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first; a catalog list screen is then started and this
        // activity is finished.
        super.onBackPressed()
        // "SALESMAN" users return to CatalogListAssignActivity, and every other user type goes to
        // CatalogListActivity.
        if (CommonMethodConstant.userType == "SALESMAN") {
            startActivity(
                Intent(
                    this@CatalogDetailsActivity,
                    CatalogListAssignActivity::class.java
                )
            )
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else {
            startActivity(Intent(this@CatalogDetailsActivity, CatalogListActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    /**
     * Writes the server's count strings straight into the toolbar badges; onClick decides from the
     * values in CommonMethodConstant, not from these views.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.tollbarCatalogList.txtCartCount.text = jsonObject.cartCount
        binding.tollbarCatalogList.txtWishListCount.text = jsonObject.wishlistCount
    }
}
