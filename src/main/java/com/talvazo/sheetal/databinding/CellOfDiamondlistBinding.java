/*
 * Binds the cell_of_diamondlist layout, giving typed fields for a compare CheckBox, fifteen
 * TextViews and one AppCompatTextView, under a ConstraintLayout root. Every inflation goes through
 * bind, which resolves the seventeen required children one by one and stops at the first one
 * absent. It calls the private constructor only when all are found, so every public field is
 * non-null for the life of the binding.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellOfDiamondlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so callers can read or set its checked state directly through this field.
   */
  @NonNull
  public final CheckBox chkCompare;

  @NonNull
  public final TextView txtCarat;

  @NonNull
  public final TextView txtCert;

  @NonNull
  public final TextView txtCertNo;

  @NonNull
  public final TextView txtClarity;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtCut;

  @NonNull
  public final TextView txtDepth;

  /**
   * Typed as AppCompatTextView, so the matching layout view must be that class or a subclass, or
   * the assignment from the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtDetails;

  @NonNull
  public final TextView txtFlour;

  @NonNull
  public final TextView txtMessurments;

  @NonNull
  public final TextView txtPolish;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtShape;

  @NonNull
  public final TextView txtSymmetry;

  @NonNull
  public final TextView txtTable;

  /**
   * txtView is the last lookup, so it is reported missing only when all sixteen earlier children
   * were found.
   */
  @NonNull
  public final TextView txtView;

  /**
   * Arguments follow the order in which bind finds them; only bind calls this, after all seventeen
   * lookups returned non-null.
   */
  private CellOfDiamondlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkCompare, @NonNull TextView txtCarat, @NonNull TextView txtCert,
      @NonNull TextView txtCertNo, @NonNull TextView txtClarity, @NonNull TextView txtColor,
      @NonNull TextView txtCut, @NonNull TextView txtDepth, @NonNull AppCompatTextView txtDetails,
      @NonNull TextView txtFlour, @NonNull TextView txtMessurments, @NonNull TextView txtPolish,
      @NonNull TextView txtPrice, @NonNull TextView txtShape, @NonNull TextView txtSymmetry,
      @NonNull TextView txtTable, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.chkCompare = chkCompare;
    this.txtCarat = txtCarat;
    this.txtCert = txtCert;
    this.txtCertNo = txtCertNo;
    this.txtClarity = txtClarity;
    this.txtColor = txtColor;
    this.txtCut = txtCut;
    this.txtDepth = txtDepth;
    this.txtDetails = txtDetails;
    this.txtFlour = txtFlour;
    this.txtMessurments = txtMessurments;
    this.txtPolish = txtPolish;
    this.txtPrice = txtPrice;
    this.txtShape = txtShape;
    this.txtSymmetry = txtSymmetry;
    this.txtTable = txtTable;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOfDiamondlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root stays unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOfDiamondlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back; attaching is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_of_diamondlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOfDiamondlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chkCompare;
      // Lookups run in this fixed order, so when several children are absent the exception names
      // the earliest one, starting with chkCompare.
      CheckBox chkCompare = ViewBindings.findChildViewById(rootView, id);
      if (chkCompare == null) {
        break missingId;
      }

      id = R.id.txtCarat;
      TextView txtCarat = ViewBindings.findChildViewById(rootView, id);
      if (txtCarat == null) {
        break missingId;
      }

      id = R.id.txtCert;
      TextView txtCert = ViewBindings.findChildViewById(rootView, id);
      if (txtCert == null) {
        break missingId;
      }

      id = R.id.txtCertNo;
      TextView txtCertNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCertNo == null) {
        break missingId;
      }

      id = R.id.txtClarity;
      TextView txtClarity = ViewBindings.findChildViewById(rootView, id);
      if (txtClarity == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtCut;
      TextView txtCut = ViewBindings.findChildViewById(rootView, id);
      if (txtCut == null) {
        break missingId;
      }

      id = R.id.txtDepth;
      TextView txtDepth = ViewBindings.findChildViewById(rootView, id);
      if (txtDepth == null) {
        break missingId;
      }

      // The id is R.id.txt_Details while the field is txtDetails, so renaming either side means
      // changing this line.
      id = R.id.txt_Details;
      AppCompatTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtFlour;
      TextView txtFlour = ViewBindings.findChildViewById(rootView, id);
      if (txtFlour == null) {
        break missingId;
      }

      id = R.id.txtMessurments;
      TextView txtMessurments = ViewBindings.findChildViewById(rootView, id);
      if (txtMessurments == null) {
        break missingId;
      }

      id = R.id.txtPolish;
      TextView txtPolish = ViewBindings.findChildViewById(rootView, id);
      if (txtPolish == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtShape;
      TextView txtShape = ViewBindings.findChildViewById(rootView, id);
      if (txtShape == null) {
        break missingId;
      }

      id = R.id.txtSymmetry;
      TextView txtSymmetry = ViewBindings.findChildViewById(rootView, id);
      if (txtSymmetry == null) {
        break missingId;
      }

      id = R.id.txtTable;
      TextView txtTable = ViewBindings.findChildViewById(rootView, id);
      if (txtTable == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The binding is built only here, so no partly bound object can exist; the cast needs
      // rootView to be a ConstraintLayout.
      return new CellOfDiamondlistBinding((ConstraintLayout) rootView, chkCompare, txtCarat,
          txtCert, txtCertNo, txtClarity, txtColor, txtCut, txtDepth, txtDetails, txtFlour,
          txtMessurments, txtPolish, txtPrice, txtShape, txtSymmetry, txtTable, txtView);
    }
    // If txtCarat through txtPrice are found but txtShape is missing, id holds R.id.txtShape and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
