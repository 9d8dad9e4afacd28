/*
 * Lets a signed-in user change the password by posting the old password, the new password and the
 * stored e-mail address to a change-password endpoint with Volley. onCreate inflates the view
 * binding, keeps the caller tag from the "From" extra and starts watching the data-store e-mail so
 * emailIdValue gets filled in. A click on the change button runs validation, which calls
 * callingChangePasswordService only when all fields are filled and the new and confirm fields
 * match. The response code then decides whether the dialog closes, a toast shows or the user moves
 * to MainActivity, while back returns to DashboardActivity carrying the same "From" value.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.asLiveData
import com.android.volley.Request
import com.android.volley.Response
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityChangePasswordBinding
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class ChangePasswordActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityChangePasswordBinding

    /**
     * Caller tag from the "From" extra; it stays empty when the extra is absent and is handed back
     * to DashboardActivity on back.
     */
    var comeFrom: String = ""
    /**
     * Set only by the data-store observer in intView and read when validation builds the request.
     */
    lateinit var emailIdValue:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // AppCompat's default night mode is process-wide, so this forces the light theme for every
        // activity, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)


        val extras = intent.extras
        // getString with a default gives "" for a missing key, and the elvis keeps the current
        // value when the intent has no extras at all.
        comeFrom = extras?.getString("From", "") ?: comeFrom

        intView()
        clickMethod()
    }

    private fun clickMethod() {
        binding.btnChangePassword.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
    }

    private fun intView() {

        // Keep emailIdValue in sync with the e-mail address held in the data store
        runBlocking() {
            // runBlocking returns once the launched block has registered the observer; each value
            // arrives later, on every change of the stored e-mail, while the activity is at least
            // started.
            launch {
                this@ChangePasswordActivity.getFromDataStore(this@ChangePasswordActivity, BaseActivity.USER_EMAIL_ADDRESS).asLiveData().observe(this@ChangePasswordActivity) { value->
                    emailIdValue=value
                }
            }
        }


    }

    /**
     * super.onBackPressed finishes this activity; the explicit start then opens DashboardActivity
     * with the original caller tag and a fade transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashboardActivity::class.java)
        intent.putExtra("From", comeFrom)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * Checks old, new and confirm in that order and stops at the first empty one with its own
     * toast; the request goes out only on an exact match, so "abc1" and "abc1 " differ and show
     * the mismatch toast.
     */
    private fun validation() {
        if (binding.edtOldPassword.text.isNullOrEmpty()) {
            CommonMethodConstant.customToast(this, "Please Enter Old Password..!!")
        } else if (binding.edtNewPassword.text.isNullOrEmpty()) {
            CommonMethodConstant.customToast(this, "Please Enter NewPassword..!!")
        } else if (binding.edtConfirmPassword.text.isNullOrEmpty()) {
            CommonMethodConstant.customToast(this, "Please Enter ConfirmPassword..!!")
        } else {
            if (binding.edtNewPassword.text.toString() == binding.edtConfirmPassword.text.toString()) {
                // The confirm field is sent as the new password; after the equality check it holds
                // the same text as the new field.
                callingChangePasswordService(binding.edtOldPassword.text.toString(), binding.edtConfirmPassword.text.toString(),emailIdValue)
            } else {
                CommonMethodConstant.customToast(this, "Enter Password and Confirm Password Not Same..!!")
            }

        }

    }

    /**
     * The progress dialog is shown before queuing so it covers the whole round trip, and each
     * handled branch dismisses it.
     */
    private fun callingChangePasswordService(oldPassword: String, newPassword: String,emailId:String) {
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
        val params: HashMap<String, String> = HashMap()
        params["content-Type"] = "application/json"
        params["accept-language"] = "EN"
        params["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        params["Accept"] = "application/json"


        val body = JSONObject()
        body.put("OldPassword", oldPassword)
        body.put("NewPassword", newPassword)
        body.put("EmailId",emailId)


        val bodyValue = body.toString()
        val url = "https://shop.example/api/AppRestApi/App_ChangePassword"
        // "000" only dismisses the dialog, "222" shows the generic technical-problem text and
        // "333" shows the server text. A network error shows the generic technical-problem text.
        // Any other code leaves the progress dialog showing.
        val jsonObjectRequest = GsonRequest<CommonResponseData>(url,
            Request.Method.POST, CommonResponseData::class.java, params, null, bodyValue, Response.Listener { response ->

                when (response.responseCode) {
                    "000" -> {
                        if (progressDialog.isShowing){
                            progressDialog.dismiss()
                        }
                    }
                    "111" -> {
                        // On "111" the server text is shown and MainActivity opens, and this
                        // screen is finished so back does not return to it.
                        if (progressDialog.isShowing){
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(this,response.responseData.toString())
                        startActivity(Intent(this,MainActivity::class.java))
                        finish()
                    }
                    "222" -> {
                        if (progressDialog.isShowing){
                            progressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(this, resources.getString(R.string.technicalProblem))
                    }
                    "333" -> {
                        if (progressDialog.isShowing){
                            progressDialog.dismiss()
                        }
                         CommonMethodConstant.customToast(this, response.responseData.toString())
                    }
                }

            }, Response.ErrorListener { error ->
                error.printStackTrace()
                if (progressDialog.isShowing){
                    progressDialog.dismiss()
                }
                CommonMethodConstant.customToast(this, resources.getString(R.string.technicalProblem))

            })
        // Timeouts and retries follow CommonMethodConstant.defaultRetryPolicy instead of Volley's
        // default policy.
        jsonObjectRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest)

    }

    /**
     * Compares the clicked view with the binding's two buttons; clicks on any other view are
     * ignored.
     */
    override fun onClick(view: View?) {
        if (view == binding.btnChangePassword) {
            validation()
        } else if (view == binding.btnBack) {
            onBackPressed()
        }
    }
}
