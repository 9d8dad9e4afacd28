/*
 * Implements the one-time-code screen in two modes: confirming a new registration, or passing an
 * account on to password reset. getBundleData fills the mode flag, e-mail and expected code from
 * the launching intent. onClick joins the six single-digit boxes and compares the result with the
 * stored code on the device. A match in registration mode posts to App_VerifyUser, and the
 * response code decides between MainActivity and LoginActivity. App_ResendOTP replaces the stored
 * code with the one in its response, so later checks compare against the newest code.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.talvazo.sheetal.R
import com.talvazo.sheetal.SheetalApp
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityOtpactivityBinding
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.resendotp.ResendOtp
import com.talvazo.sheetal.model.userregisterdata.ResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * The screen handles its own clicks; clickMethods registers it as the listener for the verify
 * button and the resend link.
 */
class OTPActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate before any other step, because every later view lookup goes through it.
     */
    private lateinit var binding: ActivityOtpactivityBinding
    /**
     * Holds the address sent as EmailOrContact by both services and passed on to
     * ResetPasswordActivity; which intent key fills it depends on the registration flag.
     */
    private lateinit var emailData: String
    /**
     * Compared only against the literal "true"; a missing extra becomes the text "null" through
     * toString(), which selects the non-registration branches.
     */
    private lateinit var fromRegister: String
    private lateinit var fromKYC: String

    /**
     * The expected code that the typed digits are checked against; callingOTPService overwrites it
     * after a successful resend.
     */
    private lateinit var otpValue: String
    private var finalOTPValue = ""
    /**
     * Only assigned when fromRegister is "true", which is also the only mode that reaches
     * callingVerifyUserService, where it is read.
     */
    private lateinit var userIdReg: String
    /**
     * A missing "UserIdLogin" key gives 0 from getInt, so this becomes "0"; with no extras at all
     * it becomes "null".
     */
    private lateinit var userIdLogin: String
    private lateinit var otpValueFromKyc: String

    private lateinit var mobileNoValueFromKyc: String
    /**
     * Non-empty only when the launcher passed "FromMain"; used to pick MainActivity over
     * LoginActivity when verification returns no users.
     */
    private var isFromMain: String = ""

    /**
     * The order matters: intent data must be read in intiView before clickMethods installs
     * listeners that use the lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode for the whole app, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        intiView()
        clickMethods()
    }

    private fun intiView() {
        getBundleData()
    }


    private fun clickMethods() {
        binding.btnVerification.setOnClickListener(this)
        binding.txtResendOtp.setOnClickListener(this)
        // Each of the six boxes is expected to hold one digit; the watchers below move focus
        // between them.
        setupOtpEditTexts()
    }

    /**
     * Array order defines both the forward and the backward focus direction and the order in which
     * onClick concatenates the digits.
     */
    private fun setupOtpEditTexts() {
        val editTexts = arrayOf(
            binding.edtOne,
            binding.edtTwo,
            binding.edtThree,
            binding.edtFour,
            binding.edtFive,
            binding.edtSix
        )

        // The index i is captured by each listener, so every box knows its neighbours, e.g. box 2
        // (i = 1) moves forward to box 3 and back to box 1.
        for (i in editTexts.indices) {
            editTexts[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Move focus to the next EditText once a digit is entered
                    if (s?.length == 1 && i < editTexts.size - 1) {
                        // The last box (i = 5) has no successor, so focus stays there after the
                        // final digit.
                        editTexts[i + 1].requestFocus()
                    }
                }
            })

            // Handles backspace pressed in an already empty box, a case in which a TextWatcher
            // fires no change event.
            editTexts[i].setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    val currentText = editTexts[i].text

                    if (currentText.isEmpty() && i > 0) {
                        // Move focus to the previous EditText and clear its text
                        val previousPosition = i - 1
                        editTexts[previousPosition].requestFocus()
                        editTexts[previousPosition].text.clear()
                    }
                }
                // Returning false leaves the key event unconsumed, so the normal delete still runs
                // on whichever box handles it.
                false
            }
        }
    }

    /**
     * Reads every intent extra; fields belonging to the mode that was not chosen stay
     * uninitialised, so code in the other mode must not read them.
     */
    private fun getBundleData() {
        // String-typed flags: toString() on a null result yields "null" rather than throwing.
        fromRegister = intent.extras?.getString("ForVerification").toString()
        fromKYC = intent.extras?.getString("FromKYC").toString()
        Log.e(SheetalApp.TAG, "FromKYCValue: $fromKYC ")
        isFromMain = intent.extras?.getString("FromMain") ?: ""
        userIdLogin = intent.extras?.getInt("UserIdLogin").toString()
        val mobileNo = intent.extras?.getString(CommonMethodConstant.keyMobileNo)
        // mobileNoValueFromKyc is assigned only when the extra exists, so it stays uninitialised
        // otherwise.
        if (mobileNo != null) {
            mobileNoValueFromKyc = mobileNo
        }
        CommonMethodConstant.showLog(
            "e", "FinalValueMobile", mobileNo.toString()
        )
        // Registration mode reads its e-mail, code and user id from keys that differ from those of
        // the other mode.
        if (fromRegister == "true") {
            emailData = intent?.extras?.getString("EmailValueReg").toString()
            otpValue = intent?.extras?.getString("OTPValue").toString()
            userIdReg = intent?.extras?.getInt("UserIdREg").toString()
            Log.e(SheetalApp.TAG, "getBundleData: $emailData")
        } else {
            // Non-registration mode uses getStringExtra directly; a missing key again ends up as
            // the text "null".
            emailData = intent.getStringExtra("EmailValue").toString()
            otpValue = intent.getStringExtra("ResponseOtp").toString()
            Log.e(SheetalApp.TAG, "getBundleDataElse: $emailData")
        }

    }

    /**
     * Dispatches by comparing the clicked view with the two bound views; any other view is
     * ignored.
     */
    override fun onClick(view: View?) {
        if (view == binding.txtResendOtp) {
            CommonMethodConstant.showLog(
                "e", "FinalValue", finalOTPValue
            )
            // Resending uses the same e-mail as verification, so the new code goes to the same
            // account.
            callingOTPService(emailData)
        } else if (view == binding.btnVerification) {
            // Builds the code from the boxes in order, e.g. "1","2","3","4","5","6" gives
            // "123456"; empty boxes add nothing, so the length check below catches missing digits.
            finalOTPValue = binding.edtOne.text.toString() + binding.edtTwo.text.toString() +
                    binding.edtThree.text.toString() + binding.edtFour.text.toString() +
                    binding.edtFive.text.toString() + binding.edtSix.text.toString()
            CommonMethodConstant.showLog(
                "e", "FinalValue", CommonMethodConstant.keyMobileNo
            )
            // Both branches run the same length and equality checks; they differ only in what a
            // correct code leads to.
            if (fromRegister == "true") {
                // At least six characters are needed; with five filled boxes, "12345" fails here
                // before any comparison.
                if (finalOTPValue.length >= 6) {
                    // The comparison happens entirely on the device against the stored code; the
                    // server is asked only after it passes.
                    if (finalOTPValue == otpValue) {
                        callingVerifyUserService(emailData)
                    } else {
                        Toast.makeText(
                            this,
                            "Please Enter Valid OTP !!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Please Enter OTP Value Is Empty!!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                if (finalOTPValue.length >= 6) {
                    if (finalOTPValue == otpValue) {
                        // A matching code in reset mode opens ResetPasswordActivity with the
                        // e-mail, and this screen stays on the back stack.
                        val intent = Intent(this, ResetPasswordActivity::class.java)
                        intent.putExtra("Email", emailData)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            this,
                            "Please Enter Valid OTP !!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Your Enter OTP Value Is Empty!!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Posts {"EmailOrContact": value} and branches on responseCode; only "111" changes login state
     * or navigates, while other codes show a toast.
     */
    private fun callingVerifyUserService(emailOrContact: String) {
        try {
            // The same header set is built again in callingOTPService.
            val responseMap = HashMap<String, String>()
            responseMap["Content-type"] = "application/json"
            responseMap["accept-language"] = "EN"
            responseMap["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            responseMap["Accept"] = "application/json"
            val requestJsonObject = JSONObject()
            requestJsonObject.put("EmailOrContact", emailOrContact)
            val jsonNewRequest = requestJsonObject.toString()
            val jsonRequest: GsonRequest<CommonResponseData> = GsonRequest(
                "https://shop.example/api/AppRestApi/App_VerifyUser",
                Request.Method.POST,
                CommonResponseData::class.java,
                responseMap,
                null,
                jsonNewRequest,
                Response.Listener { responseBody: CommonResponseData ->
                    Log.e(
                        "",
                        "jsonObjectAsJson: " + Gson().toJson(responseBody)
                    )
                    // The codes are compared ignoring case as strings; a code that matches none of
                    // the listed values falls through to the generic message.
                    if (responseBody.responseCode.equals("111", ignoreCase = true)) {
                        // runBlocking holds the calling thread until requestVerifiedUser
                        // completes, so it finishes before the login flags below are set.
                        runBlocking {
                            requestVerifiedUser(this@OTPActivity)
                        }
                        CommonMethodConstant.isLogin = true
                        // The registration id is preferred; the login id is used only when the
                        // registration id is empty.
                        if (userIdReg.isNotEmpty()) {
                            CommonMethodConstant.userId = userIdReg
                        } else {
                            CommonMethodConstant.userId = userIdLogin
                        }
                        // responseData is serialised back to JSON and parsed again with this
                        // TypeToken to get a typed list of ResponseData.
                        val type3: Type =
                            object : TypeToken<List<ResponseData?>?>() {
                            }.type
                        val jsonObjectResponse = Gson().toJson(responseBody.responseData)
                        val gsonshow = GsonBuilder().create()
                        val verifiedUsers =
                            gsonshow.fromJson<List<ResponseData>?>(
                                jsonObjectResponse,
                                type3
                            ) as List<ResponseData>
                        if (verifiedUsers.isNotEmpty()) {
                            // Only a value of exactly true counts as active; false or null leads
                            // to the activation message and LoginActivity.
                            if (verifiedUsers[0].user_IsActive == true) {
                                startActivity(
                                    Intent(
                                        this@OTPActivity,
                                        MainActivity::class.java
                                    )
                                )
                                // The verified user list is saved after MainActivity is started,
                                // again blocking until the save returns.
                                runBlocking {
                                    saveRegisteredUser(
                                        this@OTPActivity,
                                        verifiedUsers
                                    )
                                }
                            } else {
                                // An inactive account is sent back to LoginActivity, and this
                                // screen is finished so it cannot be returned to.
                                CommonMethodConstant.customToast(
                                    applicationContext,
                                    "Please Contact to Admin For Activation..........!!"
                                )
                                startActivity(
                                    Intent(
                                        this@OTPActivity,
                                        LoginActivity::class.java
                                    )
                                )
                                finish()
                                overridePendingTransition(
                                    R.anim.fade_in,
                                    R.anim.fade_out
                                )
                            }
                        } else if (isFromMain.length > 0) {
                            // Reached when the "111" response carries an empty user list; the
                            // FromMain flag decides between MainActivity and LoginActivity.
                            val intent = Intent(this, MainActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            finish()
                        } else {
                            startActivity(Intent(this, LoginActivity::class.java))
                            finish()
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        }
                    } else if (responseBody.responseCode.equals(
                            "222",
                            ignoreCase = true
                        )
                    ) {
                        // Codes 222, 333 and 000 each map to their own string resource and leave
                        // the screen in place.
                        val toastMessage =
                            resources.getString(R.string.str_222)
                        CommonMethodConstant.customToast(applicationContext, toastMessage)
                    } else if (responseBody.responseCode.equals(
                            "333",
                            ignoreCase = true
                        )
                    ) {
                        val toastMessage =
                            resources.getString(R.string.str_333)
                        CommonMethodConstant.customToast(applicationContext, toastMessage)
                    } else if (responseBody.responseCode.equals(
                            "000",
                            ignoreCase = true
                        )
                    ) {
                        val toastMessage =
                            resources.getString(R.string.str_000)
                        CommonMethodConstant.customToast(applicationContext, toastMessage)
                    } else {
                        CommonMethodConstant.customToast(
                            applicationContext,
                            "Something went wrong"
                        )
                    }
                },
                Response.ErrorListener { error: VolleyError ->
                    error.printStackTrace()
                    // Network or parse failures reported by Volley show a single generic resource
                    // message.
                    val toastMessage =
                        resources.getString(R.string.str_volley_error)
                    CommonMethodConstant.customToast(applicationContext, toastMessage)
                }
            )
            // Set a retry policy in case of SocketTimeout & ConnectionTimeout Exceptions.
            jsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            // Requests go through the shared queue, and the response listener runs only after the
            // answer arrives.
            VolleySingleton.getInstance(this).addToRequestQueue(jsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same body to App_ResendOTP and shows a progress dialog; every response branch and
     * the error listener dismiss it before returning.
     */
    private fun callingOTPService(emailOrContact: String) {
        // The dialog is created before the try block so that both listeners can refer to it and
        // close it.
        val progressDialog: Dialog =
            CustomProgressDialog.progressDialogShowHide(this)
        try {
            val responseMap = HashMap<String, String>()
            responseMap["Content-type"] = "application/json"
            responseMap["accept-language"] = "EN"
            responseMap["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            responseMap["Accept"] = "application/json"
            val requestJsonObject = JSONObject()
            requestJsonObject.put("EmailOrContact", emailOrContact)
            val jsonNewRequest = requestJsonObject.toString()
            val jsonRequest: GsonRequest<CommonResponseData> = GsonRequest(
                "https://shop.example/api/AppRestApi/App_ResendOTP",
                Request.Method.POST,
                CommonResponseData::class.java,
                responseMap,
                null,
                jsonNewRequest,
                Response.Listener { responseBody: CommonResponseData ->
                    if (responseBody.responseCode.equals("111", ignoreCase = true)) {
                        // The isShowing check keeps a dialog that is already closed from being
                        // dismissed twice.
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss() // now dismissing the dialog
                        }

                        // Same Gson round trip as in verification, here producing a list of
                        // ResendOtp.
                        val type3: Type = object : TypeToken<List<ResendOtp?>?>() {}.type
                        val jsonObjectResponse = Gson().toJson(responseBody.responseData)
                        val gsonshow = GsonBuilder().create()
                        val resentOtps =
                            gsonshow.fromJson<List<ResendOtp>?>(
                                jsonObjectResponse,
                                type3
                            ) as List<ResendOtp>
                        // Only the first entry's userOTP is kept; after this line, onClick
                        // compares the boxes against the newly sent code rather than the one from
                        // the intent.
                        otpValue = resentOtps[0].userOTP.toString()

                    } else if (responseBody.responseCode.equals(
                            "222",
                            ignoreCase = true
                        )
                    ) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss() // now dismissing the dialog
                        }
                        val toastMessage =
                            resources.getString(R.string.str_222)
                        CommonMethodConstant.customToast(applicationContext, toastMessage)
                    } else if (responseBody.responseCode.equals(
                            "333",
                            ignoreCase = true
                        )
                    ) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss() // now dismissing the dialog
                        }
                        val toastMessage =
                            resources.getString(R.string.str_333)
                        CommonMethodConstant.customToast(applicationContext, toastMessage)
                    } else if (responseBody.responseCode.equals(
                            "000",
                            ignoreCase = true
                        )
                    ) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss() // now dismissing the dialog
                        }
                        val toastMessage =
                            resources.getString(R.string.str_000)
                        CommonMethodConstant.customToast(applicationContext, toastMessage)
                    } else {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            "Something went wrong"
                        )
                    }
                },
                Response.ErrorListener { error: VolleyError ->
                    error.printStackTrace()
                    // On network failure the earlier code in otpValue remains the one accepted.
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    val toastMessage =
                        resources.getString(R.string.str_volley_error)
                    CommonMethodConstant.customToast(applicationContext, toastMessage)
                }
            )
            // Set a retry policy in case of SocketTimeout & ConnectionTimeout Exceptions.
            jsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            // The try block covers only building and queueing the request; exceptions thrown later
            // inside the listeners occur outside it.
            VolleySingleton.getInstance(this).addToRequestQueue(jsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
