/*
 * Binds the activity_category_list layout, giving typed access to a RecyclerView, a ScrollView and
 * an included toolbar wrapped in TollbarLayoutBinding. inflate turns the layout into a view tree
 * and passes the root to bind, which resolves the three IDs one at a time and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * view, so no binding ever holds a null field.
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

public final class ActivityCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ScrollView scrollBar;

  @NonNull
  public final TollbarLayoutBinding tollbarCategoryList;

  private ActivityCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull ScrollView scrollBar,
      @NonNull TollbarLayoutBinding tollbarCategoryList) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.scrollBar = scrollBar;
    this.tollbarCategoryList = tollbarCategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view's ID.
    int id;
    // With scrollBar and tollbarCategoryList both missing, the block exits at scrollBar, so only
    // that ID reaches the exception.
    missingId: {
      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.scrollBar;
      ScrollView scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.tollbarCategoryList;
      View tollbarCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (tollbarCategoryList == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_tollbarCategoryList = TollbarLayoutBinding.bind(tollbarCategoryList);

      // The cast throws ClassCastException if bind was given a root that isn't a ConstraintLayout.
      return new ActivityCategoryListBinding((ConstraintLayout) rootView, rvCategory, scrollBar,
          binding_tollbarCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
