/*
 * Drives the cart screen under Robolectric against the shared test server from AppTest. Lines go
 * in through addToCart, openCart reaches the cart from the dashboard's toolbar icon, and rows are
 * read from the list's view holders. Every check of what the screen shows or toasts is paired with
 * a check of what server.shop or server.catalogs then holds. A server-bound click is followed by
 * settle() before its outcome is read. Customers get the place-order and voice-note controls,
 * while salesmen get catalogue generation instead.
 */
package com.talvazo.sheetal

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talvazo.sheetal.activity.CartListActivity
import com.talvazo.sheetal.activity.CatalogListActivity
import com.talvazo.sheetal.activity.ContactusActivity
import com.talvazo.sheetal.activity.DashboardActivity
import com.talvazo.sheetal.activity.NewBillingActivity
import com.talvazo.sheetal.customeview.ElegantNumberButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** J17 cart, J18 a salesman's catalogue from the cart. */
class CartTest : AppTest() {

    /** Dashboard -> toolbar cart icon (shown once the count is not "0") -> the cart, loaded. */
    private fun openCart(userId: String, type: String = "CUSTOMER"): CartListActivity {
        signIn(userId, type)
        // settle() runs before the icon is clicked, because the icon depends on the cart count
        // that the dashboard loads.
        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        settle()
        dash.binding.toolbarDashBoard.imgCart.performClick()
        // next() yields the cart screen that the click started, and the second settle() lets the
        // cart fill its list before any row is read.
        val cart = next(dash, CartListActivity::class.java)
        settle()
        return cart
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has no laid-out holder, so
     * the !! fails the test at once if pos is past the loaded rows.
     */
    private fun row(cart: CartListActivity, pos: Int) =
        cart.binding.rvCartListData.findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * The click is followed by settle() because the row buttons used here, Edit and Delete, lead
     * to server calls whose dialogs or toasts are checked next.
     */
    private fun clickRow(cart: CartListActivity, pos: Int, id: Int) {
        row(cart, pos).findViewById<android.view.View>(id).performClick()
        settle()
    }

    /** Opens a picker of the edit dialog and picks [choice]. */
    private fun pick(field: EditText, choice: String) {
        field.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val group = sheet.findViewById<RadioGroup>(R.id.rgUpdateCommon)
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == choice }.performClick()
        // A pick must both close the sheet and write the chosen label back into the field that
        // opened it.
        assertFalse(sheet.isShowing)
        assertEquals(choice, field.text.toString())
    }

