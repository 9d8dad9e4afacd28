/*
 * Lets a user set a new password for the email passed in by the starting screen. onCreate inflates
 * the binding, reads the Email extra and wires the reset button. A click runs validation, which
 * posts the email and password as JSON through Volley only when both fields are filled and equal.
 * The response callback dismisses the progress dialog and shows a toast chosen by the server's
 * response code; only code 111 opens LoginActivity and finishes this screen.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityResetPasswordBinding
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton

import org.json.JSONObject

class ResetPasswordActivity : AppCompatActivity(), View.OnClickListener {



    lateinit var binding : ActivityResetPasswordBinding
   /**
    * This is set only when the Email extra is present. Validation reads it, so starting without
    * that extra makes a matching-password click throw UninitializedPropertyAccessException.
    */
   lateinit var emailIdValue : String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode for the whole app process, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        intiView()
        clickMethod()
    }

    private fun clickMethod() {
         binding.btnResetPassword.setOnClickListener(this)
    }

    private fun intiView() {
        val email = intent.extras?.getString("Email")
        if (email != null) {
            emailIdValue = email
        }
        // Logs the literal text null when the extra is missing, since toString is called on a
        // nullable value.
        CommonMethodConstant.showLog("e", "EmailData", email.toString())


    }

    override fun onClick(v: View?) {
        when(v){
              binding.btnResetPassword -> {
                  validation()
              }
        }

    }

    /**
     * Checks run in order and only the first failure shows a toast; for example, an empty new
     * password with a mismatched confirm shows only the new-password message. Text is not trimmed,
     * so a single space passes the emptiness checks.
     */
    private fun validation() {
        if (binding.edtNewPassword.text.toString().length == 0) {
            Toast.makeText(this, "Please Enter Your NewPassword .....!!!", Toast.LENGTH_SHORT)
                .show();

        } else if (binding.edtConfirmPassword.text.toString().length == 0) {
            Toast.makeText(this, "Please Enter Your ConfirmPassWord .....!!!", Toast.LENGTH_SHORT)
                .show();


        } else if (binding.edtNewPassword.text.toString() == binding.edtConfirmPassword.text.toString()){
            // Sending the confirm text equals sending the new text, since equality was just
            // checked.
            callingResetPassWordService(emailIdValue, binding.edtConfirmPassword.text.toString())

        }else{
            Toast.makeText(this, "Enter PassWord Is Not Same.....!!!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun callingResetPassWordService(
        emailIdValue: String,
        toString: String
    ) {
        // The dialog is shown before the request is built, and every response branch dismisses it
        // if it is still showing.
        val progressDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this)
        try {

            val Url = "https://jewels.example/api/AppRestApi/App_ResetPassword"


            val headers = HashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"

            val jsonBody = JSONObject()
            jsonBody.put("EmailId",emailIdValue)
            jsonBody.put("Password",toString)
            val requestBody = jsonBody.toString()

            val stringReq = GsonRequest<CommonResponseData>(
                Url,
                Request.Method.POST,
                CommonResponseData::class.java,
                headers,
                null,
                requestBody,
                {


                    // Codes are compared ignoring case. 222 shows a fixed string resource, while
                    // 333 and 000 show the server's responseData text.
                    if (it.responseCode.equals("111", ignoreCase = true)) {


                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext, it.responseData.toString())
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                        finish()



                    } else if (it.responseCode.equals("222", ignoreCase = true)) {

                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext, resources.getString(R.string.str_222))

                    } else if (it.responseCode.equals("333", ignoreCase = true)) {

                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext, it.responseData.toString())

                    }  else if (it.responseCode.equals("000", ignoreCase = true)) {

                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext, it.responseData.toString())

                    } else {
                        // Any other code gets a generic message and keeps the user on this screen.
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        CommonMethodConstant.customToast(applicationContext, "Something went wrong")
                    }


                },
                {


                    // Runs when Volley reports a network or parse failure once the retry policy is
                    // exhausted.
                    if (progressDialog.isShowing)
                        progressDialog.dismiss()
                    it.printStackTrace()
                    CommonMethodConstant.customToast(applicationContext,resources.getString(R.string.str_volley_error))
                }
            )

            // The shared retry policy has to be set before queueing for it to apply.
            stringReq.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(stringReq)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    }
