/*
 * Drives the shop's home screen: it fetches home content and a popup banner over Volley, fills a
 * banner pager and three product lists, and routes taps to other screens. initView loads the
 * stored user type and id, asks for cart and wishlist counts, and starts the home request, whose
 * "111" reply fills the lists that onMethodItemTypeCallback later indexes by position. A
 * hand-built bottom bar and an end-side drawer share navigationClickChange, which marks one tab as
 * selected and usually opens another activity and finishes this one. The isHomeShow flag is shared
 * between the click handlers and the drawer listener set up in onResume.
 */
package com.talvazo.sheetal.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.android.volley.Request
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterShopByCategory
import com.talvazo.sheetal.adapter.AdapterShopByCollection
import com.talvazo.sheetal.adapter.AdapterShopByPrice
import com.talvazo.sheetal.common.CommonMethodConstant

import com.talvazo.sheetal.common.UnsafeGlideModule
import com.talvazo.sheetal.curvedBottomNaviagtion.CurvedBottomNavigation
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityMainBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.homedata.HomeResponseData
import com.talvazo.sheetal.model.popData.BannerClass
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Besides handling view clicks, the activity is passed as the item callback to all three home
 * adapters and as the count callback to CommonMethodConstant.callingCartCount, so both callbacks
 * below run on its behalf.
 */
class MainActivity : BaseActivity(), View.OnClickListener,AdapterItemTypeCallBack,CartWishListCountCallback {

    /**
     * Set to true just before leaving for notifications or most drawer screens, so closing the
     * drawer does not snap the bottom bar back to Home; onResume clears it again.
     */
    private var isHomeShow :Boolean=false
    private var isRight :Boolean=false

    lateinit var binding: ActivityMainBinding

    lateinit var adapterBannerPagerAdapter: BannerImageViewPagerAdapter

    /**
     * The five lists below are set to empty in initView so they are initialised before any read,
     * and are replaced wholesale when the home request returns "111".
     */
    private lateinit var listOfBanner:List<HomeResponseData.Banner>

    private lateinit var listOfHomeSetting:List<HomeResponseData.HomeSetting>

    private lateinit var listOfShopByCategory:List<HomeResponseData.Category>
    private lateinit var adapterShopByCategory: AdapterShopByCategory

    private lateinit var listOfShopByCollection:List<HomeResponseData.Collection>
    private lateinit var adapterShopByCollection: AdapterShopByCollection

    private lateinit var listOfShopByPriceFilter:List<HomeResponseData.PriceFilter>
    private lateinit var adapterShopByPrice: AdapterShopByPrice

    private var navController: NavController? = null

//    Define BottomNavigation menu ids....

    companion object {
        /**
         * Navigation destination ids reused as the ids of the bottom-menu models built in
         * setUpBottomNavigation.
         */
        const val CART_ITEM = R.id.cartFragment
        const val MORE_ITEM = R.id.moreFragment
        const val HOME_ITEM = R.id.homeFragment
        const val OFFERS_ITEM = R.id.offersFragment
        const val BLANK_ITEM = R.id.blankFragment
        const val SECTION_ITEM = R.id.sectionFragment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and clickMethod run, since both reach views
        // through it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Applies to the whole app, not just this activity, so every screen stays in the light
        // theme whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        UnsafeGlideModule()

        // Order matters: initView builds state and starts requests, then clickMethod attaches
        // listeners to views that already exist.
        initView()

        clickMethod()

        UnsafeGlideModule()

        setUpBottomNavigation(binding)



    }

