/*
 * Binds the cell_item_productsize layout to typed fields for its LinearLayout llSizeSelect and its
 * TextView txtSizeName, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * fails at once with the resource name of the first required child that is missing.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellItemProductsizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSizeSelect;

  @NonNull
  public final TextView txtSizeName;

  /**
   * Reached only from bind, once both children have been found.
   */
  private CellItemProductsizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSizeSelect, @NonNull TextView txtSizeName) {
    this.rootView = rootView;
    this.llSizeSelect = llSizeSelect;
    this.txtSizeName = txtSizeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellItemProductsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellItemProductsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root itself rather than the parent;
    // the parent, when given, only shapes layout parameters and is added to only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_item_productsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellItemProductsizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llSizeSelect;
      LinearLayout llSizeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSizeSelect == null) {
        break missingId;
      }

      // If llSizeSelect was found but txtSizeName was not, id is R.id.txtSizeName when control
      // leaves the block, and that is the name reported.
      id = R.id.txtSizeName;
      TextView txtSizeName = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeName == null) {
        break missingId;
      }

      return new CellItemProductsizeBinding((ConstraintLayout) rootView, llSizeSelect, txtSizeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
