/*
 * Holds typed references to the cell_assigen_catalog layout: three ImageViews and three TextViews
 * under a ConstraintLayout root. The factories inflate the layout and pass the root to bind. bind
 * looks up the six children by id, throws naming the first one it cannot find, and otherwise wraps
 * them with the root in one immutable instance. bind also works on its own with a view inflated
 * elsewhere.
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

public final class CellAssigenCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAssignUser;

  @NonNull
  public final ImageView btnDeleteCatalog;

  @NonNull
  public final ImageView btnShowCatalog;

  @NonNull
  public final TextView txtCatalogCount;

  @NonNull
  public final TextView txtCatalogDate;

  @NonNull
  public final TextView txtCatalogName;

  /**
   * bind is the only caller, and it makes sure every argument is non-null before calling.
   */
  private CellAssigenCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAssignUser, @NonNull ImageView btnDeleteCatalog,
      @NonNull ImageView btnShowCatalog, @NonNull TextView txtCatalogCount,
      @NonNull TextView txtCatalogDate, @NonNull TextView txtCatalogName) {
    this.rootView = rootView;
    this.btnAssignUser = btnAssignUser;
    this.btnDeleteCatalog = btnDeleteCatalog;
    this.btnShowCatalog = btnShowCatalog;
    this.txtCatalogCount = txtCatalogCount;
    this.txtCatalogDate = txtCatalogDate;
    this.txtCatalogName = txtCatalogName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAssigenCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAssigenCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with it true would return parent instead of this
    // cell's root; attaching happens through addView below, so bind always gets the cell root.
    View root = inflater.inflate(R.layout.cell_assigen_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAssigenCatalogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the id
    // that failed.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with btnShowCatalog and txtCatalogName
      // both absent, the message names btnShowCatalog.
      id = R.id.btnAssignUser;
      ImageView btnAssignUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignUser == null) {
        break missingId;
      }

      id = R.id.btnDeleteCatalog;
      ImageView btnDeleteCatalog = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCatalog == null) {
        break missingId;
      }

      id = R.id.btnShowCatalog;
      ImageView btnShowCatalog = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCatalog == null) {
        break missingId;
      }

      id = R.id.txtCatalogCount;
      TextView txtCatalogCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCatalogCount == null) {
        break missingId;
      }

      id = R.id.txtCatalogDate;
      TextView txtCatalogDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCatalogDate == null) {
        break missingId;
      }

      id = R.id.txtCatalogName;
      TextView txtCatalogName = ViewBindings.findChildViewById(rootView, id);
      if (txtCatalogName == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six children are found.
      return new CellAssigenCatalogBinding((ConstraintLayout) rootView, btnAssignUser,
          btnDeleteCatalog, btnShowCatalog, txtCatalogCount, txtCatalogDate, txtCatalogName);
    }
    // This is reached only through a break; the NullPointerException message is the fixed prefix
    // followed by the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
