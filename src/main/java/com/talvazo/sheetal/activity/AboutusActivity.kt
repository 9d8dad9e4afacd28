/*
 * Shows the about-us screen with a shared toolbar whose buttons lead to the home, cart, wishlist
 * and notification screens. On creation it stores an optional "From" extra in comeFrom, then asks
 * CommonMethodConstant.callingCartCount for the counts, passing itself as the callback. When
 * onMethodCartWishCountCallback runs, it writes the counts to the toolbar badges and to
 * CommonMethodConstant's shared cartCount and wishListCount strings. onClick reads those shared
 * strings to choose between opening a list and showing an empty toast. Back handling goes to the
 * screen named by comeFrom.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.databinding.ActivityAboutusBinding
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.cartdata.CartCountResponse

class AboutusActivity : BaseActivity(), View.OnClickListener, CartWishListCountCallback {
    lateinit var binding: ActivityAboutusBinding
    /**
     * Source screen tag: "Main", "Contact" and "Selection" each pick an explicit return screen in
     * onBackPressed, and any other value uses the default back.
     */
    var comeFrom = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extras bundle or "From" key leaves comeFrom as "", which takes the default
        // back handling in onBackPressed.
        comeFrom = intent.extras?.getString("From", "") ?: comeFrom

        // Goes through onBackPressed, so the toolbar back button follows the same comeFrom routing
        // as the system back.
        binding.tollbar.btnBack.setOnClickListener {
            onBackPressed()
        }

        // The result arrives in onMethodCartWishCountCallback; until then the shared counts keep
        // whatever value they already held.
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)
        binding.tollbar.imgMainHome.setOnClickListener(this)
        binding.tollbar.imgCart.setOnClickListener(this)
        binding.tollbar.imgWishList.setOnClickListener(this)
        binding.tollbar.imgNotification.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Each named source starts that screen and finishes this one, so comeFrom "Contact" opens
        // ContactusActivity; an empty or unknown tag falls to the default.
        when (comeFrom) {
            "Main" -> {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Contact" -> {
                startActivity(Intent(this, ContactusActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            "Selection" -> {
                startActivity(Intent(this, ItemSelectionActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            else -> super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {

        if (view === binding.tollbar.btnBack) {
            onBackPressed()
        } else if (view === binding.tollbar.imgMainHome) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (view === binding.tollbar.imgCart) {
            // Checks the string stored by the count callback; only the exact text "0" counts as
            // empty.
            if (CommonMethodConstant.cartCount == "0") {
                CommonMethodConstant.customToast(this, "Cart Is Empty...!!!")
            } else {
                // This activity stays open on this path, while the wishlist path finishes it.
                val intent = Intent(this, CartListActivity::class.java)
                intent.putExtra("From", "About")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else if (view === binding.tollbar.imgWishList) {
            if (CommonMethodConstant.wishListCount == "0") {
                CommonMethodConstant.customToast(this, "WishList Is Empty...!!!")
            } else {
                val intent = Intent(this, GetWishListDataActivity::class.java)
                intent.putExtra("From", "About")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        } else if (view === binding.tollbar.imgNotification) {
            val intent = Intent(this, NotificationListActivity::class.java)
            intent.putExtra("From", "About")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Fills the badges and the shared counts that onClick checks before it opens the cart or
     * wishlist.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.tollbar.txtCartCount.text = jsonObject.cartCount
        CommonMethodConstant.cartCount = jsonObject.cartCount.toString()
        binding.tollbar.txtWishListCount.text = jsonObject.wishlistCount
        CommonMethodConstant.wishListCount = jsonObject.wishlistCount.toString()
    }
}
