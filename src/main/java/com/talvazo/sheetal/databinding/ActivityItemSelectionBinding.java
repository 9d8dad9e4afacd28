/*
 * Binds the item-selection screen, whose root is a DrawerLayout, to typed view references. inflate
 * builds the tree from R.layout.activity_item_selection, and bind looks up each required child by
 * id in field order. The drawer, bottom navigation and toolbar are included layouts: each is found
 * as a plain view and then wrapped in its own binding class. The root is also exposed as
 * drawerLayoutActMain, so two fields hold the same DrawerLayout. A missing child stops bind with
 * an exception naming its id, so a built instance never has a null field.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityItemSelectionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout containerCategory;

  @NonNull
  public final ConstraintLayout containerShopByCollection;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayoutActMain;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgCollection;

  /**
   * LayoutDrawerBinding for the included drawer content, so the drawer's views are reached through
   * this nested binding.
   */
  @NonNull
  public final LayoutDrawerBinding moreDrawer;

  @NonNull
  public final NavigationView navViewActItemSelection;

  /**
   * Nested binding for the included bottom navigation layout.
   */
  @NonNull
  public final BottomNevigationLayoutBinding navigationBottom;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final TollbarLayoutBinding toolbarItemSelection;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtCollection;

  /**
   * Private, so only bind creates instances, and only after all lookups have succeeded.
   */
  private ActivityItemSelectionBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout containerCategory,
      @NonNull ConstraintLayout containerShopByCollection, @NonNull DrawerLayout drawerLayoutActMain,
      @NonNull ImageView imgCategory, @NonNull ImageView imgCollection,
      @NonNull LayoutDrawerBinding moreDrawer, @NonNull NavigationView navViewActItemSelection,
      @NonNull BottomNevigationLayoutBinding navigationBottom, @NonNull NestedScrollView scrollMain,
      @NonNull TollbarLayoutBinding toolbarItemSelection, @NonNull TextView txtCategory,
      @NonNull TextView txtCollection) {
    this.rootView = rootView;
    this.containerCategory = containerCategory;
    this.containerShopByCollection = containerShopByCollection;
    this.drawerLayoutActMain = drawerLayoutActMain;
    this.imgCategory = imgCategory;
    this.imgCollection = imgCollection;
    this.moreDrawer = moreDrawer;
    this.navViewActItemSelection = navViewActItemSelection;
    this.navigationBottom = navigationBottom;
    this.scrollMain = scrollMain;
    this.toolbarItemSelection = toolbarItemSelection;
    this.txtCategory = txtCategory;
    this.txtCollection = txtCollection;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, the same object as drawerLayoutActMain.
    return rootView;
  }

  @NonNull
  public static ActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, then added by hand; a true flag with a
    // null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Labeled block whose breaks jump to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.containerCategory;
      ConstraintLayout containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.containerShopByCollection;
      ConstraintLayout containerShopByCollection = ViewBindings.findChildViewById(rootView, id);
      if (containerShopByCollection == null) {
        break missingId;
      }

      // There is no lookup or check here because the root itself is the drawer, and id keeps
      // R.id.containerShopByCollection until the next step sets it. A root that is not a
      // DrawerLayout throws ClassCastException on this cast, before the remaining lookups run.
      DrawerLayout drawerLayoutActMain = (DrawerLayout) rootView;

      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgCollection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.moreDrawer;
      View moreDrawer = ViewBindings.findChildViewById(rootView, id);
      if (moreDrawer == null) {
        break missingId;
      }
      // The children inside the drawer are looked up by LayoutDrawerBinding.bind on this view.
      LayoutDrawerBinding binding_moreDrawer = LayoutDrawerBinding.bind(moreDrawer);

      id = R.id.navViewActItemSelection;
      NavigationView navViewActItemSelection = ViewBindings.findChildViewById(rootView, id);
      if (navViewActItemSelection == null) {
        break missingId;
      }

      id = R.id.navigationBottom;
      View navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }
      // The bottom bar is wrapped the same way, so its inner views come from
      // BottomNevigationLayoutBinding.bind.
      BottomNevigationLayoutBinding binding_navigationBottom = BottomNevigationLayoutBinding.bind(navigationBottom);

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.toolbarItemSelection;
      View toolbarItemSelection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarItemSelection == null) {
        break missingId;
      }
      // The toolbar uses TollbarLayoutBinding, the same wrapper type as the review screen's
      // toolbar.
      TollbarLayoutBinding binding_toolbarItemSelection = TollbarLayoutBinding.bind(toolbarItemSelection);

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtCollection;
      TextView txtCollection = ViewBindings.findChildViewById(rootView, id);
      if (txtCollection == null) {
        break missingId;
      }

      return new ActivityItemSelectionBinding((DrawerLayout) rootView, containerCategory,
          containerShopByCollection, drawerLayoutActMain, imgCategory, imgCollection,
          binding_moreDrawer, navViewActItemSelection, binding_navigationBottom, scrollMain,
          binding_toolbarItemSelection, txtCategory, txtCollection);
    }
    // Example: with every view present except txtCollection, the last check breaks out with id =
    // R.id.txtCollection, and the message ends with its resource name in the form
    // package:id/txtCollection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
