/*
 * Holds typed references to the views of the activity_new_billing layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate call builds the view tree and hands
 * it to bind. Bind looks up every required id in a fixed order under the root, wraps the included
 * toolbar in its own TollbarLayoutBinding, and passes all results to the private constructor. If
 * any id is absent, bind throws a NullPointerException naming the first missing one, so a binding
 * object only exists when every field is filled.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once there, so the references never change for the life of the binding.
 */
public final class ActivityNewBillingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind obtains it by casting the view it was
   * given, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddNewBillingList;

  @NonNull
  public final AppCompatTextView btnAddNewShippingList;

  @NonNull
  public final AppCompatTextView btnNextBillingList;

  @NonNull
  public final TextView btnSubmitNewBilling;

  @NonNull
  public final CheckBox chkSameAddress;

  @NonNull
  public final LinearLayout containerBillingAddress;

  @NonNull
  public final LinearLayout containerBtnSubmit;

  @NonNull
  public final LinearLayout containershipAddress;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtEmailId;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtShippingAddress;

  @NonNull
  public final EditText edtShippingCity;

  @NonNull
  public final EditText edtShippingCountry;

  @NonNull
  public final EditText edtShippingEmailId;

  @NonNull
  public final EditText edtShippingFullName;

  @NonNull
  public final EditText edtShippingMobileNo;

  @NonNull
  public final EditText edtShippingPinCode;

  @NonNull
  public final EditText edtShippingState;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final LinearLayout llBillingAddListBillingFgCart;

  @NonNull
  public final LinearLayout llShippingAddListShippingFgCart;

  @NonNull
  public final RecyclerView rvBillingAddListBillingFgCart;

  @NonNull
  public final RecyclerView rvShippingAddListShippingFgCart;

  @NonNull
  public final ScrollView scrollMain;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final TollbarLayoutBinding tollbar;

  @NonNull
  public final AppCompatTextView tvSubmitShippingListShippingFgCart;

  private ActivityNewBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddNewBillingList,
      @NonNull AppCompatTextView btnAddNewShippingList,
      @NonNull AppCompatTextView btnNextBillingList, @NonNull TextView btnSubmitNewBilling,
      @NonNull CheckBox chkSameAddress, @NonNull LinearLayout containerBillingAddress,
      @NonNull LinearLayout containerBtnSubmit, @NonNull LinearLayout containershipAddress,
      @NonNull EditText edtAddress, @NonNull EditText edtCity, @NonNull EditText edtCountry,
      @NonNull EditText edtEmailId, @NonNull EditText edtFullName, @NonNull EditText edtMobileNo,
      @NonNull EditText edtPinCode, @NonNull EditText edtRemarks,
      @NonNull EditText edtShippingAddress, @NonNull EditText edtShippingCity,
      @NonNull EditText edtShippingCountry, @NonNull EditText edtShippingEmailId,
      @NonNull EditText edtShippingFullName, @NonNull EditText edtShippingMobileNo,
      @NonNull EditText edtShippingPinCode, @NonNull EditText edtShippingState,
      @NonNull EditText edtState, @NonNull LinearLayout llBillingAddListBillingFgCart,
      @NonNull LinearLayout llShippingAddListShippingFgCart,
      @NonNull RecyclerView rvBillingAddListBillingFgCart,
      @NonNull RecyclerView rvShippingAddListShippingFgCart, @NonNull ScrollView scrollMain,
      @NonNull TollbarLayoutBinding tollbar,
      @NonNull AppCompatTextView tvSubmitShippingListShippingFgCart) {
    this.rootView = rootView;
    this.btnAddNewBillingList = btnAddNewBillingList;
    this.btnAddNewShippingList = btnAddNewShippingList;
    this.btnNextBillingList = btnNextBillingList;
    this.btnSubmitNewBilling = btnSubmitNewBilling;
    this.chkSameAddress = chkSameAddress;
    this.containerBillingAddress = containerBillingAddress;
    this.containerBtnSubmit = containerBtnSubmit;
    this.containershipAddress = containershipAddress;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtEmailId = edtEmailId;
    this.edtFullName = edtFullName;
    this.edtMobileNo = edtMobileNo;
    this.edtPinCode = edtPinCode;
    this.edtRemarks = edtRemarks;
    this.edtShippingAddress = edtShippingAddress;
    this.edtShippingCity = edtShippingCity;
    this.edtShippingCountry = edtShippingCountry;
    this.edtShippingEmailId = edtShippingEmailId;
    this.edtShippingFullName = edtShippingFullName;
    this.edtShippingMobileNo = edtShippingMobileNo;
    this.edtShippingPinCode = edtShippingPinCode;
    this.edtShippingState = edtShippingState;
    this.edtState = edtState;
    this.llBillingAddListBillingFgCart = llBillingAddListBillingFgCart;
    this.llShippingAddListShippingFgCart = llShippingAddListShippingFgCart;
    this.rvBillingAddListBillingFgCart = rvBillingAddListBillingFgCart;
    this.rvShippingAddListShippingFgCart = rvShippingAddListShippingFgCart;
    this.scrollMain = scrollMain;
    this.tollbar = tollbar;
    this.tvSubmitShippingListShippingFgCart = tvSubmitShippingListShippingFgCart;
  }

  /**
   * Returns the same ConstraintLayout on each call, the one cast from the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so this path never reaches addView and the returned
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lends its layout parameters to the inflated root; attaching is
   * done by hand afterwards when attachToParent is true. With attachToParent true and a null
   * parent, the addView call throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityNewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent, and bind needs that root to find the ids and to cast it.
    View root = inflater.inflate(R.layout.activity_new_billing, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as attaching during it, while root keeps
      // pointing at the inflated view.
      parent.addView(root);
    }
    // Bind runs after any attaching, so if an id is missing the exception is thrown while the view
    // is already in parent, and it stays there.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and fails at once instead of returning a
   * binding with gaps.
   */
  @NonNull
  public static ActivityNewBillingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The labeled block lets every failed check jump to the same error code below; reaching the
    // return inside means all lookups succeeded. Because checks run in this order, when edtCity
    // and edtState are both absent the message names edtCity, the earlier one.
    missingId: {
      id = R.id.btnAddNewBillingList;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // type under this id fails with ClassCastException rather than with the missing-view
      // message.
      AppCompatTextView btnAddNewBillingList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewBillingList == null) {
        break missingId;
      }

      id = R.id.btnAddNewShippingList;
      AppCompatTextView btnAddNewShippingList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewShippingList == null) {
        break missingId;
      }

      id = R.id.btnNextBillingList;
      AppCompatTextView btnNextBillingList = ViewBindings.findChildViewById(rootView, id);
      if (btnNextBillingList == null) {
        break missingId;
      }

      id = R.id.btnSubmitNewBilling;
      TextView btnSubmitNewBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNewBilling == null) {
        break missingId;
      }

      id = R.id.chkSameAddress;
      CheckBox chkSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (chkSameAddress == null) {
        break missingId;
      }

      id = R.id.containerBillingAddress;
      LinearLayout containerBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerBillingAddress == null) {
        break missingId;
      }

      id = R.id.containerBtnSubmit;
      LinearLayout containerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnSubmit == null) {
        break missingId;
      }

      id = R.id.containershipAddress;
      LinearLayout containershipAddress = ViewBindings.findChildViewById(rootView, id);
      if (containershipAddress == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtCountry;
      EditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      EditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      EditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edtShippingAddress;
      EditText edtShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtShippingAddress == null) {
        break missingId;
      }

      id = R.id.edtShippingCity;
      EditText edtShippingCity = ViewBindings.findChildViewById(rootView, id);
      if (edtShippingCity == null) {
        break missingId;
      }

      id = R.id.edtShippingCountry;
      EditText edtShippingCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtShippingCountry == null) {
        break missingId;
      }

      id = R.id.edtShippingEmailId;
      EditText edtShippingEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtShippingEmailId == null) {
        break missingId;
      }

      id = R.id.edtShippingFullName;
      EditText edtShippingFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtShippingFullName == null) {
        break missingId;
      }

      id = R.id.edtShippingMobileNo;
      EditText edtShippingMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtShippingMobileNo == null) {
        break missingId;
      }

      id = R.id.edtShippingPinCode;
      EditText edtShippingPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtShippingPinCode == null) {
        break missingId;
      }

      id = R.id.edtShippingState;
      EditText edtShippingState = ViewBindings.findChildViewById(rootView, id);
      if (edtShippingState == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.llBillingAddListBillingFgCart;
      LinearLayout llBillingAddListBillingFgCart = ViewBindings.findChildViewById(rootView, id);
      if (llBillingAddListBillingFgCart == null) {
        break missingId;
      }

      id = R.id.llShippingAddListShippingFgCart;
      LinearLayout llShippingAddListShippingFgCart = ViewBindings.findChildViewById(rootView, id);
      if (llShippingAddListShippingFgCart == null) {
        break missingId;
      }

      id = R.id.rvBillingAddListBillingFgCart;
      RecyclerView rvBillingAddListBillingFgCart = ViewBindings.findChildViewById(rootView, id);
      if (rvBillingAddListBillingFgCart == null) {
        break missingId;
      }

      id = R.id.rvShippingAddListShippingFgCart;
      RecyclerView rvShippingAddListShippingFgCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingAddListShippingFgCart == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.tollbar;
      // This id marks an included layout, so it is fetched as a plain View and given its own
      // binding below instead of being stored directly.
      View tollbar = ViewBindings.findChildViewById(rootView, id);
      if (tollbar == null) {
        break missingId;
      }
      // The nested binding is built from the included view before the last lookup runs, and it
      // becomes the tollbar field.
      TollbarLayoutBinding binding_tollbar = TollbarLayoutBinding.bind(tollbar);

      // This is the last lookup; if it fails, the toolbar binding already built is dropped along
      // with the other views found so far.
      id = R.id.tvSubmitShippingListShippingFgCart;
      AppCompatTextView tvSubmitShippingListShippingFgCart = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitShippingListShippingFgCart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning.
      return new ActivityNewBillingBinding((ConstraintLayout) rootView, btnAddNewBillingList,
          btnAddNewShippingList, btnNextBillingList, btnSubmitNewBilling, chkSameAddress,
          containerBillingAddress, containerBtnSubmit, containershipAddress, edtAddress, edtCity,
          edtCountry, edtEmailId, edtFullName, edtMobileNo, edtPinCode, edtRemarks,
          edtShippingAddress, edtShippingCity, edtShippingCountry, edtShippingEmailId,
          edtShippingFullName, edtShippingMobileNo, edtShippingPinCode, edtShippingState, edtState,
          llBillingAddListBillingFgCart, llShippingAddListShippingFgCart,
          rvBillingAddListBillingFgCart, rvShippingAddListShippingFgCart, scrollMain,
          binding_tollbar, tvSubmitShippingListShippingFgCart);
    }
    // This turns the id into its full resource name for the message, e.g.
    // com.talvazo.sheetal:id/edtCity when edtCity is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise, and the message
    // carries the full resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
