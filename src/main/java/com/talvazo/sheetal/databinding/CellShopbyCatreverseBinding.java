/*
 * Binds the reverse shop-by-category cell: a LinearLayout root containing a LinearLayout named
 * MainCategory, an ImageView and a TextView. Inflation leads to bind, which resolves the three
 * children by id and throws with the first missing id's name.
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

public final class CellShopbyCatreverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by lookup below the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout MainCategory;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final TextView txtCategoryName;

  private CellShopbyCatreverseBinding(@NonNull LinearLayout rootView,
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
  public static CellShopbyCatreverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopbyCatreverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this cell's root; addView attaches it afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_shopby_catreverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopbyCatreverseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Example: if MainCategory exists but imgCategory does not, the break leaves id as
    // R.id.imgCategory and txtCategoryName is never looked up.
    missingId: {
      id = R.id.MainCategory;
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

      // The LinearLayout cast follows all three lookups, so a root of another type throws
      // ClassCastException here.
      return new CellShopbyCatreverseBinding((LinearLayout) rootView, MainCategory, imgCategory,
          txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
