/*
 * Lets the user pick people from a server-supplied user list and send them a link to one catalog.
 * onCreate reads the catalog number and name from the intent extras and starts the user-list
 * request. A successful response fills userListData and builds the list adapter, which reports row
 * taps back through onMethodItemTypeCallback. Those taps toggle ids in userIdList, and the send
 * button matches those ids against userListData to build the request body. After a successful
 * send, and on back navigation, the screen moves to CatalogListAssignActivity and finishes itself.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.talvazo.sheetal.R
import com.talvazo.sheetal.SheetalApp
import com.talvazo.sheetal.adapter.AdapterAssignUserList
import com.talvazo.sheetal.adapter.AdapterSwiptoAssign
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityAssignCatalogBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.userCatalogData.UserData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the row callback for AdapterAssignUserList and as the shared click listener for the
 * toolbar's back and home views.
 */
class AssignCatalogActivity : AppCompatActivity(), AdapterItemTypeCallBack, View.OnClickListener {
    private lateinit var adapterAssignUserList: AdapterAssignUserList
    lateinit var binding: ActivityAssignCatalogBinding
    lateinit var mAdapter: AdapterSwiptoAssign
    /**
     * Replaced by the parsed server list on a successful fetch. The adapter is built from this
     * same list, so row positions from the adapter index straight into it.
     */
    private var userListData: MutableList<UserData> = ArrayList()
    /**
     * Built only while sending. It holds the users whose ids are in userIdList, in the order their
     * ids were toggled on.
     */
    private var selectedUserListData: MutableList<UserData> = ArrayList()

