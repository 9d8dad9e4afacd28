/*
 * Shows a two-column grid of categories loaded from a remote endpoint, and sends taps from that
 * grid and from the toolbar to other screens. onCreate binds the layout, then intiView asks for
 * the cart and wishlist counts, which come back through onMethodCartWishCountCallback, and posts
 * the category request on the shared Volley queue. On response code "111" the payload is rebuilt
 * as CategoryListResponseData objects, stored in listOfCategoryList and handed to
 * AdapterCategoryList. The adapter reports taps through onMethodItemTypeCallback, which reads the
 * same list by position. Other handled codes and network errors close the progress dialog and show
 * a toast.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterCategoryList
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityCategoryListBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.categorylistdata.CategoryListResponseData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class CategoryListActivity : AppCompatActivity(), View.OnClickListener, AdapterItemTypeCallBack,
    CartWishListCountCallback {
    /**
     * Set at the start of onCreate, before anything else runs; every view lookup below goes
     * through it.
     */
    lateinit var binding: ActivityCategoryListBinding
    lateinit var adapterCategoryList: AdapterCategoryList
    /**
     * Tap positions reported by the adapter index into this list, so it must stay the same list
     * the adapter was built with.
     */
    lateinit var listOfCategoryList: MutableList<CategoryListResponseData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before intiView so that the count callback and the response
        // handler find their views ready.
        binding = ActivityCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode as the default night-mode setting for the whole app, not just this
        // screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        intiView()
        clickMethods()
    }

    private fun clickMethods() {
        binding!!.tollbarCategoryList.btnBack.setOnClickListener(this)
        binding!!.tollbarCategoryList.imgCart.setOnClickListener(this)
        binding!!.tollbarCategoryList.imgWishList.setOnClickListener(this)
        binding!!.tollbarCategoryList.imgNotification.setOnClickListener(this)
        binding!!.tollbarCategoryList.imgMainHome.setOnClickListener(this)
    }

    private fun intiView() {
        // Gives the lateinit field a value before the request goes out, so reading it cannot throw
        // even if no "111" response ever arrives.
        listOfCategoryList = ArrayList()
        // This activity implements CartWishListCountCallback and is handed in here, so the counts
        // land in onMethodCartWishCountCallback.
        CommonMethodConstant.callingCartCount(
            this,
            CommonMethodConstant.userId,
            this
        )
        callingCategoryService()
    }

    /**
     * Matches the clicked view by identity against the toolbar views; only the five registered in
     * clickMethods reach this method.
     */
    override fun onClick(view: View?) {
        if (view == binding!!.tollbarCategoryList.btnBack) {
            // Does the same as onBackPressed: it goes to ItemSelectionActivity and finishes this
            // screen.
            startActivity(Intent(this, ItemSelectionActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (view == binding!!.tollbarCategoryList.imgMainHome) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        } else if (view == binding!!.tollbarCategoryList.imgCart) {
            // The counts are compared as text, so only the exact string "0" keeps the cart screen
            // from opening.
            if (CommonMethodConstant.cartCount == "0") {
                CommonMethodConstant.customToast(this, "Cart Is Empty....!!!")
            } else {
                // The cart screen opens without finish, so this screen stays underneath; the
                // wishlist branch below finishes it instead.
                val intent = Intent(this, CartListActivity::class.java)
                intent.putExtra("From", "CategoryList")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        } else if (view == binding!!.tollbarCategoryList.imgWishList) {
            if (CommonMethodConstant.wishListCount == "0") {
                CommonMethodConstant.customToast(this, "WishList Is Empty......!!!")
            } else {
                val intent = Intent(
                    this,
                    GetWishListDataActivity::class.java
                )
                intent.putExtra("From", "CategoryList")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        } else if (view == binding!!.tollbarCategoryList.imgNotification) {
            // The notification screen also opens without finish, and its "From" extra is
            // "Category" rather than "CategoryList".
            val intent = Intent(this, NotificationListActivity::class.java)
            intent.putExtra("From", "Category")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Only type 1 is handled; other types are ignored. For example, tapping the third tile gives
     * position 2 and reads listOfCategoryList[2].
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        if (type == 1) {
            val categoryListResponseData = listOfCategoryList!![position]
            CommonMethodConstant.showLog(
                "e", "Selected Category",
                categoryListResponseData.grpName.toString()
            )
            // Opens the product list with the category name and origin markers as extras, then
            // finishes this screen.
            val intent = Intent(this, ProductListActivity::class.java)
            intent.putExtra("IsFrom","IsFromCategory")
            intent.putExtra("CategoryName",categoryListResponseData.grpName.toString())
            intent.putExtra("CategoryName",categoryListResponseData.grpName)
            intent.putExtra(CommonMethodConstant.backProductList, "1")
            intent.putExtra("From", "Category")
            val bundles = Bundle()
            bundles.putString("IsFrom", "IsFromCategory")
            bundles.putString("CategoryNo", categoryListResponseData.grpNo.toString())
            bundles.putString("CategoryName", categoryListResponseData.grpName.toString())
            startActivity(intent)
            finish()
        }
    }

    /**
     * The dialog appears before the request; each handled response code and the error listener
     * close it if it is still showing.
     */
    private fun callingCategoryService() {
        val dialog = CustomProgressDialog.progressDialogShowHide(this)
        try {
            val headers = HashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers["accept-language"] = "EN"
            headers["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            headers["Accept"] = "application/json"
            val jsonObject = JSONObject()
            // The request body carries only the current user id as JSON.
            jsonObject.put("UserId", CommonMethodConstant.userId)
            val vpost = "https://jewelstore.example/api/AppRestApi/App_GetAllCategory"
            val json = jsonObject.toString()
            val vjor = GsonRequest(
                vpost, 1, CommonResponseData::class.java,
                headers, null, json,
                Response.Listener<CommonResponseData> { jsonObject ->
                    when (jsonObject.responseCode) {
                        "000" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this@CategoryListActivity,
                                jsonObject.responseData.toString()
                            )
                        }
                        "111" -> {
                            // responseData is turned back into JSON and parsed again with the
                            // TypeToken's list type, so that the elements are built as
                            // CategoryListResponseData objects.
                            val json1 = Gson().toJson(jsonObject.responseData)
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // Resets the shared inCollection flag on every successful load.
                            CommonMethodConstant.inCollection = false

                            val jsonResponse = json1
                            val listType = object :
                                TypeToken<List<CategoryListResponseData>>() {
                            }.type
                            val listOfData = GsonBuilder().create().fromJson<Any>(
                                jsonResponse, listType
                            ) as MutableList<CategoryListResponseData>
                            // The field is replaced before the adapter is built, so the adapter
                            // and the tap callback share one list.
                            listOfCategoryList = listOfData
                            CommonMethodConstant.showLog(
                                "e",
                                "CategoryList",
                                listOfCategoryList.toString()
                            )
                            /**
                             * load Data
                             */
                            adapterCategoryList = AdapterCategoryList(
                                this@CategoryListActivity, listOfCategoryList, this
                            )
                            // The two-column grid fills row by row. For example, five categories
                            // give three rows, and the last row holds one tile.
                            binding!!.rvCategory.adapter = adapterCategoryList
                            binding!!.rvCategory.layoutManager = GridLayoutManager(
                                this@CategoryListActivity, 2
                            )
                        }
                        "222" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // Code "222" shows the same slow-internet message as a network error.
                            CommonMethodConstant.customToast(
                                this@CategoryListActivity,
                                getString(R.string.slow_internet)
                            )
                        }
                        "333" -> {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // Like "000", code "333" shows responseData as text in a toast.
                            CommonMethodConstant.customToast(
                                this@CategoryListActivity,
                                jsonObject.responseData.toString()
                            )
                        }
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    // A Volley failure after the set retries lands here and closes the dialog the
                    // same way the handled codes do.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    CommonMethodConstant.customToast(
                        this@CategoryListActivity,
                        getString(R.string.slow_internet)
                    )
                })
            // Uses the shared retry policy from CommonMethodConstant.
            vjor.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(vjor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the cart and wishlist counts, as received, into the toolbar badges.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding!!.tollbarCategoryList.txtCartCount.setText(jsonObject.cartCount)
        binding!!.tollbarCategoryList.txtWishListCount.setText(jsonObject.wishlistCount)
    }

    /**
     * Mirrors the toolbar back button: it goes to ItemSelectionActivity instead of the previous
     * entry on the back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ItemSelectionActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}
