/*
 * Shows the collections in a two-column grid loaded from a collection endpoint and lets the user
 * open one as a product list. initView resets the list, asks CommonMethodConstant for cart and
 * wishlist counts with this activity as callback, and posts the user id to load collections. On
 * success the generic response data is turned into CollectionListData items, which become both
 * listOfCollection and the adapter's data, so the positions the adapter reports index straight
 * into listOfCollection. Toolbar icons lead to the cart, wishlist, notifications or home screen,
 * and back always opens ItemSelectionActivity.
 */
package com.talvazo.sheetal.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.talvazo.sheetal.R
import com.talvazo.sheetal.adapter.AdapterCollectionClass
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.CustomProgressDialog
import com.talvazo.sheetal.databinding.ActivityCollectionListBinding
import com.talvazo.sheetal.interfaces.AdapterItemTypeCallBack
import com.talvazo.sheetal.interfaces.CartWishListCountCallback
import com.talvazo.sheetal.model.CommonResponseData
import com.talvazo.sheetal.model.cartdata.CartCountResponse
import com.talvazo.sheetal.model.collectionlistdata.CollectionListData
import com.talvazo.sheetal.volley.GsonRequest
import com.talvazo.sheetal.volley.VolleySingleton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class CollectionListActivity : BaseActivity(), AdapterItemTypeCallBack, View.OnClickListener, CartWishListCountCallback {
    /**
     * Replaced by each successful load; onMethodItemTypeCallback indexes it with adapter
     * positions, so it has to stay the same list object that was passed to the adapter.
     */
    lateinit var listOfCollection: MutableList<CollectionListData>
    lateinit var binding: ActivityCollectionListBinding

    /**
     * Built anew on each successful load, with this activity as its item callback.
     */
    private lateinit var adapterCollectionClass: AdapterCollectionClass


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        initView()
        clickMethod()

    }

    private fun clickMethod() {
        binding.tollbarCollection.btnBack.setOnClickListener(this)
        binding.tollbarCollection.imgWishList.setOnClickListener(this)
        binding.tollbarCollection.imgCart.setOnClickListener(this)
        binding.tollbarCollection.imgNotification.setOnClickListener(this)
        binding.tollbarCollection.imgMainHome.setOnClickListener(this)
    }

    private fun initView() {
        listOfCollection = ArrayList()
        // Badge texts arrive later through onMethodCartWishCountCallback, while the cart and
        // wishlist click checks read the separate count fields on CommonMethodConstant.
        CommonMethodConstant.callingCartCount(this, CommonMethodConstant.userId, this)
        callingCollectionService()
    }

    /**
     * Only type 1 is handled: it opens ProductListActivity for the tapped collection's group name
     * with backProductList "2" and finishes this screen, and other types do nothing.
     */
    override fun onMethodItemTypeCallback(position: Int, type: Int) {
        if (type == 1) {
            val selectedItem = listOfCollection[position]
            val intent = Intent(this, ProductListActivity::class.java)
            intent.putExtra(CommonMethodConstant.keyCollectionName, selectedItem.desgGroupName.toString())
            intent.putExtra(CommonMethodConstant.backProductList, "2")
            startActivity(intent)
            finish()
            CommonMethodConstant.showLog(
                "e",
                "Selcted Item Name",
                selectedItem.desgGroupName.toString()
            )

        }
    }

    override fun onClick(view: View?) {
        if (view == binding.tollbarCollection.btnBack) {
            onBackPressed()


        } else if (view == binding.tollbarCollection.imgCart) {
            // Counts are compared as strings, so only the exact text "0" counts as empty; "00" or
            // "" would still open CartListActivity, which opens on top without finishing this
            // screen.
            if (CommonMethodConstant.cartCount.equals("0")) {
                CommonMethodConstant.customToast(this, "Cart Is Empty....!!!")
            } else {
                val intent = Intent(this, CartListActivity::class.java)
                intent.putExtra("From", "Collection")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

        } else if (view == binding.tollbarCollection.imgWishList) {
            // The wishlist uses the same string check, but this activity is finished after
            // GetWishListDataActivity is started.
            if (CommonMethodConstant.wishListCount.equals("0")) {
                CommonMethodConstant.customToast(this, "WishList Is Empty......!!!")
            } else {
                val intent = Intent(this, GetWishListDataActivity::class.java)
                intent.putExtra("From", "Collection")
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }

        } else if (view == binding.tollbarCollection.imgNotification) {
            // Notifications open on top, and this screen is left running.
            val intent = Intent(this, NotificationListActivity::class.java)
            intent.putExtra("From", "Collection")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (view == binding.tollbarCollection.imgMainHome) {
            val intent = Intent(this,MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
            finish()
        }
    }

    /**
     * The dialog is shown first; codes "000" to "333" and the error listener dismiss it, but any
     * other response code leaves it showing.
     */
    private fun callingCollectionService() {
        val progressDialog = CustomProgressDialog.progressDialogShowHide(this)

        // The try covers only building and queuing the request; the listeners run later, outside
        // this catch.
        try {
            val params: HashMap<String, String> = HashMap()
            params["Content-type"] = "application/json"
            params["accept-language"] = "EN"
            params["UniqueAppKey"] = "YOUR_UNIQUE_APP_KEY"
            params["Accept"] = "application/json"


            val body = JSONObject()
            // The body carries only the current user id.
            body.put("UserId", CommonMethodConstant.userId)

            val bodyValue = body.toString()
            val url = "https://shop.example/api/AppRestApi/App_GetAllCollection"
            val jsonObjectRequest = GsonRequest<CommonResponseData>(
                url,
                Request.Method.POST, CommonResponseData::class.java, params,
                null, bodyValue, Response.Listener { response ->

                    when (response.responseCode) {
                        "000" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            // On "000" the server text is shown and the grid is left unchanged.
                            CommonMethodConstant.customToast(this, response.responseData.toString())
                        }
                        "111" -> {
                            val jsonList = response.responseData
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            // Clears the shared inCollection flag once collections have loaded.
                            CommonMethodConstant.inCollection = false

                            // TypeToken keeps the generic List<CollectionListData> type so Gson
                            // builds typed items instead of maps.
                            val type = object : TypeToken<List<CollectionListData>>() {}.type

                            // Round-trip the generic response data through JSON to get typed items
                            val tokenList = Gson().toJson(jsonList)
                            // clear empties the previous list object before the reference moves to
                            // the newly parsed list, so an adapter still holding the old list
                            // would see it empty.
                            listOfCollection.clear()
                            // Gson builds an ArrayList for a List type, which lets the cast to
                            // MutableList succeed.
                            listOfCollection =
                                GsonBuilder().create().fromJson(
                                    tokenList,
                                    type
                                ) as MutableList<CollectionListData>

                            CommonMethodConstant.showLog(
                                "e",
                                "CollectionList",
                                listOfCollection.toString()
                            )
                            // A new adapter and layout manager are set on every load, so a reload
                            // replaces the items instead of adding to them.
                            adapterCollectionClass = AdapterCollectionClass(this, listOfCollection,this)
                            binding.rvCollection.adapter = adapterCollectionClass
                            // Two columns: five collections, for example, fill three rows with one
                            // item in the last.
                            binding.rvCollection.layoutManager = GridLayoutManager(this, 2)

                        }
                        "222" -> {
                            // "222" and the network error show the generic technical-problem
                            // string, while "333" shows the server's own text.
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(
                                this,
                                resources.getString(R.string.technicalProblem)
                            )
                        }
                        "333" -> {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                            CommonMethodConstant.customToast(this, response.responseData.toString())
                        }
                    }

                }, Response.ErrorListener { error ->
                    error.printStackTrace()
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    CommonMethodConstant.customToast(
                        this,
                        resources.getString(R.string.technicalProblem)
                    )

                })
            jsonObjectRequest.retryPolicy = CommonMethodConstant.defaultRetryPolicy
            VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the counts from the cart-count call straight into the toolbar badges, with no
     * conversion or zero check.
     */
    override fun onMethodCartWishCountCallback(jsonObject: CartCountResponse) {
        binding.tollbarCollection.txtCartCount.text = jsonObject.cartCount
        binding.tollbarCollection.txtWishListCount.text = jsonObject.wishlistCount
    }

    /**
     * Does not call super, so instead of returning to whatever started this screen it always opens
     * ItemSelectionActivity with a fade and finishes.
     */
    override fun onBackPressed() {

        val intent = Intent(this,ItemSelectionActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
        finish()
    }
}
