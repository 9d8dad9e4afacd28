/*
 * Binds the activity_catalog_list layout to a RecyclerView, a ScrollView and an included toolbar
 * wrapped in TollbarLayoutBinding. inflate builds the tree from the layout and hands its root to
 * bind, which checks the three IDs in that order. It either returns the finished binding or throws
 * a NullPointerException naming the first ID it could not find. All fields are final and set once
 * by the private constructor.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityCatalogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCatalogList;

  /**
   * The view under this ID must be a ScrollView, because the generic lookup result is cast to that
   * type on assignment in bind.
   */
  @NonNull
  public final ScrollView scrollBar;

  @NonNull
  public final TollbarLayoutBinding toolbarCatalogList;

  private ActivityCatalogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCatalogList, @NonNull ScrollView scrollBar,
      @NonNull TollbarLayoutBinding toolbarCatalogList) {
    this.rootView = rootView;
    this.rvCatalogList = rvCatalogList;
    this.scrollBar = scrollBar;
    this.toolbarCatalogList = toolbarCatalogList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and its layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_catalog_list, parent, false);
    // A true attachToParent with a null parent fails here, because attaching is done by hand after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view's ID.
    int id;
    missingId: {
      id = R.id.rvCatalogList;
      RecyclerView rvCatalogList = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogList == null) {
        break missingId;
      }

      id = R.id.scrollBar;
      // Reached only once rvCatalogList was found; a missing scrollBar leaves id at its ID for the
      // message below.
      ScrollView scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.toolbarCatalogList;
      View toolbarCatalogList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCatalogList == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_toolbarCatalogList = TollbarLayoutBinding.bind(toolbarCatalogList);

      return new ActivityCatalogListBinding((ConstraintLayout) rootView, rvCatalogList, scrollBar,
          binding_toolbarCatalogList);
    }
    // The message gives the full resource name, e.g. "com.talvazo.sheetal:id/scrollBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
