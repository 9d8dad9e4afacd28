/*
 * Binds the product-list cell layout: a ConstraintLayout root with a LinearLayout container, three
 * ImageViews and three TextViews. Either inflate overload leads to bind, which resolves the seven
 * children by id and stops at the first one missing. A complete binding is built in one
 * constructor call, so callers never receive a partly filled instance.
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

public final class CellProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerProduct;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgWishList;

  @NonNull
  public final TextView txtDiamWtValue;

  @NonNull
  public final TextView txtGoldWtValue;

  @NonNull
  public final TextView txtItemStyleCode;

  /**
   * Only bind calls this, and several parameters share a type, so the argument order there must
   * match this list; a swapped pair would still compile and bind the wrong views.
   */
  private CellProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerProduct, @NonNull ImageView imgCart,
      @NonNull ImageView imgProduct, @NonNull ImageView imgWishList,
      @NonNull TextView txtDiamWtValue, @NonNull TextView txtGoldWtValue,
      @NonNull TextView txtItemStyleCode) {
    this.rootView = rootView;
    this.containerProduct = containerProduct;
    this.imgCart = imgCart;
    this.imgProduct = imgProduct;
    this.imgWishList = imgWishList;
    this.txtDiamWtValue = txtDiamWtValue;
    this.txtGoldWtValue = txtGoldWtValue;
    this.txtItemStyleCode = txtItemStyleCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the cell's root is returned; attaching is a separate
    // addView that requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
    // each id must belong to a descendant of the root.
    missingId: {
      id = R.id.containerProduct;
      LinearLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      // Reached only when containerProduct and imgCart exist; had imgCart been missing, the break
      // at the second lookup would leave id as R.id.imgCart and the later five lookups would not
      // run.
      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgWishList;
      ImageView imgWishList = ViewBindings.findChildViewById(rootView, id);
      if (imgWishList == null) {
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

      id = R.id.txtItemStyleCode;
      TextView txtItemStyleCode = ViewBindings.findChildViewById(rootView, id);
      if (txtItemStyleCode == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all seven lookups, so a root of another type throws
      // ClassCastException here.
      return new CellProductListBinding((ConstraintLayout) rootView, containerProduct, imgCart,
          imgProduct, imgWishList, txtDiamWtValue, txtGoldWtValue, txtItemStyleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
