/*
 * Binds the recently-viewed cell layout: a ConstraintLayout root with a LinearLayout container,
 * one ImageView and three TextViews. Either inflate overload ends in bind, which finds the five
 * children by id in order and throws with the first missing id's name. References are set once and
 * never change.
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

public final class CellRecentlyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerProduct;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtDiamWtValue;

  @NonNull
  public final TextView txtGoldWtValue;

  @NonNull
  public final TextView txtStyleCode;

  private CellRecentlyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerProduct, @NonNull ImageView imgProduct,
      @NonNull TextView txtDiamWtValue, @NonNull TextView txtGoldWtValue,
      @NonNull TextView txtStyleCode) {
    this.rootView = rootView;
    this.containerProduct = containerProduct;
    this.imgProduct = imgProduct;
    this.txtDiamWtValue = txtDiamWtValue;
    this.txtGoldWtValue = txtGoldWtValue;
    this.txtStyleCode = txtStyleCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecentlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRecentlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the cell's root comes back rather than the parent; attaching
    // happens through addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_recently_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRecentlyViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Id constants are app-wide, so bind does not check that rootView came from
    // cell_recently_view; any tree with a ConstraintLayout root and these five ids, on views of
    // matching types below it, binds.
    missingId: {
      id = R.id.containerProduct;
      LinearLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txtDiamWtValue;
      TextView txtDiamWtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamWtValue == null) {
        break missingId;
      }

      id = R.id.txtGoldWtValue;
      TextView txtGoldWtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldWtValue == null) {
        break missingId;
      }

      // Example: a tree holding the first four ids but no txtStyleCode passes four lookups, breaks
      // here with id set to R.id.txtStyleCode, and the error names that entry.
      id = R.id.txtStyleCode;
      TextView txtStyleCode = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleCode == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all lookups, so a root of another type throws
      // ClassCastException here.
      return new CellRecentlyViewBinding((ConstraintLayout) rootView, containerProduct, imgProduct,
          txtDiamWtValue, txtGoldWtValue, txtStyleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
