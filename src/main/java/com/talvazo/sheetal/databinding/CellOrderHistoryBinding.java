/*
 * Gives typed access to the six text views of the order-history cell layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, and callers that already hold an
 * inflated view can call bind directly. bind looks up each child by id in a fixed order and builds
 * the binding only when all six are found. Otherwise it throws, naming the first id it could not
 * find. Every reference is final, so a binding stays tied to the one view tree it was built from.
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

public final class CellOrderHistoryBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout rather than
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtOrderNumberValue;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtQtyValue;

  @NonNull
  public final TextView txtStatusValue;

  private CellOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnViewDetails, @NonNull TextView txtDateValue,
      @NonNull TextView txtOrderNumberValue, @NonNull TextView txtOrderStatus,
      @NonNull TextView txtQtyValue, @NonNull TextView txtStatusValue) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.txtDateValue = txtDateValue;
    this.txtOrderNumberValue = txtOrderNumberValue;
    this.txtOrderStatus = txtOrderStatus;
    this.txtQtyValue = txtQtyValue;
    this.txtStatusValue = txtStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so inflate returns the cell's root and
   * not the parent, while a given parent still supplies layout params. Attaching then goes through
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CellOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Example: if btnViewDetails and txtDateValue are found but txtOrderNumberValue is not, id
    // holds R.id.txtOrderNumberValue at the break and the message ends with that entry's name.
    missingId: {
      id = R.id.btnViewDetails;
      TextView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtOrderNumberValue;
      TextView txtOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtQtyValue;
      TextView txtQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyValue == null) {
        break missingId;
      }

      id = R.id.txtStatusValue;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      return new CellOrderHistoryBinding((ConstraintLayout) rootView, btnViewDetails,
          txtDateValue, txtOrderNumberValue, txtOrderStatus, txtQtyValue, txtStatusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
