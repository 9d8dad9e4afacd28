/*
 * Binds the activity_assign_catalog layout to typed fields: a RecyclerView, a TextView, and an
 * included toolbar that gets its own TollbarLayoutBinding. inflate turns the layout into a view
 * tree and delegates to bind, which resolves each child by ID in a fixed order. It either returns
 * a binding with every field filled or throws a NullPointerException naming the first missing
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityAssignCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView sendLink;

  /**
   * Nested binding for the included toolbar, built from the view found under that ID rather than
   * stored as a plain View.
   */
  @NonNull
  public final TollbarLayoutBinding tollbarAssiganCatalog;

  private ActivityAssignCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView sendLink,
      @NonNull TollbarLayoutBinding tollbarAssiganCatalog) {
    this.rootView = rootView;
    this.list = list;
    this.sendLink = sendLink;
    this.tollbarAssiganCatalog = tollbarAssiganCatalog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only borrows parent for layout params; a true
    // attachToParent then adds root manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assign_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view's ID.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sendLink;
      TextView sendLink = ViewBindings.findChildViewById(rootView, id);
      if (sendLink == null) {
        break missingId;
      }

      id = R.id.tollbarAssiganCatalog;
      // Fetched as a plain View and handed to TollbarLayoutBinding.bind, which handles the lookups
      // inside the included toolbar.
      View tollbarAssiganCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tollbarAssiganCatalog == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_tollbarAssiganCatalog = TollbarLayoutBinding.bind(tollbarAssiganCatalog);

      return new ActivityAssignCatalogBinding((ConstraintLayout) rootView, list, sendLink,
          binding_tollbarAssiganCatalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
