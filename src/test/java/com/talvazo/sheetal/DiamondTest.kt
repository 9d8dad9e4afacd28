/*
 * Exercises the diamond search form, the result list it opens and the single-diamond details
 * screen against the test server's stock. form() signs in and builds DiamondsDetailsActivity, and
 * submit() clicks its button and builds the DiamondListActivity it started. That list's intent
 * extras carry the chosen filters, and its rows come from the server's paged list. Slider values
 * are set with synthetic touch events and chips are found by their CheckBox text. Rows and chips
 * are reached through their attached views, so an item must be laid out on screen before a test
 * can click it.
 */
package com.talvazo.sheetal

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.activity.DiamondDetailsActivity
import com.talvazo.sheetal.activity.DiamondListActivity
import com.talvazo.sheetal.activity.DiamondsDetailsActivity
import com.talvazo.sheetal.model.DiamondListModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J22–J24: the diamond search form, the result list (paging, search, compare, inquiry) and one diamond's inquiry. */
class DiamondTest : AppTest() {

    /**
     * Unlike a plain idle, this moves the main looper's clock 100 ms forward, so tasks posted with
     * a delay inside that span run too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun form(): DiamondsDetailsActivity {
        // Signs in before the activity is built, since setup() runs the screen's startup at once.
        signIn()
        return Robolectric.buildActivity(DiamondsDetailsActivity::class.java).setup().get().also { settle() }
    }

    /** Submits the form and opens the result list it started, with its first page. */
    private fun submit(form: DiamondsDetailsActivity): DiamondListActivity {
        form.binding.btnSubmit.performClick()
        // next() builds the list from the intent the form started; settle() and then idle() let
        // its first page arrive and bind.
        return next(form, DiamondListActivity::class.java).also { settle(); idle() }
    }

    /** Drags the right thumb of a grade slider from its end to [fraction] of the track. */
    private fun dragRightThumb(bar: View, fraction: Float) {
        // On a bar 400 px wide, a fraction of 0.25 puts the drag end at x = 100 while the press
        // starts at 399, the right end, where the right thumb rests.
        val t = SystemClock.uptimeMillis()
        val y = bar.height / 2f
        val x = bar.width * fraction
        // DOWN, MOVE and UP share one down time; MOVE and UP at x drop the thumb there, and the
        // bar must be laid out for width and height to be non-zero.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to bar.width - 1f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, y, 0))
    }

