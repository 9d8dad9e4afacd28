/*
 * Runs a two-page form that either registers a new account or edits an existing profile. Edit mode
 * is chosen when the launching intent carries a non-empty "From" extra, and the profile field
 * holds that value. onCreate may first run loadRegistrationData, then initView sets up the screen
 * and starts the country-list request, and clickMethod routes every button to onClick. Next checks
 * the first page and swaps to the second; Submit checks the second page and posts all fields
 * through Volley, and the reply leads to MainActivity or OTPActivity. The country list,
 * selectedCountryId and the country label are shared state, filled asynchronously and by the
 * picker dialog.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.customToast
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.defaultRetryPolicy
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.getScreenWidth
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.isEmailValid
import com.talvazo.sheetal.common.CommonMethodConstant.Companion.showLog
import com.talvazo.sheetal.customeview.CountryDialog
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityRegistrationBinding
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.countrylistdata.CountryListData
import com.talvazo.sheetal.model.userregisterdata.ResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class RegistrationActivity : BaseActivity(), View.OnClickListener {

    private var arrayCountryAdapter: ArrayAdapter<String>? = null
    /**
     * Starts empty in initView and is filled only by the country-list response, so it must not be
     * read before initView runs. The picker and showStoredCountry both look countries up here by
     * name.
     */
    private lateinit var countryListData: MutableList<CountryListData?>
    /**
     * This is the id sent as "Country". It keeps this starting value unless the picker or
     * showStoredCountry finds a matching country, so a form submitted without a match sends 106 as
     * it stands.
     */
    private var selectedCountryId = 106
    /**
     * A non-empty value switches the whole screen into profile mode: title, locked email and
     * mobile fields, the UserId that is sent, and where Back leads.
     */
    var profile = ""
    /**
     * These fields are read by the delayed block in initView to prefill the form in profile mode.
     * countryName is matched by showStoredCountry against the loaded list.
     */
    var firstName = ""
    var lastName = ""
    var emailId = ""
    var mobileNo = ""
    var password = "1235456789"
    var companyName = ""
    var address = ""
    var city = ""
    var state = ""
    var countryId = ""
    var countryName = ""
    var pinCode = ""
    var panCard = ""
    var gstNo = ""
    var userId = ""
    /**
     * Single-slot array that mirrors selectedCountryId each time the picker confirms a choice.
     */
    private val checkedCountryId = intArrayOf(0)
    lateinit var binding : ActivityRegistrationBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val bundle = intent.extras
        // A missing bundle or a missing key both leave profile at "", which means registration
        // mode.
        profile = bundle?.getString("From", "") ?: profile
        if (profile.isNotEmpty() && profile.length>0) {
            try {
                // runBlocking holds the main thread until the launched coroutine finishes, so
                // loadRegistrationData completes before initView reads any of the profile fields.
                runBlocking {
                    launch {
                        loadRegistrationData()
                    }
                }
            } catch (e: Exception) {
                // A failure here is only printed, and setup carries on with whatever field values
                // exist.
                e.printStackTrace()
            }
        }
        initView()
        clickMethod()
    }

    private fun initView() {
        countryListData = ArrayList()
        // This is the same profile check as in onCreate, so the prefill happens only when the
        // screen was opened to edit a profile.
        if (profile.isNotEmpty() && profile.length>0) {
            val dialog = CustomProgressDialog.progressDialogShowHide(this)
            binding.txtRegister.text = "Profile"
            binding.txtORData.visibility = View.GONE
            binding.txtIfNotRegis.visibility = View.GONE
            binding.txtLogin.visibility = View.GONE
            // Email and mobile are locked while editing, so the values sent on Submit are the
            // prefilled ones.
            binding.edtEmailId.isEnabled = false
            binding.edtMobileNo.isEnabled = false
            // The prefill runs one second later and reads the fields at that moment. It then calls
            // showStoredCountry, which only succeeds if the country list has already arrived. If
            // it has not, the country-list response makes the same call later, so whichever of the
            // two finishes second sets the country.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.edtFirstName.setText(firstName)
                binding.edtLastName.setText(lastName)
                binding.edtEmailId.setText(emailId)
                binding.edtMobileNo.setText(mobileNo)
                binding.edtCompanyName.setText(companyName)
                binding.edtAddress.setText(address)
                binding.edtCity.setText(city)
                binding.edtState.setText(state)
                binding.edtPinCode.setText(pinCode)
                showStoredCountry()
                // The progress dialog is dismissed only if it is still showing, because other
                // flows may have closed it already.
                if (dialog.isShowing){
                    dialog.dismiss()
                }
            }, 1000)

        } else {
            binding.txtRegister.text = "Registration"
            binding.txtORData.visibility = View.GONE
            binding.txtIfNotRegis.visibility = View.GONE
            binding.txtLogin.visibility = View.GONE
            binding.txtORData.visibility = View.GONE
            binding.txtIfNotRegis.visibility = View.GONE
            binding.txtLogin.visibility = View.GONE
            binding.edtEmailId.isEnabled = true
            binding.edtMobileNo.isEnabled = true
        }
        // The country list is requested in both modes, because the picker refuses to open while
        // the list is empty.
        callCountryListService()
    }

    private fun clickMethod() {
        // All five views share one listener, and onClick tells them apart by identity.
        binding.btnNext.setOnClickListener(this)
        binding.btnPreviews.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.txtCountry.setOnClickListener(this)
        binding.txtLogin.setOnClickListener(this)
    }

    /**
     * Checks only the second page, since the first page was already checked by Next. The checks
     * run in order and stop at the first empty field, so at most one toast appears per tap. For
     * example, an empty city and an empty pin code report only the city.
     */
    private fun validateRegistration() {
        if (binding.edtAddress.text.toString().isEmpty()) {
            customToast(applicationContext, "Address cannot be empty")

        }
        else if (binding.edtCity.text.toString().isEmpty()) {
            customToast(applicationContext, "City cannot be empty")

        }
        else if (binding.edtState.text.toString().isEmpty()) {
            customToast(applicationContext, "State cannot be empty")

        }
        else if (binding.txtCountry.text.toString() == getString(R.string.str_select_country)) {
            customToast(applicationContext, "Please Select Country")

        }
        else if (binding.edtPinCode.text.toString().isEmpty()) {
            customToast(applicationContext, "PinCode cannot be empty")

        }
        else if(profile.isNotEmpty() && profile.length >0){
            callRegisterService(CommonMethodConstant.userId.toInt(),binding.edtFirstName.text.toString().trim(),
                binding.edtLastName.text.toString().trim(),binding.edtEmailId.text.toString().trim(),
                binding.edtMobileNo.text.toString().trim(),"",binding.edtCompanyName.text.toString().trim(),
                binding.edtAddress.text.toString().trim(),
                binding.edtCity.text.toString().trim(),binding.edtState.text.toString().trim(),selectedCountryId.toString()
                ,binding.edtPinCode.text.toString().trim(),""
                ,"")
        }
        else {
            callRegisterService(0,binding.edtFirstName.text.toString().trim(),
                                 binding.edtLastName.text.toString().trim(),binding.edtEmailId.text.toString().trim(),
                                 binding.edtMobileNo.text.toString().trim(),"",binding.edtCompanyName.text.toString().trim(),
                                 binding.edtAddress.text.toString().trim(),
                                 binding.edtCity.text.toString().trim(),binding.edtState.text.toString().trim(),selectedCountryId.toString()
                                 ,binding.edtPinCode.text.toString().trim(),""
                                 ,"")

        }
    }

    /**
     * Runs the first-page checks in order and stops at the first failure. Only when all pass does
     * it hide the first section, show the second and scroll back to the top.
     */
    private fun firstPartValidation() {
        if (binding.edtFirstName.text.toString().isEmpty()) {
            customToast(applicationContext, "Firstname cannot be empty")

        }
        else if (binding.edtLastName.text.toString().isEmpty()) {
            customToast(applicationContext, "Lastname cannot be empty")

        }
        else if (binding.edtEmailId.text.toString().isEmpty()) {
            customToast(applicationContext, "Email address cannot be empty")

        }
        else if (!isEmailValid(binding.edtEmailId.text.toString())) {
            Toast.makeText(this, "Please Enter Valid Email Id...!!", Toast.LENGTH_SHORT).show()
            showLog("e", "EmailValidation", "Please Enter Valid Email Id")

        }
        else if (binding.edtMobileNo.text.toString().isEmpty()) {
            customToast(applicationContext, "Mobile number cannot be empty")

        }
        else if (binding.edtCompanyName.text.toString().isEmpty()) {
            customToast(applicationContext, "CompanyName cannot be empty")

        }
        else{
            binding.linerFirst.visibility = View.GONE
            binding.linerSecond.visibility = View.VISIBLE
            binding.scrollView.smoothScrollTo(0, binding.scrollView.top)
        }
    }


    /**
     * Sends one POST with the form as a JSON body. The response code picks what happens next:
     * "111" is success, "222" shows a fixed error message, "333" and "000" show the server's own
     * text, anything else shows a generic message. Network errors are handled by the error
     * listener. The progress dialog opened here is closed on every branch of both listeners.
     */
    private fun callRegisterService(userId:Int, firstName:String, lastName:String, email:String, mobileNo:String, password: String,
                                    companyName: String, address: String, city: String, state: String, country: String, zipCode:String,panCardNo:String, gstNo:String){
        val dialog = CustomProgressDialog.progressDialogShowHide(this@RegistrationActivity)
        try {
            val headers: MutableMap<String?, String?> = HashMap()
            headers.put("Content-type","application/json")
            headers.put("accept-language","EN")
            headers.put("UniqueAppKey","YOUR_UNIQUE_APP_KEY")
            headers.put("Accept","application/json")

            var params = JSONObject()
            params.put("UserId",userId)
            params.put("FirstName",firstName)
            params.put("LastName",lastName)
            params.put("EmailId",email)
            params.put("ContactNo",mobileNo)
            params.put("CompanyName",companyName)
            params.put("Password",password)
            params.put("Address",address)
            params.put("City",city)
            params.put("State",state)
            params.put("Country",country)
            params.put("ZipCode",zipCode)
            params.put("PanCardNo",panCardNo)
            params.put("GSTNo",gstNo)

            // The body is the JSON text of params, and there are no form parameters (the null
            // argument).
            var parameters = params.toString()
            val request1: GsonRequest<*> = GsonRequest(
                "https://jewels.example/api/AppRestApi/App_RegisterAndProfile", Request.Method.POST, CommonResponseData::class.java, headers,null, parameters,
                Response.Listener { it: CommonResponseData ->

                    if (it!!.responseCode.equals("111",true)){
                        if (dialog.isShowing){
                            dialog.dismiss()
                        }
                        // The untyped responseData is written back to JSON and parsed again with a
                        // TypeToken, which turns it into a typed list of ResponseData.
                        var type2: Type = object : TypeToken<List<ResponseData?>?>() {}.type
                        val json = Gson().toJson(it.responseData)
                        var responseData: MutableList<ResponseData?> = GsonBuilder().create().fromJson(json, type2)

                        // If the list is empty or null, nothing further happens after the dialog
                        // closes, and the user stays on the form.
                        if (!responseData.isNullOrEmpty()){
                            // The first record decides the flow. An active user is treated as a
                            // profile update: the app opens MainActivity and saves the user while
                            // blocking the main thread. Any other value goes to the OTP screen.
                            if (responseData[0]?.user_IsActive == true) {
                                customToast(applicationContext,"You have Profile Update successfully!!!")
                                startActivity(Intent(this@RegistrationActivity,MainActivity::class.java))
                                runBlocking {
                                    saveRegisteredUser(this@RegistrationActivity,responseData.filterNotNull())
                                }
                            }
                            else{
                                customToast(applicationContext,"You have Registered successfully!!!")
                                // runBlocking keeps the save on the main thread, and only after it
                                // finishes is the OTP screen started.
                                runBlocking {
                                    RegisterUserSaver(responseData.filterNotNull(),this@RegistrationActivity)(this)
                                }
                                if (responseData.isNotEmpty()){
                                    // OTPActivity receives the OTP, the email and the new user id
                                    // from the first record, together with a verification flag
                                    // passed as the string "true".
                                    val intent = Intent(this,OTPActivity::class.java)
                                    intent.putExtra("OTPValue",responseData[0]?.user_OTP
                                    )
                                    intent.putExtra("ForVerification","true")
                                    intent.putExtra("EmailValueReg",responseData[0]?.user_Email)
                                    intent.putExtra("UserIdREg",responseData[0]?.user_Id)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                    else if (it!!.responseCode.equals("222",true)){
                        if (dialog.isShowing){
                            dialog.dismiss()
                        }
                        customToast(applicationContext, resources.getString(R.string.str_222))
                        showLog("e","222Error",it.responseData.toString())
                    }
                    else if (it!!.responseCode.equals("333",true)){
                        if (dialog.isShowing){
                            dialog.dismiss()
                        }
                        // For these codes the server's responseData is shown directly as the
                        // message, through its toString.
                        customToast(applicationContext, it.responseData.toString())
                    }
                    else if (it!!.responseCode.equals("000",true)){
                        if (dialog.isShowing){
                            dialog.dismiss()
                        }
                        customToast(applicationContext, it.responseData.toString())
                    }
                    else{
                        if (dialog.isShowing){
                            dialog.dismiss()
                        }
                        customToast(applicationContext,"Something went wrong")

                    }
                },
                Response.ErrorListener { volleyError: VolleyError? ->
                    if (dialog.isShowing){
                        dialog.dismiss()
                    }
                    // The !! throws if Volley passes a null error. Otherwise the trace is printed
                    // and a fixed error string is shown.
                    volleyError!!.printStackTrace()
                    customToast(applicationContext,resources.getString(R.string.str_volley_error))
                })
            // The shared retry policy replaces Volley's default for this request before it joins
            // the queue.
            request1.retryPolicy = defaultRetryPolicy
            VolleySingleton.getInstance(this@RegistrationActivity).addToRequestQueue(request1)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Fetches the countries with a GET whose body is an empty JSON object. On "111" it appends
     * every entry to countryListData and, in profile mode, tries again to show the stored country.
     * Entries are appended and never cleared, so each call adds the list once more; initView makes
     * the only call.
     */
    private fun callCountryListService() {
        val dialog = CustomProgressDialog.progressDialogShowHide(this@RegistrationActivity)
        try {
            val headers: MutableMap<String?, String?> = HashMap()
            headers.put("Content-type","application/json")
            headers.put("accept-language","EN")
            headers.put("UniqueAppKey","YOUR_UNIQUE_APP_KEY")
            headers.put("Accept","application/json")

            val parameters = JSONObject().toString()
            val request1: GsonRequest<*> = GsonRequest(
                "https://jewels.example/api/AppRestApi/App_GetCountryData", Request.Method.GET, CommonResponseData::class.java, headers,null, parameters,
                Response.Listener { it: CommonResponseData ->
                    if (it!!.responseCode.equals("111",true)) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        var type2: Type = object : TypeToken<List<CountryListData?>?>() {}.type
                        val json = Gson().toJson(it.responseData)
                        // The same JSON round trip as in the register call turns the payload into
                        // a typed list.
                        var responseData: MutableList<CountryListData?> = GsonBuilder().create().fromJson(json, type2)

                        for (data in responseData){
                            countryListData.add(data)
                        }
                        if (countryListData.isNotEmpty()) {
                            showLog("e","CountryListData",countryListData.get(0).toString())
                        }
                        // This is the second of the two showStoredCountry calls described in
                        // initView. It covers the case where the list arrives after the one-second
                        // prefill.
                        if (profile.isNotEmpty()) {
                            showStoredCountry()
                        }
                    }
                    else if (it!!.responseCode.equals("222",true)){
                        if (dialog.isShowing){
                            dialog.dismiss()
                        }
                        customToast(applicationContext, resources.getString(R.string.str_222))
                        showLog("e","222Error",it.responseData.toString())
                    }
                    else if (it!!.responseCode.equals("333",true)){
                        if (dialog.isShowing){
                            dialog.dismiss()
                        }
                        customToast(applicationContext, it.responseData.toString())
                    }
                    else if (it!!.responseCode.equals("000",true)){
                        if (dialog.isShowing){
                            dialog.dismiss()
                        }
                        customToast(applicationContext, it.responseData.toString())
                    }
                    else{
                        customToast(applicationContext,"Something went wrong")

                    }
                },
                Response.ErrorListener { volleyError: VolleyError? ->
                    if (dialog.isShowing){
                        dialog.dismiss()
                    }
                    volleyError!!.printStackTrace()
                    customToast(applicationContext,resources.getString(R.string.str_volley_error))
                })
            request1.retryPolicy = defaultRetryPolicy
            VolleySingleton.getInstance(this@RegistrationActivity).addToRequestQueue(request1)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Views are matched by reference with ===, so a view that is not bound in this activity falls
     * through with no effect.
     */
    override fun onClick(view: View?) {
        if (view === binding.btnSubmit) {
            validateRegistration()
        }
        else if (view === binding.btnNext) {
            firstPartValidation()
        }
        else if (view === binding.txtLogin){
            startActivity(Intent(this,LoginActivity::class.java))
            // Finishing the activity means Back from the login screen does not return to this
            // form.
            finish()
        }
        else if (view === binding.txtCountry){
            // The keyboard is hidden before the picker opens. The picker opens only when at least
            // one country has loaded; before that the user gets a toast.
            hideSoftKeyboard(view)
            if (countryListData.size > 0) {
                openCountryDialog()
            } else {
                Toast.makeText(this, "Country list is empty", Toast.LENGTH_SHORT).show()
            }
        }
        else if (view === binding.btnPreviews){
            // Goes back to the first page without clearing anything, so the values on both pages
            // are kept.
            binding.linerFirst.visibility = View.VISIBLE
            binding.linerSecond.visibility = View.GONE
            binding.scrollView.smoothScrollTo(0, binding.scrollView.top)
        }
    }

    /** The profile's stored country, once it and the country list are loaded: shown, and its id kept for Save. */
    private fun showStoredCountry() {
        // The match is on exact name. A missing name, an empty list or a list that has not arrived
        // yet returns without touching the label or selectedCountryId.
        val stored = countryListData.firstOrNull { it?.countryName == countryName } ?: return
        // Keeping the id here means a Submit without opening the picker still sends the stored
        // country.
        selectedCountryId = stored.countryId!!
        binding.txtCountry.setText(countryName)
    }

    private fun openCountryDialog() {
        // The current id and a list without nulls are handed to the dialog, and the lambda
        // receives the chosen country's name.
        CountryDialog(this, getScreenWidth(this), selectedCountryId, countryListData.filterNotNull()
        ){
            selectedCountry ->
            Log.e("selectedCountry", selectedCountry);
            val size = countryListData.size
            // Takes the first entry whose name equals the choice. For example, choosing the second
            // of two entries with the same name still takes the first one's id. If nothing
            // matches, the previous id is kept.
            for (i in 0 until size) {
                val data = countryListData[i]!!
                if (data.countryName!! == selectedCountry) {
                    selectedCountryId = data.countryId!!
                    break
                }
            }
            Log.e("Seleccted", "selectedCountryId: $selectedCountryId");
            checkedCountryId[0] = selectedCountryId
            // The label is set to the chosen name, which also makes validateRegistration's
            // placeholder check pass.
            binding.txtCountry.setText(selectedCountry)
        }
    }

    private fun hideSoftKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Passing 0 as the flags hides the keyboard whether it was opened implicitly or
        // explicitly.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }



    override fun onBackPressed() {
        // The default handling runs first, and then one more screen is started.
        super.onBackPressed()
        if(profile.isNotEmpty() && profile.length>0){
            // From profile mode Back leads to the dashboard and closes only this screen.
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
        else{
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            // From registration, Back opens the login screen and finishAffinity closes this
            // activity and those below it in the task that share its affinity.
            finishAffinity()
        }
    }


}