    @SuppressLint("SetTextI18n")
    private fun initView()
    {
        listOfBanner= emptyList()
        listOfShopByCategory= emptyList()
        listOfHomeSetting= emptyList()
        listOfShopByCollection= emptyList()
        listOfShopByPriceFilter= emptyList()
        binding.drawerLayoutActMain.isDrawerOpen(GravityCompat.END)


        // Opens on the Home tab; tab 0 only changes icon visibility and starts no activity, so
        // calling it here does not leave the screen.
        navigationClickChange(0)

        binding.tollbar.btnBack.setVisibility(View.GONE)
        try {
            // runBlocking waits only for the launched block, which just registers two LiveData
            // observers and returns; the stored values arrive later on the main thread through
            // those observers.
            runBlocking {
                launch {
                    val flowUserType = getFromDataStore(this@MainActivity, user_Type)
                    val flowUserId = getFromDataStore(this@MainActivity, BaseActivity.userId)
                    flowUserType.asLiveData().observe(this@MainActivity, {
                        CommonMethodConstant.userType = it

                    })
                    // Each time the stored user id is emitted, it is copied into
                    // CommonMethodConstant and the cart and wishlist counts are requested again
                    // for that id.
                    flowUserId.asLiveData().observe(this@MainActivity, {
                        CommonMethodConstant.userId = it
                        CommonMethodConstant.callingCartCount(this@MainActivity, CommonMethodConstant.userId, this@MainActivity)
                    })
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Runs before the home request is queued, since the banner adapter built from that
        // response reads CommonMethodConstant.glideReqOptBanner.
        CommonMethodConstant.initRequestOptions()
        // Uses whatever user id CommonMethodConstant holds right now; the observer above repeats
        // the call once the stored id has been read.
        CommonMethodConstant.callingCartCount(this,CommonMethodConstant.userId,this)

        callingHomeDataService()

    }

    /**
     * Runs on every return to this screen, so the counts and the popup banner are fetched again
     * each time, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        // Clearing the flag here means that, after coming back from another screen, closing the
        // drawer again resets the bottom bar to Home.
        isHomeShow = false
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)

        // A new listener replaces the previous one on each resume, so only one listener tracks
        // slide offsets.
        binding.drawerLayoutActMain.setDrawerListener(object : DrawerLayout.DrawerListener {

            // The last offset seen; a smaller new value means the drawer is moving shut. For
            // example, 0.8 followed by 0.6 counts as closing, so Home is selected again unless
            // isHomeShow is true.
            private var last=0f
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                if (slideOffset < last&&!isHomeShow) {
                    navigationClickChange(0)
                }
                last=slideOffset

            }

            override fun onDrawerOpened(drawerView: View) {}

            override fun onDrawerClosed(drawerView: View) {}

            override fun onDrawerStateChanged(newState: Int) {}
        })

        callingHomePopDataService()

    }

    /**
     * All of these views share this activity as their listener, and onClick tells them apart by
     * comparing the clicked view against each binding reference.
     */
    private fun clickMethod()
    {

        binding.navigationBottom.unSelectedHome.setOnClickListener(this)
        binding.navigationBottom.unSelectedDim.setOnClickListener(this)
        binding.navigationBottom.unSelectedJewellery.setOnClickListener(this)
        binding.navigationBottom.unSelectedContactUs.setOnClickListener(this)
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

    }

    /**
     * Pairs each companion menu id with a label string and an icon drawable, giving five models in
     * display order: home, offers, section, cart and more.
     */
    private fun setUpBottomNavigation(binding: ActivityMainBinding) {
        val menuItems = mutableListOf(
            CurvedBottomNavigation.Model(
                id = HOME_ITEM,
                name = getString(R.string.home),
                iconResId = R.drawable.ic_nevigation_home
            ),
            CurvedBottomNavigation.Model(
                id = OFFERS_ITEM,
                name = getString(R.string.offers),
                iconResId = R.drawable.ic_nevigation_dimond
            ),
            CurvedBottomNavigation.Model(
                id = SECTION_ITEM,
                name = getString(R.string.diamond),
                iconResId = R.drawable.ic_nevigation_ring
            ),
            CurvedBottomNavigation.Model(
                id = CART_ITEM,
                name = getString(R.string.contactus),
                iconResId = R.drawable.ic_nevigation_call
            ),
            CurvedBottomNavigation.Model(
                id = MORE_ITEM,
                name = getString(R.string.more),
                iconResId = R.drawable.ic_nevigation_more
            )
        )

    }

    /**
     * The when compares the clicked view with each bound view in turn; a view not listed here
     * falls through and nothing happens.
     */
    override fun onClick(view: View?) {
        when (view) {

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


            // CommonMethodConstant.cartCount is a string that onMethodCartWishCountCallback sets,
            // so the test is against the text "0" and not the number zero.
            binding.tollbar.imgCart -> {
                if (CommonMethodConstant.cartCount=="0")
                {
                    CommonMethodConstant.customToast(this,"Cart Is Empty....!!!")
                }
                else {
                    val intent = Intent(this, CartListActivity::class.java)
                    intent.putExtra("From","MainList")
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }

            }

            binding.tollbar.imgWishList -> {
                // Depends on CommonMethodConstant.wishListCount holding the text "0" when the list
                // is empty; any other value opens the wishlist screen.
                if (CommonMethodConstant.wishListCount=="0")
                {
                    CommonMethodConstant.customToast(this,"WishList Is Empty....!!!")
                }
                else {
                    val intent = Intent(this, GetWishListDataActivity::class.java)
                    intent.putExtra("From","MainList")
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }


            binding.tollbar.imgNotification -> {
                isHomeShow=true
                val intent = Intent(this, NotificationListActivity::class.java)
                intent.putExtra("From","MainList")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            }

            // Starts a new instance of this activity and finishes the current one, so the home
            // data, popup and counts are all fetched again.
            binding.tollbar.imgMainHome -> {

                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()

            }

            // Drawer items that call finish() take this activity off the back stack, so pressing
            // back on the opened screen does not return here.
            binding.moreDrawer.containerAboutUs -> {
                isHomeShow = true
                binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
                val intent = Intent(
                    this, AboutusActivity::class.java
                )
                intent.putExtra("From", "Main")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()

            }

            binding.moreDrawer.containerEvent -> {
                isHomeShow = true
                binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
                val intent = Intent(
                    Intent(this, EventListActivity::class.java)
                )
                intent.putExtra("From","Main")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            // Unlike its neighbours, this branch leaves the drawer state and isHomeShow as they
            // are before finishing.
            binding.moreDrawer.containerCustom -> {
                val intent = Intent(
                    this, CustomeJewellActivity::class.java
                )
                intent.putExtra("From","Main")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()

            }

            // Does not finish, so the ring size guide returns here on back, with the drawer
            // already closed.
            binding.moreDrawer.containerRingSize -> {
                binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
                val intent = Intent(
                    this, RingsizeGuidActivity::class.java
                )
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            }

            // Does not close the drawer, but finish() ends this activity right after, which makes
            // that step unnecessary.
            binding.moreDrawer.containerTestimonial -> {
                isHomeShow = true
                val intent = Intent(
                    this, FeedBackActivity::class.java
                )
                intent.putExtra("From","Main")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

            binding.moreDrawer.containerDashBoard -> {
                isHomeShow = true
                binding.drawerLayoutActMain.closeDrawer(GravityCompat.END)
                val intent = Intent(
                    this,
                    DashboardActivity::class.java
                )
                intent.putExtra("From","Main")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

        }


    }

    /**
     * Takes a tab index from 0 to 4. Every unselected container is made visible first, then the
     * chosen tab shows its selected view and hides its own unselected icon. Tabs 1 to 3 then start
     * their activity and finish this one, while tab 4 opens the drawer. Any other index stops
     * after the first five lines.
     */
    private fun navigationClickChange(tab :Int) {

        binding.navigationBottom.unSelectedDim.setVisibility(View.VISIBLE)
        binding.navigationBottom.unSelectedHome.setVisibility(View.VISIBLE)
        binding.navigationBottom.unSelectedJewellery.setVisibility(View.VISIBLE)
        binding.navigationBottom.unSelectedContactUs.setVisibility(View.VISIBLE)
        binding.navigationBottom.unSelectedMore.setVisibility(View.VISIBLE)

        when(tab)
        {

            0 ->{

                binding.navigationBottom.selectedHome.setVisibility(View.VISIBLE)
                binding.navigationBottom.selectedDim.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedJewellery.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedContactUs.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedMore.setVisibility(View.INVISIBLE)


                binding.navigationBottom.imgUnselectHome.setVisibility(View.INVISIBLE)
                binding.navigationBottom.imgUnselectDiam.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectJewell.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectContactUs.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectMore.setVisibility(View.VISIBLE)

            }

            1 ->{

                binding.navigationBottom.selectedDim.setVisibility(View.VISIBLE)
                binding.navigationBottom.selectedHome.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedJewellery.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedContactUs.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedMore.setVisibility(View.INVISIBLE)

                binding.navigationBottom.imgUnselectHome.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectDiam.setVisibility(View.INVISIBLE)
                binding.navigationBottom.imgUnselectJewell.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectContactUs.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectMore.setVisibility(View.VISIBLE)


                // The visibility changes above are applied just before finish(), so they only show
                // during the fade-out.
                val intent = Intent(this, DiamondsDetailsActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()

            }

            2 ->{

                binding.navigationBottom.selectedJewellery.setVisibility(View.VISIBLE)
                binding.navigationBottom.selectedDim.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedHome.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedContactUs.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedMore.setVisibility(View.INVISIBLE)

                binding.navigationBottom.imgUnselectHome.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectDiam.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectJewell.setVisibility(View.INVISIBLE)
                binding.navigationBottom.imgUnselectContactUs.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectMore.setVisibility(View.VISIBLE)


                val intent = Intent(this, ItemSelectionActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()

            }

            3 ->{

                binding.navigationBottom.selectedContactUs.setVisibility(View.VISIBLE)
                binding.navigationBottom.selectedDim.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedHome.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedJewellery.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedMore.setVisibility(View.INVISIBLE)

                binding.navigationBottom.imgUnselectHome.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectDiam.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectJewell.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectContactUs.setVisibility(View.INVISIBLE)
                binding.navigationBottom.imgUnselectMore.setVisibility(View.VISIBLE)

                val intent = Intent(this, ContactusActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()

            }

            4 ->{

                binding.navigationBottom.selectedMore.setVisibility(View.VISIBLE)
                binding.navigationBottom.selectedDim.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedHome.setVisibility(View.INVISIBLE)
                binding.navigationBottom.selectedJewellery.setVisibility(View.INVISIBLE)

                // The More tab stays on this screen and opens the drawer from the end edge; the
                // drawer listener set in onResume resets to Home when it is slid shut.
                binding.drawerLayoutActMain.openDrawer(GravityCompat.END)
                binding.navigationBottom.imgUnselectMore.setVisibility(View.INVISIBLE)
                binding.navigationBottom.imgUnselectDiam.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectJewell.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectContactUs.setVisibility(View.VISIBLE)
                binding.navigationBottom.imgUnselectHome.setVisibility(View.VISIBLE)
            }
        }
    }


    /**
     * Shows a progress dialog, sends a GET with JSON headers and the text "{}" as body, and
     * handles the reply by responseCode. Each of the four handled codes and the error listener
     * dismisses the dialog before acting. The try block only covers building and queueing the
     * request: the listeners run later, outside it.
     */
    private fun callingHomeDataService() {
        val pd: Dialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val header = HashMap<String, String>()
            header["Content-type"] = "application/json"
            header["accept-language"] = "EN"
            header["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            header["Accept"] = "application/json"
            val reqObject = JSONObject()
            val body = reqObject.toString()
            // GsonRequest is given the response class, headers, a null slot, the body, a success
            // listener and an error listener, in that order.
            val gsonRequest: GsonRequest<*> = GsonRequest<CommonResponseData>(
                "https://jewelstore.example/api/AppRestApi/App_GetAllHomeData",
                Request.Method.GET,
                CommonResponseData::class.java,
                header,
                null,
                body,
                { responseData: CommonResponseData ->

                    when (responseData.responseCode) {
                        "000" -> {
                            // Checking isShowing before dismiss keeps the call harmless if the
                            // dialog is already gone.
                            if (pd.isShowing) {
                                pd.dismiss()
                            }
                            CommonMethodConstant.customToast(this, responseData.responseData.toString())
                        }

                        "111" -> {
                            if (pd.isShowing) {
                                pd.dismiss()
                            }


                            // responseData arrives loosely typed, so it is written back to JSON
                            // and parsed again into HomeResponseData to get typed lists out of it.
                            val itemType = object : TypeToken<HomeResponseData>() {}.type
                            val json = Gson().toJson(responseData.responseData)
                            val data = Gson().fromJson<HomeResponseData>(json, itemType)


                            listOfBanner=data.bannerData
                            listOfHomeSetting=data.homeSettingData
                            listOfShopByCategory=data.categoryData
                            listOfShopByPriceFilter=data.priceFilterData
                            listOfShopByCollection=data.collectionData


                            // An empty banner list hides the pager and its indicator; the adapter
                            // below is still attached, and it simply reports a count of zero.
                            if (listOfBanner.isEmpty())
                            {
                                binding.viewPagerHome.setVisibility(View.GONE)
                                binding.indicatorViewPagerHome.setVisibility(View.GONE)
                            }
                            else{
                                binding.viewPagerHome.setVisibility(View.VISIBLE)
                                binding.indicatorViewPagerHome.setVisibility(View.VISIBLE)
                            }

                            // Each response builds a new adapter, replacing any earlier one
                            // instead of updating it.
                            adapterBannerPagerAdapter = BannerImageViewPagerAdapter(this@MainActivity, listOfBanner)
                            binding.viewPagerHome.adapter=adapterBannerPagerAdapter
                            // With isCycle set, auto-scroll wraps from the last banner to the
                            // first, one step per interval of 2500.
                            binding.viewPagerHome.interval = 2500
                            binding.viewPagerHome.isCycle = true
                            binding.viewPagerHome.startAutoScroll()
                            binding.indicatorViewPagerHome.setupWithViewPager(binding.viewPagerHome)

                            // Each adapter gets this activity as its AdapterItemTypeCallBack, and
                            // its positions index the same list that onMethodItemTypeCallback
                            // reads back.
                            adapterShopByCategory= AdapterShopByCategory(this,listOfShopByCategory,this)
                            binding.rvShopByCategory.adapter=adapterShopByCategory
                            binding.rvShopByCategory.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)


                            adapterShopByCollection= AdapterShopByCollection(this,listOfShopByCollection,this)
                            binding.rvShopByCollection.adapter=adapterShopByCollection
                            binding.rvShopByCollection.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)

                            adapterShopByPrice= AdapterShopByPrice(this,listOfShopByPriceFilter,this)
                            binding.rvShopByPricing.adapter=adapterShopByPrice
                            binding.rvShopByPricing.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)

                            // This block reads entries 0, 1, 4 and 5 of the home-setting list, so
                            // the reply must have at least six entries.
                            binding.txtHomeSetTitle.setText(listOfHomeSetting[0].title)
                            val imgUrl = "https://jewelstore.example/homesetting/"+listOfHomeSetting[4].image
                            // The full URLs are also stored in CommonMethodConstant, where other
                            // code can read them.
                            CommonMethodConstant.imgUrlHomeSet1=imgUrl
                            // Glide is only called when the checked image name is non-empty;
                            // otherwise the view keeps whatever it showed before.
                            if (listOfHomeSetting[0].image?.isNotEmpty() == true) {
                                Glide.with(this).load(imgUrl)
                                    .error(R.drawable.ic_no_image)
                                    .into(binding.imgHomeSet)
                            }

                            binding.txtHomeSetTitle2.setText(listOfHomeSetting[1].title)
                            val imgUrl2 = "https://jewelstore.example/homesetting/"+listOfHomeSetting[5].image
                            CommonMethodConstant.imgUrlHomeSet2=imgUrl2
                            if (listOfHomeSetting[1].image?.isNotEmpty() == true) {
                                Glide.with(this).load(imgUrl2)
                                    .error(R.drawable.ic_no_image)
                                    .into(binding.imgHomeSet2)
                            }
                            CommonMethodConstant.showLog("e","HomeDataImgLink",imgUrl)
                            CommonMethodConstant.showLog("e","HomeDataImgLink",CommonMethodConstant.imgUrlHomeSet2)
                        }

                        "222" -> {
                            if (pd.isShowing) {
                                pd.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this,
                                getString(R.string.str_222)
                            )
                        }

                        "333" -> {
                            if (pd.isShowing) {
                                pd.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this,
                                responseData.responseData.toString()
                            )
                        }
                    }

                }) { error: VolleyError ->
                if (pd.isShowing) {
                    pd.dismiss()
                }
                error.printStackTrace()
                CommonMethodConstant.customToast(this, error.toString())
            }
            // The shared retry policy in CommonMethodConstant decides the timeout and retry count;
            // the request is then added to the app-wide Volley queue.
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same request pattern as callingHomeDataService, sent to the popup endpoint; only the "111"
     * branch differs, in that it parses a banner list and may open a dialog.
     */
    private fun callingHomePopDataService() {
        val pd: Dialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val header = HashMap<String, String>()
            header["Content-type"] = "application/json"
            header["accept-language"] = "EN"
            header["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            header["Accept"] = "application/json"
            val reqObject = JSONObject()
            val body = reqObject.toString()
            val gsonRequest: GsonRequest<*> = GsonRequest<CommonResponseData>(
                "https://jewelstore.example/api/AppRestApi/App_GetPopupData",
                Request.Method.GET,
                CommonResponseData::class.java,
                header,
                null,
                body,
                { responseData: CommonResponseData ->

                    when (responseData.responseCode) {
                        "000" -> {
                            if (pd.isShowing) {
                                pd.dismiss()
                            }
                            // For "000" this request only logs the payload and shows no toast.
                            Log.e("ValuesOfData",responseData.responseData.toString())
                        }

                        "111" -> {
                            if (pd.isShowing) {
                                pd.dismiss()
                            }

                            // The payload is parsed as a list of BannerClass; only its first
                            // element is used.
                            val itemType = object : TypeToken<List<BannerClass>>() {}.type
                            val json = Gson().toJson(responseData.responseData)
                            val data = GsonBuilder().create().fromJson<List<BannerClass>>(json,itemType)

                               // An empty list gives null from firstOrNull, so no dialog opens.
                               data.firstOrNull()?.let { openZoomImageDialog(it) }
                        }

                        "222" -> {
                            if (pd.isShowing) {
                                pd.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this,
                                getString(R.string.str_222)
                            )
                        }

                        "333" -> {
                            if (pd.isShowing) {
                                pd.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this,
                                responseData.responseData.toString()
                            )
                        }
                    }

                }) { error: VolleyError ->
                if (pd.isShowing) {
                    pd.dismiss()
                }
                error.printStackTrace()
                CommonMethodConstant.customToast(this, error.toString())
            }
            gsonRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(gsonRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the three home adapters. The type chooses the list: 1 for categories, 2 for
     * collections, 3 for price bands. The position indexes into that list. Each branch opens
     * ProductListActivity and finishes this one. An unknown type does nothing.
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {

        when(type)
        {

            1 ->{

                val data = listOfShopByCategory[position]
                CommonMethodConstant.showLog("e","ShopByDataCategory",data.grpName.toString())

                val intent = Intent(this, ProductListActivity::class.java)
                intent.putExtra("CategoryName", java.lang.String.valueOf(data.grpName))
                // The backProductList extra is "3" for category and collection taps and "4" for
                // price taps, which lets the product list tell the two entry routes apart.
                intent.putExtra(CommonMethodConstant.backProductList, "3")
                startActivity(intent)
                finish()
            }

            2 ->{

                val data = listOfShopByCollection[position]

                val intent = Intent(this, ProductListActivity::class.java)
                intent.putExtra(CommonMethodConstant.keyCollectionName, java.lang.String.valueOf(data.desgGroupName))
                intent.putExtra(CommonMethodConstant.backProductList, "3")
                startActivity(intent)
                finish()

            }

            3  ->{
              // The position must fall within the price-filter list the adapter was built from.
              val data = listOfShopByPriceFilter[position]
                // A price band lists across every category: the last category or collection browsed is cleared.
                CommonMethodConstant.isCollectionContainer = false
                CommonMethodConstant.productCollectionName = ""
                CommonMethodConstant.productCategoryName = ""
                val intent = Intent(this, ProductListActivity::class.java)
                // Both bounds are passed as strings through String.valueOf, so a null range value
                // arrives as the text "null".
                intent.putExtra("FromPrice", java.lang.String.valueOf(data.minRangeValue))
                intent.putExtra("ToPrice", java.lang.String.valueOf(data.maxRangeValue))
                intent.putExtra(CommonMethodConstant.backProductList, "4")
                startActivity(intent)
                finish()
                // finish() only marks the activity as finishing, so this log line still runs.
                CommonMethodConstant.showLog("e","ShopByDataPrice",data.countName.toString())
            }
        }

    }

    /**
     * Runs when callingCartCount delivers counts. The cart count is also kept as text, so a count
     * of 0 becomes "0" and the cart icon then shows the empty toast rather than opening the cart.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.tollbar.txtCartCount.setText(jsonObject.cartCount)
        CommonMethodConstant.cartCount= java.lang.String.valueOf(jsonObject.cartCount)
        binding.tollbar.txtWishListCount.setText(jsonObject.wishlistCount)
    }

    /**
     * An inner class, so it can use the activity's layoutInflater. Each page is its own view,
     * which is added to the container on instantiate, returned as the page key, and removed on
     * destroy.
     */
    inner class BannerImageViewPagerAdapter(
         var context: Context,var bannerArrayList: List<HomeResponseData.Banner>)  : PagerAdapter() {

        override fun getCount(): Int {
            // Page count follows the list given at construction; setting a new list needs a new
            // adapter, since nothing here calls notifyDataSetChanged.
            return bannerArrayList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The key returned by instantiateItem is the inflated root itself, so the cast
            // requires the cell_banner root to be a ConstraintLayout.
            return view === `object` as ConstraintLayout
        }

        override fun saveState(): Parcelable? {
            // Returning null means the pager keeps no adapter state across recreation.
            return null
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val layoutInflater = layoutInflater
            // attachToRoot is false because the view is added by hand below, after the image is
            // set.
            val viewLayout = layoutInflater.inflate(R.layout.cell_banner, container, false)

            val imgBanner = viewLayout.findViewById<ImageView>(R.id.imgBanner)

            val url = "http://jewelstore.example/banner/"+bannerArrayList[position].bannerImage
            CommonMethodConstant.showLog("e","BannerImgUrl",url)
            // Both helpers target the same ImageView; whichever load finishes last decides what
            // stays on screen.
            CommonMethodConstant.loadImageWithUnsafeOkHttp(context,url,imgBanner)
            Glide.with(context).setDefaultRequestOptions(CommonMethodConstant.glideReqOptBanner)
                .load(url).into(imgBanner)

            // The tag holds the page position, so a page view can be traced back to its banner
            // index.
            viewLayout.tag = position
            container.addView(viewLayout)

            return viewLayout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

    }

    /**
     * Builds a non-cancellable, centred, full-screen-flagged dialog with a transparent background
     * for one popup banner; only the close icon dismisses it.
     */
    @SuppressLint("InflateParams", "UseRequireInsteadOfGet")
    private fun openZoomImageDialog(popupImg: BannerClass) {
        try {
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayout = inflater.inflate(R.layout.popup_home_advertise, null)
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            if (window != null) {
                val displayMetrics = DisplayMetrics()
                window.windowManager.defaultDisplay.getMetrics(displayMetrics)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.CustomAnimCenterZoomInOut)
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                val displayWidth = displayMetrics.widthPixels
                // Integer division truncates before scaling: for a width of 1080, 1080 / 100 = 10,
                // times 5 is 50, so the dialog is 1030 pixels wide rather than 1026.
                window.attributes.width = displayWidth - displayWidth / 100 * 5
                dialog.setContentView(dialogLayout)
                // With both cancel options off, back presses and outside taps leave the dialog
                // open, so the close icon is the only way out.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

                val imgAdv=dialogLayout.findViewById<AppCompatImageView>(R.id.imgAdvPopUpFgHomeAd)
                val imgClose=dialogLayout.findViewById<AppCompatImageView>(R.id.imgClosePopUpFgHomeAd)

                // The image path is the two BannerClass fields joined with no separator between
                // them.
                val imgUrl="http://jewelstore.example/banner/"+popupImg.mobileBannerImage + popupImg.bannerImage
                CommonMethodConstant.loadImageWithUnsafeOkHttp(this,imgUrl,imgAdv)

                imgClose.setOnClickListener {
                    dialog.dismiss()
                }

            }

            // The dialog is shown even if the window was null, and in that case no content view
            // was set.
            if (!dialog.isShowing) {
                dialog.show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




}
