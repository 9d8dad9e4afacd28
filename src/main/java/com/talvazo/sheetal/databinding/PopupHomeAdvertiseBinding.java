/*
 * Wraps the popup_home_advertise layout in a typed object holding its root RelativeLayout and two
 * AppCompatImageViews. inflate builds the tree and calls bind, and bind can also wrap a view
 * inflated elsewhere as long as it contains both ids. bind searches in field order and throws
 * naming the first absent id, so both fields are non-null once construction succeeds.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class PopupHomeAdvertiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdvPopUpFgHomeAd;

  @NonNull
  public final AppCompatImageView imgClosePopUpFgHomeAd;

  private PopupHomeAdvertiseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgAdvPopUpFgHomeAd,
      @NonNull AppCompatImageView imgClosePopUpFgHomeAd) {
    this.rootView = rootView;
    this.imgAdvPopUpFgHomeAd = imgAdvPopUpFgHomeAd;
    this.imgClosePopUpFgHomeAd = imgClosePopUpFgHomeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches getRoot() wherever it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_home_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeAdvertiseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgAdvPopUpFgHomeAd;
      // findChildViewById returns null rather than throwing when the id is absent, which is why
      // each result is tested before the next lookup.
      AppCompatImageView imgAdvPopUpFgHomeAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvPopUpFgHomeAd == null) {
        break missingId;
      }

      id = R.id.imgClosePopUpFgHomeAd;
      AppCompatImageView imgClosePopUpFgHomeAd = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopUpFgHomeAd == null) {
        break missingId;
      }

      return new PopupHomeAdvertiseBinding((RelativeLayout) rootView, imgAdvPopUpFgHomeAd,
          imgClosePopUpFgHomeAd);
    }
    // Reached only through a break; id then holds the last id assigned, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
