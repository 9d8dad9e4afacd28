/*
 * Shows the signed-in user's cart and lets them edit or delete items, record a voice note, or, for
 * a salesman account, turn the cart into a named catalog. initView queues a cart-count request and
 * a cart request, and the cart response replaces listOfCartData and rebuilds AdapterCartListData.
 * The adapter calls back into onMethodItemTypeCallback: type 1 fetches the item's option lists
 * into updateCartListClass and then opens the edit dialog, whose update button posts the change
 * and reloads the cart. Type 2 asks for confirmation and then posts a delete. Every network call
 * posts a JSON body through GsonRequest on the shared VolleySingleton queue and branches on the
 * response code string.
 */
package com.talvazo.sheetal.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.VolleyError
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterCartListData
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.customeview.ElegantNumberButton
import com.talvazo.sheetal.databinding.ActivityCartListBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.cartdata.CartListDataResponse
import com.talvazo.sheetal.model.cartdata.EditCartDropDown
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Acts as its own listener for three roles: it receives cart and wishlist counts, receives edit
 * and delete taps from the adapter, and handles every click registered in clickMethod.
 */
class CartListActivity : BaseActivity(), CartWishListCountCallback, AdapterItemTypeCallBack,
    View.OnClickListener {
    /**
     * Each successful cart response replaces this list as a whole, and a new adapter is built over
     * it. Positions passed to onMethodItemTypeCallback and openEditCartDialog index into it, so
     * they are only valid for the list the current adapter holds.
     */
    lateinit var listOfCartData: MutableList<CartListDataResponse.Cart>
    /**
     * Only element 0 is read, for the three weight totals in the cart response handler.
     */
    lateinit var approveOrderData: List<CartListDataResponse.ApproveOrder>
    lateinit var summaryApprove: List<CartListDataResponse.SummaryApprove>
    /**
     * Assigned only in callingCartService's "000" and "111" branches. The delete and update
     * handlers call into it, so they depend on a cart response having arrived before them.
     */
    lateinit var adapterCartListData: AdapterCartListData
    /**
     * Filled from the "From" extra in onCreate. A non-empty value sets isdefult.
     */
    var comeFrom: String = ""

    var categoryName: String = ""
    /**
     * The identifiers below are read from intent extras in onCreate. Each keeps its current value
     * when the intent has no extras at all.
     */
    var orderItemUniqueId: String = ""
    var orderUniqueId: String = ""
    var productCategoryName: String = ""
    var productCollectionName: String = ""
    lateinit var binding: ActivityCartListBinding


    private var mRecordButton: Button? = null
    private var mPlayButton: Button? = null
    /**
     * Non-null only between a successful start and the next tap. Its nullness, together with
     * mFilePath, decides whether a voice-note tap records, stops or plays.
     */
    private var mMediaRecorder: MediaRecorder? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Rebuilt on every openEditCartDialog call and dismissed by that dialog's update button.
     */
    lateinit var fpDialog: Dialog
    val REQUEST_AUDIO_PERMISSION_CODE = 1
    /**
     * Empty means no recording exists yet. It is set to the cache-file path when recording begins
     * and cleared again only if prepare or start fails, so after one recording every later tap
     * plays that file.
     */
    private var mFileName: String? = null
    private var mFilePath: String? = null
    /**
     * Request code handed to requestPermissions when the microphone permission is asked for.
     */
    private var reqCodeAskPermission = 1
    /**
     * Starts as an empty EditCartDropDown and is replaced by each successful dropdown response.
     * The edit dialog, the bottom-sheet picker and the update request all read it, so they see the
     * option lists of the item most recently opened for editing.
     */
    var updateCartListClass: EditCartDropDown = EditCartDropDown()
    /**
     * Declared as var because onClick appends the notification permission to it on API 33 and
     * above.
     */
    private var REQUIRED_PERMISSIONS = arrayOf<String>(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    var isdefult: Boolean = false

    /**
     * The binding must be inflated and set before initView, because initView writes into binding
     * views. The network replies queued by initView arrive later through Volley callbacks, so the
     * extras read below are in place before any response handler runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setDefaultNightMode applies to every AppCompat activity in the process, not just this
        // one, so the whole app is held in light mode from here.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initView()
        try {
            // runBlocking returns only after the launched child finishes, so onCreate waits on
            // CartListSetup. Any exception it throws is printed and creation continues.
            runBlocking {
                launch {
                    CartListSetup(this@CartListActivity)(this)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        clickMethod()
        // getString with a default returns "" when extras exist but the key is absent. The elvis
        // operator only applies when there are no extras at all.
        orderItemUniqueId = intent.extras?.getString("OrderItemUniqueId", "") ?: orderItemUniqueId
        orderUniqueId = intent.extras?.getString("OrderUniqueId", "") ?: orderUniqueId
        // Several callers start the cart with no extras, so these fall back to "" as the reads below do.
        productCategoryName = intent.extras?.getString("CategoryName", "") ?: ""
        productCollectionName = intent.extras?.getString(CommonMethodConstant.keyCollectionName, "") ?: ""

        comeFrom = intent.extras?.getString("From", "") ?: comeFrom
        categoryName = intent.extras?.getString("CategoryName", "") ?: categoryName
        // The category is also copied into the shared CommonMethodConstant field, where code
        // outside this activity can read it.
        CommonMethodConstant.productCategoryName = categoryName

        CommonMethodConstant.showLog("e", "ComeFromValue", "" + comeFrom)
        CommonMethodConstant.showLog("e", "categoryName", "" + categoryName)
        CommonMethodConstant.showLog("e", "categoryNamNew", "" + productCategoryName)
        CommonMethodConstant.showLog("e", "categoryNamCollection", "" + productCollectionName)
        if (comeFrom.isNotEmpty()) {
            isdefult = true
        }
    }


    /**
     * Releasing the recorder and the player frees the microphone and the audio file when the
     * activity goes away. Setting both references to null keeps the null checks in onClick
     * consistent with that.
     */
    override fun onDestroy() {
        mMediaRecorder?.release()
        mMediaRecorder = null
        mMediaPlayer?.release()
        mMediaPlayer = null
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Passes this activity as the callback, so the reply lands in
        // onMethodCartWishCountCallback.
        CommonMethodConstant.callingCartCount(this@CartListActivity, CommonMethodConstant.userId, this)
        listOfCartData = ArrayList()
        approveOrderData = ArrayList()
        summaryApprove = ArrayList()

        mFilePath = ""

        callingCartService(CommonMethodConstant.userId)
        // This is an exact, case-sensitive comparison. A salesman sees only the catalog-generation
        // block, while any other user type sees place-order and voice note instead.
        if (CommonMethodConstant.userType.equals("SALESMAN")) {
            binding.containerPlaceOrder.visibility = View.GONE
            binding.containerVoiceNote.visibility = View.GONE
            binding.contianerGenCatalog.visibility = View.VISIBLE
        } else {
            binding.containerPlaceOrder.visibility = View.VISIBLE
            binding.containerVoiceNote.visibility = View.VISIBLE
            binding.contianerGenCatalog.visibility = View.GONE
        }
    }

    /**
     * Registers this activity as the listener for seven views. onClick tells them apart by
     * reference identity.
     */
    private fun clickMethod() {
        binding.btnProcessOrder.setOnClickListener(this)
        binding.toolbarCartList.imgWishList.setOnClickListener(this)
        binding.toolbarCartList.imgNotification.setOnClickListener(this)
        binding.toolbarCartList.imgMainHome.setOnClickListener(this)
        binding.containerAddVoiceNote.setOnClickListener(this)
        binding.btnGenrateCatalog.setOnClickListener(this)
        binding.toolbarCartList.btnBack.setOnClickListener(this)
    }

    /**
     * Receives the replies to the count requests from initView and from a successful delete, and
     * writes both counts into the toolbar badges.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarCartList.txtCartCount.text = jsonObject.cartCount
        binding.toolbarCartList.txtWishListCount.text = jsonObject.wishlistCount
    }

    /**
     * pos indexes listOfCartData. Type 1 starts an edit and type 2 starts a delete, and any other
     * type is ignored. For an edit, baseStoneId must be non-null, since it is unwrapped with !!.
     * The dialog opens only after the dropdown reply arrives.
     */
    override fun onMethodItemTypeCallback(pos: Int, type: Int) {
        when (type) {
            1 -> {
                val cartListData = listOfCartData[pos]
                Log.e("GRPNOValue", cartListData.grpno.toString())
                callingCartDropDownService(
                    cartListData,
                    CommonMethodConstant.userId,
                    cartListData.grpno.toString(),
                    cartListData.metalRawNo.toString(),
                    cartListData.baseMetalId.toString(),
                    cartListData.diamondShapeNo.toString(),
                    cartListData.diamondRawNo.toString(),
                    cartListData.baseStoneId!!,
                    pos
                )

            }
            2 -> {
                // The dialog cannot be cancelled by outside taps, so the user has to choose Yes or
                // No. The list entry is read only when Yes is pressed, so it uses the list as it
                // is at that moment.
                AlertDialog.Builder(this)
                    .setMessage("Are you sure want to delete it from cart?")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                        DialogInterface.OnClickListener { dialog, id ->
                            val cartListData = listOfCartData[pos]
                            CommonMethodConstant.showLog(
                                "e",
                                "",
                                cartListData.orderWishlistId.toString()
                            )
                            callingDeleteCartItem(
                                CommonMethodConstant.userId,
                                cartListData.orderWishlistId.toString(),
                                pos
                            )
                            dialog.cancel()
                        })
                    .setNegativeButton("No",
                        DialogInterface.OnClickListener { dialog, id ->
                            dialog.cancel()
                        })
                    .show()


            }
        }

    }

    /**
     * Shows a progress dialog, posts {"UserId": userId}, and branches on the response code. Code
     * "111" loads items and totals. Code "000" installs an adapter over the current list, shows
     * "-" totals and leaves the screen through onBackPressed. Code "222" shows a toast, and "333"
     * only hides the dialog. A Volley error is logged and the dialog hidden. This method also
     * serves as the reload after a delete or an update.
     */
    private fun callingCartService(userId: String) {
        val customProgressDialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val getSoftwareWiseUrlApi = "https://catalog-api.example/api/AppRestApi/App_GetCartData"
            // Header-style key/value pairs handed to GsonRequest together with the JSON body
            // string.
            val map: MutableMap<String, String> = HashMap()
            map["Content-Type"] = "application/json"
            map["Accept-Language"] = "EN"
            map["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            map["Accept"] = "application/json"

            val jsonBody = JSONObject()
            jsonBody.put("UserId", userId)

            val cartListData = jsonBody.toString()
            val jsonBodyObjectRequest = GsonRequest(
                getSoftwareWiseUrlApi,
                Request.Method.POST,
                CommonResponseData::class.java,
                map,
                null, cartListData, fun(data: CommonResponseData) {
                    try {
                        // responseCode is compared as a string, so the branches below match only
                        // these exact texts.
                        val responseStatus: String = data.responseCode.toString()
                        when (responseStatus) {
                            "000" -> {
                                if (customProgressDialog.isShowing) {
                                    customProgressDialog.dismiss()
                                }
                                adapterCartListData =
                                    AdapterCartListData(this, listOfCartData, this)
                                binding.rvCartListData.adapter = adapterCartListData
                                binding.txtTotalGoldWt.text =  "-"
                                binding.txtTotalDimWt.text =  "-"
                                binding.txtTotalStoneWt.text = "-"
                                adapterCartListData.notifyDataSetChanged()
                                onBackPressed()
                            }
                            "111" -> {

                                //Dialog Hide
                                if (customProgressDialog.isShowing) {
                                    customProgressDialog.dismiss()
                                }
                                // responseData arrives untyped inside CommonResponseData.
                                // Serializing it back to JSON and parsing it with a TypeToken
                                // turns it into a typed CartListDataResponse.
                                val type = object : TypeToken<CartListDataResponse?>() {}.type
                                val cartListDataResponse = Gson().fromJson<CartListDataResponse>(
                                    Gson().toJson(data.responseData),
                                    type
                                )

                                approveOrderData = cartListDataResponse.approveOrderData
                                summaryApprove = cartListDataResponse.summaryApproveDAta
                                listOfCartData = cartListDataResponse.cartListData

                                CommonMethodConstant.showLog(
                                    "e",
                                    "CartList",
                                    "" + listOfCartData.size
                                )
                                CommonMethodConstant.showLog(
                                    "e",
                                    "ApprovedOrder",
                                    "" + approveOrderData.toString()
                                )
                                CommonMethodConstant.showLog(
                                    "e",
                                    "SummeryData",
                                    "" + summaryApprove.toString()
                                )
                                // A fresh adapter is built over the newly parsed list, rather than
                                // the old one being updated in place. Nested scrolling is turned
                                // off, and a vertical LinearLayoutManager is set on every load.
                                adapterCartListData =
                                    AdapterCartListData(this, listOfCartData, this)
                                binding.rvCartListData.adapter = adapterCartListData
                                binding.rvCartListData.isNestedScrollingEnabled = false
                                val linearLayoutManager = LinearLayoutManager(this)
                                binding.rvCartListData.layoutManager = linearLayoutManager

                                // Each total reads element 0 only. A non-null value is formatted
                                // with the shared decimalPoint formatter and given a unit: "gms"
                                // for gross weight and "cts" for diamond and stone weight. For
                                // example, if the formatter renders a gross weight of 12.5 as
                                // "12.50", the text becomes "12.50 gms". A null value shows "-".
                                if(approveOrderData[0].totalGrossWt != null)
                                    binding.txtTotalGoldWt.text = "${CommonMethodConstant.decimalPoint(
                                        applicationContext).format(approveOrderData[0].totalGrossWt)} gms"
                                else
                                    binding.txtTotalGoldWt.text =  "-"


                                if(approveOrderData[0].totalDiaWt != null)
                                    binding.txtTotalDimWt.text = "${CommonMethodConstant.decimalPoint(
                                        applicationContext).format(approveOrderData[0].totalDiaWt)} cts"
                                else
                                    binding.txtTotalDimWt.text =  "-"


                                if(approveOrderData[0].csWt != null)
                                    binding.txtTotalStoneWt.text = "${CommonMethodConstant.decimalPoint(
                                        applicationContext).format(approveOrderData[0].csWt)} cts"
                                else
                                    binding.txtTotalStoneWt.text = "-"
                            }

                            "222" -> {
                                if (customProgressDialog.isShowing) {
                                    customProgressDialog.dismiss()
                                }
                                CommonMethodConstant.customToast(this, resources.getString(R.string.str_222))
                            }
                            "333" -> {
                                if (customProgressDialog.isShowing) {
                                    customProgressDialog.dismiss()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                fun(error: VolleyError) {
                    error.printStackTrace()
                    if (customProgressDialog.isShowing) {
                        customProgressDialog.dismiss()
                    }
                }
            )
            // The request runs asynchronously on the shared queue. Its callbacks run after this
            // method has returned.
            jsonBodyObjectRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(jsonBodyObjectRequest)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Posts OrderWishlistId and UserID. Code "111" shows the server's message, refreshes the
     * toolbar counts, removes the row locally and then reloads the whole cart. Code "000"
     * refreshes the adapter and leaves the screen. Codes "222" and "333" hide the dialog, and
     * "222" also shows a toast. A Volley error shows a toast. Exceptions thrown while the request
     * is built are discarded.
     */
    private fun callingDeleteCartItem(
        userId: String,
        orderWishlistItem: String, pos: Int
    ) {
        val customProgressDialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val getSoftwareWiseUrlApi = "https://catalog-api.example/api/AppRestApi/App_DeleteCart"
            val map: MutableMap<String, String> = HashMap()
            map["Content-Type"] = "application/json"
            map["Accept-Language"] = "EN"
            map["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            map["Accept"] = "application/json"

            val jsonBody = JSONObject()
            jsonBody.put("OrderWishlistId", orderWishlistItem)
            jsonBody.put("UserID", userId)
            val cartListData = jsonBody.toString()
            val jsonBodyObjectRequest = GsonRequest(
                getSoftwareWiseUrlApi,
                Request.Method.POST,
                CommonResponseData::class.java,
                map,
                null, cartListData, fun(data: CommonResponseData) {
                    when (data.responseCode.toString()) {
                        "111" -> {
                            //Dialog Hide
                            if (customProgressDialog.isShowing) {
                                customProgressDialog.dismiss()
                            }
                            // The toast text is whatever responseData holds, converted with
                            // toString.
                            CommonMethodConstant.customToast(this, data.responseData.toString())
                            CommonMethodConstant.callingCartCount(
                                this,
                                CommonMethodConstant.userId, this
                            )
                            // The item is removed from the adapter before notifyItemRemoved, so
                            // the animation matches the new item count.
                            adapterCartListData.removeItem(pos)
                            adapterCartListData.notifyItemRemoved(pos)
                            // The full reload then replaces the list and the adapter with the
                            // server's state, and it shows its own progress dialog.
                            callingCartService(CommonMethodConstant.userId)
                        }
                        "000" -> {
                            if (customProgressDialog.isShowing) {
                                customProgressDialog.dismiss()
                            }
                            adapterCartListData.notifyDataSetChanged()
                            onBackPressed()

                        }
                        "333" -> {
                            if (customProgressDialog.isShowing) {
                                customProgressDialog.dismiss()
                            }
                        }
                        "222" -> {
                            if (customProgressDialog.isShowing) {
                                customProgressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this, resources.getString(R.string.str_222))
                        }
                    }
                },
                fun(error: VolleyError) {
                    error.printStackTrace()
                    if (customProgressDialog.isShowing) {
                        customProgressDialog.dismiss()
                    }
                    CommonMethodConstant.customToast(this, resources.getString(R.string.str_volley_error))
                }
            )
            jsonBodyObjectRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(jsonBodyObjectRequest)
        } catch (exception: Exception) {
        }
    }

    /**
     * Each branch compares the clicked view by reference. Place order, wishlist and home start
     * their screen and finish this one. Notification does not finish it, so Back returns here. The
     * wishlist and notification screens receive different "From" values, "Cart" and "CartList".
     */
    override fun onClick(v: View) {

        if (v === binding.btnProcessOrder) {
            val i = Intent(this, NewBillingActivity::class.java)
            startActivity(i)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v === binding.btnGenrateCatalog) {
            // isEmpty lets a name made only of spaces through, so that name is still sent to the
            // server.
            if (binding.edtCatalogueName.text.isEmpty()) {
                Toast.makeText(this, "Please Enter CatalogueName", Toast.LENGTH_SHORT).show()
            } else {
                callAppGenerateCatalogService(binding.edtCatalogueName.text.toString())
            }
        } else if (v === binding.toolbarCartList.imgWishList) {
            val intent = Intent(this, GetWishListDataActivity::class.java)
            intent.putExtra("From", "Cart")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v === binding.toolbarCartList.imgNotification) {
            val intent = Intent(this, NotificationListActivity::class.java)
            intent.putExtra("From", "CartList")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (v === binding.toolbarCartList.imgMainHome) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (v === binding.txtAddNote) {

        } else if (v === binding.toolbarCartList.btnBack) {
            onBackPressed()
        } else if (v === binding.containerAddVoiceNote) {
            // When the microphone permission is missing, the tap only asks for it. The user has to
            // tap again after granting it to start recording.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.RECORD_AUDIO),
                    reqCodeAskPermission
                )
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    REQUIRED_PERMISSIONS += Manifest.permission.POST_NOTIFICATIONS
                }
                try {
                    // First tap starts recording; a later tap stops it and plays the recorded note back.
                    if (mMediaRecorder == null && mFilePath!!.isEmpty()) {
                        // MediaRecorder needs this order: audio source, then output format, then
                        // output file and encoder, then prepare, then start. Changing the order
                        // makes those calls throw IllegalStateException.
                        val recorder = MediaRecorder()
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        // The file is named from the current time in the pattern yyyyMMdd_HHmmss
                        // followed by "audio.3gp", inside the external cache directory. If
                        // externalCacheDir is null, the !! throws before mFilePath is assigned, so
                        // the path stays empty and the outer catch logs the error.
                        val timeStamp =
                            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                                Date()
                            )
                        Log.e("TimeValue", timeStamp)
                        mFilePath =
                            externalCacheDir!!.absolutePath + "/" + timeStamp + "audio.3gp"
                        recorder.setOutputFile(mFilePath)
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                        // If prepare or start fails, the recorder is released and the path
                        // cleared, so the next tap tries recording again. mMediaRecorder is
                        // assigned only after a successful start, so a failed attempt never looks
                        // like a recording in progress.
                        try {
                            recorder.prepare()
                            recorder.start()
                            binding.txtAddNote.text = "Stop Recording"

                        } catch (e: IOException) {
                            e.printStackTrace()
                            recorder.release()
                            mFilePath = ""
                            return
                        }
                        mMediaRecorder = recorder
                        return
                    }
                    // Stopping and releasing here means the stop tap falls straight through into
                    // playback of the file just written.
                    if (mMediaRecorder != null) {
                        mMediaRecorder!!.stop()
                        mMediaRecorder!!.release()
                        mMediaRecorder = null
                    }
                    // Any earlier player is released before a new one is made, so repeated Play
                    // taps do not pile up players. prepare is synchronous and reads the local
                    // file. If it throws, the unused player is still stored, and it is released on
                    // the next tap or in onDestroy.
                    if (mFilePath!!.length > 0) {
                        binding.txtAddNote.text = "Play"
                        mMediaPlayer?.release()
                        mMediaPlayer = null
                        val player = MediaPlayer()
                        try {
                            player.setDataSource(mFilePath)
                            player.prepare()
                            player.start()
                            Log.e("AudioFilePath", mFilePath!!)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mMediaPlayer = player
                    } else {
                        binding.txtAddNote.text = "Add To voice Note"
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds a fresh untitled dialog with a transparent background. It is filled from the cart
     * item and from the option lists already stored in updateCartListClass, so it must be called
     * only after the dropdown response has set that field.
     */
    private fun openEditCartDialog(cartData: CartListDataResponse.Cart, pos: Int) {
        try {
            fpDialog = Dialog(this)
            fpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            fpDialog.setContentView(R.layout.dialog_edit_cart)
            fpDialog.setCanceledOnTouchOutside(true)
            fpDialog.setCancelable(true)
            val wlp: WindowManager.LayoutParams = fpDialog.getWindow()!!.getAttributes()
            fpDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val widthDW = CommonMethodConstant.getScreenWidth(this)
            wlp.gravity = Gravity.CENTER
            // The width is 95 percent of the screen, using integer division. For example, a width
            // of 1080 gives 1080 / 100 = 10, times 5 = 50, so the dialog is 1030 wide.
            wlp.width = widthDW - widthDW / 100 * 5
            fpDialog.window!!.attributes = wlp

            val tvCode = fpDialog.findViewById<TextView>(R.id.tvProductCode)
            val spMetalQuality = fpDialog.findViewById<EditText>(R.id.etMetalQly)
            val spMetalTone = fpDialog.findViewById<EditText>(R.id.etMetalTone)
            val spDmndQuality = fpDialog.findViewById<EditText>(R.id.etDiamondQly)
            val editRemarks = fpDialog.findViewById<EditText>(R.id.edtRemarks)
            val spSizes = fpDialog.findViewById<EditText>(R.id.etSizes)
            val elegantQty = fpDialog.findViewById<ElegantNumberButton>(R.id.elegantQty)
            val btnUpdate = fpDialog.findViewById<Button>(R.id.btnUpdate)
            // The item is labelled with its jewel code, or with its style code when the jewel code
            // is null or empty.
            tvCode.text =
                if (cartData.jewelCode == null || cartData.jewelCode!!.isEmpty()) cartData.styleCode else cartData.jewelCode
            elegantQty.setNumber(cartData.cartItemQty.toString())
            if (cartData.specialRemarks == null || cartData.specialRemarks!!.isEmpty()) {
                editRemarks.setText("")
            } else {
                editRemarks.setText(cartData.specialRemarks)
            }
            fpDialog.show()

            // Each option field shows the name whose id matches the item's current id. An empty
            // list shows "N/A". A list with no matching id leaves the field as the layout defines
            // it.
            if (updateCartListClass!!.dtMetalQualityArrayList.size > 0) {
                val foundqly = updateCartListClass!!.dtMetalQualityArrayList.indexOfFirst { p -> p.qlyNo == cartData.metalQlyNo }
                if (foundqly != -1) {
                    spMetalQuality.setText(updateCartListClass!!.dtMetalQualityArrayList[foundqly].qlyName)
                }
            } else {
                spMetalQuality.setText("N/A")
            }

            if (updateCartListClass!!.metalToneTableArrayList.size > 0) {
                val foundMetal = updateCartListClass!!.metalToneTableArrayList.indexOfFirst { p -> p.toneNo == cartData.metalToneNo }
                if (foundMetal != -1) {
                    spMetalTone.setText(updateCartListClass!!.metalToneTableArrayList[foundMetal].toneName)
                }
            } else
                spMetalTone.setText("N/A")

            if (updateCartListClass!!.diamondQualityTableArrayList.size > 0) {
                val foundqly = updateCartListClass!!.diamondQualityTableArrayList.indexOfFirst { p -> p.qlyNo == cartData.diamondQlyNo }
                if (foundqly != -1) {
                    spDmndQuality.setText(updateCartListClass!!.diamondQualityTableArrayList[foundqly].qlyName)
                }
            } else
                spDmndQuality.setText("N/A")

            if (updateCartListClass!!.itemSizeArrayList.size > 0) {
                val foundSize = updateCartListClass!!.itemSizeArrayList.indexOfFirst { p -> p.commonMasterId == cartData.itemSizeId }
                if (foundSize != -1) {
                    spSizes.setText(updateCartListClass!!.itemSizeArrayList[foundSize].commonMasterName)
                }
            } else
                spSizes.setText("N/A")

            // The numbers 1 to 4 tell the picker which list to use: metal quality, metal tone,
            // diamond quality or size. A field with an empty list ignores taps.
            spMetalQuality.setOnClickListener {
                if (updateCartListClass!!.dtMetalQualityArrayList.size > 0)
                    openCommonUpdateSelectionDialog(
                        1, updateCartListClass,
                        "Metal Qly", spMetalQuality
                    )
            }
            spMetalTone.setOnClickListener {
                if (updateCartListClass!!.metalToneTableArrayList.size > 0)
                    openCommonUpdateSelectionDialog(
                        2, updateCartListClass,
                        "Metal Tone", spMetalTone
                    )

            }
            spDmndQuality.setOnClickListener {
                if (updateCartListClass!!.diamondQualityTableArrayList.size > 0)
                    openCommonUpdateSelectionDialog(
                        3, updateCartListClass,
                        "Diamond Qly", spDmndQuality
                    )
            }

            spSizes.setOnClickListener {
                if (updateCartListClass!!.itemSizeArrayList.size > 0)
                    openCommonUpdateSelectionDialog(4, updateCartListClass, "Size", spSizes)
            }

            // The keyboard is hidden and the dialog dismissed before the request is sent. The
            // item's existing ids come from listOfCartData[pos], while the user's choices travel
            // as the visible names and are turned back into ids in callingUpdateCartService.
            btnUpdate.setOnClickListener { v ->

                val inputMethodManager = getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)

                fpDialog.dismiss()
                Log.e(
                    "SelectionData",
                    (CommonMethodConstant.userId + "\n"
                            + listOfCartData[pos].metalQlyNo + "\n"
                            + listOfCartData[pos].metalRawNo + "\n"
                            + listOfCartData[pos].diamondQlyNo + "\n"
                            + listOfCartData[pos].rateChartId + "\n"
                            + listOfCartData[pos].labourChartId + "\n"
                            + listOfCartData[pos].orderWishlistId + "\n"
                            + listOfCartData[pos].baseMetalId + "\n"
                            + spMetalQuality.text + "\n"
                            + spMetalTone.text + "\n"
                            + spDmndQuality.text + "\n"
                            + spSizes.text + "\n"
                            + elegantQty.getNumber() + "\n"
                            + editRemarks.text)
                )

                callingUpdateCartService(
                    CommonMethodConstant.userId,
                    listOfCartData[pos].metalQlyNo.toString(),
                    listOfCartData[pos].metalRawNo.toString(),
                    listOfCartData[pos].diamondQlyNo.toString(),
                    listOfCartData[pos].rateChartId.toString(),
                    listOfCartData[pos].labourChartId.toString(),
                    listOfCartData[pos].orderWishlistId.toString(),
                    listOfCartData[pos].baseMetalId.toString(),
                    spMetalQuality.text.toString(),
                    spMetalTone,
                    spDmndQuality,
                    spSizes,
                    elegantQty.getNumber(),
                    editRemarks.text.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the item's group, metal and diamond identifiers without showing a progress dialog. On
     * code "111", the reply is parsed into EditCartDropDown and stored in updateCartListClass
     * before openEditCartDialog runs, because the dialog reads that field. Each other code,
     * including unknown ones, shows a toast.
     */
    private fun callingCartDropDownService(
        cartData: CartListDataResponse.Cart,
        UserId: String,
        GrpNo: String,
        MetalRawNo: String,
        BaseMetalId: String,
        DiamondShapeNo: String,
        DiamondRawNo: String,
        BaseStoneId: Int,
        posSelected: Int
    ) {
        try {
            val getUrlApi = "https://catalog-api.example/api/AppRestApi/App_CartDropDowns"
            val map: MutableMap<String, String> = HashMap()
            map["Content-type"] = "application/json"
            map["accept-language"] = "EN"
            map["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            map.put("Accept", "application/json")
            val jsonBody = JSONObject()

            jsonBody.put("UserId", UserId)
            jsonBody.put("GrpNo", GrpNo)
            jsonBody.put("MetalRawNo", MetalRawNo)
            jsonBody.put("BaseMetalId", BaseMetalId)
            jsonBody.put("DiamondShapeNo", DiamondShapeNo)
            jsonBody.put("DiamondRawNo", DiamondRawNo)
            // BaseStoneId goes into the JSON as a number, while the other identifiers go in as
            // strings.
            jsonBody.put("BaseStoneId", BaseStoneId)

            val strJsonObInput = jsonBody.toString()
            val jsonBodyObjectRequest = GsonRequest(
                getUrlApi,
                Request.Method.POST,
                CommonResponseData::class.java,
                map,
                null, strJsonObInput, fun(data: CommonResponseData) {
                    Log.e("", "jsonObjectAsJson: " + Gson().toJson(data))
                    // The code comparison ignores case, unlike the exact matching in
                    // callingCartService and callingDeleteCartItem.
                    if ((data.responseCode).equals("111", ignoreCase = true)) {
                        val type = object : TypeToken<EditCartDropDown?>() {}.type
                        val rateDetailResponse = Gson()
                            .fromJson<EditCartDropDown>(
                                Gson().toJson(
                                    data.responseData
                                ), type
                            )
                        CommonMethodConstant.showLog(
                            "e",
                            "dropDwon",
                            "" + rateDetailResponse.toString()
                        )
                        updateCartListClass = rateDetailResponse
                        openEditCartDialog(cartData, posSelected)
                    } else if ((data.responseCode).equals("222", ignoreCase = true)) {
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_222)
                        )
                    } else if ((data.responseCode).equals("333", ignoreCase = true)) {
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_333)
                        )
                    }
                    else if ((data.responseCode).equals("000", ignoreCase = true)) {
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_000)
                        )
                    }else {
                        CommonMethodConstant.customToast(
                            applicationContext, "Something went wrong"
                        )
                    }
                },
                fun(error: VolleyError) {
                    error.printStackTrace()
                    CommonMethodConstant.customToast(
                        applicationContext,
                        resources.getString(R.string.str_volley_error)
                    )

                }
            )
            jsonBodyObjectRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(jsonBodyObjectRequest)

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The pos parameter chooses a list (1 to 4), not a row. The updateCartListClass parameter
     * shadows the field of the same name. One radio button is built per option name. The button
     * whose name equals preSelValue's current text starts checked, and choosing a button writes
     * its name back into preSelValue. Only that text changes here, and ids are resolved later by
     * name in callingUpdateCartService.
     */
    private fun openCommonUpdateSelectionDialog(
        pos: Int,
        updateCartListClass: EditCartDropDown?,
        title: String,
        preSelValue: EditText
    ) {
        val dialog = BottomSheetDialog(this)
        val view: View =
            layoutInflater.inflate(R.layout.dialog_update_cart_common, null)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val tvUpdateTitle = view.findViewById<View>(R.id.tvUpdateTitle) as TextView?
        val rgUpdateCommon = view.findViewById<View>(R.id.rgUpdateCommon) as RadioGroup?
        tvUpdateTitle!!.text = title
        var commonArray: List<String?> = emptyList()
        var preSelPos: Int? = null
        rgUpdateCommon!!.tag = pos
        when (pos) {
            1 -> {
                commonArray = updateCartListClass!!.dtMetalQualityArrayList.map { i -> i.qlyName.toString() }
                // indexOf returns -1 when the current text, such as "N/A", is not in the list. No
                // index in the loop below equals -1, so nothing starts checked. When names repeat,
                // the first one wins.
                preSelPos = commonArray.indexOf(preSelValue.text.toString())
                // This loop only logs the matching quality id. It does not change the selection.
                for (result in updateCartListClass.dtMetalQualityArrayList) {
                    if (preSelValue.text
                            .toString() == result.qlyName
                    ) {
                        val qlyno = CommonMethodConstant.baseDataUId
                        CommonMethodConstant.showLog(
                            "e",
                            "SelctedQlyNoCommon",
                            "" + result.qlyNo
                        )
                    }
                }
            }
            2 -> {

                commonArray = updateCartListClass!!.metalToneTableArrayList.map { i -> i.toneName.toString() }
                preSelPos = commonArray.indexOf(preSelValue.text.toString())
            }
            3 -> {
                commonArray = updateCartListClass!!.diamondQualityTableArrayList.map { i -> i.qlyName.toString() }
                preSelPos = commonArray.indexOf(preSelValue.text.toString())
            }
            4 -> {

                commonArray = updateCartListClass!!.itemSizeArrayList.map { i -> i.commonMasterName.toString() }
                preSelPos = commonArray.indexOf(preSelValue.text.toString())
            }
        }

        for (i in commonArray.indices) {
            val rbInstruction = RadioButton(this)
            val rbLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            rbInstruction.layoutParams = rbLayoutParams
            rbInstruction.textSize = 16f
            rbInstruction.typeface = Typeface.createFromAsset(
                assets
                , "font/calibri_regular.ttf"
            )
            rbInstruction.setTextColor(
                ContextCompat.getColor(this, R.color.black)
            )
            rbInstruction.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            rbInstruction.gravity = Gravity.CENTER_VERTICAL
            // An empty StateListDrawable removes the default radio circle on the left. The theme's
            // single-choice indicator is then placed at the end of the text instead, when the
            // theme resolves it to a resource, which a resourceId of 0 rules out.
            rbInstruction.buttonDrawable = StateListDrawable()
            val outValue = TypedValue()
            theme.resolveAttribute(
                android.R.attr.listChoiceIndicatorSingle,
                outValue,
                true
            )
            if (outValue.resourceId != 0) {
                rbInstruction.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, outValue.resourceId, 0)
            }
            // The list index stored in the tag lets the listener map the checked button back to
            // commonArray without relying on view ids.
            rbInstruction.tag = i
            rbInstruction.text = commonArray[i]
            // The preselected button is checked before the listener is attached below, so setting
            // the starting state does not close the sheet or rewrite the field.
            if (preSelPos != null && preSelPos == i) {
                rbInstruction.isChecked = true
            }
            rgUpdateCommon.addView(rbInstruction)
        }

        // Any new check closes the sheet at once. The chosen name is then looked up by the tag of
        // the button the group now reports as checked.
        rgUpdateCommon.setOnCheckedChangeListener { group, checkedId ->
            dialog.dismiss()
            val selectedRadioButton =
                group.findViewById<View>(group.checkedRadioButtonId) as RadioButton
            preSelValue.setText(
                commonArray[selectedRadioButton.tag as Int]
            )
            Log.e(
                "SelectdValue",
                commonArray[selectedRadioButton.tag as Int]
            )
        }
    }

    /**
     * Sends the item's original ids together with the user's choices. Each chosen name is turned
     * into an id by taking the first entry in updateCartListClass with that exact name, and 0 is
     * sent when there is none. For example, a diamond field showing "N/A" sends DiamondQlyNo 0.
     * Code "111" refreshes the adapter and reloads the cart, and every other code or a Volley
     * error shows a toast.
     */
    private fun callingUpdateCartService(
        UserId: String, ddlMetalQlyNo: String, ddlMetalToneNo: String,
        ddlDiamondQlyNo: String, RateChartId: String, LabourChartId: String, Order_WishlistId: String,
        BaseMetalId: String, etMetal: String, etMetalTone: EditText, etDmnd: EditText, etSize: EditText,
        etQty: String, etRemarks: String
    ) {
        val customProgressDialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val getSoftwareWiseUrlApi = "https://catalog-api.example/api/AppRestApi/App_UpdateCart"
            val map: MutableMap<String, String> = HashMap()
            map["Content-type"] = "application/json"
            map["accept-language"] = "EN"
            map["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            map.put("Accept", "application/json")
            val jsonBody = JSONObject()
            jsonBody.put("BaseMetalId", BaseMetalId)
            jsonBody.put("Order_WishlistId", Order_WishlistId)
            jsonBody.put("UserId", UserId)
            jsonBody.put("MetalQlyNo", ddlMetalQlyNo)
            // The MetalRawNo key carries the value the dialog passed as the item's metalRawNo.
            jsonBody.put("MetalRawNo", ddlMetalToneNo)
            jsonBody.put("ddlDiamondQlyNo", ddlDiamondQlyNo)
            jsonBody.put("RateChartId", RateChartId)
            jsonBody.put("LabourChartId", LabourChartId)
            jsonBody.put("Quantity", etQty)
            jsonBody.put("Remarks", etRemarks)

            // etMetal is already a String, so its toString returns the same text.
            val qlyIdMetalQly = updateCartListClass.dtMetalQualityArrayList.indexOfFirst { p -> p.qlyName == etMetal.toString() }
            val qlyIdMetalTone = updateCartListClass.metalToneTableArrayList.indexOfFirst { p -> p.toneName == etMetalTone.text.toString() }
            val qlyIdDiamondQly = updateCartListClass.diamondQualityTableArrayList.indexOfFirst { p -> p.qlyName.equals(etDmnd.text.toString()) }
            val qlyIdSize = updateCartListClass.itemSizeArrayList.indexOfFirst { p -> p.commonMasterName.equals(etSize.text.toString()) }

            // The ddl-prefixed metal keys and the unprefixed DiamondQlyNo and SizeNo keys hold the
            // chosen options. MetalQlyNo and ddlDiamondQlyNo, set above, hold the item's original
            // values.
            if (qlyIdMetalQly != -1)
                jsonBody.put("ddlMetalQlyNo", updateCartListClass.dtMetalQualityArrayList[qlyIdMetalQly].qlyNo)
            else
                jsonBody.put("ddlMetalQlyNo", 0)

            if (qlyIdMetalTone != -1)
                jsonBody.put("ddlMetalToneNo", updateCartListClass.metalToneTableArrayList[qlyIdMetalTone].toneNo)
            else
                jsonBody.put("ddlMetalToneNo", 0)

            if (qlyIdDiamondQly != -1)
                jsonBody.put("DiamondQlyNo", updateCartListClass.diamondQualityTableArrayList[qlyIdDiamondQly].qlyNo)
            else
                jsonBody.put("DiamondQlyNo", 0)

            if (qlyIdSize != -1)
                jsonBody.put("SizeNo", updateCartListClass.itemSizeArrayList[qlyIdSize].commonMasterId)
            else
                jsonBody.put("SizeNo", 0)


            val cartListData = jsonBody.toString()
            val jsonBodyObjectRequest = GsonRequest(
                getSoftwareWiseUrlApi,
                Request.Method.POST,
                CommonResponseData::class.java,
                map,
                null, cartListData, fun(data: CommonResponseData) {
                    Log.e("", "jsonObjectAsJson: " + Gson().toJson(data))
                    if ((data.responseCode).equals("111", ignoreCase = true)) {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }

                        CommonMethodConstant.customToast(
                            applicationContext,
                            "Cart Updated Successfully!!!"
                        )
                        // The adapter is notified before the reload, and the reload then replaces
                        // both the list and the adapter.
                        adapterCartListData.notifyDataSetChanged()
                        callingCartService(CommonMethodConstant.userId)
                    } else if ((data.responseCode).equals("222", ignoreCase = true)) {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext, "Something went wrong"
                        )
                    } else if ((data.responseCode).equals("333", ignoreCase = true)) {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_333)
                        )
                    }
                    else if ((data.responseCode).equals("000", ignoreCase = true)) {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_000)
                        )
                    }
                    else {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext, "Something went wrong"
                        )
                    }
                },
                fun(error: VolleyError) {
                    error.printStackTrace()
                    if (customProgressDialog.isShowing) {
                        customProgressDialog.dismiss()
                    }
                    CommonMethodConstant.customToast(
                        applicationContext,
                        resources.getString(R.string.str_volley_error)
                    )
                }
            )
            jsonBodyObjectRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(jsonBodyObjectRequest)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * The progress dialog is created inside the try, so a failure there means no dialog is shown.
     * The request posts CatalogName and UserId. On code "111" with responseStatus "Success",
     * ignoring case, it shows a toast, opens CatalogListActivity and finishes this screen. Code
     * "111" with any other status only hides the dialog, and all other codes show a toast.
     */
    private fun callAppGenerateCatalogService(etCatalogueName: String) {
        try {
            val customProgressDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this)
            val getUrlApi = "https://catalog-api.example/api/AppRestApi/App_GenerateCatalog"
            val map: MutableMap<String, String> = HashMap()
            map["Content-type"] = "application/json"
            map["accept-language"] = "EN"
            map["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            map.put("Accept", "application/json")
            val jsonBody = JSONObject()

            jsonBody.put("CatalogName", etCatalogueName)
            jsonBody.put("UserId", CommonMethodConstant.userId)

            val strJsonObInput = jsonBody.toString()
            val jsonBodyObjectRequest = GsonRequest(
                getUrlApi,
                Request.Method.POST,
                CommonResponseData::class.java,
                map,
                null, strJsonObInput, fun(data: CommonResponseData) {
                    if ((data.responseCode).equals("111", ignoreCase = true)) {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        // Only responseStatus decides success. responseData is read into a local
                        // here but is not used afterwards.
                        val responseStatus: String = data.responseStatus.toString()
                        val responseData: String = data.responseData.toString()

                        if (responseStatus.equals("Success", ignoreCase = true)) {
                            Toast.makeText(
                                applicationContext,
                                "Catalog generate Successfully",
                                Toast.LENGTH_SHORT
                            ).show()

                            val i = Intent(
                                this,
                                CatalogListActivity::class.java
                            )
                            startActivity(i)
                            overridePendingTransition(
                                R.anim.fade_in,
                                R.anim.fade_out
                            )
                            finish()

                        }
                    } else if ((data.responseCode).equals(
                            "222",
                            ignoreCase = true
                        )
                    ) {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_222)
                        )
                    } else if ((data.responseCode).equals(
                            "333",
                            ignoreCase = true
                        )
                    ) {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_333)
                        )
                    }
                    else if ((data.responseCode).equals(
                            "000",
                            ignoreCase = true
                        )
                    ) {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext,
                            resources.getString(R.string.str_000)
                        )
                    }
                    else {
                        if (customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        CommonMethodConstant.customToast(
                            applicationContext, "Something went wrong"
                        )
                    }
                },
                fun(error: VolleyError) {
                    error.printStackTrace()
                    if (customProgressDialog.isShowing) {
                        customProgressDialog.dismiss()
                    }
                    CommonMethodConstant.customToast(
                        applicationContext,
                        resources.getString(R.string.str_volley_error)
                    )
                }
            )
            jsonBodyObjectRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(jsonBodyObjectRequest)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
