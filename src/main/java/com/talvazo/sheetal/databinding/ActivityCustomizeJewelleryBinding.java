/*
 * Wraps the activity_customize_jewellery layout in typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the submit container, the scroll view and the toolbar by id
 * and returns them with the ConstraintLayout root. The toolbar is kept as a nested
 * TollbarLayoutBinding rather than as a raw View. The fields are final, so once bind returns, the
 * object always points at that one view tree.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityCustomizeJewelleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerBtnSubmit;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final TollbarLayoutBinding tollbar;

  private ActivityCustomizeJewelleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerBtnSubmit, @NonNull ScrollView scrollMain,
      @NonNull TollbarLayoutBinding tollbar) {
    this.rootView = rootView;
    this.containerBtnSubmit = containerBtnSubmit;
    this.scrollMain = scrollMain;
    this.tollbar = tollbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeJewelleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeJewelleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customize_jewellery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeJewelleryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.containerBtnSubmit;
      LinearLayout containerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnSubmit == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.tollbar;
      View tollbar = ViewBindings.findChildViewById(rootView, id);
      if (tollbar == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_tollbar = TollbarLayoutBinding.bind(tollbar);

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ActivityCustomizeJewelleryBinding((ConstraintLayout) rootView, containerBtnSubmit,
          scrollMain, binding_tollbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
