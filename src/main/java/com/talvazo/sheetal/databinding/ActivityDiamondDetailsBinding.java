/*
 * Maps the activity_diamond_details layout onto typed fields. These are a submit text view, five
 * EditText inputs (comments, first name, last name, phone and email), a toolbar, and a set of
 * TextViews for attribute values, a price and an order-history count. inflate creates the tree and
 * passes it to bind. bind resolves every id in a fixed order, wraps the toolbar in
 * TollbarLayoutBinding, and constructs the object only after all lookups succeed. The LinearLayout
 * root is exposed both through getRoot and as drawerLayoutActMain. All fields are final, so a
 * binding always refers to the one tree it was built from.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityDiamondDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * bind fills this with rootView itself rather than a looked-up child, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout drawerLayoutActMain;

  /**
   * The five inputs are plain EditText references; their content is read from and written to the
   * views directly, because the binding stores no text of its own.
   */
  @NonNull
  public final EditText edtComments;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtemail;

  /**
   * The toolbar is stored as its nested binding, so its children are reached through that object.
   */
  @NonNull
  public final TollbarLayoutBinding toolbarDetails;

  /**
   * The value views run in the same name order that bind looks them up and that the constructor
   * takes them, from txtCaratValue through txtTableValue.
   */
  @NonNull
  public final TextView txtCaratValue;

  @NonNull
  public final TextView txtCertificationNoValue;

  @NonNull
  public final TextView txtCertificationValue;

  @NonNull
  public final TextView txtClarityValue;

  @NonNull
  public final TextView txtColorValue;

  @NonNull
  public final TextView txtCuletValue;

  @NonNull
  public final TextView txtCutValue;

  @NonNull
  public final TextView txtDepthValue;

  @NonNull
  public final TextView txtDiamondPrice;

  @NonNull
  public final TextView txtFluroscenceValue;

  @NonNull
  public final TextView txtGirdleValue;

  @NonNull
  public final TextView txtMeasurementsValue;

  @NonNull
  public final TextView txtOrderHistoryCount;

  @NonNull
  public final TextView txtPolishValue;

  @NonNull
  public final TextView txtProductCodeValue;

  @NonNull
  public final TextView txtShapeValue;

  @NonNull
  public final TextView txtSymmetryValue;

  @NonNull
  public final TextView txtTableValue;

  /**
   * The constructor is private and is called only from bind, after every view has been found, so
   * no instance ever holds a null field.
   */
  private ActivityDiamondDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LinearLayout drawerLayoutActMain,
      @NonNull EditText edtComments, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtPhone, @NonNull EditText edtemail,
      @NonNull TollbarLayoutBinding toolbarDetails, @NonNull TextView txtCaratValue,
      @NonNull TextView txtCertificationNoValue, @NonNull TextView txtCertificationValue,
      @NonNull TextView txtClarityValue, @NonNull TextView txtColorValue,
      @NonNull TextView txtCuletValue, @NonNull TextView txtCutValue,
      @NonNull TextView txtDepthValue, @NonNull TextView txtDiamondPrice,
      @NonNull TextView txtFluroscenceValue, @NonNull TextView txtGirdleValue,
      @NonNull TextView txtMeasurementsValue, @NonNull TextView txtOrderHistoryCount,
      @NonNull TextView txtPolishValue, @NonNull TextView txtProductCodeValue,
      @NonNull TextView txtShapeValue, @NonNull TextView txtSymmetryValue,
      @NonNull TextView txtTableValue) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.drawerLayoutActMain = drawerLayoutActMain;
    this.edtComments = edtComments;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhone = edtPhone;
    this.edtemail = edtemail;
    this.toolbarDetails = toolbarDetails;
    this.txtCaratValue = txtCaratValue;
    this.txtCertificationNoValue = txtCertificationNoValue;
    this.txtCertificationValue = txtCertificationValue;
    this.txtClarityValue = txtClarityValue;
    this.txtColorValue = txtColorValue;
    this.txtCuletValue = txtCuletValue;
    this.txtCutValue = txtCutValue;
    this.txtDepthValue = txtDepthValue;
    this.txtDiamondPrice = txtDiamondPrice;
    this.txtFluroscenceValue = txtFluroscenceValue;
    this.txtGirdleValue = txtGirdleValue;
    this.txtMeasurementsValue = txtMeasurementsValue;
    this.txtOrderHistoryCount = txtOrderHistoryCount;
    this.txtPolishValue = txtPolishValue;
    this.txtProductCodeValue = txtProductCodeValue;
    this.txtShapeValue = txtShapeValue;
    this.txtSymmetryValue = txtSymmetryValue;
    this.txtTableValue = txtTableValue;
  }

  /**
   * Returns LinearLayout rather than View, matching the root type that bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no layout params are derived from a container and the root is not
   * attached.
   */
  @NonNull
  public static ActivityDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is done separately, so the root is added
    // at most once and only when asked, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_diamond_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup and no null check happen here, because the root itself fills this field. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout drawerLayoutActMain = (LinearLayout) rootView;

      id = R.id.edtComments;
      EditText edtComments = ViewBindings.findChildViewById(rootView, id);
      if (edtComments == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtemail;
      EditText edtemail = ViewBindings.findChildViewById(rootView, id);
      if (edtemail == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and then wrapped, so a missing toolbar is reported
      // before TollbarLayoutBinding.bind is ever called.
      id = R.id.toolbarDetails;
      View toolbarDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetails == null) {
        break missingId;
      }
      // Wrapping happens before the value views are looked up, so any failure inside the nested
      // bind is raised ahead of a missing txt view.
      TollbarLayoutBinding binding_toolbarDetails = TollbarLayoutBinding.bind(toolbarDetails);

      // Every TextView lookup from here on is required. A layout that omits any one of them makes
      // bind throw instead of returning a partial binding.
      id = R.id.txtCaratValue;
      TextView txtCaratValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCaratValue == null) {
        break missingId;
      }

      id = R.id.txtCertificationNoValue;
      TextView txtCertificationNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCertificationNoValue == null) {
        break missingId;
      }

      id = R.id.txtCertificationValue;
      TextView txtCertificationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCertificationValue == null) {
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

      id = R.id.txtCuletValue;
      TextView txtCuletValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCuletValue == null) {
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

      id = R.id.txtDiamondPrice;
      TextView txtDiamondPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondPrice == null) {
        break missingId;
      }

      id = R.id.txtFluroscenceValue;
      TextView txtFluroscenceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFluroscenceValue == null) {
        break missingId;
      }

      id = R.id.txtGirdleValue;
      TextView txtGirdleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGirdleValue == null) {
        break missingId;
      }

      id = R.id.txtMeasurementsValue;
      TextView txtMeasurementsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMeasurementsValue == null) {
        break missingId;
      }

      id = R.id.txtOrderHistoryCount;
      TextView txtOrderHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderHistoryCount == null) {
        break missingId;
      }

      id = R.id.txtPolishValue;
      TextView txtPolishValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPolishValue == null) {
        break missingId;
      }

      id = R.id.txtProductCodeValue;
      TextView txtProductCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCodeValue == null) {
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

      // This is the last lookup. If it succeeds, every local is non-null and control reaches the
      // return.
      id = R.id.txtTableValue;
      TextView txtTableValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTableValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two TextViews here would
      // still compile but would bind each field to the wrong view.
      return new ActivityDiamondDetailsBinding((LinearLayout) rootView, btnSubmit,
          drawerLayoutActMain, edtComments, edtFirstName, edtLastName, edtPhone, edtemail,
          binding_toolbarDetails, txtCaratValue, txtCertificationNoValue, txtCertificationValue,
          txtClarityValue, txtColorValue, txtCuletValue, txtCutValue, txtDepthValue,
          txtDiamondPrice, txtFluroscenceValue, txtGirdleValue, txtMeasurementsValue,
          txtOrderHistoryCount, txtPolishValue, txtProductCodeValue, txtShapeValue,
          txtSymmetryValue, txtTableValue);
    }
    // If edtComments, edtFirstName and edtLastName were found but edtPhone was not, id still holds
    // edtPhone, and the message reads com.talvazo.sheetal:id/edtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, because bind promises a @NonNull result
    // and every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
