/*
 * Wraps the adapter_sizer_item layout in one object that holds its root and three TextViews.
 * inflate builds the view tree and hands it to bind, which looks up each child by id and builds
 * the instance; bind also works on its own with a view inflated elsewhere. The root doubles as
 * bgLayout, so it must be a LinearLayout.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class AdapterSizerItemBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView circumference;

  @NonNull
  public final TextView diameter;

  @NonNull
  public final TextView size;

  private AdapterSizerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull TextView circumference, @NonNull TextView diameter, @NonNull TextView size) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.circumference = circumference;
    this.diameter = diameter;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSizerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSizerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters and inflate returns the
    // item root rather than parent; attaching is done below, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_sizer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSizerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgLayout is taken from the root by a cast because findChildViewById searches only below
      // rootView; a root of any other type throws ClassCastException here.
      LinearLayout bgLayout = (LinearLayout) rootView;

      // id is set before each lookup so it still holds the failing id after the break; if only
      // diameter is absent, the message names diameter.
      id = R.id.circumference;
      TextView circumference = ViewBindings.findChildViewById(rootView, id);
      if (circumference == null) {
        break missingId;
      }

      id = R.id.diameter;
      TextView diameter = ViewBindings.findChildViewById(rootView, id);
      if (diameter == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new AdapterSizerItemBinding((LinearLayout) rootView, bgLayout, circumference, diameter,
          size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
