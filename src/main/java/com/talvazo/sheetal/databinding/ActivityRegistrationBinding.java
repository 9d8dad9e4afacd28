/*
 * Gives typed access to the 25 child views of the activity_registration layout. These are text
 * inputs, two password inputs of the ShowHidePasswordEditText type, three TextViews named as
 * buttons, three LinearLayout groups, a ScrollView and several labels. inflate creates the view
 * tree and forwards its root to bind. bind looks up each child by id in a fixed order and calls
 * the private constructor, with the root cast to ConstraintLayout, only when all 25 are present. A
 * missing child ends the process with a NullPointerException that names it, so a caller never
 * holds a partly filled binding.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so only TextView methods are reachable through it; click
   * listeners still attach, since every View accepts them.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPreviews;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCompanyName;

  /**
   * Typed as the library class so its own methods are usable without a cast; like edtPassword, it
   * must be that class in the layout or bind fails.
   */
  @NonNull
  public final ShowHidePasswordEditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmailId;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtGstNo;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtPanCard;

  @NonNull
  public final ShowHidePasswordEditText edtPassword;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final LinearLayout linerFirst;

  @NonNull
  public final LinearLayout linerMainData;

  @NonNull
  public final LinearLayout linerSecond;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Kept as AppCompatTextView, so code using this field gets the AppCompat subclass type with no
   * cast.
   */
  @NonNull
  public final AppCompatTextView txtCountry;

  @NonNull
  public final TextView txtIfNotRegis;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtORData;

  @NonNull
  public final TextView txtRegister;

  /**
   * Private; bind is the only caller and passes views only after checking that none is null.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnPreviews, @NonNull TextView btnSubmit, @NonNull EditText edtAddress,
      @NonNull EditText edtCity, @NonNull EditText edtCompanyName,
      @NonNull ShowHidePasswordEditText edtConfirmPassword, @NonNull EditText edtEmailId,
      @NonNull EditText edtFirstName, @NonNull EditText edtGstNo, @NonNull EditText edtLastName,
      @NonNull EditText edtMobileNo, @NonNull EditText edtPanCard,
      @NonNull ShowHidePasswordEditText edtPassword, @NonNull EditText edtPinCode,
      @NonNull EditText edtState, @NonNull LinearLayout linerFirst,
      @NonNull LinearLayout linerMainData, @NonNull LinearLayout linerSecond,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView txtCountry,
      @NonNull TextView txtIfNotRegis, @NonNull TextView txtLogin, @NonNull TextView txtORData,
      @NonNull TextView txtRegister) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPreviews = btnPreviews;
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtCompanyName = edtCompanyName;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmailId = edtEmailId;
    this.edtFirstName = edtFirstName;
    this.edtGstNo = edtGstNo;
    this.edtLastName = edtLastName;
    this.edtMobileNo = edtMobileNo;
    this.edtPanCard = edtPanCard;
    this.edtPassword = edtPassword;
    this.edtPinCode = edtPinCode;
    this.edtState = edtState;
    this.linerFirst = linerFirst;
    this.linerMainData = linerMainData;
    this.linerSecond = linerSecond;
    this.scrollView = scrollView;
    this.txtCountry = txtCountry;
    this.txtIfNotRegis = txtIfNotRegis;
    this.txtLogin = txtLogin;
    this.txtORData = txtORData;
    this.txtRegister = txtRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated on its own, with no parent to
    // build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params fitting that
    // parent; attaching is then done by hand below. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if the block is left by
    // break.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return. Only the first
    // missing view in this order is reported; for example, a layout lacking both edtCity and
    // txtLogin yields a message naming edtCity only.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPreviews;
      TextView btnPreviews = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviews == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtCompanyName;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      // The generic lookup casts on assignment, so a plain EditText under this id throws
      // ClassCastException here rather than returning null.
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

      id = R.id.edtGstNo;
      EditText edtGstNo = ViewBindings.findChildViewById(rootView, id);
      if (edtGstNo == null) {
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

      id = R.id.edtPanCard;
      EditText edtPanCard = ViewBindings.findChildViewById(rootView, id);
      if (edtPanCard == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      ShowHidePasswordEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      EditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.linerFirst;
      LinearLayout linerFirst = ViewBindings.findChildViewById(rootView, id);
      if (linerFirst == null) {
        break missingId;
      }

      // The resource id keeps the underscore form liner_MainData that the local and the field
      // drop, so searching the layout for linerMainData will not find it.
      id = R.id.liner_MainData;
      LinearLayout linerMainData = ViewBindings.findChildViewById(rootView, id);
      if (linerMainData == null) {
        break missingId;
      }

      // Same mapping as above: resource id liner_second feeds the field linerSecond.
      id = R.id.liner_second;
      LinearLayout linerSecond = ViewBindings.findChildViewById(rootView, id);
      if (linerSecond == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      AppCompatTextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtIfNotRegis;
      TextView txtIfNotRegis = ViewBindings.findChildViewById(rootView, id);
      if (txtIfNotRegis == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtORData;
      TextView txtORData = ViewBindings.findChildViewById(rootView, id);
      if (txtORData == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them share the
      // EditText type, so swapping two would still compile and silently bind the wrong fields.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, btnNext, btnPreviews,
          btnSubmit, edtAddress, edtCity, edtCompanyName, edtConfirmPassword, edtEmailId,
          edtFirstName, edtGstNo, edtLastName, edtMobileNo, edtPanCard, edtPassword, edtPinCode,
          edtState, linerFirst, linerMainData, linerSecond, scrollView, txtCountry, txtIfNotRegis,
          txtLogin, txtORData, txtRegister);
    }
    // Turns the stored numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
