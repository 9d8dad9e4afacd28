/*
 * Checks the home screen and the screens reached from it: the banner, the category, collection and
 * price grids, the toolbar's cart and wish-list counts, the advert popup, the bottom bar and the
 * More drawer. start() signs in as a user and builds an activity through resume. tap() clicks a
 * view and captures the one activity that click started, so each navigation check is an
 * assertStarted on the returned intent with its exact extras. Some tests replace entries in
 * server.routes before starting an activity to get empty replies. One points the app at an
 * unreachable server through a system property.
 */
package com.talvazo.sheetal

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.talvazo.sheetal.activity.*
import com.talvazo.sheetal.common.CommonMethodConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Env
import stubserver.Handler
import java.time.Duration

/** J09–J13: the home screen, the toolbar counts, the bottom bar and "More" drawer, the category and collection grids. */
class HomeTest : AppTest() {

    /**
     * User "1" is the default; user "2" gives different counts in the count tests.
     */
    private fun <T : Activity> start(type: Class<T>, user: String = "1"): ActivityController<T> {
        signIn(user)
        val c = Robolectric.buildActivity(type).setup()
        settle()
        return c
    }

    /**
     * Only showing dialogs that hold the advert image count, so progress and other dialogs are
     * left out.
     */
    private fun popups(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.imgAdvPopUpFgHomeAd) != null }

    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Clicks [v] and returns the one activity that the click started (null if none); fails on a second start. */
    private fun tap(a: Activity, v: View): Intent? {
        // Resetting the toast first lets callers check that this click, and not an earlier one,
        // showed a toast.
        ShadowToast.reset()
        v.performClick()
        // settle(100) lets the click's work finish before the started intents are read.
        settle(100)
        val i = shadowOf(a).nextStartedActivity
        // Reading nextStartedActivity consumes it, so a second non-null read means the click
        // started two screens.
        assertNull("second start", shadowOf(a).nextStartedActivity?.component?.className)
        return i
    }

    /**
     * Every extra becomes its toString text, so numeric extras compare as strings; a null intent
     * or null extras give an empty map.
     */
    private fun extras(i: Intent?): Map<String, String> =
        i?.extras?.keySet()?.associateWith { i.extras!!.get(it).toString() } ?: emptyMap()

    private fun assertStarted(i: Intent?, type: Class<*>, extras: Map<String, String> = emptyMap()) {
        // Extras must match exactly, so a key missing from the expected map also fails.
        assertEquals(type.name, i?.component?.className)
        assertEquals(extras, extras(i))
    }

    @Test
    fun homeShowsCatalogueAndTapsOpenProductList() {
        val main = start(MainActivity::class.java).get()
        val b = main.binding
        assertEquals(3, b.viewPagerHome.adapter!!.count) // the inactive banner is left out
        assertEquals(listOf("Rings", "Earrings", "Pendants", "Necklaces", "Bangles", "Bracelets"), texts(b.rvShopByCategory))
        assertEquals(listOf("Bridal Bliss", "Everyday Charm", "Floral Garden", "Royal Heritage"), texts(b.rvShopByCollection))
        // Index 1 of the price rows; the rupee range is shown with thousands separators.
        assertEquals("₹ 50,000 - ₹ 100,000", texts(b.rvShopByPricing)[1])
        assertEquals("Shop by Category", b.txtHomeSetTitle.text.toString())
        assertEquals("Shop by Collection", b.txtHomeSetTitle2.text.toString())
        assertTrue(CommonMethodConstant.imgUrlHomeSet1.endsWith("/homesetting/jewellery_by_category.jpg"))
        assertTrue(CommonMethodConstant.imgUrlHomeSet2.endsWith("/homesetting/jewellery_by_collection.jpg"))

        val category = tap(main, rows(b.rvShopByCategory)[2].findViewById(R.id.MainCategory))
        // The empty-string key is a real extra key set by the screen; its value is 3 for category
        // and collection taps and 4 for price taps here.
        assertStarted(category, ProductListActivity::class.java, mapOf("CategoryName" to "Pendants", "" to "3"))
        // Tapping a category finishes the home screen.
        assertTrue(main.isFinishing)
        assertStarted(tap(main, rows(b.rvShopByCollection)[1].findViewById(R.id.txtShopByCollection)), ProductListActivity::class.java,
            mapOf("CollectionName" to "Everyday Charm", "" to "3"))
        assertStarted(tap(main, rows(b.rvShopByPricing)[1].findViewById(R.id.txtShopByCollection)), ProductListActivity::class.java,
            mapOf("FromPrice" to "50000", "ToPrice" to "100000", "" to "4"))

        // The captured intent is reused to build the product list, whose title starts with the
        // category name and an opening parenthesis.
        val list = Robolectric.buildActivity(ProductListActivity::class.java, category).setup().get()
        settle()
        // The assert message lists all texts on screen if no title matches.
        assertTrue(texts(list.window.decorView).toString(), texts(list.window.decorView).any { it.startsWith("Pendants(") })
    }

    @Test
    fun popupShowsOnEveryResumeUnlessThereIsNoAdvert() {
        val home = start(MainActivity::class.java)
        // The popup opens on the first resume.
        assertEquals(1, popups().size)
        popups()[0].findViewById<View>(R.id.imgClosePopUpFgHomeAd).performClick()
        assertEquals(0, popups().size)

        // Each resume fetches the advert again, so one pause and resume makes two calls.
        home.pause().resume()
        settle()
        assertEquals(1, popups().size)
        assertEquals(2, server.calls("App_GetPopupData"))

        popups()[0].dismiss()
        // Env.none makes the popup call answer with no data and a message; the screen then shows
        // neither a popup nor a toast.
        server.routes["App_GetPopupData"] = Handler { Env.none("No advertisement at present") }
        ShadowToast.reset()
        home.pause().resume()
        settle()
        assertEquals(0, popups().size)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun toolbarCountsFollowTheStoreAndIconsOpenTheirScreens() {
        val home = start(MainActivity::class.java)
        val main = home.get()
        // User 1 starts with an empty cart and one wish-listed piece.
        assertEquals("0", text(main, R.id.txtCartCount))
        assertEquals("1", text(main, R.id.txtWishListCount))
        // An empty cart toasts instead of opening CartListActivity.
        assertNull(tap(main, main.findViewById(R.id.imgCart)))
        assertEquals("Cart Is Empty....!!!", ShadowToast.getTextOfLatestToast())
        assertStarted(tap(main, main.findViewById(R.id.imgWishList)), GetWishListDataActivity::class.java, mapOf("From" to "MainList"))
        assertStarted(tap(main, main.findViewById(R.id.imgNotification)), NotificationListActivity::class.java, mapOf("From" to "MainList"))

        // the wish-listed piece moves to the cart elsewhere; the counts follow on the next resume
        val wish = JsonParser.parseString(post("App_GetWishListData", """{"User_Id":"1"}""")).asJsonObject.getAsJsonArray("ResponseData")[0].asJsonObject
        post("App_AddToCartFromWishlist", """{"UserId":"1","OrderWishlistId":"${wish["OrderWishlistId"].asString}"}""")
        home.pause().resume()
        settle()
        assertEquals("1", text(main, R.id.txtCartCount))
        assertEquals("0", text(main, R.id.txtWishListCount))
        assertStarted(tap(main, main.findViewById(R.id.imgCart)), CartListActivity::class.java, mapOf("From" to "MainList"))
        assertNull(tap(main, main.findViewById(R.id.imgWishList)))
        assertEquals("WishList Is Empty....!!!", ShadowToast.getTextOfLatestToast())
        // Opening the cart or wish list leaves home running; only the home icon finishes it.
        assertFalse(main.isFinishing)
        // The home icon starts MainActivity again with no extras.
        assertStarted(tap(main, main.findViewById(R.id.imgMainHome)), MainActivity::class.java)
        assertTrue(main.isFinishing)
    }

    @Test
    fun bottomBarAndDrawerReachTheirScreens() {
        // Maps each bottom-bar view id to the screen it opens.
        val bar = mapOf(R.id.unSelectedHome to MainActivity::class.java, R.id.unSelectedDim to DiamondsDetailsActivity::class.java,
            R.id.unSelectedJewellery to ItemSelectionActivity::class.java, R.id.unSelectedContactUs to ContactusActivity::class.java)
        val drawer = mapOf(R.id.containerDashBoard to DashboardActivity::class.java, R.id.containerAboutUs to AboutusActivity::class.java,
            R.id.containerEvent to EventListActivity::class.java, R.id.containerCustom to CustomeJewellActivity::class.java,
            R.id.containerTestimonial to FeedBackActivity::class.java)
        // Each pair is a screen that has the bottom bar and the From value its drawer entries
        // pass.
        for ((type, from) in listOf(MainActivity::class.java to "Main", DiamondsDetailsActivity::class.java to "Main",
                ItemSelectionActivity::class.java to "Selection", ContactusActivity::class.java to "Contact")) {
            val a = start(type).get()
            val layout = a.findViewById<DrawerLayout>(R.id.drawerLayoutActMain)
            assertNull(tap(a, a.findViewById(R.id.unSelectedMore)))
            // The drawer slides in through a scroller, so idling in 16 ms steps and calling
            // computeScroll moves it until isDrawerOpen holds.
            repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); layout.computeScroll() } // the slide's frames
            assertTrue(type.simpleName, layout.isDrawerOpen(GravityCompat.END))
            // The ring-size entry opens its screen without a From extra and leaves the host
            // running, while the drawer entries checked next pass From and finish it.
            assertStarted(tap(a, a.findViewById(R.id.containerRingSize)), RingsizeGuidActivity::class.java)
            assertFalse(a.isFinishing)
            for ((id, target) in drawer) assertStarted(tap(a, a.findViewById(id)), target, mapOf("From" to from))
            assertTrue(a.isFinishing)
            for ((id, target) in bar) {
                val i = tap(a, a.findViewById(id))
                // Tapping the bar entry for the current screen starts nothing.
                if (target == type) assertNull(i) else assertStarted(i, target)
            }
        }
    }

    @Test
    fun categoryTileOpensCategoryGridAndItsProducts() {
        // User 2 has two cart items and an empty wish list.
        val selection = start(ItemSelectionActivity::class.java, "2").get()
        assertEquals("2", text(selection, R.id.txtCartCount))
        assertEquals("0", text(selection, R.id.txtWishListCount))
        selection.findViewById<View>(R.id.containerCategory).performClick()
        assertTrue(selection.isFinishing)
        val grid = next(selection, CategoryListActivity::class.java)
        settle()
        val rv = grid.findViewById<RecyclerView>(R.id.rvCategory)
        // Two columns; with six items only the first four are laid out on screen, so texts sees
        // four.
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(6, rv.adapter!!.itemCount)
        assertEquals(listOf("Rings", "Earrings", "Pendants", "Necklaces"), texts(rv)) // the rows on screen
        assertEquals("2", text(grid, R.id.txtCartCount))
        // Row 3 is the fourth tile, Necklaces, and its intent carries the category-grid extras.
        assertStarted(tap(grid, rows(rv)[3].findViewById(R.id.containerCollection)), ProductListActivity::class.java,
            mapOf("IsFrom" to "IsFromCategory", "CategoryName" to "Necklaces", "" to "1", "From" to "Category"))
        // Back from the grid starts ItemSelectionActivity.
        grid.onBackPressed()
        assertStarted(shadowOf(grid).nextStartedActivity, ItemSelectionActivity::class.java)
    }

    @Test
    fun collectionTileOpensCollectionGridAndItsProducts() {
        val selection = start(ItemSelectionActivity::class.java).get()
        selection.findViewById<View>(R.id.containerShopByCollection).performClick()
        assertTrue(selection.isFinishing)
        val grid = next(selection, CollectionListActivity::class.java)
        settle()
        val rv = grid.findViewById<RecyclerView>(R.id.rvCollection)
        assertEquals(listOf("Bridal Bliss", "Everyday Charm", "Floral Garden", "Royal Heritage"), texts(rv))
        assertEquals("1", text(grid, R.id.txtWishListCount))
        val products = tap(grid, rows(rv)[2].findViewById(R.id.containerCollection))
        assertStarted(products, ProductListActivity::class.java, mapOf("CollectionName" to "Floral Garden", "" to "2"))
        // The toolbar back button leads to the same screen as system back in the category grid.
        grid.findViewById<View>(R.id.btnBack).performClick()
        assertStarted(shadowOf(grid).nextStartedActivity, ItemSelectionActivity::class.java)
    }

    @Test
    fun emptyCategoryAndCollectionRepliesToastTheServerText() {
        // With Env.none replies each grid toasts the server's message and shows no rows.
        server.routes["App_GetAllCategory"] = Handler { Env.none("No category found") }
        server.routes["App_GetAllCollection"] = Handler { Env.none("No collection found") }
        val categories = start(CategoryListActivity::class.java).get()
        assertEquals("No category found", ShadowToast.getTextOfLatestToast())
        assertEquals(0, categories.findViewById<RecyclerView>(R.id.rvCategory).childCount)
        val collections = start(CollectionListActivity::class.java).get()
        assertEquals("No collection found", ShadowToast.getTextOfLatestToast())
        assertEquals(0, collections.findViewById<RecyclerView>(R.id.rvCollection).childCount)
    }

    @Test
    fun unreachableServerClosesTheGridsProgressDialogWithAMessage() {
        // Points the app at a port with no listener; each grid then dismisses its progress dialog.
        System.setProperty("sheetal.server", "http://127.0.0.1:9")
        start(CategoryListActivity::class.java)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The two grids report the failed request with different strings.
        assertEquals(app.getString(R.string.slow_internet), ShadowToast.getTextOfLatestToast())
        start(CollectionListActivity::class.java)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(app.getString(R.string.technicalProblem), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun everyToolbarShowsTheUsersCounts() {
        for (t in listOf(DiamondsDetailsActivity::class.java, ContactusActivity::class.java, FeedBackActivity::class.java,
                EventListActivity::class.java, NotificationListActivity::class.java, DashboardActivity::class.java,
                AboutusActivity::class.java, RingsizeGuidActivity::class.java, OrderHistoryActivity::class.java,
                CartListActivity::class.java, NewBillingActivity::class.java)) {
            // Signs in again on each pass, and each screen gets From set to Main.
            signIn("2")
            val a = Robolectric.buildActivity(t, Intent(app, t).putExtra("From", "Main")).setup().get()
            settle()
            // The assert message names the screen whose counts differ.
            assertEquals(t.simpleName, "2/0", text(a, R.id.txtCartCount) + "/" + text(a, R.id.txtWishListCount))
        }
    }
}
