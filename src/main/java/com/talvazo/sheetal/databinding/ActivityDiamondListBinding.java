/*
 * Holds typed references to the views of the activity_diamond_list layout, so callers need not
 * look each one up by id. The tree is either built by inflate, which hands its root to bind, or an
 * existing root is passed straight to bind. bind looks up every required child view in a fixed
 * order and wraps the toolbar subtree in its own TollbarLayoutBinding. It builds the instance only
 * when every lookup succeeds; otherwise it throws, naming the first id it could not find. All
 * fields are final and set once in the private constructor.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityDiamondListBinding implements ViewBinding {
/**
 * The layout's outermost view; bind casts the root it receives to ConstraintLayout, so no other
 * type can end up here.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView btnCompare;

@NonNull
public final TextView btnSendInq;

@NonNull
public final LinearLayout contianerBot;

@NonNull
public final EditText edtSearch;

@NonNull
public final LinearLayout llDiamondList;

@NonNull
public final RecyclerView rvDiamondList;

/**
 * Bound from id table_heading_layout; the field is the camel-case form of that id.
 */
@NonNull
public final TableLayout tableHeadingLayout;

/**
 * Not a view but the binding of the toolbar subtree, so the toolbar's own views are reached
 * through this object's fields.
 */
@NonNull
public final TollbarLayoutBinding toolbarDimList;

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
 * Typed as AppCompatTextView, unlike the other text fields, so the view under txt_Details must be
 * that type or a subclass for bind's lookup to succeed.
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

@NonNull
public final TextView txtView;

/**
 * Private, so instances come only from bind, which has null-checked every argument before calling
 * it.
 */
private ActivityDiamondListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCompare,
    @NonNull TextView btnSendInq, @NonNull LinearLayout contianerBot, @NonNull EditText edtSearch,
    @NonNull LinearLayout llDiamondList, @NonNull RecyclerView rvDiamondList,
    @NonNull TableLayout tableHeadingLayout, @NonNull TollbarLayoutBinding toolbarDimList,
    @NonNull TextView txtCarat, @NonNull TextView txtCert, @NonNull TextView txtCertNo,
    @NonNull TextView txtClarity, @NonNull TextView txtColor, @NonNull TextView txtCut,
    @NonNull TextView txtDepth, @NonNull AppCompatTextView txtDetails, @NonNull TextView txtFlour,
    @NonNull TextView txtMessurments, @NonNull TextView txtPolish, @NonNull TextView txtPrice,
    @NonNull TextView txtShape, @NonNull TextView txtSymmetry, @NonNull TextView txtTable,
    @NonNull TextView txtView) {
  this.rootView = rootView;
  this.btnCompare = btnCompare;
  this.btnSendInq = btnSendInq;
  this.contianerBot = contianerBot;
  this.edtSearch = edtSearch;
  this.llDiamondList = llDiamondList;
  this.rvDiamondList = rvDiamondList;
  this.tableHeadingLayout = tableHeadingLayout;
  this.toolbarDimList = toolbarDimList;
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

/**
 * Returns the same root view bind received, narrowing the ViewBinding return type to
 * ConstraintLayout.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
 * parent.
 */
@NonNull
public static ActivityDiamondListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * attachToParent true requires a non-null parent, since addView is called on it directly.
 */
@NonNull
public static ActivityDiamondListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passes false even when attaching, so inflate returns the layout's own root rather than parent;
  // parent is still given so the root's layout params are built for that parent type.
  View root = inflater.inflate(R.layout.activity_diamond_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // addView has already run when bind checks the views, so if bind throws, the new tree is still
  // attached to parent.
  return bind(root);
}

@NonNull
public static ActivityDiamondListBinding bind(@NonNull View rootView) {
  // Declared outside the labeled block so its last assigned value, the id whose lookup failed,
  // survives the break.
  int id;
  // Each break leaves the block early; only reaching the return means every view was found.
  missingId: {
    // Lookups run in this order, so when several ids are missing the message names the earliest,
    // e.g. btnCompare before txtPrice.
    id = R.id.btnCompare;
    TextView btnCompare = ViewBindings.findChildViewById(rootView, id);
    if (btnCompare == null) {
      break missingId;
    }

    id = R.id.btnSendInq;
    TextView btnSendInq = ViewBindings.findChildViewById(rootView, id);
    if (btnSendInq == null) {
      break missingId;
    }

    id = R.id.contianerBot;
    LinearLayout contianerBot = ViewBindings.findChildViewById(rootView, id);
    if (contianerBot == null) {
      break missingId;
    }

    id = R.id.edtSearch;
    EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
    if (edtSearch == null) {
      break missingId;
    }

    id = R.id.llDiamondList;
    LinearLayout llDiamondList = ViewBindings.findChildViewById(rootView, id);
    if (llDiamondList == null) {
      break missingId;
    }

    id = R.id.rvDiamondList;
    RecyclerView rvDiamondList = ViewBindings.findChildViewById(rootView, id);
    if (rvDiamondList == null) {
      break missingId;
    }

    id = R.id.table_heading_layout;
    TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
    if (tableHeadingLayout == null) {
      break missingId;
    }

    id = R.id.toolbarDimList;
    // Found as a plain View because it is the root of an included subtree that gets its own
    // binding.
    View toolbarDimList = ViewBindings.findChildViewById(rootView, id);
    if (toolbarDimList == null) {
      break missingId;
    }
    // Wrapping happens before the remaining lookups, so anything TollbarLayoutBinding.bind throws
    // surfaces before later missing ids are checked.
    TollbarLayoutBinding binding_toolbarDimList = TollbarLayoutBinding.bind(toolbarDimList);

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

    // The id is txt_Details with an underscore, while the field is txtDetails.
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

    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ActivityDiamondListBinding((ConstraintLayout) rootView, btnCompare, btnSendInq,
        contianerBot, edtSearch, llDiamondList, rvDiamondList, tableHeadingLayout,
        binding_toolbarDimList, txtCarat, txtCert, txtCertNo, txtClarity, txtColor, txtCut,
        txtDepth, txtDetails, txtFlour, txtMessurments, txtPolish, txtPrice, txtShape, txtSymmetry,
        txtTable, txtView);
  }
  // For example, if txtPrice is absent, the message reads "Missing required view with ID:
  // com.talvazo.sheetal:id/txtPrice", in package:type/entry form.
  String missingId = rootView.getResources().getResourceName(id);
  // A missing view is reported as NullPointerException, so code that catches binding failures must
  // catch that type.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
