/*
 * Binds the activity_reset_password layout to typed fields: a reset TextView, two
 * ShowHidePasswordEditText inputs and one LinearLayout. inflate builds the layout and passes its
 * root to bind, which finds the four children by id in order. bind then builds the binding around
 * a ConstraintLayout root, or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnResetPassword;

  /**
   * Both password inputs share the library type, so the lookups below cast to it and fail with
   * ClassCastException if the layout uses a plain EditText.
   */
  @NonNull
  public final ShowHidePasswordEditText edtConfirmPassword;

  @NonNull
  public final ShowHidePasswordEditText edtNewPassword;

  @NonNull
  public final LinearLayout linerMainData;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResetPassword, @NonNull ShowHidePasswordEditText edtConfirmPassword,
      @NonNull ShowHidePasswordEditText edtNewPassword, @NonNull LinearLayout linerMainData) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.linerMainData = linerMainData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root joins the parent through addView,
    // and only when attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call; id then holds the lookup that
    // returned null.
    missingId: {
      id = R.id.btnResetPassword;
      TextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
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

      // The resource id is liner_MainData, with an underscore that the field name linerMainData
      // drops.
      id = R.id.liner_MainData;
      LinearLayout linerMainData = ViewBindings.findChildViewById(rootView, id);
      if (linerMainData == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout comes last, so a root of another type fails only
      // after all four children were found.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnResetPassword,
          edtConfirmPassword, edtNewPassword, linerMainData);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
