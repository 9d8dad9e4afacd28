/*
 * Shows the current user's catalogs in a two-column grid, loaded by a single POST request that
 * starts when the screen is created. onCreate reads the caller tag, starts the request and wires
 * the toolbar buttons. The Volley success callback parses the payload into catalogMappingDataList
 * and builds the adapter, which reports taps back through onMethodItemTypeCallback. That callback
 * indexes the same list the adapter was built from, so the list field and the adapter must be
 * replaced together. Toolbar taps and back presses open other screens.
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
import com.talvazo.sheetal.R
import com.talvazo.sheetal.SheetalApp
import com.talvazo.sheetal.adapter.AdapterViewCatalogList
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityCatalogListBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.catalogmappingdata.CatalogMappingData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class CatalogListActivity : BaseActivity(), AdapterItemTypeCallBack, View.OnClickListener {

    lateinit var binding: ActivityCatalogListBinding
    /**
     * Starts empty and is replaced as a whole when a response with code 111 arrives, so item
     * callbacks index nothing until then.
     */
    private var catalogMappingDataList: MutableList<CatalogMappingData> = ArrayList<CatalogMappingData>()
    /**
     * Assigned only in the code 111 branch, so reading it before such a response throws.
     */
    lateinit var adapterViewCatalogList: AdapterViewCatalogList

    /**
     * Caller tag taken from the "From" extra. It stays empty when the activity has no extras.
     */
    var comeFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCatalogListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Sets the default night mode for the whole app process, not just this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        try {
            val b = intent.extras
            // getString falls back to "" when the key is missing, and the elvis keeps the old
            // value only when extras are null.
            comeFrom = b?.getString("From", "")?:comeFrom
            initView()
            clickMethods()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun clickMethods() {
        binding.toolbarCatalogList.btnBack.setOnClickListener(this)
        binding.toolbarCatalogList.imgCart.setOnClickListener(this)
        binding.toolbarCatalogList.imgWishList.setOnClickListener(this)
        binding.toolbarCatalogList.imgNotification.setOnClickListener(this)
        binding.toolbarCatalogList.imgMainHome.setOnClickListener(this)
    }

    private fun initView() {
        // Sends the user id and type held in CommonMethodConstant unchanged in the request body.
        callAppGetCatalogMappingData(CommonMethodConstant.userId, CommonMethodConstant.userType)
    }

    private fun callAppGetCatalogMappingData(userId: String, userType: String) {
        try {
            // Shown before the request is queued. Each branch of both callbacks dismisses it,
            // guarded by isShowing.
            val progressDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this)
            val url: String = "https://api.example/api/AppRestApi/App_GetCatalogMappingData"

            // Header-style entries handed to GsonRequest alongside the JSON body.
            val params: MutableMap<String, String> = HashMap()
            params["Content-type"] = "application/json"
            params["accept-language"] = "EN"
            params["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            params["Accept"] = "application/json"
            // Builds a body such as {"UserType":"2","UserId":"15"}.
            val paramObject = JSONObject()
            paramObject.put("UserType", userType)
            paramObject.put("UserId", userId)
            val mRequestBody = paramObject.toString()
            val request = GsonRequest(
                url,
                Request.Method.POST,
                CommonResponseData::class.java,
                params,
                null,
                mRequestBody,
                { commonResponseData ->
                    if (commonResponseData.responseCode.equals("111", ignoreCase = true)) {
                        // Only code 111 leads to parsing. Codes 222, 333 and 000, and any other
                        // code, just dismiss the dialog and show a toast.
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        // Gson leaves responseData untyped, so it is serialized back to JSON and
                        // re-read with this TypeToken to get typed CatalogMappingData items.
                        val sh_sheet = object : TypeToken<List<CatalogMappingData>>() {}.type
                        val jsonObject = Gson().toJson(commonResponseData.responseData)
                        val gsonBuilder = GsonBuilder()
                        val gson = gsonBuilder.create()
                        catalogMappingDataList = gson.fromJson(jsonObject, sh_sheet)
                        // The activity is passed as both the context and the item callback. A new
                        // adapter is built for each successful response.
                        adapterViewCatalogList = AdapterViewCatalogList(this, catalogMappingDataList, this)
                        binding.rvCatalogList.adapter = adapterViewCatalogList
                        // Two columns, so five catalogs fill rows of 2, 2 and 1.
                        binding.rvCatalogList.layoutManager = GridLayoutManager(this, 2)
                        Log.e(SheetalApp.TAG, "callAppGetCatalogDataService: " + catalogMappingDataList.size)
                    } else if (commonResponseData.responseCode.equals("222", ignoreCase = true)) {
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        // Codes 222 and unknown codes show fixed text, while 333 and 000 use
                        // string resources.
                        CommonMethodConstant.customToast(applicationContext, "Something Went Wrong")
                    } else if (commonResponseData.responseCode.equals("333", ignoreCase = true)) {
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_333))
                    } else if (commonResponseData.responseCode.equals("000", ignoreCase = true)) {
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_000))
                    } else {
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext, "Something went wrong")
                    }
                }
            ) { error ->
                error.printStackTrace()
                // Runs when Volley reports a failure, for example no connection or a timeout.
                if (progressDialog.isShowing) progressDialog.dismiss()
                CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_volley_error))
            }
            // Uses the shared retry policy, so timeouts and retries match the other requests that
            // use it.
            request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            // Queued on the app-wide request queue, and Volley delivers both callbacks on the main
            // thread.
            VolleySingleton.getInstance(this).addToRequestQueue(request)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        // Only type 1 opens the details screen. Other types are ignored.
        if (type == 1) {
            val intent: Intent = Intent(this, CatalogDetailsActivity::class.java)
            // The position refers to catalogMappingDataList, which the adapter was built from, so
            // the indexes line up.
            intent.putExtra("CatalogNo", catalogMappingDataList[position].catalogNo)
            intent.putExtra("CatalogName", catalogMappingDataList[position].catalogTitle)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, and then the dashboard is started.
        super.onBackPressed()
        // Both branches do the same thing: they open the dashboard and finish this activity.
        if (comeFrom.equals("DashBoard")) {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else {
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    override fun onClick(view: View?) {
        // Compares the tapped view by identity with the toolbar views from the binding.
        if (view == binding.toolbarCatalogList.btnBack) {
            onBackPressed()
        } else if (view == binding.toolbarCatalogList.imgCart) {
            // cartCount is compared as the string "0", so any other value, including an empty one,
            // opens the cart.
            if (CommonMethodConstant.cartCount.equals("0")) {
                CommonMethodConstant.customToast(this, "Cart Is Empty...!!!")
            } else {
                val intent = Intent(this, CartListActivity::class.java)
                // Passes "DashBoard" as the caller tag to the next screen.
                intent.putExtra("From", "DashBoard")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else if (view == binding.toolbarCatalogList.imgWishList) {
            if (CommonMethodConstant.wishListCount.equals("0")) {
                CommonMethodConstant.customToast(this, "WishList Is Empty...!!!")
            } else {
                val intent = Intent(this, GetWishListDataActivity::class.java)
                intent.putExtra("From", "DashBoard")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Unlike the cart and notification paths, opening the wish list also finishes this
                // activity.
                finish()
            }
        } else if (view == binding.toolbarCatalogList.imgNotification) {
            val intent = Intent(this, NotificationListActivity::class.java)
            intent.putExtra("From", "DashBoard")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (view == binding.toolbarCatalogList.imgMainHome) {
            // Home opens MainActivity and removes this screen from the back stack.
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }
}
