/*
 * Binds the cell_chekout layout to five typed TextViews under a LinearLayout root. The inflate
 * overloads create the tree and pass it to bind, which finds each text view by id in a fixed order
 * and builds the binding only when all exist, otherwise throwing with the missing view's name.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellChekoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBuyerAdd;

  @NonNull
  public final TextView txtBuyerName;

  @NonNull
  public final TextView txtEmailValue;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtMobileNoValue;

  private CellChekoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBuyerAdd,
      @NonNull TextView txtBuyerName, @NonNull TextView txtEmailValue,
      @NonNull TextView txtMobileNo, @NonNull TextView txtMobileNoValue) {
    this.rootView = rootView;
    this.txtBuyerAdd = txtBuyerAdd;
    this.txtBuyerName = txtBuyerName;
    this.txtEmailValue = txtEmailValue;
    this.txtMobileNo = txtMobileNo;
    this.txtMobileNoValue = txtMobileNoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChekoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-built layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChekoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; if it is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_chekout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChekoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out reports the first absent view in
    // this order; with txtBuyerAdd present but txtBuyerName missing, the error names txtBuyerName.
    missingId: {
      id = R.id.txtBuyerAdd;
      TextView txtBuyerAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyerAdd == null) {
        break missingId;
      }

      id = R.id.txtBuyerName;
      TextView txtBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyerName == null) {
        break missingId;
      }

      id = R.id.txtEmailValue;
      TextView txtEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailValue == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtMobileNoValue;
      TextView txtMobileNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNoValue == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // surfaces here as ClassCastException.
      return new CellChekoutBinding((LinearLayout) rootView, txtBuyerAdd, txtBuyerName,
          txtEmailValue, txtMobileNo, txtMobileNoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
