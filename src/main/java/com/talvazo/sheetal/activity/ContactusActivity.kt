/*
 * Shows a contact screen: on start it fetches the shop's phone, email and address from a REST
 * endpoint and shows them, and tapping those rows opens a dialer or mail app. A form of name,
 * email, mobile and message is checked by validation and then posted as JSON, and success clears
 * the fields after a delay. A bottom bar, a toolbar and a drawer on the end side all route to
 * other screens through one onClick dispatcher, while navigationClickChange swaps the tab
 * highlight images and launches the target screen. Both network calls go through GsonRequest on
 * the VolleySingleton queue, each behind a progress dialog that the four listed response codes and
 * the error path dismiss. Cart and wishlist badge counts arrive through the
 * CartWishListCountCallback interface.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import com.android.volley.Request
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityContactusBinding
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.contactus.GetContactUsDetails
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Acts as the single click listener for the form button, the toolbar, the bottom bar and the
 * drawer rows, and receives the cart and wishlist counts requested in initView.
 */
class ContactusActivity : BaseActivity(),View.OnClickListener,CartWishListCountCallback {
    /**
     * Assigned first in onCreate; every other method reads its views through it, so none of them
     * may run before onCreate.
     */
    lateinit var binding:ActivityContactusBinding
    /**
     * Read only by the drawer listener set in onResume; while it is false, closing the drawer
     * moves the tab highlight back to Contact Us.
     */
    private var isContactUsShow: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate and set as the content right after it, so
        // every view exists before initView and clickMethods touch it.
        binding = ActivityContactusBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Forces the light theme through AppCompatDelegate, which sets the default for the whole
        // app process, not just this screen.
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )

        // initView starts the contact-details fetch and the badge-count request and highlights tab
        // 3; clickMethods then wires up the listeners.
        initView()
        clickMethods()
    }
    private fun clickMethods() {
        // Views passed to setOnClickListener(this) go to the shared onClick dispatcher; the
        // contact rows and social buttons further down use their own lambdas instead.
        binding.btnSubmit.setOnClickListener(this)
        // The toolbar back arrow is hidden on this screen.
        binding.tollbar.btnBack.visibility = View.GONE
        binding.navigationBottom.unSelectedHome.setOnClickListener(this)
        binding.navigationBottom.unSelectedDim.setOnClickListener(this)
        binding.navigationBottom.unSelectedJewellery.setOnClickListener(this)
        binding.navigationBottom.unSelectedMore.setOnClickListener(this)
        binding.tollbar.imgCart.setOnClickListener(this)
        binding.tollbar.imgWishList.setOnClickListener(this)
        binding.tollbar.imgNotification.setOnClickListener(this)
        binding.tollbar.imgMainHome.setOnClickListener(this)
        binding.moreDrawer.containerDashBoard.setOnClickListener(this)
        binding.moreDrawer.containerAboutUs.setOnClickListener(this)
        binding.moreDrawer.containerEvent.setOnClickListener(this)
        binding.moreDrawer.containerCustom.setOnClickListener(this)
        binding.moreDrawer.containerTestimonial.setOnClickListener(this)
        binding.moreDrawer.containerRingSize.setOnClickListener(this)
        binding.txtContactUs.setOnClickListener {
            // Dials whatever text the phone row shows when tapped, which is the number filled in
            // by the contact-details response once it has arrived.
            openDialer(binding.txtContactUs.text.toString())
        }
        binding.txtWhatsAppNo.setOnClickListener {
            // The WhatsApp row opens the dialer with a fixed number, not with the text that
            // initView sets on this row from a string resource.
            openDialer("+915550100000")
        }
        binding.txtEmailId.setOnClickListener {
            // Uses the email text filled in by the contact-details response as the mailto address.
            openEmailClient(binding.txtEmailId.text.toString())
        }
        binding.btnFb.setOnClickListener {
            // Each social button passes a web URI to ACTION_VIEW, so the system picks a browser or
            // a matching app to open it.
            val uri = Uri.parse("https://www.facebook.com/examplestore")
            startActivity(Intent(Intent.ACTION_VIEW,uri))
        }
        binding.btnInsta.setOnClickListener {
            val uri = Uri.parse("https://www.instagram.com/examplestore/")
            startActivity(Intent(Intent.ACTION_VIEW,uri))
        }
        binding.btnYouTube.setOnClickListener {
            val uri = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?view_as=subscriber")
            startActivity(Intent(Intent.ACTION_VIEW,uri))
        }

    }

    private fun initView() {
        binding.txtWhatsAppNo.text = getString(R.string.wp_contact_number)
        callingGetContactDetailsService()
        // Requests the cart and wishlist counts for the shared user id; the result comes back
        // through onMethodCartWishCountCallback on this activity.
        CommonMethodConstant.callingCartCount(this@ContactusActivity,CommonMethodConstant.userId,this@ContactusActivity)
        // Index 3 only changes the highlight images; unlike 0 to 2 it starts no activity, so
        // calling it here does not leave the screen.
        navigationClickChange(3)
        binding.drawerLayoutActMain.isDrawerOpen(Gravity.END)
    }
    override fun onClick(view: View) {
        // Matches the clicked view by identity against the binding's views, so only views
        // registered with setOnClickListener(this) can reach a branch.
        when (view) {
            binding.btnSubmit -> {
                validation()
            }
            binding.tollbar.btnBack -> {
                onBackPressed()
            }
            binding.navigationBottom.unSelectedDim -> {
                navigationClickChange(1)
            }
            binding.navigationBottom.unSelectedHome -> {
                navigationClickChange(0)
            }
            binding.navigationBottom.unSelectedJewellery -> {
                navigationClickChange(2)
            }
            binding.navigationBottom.unSelectedContactUs -> {
                navigationClickChange(3)
            }
            binding.navigationBottom.unSelectedMore -> {
                navigationClickChange(4)
            }
            binding.tollbar.imgCart -> {
                // cartCount is a shared string, and only the exact text "0" counts as empty; any
                // other value, blank included, opens the cart list.
                if (CommonMethodConstant.cartCount.equals("0")){
                    CommonMethodConstant.customToast(this@ContactusActivity,"Cart Is Empty...!!!")
                }else{
                    startActivity(Intent(this@ContactusActivity, CartListActivity::class.java))
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }

            }
            binding.tollbar.imgWishList -> {
                // Same empty check for the wishlist, but opening the list also finishes this
                // screen, while the cart branch keeps it on the back stack.
                if (CommonMethodConstant.wishListCount.equals("0")){
                    CommonMethodConstant.customToast(this@ContactusActivity,"WishList Is Empty...!!!")
                }else{
                    val intent = Intent(this@ContactusActivity, GetWishListDataActivity::class.java)
                    // The From extra records where the next screen was launched from; the toolbar
                    // targets send "ContactUs" and the drawer targets send "Contact".
                    intent.putExtra("From", "ContactUs");
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finish()
                }
            }
            binding.tollbar.imgNotification -> {
                val intent = Intent(this@ContactusActivity, NotificationListActivity::class.java)
                intent.putExtra("From", "ContactUs")
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            binding.tollbar.imgMainHome->{
                // Returns to the main screen and finishes this one, so Back from there does not
                // come back here.
                val intent = Intent(this@ContactusActivity, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            binding.moreDrawer.containerAboutUs ->{
                // Most drawer targets close the drawer, start their screen with a fade and finish
                // this one; Ring size keeps this screen on the back stack, and Custom skips both
                // the drawer close and the fade.
                binding.drawerLayoutActMain.closeDrawer(Gravity.END)
                val intent = Intent(this@ContactusActivity, AboutusActivity::class.java)
                intent.putExtra("From", "Contact")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            binding.moreDrawer.containerEvent ->{
                binding.drawerLayoutActMain.closeDrawer(Gravity.END)
                val intent = Intent(this@ContactusActivity, EventListActivity::class.java)
                intent.putExtra("From", "Contact")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            binding.moreDrawer.containerCustom ->{
                val intent = Intent(this@ContactusActivity, CustomeJewellActivity::class.java)
                intent.putExtra("From", "Contact")
                startActivity(intent)
               finish()
            }
            binding.moreDrawer.containerRingSize ->{
                binding.drawerLayoutActMain.closeDrawer(Gravity.END)
                startActivity(Intent(this@ContactusActivity, RingsizeGuidActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
            binding.moreDrawer.containerTestimonial ->{
                val intent = Intent(this@ContactusActivity, FeedBackActivity::class.java)
                intent.putExtra("From", "Contact")
                startActivity(intent)
              overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            binding.moreDrawer.containerDashBoard -> {
                binding.drawerLayoutActMain.closeDrawer(Gravity.END)
                val intent = Intent(this@ContactusActivity, DashboardActivity::class.java)
                intent.putExtra("From", "Contact")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    private fun callingGetContactDetailsService() {
        val customProgressDialog = CustomProgressDialog.progressDialogShowHide(this@ContactusActivity)
        // Every request sends the same four headers: JSON content type and accept, English
        // language and the app key.
        val rl_map: MutableMap<String, String> = HashMap<String, String>()
        rl_map.put("Content-Type", "application/json")
        rl_map.put("Accept-language", "EN")
        rl_map.put(
            "UniqueAppKey",
            "YOUR_UNIQUE_APP_KEY"
        )
        rl_map.put("Accept", "application/json")
        val jsonObject = JSONObject()
        // The GET request carries an empty JSON object as its body string.
        val requestBody = jsonObject.toString()
        val gsonRequest = GsonRequest(
            "https://shop.example/api/AppRestApi/App_GetContactDetail",
            Request.Method.GET, CommonResponseData::class.java,
            rl_map, null, requestBody,
            { jsonObject: CommonResponseData ->
                try {
                    // Codes are compared as strings: "111" carries data, "222" shows the generic
                    // error text, and "000" and "333" only close the dialog; any other code leaves
                    // the dialog showing.
                    when (jsonObject.responseCode) {
                        "000" -> {
                            if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                        }
                        "111" -> {
                            if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                            // responseData is turned back into JSON text and parsed again as a
                            // List of GetContactUsDetails; the anonymous TypeToken subclass keeps
                            // the generic element type that a plain class literal would lose.
                            val listType = object : TypeToken<List<GetContactUsDetails?>?>() {}.type
                            val strJsonData = Gson().toJson(jsonObject.responseData)
                            // Logs the raw payload at error level under the getContactUsResponse
                            // tag.
                            Log.e(
                                "getContactUsResponse",
                                "callingGetContactDetailsService: Dev : $strJsonData"
                            )
                            val listIsTest: List<GetContactUsDetails> = GsonBuilder().create().fromJson(strJsonData, listType)
                            // Only the first entry is shown. An empty list makes this index throw,
                            // and the catch below prints it; the dialog is already closed by then
                            // and the rows keep their earlier text.
                            binding.txtContactUs.text =  listIsTest[0].contactNo
                            binding.txtEmailId.text = listIsTest[0].email
                            binding.txtAddress.text = listIsTest[0].address
                        }
                        "222" -> {
                            if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                            CommonMethodConstant.customToast(
                                this@ContactusActivity,
                                getString(R.string.str_222)
                            )
                        }
                        "333" -> if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                    }
                } catch (e: java.lang.Exception) {
                    // Any parse or view exception in the success handler is printed and swallowed,
                    // so the screen stays open.
                    e.printStackTrace()
                }
            }, { volleyError ->
                volleyError.printStackTrace()
                // Network or parse failures from Volley close the dialog and show the same generic
                // message as code "222".
                if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                CommonMethodConstant.customToast(this@ContactusActivity, getString(R.string.str_222))
            })
        // Uses the shared retry policy from CommonMethodConstant for both calls on this screen.
        gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(this@ContactusActivity).addToRequestQueue(gsonRequest)
    }

    private fun validation() {
        // Checks run in order and stop at the first failure, so the user sees one message at a
        // time: name, email present, email format, mobile present, message.
        if (binding.edtFullName.text.isEmpty()) {
            CommonMethodConstant.customToast(this, "Please Enter FullName ... !!")
        } else if (binding.edtEmailId.text.isEmpty()) {
            CommonMethodConstant.customToast(this@ContactusActivity, "Please Enter EmailId ... !!")
        } else if (!CommonMethodConstant. isEmailValid(binding.edtEmailId.text.toString())) {
            Toast.makeText(this, "Please Enter Valid Email Id...!!", Toast.LENGTH_SHORT).show()
        } else if (binding.edtMobileNo.text.isEmpty()) {
            CommonMethodConstant.customToast(this, "Please Enter Mobile No ... !!")
        } else if (binding.edtMessage.text.isEmpty()) {
            CommonMethodConstant.customToast(this, "Please Enter Message ... !!")
        }else {
            // By this point the mobile field is not empty, so the length test alone decides: 9
            // characters such as 987654321 get the warning, while 10 or more are sent as typed,
            // with no upper limit or digit check here.
            if(binding.edtMobileNo.text.length>0){
                if(binding.edtMobileNo.text.length<10){
                    CommonMethodConstant.customToast(this, "Please Enter Valid Contact Number ... !!")
                }else{
                    callingInsertContactUsService(binding.edtFullName.text.toString(),binding.edtEmailId.text.toString(),  binding.edtMobileNo.text.toString(),binding.edtMessage.text.toString())
                }
            }
        }
    }

    /**
     * Posts the form as JSON and reports the server's reply text in a toast; only code "111" also
     * clears the form.
     */
    private fun callingInsertContactUsService(name: String, emailId: String, contactUs: String, message: String) {
        val customProgressDialog = CustomProgressDialog.progressDialogShowHide(this@ContactusActivity)
        val rl_map: MutableMap<String, String> = HashMap<String, String>()
        rl_map["Content-Type"] = "application/json"
        rl_map["Accept-language"] = "EN"
        rl_map["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        rl_map["Accept"] = "application/json"

        val jsonObject = JSONObject()
        // The server expects the keys Name, EmailId, Contactno and Message exactly as written
        // here.
        jsonObject.put("Name", name)
        jsonObject.put("EmailId", emailId)
        jsonObject.put("Contactno", contactUs)
        jsonObject.put("Message", message)
        val requestBody = jsonObject.toString()

        val gsonRequest = GsonRequest(
            "https://shop.example/api/AppRestApi/App_ContactUsInquiry",
            Request.Method.POST, CommonResponseData::class.java,
            rl_map, null, requestBody,
            { jsonObject: CommonResponseData ->
                try {
                    // "000", "111" and "333" show responseData as toast text; "222" only closes
                    // the dialog.
                    when (jsonObject.responseCode) {
                        "000" -> {
                            if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                            CommonMethodConstant.customToast(this@ContactusActivity,jsonObject.responseData.toString())
                        }
                        "111" -> {
                            if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                            CommonMethodConstant.customToast(this@ContactusActivity,jsonObject.responseData.toString())
                            // The fields are cleared 4000 ms later on the main thread, so the
                            // success toast shows first; anything typed during that wait is
                            // cleared as well.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                              binding.edtFullName.text.clear()
                                binding.edtEmailId.text.clear()
                                binding.edtMobileNo.text.clear()
                                binding.edtMessage.text.clear()
                            }, 4000)

                        }
                        "222" -> {
                            if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                        }
                        "333" -> {
                            if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                            CommonMethodConstant.customToast(this@ContactusActivity,jsonObject.responseData.toString())
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Exceptions in the reply handler are printed and swallowed, so a bad reply
                    // leaves the form as it was.
                    e.printStackTrace()
                }
            }, { volleyError ->
                volleyError.printStackTrace()
                if (customProgressDialog.isShowing) customProgressDialog.dismiss()
                CommonMethodConstant.customToast(this@ContactusActivity, getString(R.string.str_222))
            })
        gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        VolleySingleton.getInstance(this@ContactusActivity).addToRequestQueue(gsonRequest)

    }

    /**
     * Called with the result of the callingCartCount request from initView; it writes both counts
     * straight into the toolbar badges as text.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.tollbar.txtCartCount.text =  jsonObject.cartCount
        binding.tollbar.txtWishListCount.text =  jsonObject.wishlistCount
    }
    /**
     * Each tab has a selected and an unselected image; the branch for the given index shows its
     * own selected image and hides its own unselected one, while the other tabs get the opposite.
     * Indexes 0 to 2 then open their screen and finish this one, 3 stays here and 4 opens the
     * drawer.
     */
    private fun navigationClickChange(imageView: Int) {
        // All five unselected containers are made visible first, so each branch only has to set
        // the selected images and the unselected icons.
        binding.navigationBottom.unSelectedDim.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedHome.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedJewellery.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedContactUs.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedMore.visibility = View.VISIBLE
        // Indexes outside 0 to 4 match no branch, so only this reset is applied.
        when (imageView) {
            0 -> {
                binding.navigationBottom.selectedHome.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
                // Home replaces this screen with the main screen instead of keeping it underneath.
                val intent = Intent(this@ContactusActivity, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            1 -> {
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.selectedDim.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
                val intent = Intent(this@ContactusActivity, DiamondsDetailsActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            2 -> {
                binding.navigationBottom.selectedJewellery.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
                val intent = Intent(this@ContactusActivity, ItemSelectionActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            3 -> {
                binding.navigationBottom.selectedContactUs.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
            }
            4 -> {
                binding.navigationBottom.selectedMore.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                // The More tab opens the drawer on the end side rather than starting a screen; the
                // drawer's own rows then do the navigation in onClick.
                binding.drawerLayoutActMain.openDrawer(Gravity.END)
                binding.navigationBottom.imgUnselectMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
            }
        }
    }


        override fun onResume() {
            super.onResume()
            // setDrawerListener replaces any earlier listener, so registering again on each resume
            // still leaves just one.
            binding.drawerLayoutActMain.setDrawerListener(object : DrawerLayout.DrawerListener {
                // Holds the previous slide offset so the next callback can tell whether the drawer
                // is opening or closing.
                private var last = 0f
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // Only a falling offset matters: going from 0.8 to 0.6 means the drawer is
                    // closing, which sets the highlight back to Contact Us while isContactUsShow
                    // is false; rising offsets do nothing.
                    if (slideOffset > last) {
                    } else if (slideOffset < last) {
                        if (!isContactUsShow) {
                            navigationClickChange(3)
                        }
                    }
                    last = slideOffset
                }

                override fun onDrawerClosed(drawerView: View) {}
                override fun onDrawerOpened(drawerView: View) {}
                override fun onDrawerStateChanged(newState: Int) {}
            })
        }

    /**
     * ACTION_DIAL only puts the number into the dialer and the user still has to place the call,
     * so no call permission is used; if no app can handle it, startActivity throws and the generic
     * error text is shown.
     */
    private fun openDialer(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)
        } catch (e: Exception) {
            // Fallback if no dialer app is available
            Toast.makeText(this,getString(R.string.str_222), Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * SENDTO with a mailto URI offers only mail apps. resolveActivity looks for one first, so the
     * no-handler case shows a toast instead of throwing, and the catch covers any other launch
     * failure.
     */
    private fun openEmailClient(emailAddress: String) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$emailAddress")
            }

            // Check if there's an app that can handle this intent
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(
                    this,"No address found",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.str_222), Toast.LENGTH_SHORT).show()
        }
    }
}
