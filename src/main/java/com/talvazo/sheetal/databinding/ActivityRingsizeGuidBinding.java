/*
 * Binds the activity_ringsize_guid layout, whose root is a LinearLayout, to typed fields. These
 * include TextViews, a ListView, a SeekBar, a RingSizer view and a nested TollbarLayoutBinding for
 * the included toolbar. inflate builds the view tree and forwards its root to bind. bind finds the
 * eight children by id in a fixed order, wraps the toolbar view in its own binding and calls the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id and no instance is created.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.ringsizer.RingSizer;

public final class ActivityRingsizeGuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView circumference;

  @NonNull
  public final TextView diameter;

  @NonNull
  public final ListView listView;

  /**
   * Declared with the app's own RingSizer class, so the view under R.id.ringSizer must be of that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final RingSizer ringSizer;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView size;

  /**
   * A nested binding made by TollbarLayoutBinding.bind from the toolbar view, not the raw View.
   */
  @NonNull
  public final TollbarLayoutBinding toolbarRingSize;

  private ActivityRingsizeGuidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull TextView circumference, @NonNull TextView diameter,
      @NonNull ListView listView, @NonNull RingSizer ringSizer, @NonNull SeekBar seekbar,
      @NonNull TextView size, @NonNull TollbarLayoutBinding toolbarRingSize) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.circumference = circumference;
    this.diameter = diameter;
    this.listView = listView;
    this.ringSizer = ringSizer;
    this.seekbar = seekbar;
    this.size = size;
    this.toolbarRingSize = toolbarRingSize;
  }

  /**
   * Returns LinearLayout rather than a plain View, since bind casts the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingsizeGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingsizeGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting layout params; addView
    // below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ringsize_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingsizeGuidBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the first null breaks out. For example, if bgLayout and
    // circumference exist but diameter does not, id is R.id.diameter when the block exits, and
    // listView onward is never searched.
    missingId: {
      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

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

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ringSizer;
      // The generic lookup casts to RingSizer on assignment.
      RingSizer ringSizer = ViewBindings.findChildViewById(rootView, id);
      if (ringSizer == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.toolbarRingSize;
      // Looked up as a plain View because it is only handed to TollbarLayoutBinding.bind on the
      // next line.
      View toolbarRingSize = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRingSize == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_toolbarRingSize = TollbarLayoutBinding.bind(toolbarRingSize);

      // The root must be a LinearLayout; this cast runs only after every child lookup succeeded.
      return new ActivityRingsizeGuidBinding((LinearLayout) rootView, bgLayout, circumference,
          diameter, listView, ringSizer, seekbar, size, binding_toolbarRingSize);
    }
    // Reports the failing view by resource name, not by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
