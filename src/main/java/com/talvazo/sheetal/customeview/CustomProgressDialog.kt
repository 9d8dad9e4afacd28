/*
 * Builds a full-screen, non-cancelable loading dialog from progress_layout, attaches a flashing
 * animation to its image, shows it and returns it. Each call creates a new dialog, so the caller
 * must keep the returned instance to dismiss it later. Errors during setup are printed, not
 * thrown.
 */
package com.talvazo.sheetal.customeview

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.talvazo.sheetal.R

class CustomProgressDialog {

    companion object {
        fun progressDialogShowHide(context: Context): Dialog {
            val vProgress: View = LayoutInflater.from(context).inflate(R.layout.progress_layout, null, false)
            val progressDialog = Dialog(context, R.style.full_screen_dialog)
            try {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                } else {
                    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    progressDialog.setContentView(vProgress)
                    progressDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Back presses and outside touches cannot close it; only a dismiss call on the
                    // returned dialog does.
                    progressDialog.setCancelable(false)
                    progressDialog.setCanceledOnTouchOutside(false)
                    progressDialog.setTitle(null)
                    val avi: AppCompatImageView = progressDialog.findViewById(R.id.avi)
                    avi.setAnimation(AnimationUtils.loadAnimation(context, R.anim.flash_leave_now))
                    progressDialog.show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Returned even when setup throws, in which case it may not be showing.
            return progressDialog
        }
    }
}
