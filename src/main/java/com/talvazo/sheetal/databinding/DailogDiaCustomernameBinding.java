/*
 * Binds the dailog_dia_customername form layout: a send TextView, a close image, a container, five
 * plain EditTexts and two ShowHidePasswordEditText fields. The inflate overloads create the tree
 * and delegate to bind, which resolves the ten children one by one. bind either builds the holder
 * or throws for the first child it cannot find. Callers read entered text through the public final
 * fields; the holder itself stores no values and validates nothing.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public final class DailogDiaCustomernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSendData;

  @NonNull
  public final EditText edtComments;

  /**
   * This field is typed as the library's ShowHidePasswordEditText. If the layout declares a
   * different widget under this id, the mismatch surfaces as a ClassCastException when bind
   * assigns the lookup result.
   */
  @NonNull
  public final ShowHidePasswordEditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmailId;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final ShowHidePasswordEditText edtPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linerFirst;

  private DailogDiaCustomernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendData, @NonNull EditText edtComments,
      @NonNull ShowHidePasswordEditText edtConfirmPassword, @NonNull EditText edtEmailId,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName, @NonNull EditText edtMobileNo,
      @NonNull ShowHidePasswordEditText edtPassword, @NonNull ImageView imgClose,
      @NonNull LinearLayout linerFirst) {
    this.rootView = rootView;
    this.btnSendData = btnSendData;
    this.edtComments = edtComments;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmailId = edtEmailId;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobileNo = edtMobileNo;
    this.edtPassword = edtPassword;
    this.imgClose = imgClose;
    this.linerFirst = linerFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogDiaCustomernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogDiaCustomernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching means the returned View is the form's root
    // ConstraintLayout, which bind then casts.
    View root = inflater.inflate(R.layout.dailog_dia_customername, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogDiaCustomernameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten lookups run in constructor parameter order, and each null jumps past the return with
    // id left at the missing view. For example, with edtEmailId and imgClose both absent, the
    // message names edtEmailId.
    missingId: {
      id = R.id.btnSendData;
      TextView btnSendData = ViewBindings.findChildViewById(rootView, id);
      if (btnSendData == null) {
        break missingId;
      }

      id = R.id.edtComments;
      EditText edtComments = ViewBindings.findChildViewById(rootView, id);
      if (edtComments == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      ShowHidePasswordEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      EditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      ShowHidePasswordEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linerFirst;
      LinearLayout linerFirst = ViewBindings.findChildViewById(rootView, id);
      if (linerFirst == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Every value handed to the
      // constructor here is non-null, because each was checked above.
      return new DailogDiaCustomernameBinding((ConstraintLayout) rootView, btnSendData, edtComments,
          edtConfirmPassword, edtEmailId, edtFirstName, edtLastName, edtMobileNo, edtPassword,
          imgClose, linerFirst);
    }
    // Gives the package-qualified name, e.g. "com.talvazo.sheetal:id/edtPassword" when that
    // field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A malformed layout is reported as a NullPointerException, so callers catching that type also
    // catch this case; the message ends with the resource name looked up just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
