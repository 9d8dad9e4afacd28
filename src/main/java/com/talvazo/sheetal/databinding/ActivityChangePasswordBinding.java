/*
 * Wraps the change-password screen's layout so a caller gets typed references to its back button,
 * submit text view, three password fields and main container without repeated lookups. Both
 * inflate overloads end in bind, which resolves every child by id and builds a single instance.
 * The fields are set once in the private constructor and are final, so a binding keeps the same
 * views for its whole life.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final ShowHidePasswordEditText edtConfirmPassword;

  @NonNull
  public final ShowHidePasswordEditText edtNewPassword;

  @NonNull
  public final ShowHidePasswordEditText edtOldPassword;

  @NonNull
  public final LinearLayout linerMainData;

  /**
   * Private so instances come only from bind, which null-checks every argument before passing it
   * in.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnChangePassword,
      @NonNull ShowHidePasswordEditText edtConfirmPassword,
      @NonNull ShowHidePasswordEditText edtNewPassword,
      @NonNull ShowHidePasswordEditText edtOldPassword, @NonNull LinearLayout linerMainData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangePassword = btnChangePassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.linerMainData = linerMainData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, because with attach set
    // LayoutInflater.inflate returns the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order and the first missing one ends the search; for example,
   * if btnBack is found but btnChangePassword is not, id still holds R.id.btnChangePassword when
   * the block is left, and that name goes into the exception.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangePassword;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      ShowHidePasswordEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      ShowHidePasswordEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtOldPassword;
      ShowHidePasswordEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.liner_MainData;
      LinearLayout linerMainData = ViewBindings.findChildViewById(rootView, id);
      if (linerMainData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnBack,
          btnChangePassword, edtConfirmPassword, edtNewPassword, edtOldPassword, linerMainData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