    /**
     * Finds the chip whose CheckBox text equals name among the attached rows; first() throws if
     * none is on screen.
     */
    private fun chip(rv: RecyclerView, name: String) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<CheckBox>(R.id.colorButton) }.first { it.text == name }

    /**
     * Each chip row must hold exactly one text, or single() fails.
     */
    private fun chips(rv: RecyclerView) = (0 until rv.childCount).map { texts(rv.getChildAt(it)).single() }

    /**
     * Reads the activity's own list, which after a search holds only the matches.
     */
    private fun rows(list: DiamondListActivity) = list.listOfProductList

    /**
     * Works only for positions with a bound view holder; a row scrolled off screen gives null and
     * the !! throws.
     */
    private fun row(list: DiamondListActivity, i: Int): View =
        list.binding.rvDiamondList.findViewHolderForAdapterPosition(i)!!.itemView

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Each pair is an EditText id and the text to put in it.
     */
    private fun fill(root: View, vararg values: Pair<Int, String>) = values.forEach { (id, text) -> root.findViewById<EditText>(id).setText(text) }

    @Test
    fun formOffersTheStockAndSubmitsTheChosenValues() {
        val form = form()
        val b = form.binding
        // Before any choice, the carat and price labels show the stock's bounds.
        assertEquals(listOf("0", "3", "26300", "945800"), listOf(b.tvCaratMin, b.tvCaratMax, b.tvPriceMin, b.tvPriceWtMax).map { it.text.toString() })
        b.btnAdvance.performClick()
        idle()
        assertEquals(View.VISIBLE, b.llsubAdvance.visibility)
        // Depth and table bounds are read once the advanced section is visible.
        assertEquals(listOf("58", "67", "53", "65"), listOf(b.tvDepthMin, b.tvDepthMax, b.tvTableMin, b.tvTableMax).map { it.text.toString() })
        assertEquals(listOf("GIA", "IGI", "HRD"), chips(b.rvCertification))
        assertEquals(listOf("None", "Faint", "Medium", "Strong"), chips(b.rvFluorescence))
        assertEquals(listOf("Yellow", "Pink", "Blue"), chips(b.recyclerViewFancyColors))

        // Oval is tapped before Round, and the Shape extra lists them in that order, joined by a
        // comma and a space.
        b.imgOval.performClick()
        b.imgRound.performClick()
        chip(b.rvCertification, "GIA").performClick()
        dragRightThumb(b.rangeColor, 4 / 9f)   // D .. H
        dragRightThumb(b.rangeCarat, 0.25f)    // about 0.7 ct
        // The exact carat value depends on the slider's scale, so only its range is checked, and
        // the value is then reused to check the extra.
        val caratTo = b.tvCaratMax.text.toString().toDouble()
        assertTrue(caratTo > 0.3 && caratTo < 0.9)
        val list = submit(form)
        // CaratFrom stays 0 since only the right thumb moved.
        assertEquals("0" to caratTo.toString(), list.intent.getStringExtra("CaratFrom") to list.intent.getStringExtra("CaratTo"))
        assertEquals("Oval, Round", list.intent.getStringExtra("Shape"))
        assertEquals("GIA", list.intent.getStringExtra("Cetification"))
        assertEquals("D" to "H", list.intent.getStringExtra("ColorFrom") to list.intent.getStringExtra("ColorTo"))
        // Clarity was not touched, so it spans the full range from IF to I3.
        assertEquals("IF" to "I3", list.intent.getStringExtra("ClarityFrom") to list.intent.getStringExtra("ClarityTo"))
        // Round D 0.3 GIA and Oval H 0.3 GIA match; the fancy-blue 0.9 ct Round GIA is too heavy.
        assertEquals(listOf(70001, 70025), rows(list).map { it.diamondId })
        assertEquals("Round", (row(list, 0).findViewById<TextView>(R.id.txtShape)).text.toString())
        // Price is shown as INR followed by the Double's text form.
        assertEquals("INR 50700.0", (row(list, 0).findViewById<TextView>(R.id.txtPrice)).text.toString())
    }

    @Test
    fun shapesToggleAndResetClearsEveryChoice() {
        val form = form()
        val b = form.binding
        b.btnAdvance.performClick()
        idle()
        b.imgPear.performClick()
        b.imgHeart.performClick()
        b.imgPear.performClick()                  // a second tap takes it off again
        chip(b.rvFluorescence, "Faint").performClick()
        chip(b.recyclerViewFancyColors, "Pink").performClick()
        // Dragging the cut slider's right thumb to a third narrows cut to EXCELLENT through VERY
        // GOOD.
        dragRightThumb(b.rangeCut, 1 / 3f)
        var list = submit(form)
        assertEquals("Heart", list.intent.getStringExtra("Shape"))
        assertEquals("Faint", list.intent.getStringExtra("Fluorescence"))
        assertEquals("Pink", list.intent.getStringExtra("FancyColor"))
        assertEquals("EXCELLENT" to "VERY GOOD", list.intent.getStringExtra("CutFrom") to list.intent.getStringExtra("CutTo"))
        assertEquals(emptyList<Int>(), rows(list).map { it.diamondId })   // no pink heart in stock

        // Reset fetches the filters again, so App_GetAllDiamondFilter is counted twice, and it
        // unticks every chip.
        b.btnReset.performClick()
        settle()
        idle()
        assertEquals(2, server.calls("App_GetAllDiamondFilter"))
        assertTrue(listOf(b.rvFluorescence, b.recyclerViewFancyColors).all { rv -> (0 until rv.childCount).none { rv.getChildAt(it).findViewById<CheckBox>(R.id.colorButton).isChecked } })
        list = submit(form)
        // After reset each listed extra is an empty string, not missing; the assert message names
        // the failing key.
        for (key in listOf("Shape", "Fluorescence", "FancyColor", "Cetification")) assertEquals(key, "", list.intent.getStringExtra(key))
        // Cut goes back to its full span.
        assertEquals("EXCELLENT" to "FAIR", list.intent.getStringExtra("CutFrom") to list.intent.getStringExtra("CutTo"))
        // With no filters the list shows a first page of 12.
        assertEquals(12, rows(list).size)
    }

    @Test
    fun resultsPageOnScrollAndFilterLocally() {
        val list = submit(form())
        val rv = list.binding.rvDiamondList
        assertEquals(12, rv.adapter!!.itemCount)
        // Row 0 is ticked before paging so the test can later check that the tick is kept.
        row(list, 0).findViewById<CheckBox>(R.id.chkCompare).performClick()
        // Scrolling near the end asks for the next page: 12 rows grow to 24, then to 32 when the
        // third page brings only 8.
        rv.scrollBy(0, 4000)
        settle(); idle()
        assertEquals(24, rv.adapter!!.itemCount)
        rv.scrollBy(0, 8000)
        settle(); idle()
        assertEquals(32, rv.adapter!!.itemCount)         // the third page is short: paging ends
        // A further scroll makes no call, so the call count stays at three.
        rv.scrollBy(0, 8000)
        settle()
        assertEquals(3, server.calls("App_GetDiamondList"))
        rv.scrollToPosition(0)
        idle()
        assertTrue(row(list, 0).findViewById<CheckBox>(R.id.chkCompare).isChecked)   // the tick survives the new pages

        // The search filters the loaded rows on the device, and lower-case "pear" matches the Pear
        // rows.
        list.binding.edtSearch.setText("pear")
        idle()
        assertEquals(listOf(70002, 70012, 70022, 70032), rows(list).map { it.diamondId })
        assertEquals(4, rv.adapter!!.itemCount)
        // The count is checked without idling, so clearing the search restores all 32 loaded rows
        // at once.
        list.binding.edtSearch.setText("")
        assertEquals(32, rv.adapter!!.itemCount)
    }

    @Test
    fun compareAndInquiryNeedTicksAndTheDialogsChecks() {
        val list = submit(form())
        list.binding.btnCompare.performClick()
        // Both buttons refuse with the same toast while nothing is ticked; the reset between them
        // makes the second toast its own.
        assertEquals("Please Select Atleast 1 Record.....!!", toast())
        ShadowToast.reset()
        list.binding.btnSendInq.performClick()
        assertEquals("Please Select Atleast 1 Record.....!!", toast())
        // Passes whether no dialog is showing or none was ever made.
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        row(list, 0).findViewById<CheckBox>(R.id.chkCompare).performClick()
        // Rows 0 and 2 hold diamonds 70001 and 70003, which the compare dialog and the stored
        // inquiry list in that order.
        row(list, 2).findViewById<CheckBox>(R.id.chkCompare).performClick()
        list.binding.btnCompare.performClick()
        idle()
        val compare = ShadowDialog.getLatestDialog()
        assertTrue(texts(compare.window!!.decorView).containsAll(listOf("Compare Your Diamonds ( 2 )", "70001", "241870000", "50700.0")))
        val columns = compare.findViewById<RecyclerView>(R.id.rvCompareDiam)
        columns.scrollToPosition(1)                  // side by side: the second column is beside the first
        idle()
        assertTrue(texts(columns).containsAll(listOf("70003", "Princess", "57000.0")))
        compare.dismiss()

        list.binding.btnSendInq.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        val send = root.findViewById<View>(R.id.btnSendData)
        // Each refused send toasts the first empty field, and the loop then fills it; zip lines up
        // the four messages with the four fields.
        val steps = listOf(
            R.id.edtFirstName to "Priya", R.id.edtLastName to "Sharma", R.id.edtEmailId to "priya@example.com",
            R.id.edtMobileNo to "9876543210")
        val messages = listOf("Please Enter First Name...!!", "Please Enter Last Name...!!", "Please Enter Email ...!!", "Please Enter Phone no...!!")
        for ((step, message) in steps.zip(messages)) {
            send.performClick()
            assertEquals(message, toast())
            fill(root, step)
        }
        // Comments are filled last and stored as typed.
        fill(root, R.id.edtComments to "Matching pair?")
        send.performClick()
        // The dialog is already closed before settle() lets the reply and its toast arrive.
        assertTrue(!dialog.isShowing)
        settle()
        assertEquals("Thank you! Your inquiry for 2 diamond(s) has been sent. Inquiry no. 1", toast())
        val stored = server.shop.diamondInquiries.single()
        assertEquals(listOf("Priya", "Sharma"), listOf(stored["FirstName"].asString, stored["LastName"].asString))
        assertEquals("priya@example.com", stored["Email"].asString)
        assertEquals("9876543210", stored["Contactno"].asString)
        assertEquals("Matching pair?", stored["Comments"].asString)
        // The stored Diamonds keep the ticked rows' ids in list order.
        assertEquals(listOf(70001, 70003), stored["Diamonds"].asJsonArray.map { it.asJsonObject["diamond_id"].asInt })
    }

    @Test
    fun detailsShowTheRowAndSendItsInquiry() {
        val list = submit(form())
        // The row's view link passes the whole row model as a Serializable extra under
        // diamondData; peek leaves the intent for next() to read.
        row(list, 1).findViewById<View>(R.id.txtView).performClick()
        val sent = shadowOf(list).peekNextStartedActivity().getSerializableExtra("diamondData") as DiamondListModel.DtDiamond
        assertEquals(70002, sent.diamondId)
        val details = next(list, DiamondDetailsActivity::class.java)
        settle()
        val b = details.binding
        // The details price uses the raw number and an INR suffix, unlike the list row's form.
        assertEquals("DiamondPrice : 132000 INR", b.txtDiamondPrice.text.toString())
        assertEquals(listOf("70002", "Pear", "0.5", "E", "IF", "FAIR", "IGI"),
            listOf(b.txtProductCodeValue, b.txtShapeValue, b.txtCaratValue, b.txtColorValue, b.txtClarityValue, b.txtCutValue, b.txtCertificationValue).map { it.text.toString() })

        val steps = listOf(b.edtFirstName to "Rahul", b.edtLastName to "Mehta", b.edtemail to "rahul@example.com", b.edtPhone to "9123456780")
        val messages = listOf("Please Enter First Name...!!", "Please Enter Last Name...!!", "Please Enter Email ...!!", "Please Enter Phone no...!!")
        // Same check order as the list's inquiry dialog, using the details screen's own fields.
        for ((step, message) in steps.zip(messages)) {
            b.btnSubmit.performClick()
            assertEquals(message, toast())
            step.first.setText(step.second)
        }
        b.btnSubmit.performClick()
        settle()
        assertEquals("Thank you! Your inquiry for 1 diamond(s) has been sent. Inquiry no. 1", toast())
        // After a successful send the form fields are cleared; joining the three lets one check
        // cover them.
        assertEquals("", b.edtFirstName.text.toString() + b.edtemail.text + b.edtPhone.text)
        val stored = server.shop.diamondInquiries.single()
        assertEquals(listOf("Rahul", "Mehta", "rahul@example.com"), listOf("FirstName", "LastName", "Email").map { stored[it].asString })
        assertEquals(70002, stored["Diamonds"].asJsonArray.single().asJsonObject["diamond_id"].asInt)
    }
}
