/*
 * Binds the dialog_edit_cart layout: an update button, a remarks field, a quantity stepper, four
 * EditTexts and a product-code TextView under a LinearLayout root. The inflate overloads create
 * the tree and pass it to bind, which checks the eight children in order. bind then builds the
 * holder or throws an exception naming the first absent view. Reading and writing the field values
 * is left to callers; the holder stores references only.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.ElegantNumberButton;

public final class DialogEditCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final EditText edtRemarks;

  /**
   * ElegantNumberButton comes from this app's customeview package. The holder only exposes it and
   * sets no quantity or listener on it.
   */
  @NonNull
  public final ElegantNumberButton elegantQty;

  @NonNull
  public final EditText etDiamondQly;

  @NonNull
  public final EditText etMetalQly;

  @NonNull
  public final EditText etMetalTone;

  @NonNull
  public final EditText etSizes;

  @NonNull
  public final TextView tvProductCode;

  private DialogEditCartBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnUpdate,
      @NonNull EditText edtRemarks, @NonNull ElegantNumberButton elegantQty,
      @NonNull EditText etDiamondQly, @NonNull EditText etMetalQly, @NonNull EditText etMetalTone,
      @NonNull EditText etSizes, @NonNull TextView tvProductCode) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edtRemarks = edtRemarks;
    this.elegantQty = elegantQty;
    this.etDiamondQly = etDiamondQly;
    this.etMetalQly = etMetalQly;
    this.etMetalTone = etMetalTone;
    this.etSizes = etSizes;
    this.tvProductCode = tvProductCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than parent, which bind
    // depends on for both its cast and its child search.
    View root = inflater.inflate(R.layout.dialog_edit_cart, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow constructor order, btnUpdate first and tvProductCode last. For example, with
    // etMetalQly absent, the exception names etMetalQly and no lookup from etMetalTone onward is
    // made.
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.elegantQty;
      // The generic findChildViewById result is cast to ElegantNumberButton on assignment. A
      // different widget under this id therefore throws a ClassCastException here rather than the
      // missing-view error.
      ElegantNumberButton elegantQty = ViewBindings.findChildViewById(rootView, id);
      if (elegantQty == null) {
        break missingId;
      }

      id = R.id.etDiamondQly;
      EditText etDiamondQly = ViewBindings.findChildViewById(rootView, id);
      if (etDiamondQly == null) {
        break missingId;
      }

      id = R.id.etMetalQly;
      EditText etMetalQly = ViewBindings.findChildViewById(rootView, id);
      if (etMetalQly == null) {
        break missingId;
      }

      id = R.id.etMetalTone;
      EditText etMetalTone = ViewBindings.findChildViewById(rootView, id);
      if (etMetalTone == null) {
        break missingId;
      }

      id = R.id.etSizes;
      EditText etSizes = ViewBindings.findChildViewById(rootView, id);
      if (etSizes == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      // This is the only place a holder is created; because the constructor is private, every
      // instance has all eight views non-null.
      return new DialogEditCartBinding((LinearLayout) rootView, btnUpdate, edtRemarks, elegantQty,
          etDiamondQly, etMetalQly, etMetalTone, etSizes, tvProductCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
