package com.talvazo.sheetal

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.talvazo.sheetal.activity.CustomeJewellActivity
import com.talvazo.sheetal.common.CommonMethodConstant
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

class CustomizeTest : AppTest() {

    @Test
    fun explore() {
        CommonMethodConstant.initRequestOptions()
        val a = Robolectric.buildActivity(CustomeJewellActivity::class.java, Intent(app, CustomeJewellActivity::class.java).putExtra("From", "Main")).setup().get()
        settle()
        val b = a.binding
        b.spinnerCategory.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        b.spinnerGoldPurity.selectItemByIndex(1)
        b.spinnerGoldColor.setSelection(2)
        b.spinnerDimPurity.selectItemByIndex(0)
        b.spinnerDimColor.selectItemByIndex(0)
        shadowOf(Looper.getMainLooper()).idle()
        println("SIZEVIS " + (b.containerSpinnerSize.visibility == View.VISIBLE))
        b.edtGoldWt.setText("5.5"); b.edtDiamondWt.setText("0.5"); b.edtFullName.setText("Priya Sharma")
        b.edtMobileNo.setText("9876543210"); b.edtEmail.setText("priya@example.com")
        b.txtDeliveryDate.performClick()
        val dp = ShadowDialog.getLatestDialog() as DatePickerDialog
        dp.updateDate(2031, 4, 17)
        dp.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        println("DATE " + b.txtDeliveryDate.text)
        b.txtUploadImg.performClick()
        val up = ShadowDialog.getLatestDialog()
        up.findViewById<View>(R.id.txtGalleryFgUploadDesign).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        println("PICK " + pick.intent)
        val u1 = Uri.parse("content://media.docs/image/1"); val u2 = Uri.parse("content://media.docs/image/2")
        shadowOf(app.contentResolver).registerInputStream(u1, ByteArrayInputStream(ByteArray(100)))
        shadowOf(app.contentResolver).registerInputStream(u2, ByteArrayInputStream(ByteArray(100)))
        val data = Intent().apply { clipData = ClipData.newRawUri("", u1).apply { addItem(ClipData.Item(u2)) } }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
        println("PREVIEW " + b.txtSelectedPath.text)
        b.containerAddVoiceNote.performClick()
        println("NOTE " + b.txtAddNote.text)
        b.containerAddVoiceNote.performClick()
        println("NOTE " + b.txtAddNote.text)
        b.btnSubmit.performClick()
        settle()
        println("TOAST " + ShadowToast.getTextOfLatestToast())
        println("STORED " + server.content.customizeInquiries)
        println("NEXT " + shadowOf(a).nextStartedActivity + " " + a.isFinishing)
    }
}
