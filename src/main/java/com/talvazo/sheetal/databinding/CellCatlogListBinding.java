/*
 * Binds the cell_catlog_list layout, giving typed access to two ImageViews (delete and show) and
 * three TextViews under a ConstraintLayout root. Both inflate overloads pass the new tree to bind,
 * which looks up the five children in order and constructs the binding only if none is missing,
 * throwing otherwise.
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

public final class CellCatlogListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the very view handed to bind, cast to ConstraintLayout after
   * all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private CellCatlogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteCatalog, @NonNull ImageView btnShowCatalog,
      @NonNull TextView txtCatalogCount, @NonNull TextView txtCatalogDate,
      @NonNull TextView txtCatalogName) {
    this.rootView = rootView;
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
  public static CellCatlogListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not generated, so the caller attaches and sizes
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCatlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind working on the same tree whether or
    // not attachToParent is set; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_catlog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCatlogListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the failing view; with
    // btnDeleteCatalog and btnShowCatalog present but txtCatalogCount absent, the message names
    // txtCatalogCount.
    missingId: {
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

      return new CellCatlogListBinding((ConstraintLayout) rootView, btnDeleteCatalog, btnShowCatalog,
          txtCatalogCount, txtCatalogDate, txtCatalogName);
    }
    // getResourceName gives a package:id/name string, making the NullPointerException message show
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
