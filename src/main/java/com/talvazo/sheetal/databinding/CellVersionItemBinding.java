/*
 * Wraps the cell_version_item layout, exposing a product container, a SquareImageView and two
 * value TextViews under a ConstraintLayout root. Callers inflate through either overload or call
 * bind on an existing tree. Both paths end in bind, which checks the four children in a fixed
 * order before building the holder. The references are final, so the holder cannot be re-pointed
 * after creation.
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
import com.talvazo.sheetal.customeview.SquareImageView;

public final class CellVersionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerProduct;

  @NonNull
  public final SquareImageView imgProduct;

  @NonNull
  public final TextView txtDiamWtValue;

  @NonNull
  public final TextView txtGoldWtValue;

  private CellVersionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerProduct, @NonNull SquareImageView imgProduct,
      @NonNull TextView txtDiamWtValue, @NonNull TextView txtGoldWtValue) {
    this.rootView = rootView;
    this.containerProduct = containerProduct;
    this.imgProduct = imgProduct;
    this.txtDiamWtValue = txtDiamWtValue;
    this.txtGoldWtValue = txtGoldWtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters here: with true, the inflater would return the parent instead of the
    // inflated root, and bind needs that root both to find the children and to cast it.
    View root = inflater.inflate(R.layout.cell_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVersionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order and the first null ends the block. For example, if
    // imgProduct and txtGoldWtValue are both absent, only imgProduct is reported.
    missingId: {
      id = R.id.containerProduct;
      LinearLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      SquareImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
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

      return new CellVersionItemBinding((ConstraintLayout) rootView, containerProduct, imgProduct,
          txtDiamWtValue, txtGoldWtValue);
    }
    // Reached only after a break, at which point id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
