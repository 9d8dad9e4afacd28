/*
 * Shows the splash screen, then decides whether and where the user goes next, based on runtime
 * permissions, a server version check, network availability and a stored login flag. onCreate sets
 * up the layout, day theme and album loader, then initViews stores a first-run flag, calls the
 * configuration service and starts checkPermissions. On API 32 and below, any missing permission
 * is requested and onRequestPermissionsResult continues the flow. Otherwise checkForNewVersion
 * runs at once. The version response opens the update dialog or calls startNextActivity, which
 * routes to MainActivity or LoginActivity after a one-second delay.
 */
package com.talvazo.sheetal.activity

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.android.volley.Request
import com.android.volley.Response
import com.talvazo.sheetal.R
import com.talvazo.sheetal.SheetalApp
import com.talvazo.sheetal.common.CommonMethodConstant

import com.talvazo.sheetal.common.MediaLoader
import com.talvazo.sheetal.common.NetworkUtil
import com.talvazo.sheetal.common.UnsafeGlideModule
import com.talvazo.sheetal.volley.JsonObjectUTF8
import com.talvazo.sheetal.volley.VolleySingleton
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SplashActivity : BaseActivity() {

    /**
     * Request code for the permission request, compared again in onRequestPermissionsResult so
     * only this request continues the flow.
     */
    private var reqCodeAskPermission = 1
    /**
     * Assigned in initViews before anything else reads it.
     */
    private lateinit var pref: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Forces day mode for the whole app, not only this screen, because AppCompatDelegate's
        // default mode applies to every later activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Album is set up here, before any later screen uses it, so that MediaLoader is its image
        // loader.
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(MediaLoader()).build())
        UnsafeGlideModule()
        initViews()
    }

    private fun initViews(){
        UnsafeGlideModule()

        pref = PreferenceManager.getDefaultSharedPreferences(this)
        // Written as true on every launch, not only the first one.
        pref.edit().putBoolean("CapIsFirstRun", true).apply()
        CommonMethodConstant.callingSetSoftwareConfigurationService(this)

        // Runs last, so the preference and configuration call above always happen even if
        // permissions are later denied.
        checkPermissions()
    }

    /**
     * Requests permissions or goes straight to the version check. Any exception is printed and the
     * flow stops here, so the splash stays open.
     */
    private fun checkPermissions() {
        try {
            // The four-permission check only runs up to API level 32. Newer devices go straight to
            // checkForNewVersion.
            if (Build.VERSION.SDK_INT <= 32) {

                val permissionStorage = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val permissionCamera = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                )
                val permissionStorageRead = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                val permissionAudiao = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.RECORD_AUDIO
                )

                // If even one of the four permissions is missing, a request is made. Only when all
                // four are granted does the version check run directly.
                if (permissionStorage != PackageManager.PERMISSION_GRANTED || permissionStorageRead != PackageManager.PERMISSION_GRANTED ||
                    permissionCamera != PackageManager.PERMISSION_GRANTED || permissionAudiao != PackageManager.PERMISSION_GRANTED
                ) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) ||
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        ) ||
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) ||
                        !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        val permissions = arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        )
                        // Whichever rationale branch is taken, the same four permissions are
                        // requested with the same code. The array order here sets the order of
                        // grantResults.
                        ActivityCompat.requestPermissions(this, permissions, reqCodeAskPermission)
                        return
                    }
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        ),
                        reqCodeAskPermission
                    )

                } else {
                    checkForNewVersion()
                }
            }else{
                checkForNewVersion()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server for the published version of this package and compares it with the installed
     * versionName. Every outcome except a version mismatch ends in startNextActivity.
     */
    private fun checkForNewVersion() {
        try {
            val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)

            val requestNotification = object : JsonObjectUTF8(
                Request.Method.GET, CommonMethodConstant.urlCheckAppVersion + CommonMethodConstant.appPackageName, "",
                Response.Listener { response ->
                    try {
                        val responseCode = response.getString("ResponseCode")
                        // With code "111", only the first element of ResponseData is read. Any
                        // other code except "333" does nothing, so the splash stays open.
                        if (responseCode == "111") {
                            val responseArray = response.getJSONArray("ResponseData")
                            val obj = responseArray.getJSONObject(0)
                            val newVersion = obj.getString("PackageVersion")
                            // This is an exact string comparison, so any difference at all, even
                            // an older server version, shows the update dialog.
                            if ((pInfo.versionName == newVersion)) {
                                startNextActivity()
                            } else {
                                showAppUpdateDialog()
                            }
                        } else if (responseCode == "333") {
                            startNextActivity()

                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // A malformed body, such as a missing key or an empty array, still lets
                        // the user in.
                        startNextActivity()

                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    // Network and server errors, after the retry policy below runs out, also let
                    // the user continue.
                    startNextActivity()

                }) {
                // The request body is an empty string, which is why Content-Length is set to "0".
                override fun getHeaders(): Map<String, String> {
                    val headers: MutableMap<String, String> =
                        HashMap()
                    headers["Content-Type"] = "application/json; charset=utf-8"
                    headers["Content-Length"] = "0"
                    return headers
                }
            }
            requestNotification.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(requestNotification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Continues the flow only when every requested permission was granted. Otherwise the activity
     * closes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (requestCode == reqCodeAskPermission) {
                // Indexes 0 to 3 match WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE and
                // RECORD_AUDIO, in the order they were requested in checkPermissions.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED && grantResults[3] == PackageManager.PERMISSION_GRANTED
                ) {
                    checkForNewVersion()

                } else {

                    // Denying even one permission closes the splash without showing a message.
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog can't be cancelled by back press or by touching outside it, so the user must pick
     * one of its two buttons, and both close this activity.
     */
    private fun showAppUpdateDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("sheetal")
        builder.setMessage("Please update to latest version to continue")
        builder.setCancelable(false)
        // Finishes the splash first, then opens the store listing through a VIEW intent.
        builder.setPositiveButton("Update") { _, _ ->
            finish()
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.talvazo.sheetal")
                )
            )
        }
        builder.setNegativeButton("Cancel") { _, _ ->
            finish()
        }
        val AlertDialog = builder.create()
        AlertDialog.show()
    }

    /**
     * Waits one second, then routes the user only if the network is available. Offline, a snackbar
     * is shown and no activity is started.
     */
    private fun startNextActivity() {

        // Handler() binds to the calling thread's looper. Here that is the main thread, because
        // both callers run on Volley listeners or permission callbacks.
        Handler().postDelayed({

            if (NetworkUtil.isInternetAvailable(this)) {
                // runBlocking waits on the main thread until the launched child finishes. The
                // child only reads the stored flows and registers observers, so navigation happens
                // later through the observers.
                runBlocking {
                    launch {
                        val isLogin = getFromDataStore(this@SplashActivity, IS_LOGIN)
                        val userID = getFromDataStore(this@SplashActivity, BaseActivity.userId)
                        val isSkip = getFromDataStore(this@SplashActivity, IS_SKIP)

                        // The observer is tied to this activity's lifecycle. It fires when the
                        // stored value is emitted and may fire again on later emissions until the
                        // activity is destroyed.
                        isLogin.asLiveData().observe(this@SplashActivity, Observer {

                            // "1" means a logged-in user and "2" means a guest entry to
                            // MainActivity with the shared userId cleared. Any other value,
                            // including an unset flag, goes to LoginActivity.
                            when (it) {
                                "1" -> {
                                    CommonMethodConstant.isLogin = true
                                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                                    this@SplashActivity.overridePendingTransition(
                                        R.anim.fade_in, R.anim.fade_out
                                    )
                                    this@SplashActivity.finish()
                                }
                                "2" -> {
                                    CommonMethodConstant.userId = ""
                                    CommonMethodConstant.isLogin = false
                                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                                    this@SplashActivity.overridePendingTransition(
                                        R.anim.fade_in, R.anim.fade_out
                                    )
                                    this@SplashActivity.finish()
                                }
                                else -> {
                                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                                    this@SplashActivity.overridePendingTransition(
                                        R.anim.fade_in, R.anim.fade_out
                                    )
                                    this@SplashActivity.finish()
                                }
                            }
                        })

                        // Copies the stored user ID into the shared CommonMethodConstant.userId
                        // whenever it is emitted, separately from the routing observer above.
                        userID.asLiveData().observe(this@SplashActivity, Observer {
                            CommonMethodConstant.userId = it
                            CommonMethodConstant.showLog("e", SheetalApp.TAG, CommonMethodConstant.userId)
                        })
                    }
                }
            } else {

                // The snackbar's action is empty, so nothing retries the routing from here.
                CommonMethodConstant.snackBarNetwork(this) {}
            }

        }, 1000)
    }

}
