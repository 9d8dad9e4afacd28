/*
 * Collects an email or contact value, rejects an empty field, and POSTs it as EmailOrContact to
 * the forgot-password endpoint. On response code "111", it takes the last six characters of
 * responseData as the OTP. It then opens OTPActivity with the entered value and that OTP and
 * finishes. Other response codes and Volley errors close the progress dialog and show a toast. The
 * text link returns to LoginActivity.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate

import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityForgotPasswordBinding
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton

import org.json.JSONObject

class ForgotPasswordActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityForgotPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initView()
    }

    private fun clickMethods() {
        binding.btnSubmit.setOnClickListener(this)
        binding.txtLogin.setOnClickListener(this)
    }

    private fun initView() {
        clickMethods()
    }

    private fun validation() {
        // Only an empty field is rejected. Spaces or text that is not an email address are sent to
        // the server unchanged.
        if (binding.edtEmailId.text.toString().isEmpty()) {
            Toast.makeText(this, "Please Enter Registered Email Address !!", Toast.LENGTH_SHORT).show()
        } else {
            callingForgotPassWordService(binding.edtEmailId.text.toString())
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSubmit) {
            validation()
        } else if (v == binding.txtLogin) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    private fun callingForgotPassWordService(emailId: String) {
        // Created before the try block so both listeners can close it.
        val progressBar = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val headerApp = HashMap<String, String>()
            headerApp["Content-type"] = "application/json"
            headerApp["accept-language"] = "EN"
            headerApp["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headerApp["Accept"] = "application/json"

            val jsonObjectBody = JSONObject()
            // The server reads the value under the key EmailOrContact, so a phone number passes
            // through the same path.
            jsonObjectBody.put("EmailOrContact", emailId)
            val requestToServerBody = jsonObjectBody.toString()
            val urlService =
                "https://api.storefront.example/api/AppRestApi/App_ForgetPassword"
            val requestToServer = GsonRequest(
                urlService,
                Request.Method.POST,
                CommonResponseData::class.java,
                headerApp,
                null,
                requestToServerBody,
                { forgot ->
                    if (progressBar.isShowing) progressBar.dismiss()
                    // The dialog is already dismissed before the branches, so the isShowing checks
                    // inside them find it closed. Codes are compared ignoring case.
                    if (forgot.responseCode.equals("111", true)) {
                        // substring needs at least six characters. For text of length 20,
                        // substring(14, 20) returns the last six. Shorter text throws
                        // StringIndexOutOfBoundsException inside the listener, which the
                        // surrounding try does not cover.
                        val emailOtpgetVal = forgot.responseData.toString()
                        // The OTP is the last six characters of the response text
                        val otpGetV =
                            emailOtpgetVal.substring(emailOtpgetVal.length - 6, emailOtpgetVal.length)
                        val otpIntent = Intent(this, OTPActivity::class.java)
                        // The value is read from the field again rather than from emailId. It is
                        // therefore whatever the field holds when the response arrives.
                        otpIntent.putExtra("EmailValue", binding.edtEmailId.text.toString())
                        otpIntent.putExtra("ResponseOtp", otpGetV)
                        startActivity(otpIntent)
                        finish()
                    } else if (forgot.responseCode.equals("222", true)) {
                        if (progressBar.isShowing) progressBar.dismiss()
                        CommonMethodConstant.customToast(this, getString(R.string.str_222))
                    } else if (forgot.responseCode.equals("333", true)) {
                        if (progressBar.isShowing) progressBar.dismiss()
                        CommonMethodConstant.customToast(applicationContext, forgot.responseData.toString())
                    } else if (forgot.responseCode.equals("000", true)) {
                        if (progressBar.isShowing) progressBar.dismiss()
                        CommonMethodConstant.customToast(applicationContext, forgot.responseData.toString())
                    } else {
                        // Any response code not matched above gets a generic message.
                        if (progressBar.isShowing) progressBar.dismiss()
                        CommonMethodConstant.customToast(applicationContext, "Something went wrong")
                    }
                },
                { error ->
                    if (progressBar.isShowing) progressBar.dismiss()
                    // Volley errors end here: the dialog is closed and the str_volley_error text
                    // is shown.
                    error.printStackTrace()
                    CommonMethodConstant.customToast(
                        applicationContext,
                        resources.getString(R.string.str_volley_error)
                    )
                }
            )

            requestToServer.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(requestToServer)
        } catch (ex: Exception) {
            // Only failures while building or queueing the request reach this catch, and they are
            // only printed.
            ex.printStackTrace()
        }
    }
}
