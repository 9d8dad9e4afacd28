/*
 * Binds the dailog_sortby layout, exposing a title TextView, a select TextView and eight
 * LinearLayout entries under a ConstraintLayout root. Both inflate overloads pass the new tree to
 * bind, which resolves all ten children or throws for the first one missing. The holder tracks no
 * selection or state of any kind; whatever the entries do when tapped must be wired up by callers
 * through these fields.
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

public final class DailogSortbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSelect is a TextView, not a Button; View.setOnClickListener makes it clickable once a
   * caller attaches a listener.
   */
  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final LinearLayout llAtoZ;

  @NonNull
  public final LinearLayout llBestSeller;

  @NonNull
  public final LinearLayout llDimHtoL;

  @NonNull
  public final LinearLayout llDimLtoH;

  @NonNull
  public final LinearLayout llGoldHtoL;

  @NonNull
  public final LinearLayout llGoldLtoH;

  @NonNull
  public final LinearLayout llNewArrival;

  @NonNull
  public final LinearLayout llZtoA;

  @NonNull
  public final TextView txtTitle;

  private DailogSortbyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSelect,
      @NonNull LinearLayout llAtoZ, @NonNull LinearLayout llBestSeller,
      @NonNull LinearLayout llDimHtoL, @NonNull LinearLayout llDimLtoH,
      @NonNull LinearLayout llGoldHtoL, @NonNull LinearLayout llGoldLtoH,
      @NonNull LinearLayout llNewArrival, @NonNull LinearLayout llZtoA,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.llAtoZ = llAtoZ;
    this.llBestSeller = llBestSeller;
    this.llDimHtoL = llDimHtoL;
    this.llDimLtoH = llDimLtoH;
    this.llGoldHtoL = llGoldHtoL;
    this.llGoldLtoH = llGoldLtoH;
    this.llNewArrival = llNewArrival;
    this.llZtoA = llZtoA;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogSortbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSortbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When a parent is given with attachToParent false,
    // the view receives parent-compatible layout parameters but stays detached.
    View root = inflater.inflate(R.layout.dailog_sortby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSortbyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten lookups run in alphabetical order of id, from btnSelect through the eight entries to
    // txtTitle. The first absent view is the one named in the exception, and the views after it
    // are never searched.
    missingId: {
      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.llAtoZ;
      // findChildViewById looks only through rootView's children, so an entry whose id sat on the
      // root itself would be read as missing.
      LinearLayout llAtoZ = ViewBindings.findChildViewById(rootView, id);
      if (llAtoZ == null) {
        break missingId;
      }

      id = R.id.llBestSeller;
      LinearLayout llBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (llBestSeller == null) {
        break missingId;
      }

      id = R.id.llDimHtoL;
      LinearLayout llDimHtoL = ViewBindings.findChildViewById(rootView, id);
      if (llDimHtoL == null) {
        break missingId;
      }

      id = R.id.llDimLtoH;
      LinearLayout llDimLtoH = ViewBindings.findChildViewById(rootView, id);
      if (llDimLtoH == null) {
        break missingId;
      }

      id = R.id.llGoldHtoL;
      LinearLayout llGoldHtoL = ViewBindings.findChildViewById(rootView, id);
      if (llGoldHtoL == null) {
        break missingId;
      }

      id = R.id.llGoldLtoH;
      LinearLayout llGoldLtoH = ViewBindings.findChildViewById(rootView, id);
      if (llGoldLtoH == null) {
        break missingId;
      }

      id = R.id.llNewArrival;
      LinearLayout llNewArrival = ViewBindings.findChildViewById(rootView, id);
      if (llNewArrival == null) {
        break missingId;
      }

      id = R.id.llZtoA;
      LinearLayout llZtoA = ViewBindings.findChildViewById(rootView, id);
      if (llZtoA == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new DailogSortbyBinding((ConstraintLayout) rootView, btnSelect, llAtoZ, llBestSeller,
          llDimHtoL, llDimLtoH, llGoldHtoL, llGoldLtoH, llNewArrival, llZtoA, txtTitle);
    }
    // If id is unknown to the view's Resources, getResourceName throws Resources.NotFoundException
    // instead, and the message below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
