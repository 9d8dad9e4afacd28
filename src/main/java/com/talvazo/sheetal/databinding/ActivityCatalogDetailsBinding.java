/*
 * Binds the activity_catalog_details layout, exposing its RecyclerView and an included toolbar
 * wrapped in TollbarLayoutBinding. inflate produces the view tree and hands the root to bind,
 * which resolves both children by ID, the list first. It returns a binding only when both exist
 * and otherwise throws a NullPointerException naming the first one missing.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityCatalogDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCatalogDetailsList;

  @NonNull
  public final TollbarLayoutBinding tollbarCatalogList;

  private ActivityCatalogDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCatalogDetailsList,
      @NonNull TollbarLayoutBinding tollbarCatalogList) {
    this.rootView = rootView;
    this.rvCatalogDetailsList = rvCatalogDetailsList;
    this.tollbarCatalogList = tollbarCatalogList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_catalog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view's ID.
    int id;
    missingId: {
      id = R.id.rvCatalogDetailsList;
      RecyclerView rvCatalogDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogDetailsList == null) {
        break missingId;
      }

      id = R.id.tollbarCatalogList;
      // If the list were missing, the block would already have been left, so this lookup runs only
      // once rvCatalogDetailsList is found.
      View tollbarCatalogList = ViewBindings.findChildViewById(rootView, id);
      if (tollbarCatalogList == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_tollbarCatalogList = TollbarLayoutBinding.bind(tollbarCatalogList);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityCatalogDetailsBinding((ConstraintLayout) rootView, rvCatalogDetailsList,
          binding_tollbarCatalogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
