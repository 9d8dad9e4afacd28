/*
 * Runs a form for ordering custom jewellery: spinners, text fields, a delivery date picker, photos
 * from the camera or a document picker, and an optional voice note are gathered and posted as one
 * multipart request. Spinner listeners write their choices into string fields as they change,
 * while validation() copies the text fields in on submit, checks the required ones in a fixed
 * order and only then calls uploadBitmap. Images live in two parallel lists, one of URI or path
 * strings for the preview grid and one of resized bitmaps for upload, kept aligned by index
 * through adding, removal in the preview and upload. The voice note is a start/stop toggle on one
 * MediaRecorder, and the recorded file is read back from its path at upload time. Back navigation
 * and the toolbar buttons start another screen and finish this one, with the back target chosen by
 * the From extra.
 */
package com.talvazo.sheetal.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterPreviewImage
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityCustomeJewellBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.volley.VolleyMultipartRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.yanzhenjie.album.AlbumFile
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Acts as its own click listener for the form and toolbar views, and as the
 * AdapterItemTypeCallBack that the preview adapter calls when an image is removed.
 */
class CustomeJewellActivity : BaseActivity(), View.OnClickListener, AdapterItemTypeCallBack {

    /**
     * Inflated before super.onCreate so it already exists when the content view is set; every view
     * access in this class goes through it.
     */
    lateinit var binding: ActivityCustomeJewellBinding

    private lateinit var pref: SharedPreferences

    /**
     * Non-null only while a recording is in progress; the voice note tap uses this to choose
     * between starting and stopping.
     */
    private var mMediaRecorder: MediaRecorder? = null
    /**
     * Turns true only after a recording has been stopped, and tells uploadBitmap to attach the
     * file at mFilePath.
     */
    private var isVoiceRecorder: Boolean = false
    /**
     * Assigned at the start of each recording, so the stop branch and uploadBitmap only read it
     * after it has been set.
     */
    private lateinit var mFilePath: String

    /**
     * Selections and inputs that getParams sends. An empty string means not chosen: spinner
     * listeners map the placeholder at position 0 to empty, and validation() refills the
     * text-based fields on each submit.
     */
    private var category: String = ""
    private var goldPurity: String = ""
    private var goldColor: String = ""
    private var itemSize: String = ""
    private var goldWeight: String = ""
    private var diamondWeight: String = ""
    private var diamondPurity: String = ""
    private var diamondColor: String = ""
    private var minRange: String = ""
    private var maxRange: String = ""
    private var deliveryDate: String = ""
    private var instructions: String = ""
    private var fullName: String = ""
    private var email: String = ""
    private var mobileNo: String = ""
    private var address: String = ""

    /**
     * Resized bitmaps to upload; index i matches strAlbumFiles[i], the string the preview grid
     * shows for the same image.
     */
    private var bitmapArrayList: ArrayList<Bitmap> = ArrayList()
    private var mAlbumFiles: java.util.ArrayList<AlbumFile> = java.util.ArrayList()
    private val strAlbumFiles: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Request codes that tell onActivityResult whether a result came from the document picker or
     * from the camera.
     */
    private val PICK_IMAGES_REQUEST_CODE = 123
    private val REQUEST_CAMERA_CAPTURE = 124
    private var reqCodeAskPermission: Int = 1
    /**
     * Absolute path of the photo the camera app was asked to write; read back when its result
     * arrives.
     */
    private var mCameraFilePath: String = ""

    /**
     * Assigned each time imagePreviewDialog runs; onMethodItemTypeCallback notifies it of
     * removals, so it must exist before any removal callback can arrive.
     */
    lateinit var adapterCategoryMainList: AdapterPreviewImage

    /**
     * Read from the From extra; onBackPressed picks the screen to return to from this value.
     */
    var comeFrom: String = ""
    /**
     * Holds the chosen delivery date. The picker both opens at and writes back to this instance,
     * so reopening it starts at the last pick.
     */
    var cal: Calendar = Calendar.getInstance()

