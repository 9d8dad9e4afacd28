/*
 * Runs the screen where the user picks between browsing by category and browsing by collection,
 * each shown with an image whose URL comes from shared state in CommonMethodConstant. onCreate
 * inflates the layout, resets shared product names, requests the cart and wishlist counts with
 * this class as the callback, wires every tappable view to onClick and highlights tab 2 of the
 * custom bottom bar. onClick and the drawer listener added in onResume both route tab changes
 * through navigationClickChange. That method swaps the selected and unselected icons, then opens
 * another screen and finishes this one, opens the end-side drawer, or stays put.
 */
package com.talvazo.sheetal.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.android.volley.Request
import com.android.volley.Response
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.curvedBottomNaviagtion.CurvedBottomNavigation
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityItemSelectionBinding
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton

import org.json.JSONArray
import org.json.JSONObject

/**
 * The class is its own click listener for every wired view and also receives the cart and wishlist
 * count result.
 */
class ItemSelectionActivity : BaseActivity(), View.OnClickListener,
    CartWishListCountCallback {

    /**
     * Assigned in onCreate before any other access, since reading a lateinit before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityItemSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and setContentView must come first, because every later step reads views
        // through binding.
        binding = ActivityItemSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setDefaultNightMode applies to the whole app process, so light mode is forced for every
        // screen each time this one is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // These are static fields in CommonMethodConstant, so clearing them to empty strings here
        // is also seen by any screen that reads them later.
        CommonMethodConstant.productCollectionName = ""
        CommonMethodConstant.productCategoryName = ""
        // The result is delivered to onMethodCartWishCountCallback, which writes into toolbar
        // views, so this call has to come after binding is inflated.
        CommonMethodConstant.callingCartCount(this,CommonMethodConstant.userId,this)
        binding.drawerLayoutActMain.isDrawerOpen(GravityCompat.END)

        clickMethod()
        setUpBottomNavigation()

        // Index 2 is the only branch of navigationClickChange that neither starts another screen
        // nor opens the drawer, so it highlights this screen's tab and leaves the user here.
        navigationClickChange(2)


        CommonMethodConstant.showLog(
            "e", "HomeDataImgLink",
            CommonMethodConstant.imgUrlHomeSet2
        )
        CommonMethodConstant.showLog(
            "e", "HomeDataImgLink",
            CommonMethodConstant.imgUrlHomeSet1
        )

        binding.toolbarItemSelection.btnBack.visibility = View.GONE


        // An error drawable is set, so a failed load shows ic_no_image. The loads use the
        // application context, so Glide does not tie them to this activity's lifecycle.
        Glide.with(applicationContext).load(CommonMethodConstant.imgUrlHomeSet1)
            .error(R.drawable.ic_no_image).into(binding.imgCategory)
        Glide.with(applicationContext).load(CommonMethodConstant.imgUrlHomeSet2)
            .error(R.drawable.ic_no_image).into(binding.imgCollection)

    }

    /**
     * Every view goes to the single onClick, which tells them apart by identity, so a view gets a
     * reaction only if it is registered here and matched there.
     */
    private fun clickMethod() {
        binding.containerCategory.setOnClickListener(this)
        binding.containerShopByCollection.setOnClickListener(this)
        binding.navigationBottom.unSelectedContactUs.setOnClickListener(this)
        binding.navigationBottom.unSelectedHome.setOnClickListener(this)
        binding.navigationBottom.unSelectedMore.setOnClickListener(this)
        binding.navigationBottom.unSelectedDim.setOnClickListener(this)
        binding.toolbarItemSelection.imgCart.setOnClickListener(this)
        binding.toolbarItemSelection.imgWishList.setOnClickListener(this)
        binding.toolbarItemSelection.imgNotification.setOnClickListener(this)
        binding.toolbarItemSelection.imgMainHome.setOnClickListener(this)
        binding.moreDrawer.containerDashBoard.setOnClickListener(this)
        binding.moreDrawer.containerAboutUs.setOnClickListener(this)
        binding.moreDrawer.containerEvent.setOnClickListener(this)
        binding.moreDrawer.containerCustom.setOnClickListener(this)
        binding.moreDrawer.containerTestimonial.setOnClickListener(this)
        binding.moreDrawer.containerRingSize.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // setDrawerListener holds a single listener, so setting it again on each resume replaces
        // the old one instead of stacking duplicates.
        binding.drawerLayoutActMain.setDrawerListener(object : DrawerLayout.DrawerListener {
            // The previous slide offset. A drop in offset means the drawer is moving shut.
            private var last = 0f
            override fun onDrawerStateChanged(newState: Int) {}
            // For example, offsets going 1.0, 0.8, 0.5 count as closing on each frame and reselect
            // tab 2 each time. Opening from 0.0 to 0.3 does nothing.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Drawer is closing: restore the bottom bar selection
                if (slideOffset < last) {
                    navigationClickChange(2)
                }
                last = slideOffset
            }

            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {}
        })


    }

    /**
     * Branches are checked in order by reference equality, and the first match wins. Most targets
     * finish this screen, so Back does not return here. Cart, notification and ring size leave it
     * running.
     */
    override fun onClick(view: View?) {

        if (view === binding.containerShopByCollection) {
            startActivity(Intent(this@ItemSelectionActivity, CollectionListActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (view === binding.containerCategory) {
            startActivity(Intent(this@ItemSelectionActivity, CategoryListActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (view === binding.navigationBottom.unSelectedContactUs) {
            // navigationClickChange(3) already starts ContactusActivity, sets the transition and
            // calls finish, so the two lines after it repeat that work on a finishing activity.
            navigationClickChange(3)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()

        } else if (view === binding.toolbarItemSelection.imgCart) {
            // This reads the shared string field, not the toolbar text. Only the exact value "0"
            // shows the toast. Any other value, including an empty string, opens the cart list.
            if (CommonMethodConstant.cartCount == "0") {
                CommonMethodConstant.customToast(this, "Cart Is Empty....!!!")
            } else {
                val intent = Intent(this, CartListActivity::class.java)
                // The "From" extra tells the target which screen opened it. This screen sends
                // "Selection" everywhere except the notification list, which gets "ItemSelect".
                intent.putExtra("From", "Selection")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

        } else if (view === binding.toolbarItemSelection.imgWishList) {
            // Same "0" string check as the cart, but this branch also finishes the screen after
            // opening the wishlist.
            if (CommonMethodConstant.wishListCount == "0") {
                CommonMethodConstant.customToast(this, "WishList Is Empty......!!!")
            } else {
                val intent = Intent(this, GetWishListDataActivity::class.java)
                    intent.putExtra("From", "Selection")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        } else if (view === binding.toolbarItemSelection.imgNotification) {
            val intent = Intent(this, NotificationListActivity::class.java)
            intent.putExtra("From", "ItemSelect")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (view === binding.toolbarItemSelection.imgMainHome) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()

        } else if (view === binding.navigationBottom.unSelectedDim) {
            // Bottom-bar taps map to the indexes used by navigationClickChange: dim 1, home 0,
            // jewellery 2, contact 3, more 4.
            navigationClickChange(1)
        } else if (view === binding.navigationBottom.unSelectedHome) {
            navigationClickChange(0)
        } else if (view === binding.navigationBottom.unSelectedJewellery) {
            navigationClickChange(2)
        } else if (view === binding.navigationBottom.unSelectedContactUs) {
            navigationClickChange(3)
        } else if (view === binding.navigationBottom.unSelectedMore) {
            navigationClickChange(4)
        } else if (view === binding.moreDrawer.containerAboutUs) {
            // Drawer items that close the drawer do so before starting the next screen. The custom
            // and testimonial items skip that step, and custom also keeps the default transition.
            binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
            val intent = Intent(this, AboutusActivity::class.java)
            intent.putExtra("From", "Selection")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (view === binding.moreDrawer.containerEvent) {
            binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
            val intent = Intent(this, EventListActivity::class.java)
            intent.putExtra("From", "Selection")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()

        } else if (view === binding.moreDrawer.containerCustom) {
            val intent = Intent(this, CustomeJewellActivity::class.java)
            intent.putExtra("From", "Selection")
            startActivity(intent)
            finish()
        } else if (view === binding.moreDrawer.containerRingSize) {
            binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
            startActivity(Intent(this, RingsizeGuidActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (view === binding.moreDrawer.containerTestimonial) {
            val intent = Intent(this, FeedBackActivity::class.java)
            intent.putExtra("From", "Selection")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (view === binding.moreDrawer.containerDashBoard) {
            binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("From", "Selection")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }

    }

    /**
     * The five models follow the same order as navigationClickChange's indexes, matched by icon:
     * home, diamond, ring, call, more.
     */
    private fun setUpBottomNavigation() {
        // The menu models are built but not attached to any view
        mutableListOf(
            CurvedBottomNavigation.Model(
                R.id.homeFragment,
                getString(R.string.home),
                R.drawable.ic_nevigation_home
            ),
            CurvedBottomNavigation.Model(
                R.id.offersFragment,
                getString(R.string.offers),
                R.drawable.ic_nevigation_dimond
            ),
            CurvedBottomNavigation.Model(
                R.id.sectionFragment,
                getString(R.string.diamond),
                R.drawable.ic_nevigation_ring
            ),
            CurvedBottomNavigation.Model(
                R.id.cartFragment,
                getString(R.string.contactus),
                R.drawable.ic_nevigation_call
            ),
            CurvedBottomNavigation.Model(
                R.id.moreFragment,
                getString(R.string.more),
                R.drawable.ic_nevigation_more
            )
        )
    }

    /**
     * The toolbar badges show the response strings as given. The "0" checks in onClick read the
     * separate CommonMethodConstant fields, not these texts.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.toolbarItemSelection.txtCartCount.text=jsonObject.cartCount
        binding.toolbarItemSelection.txtWishListCount.text=jsonObject.wishlistCount

    }

    /**
     * Shows a progress dialog and issues a GET for the main category images with JSON headers.
     * Each handled response code and the error listener dismiss the dialog.
     */
    private fun callImageService() {

        // If responseCode matches none of the four branches below, nothing dismisses this dialog.
        val loadingDialog: Dialog = CustomProgressDialog.progressDialogShowHide(this)

        val headers = HashMap<String, String>()
        headers["content-Type"] = "application/json"
        headers["Accept-language"] = "EN"
        headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
        headers["Accept"] = "application/json"

        // The body is always the empty object text "{}", even though the method is GET.
        val loginPost = JSONObject()

        val volleyGsonRequest: GsonRequest<CommonResponseData> = GsonRequest<CommonResponseData>(
            "https://jeweller.example/api/AppRestApi/App_MainCategoryImage",
            Request.Method.GET,
            CommonResponseData::class.java,
            headers,
            null,
            loginPost.toString(),
            Response.Listener { jsonObject ->
                when (jsonObject.responseCode) {
                    "000" -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        binding.imgCategory.setImageResource(R.drawable.ic_no_image)
                        binding.imgCollection.setImageResource(R.drawable.ic_no_image)
                    }
                    "111" -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        val aa = jsonObject.responseData

                        // This cast throws ClassCastException if responseData is not an ArrayList.
                        val list: ArrayList<Any> = aa as ArrayList<Any>

                        val jsonArray = JSONArray(list)

                        // At least two elements are needed, or get throws JSONException. Each
                        // element is turned back into text and reparsed as an object, so each must
                        // be a JSON object with a BannerImage key.
                        val img = jsonArray[0].toString()
                        val img1 = jsonArray[1].toString()

                        val projectObjectdata = JSONObject(img)
                        val projectObjectdatalead = JSONObject(img1)

                        // In this branch the two banner URLs are only logged. The image views keep
                        // whatever they already showed.
                        CommonMethodConstant.showLog(
                            "e",
                            "BannerImgData",
                            (projectObjectdata.getString("BannerImage") + "\n" +
                                    projectObjectdatalead.getString("BannerImage"))
                        )


                    }
                    "222" -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        binding.imgCategory.setImageResource(R.drawable.ic_no_image)
                        binding.imgCollection.setImageResource(R.drawable.ic_no_image)
                        CommonMethodConstant.customToast(this, getString(R.string.str_222))
                    }
                    "333" -> {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        binding.imgCategory.setImageResource(R.drawable.ic_no_image)
                        binding.imgCollection.setImageResource(R.drawable.ic_no_image)
                    }
                }
            },
            Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        )

        VolleySingleton.getInstance(this).addToRequestQueue(volleyGsonRequest)
        volleyGsonRequest.setRetryPolicy(CommonMethodConstant.defaultRetryPolicy)
    }

    /**
     * Every call first makes all five unselected containers visible. Then the branch for the given
     * index shows its selected view and hides its matching unselected icon. Any other index stops
     * after that reset.
     */
    private fun navigationClickChange(id: Int) {
        binding.navigationBottom.unSelectedDim.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedHome.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedJewellery.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedContactUs.visibility = View.VISIBLE
        binding.navigationBottom.unSelectedMore.visibility = View.VISIBLE
        when (id) {
            //0 call home,1 call dim,2 call jwell,3 call contact,4 call more

            0 -> {
                binding.navigationBottom.selectedHome.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
                // Indexes 0, 1 and 3 replace this screen. They start the target and finish here,
                // so each tap leaves the screen.
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            1 -> {
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.selectedDim.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
                startActivity(Intent(this, DiamondsDetailsActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
            2 -> {
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                // Tab 2 only changes icons, which lets onCreate and the drawer listener call it
                // without leaving the screen.
                binding.navigationBottom.selectedJewellery.visibility = View.VISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
            }
            3 -> {
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                binding.navigationBottom.selectedContactUs.visibility = View.VISIBLE
                binding.navigationBottom.selectedMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectMore.visibility = View.VISIBLE
                startActivity(Intent(this, ContactusActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()

            }
            // Index 4 does not touch selectedContactUs, so a contact highlight, if one is showing,
            // stays as it was.
            4 -> {
                binding.navigationBottom.selectedMore.visibility = View.VISIBLE
                binding.navigationBottom.selectedDim.visibility = View.INVISIBLE
                binding.navigationBottom.selectedHome.visibility = View.INVISIBLE
                binding.navigationBottom.selectedJewellery.visibility = View.INVISIBLE
                // Opening the drawer raises the slide offset from 0. The onResume listener ignores
                // rising offsets, so tab 4 stays highlighted until the drawer starts to close and
                // tab 2 is restored.
                binding.drawerLayoutActMain.openDrawer(GravityCompat.END)
                binding.navigationBottom.imgUnselectMore.visibility = View.INVISIBLE
                binding.navigationBottom.imgUnselectDiam.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectJewell.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectContactUs.visibility = View.VISIBLE
                binding.navigationBottom.imgUnselectHome.visibility = View.VISIBLE
            }
        }

    }
}
