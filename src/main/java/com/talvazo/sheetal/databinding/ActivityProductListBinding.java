/*
 * Binds the activity_product_list layout to typed fields. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds eight child views by id, wraps the
 * toolbar child in a nested TollbarLayoutBinding and hands everything to the private constructor.
 * An instance exists only when every required child was found; otherwise bind throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final LinearLayout containerFilterSortby;

  @NonNull
  public final LinearLayout containerHeadList;

  @NonNull
  public final LinearLayout containerSortBy;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Holds the nested binding made from the view found under R.id.toolbarProductList, not that View
   * itself.
   */
  @NonNull
  public final TollbarLayoutBinding toolbarProductList;

  @NonNull
  public final TextView txtProductName;

  /**
   * Private, so the only way to get an instance is bind, and bind calls this only after every
   * lookup returned non-null.
   */
  private ActivityProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerFilter, @NonNull LinearLayout containerFilterSortby,
      @NonNull LinearLayout containerHeadList, @NonNull LinearLayout containerSortBy,
      @NonNull RecyclerView rvCategoryList, @NonNull RecyclerView rvProductList,
      @NonNull TollbarLayoutBinding toolbarProductList, @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.containerFilter = containerFilter;
    this.containerFilterSortby = containerFilterSortby;
    this.containerHeadList = containerHeadList;
    this.containerSortBy = containerSortBy;
    this.rvCategoryList = rvCategoryList;
    this.rvProductList = rvProductList;
    this.toolbarProductList = toolbarProductList;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that suit it, while
    // false delays attaching; the root is added below only if attachToParent asks for it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Lookups run in this fixed order and the first null jumps past the return. For example, if
    // containerFilter is found but containerFilterSortby is not, id ends as
    // R.id.containerFilterSortby and the later views are never searched.
    missingId: {
      id = R.id.containerFilter;
      // findChildViewById is generic, so this assignment casts the result; a view of another class
      // under this id throws ClassCastException instead of reaching the missing-view message.
      LinearLayout containerFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.containerFilterSortby;
      LinearLayout containerFilterSortby = ViewBindings.findChildViewById(rootView, id);
      if (containerFilterSortby == null) {
        break missingId;
      }

      id = R.id.containerHeadList;
      LinearLayout containerHeadList = ViewBindings.findChildViewById(rootView, id);
      if (containerHeadList == null) {
        break missingId;
      }

      id = R.id.containerSortBy;
      LinearLayout containerSortBy = ViewBindings.findChildViewById(rootView, id);
      if (containerSortBy == null) {
        break missingId;
      }

      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.toolbarProductList;
      // Fetched as a plain View because it only feeds TollbarLayoutBinding.bind, whose result is
      // what the constructor receives.
      View toolbarProductList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProductList == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_toolbarProductList = TollbarLayoutBinding.bind(toolbarProductList);

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ActivityProductListBinding((ConstraintLayout) rootView, containerFilter,
          containerFilterSortby, containerHeadList, containerSortBy, rvCategoryList, rvProductList,
          binding_toolbarProductList, txtProductName);
    }
    // Reached only through a break, and turns the failing numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
