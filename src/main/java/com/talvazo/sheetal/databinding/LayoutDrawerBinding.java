/*
 * Turns the layout_drawer layout into a typed object holding its root LinearLayout and six child
 * LinearLayouts. Both inflate overloads end in bind, which looks up each child id in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. Each inflate call produces a new view tree, and the binding keeps no
 * other state.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class LayoutDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAboutUs;

  @NonNull
  public final LinearLayout containerCustom;

  @NonNull
  public final LinearLayout containerDashBoard;

  @NonNull
  public final LinearLayout containerEvent;

  @NonNull
  public final LinearLayout containerRingSize;

  @NonNull
  public final LinearLayout containerTestimonial;

  private LayoutDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAboutUs, @NonNull LinearLayout containerCustom,
      @NonNull LinearLayout containerDashBoard, @NonNull LinearLayout containerEvent,
      @NonNull LinearLayout containerRingSize, @NonNull LinearLayout containerTestimonial) {
    this.rootView = rootView;
    this.containerAboutUs = containerAboutUs;
    this.containerCustom = containerCustom;
    this.containerDashBoard = containerDashBoard;
    this.containerEvent = containerEvent;
    this.containerRingSize = containerRingSize;
    this.containerTestimonial = containerTestimonial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root rather than the parent,
    // while a non-null parent still supplies layout params; the root is then attached by hand.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. If
    // containerAboutUs is found but containerCustom is not, the exception names containerCustom
    // and the last four lookups never run.
    missingId: {
      id = R.id.containerAboutUs;
      LinearLayout containerAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutUs == null) {
        break missingId;
      }

      id = R.id.containerCustom;
      LinearLayout containerCustom = ViewBindings.findChildViewById(rootView, id);
      if (containerCustom == null) {
        break missingId;
      }

      id = R.id.containerDashBoard;
      LinearLayout containerDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (containerDashBoard == null) {
        break missingId;
      }

      id = R.id.containerEvent;
      LinearLayout containerEvent = ViewBindings.findChildViewById(rootView, id);
      if (containerEvent == null) {
        break missingId;
      }

      id = R.id.containerRingSize;
      LinearLayout containerRingSize = ViewBindings.findChildViewById(rootView, id);
      if (containerRingSize == null) {
        break missingId;
      }

      id = R.id.containerTestimonial;
      LinearLayout containerTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (containerTestimonial == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new LayoutDrawerBinding((LinearLayout) rootView, containerAboutUs, containerCustom,
          containerDashBoard, containerEvent, containerRingSize, containerTestimonial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
