/*
 * Binds the cell_order_details layout: a LinearLayout btnAddToCart, an ImageView and seven
 * TextViews, held as final fields beside a private ConstraintLayout root. The inflate overloads
 * create the view tree, attach it if asked and pass it to bind. bind resolves the nine children in
 * field order and builds the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the absent id.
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

public final class CellOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, and bind casts the view with id btnAddToCart to that class.
   */
  @NonNull
  public final LinearLayout btnAddToCart;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtCertificateValue;

  @NonNull
  public final TextView txtDiamondWtValue;

  @NonNull
  public final TextView txtGoldColorValue;

  @NonNull
  public final TextView txtGoldQlyValue;

  @NonNull
  public final TextView txtGoldWtValue;

  @NonNull
  public final TextView txtItemCodeValue;

  @NonNull
  public final TextView txtSizeValue;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has passed a
   * null check.
   */
  private CellOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddToCart, @NonNull ImageView imgProduct,
      @NonNull TextView txtCertificateValue, @NonNull TextView txtDiamondWtValue,
      @NonNull TextView txtGoldColorValue, @NonNull TextView txtGoldQlyValue,
      @NonNull TextView txtGoldWtValue, @NonNull TextView txtItemCodeValue,
      @NonNull TextView txtSizeValue) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.imgProduct = imgProduct;
    this.txtCertificateValue = txtCertificateValue;
    this.txtDiamondWtValue = txtDiamondWtValue;
    this.txtGoldColorValue = txtGoldColorValue;
    this.txtGoldQlyValue = txtGoldQlyValue;
    this.txtGoldWtValue = txtGoldWtValue;
    this.txtItemCodeValue = txtItemCodeValue;
    this.txtSizeValue = txtSizeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent, if any, supplies layout parameters,
    // and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      // btnAddToCart is looked up first, so a layout missing both it and imgProduct reports
      // btnAddToCart.
      LinearLayout btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txtCertificateValue;
      TextView txtCertificateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCertificateValue == null) {
        break missingId;
      }

      id = R.id.txtDiamondWtValue;
      TextView txtDiamondWtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondWtValue == null) {
        break missingId;
      }

      id = R.id.txtGoldColorValue;
      TextView txtGoldColorValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldColorValue == null) {
        break missingId;
      }

      id = R.id.txtGoldQlyValue;
      TextView txtGoldQlyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldQlyValue == null) {
        break missingId;
      }

      id = R.id.txtGoldWtValue;
      TextView txtGoldWtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldWtValue == null) {
        break missingId;
      }

      id = R.id.txtItemCodeValue;
      TextView txtItemCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCodeValue == null) {
        break missingId;
      }

      // This is the last of nine lookups; if every earlier child exists but this one does not, the
      // message names the resource of txtSizeValue.
      id = R.id.txtSizeValue;
      TextView txtSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeValue == null) {
        break missingId;
      }

      // Reached only when all nine children were found; a ClassCastException follows if rootView
      // is not a ConstraintLayout.
      return new CellOrderDetailsBinding((ConstraintLayout) rootView, btnAddToCart, imgProduct,
          txtCertificateValue, txtDiamondWtValue, txtGoldColorValue, txtGoldQlyValue, txtGoldWtValue,
          txtItemCodeValue, txtSizeValue);
    }
    // getResourceName gives the id's full package:type/entry name, and concat appends it to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
