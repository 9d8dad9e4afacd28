/*
 * Binds the activity_after_splash layout: inflate builds the tree from that layout resource and
 * passes its root to bind, which fetches a LinearLayout and two TextViews by ID and stores them in
 * final public fields. Instances come only from bind, since the constructor is private. If any
 * required view is not found, bind throws a NullPointerException instead of returning a partial
 * binding.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityAfterSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linerExplore;

  @NonNull
  public final TextView txtDimJewell;

  @NonNull
  public final TextView txtManufacture;

  private ActivityAfterSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linerExplore, @NonNull TextView txtDimJewell,
      @NonNull TextView txtManufacture) {
    this.rootView = rootView;
    this.linerExplore = linerExplore;
    this.txtDimJewell = txtDimJewell;
    this.txtManufacture = txtManufacture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout params come from
    // the layout without a parent's help.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_after_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view's ID.
    int id;
    // Lookups run in field order; if txtDimJewell and txtManufacture were both absent, id would
    // hold txtDimJewell's ID when the block is left, so only that one is reported.
    missingId: {
      id = R.id.linerExplore;
      LinearLayout linerExplore = ViewBindings.findChildViewById(rootView, id);
      if (linerExplore == null) {
        break missingId;
      }

      id = R.id.txtDimJewell;
      TextView txtDimJewell = ViewBindings.findChildViewById(rootView, id);
      if (txtDimJewell == null) {
        break missingId;
      }

      id = R.id.txtManufacture;
      TextView txtManufacture = ViewBindings.findChildViewById(rootView, id);
      if (txtManufacture == null) {
        break missingId;
      }

      return new ActivityAfterSplashBinding((ConstraintLayout) rootView, linerExplore, txtDimJewell,
          txtManufacture);
    }
    // getResourceName gives the full name, e.g. a missing txtManufacture is reported as
    // "com.talvazo.sheetal:id/txtManufacture".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
