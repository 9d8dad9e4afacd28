/*
 * Runs the login screen: the user gives either an email address or a mobile number, never both,
 * since each field's watcher disables the other. Sign-in validates the filled field and posts both
 * values as JSON through Volley to a login endpoint. The reply is dispatched on its response code.
 * On code "111" the user list is decoded, the first user's profile is written to the data store
 * and to shared preferences, the user fields of CommonMethodConstant are set, and OTPActivity is
 * opened. Control runs onCreate, then initView and methodClick, then onClick, validateLoginData,
 * callLoginService and finally the Volley callback; pref must be set by initView before any reply
 * arrives.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityLoginBinding
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.login.ResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Acts as its own click listener, so one onClick serves all three clickable views and tells them
 * apart by comparing the view it gets with the binding's views.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initView and read in the login success callback; reading it before initView runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pref: SharedPreferences
    private lateinit var binding: ActivityLoginBinding
    private var gestureThreshold: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This sets the night mode for the whole app process, not only this screen, so every later
        // activity is forced into light mode too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Converts 16.5 dp to pixels for this device's density, and toInt truncates: at density
        // 1.5 the result is 24.75, stored as 24.
        gestureThreshold = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16.5f, resources.displayMetrics
        ).toInt()
        initView()
        methodClick()
    }

    private fun methodClick() {
        binding.btnSignIn.setOnClickListener(this@LoginActivity)
        binding.txtRegister.setOnClickListener(this@LoginActivity)
        binding.txtForgotPass.setOnClickListener(this@LoginActivity)

    }

    /**
     * Loads the default preferences and adds two text watchers that keep the email and mobile
     * fields mutually exclusive.
     */
    private fun initView() {

        pref = PreferenceManager.getDefaultSharedPreferences(this)
        binding.edtUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any text in the email field disables the mobile field, and clearing the email
                // field enables it again. For example, typing "a" disables the mobile field and
                // deleting it enables it again.
                binding.edtMobileNo.isEnabled = s == null || s.isEmpty()
                if (s == null || s.isEmpty()) {
                    // Without this guard, setText("") would run on every emptying and fire the
                    // mobile field's watcher for no reason. When it does run, that watcher sees
                    // empty text, so the two watchers do not keep triggering each other.
                    if (binding.edtMobileNo.text.isNotEmpty()) {
                        binding.edtMobileNo.setText("")
                    }
                }
            }
        })

        binding.edtMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirror of the email watcher: text here disables the email field, and clearing it
                // enables and empties the email field.
                binding.edtUserName.isEnabled = s == null || s.isEmpty()
                if (s == null || s.isEmpty()) {
                    if (binding.edtUserName.text.isNotEmpty()) {
                        binding.edtUserName.setText("")
                    }
                }
            }
        })

    }

    /**
     * Checks run in order and the first failure shows a toast and returns, so no request is sent.
     * Both fields empty is an error. A non-empty mobile number must pass isMobileValid and a
     * non-empty email must pass isEmailValid.
     */
    private fun validateLoginData() {

        // The nested ifs make this branch fire only when both fields are empty; one filled field
        // is enough to go on.
        if (binding.edtUserName.text.toString().isEmpty()) {
            if (binding.edtMobileNo.text.toString().isEmpty()) {
                CommonMethodConstant.customToast(applicationContext, "Please Enter Email Id OR Mobile No....!!")
                return
            }
        }

        // Emptiness and validity are tested on the untrimmed text, while the values sent to the
        // server below are trimmed.
        if (binding.edtMobileNo.text.toString().isNotEmpty()) {
            if (!CommonMethodConstant.isMobileValid(binding.edtMobileNo.text.toString())) {
                CommonMethodConstant.customToast(applicationContext, "Mobile No is Not Correct....!!")
                return
            }
        }

        if (binding.edtUserName.text.toString().isNotEmpty()) {
            if (!CommonMethodConstant.isEmailValid(binding.edtUserName.text.toString())) {
                Toast.makeText(this, "Please Enter Valid Email Id...!!", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // Because the watchers allow only one field to hold text, one of these two values is
        // normally an empty string, and it is sent as such.
        val edtUserName = binding.edtUserName.text.toString().trim()
        val edtContactNo = binding.edtMobileNo.text.toString().trim()

        callLoginService(edtUserName, edtContactNo)
    }


    /**
     * A null view, or any view not compared below, matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {

        when (v) {

            binding.btnSignIn -> {
                validateLoginData()

            }

            // finish() takes the login screen off the back stack, so going back from registration
            // does not return here; both navigation branches use the same fade animation.
            binding.txtRegister -> {
                val intent = Intent(this, RegistrationActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            binding.txtForgotPass -> {
                val intent = Intent(this, ForgotPasswordActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    /**
     * Shows the progress dialog before building the request. Every branch of the success and error
     * callbacks dismisses the dialog if it is still showing.
     */
    private fun callLoginService(edtUserName: String, edtContactNo: String) {
        val mProgressDialogCustom: Dialog =
            CustomProgressDialog.progressDialogShowHide(this@LoginActivity)

        try {
            // Headers sent with the request, including the JSON content type, the language and the
            // app key.
            val headers = HashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"
            val jsonBody = JSONObject()
            jsonBody.put("User_Email", edtUserName)
            jsonBody.put("User_ContactNo", edtContactNo)
            val requestBody: String = jsonBody.toString()

            // The response is parsed into CommonResponseData. The success listener branches on
            // responseCode, compared as a string ignoring case: "111", "222", "333", "000", and
            // any other code.
            val gsonRequest: GsonRequest<CommonResponseData> = GsonRequest<CommonResponseData>(
                "https://api.example/api/AppRestApi/App_Login",
                Request.Method.POST,
                CommonResponseData::class.java,
                headers,
                null,
                requestBody, { response ->
                    if (response.responseCode.equals("111", ignoreCase = true)) {
                        if (mProgressDialogCustom.isShowing) {
                            mProgressDialogCustom.dismiss()
                        }

                        // responseData has no fixed element type, so it is written back to JSON
                        // with Gson and parsed again. The TypeToken keeps the generic
                        // List<ResponseData> type that a plain class literal would lose.
                        val token = object : TypeToken<List<ResponseData>>() {}.type
                        val maps = Gson().toJson(response.responseData)
                        val listValue = GsonBuilder().create().fromJson<Any>(maps, token) as List<ResponseData>

                        // Persist the logged-in user's profile before moving on to OTP verification
                        runBlocking {
                            // runBlocking blocks the calling thread until the launched coroutine
                            // finishes, so every save below completes before the OTP screen is
                            // started further down.
                            launch {
                                // IS_LOGIN is set to "0" and isLogin to false even when the list
                                // is empty, before the early return.
                                saveToDataStore(this@LoginActivity, IS_LOGIN, "0")
                                CommonMethodConstant.isLogin = false

                                // With no user in the reply, nothing else is stored and any
                                // profile values saved earlier stay as they were.
                                if (listValue.isEmpty())
                                    return@launch

                                // Each field is stored through toString(), so a null field is
                                // saved as the text "null".
                                saveToDataStore(
                                    this@LoginActivity,
                                    USER_FIRST_NAME,
                                    listValue[0].userFirstName.toString()
                                )
                                saveToDataStore(this@LoginActivity, BaseActivity.userId, listValue[0].userId.toString())
                                saveToDataStore(
                                    this@LoginActivity,
                                    USER_EMAIL_ADDRESS,
                                    listValue[0].userEmail.toString()
                                )
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_LastName,
                                    listValue[0].userLastName.toString()
                                )
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_Address,
                                    listValue[0].userAddress.toString()
                                )
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_Company,
                                    listValue[0].userCompany.toString()
                                )
                                saveToDataStore(this@LoginActivity, user_City, listValue[0].userCity.toString())
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_State,
                                    listValue[0].userState.toString()
                                )
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_ContactNo,
                                    listValue[0].userContactNo.toString()
                                )
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_Type,
                                    listValue[0].userType.toString()
                                )
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_CountryName,
                                    listValue[0].countryName.toString()
                                )
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_ZipCode,
                                    listValue[0].userZipCode.toString()
                                )
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_PanCardNo,
                                    listValue[0].userPanCardNo.toString()
                                )
                                saveToDataStore(
                                    this@LoginActivity,
                                    user_GSTNO,
                                    listValue[0].userGSTNo.toString()
                                )
                                // Comparing with true maps both null and false to false.
                                pref.edit()
                                    .putBoolean(
                                        "isDefaultStockClick",
                                        listValue[0].isCheckDiamondStockFilter == true
                                    )
                                    .apply()

                                CommonMethodConstant.showLog("e", "UserIDValue", listValue[0].userId.toString())
                                CommonMethodConstant.showLog("e", "UserType", listValue[0].userType.toString())
                                CommonMethodConstant.showLog(
                                    "e",
                                    "IsMyStock",
                                    listValue[0].isCheckDiamondStockFilter.toString()
                                )
                                // These fields are set only when the list has at least one user,
                                // and they stay in memory for the rest of the process.
                                CommonMethodConstant.userId = listValue[0].userId.toString()
                                CommonMethodConstant.userType = listValue[0].userType.toString()
                                CommonMethodConstant.userName = listValue[0].userFirstName.toString()

                            }
                        }
                        // Same emptiness test as inside the coroutine: an empty list shows the
                        // generic toast and the user stays on this screen.
                        if (listValue.isEmpty()) {
                            CommonMethodConstant.customToast(
                                this@LoginActivity.applicationContext,
                                "Something went wrong"
                            )
                        } else {
                            val intent = Intent(this@LoginActivity, OTPActivity::class.java)
                            // The OTP sent by the server is handed to OTPActivity, which can check
                            // the code the user types against it. ForVerification is passed as the
                            // string "true", not a boolean. This activity is not finished, so
                            // going back from the OTP screen returns here.
                            intent.putExtra("OTPValue", listValue[0].userOTP)
                            intent.putExtra("ForVerification", "true")
                            intent.putExtra("EmailValueReg", listValue[0].userEmail)
                            intent.putExtra("UserIdREg", listValue[0].userId)
                            intent.putExtra("FromMain", "FromLogin")
                            CommonMethodConstant.isLogin = false
                            startActivity(intent)
                        }
                    } else if (response.responseCode.equals("222", ignoreCase = true)) {
                        if (mProgressDialogCustom.isShowing) {
                            mProgressDialogCustom.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            this@LoginActivity.applicationContext,
                            resources.getString(R.string.str_222)
                        )
                    } else if (response.responseCode.equals("333", ignoreCase = true)) {
                        if (mProgressDialogCustom.isShowing) {
                            mProgressDialogCustom.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            this@LoginActivity.applicationContext,
                            response.responseData.toString()
                        )
                    } else if (response.responseCode.equals("000", ignoreCase = true)) {
                        if (mProgressDialogCustom.isShowing) {
                            mProgressDialogCustom.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            this@LoginActivity.applicationContext,
                            response.responseData.toString()
                        )
                    } else {
                        // Any unknown response code gets the generic message.
                        if (mProgressDialogCustom.isShowing) {
                            mProgressDialogCustom.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            this@LoginActivity.applicationContext,
                            "Something went wrong"
                        )
                    }
                }, { error ->
                    error.printStackTrace()
                    // Reached on network, timeout or parsing failures; the dialog is dismissed and
                    // a fixed Volley error message is shown.
                    if (mProgressDialogCustom.isShowing) {
                        mProgressDialogCustom.dismiss()
                    }
                    CommonMethodConstant.customToast(
                        this@LoginActivity.applicationContext,
                        resources.getString(R.string.str_volley_error)
                    )
                })
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            // Queuing returns at once, and the callbacks above run later when the response or
            // error is delivered.
            VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest)


        } catch (e: Exception) {
            // Covers only building and queuing the request, such as JSONException from put.
            // Exceptions thrown inside the callbacks happen later and are not caught here.
            e.printStackTrace()
        }
    }

    /**
     * finishAffinity also closes the activities below this one in the task, so pressing back on
     * the login screen leaves the app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    companion object {
        private const val GESTURE_THRESHOLD_DP = 16.0f
    }


}
