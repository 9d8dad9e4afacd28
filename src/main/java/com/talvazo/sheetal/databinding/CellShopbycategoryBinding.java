/*
 * Holds typed references to the views of the cell_shopbycategory layout, so callers do not repeat
 * id lookups. Either inflate overload builds the view tree and hands it to bind, which finds the
 * three required children and creates the holder. bind can also be called alone on a tree inflated
 * elsewhere. The holder keeps no state beyond these final references, which are fixed at
 * construction.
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

public final class CellShopbycategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout MainCategory;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView txtCategoryName;

  private CellShopbycategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout MainCategory, @NonNull ImageView imgCategory,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.MainCategory = MainCategory;
    this.imgCategory = imgCategory;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopbycategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopbycategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters, while false stops it
    // from attaching. Attaching is done just below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.cell_shopbycategory, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The one-argument overload
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopbycategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.MainCategory;
      // findChildViewById searches only below rootView, so MainCategory must be a descendant; the
      // root LinearLayout itself would not match this id.
      LinearLayout MainCategory = ViewBindings.findChildViewById(rootView, id);
      if (MainCategory == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new CellShopbycategoryBinding((LinearLayout) rootView, MainCategory, imgCategory,
          txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
