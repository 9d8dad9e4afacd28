/*
 * Binds the cell_assigen_user layout, one CheckBox and three TextViews under a ConstraintLayout
 * root, to public final fields. inflate creates the tree and hands it to bind. bind finds each
 * child by id in turn, stops at the first missing one and throws with its resource name; otherwise
 * it builds the instance, so no field is null after construction.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellAssigenUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CheckBox is bound like the TextViews; this class never reads or stores its checked state.
   */
  @NonNull
  public final CheckBox chkUserList;

  @NonNull
  public final TextView txtSalePersonEmail;

  @NonNull
  public final TextView txtSalePersonMobileNo;

  @NonNull
  public final TextView txtSalePersonName;

  private CellAssigenUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkUserList, @NonNull TextView txtSalePersonEmail,
      @NonNull TextView txtSalePersonMobileNo, @NonNull TextView txtSalePersonName) {
    this.rootView = rootView;
    this.chkUserList = chkUserList;
    this.txtSalePersonEmail = txtSalePersonEmail;
    this.txtSalePersonMobileNo = txtSalePersonMobileNo;
    this.txtSalePersonName = txtSalePersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAssigenUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAssigenUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the item root, so the root
    // is inflated detached and added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_assigen_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAssigenUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If chkUserList is missing, bind stops at once and the other three ids are never checked.
      id = R.id.chkUserList;
      CheckBox chkUserList = ViewBindings.findChildViewById(rootView, id);
      if (chkUserList == null) {
        break missingId;
      }

      id = R.id.txtSalePersonEmail;
      TextView txtSalePersonEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePersonEmail == null) {
        break missingId;
      }

      id = R.id.txtSalePersonMobileNo;
      TextView txtSalePersonMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePersonMobileNo == null) {
        break missingId;
      }

      id = R.id.txtSalePersonName;
      TextView txtSalePersonName = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePersonName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new CellAssigenUserBinding((ConstraintLayout) rootView, chkUserList,
          txtSalePersonEmail, txtSalePersonMobileNo, txtSalePersonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
