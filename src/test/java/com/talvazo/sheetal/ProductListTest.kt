/*
 * Drives ProductListActivity under Robolectric against the stub server and checks the title, the
 * tab strip, the cards and the JSON bodies the app posted. The list is reached from the category
 * grid, the collection grid or the home price row, or is built directly with intent extras.
 * record() wraps a route so each request body is kept while the original reply still goes out, so
 * it must be called before the action whose requests it should capture. Helpers open the filter
 * and sort sheets as the latest dialog, tick chips, press buttons and drag a range bar, and
 * clicks, tabs and scrolls are followed by settle() before asserting.
 */
package com.talvazo.sheetal

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talvazo.sheetal.activity.CategoryListActivity
import com.talvazo.sheetal.activity.CollectionListActivity
import com.talvazo.sheetal.activity.MainActivity
import com.talvazo.sheetal.activity.ProductDetailsActivity
import com.talvazo.sheetal.activity.ProductListActivity
import com.talvazo.sheetal.common.CommonMethodConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.Handler

/** J14: the product list of a category, a collection or a price band; filter and sort sheets, paging, quick add. */
class ProductListTest : AppTest() {

    /** The JSON bodies the app sends to endpoint [name], in order. */
    private fun record(name: String): MutableList<JsonObject> {
        // Bodies collect in this list for the rest of the test; the caller keeps the reference and
        // reads either the whole sequence or last().
        val seen = mutableListOf<JsonObject>()
        // The !! fails the test at once if no route of that name is registered, and the old
        // handler is kept so the wrapper can still answer.
        val h = server.routes[name]!!
        // The body is added before delegating, so a request is listed even if the delegated
        // handler throws; recording the same route twice chains the wrappers, so both lists see
        // each body.
        server.routes[name] = Handler { r -> seen.add(r.obj()); h.handle(r) }
        return seen
    }

    /**
     * Only the RecyclerView's current child views are searched, so a row that is not laid out is
     * not found and first() throws NoSuchElementException.
     */
    private fun row(rv: RecyclerView, text: String) = (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }
    /**
     * Returns performClick's Boolean and runs settle() right after the click.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick().also { settle() }
    /**
     * The index counts laid-out child views, not adapter positions, so card 0 is the top card on
     * screen.
     */
    private fun card(a: ProductListActivity, n: Int): View = a.binding.rvProductList.getChildAt(n)
    /**
     * Gives the resource id the drawable was created from, according to the shadow, so icons can
     * be compared with R.drawable ids.
     */
    private fun icon(v: View, id: Int) = shadowOf(v.findViewById<ImageView>(id).drawable).createdFromResId
    /**
     * Each call takes one intent off the shadow's queue and returns null when none is queued.
     */
    private fun started(a: ProductListActivity) = shadowOf(a).nextStartedActivity

    private fun list(vararg extras: Pair<String, Any>): ProductListActivity {
        val i = Intent(app, ProductListActivity::class.java)
        // Only Int and String values are handled; any other type fails the cast with
        // ClassCastException.
        extras.forEach { (k, v) -> if (v is Int) i.putExtra(k, v) else i.putExtra(k, v as String) }
        // setup() takes the activity through create, start and resume, and settle() runs after it.
        return Robolectric.buildActivity(ProductListActivity::class.java, i).setup().get().also { settle() }
    }

    private fun rings(): ProductListActivity {
        signIn()
        // backProductList "3" is passed through to the details intent, which the card-tap test
        // checks.
        return list("CategoryName" to "Rings", CommonMethodConstant.backProductList to "3")
    }

    private fun title(a: ProductListActivity) = a.binding.txtProductName.text.toString()
    private fun cards(a: ProductListActivity): List<String> {
        // Checks that the adapter shows exactly the activity's backing list before the style codes
        // are read; a card without a style code fails the !!.
        assertEquals(a.listOfProductList.size, a.binding.rvProductList.adapter!!.itemCount)
        return a.listOfProductList.map { it.styleCode!! }
    }

    /**
     * The result is the last dialog Robolectric saw, so if the opener shows no new dialog, an
     * earlier one is returned.
     */
    private fun sheet(opener: View): Dialog = opener.performClick().let { settle(); ShadowDialog.getLatestDialog() }

    /**
     * Every child of the group is cast to CompoundButton, so any other kind of child would throw.
     */
    private fun chips(d: Dialog, group: Int): List<CompoundButton> =
        d.findViewById<ViewGroup>(group).let { g -> (0 until g.childCount).map { g.getChildAt(it) as CompoundButton } }

