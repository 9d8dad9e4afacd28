/*
 * Binds the login layout to typed view references. inflate builds the tree from
 * R.layout.activity_login, and bind finds the sign-in button, the three entry fields, the
 * forgot-password and register texts and their container by id. The password field is a
 * ShowHidePasswordEditText from the showhidepasswordedittext library, so the layout must declare
 * that view as that type. A missing child ends bind with an exception naming its id.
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
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final EditText edtMobileNo;

  /**
   * Typed as ShowHidePasswordEditText, so callers reach that class's methods without a cast.
   */
  @NonNull
  public final ShowHidePasswordEditText edtPassWord;

  @NonNull
  public final EditText edtUserName;

  /**
   * The field name drops the underscore of the layout id liner_MainData.
   */
  @NonNull
  public final LinearLayout linerMainData;

  @NonNull
  public final TextView txtForgotPass;

  @NonNull
  public final TextView txtRegister;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSignIn,
      @NonNull EditText edtMobileNo, @NonNull ShowHidePasswordEditText edtPassWord,
      @NonNull EditText edtUserName, @NonNull LinearLayout linerMainData,
      @NonNull TextView txtForgotPass, @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.edtMobileNo = edtMobileNo;
    this.edtPassWord = edtPassWord;
    this.edtUserName = edtUserName;
    this.linerMainData = linerMainData;
    this.txtForgotPass = txtForgotPass;
    this.txtRegister = txtRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Each break goes to the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.btnSignIn;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtPassWord;
      // Assigning to this type inserts a cast, so a view with this id of another type throws
      // ClassCastException here.
      ShowHidePasswordEditText edtPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edtPassWord == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.liner_MainData;
      LinearLayout linerMainData = ViewBindings.findChildViewById(rootView, id);
      if (linerMainData == null) {
        break missingId;
      }

      id = R.id.txtForgotPass;
      TextView txtForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPass == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnSignIn, edtMobileNo,
          edtPassWord, edtUserName, linerMainData, txtForgotPass, txtRegister);
    }
    // Example: if txtRegister is missing, id is R.id.txtRegister, and the message reads "Missing
    // required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