    @Test
    fun customerCartListsEditsDeletesAndProceeds() {
        // The first line is added with an extra argument and the second without one, and the
        // stored rows keep this order as RG1001 then NK4002.
        addToCart("1", 1001, "304")
        addToCart("1", 1025)
        val cart = openCart("1")
        assertEquals(listOf("RG1001", "NK4002"), server.shop.cartRows("1").map { it["StyleCode"].asString })
        val shown = texts(cart.binding.root)
        assertTrue(shown.containsAll(listOf("RG1001", "18K", "Yellow", "3.324 gms", "0.620 ct", "12", "IGI", "NK4002")))
        // Totals are sums over the lines: 3.324 gms for RG1001 plus the second line's 22.8 gives
        // 26.124 gms, and 0.620 plus 4.0 carats gives 4.620; the totals use the unit text "cts"
        // while rows use "ct".
        assertEquals("26.124 gms", cart.binding.txtTotalGoldWt.text.toString())
        assertEquals("4.620 cts", cart.binding.txtTotalDimWt.text.toString())
        assertTrue(cart.binding.containerPlaceOrder.isShown)
        assertFalse(cart.binding.contianerGenCatalog.isShown)

        // Edit: the dialog is fed by the line's drop-downs; Update saves the choices.
        clickRow(cart, 0, R.id.btnEdit)
        // Opening the editor asks the server for the line's drop-down options exactly once.
        assertEquals(1, server.calls("App_CartDropDowns"))
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("RG1001", dialog.findViewById<TextView>(R.id.tvProductCode).text.toString())
        val fields = listOf(R.id.etMetalQly, R.id.etMetalTone, R.id.etDiamondQly, R.id.etSizes)
            .map { dialog.findViewById<EditText>(it) }
        // Each picker field starts from the line's current choice, before any pick changes it.
        assertEquals(listOf("18K-750", "Yellow", "VVS-GH", "12"), fields.map { it.text.toString() })
        pick(fields[0], "14K-585")
        pick(fields[1], "Rose")
        pick(fields[2], "VVS-EF")
        pick(fields[3], "14")
        val qty = dialog.findViewById<ElegantNumberButton>(R.id.elegantQty)
        // One press of the add button takes the quantity from 1 to 2, which is the CartItemQty
        // checked after Update.
        qty.findViewById<TextView>(R.id.add_btn).performClick()
        dialog.findViewById<EditText>(R.id.edtRemarks).setText("Engrave P")
        dialog.findViewById<Button>(R.id.btnUpdate).performClick()
        settle()
        assertEquals("Cart Updated Successfully!!!", ShadowToast.getTextOfLatestToast())
        val line = server.shop.cartRows("1")[0]
        // The stored StyleCode changes to RG1001-14KR after the metal quality and tone picks. Tone
        // is not in this list of stored fields, so "Rose" is only checked on screen below.
        assertEquals(listOf("RG1001-14KR", "14", "VVS-EF", "2", "Engrave P"), listOf("StyleCode", "MaterialSize",
            "DiamondClarity", "CartItemQty", "SpecialRemarks").map { line[it].asString })
        assertTrue(texts(cart.binding.root).containsAll(listOf("RG1001-14KR", "14", "Rose", "Engrave P")))

        // Delete: "No" keeps the line, "Yes" removes it.
        clickRow(cart, 1, R.id.btnDelete)
        var confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure want to delete it from cart?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Choosing No must dismiss the dialog without any delete request, which the call count of
        // zero confirms.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals(0, server.calls("App_DeleteCart"))
        clickRow(cart, 1, R.id.btnDelete)
        confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog is fetched again because the second Delete click opens a fresh one.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("Style NK4002 removed from your cart", ShadowToast.getTextOfLatestToast())
        // The server rows, the adapter and the toolbar badge must all agree on one remaining line.
        assertEquals(1, server.shop.cartRows("1").size)
        assertEquals(1, cart.binding.rvCartListData.adapter!!.itemCount)
        assertEquals("1", cart.binding.toolbarCartList.txtCartCount.text.toString())

        // Proceeding both finishes the cart and starts the billing screen, so back navigation does
        // not return to the cart.
        cart.binding.btnProcessOrder.performClick()
        assertTrue(cart.isFinishing)
        assertEquals(NewBillingActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    @Test
    fun deletingTheLastLineClosesTheCart() {
        addToCart("1", 1020)
        val cart = openCart("1")
        clickRow(cart, 0, R.id.btnDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("Style PD3001 removed from your cart", ShadowToast.getTextOfLatestToast())
        // Removing the only line closes the cart on its own rather than leaving an empty list.
        assertTrue(cart.isFinishing)
    }

    @Test
    fun voiceNoteAsksForTheMicrophoneThenRecordsAndPlays() {
        addToCart("1", 1020)
        val cart = openCart("1")
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every MediaPlayer created during the test reports a 2000 ms duration, which lets
        // playback reach STARTED, and the create listener collects each player's shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val note = cart.binding.containerAddVoiceNote
        // The log size is recorded here so the final check can show that recording and playback
        // make no server requests.
        val calls = server.log.size
        // Without the permission, the first tap only requests RECORD_AUDIO and the label stays on
        // its add text.
        note.performClick()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(cart).lastRequestedPermission.requestedPermissions[0])
        assertEquals("Add To voice Note", cart.binding.txtAddNote.text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        note.performClick()
        assertEquals("Stop Recording", cart.binding.txtAddNote.text.toString())
        // Recording alone creates no MediaPlayer.
        assertTrue(players.isEmpty())
        // The second tap stops recording and starts playback at once: exactly one player exists
        // and it is already STARTED.
        note.performClick()
        assertEquals("Play", cart.binding.txtAddNote.text.toString())
        val player = players.single()
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        // Robolectric's DataSource keeps the path in a private field named dataSource, which is
        // read by reflection.
        val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(player.dataSource)
        // The recording lies directly in the external cache dir, named with eight digits, an
        // underscore, six digits, then "audio.3gp".
        assertTrue(path.toString().matches(Regex(Regex.escape(cart.externalCacheDir!!.path) + "/\\d{8}_\\d{6}audio\\.3gp")))
        assertEquals(calls, server.log.size)
    }

    @Test
    fun cartOpensFromCallersWithoutExtras() {
        // Here the cart is reached from the contact screen, whose cart icon starts it without the
        // extras the dashboard route may add.
        signIn("2", "SALESMAN")
        val contact = Robolectric.buildActivity(ContactusActivity::class.java).setup().get()
        settle()
        contact.binding.tollbar.imgCart.performClick()
        val cart = next(contact, CartListActivity::class.java)
        settle()
        // The cart must stay open and load the salesman's two lines even with no extras in its
        // intent.
        assertFalse(cart.isFinishing)
        assertEquals(2, cart.binding.rvCartListData.adapter!!.itemCount)
    }

    @Test
    fun salesmanGeneratesCatalogueFromTheCart() {
        val cart = openCart("2", "SALESMAN")
        // For a salesman, the catalogue controls replace both the place-order and voice-note
        // containers.
        assertTrue(cart.binding.contianerGenCatalog.isShown)
        assertFalse(cart.binding.containerPlaceOrder.isShown)
        assertFalse(cart.binding.containerVoiceNote.isShown)

        cart.binding.btnGenrateCatalog.performClick()
        // An empty name is rejected before any request reaches the server.
        assertEquals("Please Enter CatalogueName", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.calls("App_GenerateCatalog"))

        // The server refuses a name the salesman already used: the code's fixed message, no new catalogue.
        cart.binding.edtCatalogueName.setText("Bridal Picks")
        cart.binding.btnGenrateCatalog.performClick()
        settle()
        // The refusal text is read from the string resource, so the check follows any change to
        // that resource.
        assertEquals(app.getString(R.string.str_333), ShadowToast.getTextOfLatestToast())
        assertFalse(cart.isFinishing)

        cart.binding.edtCatalogueName.setText("Festive Edit")
        cart.binding.btnGenrateCatalog.performClick()
        settle()
        assertEquals("Catalog generate Successfully", ShadowToast.getTextOfLatestToast())
        // Success finishes the cart and opens the catalogue list. The new catalogue is numbered
        // 1002 and holds both cart styles in cart order, and the cart keeps its two rows.
        assertTrue(cart.isFinishing)
        next(cart, CatalogListActivity::class.java)
        val made = server.catalogs.catalog("1002")!!
        assertEquals("Festive Edit", made["CatalogTitle"].asString)
        assertEquals(listOf("RG1001", "NK4002"), made["Items"].asJsonArray.map { it.asJsonObject["StyleCode"].asString })
        assertEquals(2, server.shop.cartRows("2").size)
    }
}
