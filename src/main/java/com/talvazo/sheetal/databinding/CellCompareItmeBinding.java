/*
 * Holds typed references to the fifteen value text views of the cell_compare_itme layout, plus its
 * LinearLayout root, so a comparison cell can show carat, colour, price and the other values
 * without its own lookups. The inflate overloads create the tree and hand it to bind. bind casts
 * the root first, then resolves each TextView in a fixed order and builds the holder only when
 * every lookup has succeeded. The first failed lookup ends in a NullPointerException naming that
 * id.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellCompareItmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerFirst;

  @NonNull
  public final TextView txtCaratValue;

  @NonNull
  public final TextView txtCertificateNoValue;

  @NonNull
  public final TextView txtClarityValue;

  @NonNull
  public final TextView txtColorValue;

  @NonNull
  public final TextView txtCutValue;

  @NonNull
  public final TextView txtDepthValue;

  @NonNull
  public final TextView txtFluorescenceValue;

  @NonNull
  public final TextView txtItemIdValue;

  @NonNull
  public final TextView txtLabValue;

  @NonNull
  public final TextView txtMeasurementsValue;

  @NonNull
  public final TextView txtPolishValue;

  @NonNull
  public final TextView txtPriceValue;

  @NonNull
  public final TextView txtShapeValue;

  @NonNull
  public final TextView txtSymmetryValue;

  @NonNull
  public final TextView txtTableValue;

  private CellCompareItmeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linerFirst,
      @NonNull TextView txtCaratValue, @NonNull TextView txtCertificateNoValue,
      @NonNull TextView txtClarityValue, @NonNull TextView txtColorValue,
      @NonNull TextView txtCutValue, @NonNull TextView txtDepthValue,
      @NonNull TextView txtFluorescenceValue, @NonNull TextView txtItemIdValue,
      @NonNull TextView txtLabValue, @NonNull TextView txtMeasurementsValue,
      @NonNull TextView txtPolishValue, @NonNull TextView txtPriceValue,
      @NonNull TextView txtShapeValue, @NonNull TextView txtSymmetryValue,
      @NonNull TextView txtTableValue) {
    this.rootView = rootView;
    this.linerFirst = linerFirst;
    this.txtCaratValue = txtCaratValue;
    this.txtCertificateNoValue = txtCertificateNoValue;
    this.txtClarityValue = txtClarityValue;
    this.txtColorValue = txtColorValue;
    this.txtCutValue = txtCutValue;
    this.txtDepthValue = txtDepthValue;
    this.txtFluorescenceValue = txtFluorescenceValue;
    this.txtItemIdValue = txtItemIdValue;
    this.txtLabValue = txtLabValue;
    this.txtMeasurementsValue = txtMeasurementsValue;
    this.txtPolishValue = txtPolishValue;
    this.txtPriceValue = txtPriceValue;
    this.txtShapeValue = txtShapeValue;
    this.txtSymmetryValue = txtSymmetryValue;
    this.txtTableValue = txtTableValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCompareItmeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container, and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCompareItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get matching layout params, then attaches manually. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_compare_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCompareItmeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists. No child lookup is made for linerFirst,
      // so it can never be reported missing.
      LinearLayout linerFirst = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are absent the message names the earliest
      // one. For example, with txtCutValue and txtPriceValue both missing, the break happens at
      // txtCutValue and the later lookups never run.
      id = R.id.txtCaratValue;
      TextView txtCaratValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCaratValue == null) {
        break missingId;
      }

      id = R.id.txtCertificateNoValue;
      TextView txtCertificateNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCertificateNoValue == null) {
        break missingId;
      }

      id = R.id.txtClarityValue;
      TextView txtClarityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtClarityValue == null) {
        break missingId;
      }

      id = R.id.txtColorValue;
      TextView txtColorValue = ViewBindings.findChildViewById(rootView, id);
      if (txtColorValue == null) {
        break missingId;
      }

      id = R.id.txtCutValue;
      TextView txtCutValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCutValue == null) {
        break missingId;
      }

      id = R.id.txtDepthValue;
      TextView txtDepthValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDepthValue == null) {
        break missingId;
      }

      id = R.id.txtFluorescenceValue;
      TextView txtFluorescenceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFluorescenceValue == null) {
        break missingId;
      }

      id = R.id.txtItemIdValue;
      TextView txtItemIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtItemIdValue == null) {
        break missingId;
      }

      id = R.id.txtLabValue;
      TextView txtLabValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLabValue == null) {
        break missingId;
      }

      id = R.id.txtMeasurementsValue;
      TextView txtMeasurementsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMeasurementsValue == null) {
        break missingId;
      }

      id = R.id.txtPolishValue;
      TextView txtPolishValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPolishValue == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds exactly the id whose
      // search returned null.
      id = R.id.txtPriceValue;
      TextView txtPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceValue == null) {
        break missingId;
      }

      id = R.id.txtShapeValue;
      TextView txtShapeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtShapeValue == null) {
        break missingId;
      }

      id = R.id.txtSymmetryValue;
      TextView txtSymmetryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSymmetryValue == null) {
        break missingId;
      }

      id = R.id.txtTableValue;
      TextView txtTableValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTableValue == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside linerFirst, so both fields refer to one
      // LinearLayout.
      return new CellCompareItmeBinding((LinearLayout) rootView, linerFirst, txtCaratValue,
          txtCertificateNoValue, txtClarityValue, txtColorValue, txtCutValue, txtDepthValue,
          txtFluorescenceValue, txtItemIdValue, txtLabValue, txtMeasurementsValue, txtPolishValue,
          txtPriceValue, txtShapeValue, txtSymmetryValue, txtTableValue);
    }
    // Maps the numeric id to a name of the form package:id/entry for the message; this runs only
    // on the break path, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
