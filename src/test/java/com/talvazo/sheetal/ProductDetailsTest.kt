/*
 * Exercises ProductDetailsActivity and the wish list under Robolectric against the test server.
 * Each test builds the details screen from the intent extras a product list card passes, then
 * drives chips, bottom sheets and buttons. It then checks the views and what server.shop or
 * server.calls recorded. RecyclerViews are measured and laid out by hand so their rows exist as
 * children before they are searched. Every tap is followed by settle, so server replies land
 * before the asserts.
 */
package com.talvazo.sheetal

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talvazo.sheetal.activity.CartListActivity
import com.talvazo.sheetal.activity.GetWishListDataActivity
import com.talvazo.sheetal.activity.MainActivity
import com.talvazo.sheetal.activity.ProductDetailsActivity
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.customeview.MultiLineRadioGroup1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J15 product details (variants, options, add to cart / buy now / heart, recently viewed) and J16 wish list. */
class ProductDetailsTest : AppTest() {

    @Before
    fun decimalsAsTheSplashLeavesThem() {
        // With three metal weight decimals, weights show as in 3.324 gms; the weight asserts below
        // depend on this value being set before each test.
        CommonMethodConstant.DecimalForMetalWt = "3"
    }

    /** ProductDetailsActivity as the product list's card tap starts it. */
    private fun details(styleId: Int = 1001, back: String = "1"): ProductDetailsActivity {
        // OrderUniqueId and OrderItemUniqueId are built from styleId, so styleId picks the style
        // the server returns; 9999 is one it does not know.
        val intent = Intent(app, ProductDetailsActivity::class.java)
            .putExtra("CategoryName", "Rings")
            .putExtra(CommonMethodConstant.keyCollectionName, "")
            .putExtra(CommonMethodConstant.backProductList, back)
            .putExtra("OrderUniqueId", "STY-$styleId")
            .putExtra("OrderItemUniqueId", "ITM-$styleId")
            .putExtra("OrderItemType", "Make Order")
            .putExtra("ShortOrderValue", 0)
        val a = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        settle()
        return a
    }

