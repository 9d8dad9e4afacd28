/*
 * Drives the custom-jewellery inquiry screen under Robolectric and checks what its submit sends to
 * the test server. Each test builds the activity through screen(), fills its spinners and text
 * fields, answers the photo pickers with receiveResult, and then reads the stored inquiry and the
 * uploaded files back from server. All helpers work on the main looper. idle() runs the queued
 * main-thread work, such as spinner selection callbacks and the date-set listener, so it follows
 * each step whose effect lands on a later loop pass. Toasts are read through ShadowToast, which
 * returns only the newest one, so each expected message is checked right after its own click.
 */
package com.talvazo.sheetal

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.activity.CustomeJewellActivity
import com.talvazo.sheetal.activity.MainActivity
import com.talvazo.sheetal.common.CommonMethodConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** J25: the customize-jewellery inquiry with its checks, photos (gallery, camera) and voice note. */
class CustomizeTest : AppTest() {

    /**
     * Runs only the tasks already due on the main looper and does not move its clock forward,
     * unlike the timed idle in DiamondTest.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opened from the More drawer, after MainActivity has set the shared image options. */
    private fun screen(): CustomeJewellActivity {
        // Must run before buildActivity, because setup() takes the activity through create and
        // resume at once and the screen reads these shared options during that startup.
        CommonMethodConstant.initRequestOptions()
        // The From extra says the screen was opened from the main screen; the first test then
        // expects a successful submit to start MainActivity.
        val intent = Intent(app, CustomeJewellActivity::class.java).putExtra("From", "Main")
        // setup() drives the activity to visible, and settle() is called before the binding is
        // returned so the startup work has finished when the test reads it.
        return Robolectric.buildActivity(CustomeJewellActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * Opens the upload-choice dialog from txtUploadImg, then clicks the option with the given id
     * in the newest dialog, so no other dialog may open between the two steps.
     */
    private fun uploadChoice(screen: CustomeJewellActivity, id: Int) {
        screen.binding.txtUploadImg.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    /**
     * Builds a real 40 by 30 PNG in memory so the content resolver serves decodable image bytes;
     * the quality argument is ignored for lossless PNG.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * month is zero-based as in DatePickerDialog.updateDate, so 4 selects the fifth month; idle()
     * lets the positive button's listener write txtDeliveryDate before the caller reads it.
     */
    private fun pickDate(screen: CustomeJewellActivity, year: Int, month: Int, day: Int) {
        screen.binding.txtDeliveryDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Clicks submit once and compares the newest toast text exactly, including any trailing space
     * or punctuation.
     */
    private fun submitSays(screen: CustomeJewellActivity, message: String) {
        screen.binding.btnSubmit.performClick()
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inquiryWithGalleryPhotosAndVoiceNoteIsSent() {
        val screen = screen()
        val b = screen.binding
        // Index 1 must be the ring entry, since both the size row's visibility and the stored
        // JewelleryType follow this choice.
        assertEquals("Ring", b.spinnerCategory.adapter.getItem(1))
        b.spinnerCategory.setSelection(1)
        idle()
        assertEquals(View.VISIBLE, b.containerSpinnerSize.visibility)   // rings have a size
        // Size index 7 and gold-colour index 3 become the stored "12" and "Rose"; idle() lets the
        // spinners' selection callbacks run before the next read.
        b.spinnerSize.setSelection(7)
        b.spinnerGoldColor.setSelection(3)
        idle()
        // These three spinners are set by selectItemByIndex, and indices 1, 2 and 0 become 18KT,
        // VVS2 and EF in the expected map below.
        b.spinnerGoldPurity.selectItemByIndex(1)
        b.spinnerDimPurity.selectItemByIndex(2)
        b.spinnerDimColor.selectItemByIndex(0)
        b.edtGoldWt.setText("5.5")
        b.edtDiamondWt.setText("0.75")
        b.edtMinRange.setText("50000")
        b.edtMaxRange.setText("90000")
        // Month index 4 shows as 05 in the text; the screen shows day-month-year while the payload
        // stores year-month-day, as the expected map shows.
        pickDate(screen, 2031, 4, 7)
        assertEquals("07-05-2031", b.txtDeliveryDate.text.toString())
        b.edtSpecialRemarks.setText("Engrave P&R")
        b.edtFullName.setText("Priya Sharma")
        b.edtMobileNo.setText("9876543210")
        b.edtEmail.setText("priya@example.com")
        b.edtAddress.setText("12 MG Road, Pune")

        // The gallery option must start an ACTION_OPEN_DOCUMENT picker, whose intent the test
        // captures so it can answer it.
        uploadChoice(screen, R.id.txtGalleryFgUploadDesign)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val photos = listOf(Uri.parse("content://com.android.providers.media.documents/document/image%3A31"),
            Uri.parse("content://com.android.providers.media.documents/document/image%3A32"))
        // Each URI is registered with the shadow content resolver so the screen can open the PNG
        // bytes behind it when the result arrives.
        photos.forEach { shadowOf(app.contentResolver).registerInputStream(it, ByteArrayInputStream(png())) }
        // A multi-select result comes back as ClipData and not as data; two items here give the "2
        // File Selected.." text checked below.
        val result = Intent().apply { clipData = ClipData.newRawUri("", photos[0]).apply { addItem(ClipData.Item(photos[1])) } }
        // receiveResult is given the very intent that was started, so the activity gets the
        // request code it used.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, result)
        idle()
        assertEquals("2 File Selected..", b.txtSelectedPath.text.toString())
        assertEquals(View.VISIBLE, b.imgPreview.visibility)
        // Dismisses the image-preview dialog that the result left showing, so later newest-dialog
        // lookups do not find it.
        ShadowDialog.getLatestDialog().dismiss()

        // The first click starts recording and relabels the button; the second stops it and puts
        // the recording's file path into txtAddNote.
        b.containerAddVoiceNote.performClick()
        assertEquals("Stop Voice Note", b.txtAddNote.text.toString())
        b.containerAddVoiceNote.performClick()
        val recording = b.txtAddNote.text.toString()
        assertTrue(recording.endsWith("audio.3gp"))
        val note = byteArrayOf(35, 33, 65, 77, 82, 10, 1, 2, 3)     // Robolectric's recorder writes no audio
        // Writes known bytes to the recorded path so the uploaded voice-note part can be compared
        // byte for byte.
        File(recording).writeBytes(note)

        // settle() waits for the multipart upload and its reply; the toast counts three files, the
        // two photos plus the voice note.
        b.btnSubmit.performClick()
        settle()
        assertEquals("Thank you Priya Sharma, your customize jewellery inquiry no. 1 with 3 file(s) has been received.",
            ShadowToast.getTextOfLatestToast())
        // Success opens MainActivity and finishes this screen.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        // single() also proves exactly one inquiry reached the server.
        val stored = server.content.customizeInquiries.single()
        val expected = mapOf("JewelleryType" to "Ring", "JewellerySize" to "12", "MetalPurity" to "18KT", "MetalColor" to "Rose",
            "GoldWeight" to "5.5", "DiamondWeight" to "0.75", "DiamondPurity" to "VVS2", "DiamondColor" to "EF",
            "MinRange" to "50000", "MaxRange" to "90000", "DeliveryDate" to "2031-05-07", "Instructions" to "Engrave P&R",
            "Fullname" to "Priya Sharma", "MobileNo" to "9876543210", "Email" to "priya@example.com", "Address" to "12 MG Road, Pune")
        // Only the listed keys are compared, so extra fields in the stored record do not fail the
        // test.
        assertEquals(expected, expected.keys.associateWith { stored[it].asString })
        val files = stored["Files"].asJsonArray.map { it.asJsonObject }
        // Photos go under indexed part names and the voice note under the bare name; the set
        // comparison ignores their order.
        assertEquals(setOf("File+0", "File+1", "File"), files.map { it["Part"].asString }.toSet())
        for (f in files) {
            // Each part's Path is the key under which the server kept its raw bytes.
            val bytes = server.files[f["Path"].asString]!!
            if (f["Part"].asString == "File") {
                assertTrue(f["FileName"].asString.endsWith(".audio.3gp"))
                assertTrue(note.contentEquals(bytes))
            } else {
                // Gallery files are sent with a .png file name even though their URIs carry no
                // extension.
                assertTrue(f["FileName"].asString.endsWith(".png"))
                assertEquals("IEND", String(bytes, bytes.size - 8, 4, Charsets.ISO_8859_1))   // each photo is its PNG alone
            }
        }
    }

    @Test
    fun checksRunInTheCodesOrderBeforeAnythingIsSent() {
        val screen = screen()
        val b = screen.binding
        // Checks run in a fixed order: each toast names the first missing field, so filling one
        // field moves the message to the next.
        submitSays(screen, "Please Select Category")
        b.spinnerCategory.setSelection(2)
        idle()
        assertEquals(View.GONE, b.containerSpinnerSize.visibility)       // earrings have none
        // Index 0 of the gold-purity spinner counts as a choice, while the untouched category
        // spinner at its first entry gave the category message.
        submitSays(screen, "Please Select Gold Purity")
        b.spinnerGoldPurity.selectItemByIndex(0)
        submitSays(screen, "Please Select Gold Color")
        b.spinnerGoldColor.setSelection(1)
        idle()
        submitSays(screen, "Please Enter GoldWt")
        b.edtGoldWt.setText("3")
        submitSays(screen, "Please Enter DiamondWt")
        b.edtDiamondWt.setText("0.2")
        submitSays(screen, "Please Enter FullName")
        b.edtFullName.setText("Anita Desai")
        submitSays(screen, "Please Enter MobileNo")
        b.edtMobileNo.setText("9988776655")
        // The expected message keeps its trailing space, since submitSays compares exactly.
        submitSays(screen, "Please Enter Email ")
        // This value fails the format check, while the next one, with a domain ending, passes it.
        b.edtEmail.setText("anita@example")
        submitSays(screen, "Please Enter Valid Email Id...!!")
        b.edtEmail.setText("anita@example.com")
        // The date check comes after the email format, and no size message appears for this
        // category.
        submitSays(screen, "Please Select Delivery Date...!!")
        // None of the refused submits reached App_CustomizeJewellery.
        assertEquals(0, server.calls("App_CustomizeJewellery"))
        uploadChoice(screen, R.id.txtGalleryFgUploadDesign)
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A33")
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(png()))
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        idle()
        // Removing the only photo leaves the inquiry with no photo part, which the last check
        // relies on.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvImgPreview).getChildAt(0).performClick()   // a tap removes it
        // Month index 11 is the twelfth month, so the stored month reads 12.
        pickDate(screen, 2030, 11, 31)
        // Delivery date is the last check; neither a photo nor a voice note is needed for the send
        // to go through.
        b.btnSubmit.performClick()
        settle()
        val stored = server.content.customizeInquiries.single()
        assertEquals("2030-12-31", stored["DeliveryDate"].asString)
        assertEquals("Earring", stored["JewelleryType"].asString)
        assertEquals(0, stored["Files"].asJsonArray.size())                // the photo removed, no note: no parts
    }

    @Test
    fun cameraAsksPermissionAndItsShotIsSentWithTheVoiceNote() {
        val screen = screen()
        val b = screen.binding
        // Reports a camera on the device before the camera option is chosen; without the
        // permission the click toasts a denial and asks for it.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        uploadChoice(screen, R.id.txtCameraFgUploadDesign)
        assertEquals("Camera Permission denied", ShadowToast.getTextOfLatestToast())
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        assertEquals(101, shadowOf(screen).nextStartedActivityForResult.requestCode)   // the permission prompt, no camera

        // The grant is set on the app and then delivered through onRequestPermissionsResult with
        // 101, the code the request used; the screen then starts the capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.onRequestPermissionsResult(101, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val shot = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // EXTRA_OUTPUT carries the provider URI the camera should write to; the typed
        // getParcelableExtra overload needs API 33.
        val output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.talvazo.sheetal.provider", output.authority)
        // The camera app writes the photo to the file the provider's URI names.
        assertTrue(output.path!!.startsWith("/external_files/jeweller/tempImageFolder/0123456789_"))
        // Strips the provider's path prefix to reach the real file under
        // getExternalFilesDir(null), where the test stands in for the camera app.
        File(app.getExternalFilesDir(null), output.path!!.removePrefix("/external_files/")).writeBytes(png())
        // An empty result intent is enough: with EXTRA_OUTPUT the photo is read from the file, not
        // from the returned data.
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        idle()
        assertEquals("1 File Selected..", b.txtSelectedPath.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // The shot goes as a photo part, beside the recording.
        b.containerAddVoiceNote.performClick()
        b.containerAddVoiceNote.performClick()
        // Writes known bytes to the new recording so the uploaded part can be compared below.
        File(b.txtAddNote.text.toString()).writeBytes(byteArrayOf(35, 33, 65, 77, 82, 10, 9))
        // No size is picked; the submit still goes through with category index 4.
        b.spinnerCategory.setSelection(4)
        b.spinnerGoldColor.setSelection(2)
        idle()
        b.spinnerGoldPurity.selectItemByIndex(2)
        b.edtGoldWt.setText("12")
        b.edtDiamondWt.setText("1.1")
        b.edtFullName.setText("Priya Sharma")
        b.edtMobileNo.setText("9876543210")
        b.edtEmail.setText("priya@example.com")
        // Month index 0 is the first month of that year.
        pickDate(screen, 2031, 0, 15)
        b.btnSubmit.performClick()
        settle()
        val files = server.content.customizeInquiries.single()["Files"].asJsonArray.map { it.asJsonObject }
        // One photo part and the note, and no other parts.
        assertEquals(setOf("File+0", "File"), files.map { it["Part"].asString }.toSet())
        val file = files.first { it["Part"].asString == "File" }
        assertTrue(file["FileName"].asString.endsWith(".audio.3gp"))
        assertEquals(listOf<Byte>(35, 33, 65, 77, 82, 10, 9), server.files[file["Path"].asString]!!.toList())
    }
}
