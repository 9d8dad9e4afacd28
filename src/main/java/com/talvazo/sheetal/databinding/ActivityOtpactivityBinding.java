/*
 * Binds the one-time-code screen's layout to one object that holds the verify button, six
 * single-digit input fields, two containers, the logo view and the resend label. inflate creates
 * the views from the layout resource, optionally adds them to a parent, and passes the root to
 * bind. bind looks up each of the eleven child views by id, one after another. It returns the
 * object only when all are found and otherwise throws with the resource name of the first one
 * missing. Every field is final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityOtpactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVerification;

  /**
   * The six code fields are declared, passed and checked in alphabetical order of their names
   * (Five, Four, One, Six, Three, Two), not in digit order. Keep that in mind when matching
   * constructor arguments to fields.
   */
  @NonNull
  public final EditText edtFive;

  @NonNull
  public final EditText edtFour;

  @NonNull
  public final EditText edtOne;

  @NonNull
  public final EditText edtSix;

  @NonNull
  public final EditText edtThree;

  @NonNull
  public final EditText edtTwo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linerMainData;

  /**
   * mainLogo is kept as a plain View, so callers must cast it before using any API of a more
   * specific view type.
   */
  @NonNull
  public final View mainLogo;

  @NonNull
  public final TextView txtResendOtp;

  private ActivityOtpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVerification, @NonNull EditText edtFive, @NonNull EditText edtFour,
      @NonNull EditText edtOne, @NonNull EditText edtSix, @NonNull EditText edtThree,
      @NonNull EditText edtTwo, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linerMainData, @NonNull View mainLogo, @NonNull TextView txtResendOtp) {
    this.rootView = rootView;
    this.btnVerification = btnVerification;
    this.edtFive = edtFive;
    this.edtFour = edtFour;
    this.edtOne = edtOne;
    this.edtSix = edtSix;
    this.edtThree = edtThree;
    this.edtTwo = edtTwo;
    this.linearLayout2 = linearLayout2;
    this.linerMainData = linerMainData;
    this.mainLogo = mainLogo;
    this.txtResendOtp = txtResendOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. The add happens below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow the order shown, so with several views absent the earliest check decides
      // the message. For example, with edtOne and edtFive both missing, edtFive is checked first
      // and is the one named.
      id = R.id.btnVerification;
      TextView btnVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      id = R.id.edtFive;
      EditText edtFive = ViewBindings.findChildViewById(rootView, id);
      if (edtFive == null) {
        break missingId;
      }

      id = R.id.edtFour;
      EditText edtFour = ViewBindings.findChildViewById(rootView, id);
      if (edtFour == null) {
        break missingId;
      }

      id = R.id.edtOne;
      EditText edtOne = ViewBindings.findChildViewById(rootView, id);
      if (edtOne == null) {
        break missingId;
      }

      id = R.id.edtSix;
      EditText edtSix = ViewBindings.findChildViewById(rootView, id);
      if (edtSix == null) {
        break missingId;
      }

      id = R.id.edtThree;
      EditText edtThree = ViewBindings.findChildViewById(rootView, id);
      if (edtThree == null) {
        break missingId;
      }

      id = R.id.edtTwo;
      EditText edtTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtTwo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The resource id liner_MainData feeds the field linerMainData. If the view is missing, the
      // exception shows the underscored resource name, not the field name.
      id = R.id.liner_MainData;
      LinearLayout linerMainData = ViewBindings.findChildViewById(rootView, id);
      if (linerMainData == null) {
        break missingId;
      }

      id = R.id.mainLogo;
      View mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      TextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. A root of another type
      // throws ClassCastException here after all eleven lookups have succeeded.
      return new ActivityOtpactivityBinding((ConstraintLayout) rootView, btnVerification, edtFive,
          edtFour, edtOne, edtSix, edtThree, edtTwo, linearLayout2, linerMainData, mainLogo,
          txtResendOtp);
    }
    // The id still holds the value from the check that broke out of the block, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
