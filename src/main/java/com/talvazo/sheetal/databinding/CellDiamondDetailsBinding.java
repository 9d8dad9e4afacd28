/*
 * Wraps the cell_diamond_details layout so a row shows diamond pieces, shape, size and
 * weight-per-pieces texts through four typed fields. Views come either from inflate, which creates
 * and then binds the tree, or from bind on an existing root. bind requires every child to be
 * present before it constructs the holder.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellDiamondDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDmndPcs;

  @NonNull
  public final TextView txtDmndShape;

  @NonNull
  public final TextView txtDmndSize;

  @NonNull
  public final TextView txtWtPcs;

  private CellDiamondDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDmndPcs, @NonNull TextView txtDmndShape, @NonNull TextView txtDmndSize,
      @NonNull TextView txtWtPcs) {
    this.rootView = rootView;
    this.txtDmndPcs = txtDmndPcs;
    this.txtDmndShape = txtDmndShape;
    this.txtDmndSize = txtDmndSize;
    this.txtWtPcs = txtWtPcs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView below attaches it when asked; a null
    // parent with attach true throws there.
    View root = inflater.inflate(R.layout.cell_diamond_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDiamondDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Children are checked in the order pieces, shape, size, weight-per-pieces, and that order
      // decides which id the error reports when more than one is absent.
      id = R.id.txtDmndPcs;
      TextView txtDmndPcs = ViewBindings.findChildViewById(rootView, id);
      if (txtDmndPcs == null) {
        break missingId;
      }

      id = R.id.txtDmndShape;
      TextView txtDmndShape = ViewBindings.findChildViewById(rootView, id);
      if (txtDmndShape == null) {
        break missingId;
      }

      id = R.id.txtDmndSize;
      TextView txtDmndSize = ViewBindings.findChildViewById(rootView, id);
      if (txtDmndSize == null) {
        break missingId;
      }

      id = R.id.txtWtPcs;
      TextView txtWtPcs = ViewBindings.findChildViewById(rootView, id);
      if (txtWtPcs == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookups, so a wrong root type surfaces only after
      // all four children were found.
      return new CellDiamondDetailsBinding((ConstraintLayout) rootView, txtDmndPcs, txtDmndShape,
          txtDmndSize, txtWtPcs);
    }
    // Builds the error from the resource name of the failed id. For example, a layout lacking only
    // txtWtPcs produces a message ending in id/txtWtPcs after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
