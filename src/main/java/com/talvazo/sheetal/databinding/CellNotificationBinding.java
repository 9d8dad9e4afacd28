/*
 * Binds the cell_notification layout, exposing a delete ImageView and five TextViews as final
 * fields under a ConstraintLayout root. inflate creates the view tree, adds it to a parent if
 * asked, then calls bind. bind looks up the six children in a fixed order and builds the binding
 * only when all of them are present. A missing child becomes a NullPointerException carrying its
 * resource name, so the layout and this class must change together.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellNotificationBinding implements ViewBinding {
  /**
   * Reached only through getRoot, and typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtMonthName;

  @NonNull
  public final TextView txtNotificationDetails;

  @NonNull
  public final TextView txtNotificationTitle;

  @NonNull
  public final TextView txtTimeValue;

  private CellNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView txtDateValue, @NonNull TextView txtMonthName,
      @NonNull TextView txtNotificationDetails, @NonNull TextView txtNotificationTitle,
      @NonNull TextView txtTimeValue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.txtDateValue = txtDateValue;
    this.txtMonthName = txtMonthName;
    this.txtNotificationDetails = txtNotificationDetails;
    this.txtNotificationTitle = txtNotificationTitle;
    this.txtTimeValue = txtTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_notification, parent, false);
    // parent.addView runs only on this branch, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // Each lookup searches the views below rootView; btnDelete is checked first, so it is the
      // one named if several views are missing.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtMonthName;
      TextView txtMonthName = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthName == null) {
        break missingId;
      }

      id = R.id.txtNotificationDetails;
      TextView txtNotificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationDetails == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle;
      TextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      id = R.id.txtTimeValue;
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CellNotificationBinding((ConstraintLayout) rootView, btnDelete, txtDateValue,
          txtMonthName, txtNotificationDetails, txtNotificationTitle, txtTimeValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
