/*
 * Binds the cell_catalog layout so callers reach its add-to-cart, delete and product ImageViews
 * and seven value TextViews as typed fields. The inflate overloads only create the view tree and
 * hand it to bind, which resolves the ten children in a fixed order and throws as soon as one is
 * absent. An instance therefore exists only when every field is non-null, and getRoot returns the
 * ConstraintLayout that was bound.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellCatalogBinding implements ViewBinding {
  /**
   * The cast of rootView to ConstraintLayout happens only in the final constructor call, so this
   * field is set once all ten lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddToCart;

  @NonNull
  public final ImageView btnDelete;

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

  private CellCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddToCart,
      @NonNull ImageView btnDelete, @NonNull ImageView imgProduct,
      @NonNull TextView txtCertificateValue, @NonNull TextView txtDiamondWtValue,
      @NonNull TextView txtGoldColorValue, @NonNull TextView txtGoldQlyValue,
      @NonNull TextView txtGoldWtValue, @NonNull TextView txtItemCodeValue,
      @NonNull TextView txtSizeValue) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnDelete = btnDelete;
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
  public static CellCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached and without
    // parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; if attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCatalogBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break it identifies the first missing view;
    // e.g. with btnAddToCart present but btnDelete absent, the message names btnDelete and later
    // views are never searched.
    missingId: {
      id = R.id.btnAddToCart;
      // Assigning the generic lookup to ImageView inserts a cast, so a view with this id of an
      // unrelated class throws ClassCastException rather than being treated as missing.
      ImageView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.txtSizeValue;
      TextView txtSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeValue == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the root cast here throws ClassCastException if
      // the bound view is not a ConstraintLayout, even though every child was found.
      return new CellCatalogBinding((ConstraintLayout) rootView, btnAddToCart, btnDelete, imgProduct,
          txtCertificateValue, txtDiamondWtValue, txtGoldColorValue, txtGoldQlyValue,
          txtGoldWtValue, txtItemCodeValue, txtSizeValue);
    }
    // Builds the error text from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
