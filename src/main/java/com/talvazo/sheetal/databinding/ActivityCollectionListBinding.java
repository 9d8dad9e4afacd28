/*
 * Gives typed access to the collection-list screen: a recycler view, a scroll view and a toolbar
 * that is an included layout with its own binding. Both inflate overloads end in bind, which finds
 * each child by id, wraps the toolbar view in a TollbarLayoutBinding and builds one instance. Any
 * absent view ends in an exception naming its id.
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

public final class ActivityCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final ScrollView scrollBar;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final TollbarLayoutBinding tollbarCollection;

  private ActivityCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCollection, @NonNull ScrollView scrollBar,
      @NonNull TollbarLayoutBinding tollbarCollection) {
    this.rootView = rootView;
    this.rvCollection = rvCollection;
    this.scrollBar = scrollBar;
    this.tollbarCollection = tollbarCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the view passed to bind is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_collection_list, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.scrollBar;
      ScrollView scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and null-checked first, so its id is the one
      // reported, and TollbarLayoutBinding.bind only receives a real view.
      id = R.id.tollbarCollection;
      View tollbarCollection = ViewBindings.findChildViewById(rootView, id);
      if (tollbarCollection == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_tollbarCollection = TollbarLayoutBinding.bind(tollbarCollection);

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityCollectionListBinding((ConstraintLayout) rootView, rvCollection, scrollBar,
          binding_tollbarCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