    /**
     * Upload choice dialog, replaced by a new Dialog on every openUploadImageDialog call.
     */
    lateinit var dialogPreview: Dialog
    /**
     * clickMethod runs only if initView finishes without throwing, since both share one try block;
     * an exception there is printed and the screen stays without click handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCustomeJewellBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extras bundle leaves comeFrom empty, which matches no case in onBackPressed.
        comeFrom = intent.extras?.getString("From", "") ?: comeFrom
        try {
            initView()
            clickMethod()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Routes every form and toolbar tap to onClick, which tells them apart by comparing the tapped
     * view with the binding's views.
     */
    private fun clickMethod() {
        binding.apply {
            btnSubmit.setOnClickListener(this@CustomeJewellActivity)
            tollbarCustome.btnBack.setOnClickListener(this@CustomeJewellActivity)
            tollbarCustome.imgCart.setOnClickListener(this@CustomeJewellActivity)
            tollbarCustome.imgWishList.setOnClickListener(this@CustomeJewellActivity)
            tollbarCustome.imgMainHome.setOnClickListener(this@CustomeJewellActivity)
            txtUploadImg.setOnClickListener(this@CustomeJewellActivity)
            containerAddVoiceNote.setOnClickListener(this@CustomeJewellActivity)

        }
    }

    /**
     * Wires the spinners and the date picker. The standard spinners hold a placeholder at position
     * 0, so each listener turns index 0 into an empty string, which validation() reads as no
     * selection.
     */
    private fun initView() {
        // Sets the app-wide default night mode to off, so it affects more than this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        pref = PreferenceManager.getDefaultSharedPreferences(this)

        bitmapArrayList = ArrayList()

        val adapterCategory = ArrayAdapter.createFromResource(
            this,
            R.array.arrayCustomizeCategory,
            android.R.layout.simple_spinner_item
        )

        val adapterRingSize =
            ArrayAdapter.createFromResource(
                this,
                R.array.arrayRingSize,
                android.R.layout.simple_spinner_item
            )

        adapterCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        adapterRingSize.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val adapterGoldColor =
            ArrayAdapter.createFromResource(
                this,
                R.array.arrayCustomizeGoldColor,
                android.R.layout.simple_spinner_item
            )
        adapterCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        adapterRingSize.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        adapterGoldColor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spinnerCategory.adapter = adapterCategory
        binding.spinnerSize.adapter = adapterRingSize
        binding.spinnerGoldColor.adapter = adapterGoldColor

        // Sets the starting selection without animation before the listener is attached; any later
        // callback for index 0 is handled by the placeholder branch.
        binding.spinnerCategory.setSelection(0, false)
        binding.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing the placeholder clears category, which makes validation() stop at the
                // category check.
                if (position == 0) {
                    category = ""
                } else {
                    val item = binding.spinnerCategory.selectedItem as String
                    // Only these three items show the size picker, and choosing one resets it to
                    // its placeholder. Any other item hides the picker and clears itemSize so a
                    // size chosen for an earlier item is not sent.
                    when (item) {
                        "Bangle", "Ring", "Bracelet" -> {
                            binding.containerSpinnerSize.visibility = View.VISIBLE
                            binding.spinnerSize.setSelection(0, false)
                        }
                        else -> {
                            binding.containerSpinnerSize.visibility = View.GONE
                            itemSize = ""
                        }
                    }
                    category = item
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerSize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Size is optional: validation() never checks it, so an empty string is sent when
                // nothing is chosen.
                if (position == 0) {
                    itemSize = ""
                } else {
                    val item = binding.spinnerSize.selectedItem as String
                    itemSize = item
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerGoldColor.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    goldColor = ""
                } else {
                    val item = binding.spinnerGoldColor.selectedItem as String
                    goldColor = item
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // These three spinners use a different listener API that passes the old and new index and
        // item; the new item text is stored as is, with no placeholder index handling.
        binding.spinnerGoldPurity.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, newIndex, newItem ->
            goldPurity = newItem
        }

        binding.spinnerDimColor.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, newIndex, newItem ->
            diamondColor = newItem
        }

        binding.spinnerDimPurity.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, newIndex, newItem ->
            diamondPurity = newItem
        }

        // Writes the picked day into cal and shows it; the month arrives zero-based, matching
        // Calendar.MONTH.
        val dateCustome =
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = month
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth

