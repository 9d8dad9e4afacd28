/*
 * Binds R.layout.fragment_, whose root is a FrameLayout with no child ids to resolve. bind only
 * checks rootView for null and exposes the root twice, as rootView and diamondfrag, so it cannot
 * fail on an absent child view.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvazo.sheetal.R;

public final class FragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout diamondfrag;

  private FragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout diamondfrag) {
    this.rootView = rootView;
    this.diamondfrag = diamondfrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies the root's LayoutParams while attaching stays manual; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the lookup-based error path used by bindings that
    // search for children; a null view gets a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // diamondfrag and rootView are the same object; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout diamondfrag = (FrameLayout) rootView;

    return new FragmentBinding((FrameLayout) rootView, diamondfrag);
  }
}
