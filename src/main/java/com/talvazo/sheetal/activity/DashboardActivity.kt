/*
 * Shows the account dashboard: a set of account actions plus a toolbar with cart, wishlist,
 * notification, home and back buttons, all routed through one onClick that opens the matching
 * screen. On creation it reads the caller's "From" extra into comeFrom, asks for cart and wishlist
 * counts, which come back through onMethodCartWishCountCallback, and sets the catalogue labels by
 * the user type held in CommonMethodConstant. Logout and account removal both call
 * clearStoredSession before opening LoginActivity. onBackPressed uses comeFrom to return to the
 * screen that opened the dashboard, or closes the task after a logout.
 */
package com.talvazo.sheetal.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityDashboardBinding
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Serves as both the click listener and the count callback, so it passes itself wherever a
 * listener or callback is needed.
 */
class DashboardActivity : BaseActivity(), View.OnClickListener,
    CartWishListCountCallback {
    /**
     * Assigned in onCreate before initView and clickMethods run; reading it any earlier throws.
     */
    lateinit var binding: ActivityDashboardBinding
    /**
     * Tag of the screen that opened this one. It is forwarded to order history and change
     * password, and read by onBackPressed; when it stays empty, back navigation falls to the
     * MainActivity branch.
     */
    var comeFrom: String = ""
    /**
     * Set only by the logout branch. It makes a later back press close the whole task instead of
     * navigating by comeFrom.
     */
    private var isLogout = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setDefaultNightMode applies to the whole process, so every screen opened after this one
        // also stays in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Needs binding to be set first, because initView writes to the bound labels.
        initView()
        clickMethods()
    }

    /**
     * Registers this activity for twelve views, and each has a branch in onClick. A view added
     * here without a matching branch would take clicks and do nothing.
     */
    private fun clickMethods() {
        binding.dashItemLayout.containerOrderHistory.setOnClickListener(this)
        binding.dashItemLayout.containerChangePass.setOnClickListener(this)
        binding.dashItemLayout.containerMyCatalog.setOnClickListener(this)
        binding.dashItemLayout.containerMyLedger.setOnClickListener(this)
        binding.dashItemLayout.containerLogout.setOnClickListener(this)
        binding.dashItemLayout.containerMyProfile.setOnClickListener(this)
        binding.toolbarDashBoard.imgCart.setOnClickListener(this)
        binding.toolbarDashBoard.imgWishList.setOnClickListener(this)
        binding.toolbarDashBoard.imgNotification.setOnClickListener(this)
        binding.toolbarDashBoard.imgMainHome.setOnClickListener(this)
        binding.toolbarDashBoard.btnBack.setOnClickListener(this)
        binding.btnRemoveAcount.setOnClickListener(this)
    }

    private fun initView() {
        val b = intent.extras
        // getString with a default returns "" when the key is missing, so the elvis only applies
        // when the intent has no extras, and comeFrom then keeps "".
        comeFrom = b?.getString("From", "") ?: comeFrom

        // Passes this as both context and callback; the counts arrive later in
        // onMethodCartWishCountCallback.
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)

        CommonMethodConstant.showLog("e","UserTypeValue",CommonMethodConstant.userType)

        // Exact match on "SALESMAN"; any other value, including "", takes the else branch. onClick
        // repeats the same test to decide what the ledger container does.
        if (CommonMethodConstant.userType == "SALESMAN") {
            binding.dashItemLayout.txtCatalogTitle.setText("MY CATALOGUE")
            binding.dashItemLayout.txtAssignCatalog.setText("ASSIGN CATALOG")
            binding.dashItemLayout.imgAssignCatalog.setImageResource(R.drawable.ic_assign_catalog_black)
        } else {
            binding.dashItemLayout.txtCatalogTitle.setText("VIEW CATALOGUE")
            binding.dashItemLayout.txtAssignCatalog.setText("MY LEDGER")
            binding.dashItemLayout.imgAssignCatalog.setImageResource(R.drawable.ic_das_myledger)
        }
    }

    /**
     * Each branch compares the clicked view by identity with a bound view, and the first match
     * wins. Most branches finish this activity, so returning to the dashboard means starting it
     * again.
     */
    override fun onClick(v: View) {
        if (v === binding.dashItemLayout.containerOrderHistory) {
            val i = Intent(this@DashboardActivity, OrderHistoryActivity::class.java)
            i.putExtra("From", comeFrom)
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v === binding.dashItemLayout.containerChangePass) {
            val i =
                Intent(this@DashboardActivity, ChangePasswordActivity::class.java)
            i.putExtra("From", comeFrom)
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v === binding.dashItemLayout.containerMyCatalog) {
            val i = Intent(this@DashboardActivity, CatalogListActivity::class.java)
            i.putExtra("From", "DashBoard")
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v === binding.dashItemLayout.containerLogout) {
            // Set before finish so that a back press reaching this instance still closes the task.
            isLogout = true
            CommonMethodConstant.isLogin = false
            // Clear the stored session before leaving the screen
            clearStoredSession()
            startActivity(Intent(this@DashboardActivity, LoginActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v === binding.dashItemLayout.containerMyProfile) {
            val i = Intent(this@DashboardActivity, RegistrationActivity::class.java)
            i.putExtra("From", "Profile")
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v === binding.dashItemLayout.containerMyLedger) {

            // Salesmen open the assignment screen tagged "Main"; every other user type only gets a
            // toast.
            if(CommonMethodConstant.userType=="SALESMAN"){
                val intent = Intent(this, CatalogListAssignActivity::class.java)
                intent.putExtra("From", "Main")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }else{
                CommonMethodConstant.customToast(this@DashboardActivity, "ComingSoon......!!!")
            }

        } else if (v === binding.toolbarDashBoard.imgCart) {
            // Checks the shared cartCount string, not the label text set by the callback. Only the
            // exact value "0" blocks; any other value, even an empty one, opens the cart list.
            if (CommonMethodConstant.cartCount == "0") {
                CommonMethodConstant.customToast(this@DashboardActivity, "Cart Is Empty......!!!")
            } else {
                val intent = Intent(this@DashboardActivity, CartListActivity::class.java)
                intent.putExtra("From", "DashBoard")
                startActivity(intent)
                // No finish here or in the wishlist and notification branches, so back returns to
                // the dashboard.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else if (v === binding.toolbarDashBoard.imgWishList) {
            if (CommonMethodConstant.wishListCount == "0") {
                CommonMethodConstant.customToast(
                    this@DashboardActivity,
                    "WishList Is Empty......!!!"
                )
            } else {
                val intent = Intent(this@DashboardActivity, GetWishListDataActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else if (v === binding.toolbarDashBoard.imgNotification) {
            val intent = Intent(this@DashboardActivity, NotificationListActivity::class.java)
            intent.putExtra("From", "DashBoard")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (v === binding.toolbarDashBoard.imgMainHome) {
            val intent = Intent(this@DashboardActivity, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v === binding.toolbarDashBoard.btnBack) {
            // Goes through the overridden onBackPressed, so toolbar back and system back act the
            // same.
            this@DashboardActivity.onBackPressed()
        }else if(v==binding.btnRemoveAcount){
            // Asks for confirmation first; only YES starts the removal request.
            val dialog = AlertDialog.Builder(this@DashboardActivity)
            dialog.setTitle(" Remove Account !!")
            dialog.setMessage("Are you sure want to remove your Account....?")
            val color = ContextCompat.getColor(this@DashboardActivity, R.color.purple_700)
            val yes = SpannableString("YES")
            // The span covers the whole label, so each button text shows in the R.color.purple_700
            // color.
            yes.setSpan(ForegroundColorSpan(color), 0, yes.length, 0)
            val no = SpannableString("NO")
            no.setSpan(ForegroundColorSpan(color), 0, no.length, 0)

            dialog.setPositiveButton(yes) { dialog, which ->
                callingRemoveAccountService()
                // The confirm dialog closes as soon as the request is queued; the progress dialog
                // stays up until a listener runs.
                dialog.dismiss()
            }
            dialog.setNegativeButton(no) { dialog, which ->
                dialog.dismiss()
            }
            val alertDialog: AlertDialog = dialog.create()
            alertDialog.show()
        }
    }

    /**
     * Logout takes priority; otherwise the comeFrom tag picks the destination.
     */
    override fun onBackPressed() {
        if (isLogout) {
            // Closes this activity and every activity below it in the same task.
            ActivityCompat.finishAffinity(this@DashboardActivity)
        } else {
            // Only "Selection", "Main" and "Contact" are mapped. Any other tag, such as "" or
            // "DashBoard", falls to else and opens MainActivity.
            when (comeFrom) {
                "Selection" -> {
                    startActivity(Intent(this@DashboardActivity, ItemSelectionActivity::class.java))
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
                "Main" -> {
                    startActivity(Intent(this@DashboardActivity, MainActivity::class.java))
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
                "Contact" -> {
                    startActivity(Intent(this@DashboardActivity, ContactusActivity::class.java))
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
                else -> {
                    startActivity(Intent(this@DashboardActivity, MainActivity::class.java))
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
            }
        }
    }

    /**
     * Writes both count strings from the response straight into the toolbar badges; the shared
     * CommonMethodConstant counts are not changed here.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarDashBoard.txtCartCount.setText(jsonObject.cartCount)
        binding.toolbarDashBoard.txtWishListCount.setText(jsonObject.wishlistCount)
    }

    /**
     * Shows a progress dialog, POSTs the user id to the delete-registration endpoint, and on code
     * "111" wipes the session and opens login. Every other outcome shows a toast and leaves the
     * user signed in.
     */
    fun callingRemoveAccountService() {
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val getHeader = HashMap<String, String>()
            getHeader.put("Content-type", "application/json")
            getHeader.put("accept-language", "EN")
            getHeader.put("UniqueAppKey", "YOUR_UNIQUE_APP_KEY")
            getHeader.put("Accept", "application/json")
            val jsonObject = JSONObject()
            // Request body is a single field, for example {"UserId":"42"} when the shared userId
            // is "42".
            jsonObject.put("UserId", CommonMethodConstant.userId)
            val responseURLData = GsonRequest(
                "https://api.example/api/AppRestApi/App_DeleteRegistration",
                Request.Method.POST,
                CommonResponseData::class.java,
                getHeader,
                null,
                jsonObject.toString(),
                object : Response.Listener<CommonResponseData> {

                    override
                    fun onResponse(data: CommonResponseData) {
                        // Codes are compared as strings without regard to case. A null code
                        // matches no branch and ends in the generic message.
                        if ("111".equals(data.responseCode, ignoreCase = true)) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.isLogin = false
                            // The session is cleared before LoginActivity starts, so login does
                            // not find the old stored values.
                            clearStoredSession()
                            startActivity(Intent(this@DashboardActivity, LoginActivity::class.java))
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            // Removes all activities of this task so back cannot return to a
                            // signed-out dashboard.
                            finishAffinity()
                            CommonMethodConstant.customToast(
                                this@DashboardActivity,
                                "Your Account Remove Successfully.....!!"
                            )
                        } else if ("222".equals(data.responseCode, ignoreCase = true)) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss()
                            }
                            val str222 = resources.getString(R.string.str_222)
                            CommonMethodConstant.customToast(this@DashboardActivity, str222)
                        } else if ("333".equals(data.responseCode, ignoreCase = true)) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss()
                            }
                            val str222 = resources.getString(R.string.str_333)
                            CommonMethodConstant.customToast(this@DashboardActivity, str222)
                        } else if ("000".equals(data.responseCode, ignoreCase = true)) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss()
                            }
                            val str000 = resources.getString(R.string.str_000)
                            CommonMethodConstant.customToast(this@DashboardActivity, str000)
                        } else {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this@DashboardActivity,
                                "Something went wrong"
                            )
                        }
                    }
                }, object : Response.ErrorListener {
                    // Volley sends network failures, timeouts and HTTP error statuses here, after
                    // the retry policy runs out.
                    override fun onErrorResponse(error: VolleyError) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss()
                        }
                        error.printStackTrace()
                        val str222 = resources.getString(R.string.str_volley_error)
                        CommonMethodConstant.customToast(this@DashboardActivity, str222)
                    }
                })
            // Uses the shared retry policy, so timeouts and retry counts match the app's other
            // requests.
            responseURLData.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            // Volley delivers the listener callbacks on the main thread, so they can update views
            // and start activities.
            VolleySingleton.getInstance(this).addToRequestQueue(responseURLData)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /** Clears the stored session and profile, and the shared user fields, blocking until stored. */
    private fun clearStoredSession() {
        // runBlocking holds the calling thread, here the main thread, until the launched child
        // finishes. Every store write is therefore done before the in-memory fields are reset and
        // before the caller starts LoginActivity.
        runBlocking {
            launch {
                // The writes run one after another in one coroutine: the login flag becomes "0"
                // and every profile key becomes "".
                saveToDataStore(this@DashboardActivity, IS_LOGIN, "0")
                // Qualified as BaseActivity.userId to use the stored key constant rather than the
                // user id held in CommonMethodConstant.
                saveToDataStore(this@DashboardActivity, BaseActivity.userId, "")
                saveToDataStore(this@DashboardActivity, USER_FIRST_NAME, "")
                saveToDataStore(this@DashboardActivity, USER_EMAIL_ADDRESS, "")
                saveToDataStore(this@DashboardActivity, user_LastName, "")
                saveToDataStore(this@DashboardActivity, user_Address, "")
                saveToDataStore(this@DashboardActivity, user_Company, "")
                saveToDataStore(this@DashboardActivity, user_City, "")
                saveToDataStore(this@DashboardActivity, user_State, "")
                saveToDataStore(this@DashboardActivity, user_ContactNo, "")
                saveToDataStore(this@DashboardActivity, user_Type, "")
                saveToDataStore(this@DashboardActivity, user_CountryName, "")
                saveToDataStore(this@DashboardActivity, user_ZipCode, "")
            }
        }
        // Resets the in-memory copies only after storage is cleared, so code that reads them later
        // sees empty values, not the removed user's.
        CommonMethodConstant.userId = ""
        CommonMethodConstant.userType = ""
        CommonMethodConstant.userName = ""
    }
}
