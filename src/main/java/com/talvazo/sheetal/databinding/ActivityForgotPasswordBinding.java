/*
 * Binds the activity_forgot_password layout, exposing a submit button text, an email EditText, a
 * LinearLayout and a login text. No toolbar binding is involved, so every field is a plain view.
 * inflate builds the tree and calls bind, which checks the four ids in order and throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView btnSubmit;

@NonNull
public final EditText edtEmailId;

/**
 * Bound from id liner_MainData; the field drops the underscore and lower-cases the first letter.
 */
@NonNull
public final LinearLayout linerMainData;

@NonNull
public final TextView txtLogin;

private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView btnSubmit, @NonNull EditText edtEmailId,
    @NonNull LinearLayout linerMainData, @NonNull TextView txtLogin) {
  this.rootView = rootView;
  this.btnSubmit = btnSubmit;
  this.edtEmailId = edtEmailId;
  this.linerMainData = linerMainData;
  this.txtLogin = txtLogin;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false keeps the returned view as the layout root for bind; parent only shapes its layout
  // params.
  View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
  int id;
  // Every failed lookup breaks out here with id still naming that lookup, so the code after the
  // block can report it.
  missingId: {
    id = R.id.btnSubmit;
    TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
    if (btnSubmit == null) {
      break missingId;
    }

    id = R.id.edtEmailId;
    EditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
    if (edtEmailId == null) {
      break missingId;
    }

    id = R.id.liner_MainData;
    LinearLayout linerMainData = ViewBindings.findChildViewById(rootView, id);
    if (linerMainData == null) {
      break missingId;
    }

    id = R.id.txtLogin;
    TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
    if (txtLogin == null) {
      break missingId;
    }

    // Reached only when all four lookups returned views; the cast needs a ConstraintLayout root.
    return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnSubmit, edtEmailId,
        linerMainData, txtLogin);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
