/*
 * Gives typed access to the bottom_nevigation_layout view tree: a bottom_navigation LinearLayout
 * plus, for items named Home, Diam, Jewellery, ContactUs and More, an unselected container, an
 * unselected icon and a selected icon, with labels for three of them. inflate builds the tree and
 * passes it to bind. bind finds all nineteen child views by id in a fixed order and creates the
 * instance only once every one is found, so no field is ever null. Apart from these references the
 * class keeps no state; callers change the views through the public fields.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class BottomNevigationLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  /**
   * There are five imgUnselect icons, one for each item name that the selected and unSelected
   * groups also use. The suffixes differ between groups (Diam vs Dim, Jewell vs Jewellery), so
   * match them by the ids in bind, not by spelling.
   */
  @NonNull
  public final ImageView imgUnselectContactUs;

  @NonNull
  public final ImageView imgUnselectDiam;

  @NonNull
  public final ImageView imgUnselectHome;

  @NonNull
  public final ImageView imgUnselectJewell;

  @NonNull
  public final ImageView imgUnselectMore;

  @NonNull
  public final ImageView selectedContactUs;

  @NonNull
  public final ImageView selectedDim;

  @NonNull
  public final ImageView selectedHome;

  @NonNull
  public final ImageView selectedJewellery;

  @NonNull
  public final ImageView selectedMore;

  /**
   * Only three items have a text field; ContactUs and Jewellery have none, so code that walks all
   * five items cannot assume each has a label.
   */
  @NonNull
  public final TextView txtNavDiam;

  @NonNull
  public final TextView txtNavHome;

  @NonNull
  public final TextView txtNavMore;

  /**
   * Each unSelected entry is a LinearLayout with its own id, looked up separately from the
   * ImageViews.
   */
  @NonNull
  public final LinearLayout unSelectedContactUs;

  @NonNull
  public final LinearLayout unSelectedDim;

  @NonNull
  public final LinearLayout unSelectedHome;

  @NonNull
  public final LinearLayout unSelectedJewellery;

  @NonNull
  public final LinearLayout unSelectedMore;

  /**
   * The constructor is private so that instances come only from bind, which checks every argument
   * for null first. Adding a view means changing the field, this parameter, its assignment, its
   * lookup and the constructor call in bind together.
   */
  private BottomNevigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull ImageView imgUnselectContactUs,
      @NonNull ImageView imgUnselectDiam, @NonNull ImageView imgUnselectHome,
      @NonNull ImageView imgUnselectJewell, @NonNull ImageView imgUnselectMore,
      @NonNull ImageView selectedContactUs, @NonNull ImageView selectedDim,
      @NonNull ImageView selectedHome, @NonNull ImageView selectedJewellery,
      @NonNull ImageView selectedMore, @NonNull TextView txtNavDiam, @NonNull TextView txtNavHome,
      @NonNull TextView txtNavMore, @NonNull LinearLayout unSelectedContactUs,
      @NonNull LinearLayout unSelectedDim, @NonNull LinearLayout unSelectedHome,
      @NonNull LinearLayout unSelectedJewellery, @NonNull LinearLayout unSelectedMore) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.imgUnselectContactUs = imgUnselectContactUs;
    this.imgUnselectDiam = imgUnselectDiam;
    this.imgUnselectHome = imgUnselectHome;
    this.imgUnselectJewell = imgUnselectJewell;
    this.imgUnselectMore = imgUnselectMore;
    this.selectedContactUs = selectedContactUs;
    this.selectedDim = selectedDim;
    this.selectedHome = selectedHome;
    this.selectedJewellery = selectedJewellery;
    this.selectedMore = selectedMore;
    this.txtNavDiam = txtNavDiam;
    this.txtNavHome = txtNavHome;
    this.txtNavMore = txtNavMore;
    this.unSelectedContactUs = unSelectedContactUs;
    this.unSelectedDim = unSelectedDim;
    this.unSelectedHome = unSelectedHome;
    this.unSelectedJewellery = unSelectedJewellery;
    this.unSelectedMore = unSelectedMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNevigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNevigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without being attached to, so inflate returns this
    // layout's root; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_nevigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNevigationLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, and that id is what the error message
    // reports.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first missing view: if both txtNavHome
      // and unSelectedMore are absent, only txtNavHome is reported.
      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.imgUnselectContactUs;
      ImageView imgUnselectContactUs = ViewBindings.findChildViewById(rootView, id);
      if (imgUnselectContactUs == null) {
        break missingId;
      }

      id = R.id.imgUnselectDiam;
      ImageView imgUnselectDiam = ViewBindings.findChildViewById(rootView, id);
      if (imgUnselectDiam == null) {
        break missingId;
      }

      id = R.id.imgUnselectHome;
      ImageView imgUnselectHome = ViewBindings.findChildViewById(rootView, id);
      if (imgUnselectHome == null) {
        break missingId;
      }

      id = R.id.imgUnselectJewell;
      ImageView imgUnselectJewell = ViewBindings.findChildViewById(rootView, id);
      if (imgUnselectJewell == null) {
        break missingId;
      }

      id = R.id.imgUnselectMore;
      ImageView imgUnselectMore = ViewBindings.findChildViewById(rootView, id);
      if (imgUnselectMore == null) {
        break missingId;
      }

      id = R.id.selected_ContactUs;
      ImageView selectedContactUs = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactUs == null) {
        break missingId;
      }

      id = R.id.selected_dim;
      ImageView selectedDim = ViewBindings.findChildViewById(rootView, id);
      if (selectedDim == null) {
        break missingId;
      }

      id = R.id.selected_home;
      ImageView selectedHome = ViewBindings.findChildViewById(rootView, id);
      if (selectedHome == null) {
        break missingId;
      }

      id = R.id.selected_Jewellery;
      ImageView selectedJewellery = ViewBindings.findChildViewById(rootView, id);
      if (selectedJewellery == null) {
        break missingId;
      }

      id = R.id.selected_More;
      ImageView selectedMore = ViewBindings.findChildViewById(rootView, id);
      if (selectedMore == null) {
        break missingId;
      }

      id = R.id.txtNavDiam;
      TextView txtNavDiam = ViewBindings.findChildViewById(rootView, id);
      if (txtNavDiam == null) {
        break missingId;
      }

      id = R.id.txtNavHome;
      TextView txtNavHome = ViewBindings.findChildViewById(rootView, id);
      if (txtNavHome == null) {
        break missingId;
      }

      id = R.id.txtNavMore;
      TextView txtNavMore = ViewBindings.findChildViewById(rootView, id);
      if (txtNavMore == null) {
        break missingId;
      }

      id = R.id.unSelectedContactUs;
      LinearLayout unSelectedContactUs = ViewBindings.findChildViewById(rootView, id);
      if (unSelectedContactUs == null) {
        break missingId;
      }

      id = R.id.unSelectedDim;
      LinearLayout unSelectedDim = ViewBindings.findChildViewById(rootView, id);
      if (unSelectedDim == null) {
        break missingId;
      }

      id = R.id.unSelectedHome;
      LinearLayout unSelectedHome = ViewBindings.findChildViewById(rootView, id);
      if (unSelectedHome == null) {
        break missingId;
      }

      id = R.id.unSelectedJewellery;
      LinearLayout unSelectedJewellery = ViewBindings.findChildViewById(rootView, id);
      if (unSelectedJewellery == null) {
        break missingId;
      }

      id = R.id.unSelectedMore;
      LinearLayout unSelectedMore = ViewBindings.findChildViewById(rootView, id);
      if (unSelectedMore == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups succeed, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new BottomNevigationLayoutBinding((ConstraintLayout) rootView, bottomNavigation,
          imgUnselectContactUs, imgUnselectDiam, imgUnselectHome, imgUnselectJewell,
          imgUnselectMore, selectedContactUs, selectedDim, selectedHome, selectedJewellery,
          selectedMore, txtNavDiam, txtNavHome, txtNavMore, unSelectedContactUs, unSelectedDim,
          unSelectedHome, unSelectedJewellery, unSelectedMore);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example one ending in id/selected_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
