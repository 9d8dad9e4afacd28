/*
 * Gives typed access to the single PowerSpinnerView in a layout whose root is a ConstraintLayout.
 * inflate builds the tree without attaching it and passes the root to bind. bind either finds
 * spinnerCategory among the root's children and wraps both in a new instance, or throws a
 * NullPointerException naming the missing id.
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
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ActivityCustomeJewellDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PowerSpinnerView spinnerCategory;

  private ActivityCustomeJewellDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerSpinnerView spinnerCategory) {
    this.rootView = rootView;
    this.spinnerCategory = spinnerCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomeJewellDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomeJewellDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custome_jewell_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomeJewellDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // There is only one lookup, so reaching the code after this block means spinnerCategory was
    // absent, and id always holds that view's id when the message is built.
    missingId: {
      id = R.id.spinnerCategory;
      PowerSpinnerView spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException after the spinner was found.
      return new ActivityCustomeJewellDataBinding((ConstraintLayout) rootView, spinnerCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
