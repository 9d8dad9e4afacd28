/*
 * Binds the cell_cart_item layout, giving typed access to its remarks EditText, three ImageViews
 * and seven value TextViews under a ConstraintLayout root. Callers go through an inflate overload
 * or call bind on an existing view; bind resolves all eleven children and constructs the object
 * only when every one exists. A missing child aborts with an exception naming it instead of
 * returning a partly filled binding.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellCartItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it was given, so it is the same object
   * the caller passed in or inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtCertificateValue;

  @NonNull
  public final TextView txtDiamondWtValue;

  @NonNull
  public final TextView txtGoldColorValue;

  @NonNull
  public final TextView txtGoldQlyValue;

  @NonNull
  public final TextView txtGoldWtValue;

  @NonNull
  public final TextView txtItemCodeValue;

  @NonNull
  public final TextView txtSizeValue;

  private CellCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnEdit, @NonNull EditText edtRemarks, @NonNull ImageView imgProduct,
      @NonNull TextView txtCertificateValue, @NonNull TextView txtDiamondWtValue,
      @NonNull TextView txtGoldColorValue, @NonNull TextView txtGoldQlyValue,
      @NonNull TextView txtGoldWtValue, @NonNull TextView txtItemCodeValue,
      @NonNull TextView txtSizeValue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.edtRemarks = edtRemarks;
    this.imgProduct = imgProduct;
    this.txtCertificateValue = txtCertificateValue;
    this.txtDiamondWtValue = txtDiamondWtValue;
    this.txtGoldColorValue = txtGoldColorValue;
    this.txtGoldQlyValue = txtGoldQlyValue;
    this.txtGoldWtValue = txtGoldWtValue;
    this.txtItemCodeValue = txtItemCodeValue;
    this.txtSizeValue = txtSizeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root's layout_ attributes have no parent to
    // generate layout params from, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView below attaches afterwards, so bind
    // sees the same tree either way, and a null parent with attachToParent true fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCartItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: any null lookup breaks to the throw after it, and
    // because id is assigned before each search it names the first absent view in this order.
    missingId: {
      id = R.id.btnDelete;
      // The generic result is cast to the declared type at assignment, so a view carrying this id
      // but of another class throws ClassCastException instead of reaching the null check.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txtCertificateValue;
      TextView txtCertificateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCertificateValue == null) {
        break missingId;
      }

      id = R.id.txtDiamondWtValue;
      TextView txtDiamondWtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondWtValue == null) {
        break missingId;
      }

      id = R.id.txtGoldColorValue;
      TextView txtGoldColorValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldColorValue == null) {
        break missingId;
      }

      id = R.id.txtGoldQlyValue;
      TextView txtGoldQlyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldQlyValue == null) {
        break missingId;
      }

      id = R.id.txtGoldWtValue;
      TextView txtGoldWtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldWtValue == null) {
        break missingId;
      }

      id = R.id.txtItemCodeValue;
      TextView txtItemCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCodeValue == null) {
        break missingId;
      }

      id = R.id.txtSizeValue;
      TextView txtSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeValue == null) {
        break missingId;
      }

      return new CellCartItemBinding((ConstraintLayout) rootView, btnDelete, btnEdit, edtRemarks,
          imgProduct, txtCertificateValue, txtDiamondWtValue, txtGoldColorValue, txtGoldQlyValue,
          txtGoldWtValue, txtItemCodeValue, txtSizeValue);
    }
    // getResourceName turns the int id into a readable package:id/name form for the message;
    // callers see a NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
