/*
 * Holds typed references to the views of the cell_billingandshipping layout: an address, customer
 * name, email and mobile number text, plus a selection image. Both inflate overloads end in bind,
 * which looks up every required child and builds an instance only if all are found, so no field of
 * a constructed object is null. The root LinearLayout is also exposed as contianerAddress, so both
 * names refer to one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellBillingandshippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind takes it straight from the root without an id lookup, so it can
   * never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout contianerAddress;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtEmailValue;

  @NonNull
  public final TextView txtMobileNoValue;

  private CellBillingandshippingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contianerAddress, @NonNull ImageView imgSelected,
      @NonNull TextView txtAddress, @NonNull TextView txtCustomerName,
      @NonNull TextView txtEmailValue, @NonNull TextView txtMobileNoValue) {
    this.rootView = rootView;
    this.contianerAddress = contianerAddress;
    this.imgSelected = imgSelected;
    this.txtAddress = txtAddress;
    this.txtCustomerName = txtCustomerName;
    this.txtEmailValue = txtEmailValue;
    this.txtMobileNoValue = txtMobileNoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBillingandshippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBillingandshippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it while attaching is
    // forced off; attaching happens by hand below, and a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_billingandshipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBillingandshippingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id holding the first absent view in the
    // order checked, e.g. txtAddress when imgSelected exists but txtAddress does not.
    missingId: {
      LinearLayout contianerAddress = (LinearLayout) rootView;

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtEmailValue;
      TextView txtEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailValue == null) {
        break missingId;
      }

      id = R.id.txtMobileNoValue;
      TextView txtMobileNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoValue == null) {
        break missingId;
      }

      return new CellBillingandshippingBinding((LinearLayout) rootView, contianerAddress,
          imgSelected, txtAddress, txtCustomerName, txtEmailValue, txtMobileNoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
