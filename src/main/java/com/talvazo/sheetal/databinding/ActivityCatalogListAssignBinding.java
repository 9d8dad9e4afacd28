/*
 * Binds the activity_catalog_list_assign layout: a RecyclerView plus an included toolbar whose
 * inner views are handled by TollbarLayoutBinding. inflate creates the tree and calls bind, which
 * looks up both children by ID in turn. It builds the immutable binding only when neither is
 * absent and otherwise throws a NullPointerException with the missing view's resource name.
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

public final class ActivityCatalogListAssignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCatalogList;

  /**
   * Nested binding rather than a View; the catalog details binding uses the same toolbar ID name,
   * each resolved within its own layout.
   */
  @NonNull
  public final TollbarLayoutBinding tollbarCatalogList;

  private ActivityCatalogListAssignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCatalogList, @NonNull TollbarLayoutBinding tollbarCatalogList) {
    this.rootView = rootView;
    this.rvCatalogList = rvCatalogList;
    this.tollbarCatalogList = tollbarCatalogList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogListAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogListAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation; a true attachToParent adds the root afterwards
    // and so requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_catalog_list_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogListAssignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view's ID.
    int id;
    missingId: {
      id = R.id.rvCatalogList;
      RecyclerView rvCatalogList = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogList == null) {
        break missingId;
      }

      id = R.id.tollbarCatalogList;
      View tollbarCatalogList = ViewBindings.findChildViewById(rootView, id);
      if (tollbarCatalogList == null) {
        break missingId;
      }
      // Binding the include before constructing keeps the nested lookups inside
      // TollbarLayoutBinding rather than here.
      TollbarLayoutBinding binding_tollbarCatalogList = TollbarLayoutBinding.bind(tollbarCatalogList);

      return new ActivityCatalogListAssignBinding((ConstraintLayout) rootView, rvCatalogList,
          binding_tollbarCatalogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
