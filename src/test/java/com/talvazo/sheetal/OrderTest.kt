/*
 * Drives the order screens end to end under Robolectric against the test server from AppTest. The
 * cart opens NewBillingActivity, whose one submit button moves through billing, shipping, remarks
 * and finally placing the order. Each test checks both the screen state and what server.shop
 * recorded. Steps follow one pattern: click, settle, then read the latest toast, so each step's
 * server work has landed before the next assert. History and details are reached from the
 * dashboard; there the tests check search, navigation and reordering into the cart. Direct post
 * calls change the cart between steps to act as changes made elsewhere.
 */
package com.talvazo.sheetal

import android.view.View
import android.widget.EditText
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.talvazo.sheetal.activity.ActivityOrderDetails
import com.talvazo.sheetal.activity.BaseActivity
import com.talvazo.sheetal.activity.BaseActivity.Companion.myDataStore
import com.talvazo.sheetal.activity.CartListActivity
import com.talvazo.sheetal.activity.DashboardActivity
import com.talvazo.sheetal.activity.NewBillingActivity
import com.talvazo.sheetal.activity.OrderHistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J19 checkout, J20 order history, J21 order details and reorder. */
class OrderTest : AppTest() {

    /** Cart -> "Process order" -> the checkout, with the saved addresses loaded. */
    private fun checkout(userId: String): NewBillingActivity {
        // Signs in first so the cart and checkout load this user's rows; the cart screen is built
        // directly, and its Process order button is what starts the checkout.
        signIn(userId)
        val cart = Robolectric.buildActivity(CartListActivity::class.java).setup().get()
        settle()
        cart.binding.btnProcessOrder.performClick()
        // Takes the screen the click started as the checkout; the settle after it lets the saved
        // address lists load before any test reads them.
        val billing = next(cart, NewBillingActivity::class.java)
        settle()
        return billing
    }

