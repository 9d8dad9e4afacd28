/*
 * Shows one diamond's attributes, passed in through the intent, and lets the user send an inquiry
 * about that diamond. onCreate inflates the layout, then intiView copies the diamond's values into
 * fields and text views, wires the submit button and requests the cart and wishlist counts.
 * Submitting checks the form fields in order and posts them, with the diamond's id and certificate
 * number, through callingInsertDiamondInquryService. Its response code decides the toast and
 * whether the form is cleared. The count request answers through onMethodCartWishCountCallback,
 * which updates the toolbar badges and the shared cart count. getDiamondDetails posts a
 * single-diamond lookup whose JSON reply handleDiamondFilterResponse turns into a toast.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityDiamondDetailsBinding
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.DiamondListModel
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import java.util.HashMap
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DiamondDetailsActivity : AppCompatActivity(), CartWishListCountCallback {
    /**
     * Assigned in onCreate before intiView runs, so every later use of the views depends on that
     * order; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDiamondDetailsBinding
    var diamId = -1
    var dimPrice = 0.0
    var productCode = 0
    var shape = ""
    var carat = 0.0
    var color = ""
    var clarity = ""
    var cut = ""
    var certification = ""
    var certificationNo = "+"
    var messurments = ""
    var depth = 0.0
    var table = 0.0
    var polish = ""
    var symmentry = ""
    var fluroscence = ""
    var gridle = ""
    var culet = ""
    /**
     * This and cert_num are the only diamond values sent with the inquiry; they keep their initial
     * values when no diamond extra was supplied.
     */
    var diamond_id = ""
    var cert_num = ""

    val dtDiamondDetailArray = JSONArray()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiamondDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intiView()
    }

    private fun intiView() {
        // The safe cast yields null when the extra is missing or of another type, and the whole
        // fill block below is then skipped.
        val diamondData = intent.getSerializableExtra("diamondData") as? DiamondListModel.DtDiamond
        binding.toolbarDetails.btnBack.setOnClickListener { v -> onBackPressed() }
        if (diamondData != null) {
            // Each property read with !! must be non-null, or a NullPointerException ends
            // onCreate.
            dimPrice = diamondData.totalSalesPrice!!
            productCode = diamondData.diamondId!!
            shape = diamondData.shape!!
            carat = diamondData.size!!
            color = diamondData.color!!
            clarity = diamondData.clarity!!
            cut = diamondData.cut!!
            certification = diamondData.lab!!
            certificationNo = diamondData.certNum!!
            // Joins the three dimensions with " x ", e.g. 6.4, 6.42 and 3.95 give "6.4 x 6.42 x
            // 3.95".
            messurments =
                diamondData.measLength.toString() + " x " + diamondData.measWidth + " x " + diamondData.measDepth
            depth = diamondData.depthPercent!!
            table = diamondData.tablePercent!!
            polish = diamondData.polish.toString()
            symmentry = diamondData.symmetry.toString()
            fluroscence = diamondData.fluorIntensity.toString()
            gridle = diamondData.girdleCondition.toString()
            culet = diamondData.culetSize.toString()
            diamond_id = diamondData.diamondId.toString()
            cert_num = diamondData.certNum.toString()
            // The price is rounded to a whole number before display, e.g. 1234.5 shows as 1235
            // followed by the currency code.
            binding.txtDiamondPrice.text="DiamondPrice : ${dimPrice.roundToInt()} ${diamondData.currencyCode}"
            binding.txtProductCodeValue.text = "${productCode}"
            binding.txtShapeValue.text = shape
            binding.txtCaratValue.text = "${carat}"
            binding.txtColorValue.text = color
            binding.txtClarityValue.text = clarity
            binding.txtCutValue.text = cut
            binding.txtCertificationValue.text = certification
            binding.txtCertificationNoValue.text = certificationNo
            binding.txtMeasurementsValue.text = messurments
            binding.txtDepthValue.text = depth.toString()
            binding.txtTableValue.text = table.toString()
            binding.txtPolishValue.text = polish.toString()
            binding.txtSymmetryValue.text = symmentry.toString()
            binding.txtFluroscenceValue.text = fluroscence
            binding.txtGirdleValue.text = gridle.toString()
            binding.txtCuletValue.text = culet.toString()

        }
        // The one-element array is rebuilt on every click from the fields set in intiView, so it
        // always reflects the diamond shown.
        binding.btnSubmit.setOnClickListener { v ->
            val jsonArray = JSONArray()
            val jsonObject = JSONObject()
            jsonObject.put("diamond_id", diamond_id)
            jsonObject.put("cert_num", cert_num)
            jsonArray.put(jsonObject)

            // Fields are checked in order first name, last name, email, phone; the first empty one
            // shows its toast and nothing is sent. Only an empty string fails, so text made of
            // spaces passes. Comments are not required.
            val firstName = binding.edtFirstName.text.toString()
            if (firstName.isEmpty()) {
                CommonMethodConstant.customToast(
                    this@DiamondDetailsActivity,
                    "Please Enter First Name...!!"
                )
            } else {
                val lastName = binding.edtLastName.text.toString()
                if (lastName.isEmpty()) {
                    CommonMethodConstant.customToast(
                        this@DiamondDetailsActivity,
                        "Please Enter Last Name...!!"
                    )
                } else {
                    val email = binding.edtemail.text.toString()
                    if (email.isEmpty()) {
                        CommonMethodConstant.customToast(
                            this@DiamondDetailsActivity,
                            "Please Enter Email ...!!"
                        )
                    } else {
                        val phone = binding.edtPhone.text.toString()
                        if (phone.isEmpty()) {
                            CommonMethodConstant.customToast(
                                this@DiamondDetailsActivity,
                                "Please Enter Phone no...!!"
                            )
                        } else {
                            // Reads the edit texts again rather than reusing the locals above; the
                            // values are the same, since no step between the check and this call
                            // changes the fields.
                            callingInsertDiamondInquryService(
                                binding.edtFirstName.text.toString(),
                                binding.edtLastName.text.toString(),
                                binding.edtemail.text.toString(),
                                binding.edtPhone.text.toString(),
                                binding.edtComments.text.toString(),
                                jsonArray
                            )
                        }
                    }
                }
            }
            // Runs after every click, whether or not validation passed.
            Log.e("DetailsDiam",jsonArray.toString())
        }

        // Passes this activity as the callback, so the counts arrive later in
        // onMethodCartWishCountCallback.
        CommonMethodConstant.callingCartCount(this,CommonMethodConstant.userId,this)
    }

    /**
     * The diamId parameter shadows the field of the same name. The request body is nested as
     * request, then header with credentials and body with diamond_id.
     */
    private fun getDiamondDetails(context: Context?, diamId: Int) {
        val progressDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this)
        // Creates a new request queue from the given context instead of using VolleySingleton.
        val requestQueue = Volley.newRequestQueue(context)

        // Create the request JSON object
        val requestObject = JSONObject()
        val innerObject = JSONObject()
        val headerObject = JSONObject()
        headerObject.put("username", "YOUR_USERNAME")
        headerObject.put("password", "YOUR_PASSWORD")
        innerObject.put("header", headerObject)
        val bodyObject = JSONObject()
        // Add the diamond_id parameter to the body
        bodyObject.put("diamond_id", diamId)
        innerObject.put("body", bodyObject)
        requestObject.put("request", innerObject)

        // Create the request
        val request = JsonObjectRequest(
            Request.Method.POST,
            "https://technet.rapaport.com/HTTP/JSON/RetailFeed/GetSingleDiamond.aspx",
            requestObject,
            { response ->
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                handleDiamondFilterResponse(response)
            },
            { error ->
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                handleError(error)
                // error.message may be null, in which case toString yields the text "null" in the
                // toast.
                CommonMethodConstant.customToast(this@DiamondDetailsActivity,error.message.toString())
            }
        )

        // Add the request to the request queue
        requestQueue.add(request)
    }

    private fun handleError(error: VolleyError) {
        println("Error: ${error.message}")
    }

    // Handle the response from the Rapaport API
    private fun handleDiamondFilterResponse(response: JSONObject) {
        try {
            // Every get call throws JSONException if its key is missing or has the wrong type,
            // which sends control to the catch block and its toast.
            val resp = response.getJSONObject("response")
            val header = resp.getJSONObject("header")
            val errorCode = header.getInt("error_code")
            val errorMessage = header.getString("error_message")

            // Any nonzero error_code shows the server's message and stops before the body is read.
            if (errorCode != 0) {
                CommonMethodConstant.customToast(
                    this@DiamondDetailsActivity,
                    errorMessage
                )
                return
            }

            val body = resp.getJSONObject("body")
            val diamond = body.getJSONObject("diamond")

            val diamondId = diamond.getInt("diamond_id")
            val diamondShape = diamond.getString("shape")
            val diamondSize = diamond.getDouble("size")
            val diamondColor = diamond.getString("color")
            val diamondClarity = diamond.getString("clarity")
            val diamondCut = diamond.getString("cut")
            val diamondSymmetry = diamond.getString("symmetry")
            val diamondPolish = diamond.getString("polish")
            val diamondPrice = diamond.getDouble("total_purchase_price")
            val diamondCity = diamond.getString("city")
            val diamondCountry = diamond.getString("country")
            // optString with a null fallback returns null when the key is absent, so a missing
            // video URL does not throw.
            val videoUrl = diamond.optString("video_url", null)

            val seller = body.getJSONObject("seller")
            val sellerAccountId = seller.getInt("account_id")
            val sellerCompany = seller.getString("company")
            val sellerName = seller.getString("name")
            val sellerEmail = seller.getString("email")
            val sellerPhone = seller.getString("phone")
            val sellerCountry = seller.getString("country")
            val sellerState = seller.getString("state")
            val sellerCity = seller.getString("city")

            // Example: shape Round, size 1.01, color G, clarity VS1 and price 5400 give "Diamond:
            // Round, 1.01 carats, G, VS1, Price: 5400.0".
            val diamondDetailsText =
                "Diamond: $diamondShape, $diamondSize carats, $diamondColor, $diamondClarity, Price: $diamondPrice"
            CommonMethodConstant.customToast(this@DiamondDetailsActivity, diamondDetailsText)
        } catch (e: JSONException) {
            e.printStackTrace()
            CommonMethodConstant.customToast(
                this@DiamondDetailsActivity,
                "Failed to parse the response."
            )
        }
    }
    /**
     * The dtDiamondDetailArray parameter shadows the property of the same name; the array passed
     * in from the submit handler is the one sent.
     */
    private fun callingInsertDiamondInquryService(
        name: String,
        lastName: String,
        emailId: String,
        contactUs: String,
        message: String,
        dtDiamondDetailArray: JSONArray
    ) {
        // The dialog obtained here is dismissed on every branch of both listeners below.
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this)
        // These key-value pairs go to GsonRequest together with the JSON string built below.
        val params: MutableMap<String, String> = HashMap()
        params["Content-Type"] = "application/json"
        params["Accept-language"] = "EN"
        params["UniqueAppKey"] = "YOUR_APP_KEY"
        params["Accept"] = "application/json"
        val jsonRequest = JSONObject()
        jsonRequest.put("FirstName", name)
        jsonRequest.put("LastName", lastName)
        jsonRequest.put("Contactno", contactUs)
        jsonRequest.put("Email", emailId)
        jsonRequest.put("Comments", message)
        // The diamond array is nested under DtDiamondDetail, e.g.
        // [{"diamond_id":"123","cert_num":"456"}].
        jsonRequest.put("DtDiamondDetail", dtDiamondDetailArray)
        // GsonRequest is given CommonResponseData as the class for the reply, which the listener
        // then casts.
        val request: GsonRequest<*> = GsonRequest(
            "https://jewel-store.example/api/AppRestApi/App_SendDiamondInquiry",
            Request.Method.POST,
            CommonResponseData::class.java,
            params,
            null,
            jsonRequest.toString(),
            Response.Listener { res ->
                try {
                    // A cast failure, or any exception inside a branch, is caught below, which
                    // dismisses the dialog and shows a toast.
                    val response = res as CommonResponseData
                    val responseCode = response.responseCode
                    // Every code dismisses the progress dialog. Only "111" clears the
                    // form, and "222" shows no toast.
                    when (responseCode) {
                        "000" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }

                            // responseData may be null, and toString then shows "null".
                            CommonMethodConstant.customToast(this,response.responseData.toString())
                        }
                        "111" -> {

                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this,response.responseData.toString())
                            clearData()
                        }
                        "222" -> {

                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                        }
                        "333" -> {

                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this,response.responseData.toString())
                        }
                        else -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this,response.responseData.toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    CommonMethodConstant.customToast(this@DiamondDetailsActivity, "Failed to parse the response.")
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                // Network and server errors show a fixed string resource instead of the error's
                // own message.
                CommonMethodConstant.customToast(this@DiamondDetailsActivity, resources.getString(R.string.str_volley_error))
            }
        )
        // Uses the shared retry policy, so timeouts and retries match the other requests that use
        // it.
        request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        // Unlike getDiamondDetails, this request goes to the shared singleton queue.
        VolleySingleton.getInstance(this).addToRequestQueue(request)
    }

    /**
     * Called only for response code "111"; clears all five form fields so a second inquiry starts
     * empty.
     */
    private fun clearData() {
        binding.edtFirstName.text.clear()
        binding.edtLastName.text.clear()
        binding.edtPhone.text.clear()
        binding.edtemail.text.clear()
        binding.edtComments.text.clear()
    }

    /**
     * Runs when the cart count request started in intiView returns; the cart value is shown and
     * also stored as a string in CommonMethodConstant.cartCount.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarDetails.txtCartCount.text = jsonObject.cartCount
        CommonMethodConstant.cartCount=jsonObject.cartCount.toString()
        binding.toolbarDetails.txtWishListCount.text = jsonObject.wishlistCount
    }

}