    /**
     * performClick toggles the chip, so clicking the same text twice unticks it; the diamond-size
     * test relies on this.
     */
    private fun chip(d: Dialog, group: Int, text: String) = chips(d, group).first { it.text == text }.performClick()

    /**
     * The button is found through the window's decor view so that tap() can click it and settle.
     */
    private fun press(d: Dialog, id: Int) = d.window!!.decorView.tap(id)

    /** Drags the upper thumb of the sheet's weight bar [id] (gold unless told) to the middle. */
    private fun dragMaxToMiddle(d: Dialog, id: Int = R.id.rangeSeekGold) {
        val bar = d.findViewById<View>(id)
        // One timestamp serves as both down time and event time for all three events.
        val t = SystemClock.uptimeMillis()
        // x starts one pixel inside the right edge and ends at the middle, with y at mid-height;
        // for example, a bar 400 px wide is pressed at 399 and released at 200.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to bar.width - 1f, MotionEvent.ACTION_MOVE to bar.width / 2f,
                MotionEvent.ACTION_UP to bar.width / 2f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.height / 2f, 0))
        }
    }

    @Test
    fun categoryTileListsTitleTabsCardsAndPagesOnScroll() {
        signIn()
        // Recording starts before the grid is built so that the list's first page request is
        // captured too.
        val pages = record("App_ProductList")
        val grid = Robolectric.buildActivity(CategoryListActivity::class.java).setup().get()
        settle()
        row(grid.binding.rvCategory, "Rings").tap(R.id.containerCollection)
        val a = next(grid, ProductListActivity::class.java).also { settle() }

        // The title is the category name and the total as "( n )": 14 Rings, although the first
        // page brings only 12 cards.
        assertEquals("Rings( 14 )", title(a))
        val tabs = a.binding.rvCategoryList
        assertEquals(listOf("Rings", "Earrings", "Pendants", "Necklaces", "Bangles", "Bracelets"), texts(tabs))
        // Only the selected tab shows its underline view.
        assertTrue(row(tabs, "Rings").findViewById<View>(R.id.viewClProductList).isShown)
        assertEquals(12, cards(a).size)
        assertEquals(listOf("RG1007", "Gold Wt", "3.158", "Dia Wt", "0.790"), texts(card(a, 0))) // newest first

        // Scrolling to the end loads page 2, which brings the remaining 2 styles for 14 in all.
        a.binding.rvProductList.scrollBy(0, 4000)
        settle()
        assertEquals(14, cards(a).size)
        // A further scroll after the short page must not ask for a page 3, which the Pageindex
        // list below confirms.
        a.binding.rvProductList.scrollBy(0, 4000)
        settle()
        assertEquals(listOf(1, 2), pages.map { it.get("Pageindex").asInt }) // a short page ends paging
        assertTrue(pages.all { it.get("PageSize").asInt == 12 && it.get("SortBy").asInt == 0 })

        // Switching tabs restarts at page 1 for the new category and replaces the Rings cards.
        row(tabs, "Earrings").performClick().also { settle() }
        assertEquals("Earrings( 5 )", title(a))
        assertEquals(listOf("ER2001", "ER2004", "ER2002", "ER2003", "ER2005"), cards(a))
        assertTrue(row(tabs, "Earrings").findViewById<View>(R.id.viewClProductList).isShown)
        assertEquals(1, pages.last().get("Pageindex").asInt)
        // ER2001 is on user 1's wish list
        assertEquals(R.drawable.ic_selected_wishlist, icon(card(a, 0), R.id.imgWishList))
        // Back starts CategoryListActivity, the screen the list came from.
        a.binding.toolbarProductList.btnBack.performClick()
        assertEquals(CategoryListActivity::class.java.name, started(a).component?.className)
    }

    @Test
    fun collectionTileListsItsCategoriesWithinTheCollection() {
        signIn()
        // The first App_Get_AllFilter body carries both the category and the collection, and later
        // ones keep the collection.
        val filters = record("App_Get_AllFilter")
        val grid = Robolectric.buildActivity(CollectionListActivity::class.java).setup().get()
        settle()
        row(grid.binding.rvCollection, "Floral Garden").tap(R.id.containerCollection)
        val a = next(grid, ProductListActivity::class.java).also { settle() }

        // The tabs are only the collection's categories: Bangles, shown in the category flow, is
        // missing here.
        assertEquals(listOf("Rings", "Earrings", "Pendants", "Necklaces", "Bracelets"), texts(a.binding.rvCategoryList))
        assertEquals("Rings( 2 )", title(a))
        assertEquals(listOf("RG1005", "RG1011"), cards(a))
        assertEquals(listOf("Rings", "Floral Garden"), listOf("Category", "Collection").map { filters[0].get(it).asString })

        row(a.binding.rvCategoryList, "Earrings").performClick().also { settle() }
        assertEquals("Earrings( 1 )", title(a))
        assertEquals("Floral Garden", filters.last().get("Collection").asString)
        a.binding.toolbarProductList.btnBack.performClick()
        assertEquals(CollectionListActivity::class.java.name, started(a).component?.className)
    }

    @Test
    fun priceRowListsTheBandAcrossCategoriesWhateverWasBrowsedBefore() {
        signIn()
        val filters = record("App_Get_AllFilter")
        // The block runs twice, after browsing a category list and then a collection list, to show
        // that the price row ignores what was browsed before; last() keeps the second activity.
        val a = listOf("CategoryName" to "Bracelets", CommonMethodConstant.keyCollectionName to "Royal Heritage").map { browsed ->
            list(browsed)
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            // The first price row is the 0 to 50000 band.
            home.binding.rvShopByPricing.getChildAt(0).tap(R.id.txtShopByCollection)
            val a = next(home, ProductListActivity::class.java).also { settle() }
            val sent = filters.last()
            // Category goes out empty, so the band covers every category, and the price bounds are
            // sent as strings.
            assertEquals(listOf("0", "50000", ""), listOf("From_Price", "To_Price", "Category").map { sent.get(it).asString })
            // With no category, the title is only the count.
            assertEquals("( 13 )", title(a))
            assertEquals(12, cards(a).size)
            a
        }.last()

        // A tab with nothing in the band starts the list again though the band's first page was full.
        row(a.binding.rvCategoryList, "Necklaces").performClick().also { settle() }
        // The count 0 still shows in the title, while the cards are cleared and a toast is shown.
        assertEquals("Necklaces( 0 )", title(a))
        assertEquals(0, a.binding.rvProductList.childCount)
        assertEquals("No Product Found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun filterSheetNarrowsFromTheFirstPageAndShowsAnEmptyResult() {
        val a = rings()
        // Recording starts after rings(), so only the requests caused below are kept.
        val filters = record("App_Get_AllFilter")
        val pages = record("App_ProductList")
        a.binding.rvProductList.scrollBy(0, 4000)
        settle()
        assertEquals(14, cards(a).size) // two pages loaded

        var d = sheet(a.binding.containerFilter)
        assertEquals(listOf("Bands", "Cocktail", "Engagement"), chips(d, R.id.rgSubCategory).map { it.text })
        assertEquals(listOf("Gold", "Platinum", "Silver"), chips(d, R.id.rgMetalType).map { it.text })
        chip(d, R.id.rgSubCategory, "Engagement")
        press(d, R.id.btnApply)
        assertEquals("Engagement", filters.last().get("SubCategory").asString)
        // After Apply, the latest App_ProductList body asks for page 1 again rather than page 3,
        // although page 2 was already loaded.
        assertEquals(1, pages.last().get("Pageindex").asInt)
        assertEquals("Rings( 5 )", title(a))
        assertEquals(listOf("RG1007", "RG1014", "RG1001", "RG1002", "RG1008"), cards(a))

        d = sheet(a.binding.containerFilter)
        // The sheet reopens with the earlier choice still ticked, so choices add up across
        // openings.
        assertEquals("Engagement", chips(d, R.id.rgSubCategory).single { it.isChecked }.text)
        chip(d, R.id.rgMetalType, "Platinum")
        chip(d, R.id.rgMakeType, "Cast")
        press(d, R.id.btnApply)
        // Engagement with Platinum and Cast matches no ring.
        assertEquals("Rings( 0 )", title(a))
        assertEquals("No Product Found", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), cards(a))

        press(sheet(a.binding.containerFilter), R.id.btnReset)
        assertEquals("Rings( 14 )", title(a)) // Reset keeps the category and clears the rest
        val reset = filters.last()
        // After Reset, OrderType still goes out as "Make Order", while the three cleared fields
        // are sent as empty strings.
        assertEquals(listOf("", "", "", "Make Order"), listOf("SubCategory", "MetalType", "MakeType", "OrderType").map { reset.get(it).asString })
    }

    @Test
    fun filterSheetSendsDiamondSizesWeightsAndCategoryAndResetKeepsTheSizes() {
        val a = rings()
        val filters = record("App_Get_AllFilter")
        var d = sheet(a.binding.containerFilter)
        // Diamond-size chips allow several ticks at once.
        assertEquals(listOf("1", "1.3", "1.5", "2", "4", "5", "6.5"), chips(d, R.id.rgDimSize).map { it.text })
        // Ticking 1.5, 5 and 2 and then unticking 5 leaves 1.5 and 2, which are sent comma-joined
        // as "1.5,2".
        chip(d, R.id.rgDimSize, "1.5")
        chip(d, R.id.rgDimSize, "5")
        chip(d, R.id.rgDimSize, "2")
        chip(d, R.id.rgDimSize, "5") // unticked again
        dragMaxToMiddle(d)
        // The label is read after the drag, so the expected upper bound is whatever the bar shows;
        // it is compared within 0.001.
        val goldMax = d.findViewById<TextView>(R.id.tvGoldWtMax).text.toString()
        press(d, R.id.btnApply)
        var sent = filters.last()
        assertEquals("1.5,2", sent.get("DiamondSize").asString)
        assertEquals(goldMax.toDouble(), sent.get("GoldWt_To").asDouble, 0.001)
        assertEquals(listOf("RG1003", "RG1013"), cards(a).sorted())
        assertEquals("Rings( 2 )", title(a))

        d = sheet(a.binding.containerFilter)
        assertEquals(listOf("1.5", "2"), chips(d, R.id.rgDimSize).filter { it.isChecked }.map { it.text })
        press(d, R.id.btnReset)
        sent = filters.last()
        // This Reset keeps DiamondSize but sends -1 for both gold weight bounds, so the diamond
        // sizes alone leave 5 rings.
        assertEquals(listOf("1.5,2", "-1", "-1"), listOf("DiamondSize", "GoldWt_Form", "GoldWt_To").map { sent.get(it).asString })
        assertEquals("Rings( 5 )", title(a))

        d = sheet(a.binding.containerFilter)
        // Choosing a category in the sheet moves both the title and the selected tab to that
        // category.
        chip(d, R.id.rgCategory, "Pendants")
        press(d, R.id.btnApply)
        assertEquals("Pendants", filters.last().get("Category").asString)
        assertTrue(title(a).startsWith("Pendants( "))
        assertTrue(row(a.binding.rvCategoryList, "Pendants").findViewById<View>(R.id.viewClProductList).isShown)
    }

    @Test
    fun sortKeepsTheDiamondWeightChosenInTheFilterSheet() {
        val a = rings()
        val filters = record("App_Get_AllFilter")
        val d = sheet(a.binding.containerFilter)
        // This time the drag is on the diamond bar.
        dragMaxToMiddle(d, R.id.rangeSeekDiamond)
        val diamondMax = d.findViewById<TextView>(R.id.tvDimndWtMax).text.toString()
        press(d, R.id.btnApply)
        val filtered = cards(a)
        press(sheet(a.binding.containerSortBy), R.id.llZtoA)
        // Sorting Z to A afterwards still sends the diamond upper bound and returns the same
        // filtered set in reverse style-code order.
        assertEquals(diamondMax.toDouble(), filters.last().get("DiaWt_To").asDouble, 0.001)
        assertEquals(filtered.sortedDescending(), cards(a))
    }

    @Test
    fun sortSheetReordersFromTheFirstPageAndTheChoiceTravels() {
        val a = rings()
        val pages = record("App_ProductList")
        press(sheet(a.binding.containerSortBy), R.id.llZtoA)
        // Z to A is sent as SortBy 2; the paging test sees 0 by default, and gold low to high is
        // 3.
        assertEquals(2, pages.last().get("SortBy").asInt)
        assertEquals(listOf("RG1014", "RG1013", "RG1012"), cards(a).take(3))
        assertEquals("Rings( 14 )", title(a))

        val d = sheet(a.binding.containerSortBy)
        // When the sheet reopens, the chosen option has the ic_select_sortby background.
        assertEquals(R.drawable.ic_select_sortby, shadowOf(d.findViewById<View>(R.id.llZtoA).background).createdFromResId)
        press(d, R.id.llGoldLtoH)
        assertEquals(3, pages.last().get("SortBy").asInt)
        val gold = a.listOfProductList.map { it.grossWt!! }
        // Gross weights must come in non-decreasing order for gold low to high.
        assertEquals(gold.sorted(), gold)

        card(a, 0).findViewById<View>(R.id.containerProduct).performClick()
        // Opening a card passes the current sort as the int extra ShortOrderValue.
        assertEquals(3, started(a).getIntExtra("ShortOrderValue", -1))

        // back from the details with that order: the first page comes sorted the same way
        val back = list("CategoryName" to "Rings", CommonMethodConstant.backProductList to "1", "ShortOrderValue" to 3)
        // backProductList "1" with ShortOrderValue 3 builds the list as if coming back from the
        // details; its first request carries SortBy 3 and gives the same order as before.
        assertEquals(3, pages.last().get("SortBy").asInt)
        assertEquals(a.listOfProductList.map { it.styleCode }, back.listOfProductList.map { it.styleCode })
    }

    @Test
    fun cardIconsAddToWishListAndCartAndATapOpensTheDetails() {
        val a = rings()
        val toolbar = a.binding.toolbarProductList
        // User 1 starts with one wish-list entry, ER2001, so adding RG1007 brings both the toolbar
        // count and the server count to 2.
        card(a, 0).tap(R.id.imgWishList)
        assertEquals("Style is added in Wishlist...", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_selected_wishlist, icon(card(a, 0), R.id.imgWishList))
        assertEquals("2", toolbar.txtWishListCount.text.toString())
        assertEquals(2, server.shop.wishCount("1"))

        // User 1's cart starts empty, so the single row afterwards is RG1007.
        card(a, 0).tap(R.id.imgCart)
        assertEquals("Style is added in Cart...", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_cart_select, icon(card(a, 0), R.id.imgCart))
        assertEquals("1", toolbar.txtCartCount.text.toString())
        assertEquals("RG1007", server.shop.cartRows("1").single().get("StyleCode").asString)

        card(a, 0).tap(R.id.imgWishList)
        assertEquals("Style is already in Wishlist...", ShadowToast.getTextOfLatestToast())
        // A second tap on the heart is answered as already present and adds no row.
        assertEquals(2, server.shop.wishCount("1"))

        card(a, 1).findViewById<View>(R.id.containerProduct).performClick()
        val i = started(a)
        assertEquals(ProductDetailsActivity::class.java.name, i.component?.className)
        // The collection extra is empty for a category list, and backProductList "3" is passed on
        // from rings().
        assertEquals(listOf("Rings", "", "3", "STY-1005", "ITM-1005", "Make Order"),
            listOf("CategoryName", CommonMethodConstant.keyCollectionName, CommonMethodConstant.backProductList,
                "OrderUniqueId", "OrderItemUniqueId", "OrderItemType").map { i.getStringExtra(it) })
        assertEquals(0, i.getIntExtra("ShortOrderValue", -1))
        // Opening the details finishes the list activity.
        assertTrue(a.isFinishing)
    }

    @Test
    fun refusalsAndOfflineLeaveTheListAsItIs() {
        val a = rings()
        // a guest's heart is refused by the server
        CommonMethodConstant.userId = ""
        card(a, 0).tap(R.id.imgWishList)
        assertEquals("Please login to continue", ShadowToast.getTextOfLatestToast())
        // After the refusal the icon stays the plain wishlist drawable.
        assertEquals(R.drawable.wishlist, icon(card(a, 0), R.id.imgWishList))

        // offline, a tab tap only says so
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // An empty capabilities set makes the active network look unconnected.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Comparing the call counts before and after the tap shows that no filter request was
        // sent.
        val before = server.calls("App_Get_AllFilter")
        row(a.binding.rvCategoryList, "Earrings").performClick().also { settle() }
        assertEquals("No Internet Connction", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.calls("App_Get_AllFilter"))
        assertEquals("Rings( 14 )", title(a))
        // The network must be back before the next step, or the sort request would be stopped in
        // the same way.
        connectNetwork()

        // a server error on the list shows the app's fixed message
        server.routes["App_ProductList"] = Handler { JsonObject().apply { addProperty("ResponseCode", "222"); addProperty("ResponseData", "x") } }
        // ResponseCode 222 makes the app show its own R.string.str_222 text instead of the
        // ResponseData "x".
        press(sheet(a.binding.containerSortBy), R.id.llAtoZ)
        assertEquals(app.getString(R.string.str_222), ShadowToast.getTextOfLatestToast())
    }
}
