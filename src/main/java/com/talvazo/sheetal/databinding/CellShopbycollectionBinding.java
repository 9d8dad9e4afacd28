/*
 * Binds the cell_shopbycollection layout, whose only required child is a TextView, to a holder
 * that exposes it along with the ConstraintLayout root. Inflation flows through the three-argument
 * inflate into bind, which either returns the holder or throws an exception naming the missing
 * view.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellShopbycollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtShopByCollection;

  private CellShopbycollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtShopByCollection) {
    this.rootView = rootView;
    this.txtShopByCollection = txtShopByCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopbycollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopbycollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_shopbycollection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout without txtShopByCollection throws only after the
    // new view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CellShopbycollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtShopByCollection;
      // The TextView must sit below the root, because findChildViewById never matches an id placed
      // on rootView itself.
      TextView txtShopByCollection = ViewBindings.findChildViewById(rootView, id);
      if (txtShopByCollection == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the bound view to be a
      // ConstraintLayout.
      return new CellShopbycollectionBinding((ConstraintLayout) rootView, txtShopByCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
