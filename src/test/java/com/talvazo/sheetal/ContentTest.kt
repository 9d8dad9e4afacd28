/*
 * Covers the content screens: event list and details, testimonials, notifications, contact and
 * inquiry, the ring size guide, and about. Screens are built directly with open(), which adds a
 * "From" extra unless given null and then settles. rows() reads laid-out list children, type()
 * fills text fields by id, and submit() clicks btnSubmit and returns the latest toast. The
 * validation tests therefore fill forms one field at a time and read each refusal. Outgoing
 * intents are read through started(), which takes the next started activity after a click.
 */
package com.talvazo.sheetal

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talvazo.sheetal.activity.AboutusActivity
import com.talvazo.sheetal.activity.ContactusActivity
import com.talvazo.sheetal.activity.DashboardActivity
import com.talvazo.sheetal.activity.EventDetailsActivity
import com.talvazo.sheetal.activity.EventListActivity
import com.talvazo.sheetal.activity.FeedBackActivity
import com.talvazo.sheetal.activity.GiveReviewActivity
import com.talvazo.sheetal.activity.MainActivity
import com.talvazo.sheetal.activity.NotificationListActivity
import com.talvazo.sheetal.activity.RingsizeGuidActivity
import com.talvazo.sheetal.ringsizer.RingSizeModel
import com.talvazo.sheetal.ringsizer.RingSizer
import com.yanzhenjie.album.app.album.AlbumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** J28 events, J29 testimonials, J30 notifications, J31 contact us, J32 ring size, J33 about us. */
class ContentTest : AppTest() {