    /**
     * Every checkout stage goes through the same submit button, whose label and effect depend on
     * the current stage. Passing toast makes the step also assert the latest toast text, which is
     * how refusals and the success message are checked.
     */
    private fun NewBillingActivity.next(toast: String? = null) {
        binding.btnSubmitNewBilling.performClick()
        settle()
        if (toast != null) assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    private fun tapRow(list: RecyclerView, pos: Int, id: Int) {
        // Scrolling first makes the list bind a holder for pos; findViewHolderForAdapterPosition
        // gives null for an unbound position, and the !! would then fail the test.
        list.scrollToPosition(pos)
        settle(50)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()
        settle()
    }

    /**
     * zip stops at the shorter list, so fewer fields than values fills only those fields; the
     * validation loop below relies on this to leave the later fields empty.
     */
    private fun fill(fields: List<EditText>, values: List<String>) = fields.zip(values).forEach { (f, v) -> f.setText(v) }

    /**
     * Eight values in the same order as shippingForm's fields: name, email, address, city, state,
     * country, pin code, mobile.
     */
    private val shipping = listOf("Ravi Kumar", "ravi@example.com", "22 MG Road", "Pune", "Maharashtra", "India", "411001", "9000000001")

    /**
     * This field order is also the order in which the empty-field messages are checked in the form
     * test.
     */
    private fun NewBillingActivity.shippingForm() = with(binding) {
        listOf(edtShippingFullName, edtShippingEmailId, edtShippingAddress, edtShippingCity, edtShippingState,
            edtShippingCountry, edtShippingPinCode, edtShippingMobileNo)
    }

    /** The user's orders as App_GetAllOrders gives them, newest first. */
    private fun orders(userId: String) = JsonParser.parseString(post("App_GetAllOrders", "{\"UserId\":\"$userId\"}"))
        .asJsonObject["ResponseData"].asJsonArray.map { it.asJsonObject }

    @Test
    fun checkoutWithSavedAddressesPlacesTheOrder() {
        // User 1 already has saved billing and shipping addresses, so this exercises the list
        // path, not the forms.
        addToCart("1", 1001, "304")
        val b = checkout("1")
        assertTrue(b.binding.llBillingAddListBillingFgCart.isShown)
        assertTrue(texts(b.binding.rvBillingAddListBillingFgCart).containsAll(listOf("Priya Sharma", "14 Lotus Residency, Linking Road")))
        // Submitting before a row is tapped must be refused with this toast, and the billing list
        // stays on screen.
        b.next("Please Select Billing Address ...!!")
        tapRow(b.binding.rvBillingAddListBillingFgCart, 0, R.id.contianerAddress)
        b.next()
        assertTrue(b.binding.llShippingAddListShippingFgCart.isShown)
        b.next("Please Select Shipping Address ...!!")
        tapRow(b.binding.rvShippingAddListShippingFgCart, 0, R.id.contianerAddress)
        b.next()
        assertTrue(b.binding.edtRemarks.isShown)
        // After both addresses are chosen, the button label becomes Place Order and the remarks
        // field shows, marking the last stage.
        assertEquals("Place Order", b.binding.btnSubmitNewBilling.text.toString())
        b.binding.edtRemarks.setText("Gift wrap")
        b.next("Your Order Place Successfully...")
        // Exactly one App_OrderPlace call; the checkout then finishes itself and the server cart
        // for user 1 is empty.
        assertEquals(1, server.calls("App_OrderPlace"))
        assertTrue(b.isFinishing)
        assertEquals(0, server.shop.cartRows("1").size)

        val history = next(b, OrderHistoryActivity::class.java)
        settle()
        // The count of 2 is the earlier SO-1001 plus the new SO-1002, and the toolbar cart count
        // now reads 0.
        assertEquals("Order History (2)", history.binding.txtOrderHistoryCount.text.toString())
        assertEquals("SO-1002", texts(history.binding.rvOrderHistory)[1])
        assertEquals("0", history.binding.toolbarOrderList.txtCartCount.text.toString())
        val placed = server.shop.order("SO-1002")
        // The stored order carries the typed remarks, the billing name of the tapped saved
        // address, the shipping zip of the tapped shipping address, and the one unit added.
        assertEquals("Gift wrap", placed["Remarks"].asString)
        assertEquals("Priya Sharma", placed["Billing"].asJsonObject["Billing_FullName"].asString)
        assertEquals("400050", placed["Shipping"].asJsonObject["Shipping_ZipCode"].asString)
        assertEquals(1, placed["Qty"].asInt)
    }

    @Test
    fun checkoutWithTheFormsChecksShippingAndSavesTheAddresses() {
        // The profile is written to DataStore before the checkout opens, so the billing form can
        // be pre-filled from it; runBlocking waits until the edit completes.
        runBlocking {
            app.myDataStore.edit {
                it[BaseActivity.USER_FIRST_NAME] = "Anita"; it[BaseActivity.user_LastName] = "Desai"
                it[BaseActivity.USER_EMAIL_ADDRESS] = "anita@example.com"; it[BaseActivity.user_ContactNo] = "9988776655"
                it[BaseActivity.user_Address] = "5 Park Street"; it[BaseActivity.user_City] = "Kolkata"
                it[BaseActivity.user_State] = "West Bengal"; it[BaseActivity.user_CountryName] = "India"
                it[BaseActivity.user_ZipCode] = "700016"
            }
        }
        addToCart("3", 1020)
        // User 3 has no saved addresses, so the billing form shows instead of a list.
        val b = checkout("3")
        // No saved address: the billing form, filled from the profile.
        assertFalse(b.binding.llBillingAddListBillingFgCart.isShown)
        assertTrue(b.binding.containerBillingAddress.isShown)
        // First and last name from the profile are joined with a space into the full name field.
        assertEquals("Anita Desai", b.binding.edtFullName.text.toString())
        assertEquals("700016", b.binding.edtPinCode.text.toString())
        b.next()
        assertTrue(b.binding.containershipAddress.isShown)
        assertTrue(b.binding.chkSameAddress.isShown)

        // Each empty shipping field stops at its message, in order.
        val messages = listOf("Please Enter FullName...!!", "Please Enter The Email Id..!!",
            "Please Enter The ShippingAddress...!! ", "Please Enter The City...!! ", "Please Enter The State...!!",
            "Please Enter The Country Name ...!!", "Please Enter The PinCode or ZipCode...!!", "Please Enter The MobileNo...!!")
        val form = b.shippingForm()
        // Pass i fills only the first i fields, so field i is the first empty one and its message
        // must be the toast. For example, i = 3 fills name, email and address and expects the city
        // message. The form stays on shipping each time.
        for (i in messages.indices) {
            fill(form.take(i), shipping)
            b.next(messages[i])
            assertTrue(b.binding.containershipAddress.isShown)
        }
        // "Same as billing" copies the billing form; unticking clears it.
        b.binding.chkSameAddress.isChecked = true
        // Ticking the box copies all eight billing values, including the profile's contact number
        // and zip, in the form's field order.
        assertEquals(listOf("Anita Desai", "anita@example.com", "5 Park Street", "Kolkata", "West Bengal", "India",
            "700016", "9988776655"), form.map { it.text.toString() })
        b.binding.chkSameAddress.isChecked = false
        assertTrue(form.all { it.text.isEmpty() })
        // Refilling with the shipping values makes the shipping city differ from billing, so the
        // order below shows the two addresses are stored separately.
        fill(form, shipping)
        b.next()
        b.binding.edtRemarks.setText("Call before delivery")
        b.next("Your Order Place Successfully...")
        assertEquals(0, server.shop.cartRows("3").size)
        val placed = server.shop.order("SO-1002")
        assertEquals("Call before delivery", placed["Remarks"].asString)
        assertEquals("5 Park Street", placed["Billing"].asJsonObject["Billing_Address"].asString)
        assertEquals("Pune", placed["Shipping"].asJsonObject["Shipping_City"].asString)

        // The next checkout offers both addresses as saved ones.
        addToCart("3", 1021)
        // A second checkout by the same user now shows saved lists, confirming the form path saved
        // both the billing and the shipping address.
        val again = checkout("3")
        assertTrue(again.binding.llBillingAddListBillingFgCart.isShown)
        assertTrue(texts(again.binding.rvBillingAddListBillingFgCart).containsAll(listOf("Anita Desai", "5 Park Street")))
        tapRow(again.binding.rvBillingAddListBillingFgCart, 0, R.id.contianerAddress)
        again.next()
        assertTrue(texts(again.binding.rvShippingAddListShippingFgCart).containsAll(listOf("Ravi Kumar", "22 MG Road")))
    }

    @Test
    fun addNewAddressesFromTheListsAndServerRefusal() {
        addToCart("1", 1001, "304")
        var b = checkout("1")
        // A new billing address: the form, then the shipping form.
        b.binding.btnAddNewBillingList.performClick()
        assertTrue(b.binding.containerBillingAddress.isShown)
        // The eight billing fields in their form order, filled with a new address.
        fill(with(b.binding) { listOf(edtFullName, edtEmailId, edtAddress, edtCity, edtState, edtCountry, edtPinCode, edtMobileNo) },
            listOf("Priya S", "priya@example.com", "9 Hill Road", "Mumbai", "Maharashtra", "India", "400001", "9876543210"))
        b.next()
        assertTrue(b.binding.containershipAddress.isShown)
        // Copying billing and then changing only the city leaves shipping different from billing
        // in one field.
        b.binding.chkSameAddress.isChecked = true
        b.binding.edtShippingCity.setText("Thane")
        b.next()
        // The cart was emptied elsewhere meanwhile: the server refuses and the screen stays.
        post("App_DeleteCart", "{\"OrderWishlistId\":\"${server.shop.cartRows("1")[0]["OrderWishlistId"].asString}\",\"UserID\":\"1\"}")
        b.next("Your cart is empty")
        // Unlike the success path, the refusal leaves the checkout open.
        assertFalse(b.isFinishing)

        // A saved billing address with a new shipping address.
        addToCart("1", 1020)
        // A fresh checkout after re-adding a line; row 0 of the billing list is then tapped.
        b = checkout("1")
        tapRow(b.binding.rvBillingAddListBillingFgCart, 0, R.id.contianerAddress)
        b.next()
        // Add new on the shipping list swaps the list for the empty shipping form, even though
        // saved shipping addresses exist.
        b.binding.btnAddNewShippingList.performClick()
        assertTrue(b.binding.containershipAddress.isShown)
        fill(b.shippingForm(), shipping)
        b.next()
        assertTrue(b.binding.edtRemarks.isShown)
        b.next("Your Order Place Successfully...")
        val placed = server.shop.order("SO-1002")
        assertEquals("Priya Sharma", placed["Billing"].asJsonObject["Billing_FullName"].asString)
        // Billing comes from the tapped saved row and shipping from the newly typed form.
        assertEquals("22 MG Road", placed["Shipping"].asJsonObject["Shipping_Address"].asString)
    }

    /** Dashboard -> "Order History". */
    private fun history(userId: String = "1"): OrderHistoryActivity {
        signIn(userId)
        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        settle()
        // Reaches history through the dashboard tile, as a user would, rather than building
        // OrderHistoryActivity directly.
        dash.binding.dashItemLayout.containerOrderHistory.performClick()
        val h = next(dash, OrderHistoryActivity::class.java)
        settle()
        return h
    }

    @Test
    fun orderHistoryListsSearchesAndOpensDetails() {
        addToCart("1", 1020)
        // Places a second order straight through the API with only names set, so the list holds
        // SO-1002 beside the existing SO-1001.
        post("App_OrderPlace", "{\"UserId\":\"1\",\"Billing_FullName\":\"Priya Sharma\",\"Shipping_FullName\":\"Priya Sharma\"}")
        val h = history()
        assertEquals("Order History (2)", h.binding.txtOrderHistoryCount.text.toString())
        val rows = texts(h.binding.rvOrderHistory)
        // containsAll ignores which row each text came from: order numbers, a date, payment and
        // status labels and a count.
        assertTrue(rows.containsAll(listOf("SO-1002", "SO-1001", "05-08-2025", "Paid", "Pending", "3")))

        // Lower-case approved matches one order, and zzz matches none, leaving the adapter empty.
        h.binding.edtSearchText.setText("approved")
        h.binding.btnSearch.performClick()
        assertEquals(1, h.binding.rvOrderHistory.adapter!!.itemCount)
        h.binding.edtSearchText.setText("zzz")
        h.binding.btnSearch.performClick()
        assertEquals(0, h.binding.rvOrderHistory.adapter!!.itemCount)
        h.binding.edtSearchText.setText("so-1001")
        h.binding.btnSearch.performClick()
        // so-1001 narrows the list to one row; the settle lets that filtered row lay out before
        // row 0 is tapped.
        settle()
        tapRow(h.binding.rvOrderHistory, 0, R.id.btnViewDetails)
        // View Details finishes history and hands over the order's Web_UniqueOrderId; index 1 of
        // the newest-first list is SO-1001.
        assertTrue(h.isFinishing)
        val d = next(h, ActivityOrderDetails::class.java)
        assertEquals(orders("1")[1]["Web_UniqueOrderId"].asString, d.intent.getStringExtra("WebUniqueOrderId"))
    }

    @Test
    fun orderDetailsReorderOneLineOrAll() {
        val h = history()
        // No order is placed in this test, so row 0 is the existing order, whose lines include
        // RG1003 and PD3001-18KY.
        tapRow(h.binding.rvOrderHistory, 0, R.id.btnViewDetails)
        val d = next(h, ActivityOrderDetails::class.java)
        settle()
        val list = d.binding.rvOrderDetails
        assertTrue(texts(list).containsAll(listOf("RG1003", "14K-585", "White", "2.628 gms", "0.140 cts", "10", "IGI")))

        // Row 1 is the PD3001-18KY line; adding it alone puts exactly that style in the empty
        // cart.
        tapRow(list, 1, R.id.btnAddToCart)
        assertTrue(texts(list).containsAll(listOf("PD3001-18KY", "18K-750", "Yellow")))
        assertEquals("Product Add To Cart..", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("PD3001-18KY"), server.shop.cartRows("1").map { it["StyleCode"].asString })
        // Adding the same line again is refused as a duplicate; the message has two spaces after
        // Exist.
        tapRow(list, 1, R.id.btnAddToCart)
        assertEquals("Already Exist  PD3001-18KY.....!!!", ShadowToast.getTextOfLatestToast())

        d.binding.btnAddAll.performClick()
        settle()
        // Each message lists the lines with that answer: RG1003 went in, PD3001 was already there.
        assertTrue(ShadowToast.showedToast("Product Add To Cart RG1003.....!!!"))
        assertEquals("Already Exist  PD3001-18KY.....!!!", ShadowToast.getTextOfLatestToast())
        // Add All keeps insertion order in the cart (PD3001 first, then RG1003), and the toolbar
        // count becomes 2.
        assertEquals(listOf("PD3001-18KY", "RG1003"), server.shop.cartRows("1").map { it["StyleCode"].asString })
        assertEquals("2", d.binding.toolbarOrderDetailsList.txtCartCount.text.toString())
        tapRow(list, 0, R.id.btnAddToCart)
        assertEquals("Already Exist  RG1003.....!!!", ShadowToast.getTextOfLatestToast())
        // PD3001 leaves the cart elsewhere: now it goes in again, and RG1003 is already there.
        post("App_DeleteCart", "{\"OrderWishlistId\":\"${server.shop.cartRows("1")[0]["OrderWishlistId"].asString}\",\"UserID\":\"1\"}")
        // cartRows[0] was PD3001, so after the delete Add All re-adds it, and the cart order flips
        // to RG1003 then PD3001-18KY.
        d.binding.btnAddAll.performClick()
        settle()
        assertTrue(ShadowToast.showedToast("Product Add To Cart PD3001-18KY.....!!!"))
        assertEquals("Already Exist  RG1003.....!!!", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("RG1003", "PD3001-18KY"), server.shop.cartRows("1").map { it["StyleCode"].asString })

        // Back from the details starts OrderHistoryActivity again.
        d.onBackPressed()
        assertEquals(OrderHistoryActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
    }
}
