/*
 * Collects a name, contact number, remark and one picked image, then sends them as a multipart
 * POST and reacts to the response code in the reply. onCreate wires the clicks and asks
 * CommonMethodConstant for the cart and wishlist counts, which come back through
 * onMethodCartWishCountCallback into the toolbar badges. Submit runs Validation, which copies the
 * fields into the activity's properties, decodes the first selected image and hands the bitmap to
 * uploadBitmap. The request's getParams reads those same properties when Volley builds the body,
 * so Validation must set them before the request is queued.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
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
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityGivereviewBinding
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.volley.VolleyMultipartRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import java.io.ByteArrayOutputStream
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class GiveReviewActivity : BaseActivity(), View.OnClickListener, CartWishListCountCallback {

    /**
     * Assigned in onCreate before initView or clickMethod touch any view, so every later access
     * finds it set.
     */
    lateinit var binding: ActivityGivereviewBinding
    /**
     * These three are filled by Validation and read again by getParams, not at the moment the
     * request object is created.
     */
    private var instructions = ""
    private var fullName = ""
    private var mobileNo = ""
    /**
     * Holds the "From" extra received at launch, or "" when there is none; onBackPressed forwards
     * it to FeedBackActivity.
     */
    private var comeFrom = ""
    /**
     * Replaced by each picker result and passed back as checkedList, so the picker reopens with
     * the current selection; Validation uploads only index 0.
     */
    private var mAlbumFiles: ArrayList<AlbumFile> = ArrayList()
    /**
     * Holds only the paths used to build the selected-file label.
     */
    private val strAlbumFiles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGivereviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Forces light mode for the whole app each time this screen is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initView()
        clickMethod()
    }

    private fun clickMethod() {
        binding.toolbarGiveReview.imgCart.setOnClickListener(this)
        binding.toolbarGiveReview.imgWishList.setOnClickListener(this)
        binding.toolbarGiveReview.imgNotification.setOnClickListener(this)
        binding.toolbarGiveReview.imgMainHome.setOnClickListener(this)
        binding.toolbarGiveReview.btnBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.btnUploadProfile.setOnClickListener(this)
    }

    private fun initView() {
        val extras = intent.extras
        if (extras != null) {
            // With a default of "" a missing key yields "", so the elvis fallback only keeps the
            // current value.
            comeFrom = extras.getString("From", "") ?: comeFrom
        }
        // The counts arrive later through onMethodCartWishCountCallback, because this activity is
        // passed as the callback.
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)
    }

    override fun onClick(view: View?) {

        if (view == binding.btnSubmit) {
            Validation()

        } else if (view == binding.btnUploadProfile) {
            selectImage()

        } else if (view == binding.toolbarGiveReview.btnBack) {
            onBackPressed()

        } else if (view == binding.toolbarGiveReview.imgCart) {
            // cartCount is a String held in CommonMethodConstant, so only the exact text "0" shows
            // the toast.
            if (CommonMethodConstant.cartCount == "0") {
                CommonMethodConstant.customToast(this, "Cart Is Empty...!!!")
            } else {
                val intent = Intent(this, CartListActivity::class.java)
                intent.putExtra("From", "FeedBack")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

        } else if (view == binding.toolbarGiveReview.imgWishList) {
            if (CommonMethodConstant.wishListCount == "0") {
                CommonMethodConstant.customToast(this, "WishList Is Empty...!!!")
            } else {
                val intent = Intent(this, GetWishListDataActivity::class.java)
                intent.putExtra("From", "FeedBack")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Unlike the cart and notification branches, this one finishes the screen, so it
                // is not left on the back stack behind the wishlist.
                finish()
            }

        } else if (view == binding.toolbarGiveReview.imgNotification) {
            val intent = Intent(this, NotificationListActivity::class.java)
            intent.putExtra("From", "FeedBack")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        } else if (view == binding.toolbarGiveReview.imgMainHome) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()

        }
    }

    /**
     * Checks run in a fixed order and stop at the first empty field, so only one toast shows; with
     * an empty name and an empty contact, only the name message appears. Text that is only spaces
     * passes, because isEmpty does not trim.
     */
    private fun Validation() {

        fullName = binding.edtFullName.text.toString()
        mobileNo = binding.edtContact.text.toString()
        instructions = binding.edtSpecialRemark.text.toString()

        if (fullName.isEmpty()) {
            CommonMethodConstant.customToast(this, "Please Enter FullName Is Not Empty...!! ")
        } else if (mobileNo.isEmpty()) {
            CommonMethodConstant.customToast(this, "Please Enter Contact Number Is Not Empty...!! ")
        } else if (instructions.isEmpty()) {
            CommonMethodConstant.customToast(this, "Please Enter SpecialRemark Is Not Empty...!! ")
        } else if (mAlbumFiles.isEmpty()) {
            CommonMethodConstant.customToast(this, "Please Select Image...!! ")
        } else {
            // Only the first file is used; selectCount(1) already limits the picker to one image.
            val photoUri: Uri = Uri.fromFile(File(mAlbumFiles[0].path))
            CommonMethodConstant.showLog("e", "URI", photoUri.toString())
            // ImageDecoder exists only from API 28, so older devices decode through the MediaStore
            // helper instead.
            val bitmap = if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(this.contentResolver, photoUri)

            } else {
                val source = ImageDecoder.createSource(this.contentResolver, photoUri)
                ImageDecoder.decodeBitmap(source)
            }
            uploadBitmap(bitmap)
        }
    }

    /**
     * Opens the Album picker in a two-column grid limited to one image; the result replaces
     * mAlbumFiles and updates the label.
     */
    private fun selectImage() {
        Album.image(this)
            .multipleChoice()
            .columnCount(2)
            .selectCount(1)
            .checkedList(mAlbumFiles)
            .onResult { result ->
                mAlbumFiles = result
                // strAlbumFiles is cleared on each pick, so the label counts only the paths
                // of the current pick.
                strAlbumFiles.clear()
                for (i in result.indices) {
                    // Null entries are skipped, and so are files without a path.
                    val albumFile: AlbumFile = result[i] ?: continue
                    albumFile.path?.let {
                        strAlbumFiles.add(it)
                        // The label shows a count only when there is more than one path; a single
                        // path shows as list text, such as "[/storage/pic.jpg]".
                        if (strAlbumFiles.size > 1) {
                            binding.txtSelectedPath.text = "${strAlbumFiles.size} Files Selected"
                        } else {
                            binding.txtSelectedPath.text = strAlbumFiles.toString()
                        }
                    }
                }
            }
            .onCancel { result -> }
            .start()
    }

    /**
     * Shows a progress dialog, then queues the POST. The success branches, the JSON failure and
     * the error listener each dismiss the dialog before showing their message.
     */
    private fun uploadBitmap(bitmap: Bitmap) {
        val dialog: Dialog = CustomProgressDialog.progressDialogShowHide(this)


        val volleyMultipartRequest: VolleyMultipartRequest = object : VolleyMultipartRequest(
            Method.POST,
            "https://jewels.example/api/AppRestApi/App_InsertTestimonial",
            Response.Listener<NetworkResponse?> { networkResponse ->
                try {
                    CommonMethodConstant.showLog("e", "URLOFAPI", "https://jewels.example/api/AppRestApi/App_InsertTestimonial")
                    CommonMethodConstant.showLog("e", "ResponseData", networkResponse.toString())
                    // The body is read as UTF-8 JSON; a missing "ResponseCode" or "ResponseData"
                    // key throws JSONException, which the catch below handles.
                    val obj = JSONObject(String(networkResponse!!.data, Charsets.UTF_8))
                    // "111" shows the server's message, opens FeedBackActivity and finishes; "222"
                    // shows a string resource; "333" shows the server's message; any other code
                    // shows a generic toast.
                    when (obj.getString("ResponseCode")) {
                        "111" -> {
                            if (dialog.isShowing) dialog.dismiss()
                            Toast.makeText(
                                applicationContext, obj.getString("ResponseData"), Toast.LENGTH_SHORT
                            ).show()
                            startActivity(Intent(this@GiveReviewActivity, FeedBackActivity::class.java))
                            finish()
                        }

                        "222" -> {
                            if (dialog.isShowing) dialog.dismiss()
                            CommonMethodConstant.customToast(this@GiveReviewActivity, getString(R.string.str_222))
                        }

                        "333" -> {
                            if (dialog.isShowing) dialog.dismiss()
                            Toast.makeText(applicationContext, obj.getString("ResponseData"), Toast.LENGTH_SHORT).show()
                        }

                        else -> {
                            if (dialog.isShowing) dialog.dismiss()
                            CommonMethodConstant.customToast(this@GiveReviewActivity, "Something Went Wrong...!!!")
                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    if (dialog.isShowing) dialog.dismiss()
                    CommonMethodConstant.customToast(this@GiveReviewActivity, "Something Went Wrong...!!!")
                }
            },
            Response.ErrorListener { obj: VolleyError ->
                if (dialog.isShowing) dialog.dismiss()
                Toast.makeText(applicationContext, obj.message, Toast.LENGTH_SHORT).show()
            }) {
            // These go as text parts; the keys, "Instrucation" included, must keep this exact
            // spelling to reach the matching server fields.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["FullName"] = fullName
                params["ContactNo"] = mobileNo
                params["Instrucation"] = instructions
                return params
            }

            // Adds one binary part under "file", named after the current time in milliseconds plus
            // ".png", so repeated uploads get different names.
            override fun getByteData(): MutableMap<String?, DataPart> {
                val params: MutableMap<String?, DataPart> = HashMap()
                val imageName = System.currentTimeMillis()
                params["file"] = DataPart("$imageName.png", getFileDataFromDrawable(bitmap))
                return params
            }

            // Added to every attempt of this request, retries included.
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
                return headers
            }
        }
        // Uses the shared retry policy from CommonMethodConstant instead of Volley's default.
        volleyMultipartRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
        //adding the request to volley
        val baseContext = this.baseContext
        // Uses the process-wide queue; Volley delivers the listeners above on the main thread, so
        // they can touch views and start activities.
        VolleySingleton.getInstance(baseContext).addToRequestQueue(
            volleyMultipartRequest
        )
    }

    /**
     * PNG is lossless, so Bitmap.compress ignores the quality of 80; the whole encoded image is
     * held in memory as one array.
     */
    fun getFileDataFromDrawable(bitmap: Bitmap): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * Shows the counts as the strings received, with no formatting.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarGiveReview.txtCartCount.text = jsonObject.cartCount
        binding.toolbarGiveReview.txtWishListCount.text = jsonObject.wishlistCount
    }

    /**
     * Always opens FeedBackActivity and finishes, instead of returning to the previous back-stack
     * entry, and passes the original "From" value on.
     */
    override fun onBackPressed() {
        val intent = Intent(this, FeedBackActivity::class.java)
        intent.putExtra("From", comeFrom)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