    /**
     * Assumes every child is a RadioButton; first throws if no chip has exactly that text.
     */
    private fun chip(group: MultiLineRadioGroup1, text: String) =
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == text }

    private fun tap(v: View) { v.performClick(); settle() }

    /** Taps the row of the dialog's / screen's list holding [text]. */
    private fun tapRow(list: RecyclerView, text: String, button: Int = 0) {
        // Lays the list out at 1080 by 4000 so rows become children that childCount and getChildAt
        // can see.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        // With button 0 it taps llSizeSelect if the row has one, else the row itself. Otherwise it
        // taps the view with the given id, which must be in the row.
        tap(if (button == 0) row.findViewById<View>(R.id.llSizeSelect) ?: row else row.findViewById(button))
    }

    /**
     * Looks in the most recent dialog, so it must be called only after the sheet has opened.
     */
    private fun sheetButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun chosenVariantAndOptionsGoToTheCart() {
        signIn()
        val a = details()
        val b = a.binding
        assertEquals("RG1001", b.txtStyleCodeValue.text)
        assertEquals("3.324 gms", b.txtGoldWtValue.text)
        assertEquals("0.620 cts", b.txtDimWtValue.text)
        assertEquals("18K-750", b.txtGoldPurity.text)
        assertTrue(chip(b.rgGoldQuality, "18K").isChecked)
        assertTrue(texts(b.recyclerViewDiamondTheSet).containsAll(listOf("Round", "5 mm", "1.3 mm")))
        val carousel = a.findViewById<RecyclerView>(R.id.carousel_view)
        carousel.measure(0, 0); carousel.layout(0, 0, 1080, 1080)
        // Tapping the first carousel image opens a zoom dialog that pages all three images;
        // closing it hides the dialog.
        tap(carousel.getChildAt(0).findViewById(R.id.item_text))
        val zoom = ShadowDialog.getLatestDialog()
        assertEquals(3, zoom.findViewById<ViewPager>(R.id.viewPagerZoomImagePopUpFgProductDetail).adapter!!.count)
        tap(zoom.findViewById(R.id.ivClose))
        assertTrue(!zoom.isShowing)

        tap(chip(b.rgGoldQuality, "14K"))
        assertEquals("Metal Qly Change Successfully", ShadowToast.getTextOfLatestToast())
        // Switching to 14K loads the RG1001-14KY variant with its lower weight; picking Rose then
        // changes the suffix to R.
        assertEquals("RG1001-14KY", b.txtStyleCodeValue.text)
        assertEquals("2.811 gms", b.txtGoldWtValue.text)
        tap(chip(b.rgGoldColor, "Rose"))
        assertEquals("Metal Tone Change Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("RG1001-14KR", b.txtStyleCodeValue.text)
        tap(chip(b.rgDmndQuality, "VS-GH"))
        // A diamond quality change goes through exactly one App_ChangeDiamond call.
        assertEquals(1, server.calls("App_ChangeDiamond"))

        tap(b.btnSize)
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvSelectSize), "14")
        tap(sheetButton(R.id.btnSelect))
        assertEquals("14", b.btnSize.text)
        tap(b.btnRhodium) // nothing chosen yet: the sheet marks rose gold, which Select would take
        assertEquals(R.drawable.ic_select_sortby, shadowOf(sheetButton(R.id.llRoseGoldSelect).background).createdFromResId)
        tap(sheetButton(R.id.llFullRodSelect)); tap(sheetButton(R.id.btnSelect))
        assertEquals("Full Rhodium", b.btnRhodium.text)
        tap(b.btnHallMark)
        tap(sheetButton(R.id.llTrueSelect)); tap(sheetButton(R.id.btnSelect))
        assertEquals("Yes", b.btnHallMark.text)
        // Minus at 1 stays at 1, then two plus taps make 3, the CartItemQty asserted below.
        tap(b.btnRemoveQty)
        assertEquals("1", b.txtQtyValue.text.toString())
        tap(b.btnAddQty); tap(b.btnAddQty)
        b.edtTexRemarks.setText("Engrave P")

        tap(b.btnAddToCart)
        assertEquals("Product AddTo Cart", ShadowToast.getTextOfLatestToast())
        assertEquals("1", b.toolbarProductDetails.txtCartCount.text)
        // Add to cart starts no activity and raises the toolbar cart count to 1.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        // single() fails unless exactly one line was added; the rhodium and hallmark choices are
        // joined into DesignProductionInstruction.
        val line = server.shop.cartRows("1").single()
        assertEquals("RG1001-14KR", line["StyleCode"].asString)
        assertEquals("VS-GH", line["DiamondClarity"].asString)
        assertEquals("14", line["MaterialSize"].asString)
        assertEquals(3, line["CartItemQty"].asInt)
        assertEquals("Engrave P", line["SpecialRemarks"].asString)
        assertEquals("Rhodium: Full Rhodium, Hallmark: Yes", line["DesignProductionInstruction"].asString)
    }

    @Test
    fun buyNowOpensTheCartAndTheHeartFillsTheWishList() {
        signIn()
        val a = details()
        assertEquals(R.drawable.wishlist, shadowOf(a.binding.imgMainWishList.drawable).createdFromResId)
        tap(a.binding.imgMainWishList)
        // The heart turns filled and the wish count becomes 2, so the user already had one wished
        // style.
        assertEquals(R.drawable.ic_selected_wishlist, shadowOf(a.binding.imgMainWishList.drawable).createdFromResId)
        assertEquals("2", a.binding.toolbarProductDetails.txtWishListCount.text)
        assertEquals(2, server.shop.wishCount("1"))

        tap(a.binding.btnBuyNow)
        val cart = shadowOf(a).nextStartedActivity
        assertEquals(CartListActivity::class.java.name, cart.component!!.className)
        // Buy Now adds the line and starts the cart with From and CategoryName extras.
        assertEquals("ProductDetails", cart.getStringExtra("From"))
        assertEquals("Rings", cart.getStringExtra("CategoryName"))
        assertEquals("RG1001", server.shop.cartRows("1").single()["StyleCode"].asString)
        assertEquals("1", a.binding.toolbarProductDetails.txtCartCount.text)
    }

    @Test
    fun blocksFollowTheStyleAndUnknownProductIsRefused() {
        signIn()
        val plain = details(1004).binding // no diamonds, no colour stones
        // With no diamonds the fields read a dash and 0.000, and both the diamond quality chips
        // and the stone block are hidden.
        assertEquals(listOf("-", "-", "-", "0.000"), listOf(plain.txtDmnsQlty, plain.txtDmnsTone, plain.txtDmnsPcs, plain.txtDmnsWeight).map { it.text })
        assertEquals(View.GONE, plain.llDmndQuality.visibility)
        assertEquals(View.GONE, plain.stoneLayout.visibility)
        val stone = details(1005).binding // ruby side stones
        assertEquals(View.VISIBLE, stone.stoneLayout.visibility)
        assertEquals(listOf("Ruby", "3", "0.450"), listOf(stone.txtstneQlty, stone.txtstnPcs, stone.txtstnWt).map { it.text })

        val missing = details(9999)
        assertEquals("Product not found", ShadowToast.getTextOfLatestToast())
        // An unknown style shows a toast and leaves the style code empty.
        assertEquals("", missing.binding.txtStyleCodeValue.text.toString())
    }

    @Test
    fun backReopensTheListItCameFromOnce() {
        signIn()
        val a = details(back = "3")
        a.onBackPressed()
        // The back value is passed on to the restarted list; the second read is null because only
        // one activity was started.
        assertEquals("3", shadowOf(a).nextStartedActivity.getStringExtra(CommonMethodConstant.backProductList))
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun recentlyViewedTapReloadsThatStyle() {
        signIn()
        details(1001); details(1001)
        val a = details(1004) // 18K/22K, no diamonds
        val strip = a.binding.rvRecentView
        strip.measure(0, 0); strip.layout(0, 0, 4000, 600)
        // Opening 1001 twice then 1004 leaves two entries, so repeat views are not listed twice.
        assertEquals(2, strip.childCount)
        tapRow(strip, "RG1004", R.id.containerProduct)
        assertEquals("RG1004", a.binding.txtStyleCodeValue.text)
        tapRow(strip, "RG1001", R.id.containerProduct)
        val b = a.binding
        assertEquals("RG1001", b.txtStyleCodeValue.text)
        // Reloading RG1001 from the strip rebuilds the chips with its defaults marked by a star,
        // for example 18K and VVS-GH.
        for ((group, options) in listOf(b.rgGoldQuality to "14K 18K* 22K", b.rgDmndQuality to "VVS-EF VVS-GH* VS-GH SI-IJ"))
            assertEquals(options, (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
                .joinToString(" ") { it.text.toString() + if (it.isChecked) "*" else "" })
        assertEquals(View.VISIBLE, b.rgDmndQuality.visibility)
        // The reload uses neither the metal nor the diamond change calls.
        assertEquals(0, server.calls("App_ChangeMetal") + server.calls("App_ChangeDiamond"))
    }

    private fun wishList(from: android.app.Activity): GetWishListDataActivity {
        val w = next(from, GetWishListDataActivity::class.java)
        settle()
        return w
    }

    @Test
    fun wishListMovesToCartAndDeletesAfterConfirm() {
        signIn()
        val a = details()
        tap(a.binding.imgMainWishList)
        tap(a.binding.toolbarProductDetails.imgWishList)
        val w = wishList(a)
        val rows = w.binding.rvWishListData
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        // One wished style from before plus RG1001 from the heart tap.
        assertEquals(2, rows.childCount)
        assertTrue(texts(rows).containsAll(listOf("ER2001", "RG1001", "18K-750", "White", "12")))

        tapRow(rows, "ER2001", R.id.btnAddToCart)
        assertEquals("Product Added into Cart..", ShadowToast.getTextOfLatestToast())
        assertEquals("1", w.binding.toolbarWishList.txtCartCount.text)
        assertEquals("ER2001", server.shop.cartRows("1").single()["StyleCode"].asString)

        tapRow(rows, "RG1001", R.id.btnDelete)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure want to delete it from wishlist...?",
            confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button cancels, so no delete call is made.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); settle()
        assertEquals(0, server.calls("App_Delete_WishList"))
        tapRow(rows, "RG1001", R.id.btnDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle()
        assertTrue(ShadowToast.showedToast("Style RG1001 removed from your wishlist"))
        assertEquals(0, server.shop.wishCount("1"))
        // the reload finds the wish list empty and goes home
        assertEquals("Your wishlist is empty", ShadowToast.getTextOfLatestToast())
        // After the last style is deleted, the list reload opens MainActivity and finishes the
        // wish list screen.
        assertEquals(MainActivity::class.java.name, shadowOf(w).nextStartedActivity.component!!.className)
        assertTrue(w.isFinishing)
    }
}