    /**
     * Holds the current selection as user ids, in the order they were tapped. A second tap on the
     * same row removes that row's id again.
     */
    private val userIdList: MutableList<Int> = ArrayList()
    /**
     * Starts empty and is filled from the intent extras in initView. The send button reads it when
     * clicked, not when the listener is set.
     */
    private var catalogNo = ""
    private var catalogName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, and setContentView uses its root view
        // right after.
        binding = ActivityAssignCatalogBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Forces light mode for the app's default night mode, not just for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        userListData = ArrayList()
        // Any exception from setup or listener wiring is swallowed here. The screen can then stay
        // visible without a list or working buttons.
        try {
            initView()
            clickMethods()
        } catch (e: Exception) {
        }
    }

    private fun clickMethods() {
        binding.tollbarAssiganCatalog.btnBack.setOnClickListener(this)
        binding.tollbarAssiganCatalog.imgMainHome.setOnClickListener(this)
    }

    /**
     * The user list request is sent before the extras are read. This works because the request
     * body uses only CommonMethodConstant.userId, not the catalog fields.
     */
    private fun initView() {
        callAppGetUserDataService()
        val bundle = intent.extras
        var catalogNo: String? = null
        if (bundle != null) {
            catalogNo = bundle.getString("CatalogNo")
        }
        var catalogName: String? = null
        if (bundle != null) {
            catalogName = bundle.getString("CatalogName")
        }
        // A non-empty number copies both extras into the fields. If only the name is present, the
        // number field becomes empty. If both are missing or empty, both fields keep their initial
        // empty strings.
        if (!catalogNo.isNullOrEmpty()) {
            this.catalogNo = catalogNo.toString()
            this.catalogName = catalogName.toString()
        } else if (!catalogName.isNullOrEmpty()) {
            this.catalogNo = catalogNo.orEmpty()
            this.catalogName = catalogName.toString()
        }

        binding.sendLink.setOnClickListener {
            callAppSendCatalogLinkService(this.catalogNo,this.catalogName)
        }
    }


    /**
     * Shows a progress dialog and posts the current user id to fetch the users that can receive
     * the link. Every response and error branch dismisses that dialog.
     */
    private fun callAppGetUserDataService() {

        try {
            val progressDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this@AssignCatalogActivity)

            // The send request uses the same four headers. Both requests post a JSON body.
            val headers = HashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"

            val jsonObject = JSONObject()
            jsonObject.put("UserId", CommonMethodConstant.userId)
            val requestBody = jsonObject.toString()

            val serviceUrl: String = "https://catalog-api.example/api/AppRestApi/App_GetUserData"

            val request: GsonRequest<CommonResponseData> =
                GsonRequest<CommonResponseData>(
                    serviceUrl,
                    Request.Method.POST, CommonResponseData::class.java, headers, null, requestBody,
                    Response.Listener { response: CommonResponseData ->
                        if (response.responseCode.equals("111", ignoreCase = true)) {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            // responseData is turned back into JSON with Gson and then parsed
                            // again as a list of UserData. This gives it a typed list through the
                            // TypeToken.
                            val listType: Type = object : TypeToken<List<UserData?>?>() {}.type
                            val gson = Gson().toJson(response.responseData)
                            val gsonBuilder: Gson = GsonBuilder().create()
                            userListData = gsonBuilder.fromJson(gson, listType)

                            // The activity passes itself as the callback, so each row tap calls
                            // onMethodItemTypeCallback with the row position.
                            adapterAssignUserList = AdapterAssignUserList(applicationContext!!, userListData!!,this@AssignCatalogActivity)
                            binding.list.layoutManager = LinearLayoutManager(this@AssignCatalogActivity, LinearLayoutManager.VERTICAL, false)
                            binding.list.adapter = adapterAssignUserList

                        } else if (response.responseCode.equals("222", ignoreCase = true)) {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_222))
                        } else if (response.responseCode.equals("333", ignoreCase = true)) {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_333))
                        } else if (response.responseCode.equals("000", ignoreCase = true)) {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            CommonMethodConstant.customToast(applicationContext,
                                    resources.getString(R.string.str_000))
                        } else {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            CommonMethodConstant.customToast(applicationContext, "Something went wrong")
                        }
                    },
                    Response.ErrorListener { error: VolleyError ->
                        error.printStackTrace()
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext,
                                resources.getString(R.string.str_volley_error))
                    }
                )
            // The shared retry policy from CommonMethodConstant is set before the request is added
            // to the Volley queue.
            request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this@AssignCatalogActivity).addToRequestQueue(request)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Only type 0 does anything: it toggles the row's selection. The handler ignores all other
     * type values.
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        when (type) {
            0 -> addRemoveCheckedOrder(position)
        }
    }

    /**
     * Toggles one user's id in userIdList. For example, tapping the row for id 7 adds 7. Tapping
     * it again finds 7 in the list and removes it.
     */
    private fun addRemoveCheckedOrder(mPos: Int) {
        val item: UserData = userListData[mPos]
        val id = item.userId
        if (userIdList.contains(id)) {
            // The removal passes the id value, so it removes the matching id and not an element at
            // that position.
            userIdList.remove(item.userId!!)
        } else {
            userIdList.add(item.userId!!)
        }
        Log.e(SheetalApp.TAG, "addRemoveCheckedOrder: $userIdList")

    }

    /**
     * Sends the catalog number, the catalog name and the selected users to the server in one POST.
     * The selection is rebuilt from userIdList every time the method runs.
     */
    private fun callAppSendCatalogLinkService(catNo: String, catNam: String) {

        try {
            val progressDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this@AssignCatalogActivity)

            val headers = HashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"

            val jsonObject = JSONObject()
            jsonObject.put("CatalogNo", catNo)
            jsonObject.put("CatalogName", catNam)

            val jsonArray = JSONArray()
            // Rebuild the selection from the current ids so earlier attempts leave no stale entries
            selectedUserListData.clear()
            // The outer loop runs over the ids, so the order of the users follows the order in
            // which they were tapped. For example, ids [7, 3] put user 7 before user 3. Users with
            // a null id never match.
            for (userid in userIdList) {
                for (userListData1 in userListData) {
                    if (userListData1.userId != null) {
                        if (userListData1.userId == userid) {
                            selectedUserListData.add(userListData1)
                        }
                    }
                }
            }
            Log.e(SheetalApp.TAG, "callAppSendCatalogLinkService: ${selectedUserListData.size}", )

            // Each selected user becomes one object with five fields under "DtUser". With no
            // selection the array is empty, and the request is still sent.
            for (i in selectedUserListData) {
                val object1  = JSONObject()
                object1.put("User_Id", i.userId)
                object1.put("User_FirstName", i.userFirstName)
                object1.put("User_Email", i.userEmail)
                object1.put("User_ContactNo", i.userContactNo)
                object1.put("User_GUID", i.userGUID)

                jsonArray.put(object1)
            }
            jsonObject.put("DtUser", jsonArray)

            val requestBody = jsonObject.toString()

            val serviceUrl: String = "https://catalog-api.example/api/AppRestApi/App_SendCatalogLink"

            val request: GsonRequest<CommonResponseData> =
                GsonRequest<CommonResponseData>(
                    serviceUrl,
                    Request.Method.POST, CommonResponseData::class.java, headers, null, requestBody,
                    Response.Listener { response: CommonResponseData ->
                        if (response.responseCode.equals("111", ignoreCase = true)) {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            // A code of "111" alone leads to navigation. The success toast also
                            // needs the response status to equal "Success", ignoring case.
                            if (response.responseStatus.equals("Success", ignoreCase = true)) {

                                Toast.makeText(
                                    applicationContext,
                                    "Sent catalog link Successfully",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // The check is needed because the adapter exists only after the
                            // user-list fetch has succeeded at least once.
                            if (::adapterAssignUserList.isInitialized) adapterAssignUserList.notifyDataSetChanged()
                            // After a successful send the screen opens the catalog assignment list
                            // and finishes itself. Pressing back then does not return to this
                            // screen.
                            startActivity(
                                Intent(
                                    this@AssignCatalogActivity,
                                    CatalogListAssignActivity::class.java
                                )
                            )
                            finish()
                            // This call comes after finish, so the fade animations apply to the
                            // switch to the new screen.
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)


                        } else if (response.responseCode.equals("222", ignoreCase = true)) {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_222))
                        } else if (response.responseCode.equals("333", ignoreCase = true)) {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_333))
                        } else if (response.responseCode.equals("000", ignoreCase = true)) {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            CommonMethodConstant.customToast(applicationContext,
                                    resources.getString(R.string.str_000))
                        } else {
                            if (progressDialog.isShowing) progressDialog.dismiss()
                            CommonMethodConstant.customToast(applicationContext, "Something went wrong")
                        }
                    },
                    Response.ErrorListener { error: VolleyError ->
                        error.printStackTrace()
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext,
                                resources.getString(R.string.str_volley_error))
                    }
                )
            request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this@AssignCatalogActivity).addToRequestQueue(request)
        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    override fun onClick(v: View?) {
        // The back and home toolbar views share this listener, so the two branches tell them apart
        // by reference.
        if (v == binding.tollbarAssiganCatalog.btnBack) {
            onBackPressed()
        } else if (v == binding.tollbarAssiganCatalog.imgMainHome) {
            // Home opens MainActivity with a fade and finishes this screen.
            val intent = Intent(this@AssignCatalogActivity, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    /**
     * Back does the default handling first. It then opens CatalogListAssignActivity with a fade
     * and finishes this screen, so back always leads to the catalog assignment list.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@AssignCatalogActivity, CatalogListAssignActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
