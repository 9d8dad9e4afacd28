/*
 * Holds typed references to the named views of a form layout rooted in a LinearLayout, including a
 * nested toolbar wrapped in TollbarLayoutBinding. Inflation goes through bind, which checks each
 * required id in declaration order and stops at the first one not found, throwing a
 * NullPointerException with its resource name. Unlike ActivityCustomeJewellBinding, every spinner
 * here, spinnerGoldColor and spinnerSize included, is a PowerSpinnerView. Special remarks are held
 * in a TextView rather than an EditText, so code written against one holder cannot use the other's
 * field types unchanged.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ActivityCustomeJewelleryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the incoming root to LinearLayout only after all
   * child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox checkb;

  @NonNull
  public final LinearLayout containerBtnSubmit;

  @NonNull
  public final EditText edtDiamondWt;

  @NonNull
  public final EditText edtGoldWt;

  @NonNull
  public final EditText edtMaxRange;

  @NonNull
  public final EditText edtMinRange;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final PowerSpinnerView spinnerDimColor;

  @NonNull
  public final PowerSpinnerView spinnerDimPurity;

  /**
   * Declared as PowerSpinnerView, so reading its selection goes through that widget's own API.
   */
  @NonNull
  public final PowerSpinnerView spinnerGoldColor;

  @NonNull
  public final PowerSpinnerView spinnerGoldPurity;

  @NonNull
  public final PowerSpinnerView spinnerJewelleryType;

  @NonNull
  public final PowerSpinnerView spinnerSize;

  /**
   * Wraps the view found under the tollbarCustome id; children of the toolbar are reached through
   * this nested binding.
   */
  @NonNull
  public final TollbarLayoutBinding tollbarCustome;

  @NonNull
  public final TextView txtApproxPrice;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final TextView txtSelectedPath;

  /**
   * Typed as TextView, unlike the EditText fields above, so it has no EditText-specific methods.
   */
  @NonNull
  public final TextView txtSpecialRemarks;

  @NonNull
  public final TextView txtUploadImg;

  /**
   * Only bind calls this, after it has checked every view; the constructor just stores the
   * references.
   */
  private ActivityCustomeJewelleryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull CheckBox checkb,
      @NonNull LinearLayout containerBtnSubmit, @NonNull EditText edtDiamondWt,
      @NonNull EditText edtGoldWt, @NonNull EditText edtMaxRange, @NonNull EditText edtMinRange,
      @NonNull ScrollView scrollMain, @NonNull PowerSpinnerView spinnerDimColor,
      @NonNull PowerSpinnerView spinnerDimPurity, @NonNull PowerSpinnerView spinnerGoldColor,
      @NonNull PowerSpinnerView spinnerGoldPurity, @NonNull PowerSpinnerView spinnerJewelleryType,
      @NonNull PowerSpinnerView spinnerSize, @NonNull TollbarLayoutBinding tollbarCustome,
      @NonNull TextView txtApproxPrice, @NonNull TextView txtDeliveryDate,
      @NonNull TextView txtSelectedPath, @NonNull TextView txtSpecialRemarks,
      @NonNull TextView txtUploadImg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkb = checkb;
    this.containerBtnSubmit = containerBtnSubmit;
    this.edtDiamondWt = edtDiamondWt;
    this.edtGoldWt = edtGoldWt;
    this.edtMaxRange = edtMaxRange;
    this.edtMinRange = edtMinRange;
    this.scrollMain = scrollMain;
    this.spinnerDimColor = spinnerDimColor;
    this.spinnerDimPurity = spinnerDimPurity;
    this.spinnerGoldColor = spinnerGoldColor;
    this.spinnerGoldPurity = spinnerGoldPurity;
    this.spinnerJewelleryType = spinnerJewelleryType;
    this.spinnerSize = spinnerSize;
    this.tollbarCustome = tollbarCustome;
    this.txtApproxPrice = txtApproxPrice;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtSelectedPath = txtSelectedPath;
    this.txtSpecialRemarks = txtSpecialRemarks;
    this.txtUploadImg = txtUploadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomeJewelleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityCustomeJewelleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself, which bind expects;
    // parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_custome_jewellery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomeJewelleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves this block with id set to the lookup that failed. For example, a missing
    // spinnerJewelleryType leaves its id in place, so the message names id/spinnerJewelleryType
    // and no later view is searched.
    missingId: {
      // Lookups search rootView's children, not rootView itself, and return null for every id when
      // rootView is not a ViewGroup.
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkb;
      CheckBox checkb = ViewBindings.findChildViewById(rootView, id);
      if (checkb == null) {
        break missingId;
      }

      id = R.id.containerBtnSubmit;
      LinearLayout containerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnSubmit == null) {
        break missingId;
      }

      id = R.id.edtDiamondWt;
      EditText edtDiamondWt = ViewBindings.findChildViewById(rootView, id);
      if (edtDiamondWt == null) {
        break missingId;
      }

      id = R.id.edtGoldWt;
      EditText edtGoldWt = ViewBindings.findChildViewById(rootView, id);
      if (edtGoldWt == null) {
        break missingId;
      }

      id = R.id.edtMaxRange;
      EditText edtMaxRange = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxRange == null) {
        break missingId;
      }

      id = R.id.edtMinRange;
      EditText edtMinRange = ViewBindings.findChildViewById(rootView, id);
      if (edtMinRange == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.spinnerDimColor;
      PowerSpinnerView spinnerDimColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDimColor == null) {
        break missingId;
      }

      id = R.id.spinnerDimPurity;
      PowerSpinnerView spinnerDimPurity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDimPurity == null) {
        break missingId;
      }

      id = R.id.spinnerGoldColor;
      PowerSpinnerView spinnerGoldColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGoldColor == null) {
        break missingId;
      }

      id = R.id.spinnerGoldPurity;
      PowerSpinnerView spinnerGoldPurity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGoldPurity == null) {
        break missingId;
      }

      id = R.id.spinnerJewelleryType;
      PowerSpinnerView spinnerJewelleryType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerJewelleryType == null) {
        break missingId;
      }

      id = R.id.spinnerSize;
      PowerSpinnerView spinnerSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSize == null) {
        break missingId;
      }

      id = R.id.tollbarCustome;
      // Must be found before the nested bind runs, so a missing toolbar is reported under its own
      // id.
      View tollbarCustome = ViewBindings.findChildViewById(rootView, id);
      if (tollbarCustome == null) {
        break missingId;
      }
      // Built immediately, so the constructor gets the wrapper; the text views after it are still
      // checked before any instance exists.
      TollbarLayoutBinding binding_tollbarCustome = TollbarLayoutBinding.bind(tollbarCustome);

      id = R.id.txtApproxPrice;
      TextView txtApproxPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtApproxPrice == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDate;
      TextView txtDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedPath;
      TextView txtSelectedPath = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPath == null) {
        break missingId;
      }

      id = R.id.txtSpecialRemarks;
      TextView txtSpecialRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialRemarks == null) {
        break missingId;
      }

      id = R.id.txtUploadImg;
      TextView txtUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImg == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the argument order must track the constructor's
      // parameter list.
      return new ActivityCustomeJewelleryBinding((LinearLayout) rootView, btnSubmit, checkb,
          containerBtnSubmit, edtDiamondWt, edtGoldWt, edtMaxRange, edtMinRange, scrollMain,
          spinnerDimColor, spinnerDimPurity, spinnerGoldColor, spinnerGoldPurity,
          spinnerJewelleryType, spinnerSize, binding_tollbarCustome, txtApproxPrice,
          txtDeliveryDate, txtSelectedPath, txtSpecialRemarks, txtUploadImg);
    }
    // Converts the failed id to its package:type/entry name, so the exception text shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the name means a mismatched layout is caught at bind time, not at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
