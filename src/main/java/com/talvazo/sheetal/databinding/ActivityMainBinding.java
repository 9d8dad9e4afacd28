/*
 * Binds the home screen, rooted in a DrawerLayout, to typed view references. inflate builds the
 * tree from R.layout.activity_main, and bind looks up each child by id in field order. Four
 * RecyclerViews, an AutoScrollViewPager with a ViewPagerIndicator and two image-and-title pairs
 * are stored as found. The drawer, bottom navigation and toolbar includes are wrapped in
 * LayoutDrawerBinding, BottomNevigationLayoutBinding and TollbarLayoutBinding. The root is kept
 * both as rootView and as drawerLayoutActMain, and if any child is missing bind throws with that
 * child's resource name, so every field of a built instance is non-null.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.ViewPagerIndicator;
import com.talvazo.sheetal.customeview.autoscrollviewpager.AutoScrollViewPager;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clViewPager;

  /**
   * The same DrawerLayout as rootView, taken from the root without a search.
   */
  @NonNull
  public final DrawerLayout drawerLayoutActMain;

  @NonNull
  public final ImageView imgHomeSet;

  @NonNull
  public final ImageView imgHomeSet2;

  /**
   * A ViewPagerIndicator from customeview; bind only finds and stores it, and this class does not
   * connect it to viewPagerHome.
   */
  @NonNull
  public final ViewPagerIndicator indicatorViewPagerHome;

  @NonNull
  public final LayoutDrawerBinding moreDrawer;

  @NonNull
  public final NavigationView navViewActHome;

  @NonNull
  public final BottomNevigationLayoutBinding navigationBottom;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvShopByCategory;

  @NonNull
  public final RecyclerView rvShopByCollection;

  @NonNull
  public final RecyclerView rvShopByPricing;

  /**
   * Toolbar binding; the field keeps the layout id's spelling, tollbar.
   */
  @NonNull
  public final TollbarLayoutBinding tollbar;

  @NonNull
  public final TextView txtHomeSetTitle;

  @NonNull
  public final TextView txtHomeSetTitle2;

  /**
   * An AutoScrollViewPager from customeview; this class only locates it.
   */
  @NonNull
  public final AutoScrollViewPager viewPagerHome;

  /**
   * Private, so instances come only from bind with all seventeen references resolved.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clViewPager, @NonNull DrawerLayout drawerLayoutActMain,
      @NonNull ImageView imgHomeSet, @NonNull ImageView imgHomeSet2,
      @NonNull ViewPagerIndicator indicatorViewPagerHome, @NonNull LayoutDrawerBinding moreDrawer,
      @NonNull NavigationView navViewActHome, @NonNull BottomNevigationLayoutBinding navigationBottom,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvShopByCategory,
      @NonNull RecyclerView rvShopByCollection, @NonNull RecyclerView rvShopByPricing,
      @NonNull TollbarLayoutBinding tollbar, @NonNull TextView txtHomeSetTitle,
      @NonNull TextView txtHomeSetTitle2, @NonNull AutoScrollViewPager viewPagerHome) {
    this.rootView = rootView;
    this.clViewPager = clViewPager;
    this.drawerLayoutActMain = drawerLayoutActMain;
    this.imgHomeSet = imgHomeSet;
    this.imgHomeSet2 = imgHomeSet2;
    this.indicatorViewPagerHome = indicatorViewPagerHome;
    this.moreDrawer = moreDrawer;
    this.navViewActHome = navViewActHome;
    this.navigationBottom = navigationBottom;
    this.rvBanner = rvBanner;
    this.rvShopByCategory = rvShopByCategory;
    this.rvShopByCollection = rvShopByCollection;
    this.rvShopByPricing = rvShopByPricing;
    this.tollbar = tollbar;
    this.txtHomeSetTitle = txtHomeSetTitle;
    this.txtHomeSetTitle2 = txtHomeSetTitle2;
    this.viewPagerHome = viewPagerHome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout root, the same object as drawerLayoutActMain.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Labeled block: each failed check breaks out to the throw with id naming the missing view,
    // and reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.clViewPager;
      ConstraintLayout clViewPager = ViewBindings.findChildViewById(rootView, id);
      if (clViewPager == null) {
        break missingId;
      }

      // The root is the drawer, so it is cast instead of searched; id still holds R.id.clViewPager
      // at this point, and a root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayoutActMain = (DrawerLayout) rootView;

      id = R.id.imgHomeSet;
      ImageView imgHomeSet = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeSet == null) {
        break missingId;
      }

      id = R.id.imgHomeSet2;
      ImageView imgHomeSet2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeSet2 == null) {
        break missingId;
      }

      id = R.id.indicatorViewPagerHome;
      ViewPagerIndicator indicatorViewPagerHome = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewPagerHome == null) {
        break missingId;
      }

      id = R.id.moreDrawer;
      View moreDrawer = ViewBindings.findChildViewById(rootView, id);
      if (moreDrawer == null) {
        break missingId;
      }
      // The drawer's inner children are looked up by LayoutDrawerBinding.bind on this view.
      LayoutDrawerBinding binding_moreDrawer = LayoutDrawerBinding.bind(moreDrawer);

      id = R.id.navViewActHome;
      NavigationView navViewActHome = ViewBindings.findChildViewById(rootView, id);
      if (navViewActHome == null) {
        break missingId;
      }

      id = R.id.navigationBottom;
      View navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }
      // The bottom bar is wrapped the same way, through BottomNevigationLayoutBinding.bind.
      BottomNevigationLayoutBinding binding_navigationBottom = BottomNevigationLayoutBinding.bind(navigationBottom);

      id = R.id.rvBanner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvShopByCategory;
      RecyclerView rvShopByCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvShopByCategory == null) {
        break missingId;
      }

      id = R.id.rvShopByCollection;
      RecyclerView rvShopByCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvShopByCollection == null) {
        break missingId;
      }

      id = R.id.rvShopByPricing;
      RecyclerView rvShopByPricing = ViewBindings.findChildViewById(rootView, id);
      if (rvShopByPricing == null) {
        break missingId;
      }

      id = R.id.tollbar;
      View tollbar = ViewBindings.findChildViewById(rootView, id);
      if (tollbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in TollbarLayoutBinding, the same type the other screens use for
      // their toolbars.
      TollbarLayoutBinding binding_tollbar = TollbarLayoutBinding.bind(tollbar);

      id = R.id.txtHomeSetTitle;
      TextView txtHomeSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeSetTitle == null) {
        break missingId;
      }

      id = R.id.txtHomeSetTitle2;
      TextView txtHomeSetTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeSetTitle2 == null) {
        break missingId;
      }

      id = R.id.viewPagerHome;
      // Assigned to its own type, so a view with this id of another type throws ClassCastException
      // at this line.
      AutoScrollViewPager viewPagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHome == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, clViewPager, drawerLayoutActMain,
          imgHomeSet, imgHomeSet2, indicatorViewPagerHome, binding_moreDrawer, navViewActHome,
          binding_navigationBottom, rvBanner, rvShopByCategory, rvShopByCollection,
          rvShopByPricing, binding_tollbar, txtHomeSetTitle, txtHomeSetTitle2, viewPagerHome);
    }
    // Example: if rvShopByPricing is missing, the lookups through rvShopByCollection succeed and
    // id is R.id.rvShopByPricing, so the exception message ends with a name in the form
    // package:id/rvShopByPricing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
