package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.asLiveData
import com.talvazo.sheetal.R
import com.talvazo.sheetal.SheetalApp
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.common.NetworkUtil
import com.talvazo.sheetal.databinding.ActivityAfterSplashBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Shows two text views with a delayed animation, then, when the explore view is tapped, waits,
 * checks the network and opens MainActivity or LoginActivity depending on the stored login flag.
 */
class AfterSplashActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAfterSplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAfterSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode for the app, whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initView()
        clickMethod()
    }

    private fun clickMethod() {
        binding.linerExplore.setOnClickListener(this)
    }

    fun initView() {
        // After 1000 ms on the main looper, both text views are made visible and animated in.
        Handler(Looper.getMainLooper()).postDelayed({
            val slideOutBottom = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom)
            binding.txtDimJewell.startAnimation(slideOutBottom)
            binding.txtDimJewell.visibility = View.VISIBLE
            binding.txtManufacture.visibility = View.VISIBLE
            // Start the fade in animation
            val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)
            binding.txtDimJewell.startAnimation(fadeIn)
            binding.txtManufacture.startAnimation(fadeIn)
        }, 1000)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.linerExplore -> {
                // Disabled at once so repeated taps cannot queue several navigations; only the
                // no-network branch enables it again.
                binding.linerExplore.isEnabled = false
                startNextActivity()
            }
        }
    }

    private fun startNextActivity() {
        // Waits 1000 ms before checking connectivity, so each retry from the snackbar also waits
        // this long.
        Handler().postDelayed({
            if (NetworkUtil.isInternetAvailable(this)) {
                // The block only reads the stored values and registers LiveData observers;
                // navigation happens later, when those observers receive values.
                runBlocking {
                    launch {
                        val isLogged = getFromDataStore(this@AfterSplashActivity, IS_LOGIN)
                        val userId = getFromDataStore(this@AfterSplashActivity, BaseActivity.userId)
                        val isSkip = getFromDataStore(this@AfterSplashActivity, IS_SKIP)
                        // Shared between the two observers below, it stays null until the
                        // login-status observer first receives a value.
                        var loginStatus: String? = null

                        //check is logged in or not
                        isLogged.asLiveData().observe(this@AfterSplashActivity) { b ->
                            loginStatus = b
                            // Value "1" opens the main screen as logged in, "2" opens it as a
                            // guest with the user id cleared, and any other value opens the login
                            // screen.
                            if (b.equals("1")) {
                                CommonMethodConstant.isLogin = true
                                // Each branch calls finish() after starting the next screen, so
                                // going back does not return here.
                                startActivity(Intent(this@AfterSplashActivity, MainActivity::class.java))
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                finish()
                            } else if (b.equals("2")) {
                                CommonMethodConstant.userId = ""
                                CommonMethodConstant.isLogin = false
                                startActivity(Intent(this@AfterSplashActivity, MainActivity::class.java))
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                finish()
                            } else {
                                startActivity(Intent(this@AfterSplashActivity, LoginActivity::class.java))
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                finish()
                            }
                        }

                        // Each emission overwrites the shared user id unless the stored login
                        // status "2" has already cleared it.
                        userId.asLiveData().observe(this@AfterSplashActivity) { b ->
                            if (loginStatus != "2") CommonMethodConstant.userId = b
                            // Logs the shared user id after each emission, including when the "2"
                            // status kept it from being overwritten.
                            CommonMethodConstant.showLog(
                                "e",
                                SheetalApp.TAG,
                                CommonMethodConstant.userId
                            )
                        }
                    }

                }
            } else {
                // Re-enabled so the explore view can be tapped again; the snackbar action disables
                // it again and calls this method recursively to retry.
                binding.linerExplore.isEnabled = true
                CommonMethodConstant.snackBarNetwork(this) {
                    binding.linerExplore.isEnabled = false
                    startNextActivity()
                }
            }
        }, 1000)
    }
}
