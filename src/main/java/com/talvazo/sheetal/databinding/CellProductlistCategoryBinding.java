/*
 * Binds the product-list category cell, a LinearLayout root that also serves as the main category
 * container, plus a text label and a further view. Inflation leads to bind, which casts the root
 * first and then resolves the two children by id.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellProductlistCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout llMainCategoryClProductList;

  @NonNull
  public final AppCompatTextView txtCategoryNameClProductList;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewClProductList;

  private CellProductlistCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainCategoryClProductList,
      @NonNull AppCompatTextView txtCategoryNameClProductList, @NonNull View viewClProductList) {
    this.rootView = rootView;
    this.llMainCategoryClProductList = llMainCategoryClProductList;
    this.txtCategoryNameClProductList = txtCategoryNameClProductList;
    this.viewClProductList = viewClProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductlistCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductlistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the cell's own root; attaching is done by addView afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_productlist_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductlistCategoryBinding bind(@NonNull View rootView) {
    // The root itself is the main category container.
    LinearLayout llMainCategoryClProductList = (LinearLayout) rootView;

    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The root cast above has already run, so a root that is not a LinearLayout throws
    // ClassCastException before either child is searched for. The root is not looked up by id,
    // since findChildViewById searches only below the root.
    missingId: {
      id = R.id.txtCategoryNameClProductList;
      AppCompatTextView txtCategoryNameClProductList = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryNameClProductList == null) {
        break missingId;
      }

      id = R.id.viewClProductList;
      View viewClProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewClProductList == null) {
        break missingId;
      }

      return new CellProductlistCategoryBinding((LinearLayout) rootView,
          llMainCategoryClProductList, txtCategoryNameClProductList, viewClProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
