/*
 * Exposes the select button text, a LinearLayout container, a size RecyclerView and the title of
 * the cell_dialog_productsize layout as fields. inflate builds the tree and delegates to bind.
 * bind checks the four children in the order btnSelect, contianerList, rvSelectSize, txtTitle and
 * throws on the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellDialogProductsizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final LinearLayout contianerList;

  @NonNull
  public final RecyclerView rvSelectSize;

  @NonNull
  public final TextView txtTitle;

  private CellDialogProductsizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelect, @NonNull LinearLayout contianerList,
      @NonNull RecyclerView rvSelectSize, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.contianerList = contianerList;
    this.rvSelectSize = rvSelectSize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogProductsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the returned root detached, ready for a dialog or
    // container to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDialogProductsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it, while
    // the explicit addView below controls attachment.
    View root = inflater.inflate(R.layout.cell_dialog_productsize, parent, false);
    // Reached with a null parent and true flag, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDialogProductsizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The id spelling must match the layout's id exactly, or this lookup returns null and bind
      // throws naming contianerList.
      id = R.id.contianerList;
      LinearLayout contianerList = ViewBindings.findChildViewById(rootView, id);
      if (contianerList == null) {
        break missingId;
      }

      id = R.id.rvSelectSize;
      RecyclerView rvSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSize == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only when all four lookups returned views; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CellDialogProductsizeBinding((ConstraintLayout) rootView, btnSelect, contianerList,
          rvSelectSize, txtTitle);
    }
    // The message carries the resource name of whichever id the break left in id. If btnSelect is
    // missing, no later lookup runs and the name ends in id/btnSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
