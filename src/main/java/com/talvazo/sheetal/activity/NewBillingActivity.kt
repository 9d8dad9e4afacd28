/*
 * Drives a checkout screen. It loads saved billing and shipping addresses, lets the user pick one
 * of each or type new ones, then collects remarks and posts an order. nextButtonCount is the step
 * cursor that onClick reads to decide what Next does. onBackPressed instead works out the step
 * from which containers are visible and from the isContainerBilling and isContainerShipping flags,
 * then rewrites the cursor. Picked or typed values land in the billing_ and shipping_ string
 * fields, which the order requests read when Volley asks for their parameters, and every server
 * reply is dispatched on a ResponseCode string.
 */
package com.talvazo.sheetal.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterBillingDetails
import com.talvazo.sheetal.adapter.AdapterShippingAddress
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityNewBillingBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.billingaddressdata.BillingDataResponse
import com.talvazo.sheetal.model.billingaddressdata.ShippingDataResponse
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleyMultipartRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click listener for its buttons, as the item callback for both address adapters
 * (itemType 1 for billing, 2 for shipping) and as the cart-count callback, so all three kinds of
 * event write the same fields.
 */
class NewBillingActivity : BaseActivity(), AdapterItemTypeCallBack, View.OnClickListener,
    CartWishListCountCallback {
    /**
     * Inflated in onCreate before any other member touches a view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNewBillingBinding
    private var adapterBillingDetails: AdapterBillingDetails? = null
    private var adapterShippingAddress: AdapterShippingAddress? = null
    /**
     * Read only by maintainCheckoutBackPress: 1 reopens the billing phase, and 2 reopens the
     * shipping phase and drops the value back to 1.
     */
    var backPressCount = 0
    /**
     * Step mapping: 0 is the billing form, 1 the billing list, 2 the shipping form, 3 the shipping
     * list, 4 a return to remarks after going back, and 5 the remarks screen. It starts at 0, and
     * the billing-list reply moves it to 1 when saved addresses exist.
     */
    var nextButtonCount = 0
    var isbillingAdd = false
    /**
     * True while the shipping form was reached from the billing form at step 0; a back press on
     * that shipping form then returns to the billing form. It is cleared when the form is left
     * toward remarks or by going back.
     */
    var isContainerBilling = false
    /**
     * True when remarks were reached from the shipping form at step 2, so back from remarks
     * reopens that form; when false, back from remarks reopens both saved lists.
     */
    var isContainerShipping = false
    /**
     * Set once a saved billing address is tapped or the add-new billing button is pressed; step 1
     * refuses to advance while it is false.
     */
    private var isFromBilling = false
    /**
     * Set by tapping a saved shipping address or pressing add-new shipping, and gates step 3. It
     * is cleared only when going back from the shipping form to the billing form.
     */
    private var isFromShipping = false
    var addNewFromBilling = false
    var addNewFromShipping = false
    var isBillingFormShowing = false
    var isShippingFormShowing = false
    var nextFromBilling = false
    var nextFromShipping = false
    var isFileValue = false
    /**
     * Holds the images picked in selectImage. Step 5 attaches only the first entry, and places the
     * order without an image when the list is empty.
     */
    private var mAlbumFiles: ArrayList<AlbumFile> = ArrayList()
    /**
     * Only ever appended to, so it can hold paths from earlier picks as well as the current one.
     */
    private val strAlbumFiles = ArrayList<String>()
    /**
     * Copied from CommonMethodConstant.userId when the activity object is constructed, before
     * initView's observer can update that shared value. The order requests send this copy.
     */
    var userId = CommonMethodConstant.userId
    var customerId = ""
    var firstName = ""
    var lastName = ""
    var isSelectFile = false
    var paymentType = ""
    var user_FirstName = ""
    var billing_FullName = ""
    var shipping_FullName = ""
    var billing_Email = ""
    var shipping_Email = ""
    var billing_Address = ""
    var shipping_Address = " "
    var billing_City = ""
    var shipping_City = ""
    var billing_State = ""
    var shipping_State = ""
    var billing_Country = ""
    var shipping_Country = ""
    var billing_ZipCode = ""
    var shipping_ZipCode = ""
    var billing_ContactNo = ""
    var shipping_ContactNo = ""
    var remarks = ""
    /**
     * Assigned first thing in initView, so openBillingPhase and the item callback cannot hit an
     * uninitialized lateinit after onCreate. The billing reply then replaces it with the parsed
     * list.
     */
    private lateinit var listOfBillingAdd: List<BillingDataResponse>
    /**
     * Replaced wholesale by the shipping reply; the shipping adapter is built on whichever list
     * object is current at that moment.
     */
    private var listOfShippingAdd: List<ShippingDataResponse> = ArrayList()
    /**
     * The binding must exist before initView and clickMethods, since both reach views through it.
     * initView also starts the two address requests and the cart-count request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setDefaultNightMode is process-wide, so light mode is forced for every activity, not
        // just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initView()
        clickMethods()
    }

    /**
     * Routes the add-new, Next, home, remarks and toolbar back views to onClick, and wires the
     * same-address checkbox.
     */
    private fun clickMethods() {
        binding.btnAddNewBillingList.setOnClickListener(this)
        binding.btnAddNewShippingList.setOnClickListener(this)
        binding.btnSubmitNewBilling.setOnClickListener(this)
        binding.tollbar.imgMainHome.setOnClickListener(this)
        binding.edtRemarks.setOnClickListener(this)
        binding.tollbar.btnBack.setOnClickListener(this)
        // Copies from the billing form's text fields, not from the billing_ fields. After a saved
        // billing address was picked, it therefore copies whatever the form still holds, such as
        // the profile values initView filled in. Unchecking blanks all eight shipping fields,
        // including anything typed after the copy.
        binding.chkSameAddress.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.edtShippingFullName.setText(binding.edtFullName.text.toString())
                binding.edtShippingEmailId.setText(binding.edtEmailId.text.toString())
                binding.edtShippingMobileNo.setText(binding.edtMobileNo.text.toString())
                binding.edtShippingAddress.setText(binding.edtAddress.text.toString())
                binding.edtShippingCity.setText(binding.edtCity.text.toString())
                binding.edtShippingState.setText(binding.edtState.text.toString())
                binding.edtShippingCountry.setText(binding.edtCountry.text.toString())
                binding.edtShippingPinCode.setText(binding.edtPinCode.text.toString())
            } else {
                binding.edtShippingFullName.setText("")
                binding.edtShippingEmailId.setText("")
                binding.edtShippingMobileNo.setText("")
                binding.edtShippingAddress.setText("")
                binding.edtShippingCity.setText("")
                binding.edtShippingCountry.setText("")
                binding.edtShippingState.setText("")
                binding.edtShippingPinCode.setText("")
            }
        }
    }

    /**
     * Branches are tested top to bottom and only the first match runs, so the remarks checks come
     * before the list and form checks. If none matches, the press does nothing and the activity
     * stays open. Example: remarks reached from the shipping form have isContainerShipping true,
     * so back reopens the shipping form at step 2 with isContainerBilling true. A second back then
     * matches the shipping-form branch and returns to the billing form at step 0.
     */
    override fun onBackPressed() {
        if (binding.edtRemarks.visibility == View.VISIBLE && isContainerShipping) {
            binding.llBillingAddListBillingFgCart.visibility = View.GONE
            binding.containerBillingAddress.visibility = View.GONE
            binding.llShippingAddListShippingFgCart.visibility = View.GONE
            binding.containershipAddress.visibility = View.VISIBLE
            binding.edtRemarks.visibility = View.GONE
            isContainerShipping = false
            isContainerBilling = true
            nextButtonCount = 2
            binding.btnSubmitNewBilling.text = "Next"
        } else if (binding.edtRemarks.visibility == View.VISIBLE && !isContainerShipping) {
            binding.llBillingAddListBillingFgCart.visibility = View.VISIBLE
            binding.containerBillingAddress.visibility = View.GONE
            binding.llShippingAddListShippingFgCart.visibility = View.VISIBLE
            binding.containershipAddress.visibility = View.GONE
            binding.edtRemarks.visibility = View.GONE
            nextButtonCount = 4
            binding.btnSubmitNewBilling.text = "Next"
        } else if (binding.llShippingAddListShippingFgCart.isVisible) {
            // The shipping adapter was built on this same list, so clearing the flags unmarks rows
            // when they are next bound. isFromShipping keeps its value, so step 3 can still
            // advance on the earlier choice.
            for (shippingResponse: ShippingDataResponse in listOfShippingAdd) {
                shippingResponse.isSelected = false
            }
            nextButtonCount = 1
            binding.llBillingAddListBillingFgCart.visibility = View.VISIBLE
            binding.containerBillingAddress.visibility = View.GONE
            binding.llShippingAddListShippingFgCart.visibility = View.GONE
            binding.containershipAddress.visibility = View.GONE
            binding.edtRemarks.visibility = View.GONE
            binding.btnSubmitNewBilling.text = "Next"
        } else if (binding.containerBillingAddress.isVisible && !isContainerBilling) {
            binding.llShippingAddListShippingFgCart.visibility = View.GONE
            binding.containerBillingAddress.visibility = View.VISIBLE
            binding.llShippingAddListShippingFgCart.visibility = View.GONE
            binding.containershipAddress.visibility = View.GONE
            binding.chkSameAddress.visibility = View.GONE
            binding.edtRemarks.visibility = View.GONE
            binding.btnSubmitNewBilling.text = "Next"
            isContainerBilling = false
            isContainerShipping = false
            nextButtonCount = 0
            val intent = Intent(this@NewBillingActivity, CartListActivity::class.java)
            startActivity(intent)
            finish()
        } else if ((binding.containershipAddress.isVisible) && isContainerBilling) {
            isFromShipping = false
            binding.llShippingAddListShippingFgCart.visibility = View.GONE
            binding.containerBillingAddress.visibility = View.VISIBLE
            binding.llShippingAddListShippingFgCart.visibility = View.GONE
            binding.containershipAddress.visibility = View.GONE
            binding.edtRemarks.visibility = View.GONE
            binding.chkSameAddress.visibility = View.GONE
            binding.btnSubmitNewBilling.text = "Next"
            isContainerShipping = false
            isContainerBilling = false
            nextButtonCount = 0
        } else if (binding.llShippingAddListShippingFgCart.isVisible || binding.llBillingAddListBillingFgCart.isVisible) {
            val intent = Intent(this@NewBillingActivity, CartListActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Resets both lists, queues the billing and shipping list requests, fills the billing form
     * from stored profile values and asks for the cart count. The two list replies arrive later
     * through Volley callbacks in either order. Each sets its own containers, and the billing
     * reply also hides the shipping ones.
     */
    private fun initView() {
        listOfBillingAdd = ArrayList()
        listOfShippingAdd = ArrayList()
        callingGetBillingDetails()
        callingGetShippingDetails()
        try {
            // runBlocking holds the main thread until the launched body finishes. The body only
            // looks up the stored flows and registers observers, so the wait lasts only as long as
            // those lookups.
            runBlocking {
                launch {

                    val user = getFromDataStore(this@NewBillingActivity, user_Type)
                    val id = getFromDataStore(this@NewBillingActivity, BaseActivity.userId)
                    val firstName = getFromDataStore(this@NewBillingActivity, USER_FIRST_NAME)
                    val lastName = getFromDataStore(this@NewBillingActivity, user_LastName)
                    val city = getFromDataStore(this@NewBillingActivity, user_City)
                    val email = getFromDataStore(this@NewBillingActivity, USER_EMAIL_ADDRESS)
                    val state = getFromDataStore(this@NewBillingActivity, user_State)
                    val country = getFromDataStore(this@NewBillingActivity, user_CountryName)
                    val zipCode = getFromDataStore(this@NewBillingActivity, user_ZipCode)
                    val contactNo = getFromDataStore(this@NewBillingActivity, user_ContactNo)
                    val address = getFromDataStore(this@NewBillingActivity, user_Address)


                    // LiveData delivers only while the activity is at least started, so these
                    // observers first fire after onCreate returns, not during this block. The !!
                    // throws if the store emits null.
                    user.asLiveData().observe(this@NewBillingActivity){
                        CommonMethodConstant.userType = it!!
                    }

                    id.asLiveData().observe(this@NewBillingActivity){
                        CommonMethodConstant.userId = it!!
                    }


                    // The full name needs both stored names, so the last name is observed once the first name arrives
                    firstName.asLiveData().observe(this@NewBillingActivity) { first ->
                        lastName.asLiveData().observe(this@NewBillingActivity) { last ->
                            binding.edtFullName.setText("$first $last")
                        }
                    }

                    // Keeps the lastName field in step with the stored value each time it changes.
                    lastName.asLiveData().observe(this@NewBillingActivity) {
                        this@NewBillingActivity.lastName = it!!
                    }

                    // Each of these observers overwrites its billing field whenever the stored
                    // value changes, which can replace text the user has already typed.
                    city.asLiveData().observe(this@NewBillingActivity) {
                        binding.edtCity.setText(it)
                    }
                    state.asLiveData().observe(this@NewBillingActivity) {
                        binding.edtState.setText(it)
                    }
                    country.asLiveData().observe(this@NewBillingActivity) {
                        binding.edtCountry.setText(it)
                    }
                    email.asLiveData().observe(this@NewBillingActivity) {
                        binding.edtEmailId.setText(it)
                    }
                    contactNo.asLiveData().observe(this@NewBillingActivity) {
                        binding.edtMobileNo.setText(it)
                    }

                    address.asLiveData().observe(this@NewBillingActivity) {
                        binding.edtAddress.setText(it)
                    }
                    zipCode.asLiveData().observe(this@NewBillingActivity) {
                        binding.edtPinCode.setText(it)
                    }
                    CommonMethodConstant.showLog("e","FirstLAst",
                        this@NewBillingActivity.firstName + this@NewBillingActivity.lastName)


                    // Runs before any observer has delivered, so it writes the fields' current
                    // values; the nested name observer replaces this text once both stored names
                    // arrive.
                    binding.edtFullName.setText("${this@NewBillingActivity.firstName}${this@NewBillingActivity.lastName}")

                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reads CommonMethodConstant.userId now, before the user-id observer above can replace it.
        // The reply comes back through onMethodCartWishCountCallback.
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)
    }

    /**
     * Posts the user id to the billing-address endpoint and builds the billing list from a "111"
     * reply. An empty list shows the billing form and leaves the step at 0; a non-empty list shows
     * the saved list and moves the step to 1. "000" and "333" only close the dialog, and "222"
     * shows the token-expired toast. Any other code leaves the dialog open.
     */
    private fun callingGetBillingDetails() {
        val mContext: Context = this@NewBillingActivity
        val progressBar = CustomProgressDialog.progressDialogShowHide(mContext)
        val url: String = "https://api.shop.example/api/AppRestApi/App_GetAllBillingAddress"
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept-language"] = "EN"
        headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        headers["Accept"] = "application/json"
        val requestBody = JSONObject()
        // The body is a single field, for example {"User_Id":"42"} when the stored id is "42".
        requestBody.put("User_Id", CommonMethodConstant.userId)
        val requestBodyString = requestBody.toString()
        val request = GsonRequest<CommonResponseData>(
            url, Request.Method.POST, CommonResponseData::class.java,
            headers, null, requestBodyString,
            { response ->
                when(response.responseCode){
                    "000" ->{
                        // Every handled branch closes this request's own dialog before doing
                        // anything else.
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                    }
                    "111" -> {
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                        // responseData is turned back into JSON and parsed again with a TypeToken.
                        // The TypeToken's anonymous subclass keeps the List<BillingDataResponse>
                        // element type at runtime, so Gson builds typed objects instead of maps.
                        val gson = Gson().toJson(response.responseData)
                        val listType = object : TypeToken<List<BillingDataResponse>>() {}.type
                        listOfBillingAdd = GsonBuilder().create().fromJson(gson, listType)
                        CommonMethodConstant.showLog("e","ListOFBillingData","${listOfBillingAdd.firstOrNull()?.billingFullName}")
                        if (listOfBillingAdd.isEmpty()) {
                            binding.containerBillingAddress.visibility = View.VISIBLE
                            binding.llBillingAddListBillingFgCart.visibility = View.GONE
                            binding.containershipAddress.visibility = View.GONE
                            binding.llShippingAddListShippingFgCart.visibility = View.GONE
                        }else {
                            binding.containerBillingAddress.visibility = View.GONE
                            binding.llBillingAddListBillingFgCart.visibility = View.VISIBLE
                            binding.containershipAddress.visibility = View.GONE
                            binding.llShippingAddListShippingFgCart.visibility = View.GONE
                            // Step 1 means Next will demand a tapped billing address before moving
                            // on.
                            nextButtonCount = 1
                            // The adapter gets this activity as its callback and the same list
                            // object, so onMethodItemTypeCallback can index listOfBillingAdd with
                            // the adapter position.
                            adapterBillingDetails = AdapterBillingDetails(mContext, listOfBillingAdd, this)
                            binding.rvBillingAddListBillingFgCart.adapter = adapterBillingDetails
                            binding.rvBillingAddListBillingFgCart.layoutManager =
                                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                        }
                    }
                    "222" -> {
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                        CommonMethodConstant.customToast(this, getString(R.string.token_expired_dialog))
                    }
                    "333" ->{
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                    }
                }
            },
            { error ->
                error.printStackTrace()
                if (progressBar.isShowing) {
                    progressBar.dismiss()
                }
                Toast.makeText(applicationContext, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
            })
        // Both list requests share the retry policy kept in CommonMethodConstant.
        request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /**
     * Same request shape as the billing one, sent to the shipping endpoint. A "111" reply stores
     * the list and binds the adapter when the list is not empty, but both shipping containers stay
     * hidden either way; step 1 is what reveals the list.
     */
    private fun callingGetShippingDetails() {
        val mContext: Context = this@NewBillingActivity
        val progressBar = CustomProgressDialog.progressDialogShowHide(mContext)
        val url: String = "https://api.shop.example/api/AppRestApi/App_GetAllShippingAddress"
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept-language"] = "EN"
        headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        headers["Accept"] = "application/json"
        val requestBody = JSONObject()
        requestBody.put("User_Id", CommonMethodConstant.userId)
        val requestBodyString = requestBody.toString()
        val request = GsonRequest<CommonResponseData>(
            url, Request.Method.POST, CommonResponseData::class.java,
            headers, null, requestBodyString,
            { response ->
                when(response.responseCode){
                    "000" ->{
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                    }
                    "111" -> {
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                        // Same TypeToken round trip, here producing ShippingDataResponse entries.
                        val gson = Gson().toJson(response.responseData)
                        val listType = object : TypeToken<List<ShippingDataResponse>>() {}.type
                        listOfShippingAdd = GsonBuilder().create().fromJson(gson, listType)
                        CommonMethodConstant.showLog("e","ListOFBillingData","${listOfShippingAdd.firstOrNull()?.sippingFullName}")
                        if (listOfShippingAdd.isEmpty()) {
                            binding.containershipAddress.visibility = View.GONE
                            binding.llShippingAddListShippingFgCart.visibility = View.GONE
                        } else {
                            binding.containershipAddress.visibility = View.GONE
                            binding.llShippingAddListShippingFgCart.visibility = View.GONE
                            // Built on the list just parsed, so shipping positions reported back
                            // index listOfShippingAdd.
                            adapterShippingAddress = AdapterShippingAddress(mContext, listOfShippingAdd, this)
                            binding.rvShippingAddListShippingFgCart.adapter = adapterShippingAddress
                            binding.rvShippingAddListShippingFgCart.layoutManager =
                                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                        }
                    }
                    "222" -> {
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                        CommonMethodConstant.customToast(this, getString(R.string.token_expired_dialog))
                    }
                    "333" ->{
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                    }
                }

            },
            { error ->
                error.printStackTrace()
                if (progressBar.isShowing) {
                    progressBar.dismiss()
                }
                Toast.makeText(applicationContext, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
            })
        request.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /**
     * Copies the tapped saved address into the billing_ or shipping_ fields that the order request
     * sends; itemType values other than 1 and 2 are ignored. String templates turn a null property
     * into the text null. Example: tapping the second shipping row passes position 1 and itemType
     * 2, which fills the shipping fields and sets isFromShipping so step 3 can advance.
     */
    override fun onMethodItemTypeCallback(position: Int, itemType: Int) {
        if (itemType == 1) {
            val billingData = listOfBillingAdd[position]
            isFromBilling = true
            billing_FullName = "${billingData.billingFullName}"
            billing_Email = "${billingData.billingEmail}"
            billing_ContactNo = "${billingData.billingContactNo}"
            billing_Address = "${billingData.billingAddress}"
            billing_City = "${billingData.billingCity}"
            billing_State = "${billingData.billingState}"
            billing_Country = "${billingData.countryName}"
            billing_ZipCode = "${billingData.billingZipCode}"
            CommonMethodConstant.showLog("e", "BillingData","$billing_FullName\n" +
                    "$billing_Email\n" +
                    "$billing_ContactNo\n" +
                    "$billing_Address\n" +
                    "$billing_City\n" +
                    "$billing_State\n" +
                    "$billing_Country\n" +
                    "$billing_ZipCode")
        } else if (itemType == 2) {
            val shippingData = listOfShippingAdd[position]
            isFromShipping = true
            shipping_FullName = "${shippingData.sippingFullName}"
            shipping_Email = "${shippingData.shippingEmail}"
            shipping_ContactNo = "${shippingData.shippingContactNo}"
            shipping_Address = "${shippingData.shippingAddress}"
            shipping_City = "${shippingData.shippingCity}"
            shipping_State = "${shippingData.shippingState}"
            shipping_Country = "${shippingData.shippingCountry}"
            shipping_ZipCode = "${shippingData.shippingZipCode}"
            CommonMethodConstant.showLog("e", "ShippingData","$shipping_FullName\n" +
                    "$shipping_Email\n" +
                    "$shipping_ContactNo\n" +
                    "$shipping_Address\n" +
                    "$shipping_City\n" +
                    "$shipping_State\n" +
                    "$shipping_Country\n" +
                    "$shipping_ZipCode")
        }
    }

    /**
     * Dispatches on which view was clicked; Next is a state machine on nextButtonCount. Typical
     * paths are 1, 3, 5 when saved addresses exist and 0, 2, 5 when none do. A step changes the
     * cursor only when its checks pass, so a failed check leaves the user on the same screen.
     */
    override fun onClick(view: View?) {

        // Opens the billing form at step 0, which copies it on Next like the form shown when
        // nothing is saved.
        if (view == binding.btnAddNewBillingList) {
            binding.chkSameAddress.visibility = View.GONE
            addNewFromBilling = true
            isFromBilling = true
            nextFromBilling = true
            nextButtonCount = 0
            binding.containerBillingAddress.visibility = View.VISIBLE
            binding.llBillingAddListBillingFgCart.visibility = View.GONE
            binding.containershipAddress.visibility = View.GONE
            binding.llShippingAddListShippingFgCart.visibility = View.GONE
        } else if (view == binding.btnAddNewShippingList) {
            // Opens the shipping form at step 2, so the next Next runs the full field validation,
            // and offers the same-address checkbox.
            addNewFromShipping = true
            isFromShipping = true
            nextButtonCount = 2
            binding.chkSameAddress.visibility = View.VISIBLE
            binding.containerBillingAddress.visibility = View.GONE
            binding.llBillingAddListBillingFgCart.visibility = View.GONE
            binding.containershipAddress.visibility = View.VISIBLE
            binding.llShippingAddListShippingFgCart.visibility = View.GONE
        } else if (view == binding.btnSubmitNewBilling) {

            CommonMethodConstant.showLog("e", "nextButtonCount", nextButtonCount.toString())

            // nextButtonCount holds the current checkout step; 5 places the order
            when (nextButtonCount) {

                // Billing form to shipping form: the typed billing values are copied without any
                // check, and setting isContainerBilling lets back return to this form.
                0 -> {
                    binding.containerBillingAddress.visibility = View.GONE
                    binding.llBillingAddListBillingFgCart.visibility = View.GONE
                    binding.containershipAddress.visibility = View.VISIBLE
                    binding.llShippingAddListShippingFgCart.visibility = View.GONE
                    binding.edtRemarks.visibility = View.GONE

                    billing_FullName = binding.edtFullName.text.toString()
                    billing_Email = binding.edtEmailId.text.toString()
                    billing_Address = binding.edtAddress.text.toString()
                    billing_City = binding.edtCity.text.toString()
                    billing_State = binding.edtState.text.toString()
                    billing_Country = binding.edtCountry.text.toString()
                    billing_ZipCode = binding.edtPinCode.text.toString()
                    billing_ContactNo = binding.edtMobileNo.text.toString()

                    binding.chkSameAddress.visibility = View.VISIBLE
                    isContainerBilling = true
                    nextButtonCount = 2
                }
                // Billing list: advances only once a saved address was tapped or the add-new
                // button set the flag. Both lists then become visible together and the step moves
                // to 3.
                1 -> {
                    if (isFromBilling) {
                        binding.containerBillingAddress.visibility = View.GONE
                        binding.llBillingAddListBillingFgCart.visibility = View.VISIBLE
                        binding.containershipAddress.visibility = View.GONE
                        binding.llShippingAddListShippingFgCart.visibility = View.VISIBLE
                        binding.edtRemarks.visibility = View.GONE
                        nextButtonCount = 3
                    } else {
                        CommonMethodConstant.customToast(this,
                            "Please Select Billing Address ...!!")
                    }
                }
                // Shipping form: checks the eight fields in a fixed order and toasts about the
                // first empty one, leaving the step at 2. Example: a filled name with a blank
                // email gives the email toast even if the city is also blank. Only when all eight
                // are non-empty are the values copied into the shipping_ fields and the step set
                // to 5.
                2 -> {

                    val billingFullName = binding.edtShippingFullName.text.toString()
                    val billingEmail = binding.edtShippingEmailId.text.toString()
                    val billingAddress = binding.edtShippingAddress.text.toString()
                    val billingCity = binding.edtShippingCity.text.toString()
                    val billingState = binding.edtShippingState.text.toString()
                    val billingCountry = binding.edtShippingCountry.text.toString()
                    val billingZipCode = binding.edtShippingPinCode.text.toString()
                    val billingContact = binding.edtShippingMobileNo.text.toString()

                    if (billingFullName.isEmpty()) {
                        CommonMethodConstant.customToast(this,
                            "Please Enter FullName...!!")
                    } else if (billingEmail.isEmpty()) {
                        CommonMethodConstant.customToast(this,
                            "Please Enter The Email Id..!!")
                    } else if (billingAddress.isEmpty()) {
                        CommonMethodConstant.customToast(this,
                            "Please Enter The ShippingAddress...!! ")
                    } else if (billingCity.isEmpty()) {
                        CommonMethodConstant.customToast(this,
                            "Please Enter The City...!! ")
                    } else if (billingState.isEmpty()) {
                        CommonMethodConstant.customToast(this,
                            "Please Enter The State...!!")
                    } else if (billingCountry.isEmpty()) {
                        CommonMethodConstant.customToast(this,
                            "Please Enter The Country Name ...!!")
                    } else if (billingZipCode.isEmpty()) {
                        CommonMethodConstant.customToast(this,
                            "Please Enter The PinCode or ZipCode...!!")
                    } else if (billingContact.isEmpty()) {
                        CommonMethodConstant.customToast(this,
                            "Please Enter The MobileNo...!!")
                    } else {
                        binding.containerBillingAddress.visibility = View.GONE
                        binding.llBillingAddListBillingFgCart.visibility = View.GONE
                        binding.containershipAddress.visibility = View.GONE
                        binding.chkSameAddress.visibility = View.GONE
                        binding.llShippingAddListShippingFgCart.visibility = View.GONE
                        binding.edtRemarks.visibility = View.VISIBLE
                        isContainerBilling = false
                        isContainerShipping = true
                        binding.btnSubmitNewBilling.text = "Place Order"
                        shipping_FullName = binding.edtShippingFullName.text.toString()
                        shipping_Email = binding.edtShippingEmailId.text.toString()
                        shipping_Address = binding.edtShippingAddress.text.toString()
                        shipping_City = binding.edtShippingCity.text.toString()
                        shipping_State = binding.edtShippingState.text.toString()
                        shipping_Country = binding.edtShippingCountry.text.toString()
                        shipping_ZipCode = binding.edtShippingPinCode.text.toString()
                        shipping_ContactNo = binding.edtShippingMobileNo.text.toString()
                        nextButtonCount = 5
                    }
                }
                // Shipping list: moves to remarks only once a shipping address was picked or
                // add-new shipping was pressed.
                3 -> {
                    if (isFromShipping) {
                        binding.containerBillingAddress.visibility = View.GONE
                        binding.llBillingAddListBillingFgCart.visibility = View.GONE
                        binding.containershipAddress.visibility = View.GONE
                        binding.llShippingAddListShippingFgCart.visibility = View.GONE
                        binding.chkSameAddress.visibility = View.GONE
                        binding.edtRemarks.visibility = View.VISIBLE
                        nextButtonCount = 5
                        binding.btnSubmitNewBilling.text = "Place Order"
                    } else {
                        CommonMethodConstant.customToast(this,
                            "Please Select Shipping Address ...!!")
                    }
                }
                // Reached only after going back from remarks that were not opened from the
                // shipping form; it returns straight to remarks.
                4 -> {
                    binding.containerBillingAddress.visibility = View.GONE
                    binding.llBillingAddListBillingFgCart.visibility = View.GONE
                    binding.containershipAddress.visibility = View.GONE
                    binding.llShippingAddListShippingFgCart.visibility = View.GONE
                    binding.edtRemarks.visibility = View.VISIBLE
                    binding.chkSameAddress.visibility = View.GONE
                    binding.btnSubmitNewBilling.text = "Place Order"
                    nextButtonCount = 5
                }
                // Places the order, with or without an image. An exception while decoding the
                // picked image is caught and toasted, and in that case no request is sent.
                5 -> {
                    try {
                        if (mAlbumFiles.isEmpty()) {
                            isFileValue = false
                            uploadBitmapBlank()
                        } else {
                            isFileValue = true
                            // Only the first picked file is used; Uri.fromFile turns its path into
                            // a file URI.
                            val imageUri = Uri.fromFile(File(mAlbumFiles[0].path))
                            CommonMethodConstant.showLog("e", "URI", imageUri.toString())
                            // ImageDecoder exists only from API 28; older devices fall back to
                            // MediaStore.Images.Media.getBitmap.
                            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver,
                                    imageUri))
                            } else {
                                MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                            }
                            uploadBitmap(bitmap)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }else if (view == binding.tollbar.btnBack) {
            // The toolbar back button runs the same branching as the system back press.
            onBackPressed()
        }else if (view == binding.tollbar.imgMainHome) {
            // Home leaves the checkout entirely with a fade transition and finishes this activity.
            val intent = Intent(this@NewBillingActivity, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }

    }

    /**
     * Opens the Album image picker, allows one selection and pre-checks the current picks. The
     * result replaces mAlbumFiles, while each non-null path is appended to strAlbumFiles.
     */
    private fun selectImage() {
        Album.image(this@NewBillingActivity)
            .multipleChoice()
            .columnCount(2)
            .selectCount(1)
            .checkedList(this@NewBillingActivity.mAlbumFiles)
            .onResult { result ->
                this@NewBillingActivity.mAlbumFiles = result
                val i = result.size
                for (r in 0 until i) {
                    val file = result[r]
                    if (file != null) {
                        file.path?.let {
                            this@NewBillingActivity.strAlbumFiles.add(
                                it
                            )
                            // Logs the count when more than one path is held, otherwise the list
                            // itself.
                            if (this@NewBillingActivity.strAlbumFiles.size > 1) {
                                CommonMethodConstant.showLog(
                                    "e", "File",
                                    "${this@NewBillingActivity.strAlbumFiles.size} Files Selected"
                                )
                            } else {
                                CommonMethodConstant.showLog(
                                    "e", "File",
                                    "${this@NewBillingActivity.strAlbumFiles} Files Selected"
                                )
                            }
                        }
                    }
                }
            }
            .onCancel { }
            .start()
    }

    /**
     * backPressCount 1 reopens the billing phase. 2 resets the value to 1 and reopens the shipping
     * phase, so the next call goes to billing. Other values do nothing, and any exception is only
     * printed.
     */
    fun maintainCheckoutBackPress() {
        try {
            when (backPressCount) {
                1 -> {
                    openBillingPhase()
                }
                2 -> {
                    backPressCount = 1
                    openShippingPhase()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //for open billing Address phases
    private fun openBillingPhase() {
        // With saved addresses, isBillingFormShowing chooses between the form and the list; with
        // none, the form is the only choice.
        try {
            if (listOfBillingAdd.size > 0) {
                if (isBillingFormShowing) {
                    binding.llBillingAddListBillingFgCart.visibility = View.GONE
                    binding.containerBillingAddress.visibility = View.VISIBLE
                } else {
                    binding.llBillingAddListBillingFgCart.visibility = View.VISIBLE
                    binding.containerBillingAddress.visibility = View.GONE
                }
            } else {
                binding.llBillingAddListBillingFgCart.visibility = View.GONE
                binding.containerBillingAddress.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // for open shipping phases
    private fun openShippingPhase() {
        // The same-address checkbox appears only when no shipping address is saved and the form is
        // therefore forced.
        try {
            if (listOfShippingAdd.size > 0) {
                if (isShippingFormShowing) {
                    binding.llShippingAddListShippingFgCart.visibility = View.GONE
                    binding.containershipAddress.visibility = View.VISIBLE
                    binding.chkSameAddress.visibility = View.GONE
                } else {
                    binding.llShippingAddListShippingFgCart.visibility = View.VISIBLE
                    binding.containershipAddress.visibility = View.GONE
                    binding.chkSameAddress.visibility = View.GONE
                }
            } else {
                binding.llShippingAddListShippingFgCart.visibility = View.GONE
                binding.containershipAddress.visibility = View.VISIBLE
                binding.chkSameAddress.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // for upload File
    private fun uploadBitmap(bitmap: Bitmap?) {
        // Posts the order as a multipart request to the order endpoint. Volley calls getParams and
        // getHeaders when it sends, so field values are read then, not when this method runs.
        // Replies are JSON carrying ResponseCode and ResponseData; if either key is missing,
        // getString throws JSONException, which closes the dialog and shows a toast.
        val progressBar = CustomProgressDialog.progressDialogShowHide(this)
        val volleyMultipartRequest =
            object : VolleyMultipartRequest(Request.Method.POST,
                "https://api.shop.example/api/AppRestApi/App_OrderPlace",
                { response ->
                    try {
                        val obj =
                            JSONObject(String(response.data, charset("UTF-8")))
                        CommonMethodConstant.showLog("e",
                            "ResponseData",
                            obj.getString("ResponseData")
                        )
                        // "111" is treated as success: the cart badge is refreshed, a toast is
                        // shown, order history opens and this activity finishes. "000" opens the
                        // main screen without finishing. "222" shows the token-expired toast and
                        // "333" toasts the server text. Other codes leave the dialog showing.
                        when (obj.getString("ResponseCode")) {
                            "000" -> {
                                if (progressBar.isShowing) {
                                    progressBar.dismiss()
                                }
                                val intent = Intent(this@NewBillingActivity, MainActivity::class.java)
                                startActivity(intent)
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            }
                            "111" -> {
                                if (progressBar.isShowing) {
                                    progressBar.dismiss()
                                }
                                CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId,this)
                                Toast.makeText(applicationContext, "Your Order Place Successfully...", Toast.LENGTH_SHORT).show()
                                val intent = Intent(this@NewBillingActivity,
                                    OrderHistoryActivity::class.java)
                                startActivity(intent)
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                finish()
                            }
                            "222" -> {
                                if (progressBar.isShowing) {
                                    progressBar.dismiss()
                                }
                                CommonMethodConstant.customToast(this, getString(R.string.token_expired_dialog))
                            }
                            "333" -> {
                                if (progressBar.isShowing) {
                                    progressBar.dismiss()
                                }
                                Toast.makeText(applicationContext,
                                    obj.getString("ResponseData"),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                        Toast.makeText(applicationContext, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                    }
                },
                { error ->
                    if (progressBar.isShowing) {
                        progressBar.dismiss()
                    }
                    Toast.makeText(applicationContext, error.message, Toast.LENGTH_SHORT).show()
                }) {

                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    // The image part is named after the current time in milliseconds, giving a
                    // name such as 1234.png.
                    val imagename = System.currentTimeMillis()
                    // userId is the copy taken when the activity was constructed; the remarks are
                    // read from the field at send time.
                    params["UserId"] = userId
                    params["CustomerId"] = customerId
                    params["PaymentType"] = paymentType
                    params["User_FirstName"] = user_FirstName
                    params["Remarks"] = binding.edtRemarks.text.toString()
                    params["Billing_FullName"] = billing_FullName
                    params["Shipping_FullName"] = shipping_FullName
                    params["Billing_Email"] = billing_Email
                    params["Shipping_Email"] = shipping_Email
                    params["Billing_Address"] = billing_Address
                    params["Shipping_Address"] = shipping_Address
                    params["Billing_City"] = billing_City
                    params["Shipping_City"] = shipping_City
                    params["Billing_State"] = billing_State
                    params["Shipping_State"] = shipping_State
                    params["Billing_Country"] = billing_Country
                    params["Shipping_Country"] = shipping_Country
                    params["Billing_ZipCode"] = billing_ZipCode
                    params["Shipping_ZipCode"] = shipping_ZipCode
                    params["Billing_ContactNo"] = billing_ContactNo
                    params["Shipping_ContactNo"] = shipping_ContactNo
                    // The PNG bytes from getFileDataFromDrawable are wrapped in a DataPart, and
                    // the entry holds the text its toString returns, because this map carries only
                    // strings.
                    if (bitmap != null) {
                        params["File"] = DataPart("$imagename.png",
                            getFileDataFromDrawable(bitmap)).toString()
                    } else {
                        params["File"] = ""
                    }
                    return params
                }

                // Only the app key header is set for the order request.
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> =
                        HashMap()
                    headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
                    return headers
                }
            }
        // Queued on the shared Volley queue obtained through the base context.
        VolleySingleton.getInstance(baseContext).addToRequestQueue(volleyMultipartRequest)
    }

    // places the order without an attached image
    private fun uploadBitmapBlank() {
        // Uses the same reply handling and fields as uploadBitmap, but sends File as an empty
        // entry and compresses no image.
        val progressBar = CustomProgressDialog.progressDialogShowHide(this)
        val volleyMultipartRequest =
            object : VolleyMultipartRequest(Request.Method.POST,
                "https://api.shop.example/api/AppRestApi/App_OrderPlace",
                { response ->
                    try {
                        val obj =
                            JSONObject(String(response.data, charset("UTF-8")))
                        CommonMethodConstant.showLog("e",
                            "ResponseData",
                            obj.getString("ResponseData")
                        )
                        when (obj.getString("ResponseCode")) {
                            "000" -> {
                                if (progressBar.isShowing) {
                                    progressBar.dismiss()
                                }
                                val intent = Intent(this@NewBillingActivity, MainActivity::class.java)
                                startActivity(intent)
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            }
                            "111" -> {
                                if (progressBar.isShowing) {
                                    progressBar.dismiss()
                                }
                                CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId,this)
                                Toast.makeText(applicationContext, "Your Order Place Successfully...", Toast.LENGTH_SHORT).show()
                                val intent = Intent(this@NewBillingActivity,
                                    OrderHistoryActivity::class.java)
                                startActivity(intent)
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                finish()
                            }
                            "222" -> {
                                if (progressBar.isShowing) {
                                    progressBar.dismiss()
                                }
                                CommonMethodConstant.customToast(this, getString(R.string.token_expired_dialog))
                            }
                            "333" -> {
                                if (progressBar.isShowing) {
                                    progressBar.dismiss()
                                }
                                Toast.makeText(applicationContext,
                                    obj.getString("ResponseData"),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                        Toast.makeText(applicationContext, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                    }
                },
                { error ->
                    if (progressBar.isShowing) {
                        progressBar.dismiss()
                    }
                    Toast.makeText(applicationContext, error.message, Toast.LENGTH_SHORT).show()
                }) {

                // Mirrors the parameter map in uploadBitmap key for key, so a new order field has
                // to be added to both.
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["UserId"] = userId
                    params["CustomerId"] = customerId
                    params["PaymentType"] = paymentType
                    params["User_FirstName"] = user_FirstName
                    params["Remarks"] = binding.edtRemarks.text.toString()
                    params["Billing_FullName"] = billing_FullName
                    params["Shipping_FullName"] = shipping_FullName
                    params["Billing_Email"] = billing_Email
                    params["Shipping_Email"] = shipping_Email
                    params["Billing_Address"] = billing_Address
                    params["Shipping_Address"] = shipping_Address
                    params["Billing_City"] = billing_City
                    params["Shipping_City"] = shipping_City
                    params["Billing_State"] = billing_State
                    params["Shipping_State"] = shipping_State
                    params["Billing_Country"] = billing_Country
                    params["Shipping_Country"] = shipping_Country
                    params["Billing_ZipCode"] = billing_ZipCode
                    params["Shipping_ZipCode"] = shipping_ZipCode
                    params["Billing_ContactNo"] = billing_ContactNo
                    params["Shipping_ContactNo"] = shipping_ContactNo
                    params["File"] = ""
                    return params
                }

                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> =
                        HashMap()
                    headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
                    return headers
                }
            }
        VolleySingleton.getInstance(baseContext).addToRequestQueue(volleyMultipartRequest)
    }

    /**
     * PNG is lossless, so Bitmap.compress ignores the quality value 80, and the whole encoded
     * image is held in memory as one array.
     */
    fun getFileDataFromDrawable(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Receives the cart-count reply, shows the cart and wishlist counts in the toolbar and stores
     * the cart count in CommonMethodConstant. A null count is stored there as the text null.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.tollbar.txtCartCount.text = jsonObject.cartCount
        CommonMethodConstant.cartCount = "${jsonObject.cartCount}"
        binding.tollbar.txtWishListCount.text = jsonObject.wishlistCount

    }
}
