/*
 * Wraps the three_tab_space_layout layout in a typed object holding its root RelativeLayout, two
 * ImageViews, a FloatingActionButton, a TabLayout and a nested RelativeLayout. Both inflate
 * overloads pass the new root to bind, which looks up five children in order and throws naming the
 * first missing id. The sixth field, tabLayout, is not looked up: it is the root itself, so
 * tabLayout and getRoot() return the same object.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ThreeTabSpaceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView backgroundImage2;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout selectedTabLayout;

  @NonNull
  public final TabLayout spaceTab;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  private ThreeTabSpaceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView backgroundImage2,
      @NonNull FloatingActionButton fab, @NonNull RelativeLayout selectedTabLayout,
      @NonNull TabLayout spaceTab, @NonNull RelativeLayout tabLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImage2 = backgroundImage2;
    this.fab = fab;
    this.selectedTabLayout = selectedTabLayout;
    this.spaceTab = spaceTab;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTabSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTabSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attachToRoot false so that bind receives this layout's root and not the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.three_tab_space_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTabSpaceLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundImage2;
      ImageView backgroundImage2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage2 == null) {
        break missingId;
      }

      id = R.id.fab;
      // findChildViewById is generic, so the assignment type is the only check, and a view of
      // another class carrying this id throws ClassCastException.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.selectedTabLayout;
      RelativeLayout selectedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedTabLayout == null) {
        break missingId;
      }

      id = R.id.spaceTab;
      TabLayout spaceTab = ViewBindings.findChildViewById(rootView, id);
      if (spaceTab == null) {
        break missingId;
      }

      // The root's own id is not searched for; the root is reused directly, so this step cannot
      // fail and sets no id. A root of another type throws ClassCastException at this cast.
      RelativeLayout tabLayout = (RelativeLayout) rootView;

      return new ThreeTabSpaceLayoutBinding((RelativeLayout) rootView, backgroundImage,
          backgroundImage2, fab, selectedTabLayout, spaceTab, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
