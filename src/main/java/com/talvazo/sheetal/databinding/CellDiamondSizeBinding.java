/*
 * Binds the cell_diamond_size layout: a ConstraintLayout root with pieces, shape, size and weight
 * text views, held as typed fields. Its flow matches the other cell bindings: inflate produces the
 * tree and bind resolves each child by id. If any child is missing, bind throws
 * NullPointerException and returns no binding.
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

public final class CellDiamondSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDmndPcs;

  @NonNull
  public final TextView txtDmndShape;

  @NonNull
  public final TextView txtDmndSize;

  @NonNull
  public final TextView txtDmndWeight;

  private CellDiamondSizeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtDmndPcs,
      @NonNull TextView txtDmndShape, @NonNull TextView txtDmndSize,
      @NonNull TextView txtDmndWeight) {
    this.rootView = rootView;
    this.txtDmndPcs = txtDmndPcs;
    this.txtDmndShape = txtDmndShape;
    this.txtDmndSize = txtDmndSize;
    this.txtDmndWeight = txtDmndWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDiamondSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDiamondSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attachment is done only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_diamond_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDiamondSizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id first, so a break leaves the id of the child that returned null.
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

      id = R.id.txtDmndWeight;
      TextView txtDmndWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtDmndWeight == null) {
        break missingId;
      }

      // Reached only if all four lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new CellDiamondSizeBinding((ConstraintLayout) rootView, txtDmndPcs, txtDmndShape,
          txtDmndSize, txtDmndWeight);
    }
    // Resolves the failed numeric id to its resource name so the exception names the view, such as
    // id/txtDmndSize when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