    private fun <T : Activity> open(type: Class<T>, from: String? = "Main"): T {
        val intent = Intent(app, type)
        // A null from leaves the extra out, for screens such as contact and ring size that are
        // opened without it.
        if (from != null) intent.putExtra("From", from)
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    private fun rows(screen: Activity, id: Int): List<View> {
        // Unlike the CatalogTest version, this settles and idles the looper before finding the
        // list, but it still returns only laid-out children.
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val rv = screen.findViewById<RecyclerView>(id)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun type(screen: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }

    private fun submit(screen: Activity): String? {
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // If the click shows no toast, the returned text is whichever toast was shown last, or
        // null if there was none.
        settle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun eventListOpensEventWithImagesAndFullScreenPager() {
        val list = open(EventListActivity::class.java)
        val events = rows(list, R.id.rvEvent)
        // The adapter holds three events while only laid-out rows are in events, so just the first
        // two titles are compared.
        assertEquals(3, list.findViewById<RecyclerView>(R.id.rvEvent).adapter!!.itemCount)
        assertEquals(listOf("Bridal Collection Launch", "Diamond Week Exhibition"), events.take(2).map { texts(it)[0] })
        assertTrue(texts(events[0])[1].startsWith("Unveiling our new bridal collection"))
        events[1].findViewById<View>(R.id.imgEventDetails).performClick()
        val details = next(list, EventDetailsActivity::class.java)
        // The second event carries EventId 2, and the From extra passes through to the details
        // screen.
        assertEquals(2, details.intent.getIntExtra("EventId", 0))
        assertEquals("Main", details.intent.getStringExtra("From"))
        settle()
        assertEquals("Diamond Week Exhibition", details.findViewById<TextView>(R.id.txtEventTitle).text.toString())
        val images = rows(details, R.id.rvEventDetails)
        assertEquals(2, images.size)
        images[1].findViewById<View>(R.id.containerEventData).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val pager = dialog.findViewById<ViewPager>(R.id.viewPagerZoomImagePopUpFgProductDetail)
        assertEquals(2, pager.adapter!!.count)
        // The full-screen pager opens on the tapped image, index 1, not on the first one.
        assertEquals(1, pager.currentItem)
        dialog.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(!dialog.isShowing)
        details.onBackPressed()
        // Back from the details screen reopens the event list with the same From value.
        assertEquals("Main", next(details, EventListActivity::class.java).intent.getStringExtra("From"))
    }

    /**
     * The gallery hands back a photo as a file: Uri. Its bytes are served by the content resolver (Robolectric's
     * legacy ImageDecoder cannot decode from a file descriptor on SDK 35, but can from the resolver's stream).
     */
    private fun pickPhoto(review: GiveReviewActivity): String {
        // No file is written at this path: its bytes are registered with the shadow content
        // resolver for this uri.
        val uri = Uri.fromFile(File(app.filesDir, "DCIM/me.png"))
        // An 8 by 8 RGB PNG is encoded in memory with the JVM's ImageIO.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        review.findViewById<View>(R.id.btnUploadProfile).performClick()
        val album = next(review, AlbumActivity::class.java)
        // The album screen asks for ACTION_GET_CONTENT for a result, and answering with RESULT_OK
        // and the uri acts as the user's pick.
        val pick = shadowOf(album).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        return uri.path!!
    }

    @Test
    fun testimonialIsSubmittedWithPhotoAndListed() {
        val list = open(FeedBackActivity::class.java)
        assertEquals(listOf("Priya Sharma", "Anita Desai", "Kiran Joshi"), rows(list, R.id.rvFeedBack).map { texts(it)[0] })
        list.findViewById<View>(R.id.btnGiveFeedBack).performClick()
        val review = next(list, GiveReviewActivity::class.java)
        assertEquals("Main", review.intent.getStringExtra("From"))
        val path = pickPhoto(review)
        // The selected path is shown inside square brackets, in list form.
        assertEquals("[$path]", review.findViewById<TextView>(R.id.txtSelectedPath).text.toString())
        type(review, R.id.edtFullName to "Meera Iyer", R.id.edtContact to "9822001122", R.id.edtSpecialRemark to "Lovely earrings")
        assertEquals("Thank you Meera Iyer, your testimonial has been submitted.", submit(review))
        val shown = next(review, FeedBackActivity::class.java)
        assertEquals(listOf("Meera Iyer", "Lovely earrings"), texts(rows(shown, R.id.rvFeedBack)[0]))
        // The photo is uploaded under /Testimonial/ with a .png name.
        assertTrue(server.files.keys.any { it.startsWith("/Testimonial/") && it.endsWith(".png") })
    }

    @Test
    fun reviewChecksStopAtFirstEmptyField() {
        val review = open(GiveReviewActivity::class.java)
        // Each submit reports only the first empty field, in the order name, contact, remark, then
        // image. The trailing space is part of each message, and no insert is sent while any field
        // is missing.
        assertEquals("Please Enter FullName Is Not Empty...!! ", submit(review))
        type(review, R.id.edtFullName to "Meera")
        assertEquals("Please Enter Contact Number Is Not Empty...!! ", submit(review))
        type(review, R.id.edtContact to "9822001122")
        assertEquals("Please Enter SpecialRemark Is Not Empty...!! ", submit(review))
        type(review, R.id.edtSpecialRemark to "Lovely earrings")
        assertEquals("Please Select Image...!! ", submit(review))
        assertEquals(0, server.calls("App_InsertTestimonial"))
    }

    @Test
    fun notificationsDeleteOneThenClearAllToEmptyState() {
        signIn("1")
        val screen = open(NotificationListActivity::class.java, "DashBoard")
        // The list keeps the order shown, which is not date order, since 02 May comes before 15
        // March. Each date appears split into a day and a month name.
        assertEquals(listOf(listOf("02", "May", "Order dispatched"), listOf("15", "March", "New arrivals"), listOf("10", "April", "Welcome to Sheetal")),
            rows(screen, R.id.rvNotification).map { texts(it).take(3) })
        rows(screen, R.id.rvNotification)[1].findViewById<View>(R.id.btnDelete).performClick()
        // Rows are read again after the delete: removing the second entry leaves the first and
        // third.
        assertEquals(listOf("Order dispatched", "Welcome to Sheetal"), rows(screen, R.id.rvNotification).map { texts(it)[2] })
        assertTrue(ShadowToast.showedToast("Notification Delete SuccessFully..!!"))
        screen.findViewById<View>(R.id.btnClearAll).performClick()
        settle()
        // The double space is part of the message text.
        assertTrue(ShadowToast.showedToast("Delete  All Notification SuccessFully..!!"))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.containerNoData).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnClearAll).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rvNotification).visibility)
        // The single delete and the clear-all together make two calls across the two endpoints.
        assertEquals(2, server.calls("App_DeleteNotification") + server.calls("App_DeleteAllNotification"))
        // Because this screen was opened with From set to "DashBoard", back leads to the
        // dashboard.
        screen.onBackPressed()
        next(screen, DashboardActivity::class.java)
    }

    private fun started(screen: Activity, click: Int): Intent {
        screen.findViewById<View>(click).performClick()
        // nextStartedActivity consumes the intent it returns, so each call sees only the intent
        // from its own click.
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun contactDetailsOpenDialerMailAndSocialAndInquiryIsSent() {
        signIn("1")
        val contact = open(ContactusActivity::class.java, null)
        assertEquals(listOf("301 Gold Plaza, Zaveri Bazaar, Mumbai 400002", "+91 22 2345 6789", "care@sheetal.example"),
            listOf(R.id.txtAddress, R.id.txtContactUs, R.id.txtEmailId).map { contact.findViewById<TextView>(it).text.toString() })
        // The dial intent keeps the number exactly as displayed, spaces included.
        assertEquals(Intent.ACTION_DIAL to "tel:+91 22 2345 6789", started(contact, R.id.txtContactUs).let { it.action to it.dataString })
        assertEquals("tel:+915550100000", started(contact, R.id.txtWhatsAppNo).dataString)
        contact.findViewById<View>(R.id.txtEmailId).performClick()
        // With no app able to handle mailto, the screen toasts instead of starting anything.
        assertEquals("No address found", ShadowToast.getTextOfLatestToast())
        val mail = ComponentName("org.mail", "org.mail.Compose")
        // Registering an activity with a SENDTO mailto filter gives the mail intent a target, so
        // the same tap now starts it.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        assertEquals(Intent.ACTION_SENDTO to "mailto:care@sheetal.example", started(contact, R.id.txtEmailId).let { it.action to it.dataString })
        // Each social button starts ACTION_VIEW on its fixed page address.
        assertEquals(listOf("https://www.facebook.com/examplestore", "https://www.instagram.com/examplestore/",
            "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?view_as=subscriber"),
            listOf(R.id.btnFb, R.id.btnInsta, R.id.btnYouTube).map { started(contact, it).also { i -> assertEquals(Intent.ACTION_VIEW, i.action) }.dataString })

        type(contact, R.id.edtFullName to "Ravi Kumar", R.id.edtEmailId to "ravi@example.com", R.id.edtMobileNo to "9811122233",
            R.id.edtMessage to "Do you resize rings?")
        assertEquals("Thank you Ravi Kumar, we have received your inquiry and will contact you soon.", submit(contact))
        val q = server.content.contactInquiries.single()
        assertEquals(listOf("Ravi Kumar", "ravi@example.com", "9811122233", "Do you resize rings?"),
            listOf("Name", "EmailId", "Contactno", "Message").map { q.get(it).asString })
        // The form is cleared only after a delay, so 4 s of looper time passes before the name
        // field is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("", contact.findViewById<EditText>(R.id.edtFullName).text.toString())
    }

    @Test
    fun inquiryFormChecksEachFieldInTurn() {
        val contact = open(ContactusActivity::class.java, null)
        // Checks run in a fixed order: name, email present, email format, mobile present, message,
        // and only then mobile validity. A five-digit number therefore passes until the message is
        // filled, and no inquiry is sent in any of these cases.
        assertEquals("Please Enter FullName ... !!", submit(contact))
        type(contact, R.id.edtFullName to "Ravi")
        assertEquals("Please Enter EmailId ... !!", submit(contact))
        type(contact, R.id.edtEmailId to "ravi@example")
        assertEquals("Please Enter Valid Email Id...!!", submit(contact))
        type(contact, R.id.edtEmailId to "ravi@example.com")
        assertEquals("Please Enter Mobile No ... !!", submit(contact))
        type(contact, R.id.edtMobileNo to "98111")
        assertEquals("Please Enter Message ... !!", submit(contact))
        type(contact, R.id.edtMessage to "Hello")
        assertEquals("Please Enter Valid Contact Number ... !!", submit(contact))
        assertEquals(0, server.calls("App_ContactUsInquiry"))
    }

    @Test
    fun ringSizeSeekBarAndTableChangeTheRing() {
        val guide = open(RingsizeGuidActivity::class.java, null)
        val ring = guide.findViewById<RingSizer>(R.id.ringSizer)
        val list = guide.findViewById<ListView>(R.id.listView)
        val seek = guide.findViewById<SeekBar>(R.id.seekbar)
        val first = list.adapter.getItem(0) as RingSizeModel
        // The ring starts at the first table row's diameter.
        assertEquals(first.diameter, ring.diameter)
        // The seek bar max is count minus one, so each progress value maps to one table row.
        assertEquals(list.adapter.count - 1, seek.max)
        // Setting progress to 10 selects table row 10 and resizes the ring to that row's diameter.
        seek.progress = 10
        val tenth = list.adapter.getItem(10) as RingSizeModel
        assertEquals(tenth.diameter, ring.diameter)
        assertEquals(10, list.checkedItemPosition)
        // The link works both ways: clicking row 3 moves the seek bar to 3 and resizes the ring.
        list.performItemClick(null, 3, 3)
        assertEquals(3, seek.progress)
        assertEquals((list.adapter.getItem(3) as RingSizeModel).diameter, ring.diameter)
    }

    @Test
    fun aboutUsOpensAndGoesBack() {
        val about = open(AboutusActivity::class.java)
        // The about text is compared with the strAbout resource rather than a literal.
        assertTrue(texts(about.window.decorView).containsAll(listOf("About Us", app.getString(R.string.strAbout))))
        // Back from about leads to MainActivity.
        about.onBackPressed()
        next(about, MainActivity::class.java)
    }
}
