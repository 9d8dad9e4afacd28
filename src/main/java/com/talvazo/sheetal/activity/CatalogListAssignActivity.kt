/*
 * Shows the user's catalogs in a list fetched from a backend, and lets the user open, delete or
 * assign a catalog. On start the activity POSTs the user id with Volley and turns the response
 * into CatalogData objects that fill a RecyclerView. The adapter reports taps back through
 * onMethodItemTypeCallback, and a swipe helper adds an "Assign" button to each row. Both paths
 * look up the row by position in catalogDataList, which each successful fetch replaces. A delete
 * re-runs the fetch, and every path that leaves the screen starts another activity and finishes
 * this one.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.talvazo.sheetal.R
import com.talvazo.sheetal.SheetalApp
import com.talvazo.sheetal.adapter.AdapterCatalogueItemList
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.common.SwipeHelper
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityCatalogListAssignBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.catalogdata.CatalogData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as its own adapter callback and click listener, so row events and toolbar clicks all arrive
 * back in this class.
 */
class CatalogListAssignActivity : BaseActivity(), AdapterItemTypeCallBack, View.OnClickListener {
    /**
     * Stays null until the first successful fetch, so the safe-call notify at the start of the
     * response handler does nothing before then.
     */
    private var adapterGetCatalogueList: AdapterCatalogueItemList? = null
    lateinit var binding: ActivityCatalogListAssignBinding
    /**
     * Holds the "From" extra and hands it back to DashboardActivity in onBackPressed; it is an
     * empty string when the extra is absent.
     */
    var comeFrom: String = ""
    /**
     * Row positions from the adapter callback and the swipe button index into this list; each
     * successful fetch assigns it a new list.
     */
    var catalogDataList: MutableList<CatalogData> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            // The two-argument getString returns the default "" when there is no mapping for the
            // key.
            comeFrom = extras.getString("From", "")
        }

        binding = ActivityCatalogListAssignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setDefaultNightMode applies to the whole app process, not only this screen, so this
        // forces light mode everywhere once this activity opens.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Must run after setContentView, because intiView reads binding.rvCatalogList.
        intiView()
        onClickMethods()
    }
    private fun onClickMethods() {
        binding.tollbarCatalogList.btnBack.setOnClickListener(this)
        binding.tollbarCatalogList.btnBack.setOnClickListener(this)
        binding.tollbarCatalogList.btnBack.setOnClickListener(this)
        // onClick tells these toolbar views apart by identity, so any view wired here needs a
        // matching branch there.
        binding.tollbarCatalogList.imgMainHome.setOnClickListener(this)
    }
    private fun intiView() {
        // The request is asynchronous, so the swipe helper below is attached while the list is
        // still empty.
        callAppGetCatalogDataService()

        // Swiping a catalog row reveals an "Assign" button
        object : SwipeHelper(this, binding.rvCatalogList, false) {
            // Called for a swiped row; it adds a single "Assign" button, and the lambda receives
            // the row position.
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>?,
            ) {
                underlayButtons?.add(
                    UnderlayButton(
                        "Assign",
                        null,
                        Color.parseColor("#474747"),
                        (Color.parseColor("#ffffff")),
                    ) { pos ->
                        val data = catalogDataList.get(pos)
                        // pos indexes catalogDataList, so the list must hold the same items in the
                        // same order as the adapter is showing.
                        assignCatalog(this@CatalogListAssignActivity, data)
                        Toast.makeText(this@CatalogListAssignActivity, "Delete clicked at " + data.catalogTitle, Toast.LENGTH_SHORT).show()

                    },
                )
            }
        }
    }
    /**
     * Posts {"UserId": ...} with JSON headers and maps the reply to CommonResponseData, then
     * branches on responseCode ignoring case. Only "111" fills the list; "222", "333" and "000"
     * each show their string resource, and any other code shows a fixed message. Exceptions thrown
     * while building the request are caught and printed.
     */
    private fun callAppGetCatalogDataService() {
        try {
            val progressDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this)
            val headers = HashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"
            val jsonBody = JSONObject()
            jsonBody.put("UserId", CommonMethodConstant.userId)
            val requestBody = jsonBody.toString()
            val volleyQuestData = GsonRequest(
                "https://catalog-shop.example/api/AppRestApi/App_GetCatalogData",
                Request.Method.POST,
                CommonResponseData::class.java,
                headers,
                null,
                requestBody,
                { commonResponseData ->
                    catalogDataList.clear()
                    // The current list is cleared before the code is checked, so after any reply
                    // other than "111" the list stays empty.
                    adapterGetCatalogueList?.notifyDataSetChanged()
                    if (commonResponseData.responseCode.equals("111", ignoreCase = true)) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        // A TypeToken keeps the generic element type that erasure would drop, so
                        // Gson can build List<CatalogData> rather than raw maps.
                        val catalogDataType = object : TypeToken<List<CatalogData?>?>() {}.type
                        // responseData comes back as a generic structure; serialising it to JSON
                        // and parsing it again with the token gives typed objects. For example, a
                        // list of two maps becomes two CatalogData items.
                        val returnedString: String = Gson().toJson(commonResponseData.responseData)
                        val gson = GsonBuilder().create()
                        // This assigns a new list object, so the clear above affected only the
                        // previous one.
                        catalogDataList = gson.fromJson(returnedString, catalogDataType)
                        // The adapter is rebuilt on every success; inside the Kotlin lambda `this`
                        // is still the activity, so taps come back to onMethodItemTypeCallback.
                        adapterGetCatalogueList = AdapterCatalogueItemList(
                            applicationContext,
                            catalogDataList,
                            this,
                        )
                        // The layout manager is replaced on every success together with the
                        // adapter.
                        binding.rvCatalogList.setLayoutManager(
                            LinearLayoutManager(
                                this,
                                LinearLayoutManager.VERTICAL, false,
                            ),
                        )
                        binding.rvCatalogList.adapter = adapterGetCatalogueList
                        // Logs the number of parsed catalogs under the app-wide tag.
                        Log.e(SheetalApp.TAG, "callAppGetCatalogDataService: " + catalogDataList.size)
                    } else if (commonResponseData.responseCode.equals(
                            "222",
                            ignoreCase = true,
                        )
                    ) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        // Each branch dismisses the progress dialog itself before its toast, since
                        // the dialog is shared by every outcome.
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(
                                R.string.str_222,
                            ),
                        )

                    } else if (commonResponseData.responseCode.equals(
                            "333",
                            ignoreCase = true,
                        )
                    ) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_333),
                        )
                    } else if (commonResponseData.responseCode.equals(
                            "000",
                            ignoreCase = true,
                        )
                    ) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_000),
                        )
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            "Something went wrong",
                        )
                    }
                },
                Response.ErrorListener { throwable ->
                    if (progressDialog.isShowing()) {
                        // Network failures and response-parsing failures end up here, so the
                        // dialog is dismissed on this path as well.
                        progressDialog.dismiss()
                    }
                    throwable.printStackTrace()
                    CommonMethodConstant.customToast(
                        applicationContext,
                        resources.getString(R.string.str_volley_error),
                    )
                },
            )
            // Uses the shared retry policy, so a timed-out request may be sent more than once.
            volleyQuestData.setRetryPolicy(CommonMethodConstant.defaultRetryPolicy)
            // Volley runs the request off the main thread and delivers both listeners on the main
            // thread, which lets them touch views directly.
            VolleySingleton.getInstance(this).addToRequestQueue(volleyQuestData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * from 1 opens the catalog details and from 2 deletes; any other value is ignored. position
     * indexes catalogDataList.
     */
    override fun onMethodItemTypeCallback(position: Int, from: Int) {
        when (from) {
            1 -> {

                CommonMethodConstant.showLog("e", "ViewCatalog", ":Testing click")
                val intent = Intent(this, CatalogDetailsActivity::class.java)
                intent.putExtra("CatalogNo", catalogDataList.get(position).catalogNo)
                intent.putExtra("CatalogName", catalogDataList.get(position).catalogTitle)
                startActivity(intent)
                // Finishing removes this screen from the back stack.
                finish()

            }

            2 -> {
                val data = catalogDataList.get(position)
                CommonMethodConstant.showLog("e", "DeleteCatalog", data.catalogNo.toString())
                // catalogNo is sent as a string in the JSON body, whatever its type in
                // CatalogData.
                callAppDeleteCatalogService(data.catalogNo.toString())
            }
        }
    }

    /**
     * Posts {"CatalogNo": ...} with the same headers and the same response-code branching as the
     * fetch; only "111" leads to a reload.
     */
    private fun callAppDeleteCatalogService(catalogNo: String) {
        try {
            val progressDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this)
            val headers = HashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"
            val jsonBody = JSONObject()
            jsonBody.put("CatalogNo", catalogNo)

            val requestBody = jsonBody.toString()
            val volleyQuestData = GsonRequest(
                "https://catalog-shop.example/api/AppRestApi/App_DeleteCatalogData",
                Request.Method.POST,
                CommonResponseData::class.java,
                headers,
                null,
                requestBody,
                { commonResponseData ->
                    if (commonResponseData.responseCode.equals("111", ignoreCase = true)) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        commonResponseData.responseStatus
                        val responseData = commonResponseData.responseData
                        // Reloads the whole list rather than removing the row locally, so
                        // positions stay in line with the server's order.
                        callAppGetCatalogDataService()

                        // Shows whatever responseData holds, converted with toString, as the
                        // confirmation text.
                        Toast.makeText(applicationContext, responseData.toString(), Toast.LENGTH_SHORT).show()
                    } else if (commonResponseData.responseCode.equals(
                            "222",
                            ignoreCase = true,
                        )
                    ) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(
                                R.string.str_222,
                            ),
                        )

                    } else if (commonResponseData.responseCode.equals(
                            "333",
                            ignoreCase = true,
                        )
                    ) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_333),
                        )
                    } else if (commonResponseData.responseCode.equals(
                            "000",
                            ignoreCase = true,
                        )
                    ) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_000),
                        )
                    } else {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            "Something went wrong",
                        )
                    }
                },
                Response.ErrorListener { throwable ->
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss()
                    }
                    throwable.printStackTrace()
                    CommonMethodConstant.customToast(
                        applicationContext,
                        resources.getString(R.string.str_volley_error),
                    )
                },
            )
            volleyQuestData.setRetryPolicy(CommonMethodConstant.defaultRetryPolicy)
            // Goes into the same singleton queue as the fetch, so the reload above is sent after
            // this reply has already arrived.
            VolleySingleton.getInstance(this).addToRequestQueue(volleyQuestData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The parameter named catalogDataList is a single CatalogData and shadows the field; context
     * is only used to build the Intent.
     */
    internal fun assignCatalog(context: Context, catalogDataList: CatalogData) {
        val intent = Intent(context, AssignCatalogActivity::class.java)
        intent.putExtra("CatalogNo", catalogDataList.catalogNo)
        intent.putExtra("CatalogName", catalogDataList.catalogTitle)
        startActivity(intent)
        finish()
    }
    /**
     * Matches by view identity against the toolbar views wired in onClickMethods; clicks from
     * other views do nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.tollbarCatalogList.btnBack -> {
                // Reuses onBackPressed, so the toolbar back button and the system back button lead
                // to the same place.
                onBackPressed()
            }


            // Home opens MainActivity with a fade and closes this screen.
            binding.tollbarCatalogList.imgMainHome -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

        }
    }

    /**
     * Back always goes to DashboardActivity and passes on the original "From" value, instead of
     * simply showing the previous task entry.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashboardActivity::class.java)
        intent.putExtra("From", comeFrom)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
