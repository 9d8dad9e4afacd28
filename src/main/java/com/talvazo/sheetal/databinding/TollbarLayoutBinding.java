/*
 * Wraps the tollbar_layout layout in a typed object holding its root ConstraintLayout, five
 * ImageViews, a nested ConstraintLayout and three TextViews. Both inflate overloads hand the new
 * root to bind, which searches for nine children in declaration order. It builds the binding
 * through the private constructor only when every child is present. On the first missing child it
 * stops and throws a NullPointerException naming that id, so the later children are never
 * searched.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class TollbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgMainHome;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgWishList;

  @NonNull
  public final ConstraintLayout tollbarValue;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtNotificationCount;

  @NonNull
  public final TextView txtWishListCount;

  /**
   * Private, so instances only come from bind, and every field then refers to a view found under
   * the same root.
   */
  private TollbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imgCart, @NonNull ImageView imgMainHome,
      @NonNull ImageView imgNotification, @NonNull ImageView imgWishList,
      @NonNull ConstraintLayout tollbarValue, @NonNull TextView txtCartCount,
      @NonNull TextView txtNotificationCount, @NonNull TextView txtWishListCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgCart = imgCart;
    this.imgMainHome = imgMainHome;
    this.imgNotification = imgNotification;
    this.imgWishList = imgWishList;
    this.tollbarValue = tollbarValue;
    this.txtCartCount = txtCartCount;
    this.txtNotificationCount = txtNotificationCount;
    this.txtWishListCount = txtWishListCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TollbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TollbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while attachToRoot stays false, so the returned
    // view is this layout's root. With attachToParent true the root is added afterwards, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.tollbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TollbarLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Worked order: if btnBack, imgCart and imgMainHome are found but imgNotification is
      // missing, id is R.id.imgNotification at the break. The message names it, and the five
      // lookups after it are skipped.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.imgMainHome;
      ImageView imgMainHome = ViewBindings.findChildViewById(rootView, id);
      if (imgMainHome == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgWishList;
      ImageView imgWishList = ViewBindings.findChildViewById(rootView, id);
      if (imgWishList == null) {
        break missingId;
      }

      id = R.id.tollbarValue;
      // Looked up under the root like the other children, unlike the root itself, which is only
      // cast at the end.
      ConstraintLayout tollbarValue = ViewBindings.findChildViewById(rootView, id);
      if (tollbarValue == null) {
        break missingId;
      }

      id = R.id.txtCartCount;
      TextView txtCartCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCartCount == null) {
        break missingId;
      }

      id = R.id.txtNotificationCount;
      TextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.txtWishListCount;
      TextView txtWishListCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWishListCount == null) {
        break missingId;
      }

      // All nine references are non-null here. The root cast comes last, so a missing child is
      // reported before a root of the wrong type.
      return new TollbarLayoutBinding((ConstraintLayout) rootView, btnBack, imgCart, imgMainHome,
          imgNotification, imgWishList, tollbarValue, txtCartCount, txtNotificationCount,
          txtWishListCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
