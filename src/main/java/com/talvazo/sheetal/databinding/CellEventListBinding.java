/*
 * Gives typed access to the event row in cell_event_list: two images, a details text and a title
 * text, plus the root exposed a second time as containerEventData. inflate creates the tree and
 * calls bind, which casts the root and then finds the four children by id. The holder is built
 * only if every child is present; otherwise a NullPointerException names the first missing id.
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

public final class CellEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerEventData;

  @NonNull
  public final ImageView imgEventDetails;

  @NonNull
  public final ImageView imgEventList;

  @NonNull
  public final TextView txtEventDetails;

  @NonNull
  public final TextView txtEventTitle;

  private CellEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerEventData, @NonNull ImageView imgEventDetails,
      @NonNull ImageView imgEventList, @NonNull TextView txtEventDetails,
      @NonNull TextView txtEventTitle) {
    this.rootView = rootView;
    this.containerEventData = containerEventData;
    this.imgEventDetails = imgEventDetails;
    this.imgEventList = imgEventList;
    this.txtEventDetails = txtEventDetails;
    this.txtEventTitle = txtEventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the manual addView attaches the row and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEventListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist, and containerEventData can never be
      // reported missing.
      ConstraintLayout containerEventData = (ConstraintLayout) rootView;

      // Lookups run in the order imgEventDetails, imgEventList, txtEventDetails, txtEventTitle;
      // with both images missing, the error names imgEventDetails.
      id = R.id.imgEventDetails;
      ImageView imgEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgEventDetails == null) {
        break missingId;
      }

      id = R.id.imgEventList;
      ImageView imgEventList = ViewBindings.findChildViewById(rootView, id);
      if (imgEventList == null) {
        break missingId;
      }

      id = R.id.txtEventDetails;
      TextView txtEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDetails == null) {
        break missingId;
      }

      id = R.id.txtEventTitle;
      TextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerEventData, so both fields refer to
      // one view.
      return new CellEventListBinding((ConstraintLayout) rootView, containerEventData,
          imgEventDetails, imgEventList, txtEventDetails, txtEventTitle);
    }
    // Reached only through the break, which left the failing id. getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
