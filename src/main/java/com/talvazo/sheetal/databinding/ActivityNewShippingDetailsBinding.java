/*
 * Holds typed references to the views of the activity_new_shipping_details layout. The inflate
 * overloads build the tree and pass it to bind. Bind looks up each required id in a fixed order,
 * turns the included toolbar into a TollbarLayoutBinding, and builds the object through the
 * private constructor. A missing id ends the lookups with a NullPointerException that names it, so
 * a returned binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

/**
 * Created only by bind; the final fields are assigned once in the constructor and never change
 * afterwards.
 */
public final class ActivityNewShippingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmitNewShipping;

  @NonNull
  public final LinearLayout containerBtnSubmit;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtEmailId;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final ScrollView scrollMain;

  /**
   * A binding for the included toolbar rather than its bare view, so callers reach the toolbar's
   * own views through it.
   */
  @NonNull
  public final TollbarLayoutBinding tollbar;

  private ActivityNewShippingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmitNewShipping, @NonNull LinearLayout containerBtnSubmit,
      @NonNull EditText edtAddress, @NonNull EditText edtCity, @NonNull EditText edtCountry,
      @NonNull EditText edtEmailId, @NonNull EditText edtMobileNo, @NonNull EditText edtPinCode,
      @NonNull EditText edtState, @NonNull ScrollView scrollMain, @NonNull TollbarLayoutBinding tollbar) {
    this.rootView = rootView;
    this.btnSubmitNewShipping = btnSubmitNewShipping;
    this.containerBtnSubmit = containerBtnSubmit;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtEmailId = edtEmailId;
    this.edtMobileNo = edtMobileNo;
    this.edtPinCode = edtPinCode;
    this.edtState = edtState;
    this.scrollMain = scrollMain;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewShippingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value the inflated root instead of the parent, which bind needs;
    // attaching happens on the next line, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_new_shipping_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewShippingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each failed check breaks out of this block to the shared error path; the lookup order
    // decides which id is reported, so if edtCity and edtState are both absent the message names
    // edtCity.
    missingId: {
      id = R.id.btnSubmitNewShipping;
      TextView btnSubmitNewShipping = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNewShipping == null) {
        break missingId;
      }

      id = R.id.containerBtnSubmit;
      LinearLayout containerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnSubmit == null) {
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

      id = R.id.edtCountry;
      EditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      EditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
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

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.tollbar;
      // The toolbar id belongs to an included layout, so it is read as a plain View and bound
      // separately below.
      View tollbar = ViewBindings.findChildViewById(rootView, id);
      if (tollbar == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_tollbar = TollbarLayoutBinding.bind(tollbar);

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityNewShippingDetailsBinding((ConstraintLayout) rootView,
          btnSubmitNewShipping, containerBtnSubmit, edtAddress, edtCity, edtCountry, edtEmailId,
          edtMobileNo, edtPinCode, edtState, scrollMain, binding_tollbar);
    }
    // For example, this gives com.talvazo.sheetal:id/edtPinCode when edtPinCode is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
