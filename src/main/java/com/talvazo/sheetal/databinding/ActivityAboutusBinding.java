/*
 * Wraps the views of the activity_aboutus layout: inflate builds the view tree and hands its root
 * to bind, which looks up the one required child by ID and wraps it in a TollbarLayoutBinding, so
 * callers get a typed field instead of doing the lookup themselves. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TollbarLayoutBinding tollbar;

  private ActivityAboutusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TollbarLayoutBinding tollbar) {
    this.rootView = rootView;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use parent for layout params
    // without adding root; attaching happens separately below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view's ID.
    int id;
    missingId: {
      View tollbar;
      id = R.id.tollbar;
      tollbar = ViewBindings.findChildViewById(rootView, id);
      if (tollbar == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_tollbar = TollbarLayoutBinding.bind(tollbar);

      // The cast throws ClassCastException if the root handed to bind isn't a ConstraintLayout.
      return new ActivityAboutusBinding((ConstraintLayout) rootView, binding_tollbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
