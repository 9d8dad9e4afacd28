/*
 * Holds typed references to the named views of a form layout whose root is a LinearLayout, so
 * callers read fields instead of looking views up by id. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. The nested toolbar view is
 * wrapped in its own TollbarLayoutBinding instead of being exposed as a plain View. Instances come
 * only from bind, because the constructor is private.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ActivityCustomeJewellBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the declared return type stays LinearLayout;
   * bind casts the incoming root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox checkb;

  @NonNull
  public final LinearLayout containerAddVoiceNote;

  @NonNull
  public final LinearLayout containerBtnSubmit;

  @NonNull
  public final LinearLayout containerSpinnerSize;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtDiamondWt;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtGoldWt;

  @NonNull
  public final EditText edtMaxRange;

  @NonNull
  public final EditText edtMinRange;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtSpecialRemarks;

  @NonNull
  public final ImageView imgMice;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ScrollView scrollMain;

  /**
   * spinnerDimColor, spinnerDimPurity and spinnerGoldPurity are PowerSpinnerView, while
   * spinnerCategory, spinnerGoldColor and spinnerSize are plain Spinner, so code that reads
   * selections must use each widget's own API.
   */
  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final PowerSpinnerView spinnerDimColor;

  @NonNull
  public final PowerSpinnerView spinnerDimPurity;

  @NonNull
  public final Spinner spinnerGoldColor;

  @NonNull
  public final PowerSpinnerView spinnerGoldPurity;

  @NonNull
  public final Spinner spinnerSize;

  /**
   * This is not a raw View: bind wraps the view found under this id with
   * TollbarLayoutBinding.bind, so its children are reached through this nested object.
   */
  @NonNull
  public final TollbarLayoutBinding tollbarCustome;

  @NonNull
  public final TextView txtAddNote;

  @NonNull
  public final TextView txtApproxPrice;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final TextView txtSelectedPath;

  @NonNull
  public final TextView txtUploadImg;

  /**
   * Stores the views it is given and does no lookups or checks, so every field being non-null
   * depends on bind having checked each view first.
   */
  private ActivityCustomeJewellBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox checkb, @NonNull LinearLayout containerAddVoiceNote,
      @NonNull LinearLayout containerBtnSubmit, @NonNull LinearLayout containerSpinnerSize,
      @NonNull EditText edtAddress, @NonNull EditText edtDiamondWt, @NonNull EditText edtEmail,
      @NonNull EditText edtFullName, @NonNull EditText edtGoldWt, @NonNull EditText edtMaxRange,
      @NonNull EditText edtMinRange, @NonNull EditText edtMobileNo,
      @NonNull EditText edtSpecialRemarks, @NonNull ImageView imgMice, @NonNull ImageView imgPreview,
      @NonNull ScrollView scrollMain, @NonNull Spinner spinnerCategory,
      @NonNull PowerSpinnerView spinnerDimColor, @NonNull PowerSpinnerView spinnerDimPurity,
      @NonNull Spinner spinnerGoldColor, @NonNull PowerSpinnerView spinnerGoldPurity,
      @NonNull Spinner spinnerSize, @NonNull TollbarLayoutBinding tollbarCustome,
      @NonNull TextView txtAddNote, @NonNull TextView txtApproxPrice,
      @NonNull TextView txtDeliveryDate, @NonNull TextView txtSelectedPath,
      @NonNull TextView txtUploadImg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkb = checkb;
    this.containerAddVoiceNote = containerAddVoiceNote;
    this.containerBtnSubmit = containerBtnSubmit;
    this.containerSpinnerSize = containerSpinnerSize;
    this.edtAddress = edtAddress;
    this.edtDiamondWt = edtDiamondWt;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtGoldWt = edtGoldWt;
    this.edtMaxRange = edtMaxRange;
    this.edtMinRange = edtMinRange;
    this.edtMobileNo = edtMobileNo;
    this.edtSpecialRemarks = edtSpecialRemarks;
    this.imgMice = imgMice;
    this.imgPreview = imgPreview;
    this.scrollMain = scrollMain;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDimColor = spinnerDimColor;
    this.spinnerDimPurity = spinnerDimPurity;
    this.spinnerGoldColor = spinnerGoldColor;
    this.spinnerGoldPurity = spinnerGoldPurity;
    this.spinnerSize = spinnerSize;
    this.tollbarCustome = tollbarCustome;
    this.txtAddNote = txtAddNote;
    this.txtApproxPrice = txtApproxPrice;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtSelectedPath = txtSelectedPath;
    this.txtUploadImg = txtUploadImg;
  }

  /**
   * Returns the view bind received, cast to LinearLayout; the field is final, so every call
   * returns the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * must be placed by the caller.
   */
  @NonNull
  public static ActivityCustomeJewellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException; when attachToParent is false, a null parent is allowed.
   */
  @NonNull
  public static ActivityCustomeJewellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which is what bind needs; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_custome_jewell, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the object handed to bind as the layout root in
      // both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the final constructor call casts it and would throw
   * ClassCastException otherwise; that cast runs only after every child lookup has succeeded.
   */
  @NonNull
  public static ActivityCustomeJewellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id before searching, so when a search returns null and the break jumps past
    // the return, id still names the missing view. For example, if btnSubmit is found but checkb
    // is not, id holds the checkb id and the exception text ends with id/checkb.
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // for every id when rootView is not a ViewGroup, so an id on the root element counts as
      // missing.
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

      id = R.id.containerAddVoiceNote;
      LinearLayout containerAddVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (containerAddVoiceNote == null) {
        break missingId;
      }

      id = R.id.containerBtnSubmit;
      LinearLayout containerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnSubmit == null) {
        break missingId;
      }

      id = R.id.containerSpinnerSize;
      LinearLayout containerSpinnerSize = ViewBindings.findChildViewById(rootView, id);
      if (containerSpinnerSize == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtDiamondWt;
      EditText edtDiamondWt = ViewBindings.findChildViewById(rootView, id);
      if (edtDiamondWt == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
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

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtSpecialRemarks;
      EditText edtSpecialRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtSpecialRemarks == null) {
        break missingId;
      }

      id = R.id.imgMice;
      ImageView imgMice = ViewBindings.findChildViewById(rootView, id);
      if (imgMice == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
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
      Spinner spinnerGoldColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGoldColor == null) {
        break missingId;
      }

      id = R.id.spinnerGoldPurity;
      PowerSpinnerView spinnerGoldPurity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGoldPurity == null) {
        break missingId;
      }

      id = R.id.spinnerSize;
      Spinner spinnerSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSize == null) {
        break missingId;
      }

      id = R.id.tollbarCustome;
      // Looked up as a plain View, and null-checked before the nested bind, so a missing toolbar
      // is reported under this id.
      View tollbarCustome = ViewBindings.findChildViewById(rootView, id);
      if (tollbarCustome == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the remaining
      // text views are checked, so the constructor receives the wrapper, not the view.
      TollbarLayoutBinding binding_tollbarCustome = TollbarLayoutBinding.bind(tollbarCustome);

      id = R.id.txtAddNote;
      TextView txtAddNote = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNote == null) {
        break missingId;
      }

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

      id = R.id.txtUploadImg;
      TextView txtUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadImg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Arguments follow the constructor's
      // parameter order, which matches the field order, so adding a view means changing the field,
      // the constructor and this call together.
      return new ActivityCustomeJewellBinding((LinearLayout) rootView, btnSubmit, checkb,
          containerAddVoiceNote, containerBtnSubmit, containerSpinnerSize, edtAddress, edtDiamondWt,
          edtEmail, edtFullName, edtGoldWt, edtMaxRange, edtMinRange, edtMobileNo, edtSpecialRemarks,
          imgMice, imgPreview, scrollMain, spinnerCategory, spinnerDimColor, spinnerDimPurity,
          spinnerGoldColor, spinnerGoldPurity, spinnerSize, binding_tollbarCustome, txtAddNote,
          txtApproxPrice, txtDeliveryDate, txtSelectedPath, txtUploadImg);
    }
    // getResourceName turns the numeric id into a readable string of the form package:type/entry,
    // for example one ending in id/edtEmail; it throws Resources.NotFoundException if the id has
    // no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising NullPointerException with the id name makes a layout that lacks a required view fail
    // here at bind time, instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
