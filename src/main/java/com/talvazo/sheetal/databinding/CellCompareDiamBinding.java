/*
 * Gives typed access to the close image, LinearLayout, RecyclerView and count text of the
 * cell_compare_diam layout, so callers skip repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind can also wrap a view inflated elsewhere; it resolves the
 * four children by id before building the holder. Because construction happens only after every
 * lookup succeeds, a returned binding has all four fields set.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellCompareDiamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linerFirst;

  @NonNull
  public final RecyclerView rvCompareDiam;

  @NonNull
  public final TextView txtComCount;

  private CellCompareDiamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout linerFirst, @NonNull RecyclerView rvCompareDiam,
      @NonNull TextView txtComCount) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linerFirst = linerFirst;
    this.rvCompareDiam = rvCompareDiam;
    this.txtComCount = txtComCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCompareDiamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCompareDiamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false only so the root's layout params are generated
    // from it; attaching is done by hand below. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.cell_compare_diam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCompareDiamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.imgClose;
      // Searches the root's descendants for the id and yields null when no match exists, which is
      // what sends control to the error path.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linerFirst;
      LinearLayout linerFirst = ViewBindings.findChildViewById(rootView, id);
      if (linerFirst == null) {
        break missingId;
      }

      id = R.id.rvCompareDiam;
      RecyclerView rvCompareDiam = ViewBindings.findChildViewById(rootView, id);
      if (rvCompareDiam == null) {
        break missingId;
      }

      id = R.id.txtComCount;
      TextView txtComCount = ViewBindings.findChildViewById(rootView, id);
      if (txtComCount == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a non-ConstraintLayout root fails here
      // with ClassCastException rather than with the missing-view message.
      return new CellCompareDiamBinding((ConstraintLayout) rootView, imgClose, linerFirst,
          rvCompareDiam, txtComCount);
    }
    // Turns the id left by the break into its resource name. For example, if imgClose is found but
    // linerFirst is not, id still holds R.id.linerFirst and the message ends with a name of the
    // form package:id/linerFirst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