                updateDateInView()
            }

        // Opens the picker at cal's current fields, which start at today until the first pick.
        binding.txtDeliveryDate.setOnClickListener(View.OnClickListener {
            DatePickerDialog(
                this,
                R.style.TimePickerTheme,
                dateCustome,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            ).show()
        })


        // Closes the open dropdown when the user touches outside it.
        binding.spinnerGoldPurity.setOnSpinnerOutsideTouchListener { view1, motionEvent ->
            binding.spinnerGoldPurity.dismiss()
        }

        binding.spinnerDimColor.setOnSpinnerOutsideTouchListener { view1, motionEvent ->
            binding.spinnerDimColor.dismiss()
        }

        binding.spinnerDimPurity.setOnSpinnerOutsideTouchListener { view1, motionEvent ->
            binding.spinnerDimPurity.dismiss()
        }

    }

    /**
     * Dispatches taps by view identity. The voice note view toggles recording, and each toolbar
     * target finishes this screen, discarding form input and selected images.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnSubmit -> {
                validation()
            }
            binding.containerAddVoiceNote -> {
                try {
                    // The setters run in the order MediaRecorder requires: source, then output
                    // format, then output file and encoder, then prepare before start.
                    if (mMediaRecorder == null) {
                        //-- 1) Initialize
                        mMediaRecorder = MediaRecorder()
                        //-- 2) Set Audio Source
                        mMediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)

                        //-- 3) Set Output Format
                        mMediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)

                        val timeStamp: String =
                            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                        Log.e("TimeValue", timeStamp)

                        // File name is the timestamp followed by audio.3gp in the external cache
                        // directory; a null cache directory throws and the outer catch clears the
                        // recorder.
                        mFilePath = externalCacheDir!!.absolutePath + "/" + timeStamp + "audio.3gp"
                        mMediaRecorder!!.setOutputFile(mFilePath)
                        mMediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                        // When prepare fails the recorder is released and the field nulled, so the
                        // next tap tries a fresh start instead of a stop.
                        try {
                            mMediaRecorder!!.prepare()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            mMediaRecorder!!.release()
                            mMediaRecorder = null
                            Toast.makeText(this, "Unable to record voice note", Toast.LENGTH_SHORT).show()
                            return
                        }
                        mMediaRecorder!!.start()
                        // Label and icon change to show that the next tap stops the recording.
                        binding.txtAddNote.setText("Stop Voice Note")
                        binding.imgMice.setImageResource(R.drawable.ic_back)


                    } else {
                        //-- Stop & Release Recorder
                        mMediaRecorder!!.stop()
                        // After stop, release frees the microphone and the null field makes the
                        // next tap start a new recording.
                        mMediaRecorder!!.release()
                        mMediaRecorder = null
                        Log.e("FilePath", "Path: " + mFilePath)
                        binding.txtAddNote.setText(mFilePath)
                        // The flag is set only here, so a recording that was started but never
                        // stopped is not attached on submit.
                        isVoiceRecorder = true
                        binding.imgMice.setImageResource(R.drawable.ic_mice)
                    }


                } catch (e: Exception) {
                    // Any failure during start or stop releases the recorder and returns to the
                    // not-recording state; isVoiceRecorder keeps its earlier value.
                    e.printStackTrace()
                    mMediaRecorder?.release()
                    mMediaRecorder = null
                }

            }
            binding.tollbarCustome.btnBack -> {
                onBackPressed()
            }
            // Sets a shared counter before opening the cart; what the value 8 means is decided by
            // code that reads CommonMethodConstant.backCount.
            binding.tollbarCustome.imgCart -> {
                val intent = Intent(this, CartListActivity::class.java)
                CommonMethodConstant.backCount = 8
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            binding.tollbarCustome.imgWishList -> {
                startActivity(Intent(this, NotificationListActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            binding.tollbarCustome.imgMainHome -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()

            }
            binding.txtUploadImg -> {
                openUploadImageDialog()
            }
        }


    }

    /**
     * Chooses the screen to return to from comeFrom and finishes this one. super is not called, so
     * for any other value, including empty, back has no effect.
     */
    override fun onBackPressed() {
        when (comeFrom) {
            "Contact" -> {
                val intent = Intent(this, ContactusActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Selection" -> {
                val intent = Intent(this, ItemSelectionActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Main" -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    /**
     * Releases a recorder still running when the screen closes, before the base class teardown.
     */
    override fun onDestroy() {
        mMediaRecorder?.release()
        mMediaRecorder = null
        super.onDestroy()
    }

    /**
     * Shows cal as dd-MM-yyyy, the same pattern dateReversed parses, so the two patterns must
     * change together.
     */
    private fun updateDateInView() {
        val myFormat = "dd-MM-yyyy"
        //Here you can pass dd/MM/yyyy if you need which format you want to show date on EditText
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding.txtDeliveryDate.setText(sdf.format(cal.time))
    }


    /**
     * Copies the text fields into the member fields, converts the date, then checks the required
     * inputs in order and shows the first missing one as a toast. Only when every check passes
     * does it start the upload with the current bitmaps and voice flag.
     */
    private fun validation() {

        goldWeight = binding.edtGoldWt.text.toString()
        diamondWeight = binding.edtDiamondWt.text.toString()
        minRange = binding.edtMinRange.text.toString()
        maxRange = binding.edtMaxRange.text.toString()
        deliveryDate = binding.txtDeliveryDate.text.toString()
        instructions = binding.edtSpecialRemarks.text.toString()
        fullName = binding.edtFullName.text.toString()
        mobileNo = binding.edtMobileNo.text.toString()
        email = binding.edtEmail.text.toString()
        address = binding.edtAddress.text.toString()
        // When the shown text parses as dd-MM-yyyy, deliveryDate becomes yyyy-MM-dd; otherwise it
        // keeps the raw label text, which the date check below then tests.
        dateReversed(deliveryDate)

        if (category.isEmpty()) {
            Toast.makeText(this, "Please Select Category", Toast.LENGTH_SHORT).show()
        } else if (binding.spinnerGoldPurity.text.isEmpty()) {
            // Gold purity is judged by the spinner's shown text, not by the goldPurity field.
            Toast.makeText(this, "Please Select Gold Purity", Toast.LENGTH_SHORT).show()
        } else if (goldColor.isEmpty()) {
            Toast.makeText(this, "Please Select Gold Color", Toast.LENGTH_SHORT).show()
        } else if (goldWeight.isEmpty()) {
            Toast.makeText(this, "Please Enter GoldWt", Toast.LENGTH_SHORT).show()
        } else if (diamondWeight.isEmpty()) {
            Toast.makeText(this, "Please Enter DiamondWt", Toast.LENGTH_SHORT).show()
        } else if (fullName.isEmpty()) {
            Toast.makeText(this, "Please Enter FullName", Toast.LENGTH_SHORT).show()
        } else if (mobileNo.isEmpty()) {
            Toast.makeText(this, "Please Enter MobileNo", Toast.LENGTH_SHORT).show()
        } else if (email.isEmpty()) {
            Toast.makeText(this, "Please Enter Email ", Toast.LENGTH_SHORT).show()
        } else if (!CommonMethodConstant.isEmailValid(email)) {
            Toast.makeText(this, "Please Enter Valid Email Id...!!", Toast.LENGTH_SHORT).show()
        } else if (deliveryDate.isEmpty() || (deliveryDate.contains("dd - mm - yyyy"))) {
            // Reached for an empty date or one still holding the placeholder text; a converted
            // yyyy-MM-dd date never contains that text.
            Toast.makeText(this, "Please Select Delivery Date...!!", Toast.LENGTH_SHORT).show()
        } else {
            uploadBitmap(bitmapArrayList, isVoiceRecorder)
        }
    }

    /**
     * Posts the form as one multipart request through the shared Volley queue. The ResponseCode in
     * the JSON reply picks the branch; each handled branch dismisses the progress dialog if it is
     * still showing and shows ResponseData as a toast.
     */
    private fun uploadBitmap(bitmaps: ArrayList<Bitmap>, isVoice: Boolean) {

        val dialog = CustomProgressDialog.progressDialogShowHide(this@CustomeJewellActivity)
        // map is used to insert extra post value
        val volleyMultipartRequest: VolleyMultipartRequest = object : VolleyMultipartRequest(
            Method.POST, "https://jeweller.example/api/AppRestApi/App_CustomizeJewellery",
            Response.Listener<NetworkResponse> { response ->
                try {
                    CommonMethodConstant.showLog(
                        "e",
                        "URLOFAPI",
                        "https://jeweller.example/api/AppRestApi/App_CustomizeJewellery"
                    )

                    CommonMethodConstant.showLog("e", "ResponseData", response.toString())
                    // Body bytes are decoded as UTF-8 before parsing; a body that is not JSON, or
                    // that lacks ResponseCode or ResponseData, throws JSONException and lands in
                    // the catch below.
                    val resultResponse =
                        response.data.toString(charset("UTF-8"))


                    val jsonObject = JSONObject(resultResponse)
                    when (jsonObject.getString("ResponseCode")) {
                        "111" -> {
                            // On 111 the screen navigates back first, then the toast is shown
                            // through the application context, which does not depend on this
                            // activity still running.
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            onBackPressed()
                            Toast.makeText(
                                applicationContext,
                                jsonObject.getString("ResponseData"),
                                Toast.LENGTH_SHORT
                            )
                                .show()

                        }
                        "222" -> {
                            // 222 and 333 only report the server message and leave the form
                            // filled, so the user can edit it and submit again.
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }

                            Toast.makeText(
                                applicationContext,
                                jsonObject.getString("ResponseData"),
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                        "333" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }

                            Toast.makeText(
                                applicationContext,
                                jsonObject.getString("ResponseData"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    Toast.makeText(
                        applicationContext,
                        "Something went wrong, please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            Response.ErrorListener { error: VolleyError ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // Network or HTTP failures show the Volley error message once the dialog is
                // closed.
                Toast.makeText(applicationContext, error.message, Toast.LENGTH_SHORT)
                    .show()
            }) {
            // Form values are read from the member fields that validation() filled just before
            // this request was built.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()

                params["JewelleryType"] = category
                params["JewellerySize"] = itemSize
                params["MetalPurity"] = goldPurity
                params["MetalColor"] = goldColor
                params["GoldWeight"] = goldWeight
                params["DiamondWeight"] = diamondWeight
                params["DiamondPurity"] = diamondPurity
                params["DiamondColor"] = diamondColor
                params["MinRange"] = minRange
                params["MaxRange"] = maxRange
                // Sent in yyyy-MM-dd form when dateReversed succeeded.
                params["DeliveryDate"] = deliveryDate
                params["Instructions"] = instructions
                params["Fullname"] = fullName
                params["MobileNo"] = mobileNo
                params["Email"] = email
                params["Address"] = address
                return params
            }

            // Part keys are "File+" plus the index, so three images give "File+0", "File+1" and
            // "File+2". File names come from currentTimeMillis and can repeat within one loop, but
            // the keys stay distinct. A recorded voice note goes beside them as the part "File".
            override fun getByteData(): MutableMap<String, DataPart> {
                val params: MutableMap<String, DataPart> = HashMap()
                for (i in bitmaps.indices) {
                    params.put(
                        "File+" + i,
                        DataPart(
                            System.currentTimeMillis().toString() + ".png",
                            getFileDataFromBitmap(bitmaps[i])!!
                        )
                    )
                }
                // The voice file is read whole into memory from mFilePath when the parts are
                // built.
                if (isVoice) {
                    val imagename = System.currentTimeMillis()
                    Log.e("VlaueOFImg", System.currentTimeMillis().toString())
                    params.put(
                        "File",
                        DataPart(
                            imagename.toString() + ".audio.3gp",
                            File(mFilePath).readBytes()
                        )
                    )
                }
                Log.e("VlaueOFImg", System.currentTimeMillis().toString())

                return params
            }
        }

        // The request runs on the queue held by VolleySingleton; the listeners above handle its
        // result.
        VolleySingleton.getInstance(this).addToRequestQueue(volleyMultipartRequest)
    }

    /**
     * Converts a dd-MM-yyyy string to yyyy-MM-dd and stores it in deliveryDate. On a parse failure
     * the exception is only printed and deliveryDate stays unchanged. SimpleDateFormat is lenient
     * by default, so out-of-range fields roll over instead of failing.
     */
    private fun dateReversed(date: String) {
        try {
            val originalFormat = SimpleDateFormat("dd-MM-yyyy")
            val targetFormat = SimpleDateFormat("yyyy-MM-dd")
            this.deliveryDate = targetFormat.format(originalFormat.parse(date))
            val reformattedStr = targetFormat.format(originalFormat.parse(date))
            println(reformattedStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a full-width dialog at the bottom offering camera, gallery or close. It is not
     * cancelable, so only these three buttons dismiss it, and each choice closes it before
     * starting the next step.
     */
    fun openUploadImageDialog() {
        try {
            if (applicationContext != null) {
                val layoutInflater = applicationContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView =
                    layoutInflater.inflate(R.layout.popup_upload_img_customize_jewellery, null)
                dialogPreview = Dialog(this)
                dialogPreview.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogPreview.setContentView(dialogView)
                dialogPreview.setCancelable(false)
                if (dialogPreview.window != null) {
                    dialogPreview.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val layoutParams = dialogPreview.window!!.attributes
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

                    (dialogView.findViewById<View>(R.id.txtCameraFgUploadDesign) as TextView).setOnClickListener {
                        dialogPreview.dismiss()

                        // Camera needs the runtime permission; when it is missing the request is
                        // made, and onRequestPermissionsResult opens the camera if it is granted.
                        if (checkPermission()) {
                            openCamera()
                        } else {
                            requestPermission()
                            CommonMethodConstant.customToast(
                                this,
                                "Camera Permission denied"
                            )
                        }

                    }

                    (dialogView.findViewById<View>(R.id.txtGalleryFgUploadDesign)!!).setOnClickListener {
                        dialogPreview.dismiss()
                        // Opens the system document picker; its result comes back through
                        // onActivityResult.
                        openImagePicker()

                    }


                    (dialogView.findViewById<View>(R.id.txtCloseFgUploadDesign) as TextView).setOnClickListener {
                        dialogPreview.dismiss()

                    }

                    if (!dialogPreview.isShowing) {
                        dialogPreview.show()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Launches capture only when the device reports a camera. The name prefix passed on is fixed,
     * so uniqueness comes from the timestamp that createImageFile adds.
     */
    private fun openCamera() {
        if (isDeviceSupportCamera()) {
            Random(9999999999L)
            dispatchTakePictureIntent("0123456789")
        } else {
            Toast.makeText(this, "Sorry ! Your Device Doesn't Support Camera", Toast.LENGTH_SHORT)
                .show()
        }

    }

    /**
     * Creates the target file, shares it with the camera app through a content URI and starts
     * capture. If no file could be made, no intent is sent and nothing is shown to the user.
     */
    private fun dispatchTakePictureIntent(randomName: String) {
        try {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                // Create the File where the photo should go
                val photoFile: File? = createImageFile(randomName)

                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority string has to match the FileProvider declared for the app, or
                    // getUriForFile throws and the catch below only prints it.
                    val imageUri: Uri = FileProvider.getUriForFile(
                        this,
                        "com.talvazo.sheetal.provider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA_CAPTURE)
                    // The path is kept when the camera is launched and added to the selection
                    // once a result comes back.
                    mCameraFilePath = it.absolutePath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Answers from the system feature flag for a camera.
     */
    private fun isDeviceSupportCamera(): Boolean {
        return if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        ) {
            // this device has a camera
            true
        } else {
            // no camera on this device
            false
        }
    }

    /**
     * Builds, but does not create on disk, a File named name_yyyy_MM_dd_HH_mm_ss.jpg in the temp
     * image folder; the camera app writes to it. For the name 0123456789 this gives 0123456789_
     * then the timestamp then .jpg. A null folder makes the !! throw, which is caught, and null is
     * returned.
     */
    private fun createImageFile(name: String): File? {

        var image: File? = null
        try {
            // Create an image file name
            val mediaStorageDir = checkTempImageFolder(applicationContext)
            val timeStamp =
                SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())
            val imageFileName = name + "_" + timeStamp
            image = File(mediaStorageDir!!.absolutePath, "$imageFileName.jpg")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return image

    }

    /**
     * Returns jeweller/tempImageFolder under the app's external files directory, creating missing
     * levels. The File is returned even if mkdirs fails; null comes back only when
     * getExternalFilesDir gives null and the resulting throw is caught.
     */
    private fun checkTempImageFolder(applicationContext: Context): File? {

        var mediaStorageDir: File? = null
        try {
            val mediaStorageDir1 = applicationContext.getExternalFilesDir(null)
            val root = File(mediaStorageDir1!!.absolutePath)
            if (!root.exists()) {
                root.mkdirs()
            }
            val file = File(root.absolutePath + File.separator + "jeweller")
            mediaStorageDir = File(file.absolutePath + File.separator + "tempImageFolder")
            // When jeweller already exists only the inner folder may be missing; otherwise both
            // are created, with the inner one attempted only after the outer succeeds.
            if (file.exists() && file.isDirectory) {
                if (!mediaStorageDir.exists() || !mediaStorageDir.isDirectory) {
                    mediaStorageDir.mkdirs()
                }
            } else {
                if (file.mkdirs()) {
                    mediaStorageDir.mkdirs()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mediaStorageDir
    }

    /**
     * Returns every picked URI, used only for logging, while only decodable images join the upload
     * and preview lists.
     */
    private fun getSelectedImages(data: Intent): List<Uri> {
        val selectedImages: MutableList<Uri> = ArrayList()
        // Multiple picks arrive in clipData and a single pick arrives in data. A URI goes into
        // strAlbumFiles only when its bitmap decodes, so the two lists stay aligned by index.
        if (data.clipData != null) {
            val clipData = data.clipData
            for (i in 0 until clipData!!.itemCount) {
                val imageUri = clipData.getItemAt(i).uri
                selectedImages.add(imageUri)
                val bitmap1 = uriToBitmap(applicationContext, imageUri)
                val resizedBitmap = bitmap1?.let { CommonMethodConstant.resize(it) }
                if (resizedBitmap != null) {
                    strAlbumFiles.add(imageUri.toString())
                    // Inserting at the current size appends, so new picks follow the earlier ones
                    // in both lists.
                    bitmapArrayList.add(bitmapArrayList.size, resizedBitmap)
                }
            }
        } else if (data.data != null) {
            val imageUri = data.data
            val bitmap1 = uriToBitmap(applicationContext, imageUri!!)
            val resizedBitmap = bitmap1?.let { CommonMethodConstant.resize(it) }
            if (resizedBitmap != null) {
                strAlbumFiles.add(imageUri.toString())
                bitmapArrayList.add(bitmapArrayList.size, resizedBitmap)
            }

            selectedImages.add(imageUri)

        }
        return selectedImages
    }

    /**
     * Decodes the stream into a full-size bitmap and leaves resizing to the caller. Returns null
     * when the stream cannot be opened, when the resolver gives no stream, or when the data is not
     * an image.
     */
    fun uriToBitmap(context: Context, uri: Uri?): Bitmap? {
        try {
            val contentResolver = context.contentResolver
            val inputStream = contentResolver.openInputStream(uri!!)
            if (inputStream != null) {
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
                return bitmap
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Opens a full-screen dialog listing strAlbumFiles in a two-column grid. A new adapter is
     * stored in adapterCategoryMainList each time, with this activity as its removal callback. The
     * counter label is refreshed too; for example three entries give 3 File Selected..
     */
    private fun imagePreviewDialog() {
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.cell_preview_dialog, null)

        val dialog1 = Dialog(this, android.R.style.Theme_Light)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog1.window != null) {
            dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog1.window!!.setGravity(Gravity.CENTER)
            dialog1.window!!.setWindowAnimations(R.style.CustomAnimCenterZoomInOut)
            dialog1.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            dialog1.setContentView(popupView)
            dialog1.setCancelable(true)
            dialog1.setCanceledOnTouchOutside(true)


            val txtPopupClose = popupView.findViewById(R.id.imgClosePopUp) as TextView

            val rvImgPreview: RecyclerView = popupView.findViewById(R.id.rvImgPreview)
            Log.e("ArrayList", strAlbumFiles.toString())
            rvImgPreview.setVisibility(View.VISIBLE)

            adapterCategoryMainList =
                AdapterPreviewImage(this, strAlbumFiles, this@CustomeJewellActivity)
            rvImgPreview.setLayoutManager(
                GridLayoutManager(
                    this,
                    2,
                    GridLayoutManager.VERTICAL,
                    false
                )
            )

            rvImgPreview.setAdapter(adapterCategoryMainList)
            if (strAlbumFiles.size > 0) {
                binding.imgPreview.visibility = View.VISIBLE
                binding.txtSelectedPath.text = strAlbumFiles.size.toString() + " File Selected.."
            } else {
                binding.imgPreview.visibility = View.GONE
                binding.txtSelectedPath.text = "You can upload Multiple images"
            }

            txtPopupClose.setOnClickListener { dialog1.dismiss() }

        }
        if (!dialog1.isShowing) {
            dialog1.show()
        }

    }

    /**
     * Updates the counter label and then opens the preview, which refreshes the same label again.
     */
    private fun handleSelectedImages(selectedImages: List<Uri>) {
        // Display the number of selected images
        if (strAlbumFiles.size > 0) {
            binding.imgPreview.visibility = View.VISIBLE
            binding.txtSelectedPath.text = strAlbumFiles.size.toString() + " File Selected.."
        } else {
            binding.imgPreview.visibility = View.GONE
            binding.txtSelectedPath.text = "You can upload Multiple images"
        }
        // Logs the whole list once per URI.
        for (imageUri in selectedImages) {
            Log.e("SelectedImage", selectedImages.toString())
        }
        imagePreviewDialog()
    }

    /**
     * ACTION_OPEN_DOCUMENT with EXTRA_ALLOW_MULTIPLE lets the user return one image in data or
     * several in clipData, both of which getSelectedImages handles.
     */
    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        startActivityForResult(intent, PICK_IMAGES_REQUEST_CODE)
    }

    /**
     * Action 1 removes the entry at position from both lists at once, so the bitmap sent for index
     * i still matches the preview. Other action values are ignored.
     */
    override fun onMethodItemTypeCallback(position: Int, action: Int) {
        if (action == 1) {
            strAlbumFiles.removeAt(position)
            bitmapArrayList.removeAt(position)
            adapterCategoryMainList.notifyItemRemoved(position)
            if (strAlbumFiles.size > 0) {
                binding.imgPreview.visibility = View.VISIBLE
                binding.txtSelectedPath.text = strAlbumFiles.size.toString() + " File Selected.."
            } else {
                binding.imgPreview.visibility = View.GONE
                binding.txtSelectedPath.text = "You can upload Multiple images"
            }
        }

    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or capture adds nothing. Picker results need
     * data; camera results are read from mCameraFilePath instead, because the photo was written to
     * that file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGES_REQUEST_CODE && data != null) {
                val selectedImages = getSelectedImages(data)
                handleSelectedImages(selectedImages)
            } else if (requestCode == REQUEST_CAMERA_CAPTURE) {
                // If the camera wrote nothing, decodeFile gives null and nothing is added, but the
                // preview still opens with the current list.
                val resizedBitmap =
                    BitmapFactory.decodeFile(mCameraFilePath)?.let { CommonMethodConstant.resize(it) }
                if (resizedBitmap != null) {
                    strAlbumFiles.add(mCameraFilePath)
                    bitmapArrayList.add(resizedBitmap)
                }
                imagePreviewDialog()
            }
        }
    }

    /**
     * Checks only the camera permission, which is all that openCamera is gated on.
     */
    private fun checkPermission(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Request code 101 must match the case handled in onRequestPermissionsResult.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            101
        )
    }

    /**
     * On a grant the camera opens right away. On a denial an explanation dialog appears whose OK
     * asks again, while Cancel only closes it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
        when (requestCode) {
            101 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            showMessageOKCancel(
                                "You need to allow access permissions"
                            ) { dialog, which ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermission()
                                }
                            }
                            return
                        }
                    }
                }
        }
    }

    /**
     * Cancel has no listener, so it only dismisses the dialog.
     */
    private fun showMessageOKCancel(
        message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * PNG is lossless and ignores the quality value, so each upload part is a lossless encoding of
     * the resized bitmap. The result is never null despite the nullable return type.
     */
    private fun getFileDataFromBitmap(bitmap: Bitmap): ByteArray? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)

        return byteArrayOutputStream.toByteArray()
    }

}
