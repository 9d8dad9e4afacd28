/*
 * Binds the review-entry layout to typed view references. inflate builds the view tree from
 * R.layout.activity_givereview, and bind walks that tree to find each required child by id,
 * wrapping the included toolbar in its own TollbarLayoutBinding. Both inflate overloads end in
 * bind, so an instance exists only once every view was found; otherwise construction fails with an
 * exception naming the first missing id. The fields are final and set only through the private
 * constructor, so a binding always points at the same views.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityGivereviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView btnUploadProfile;

  @NonNull
  public final LinearLayout containerBtnSubmit;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtSpecialRemark;

  @NonNull
  public final ScrollView scrollMain;

  /**
   * Held as a nested binding rather than a raw view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final TollbarLayoutBinding toolbarGiveReview;

  @NonNull
  public final TextView txtSelectedPath;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityGivereviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView btnUploadProfile, @NonNull LinearLayout containerBtnSubmit,
      @NonNull EditText edtContact, @NonNull EditText edtFullName, @NonNull EditText edtSpecialRemark,
      @NonNull ScrollView scrollMain, @NonNull TollbarLayoutBinding toolbarGiveReview,
      @NonNull TextView txtSelectedPath) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUploadProfile = btnUploadProfile;
    this.containerBtnSubmit = containerBtnSubmit;
    this.edtContact = edtContact;
    this.edtFullName = edtFullName;
    this.edtSpecialRemark = edtSpecialRemark;
    this.scrollMain = scrollMain;
    this.toolbarGiveReview = toolbarGiveReview;
    this.txtSelectedPath = txtSelectedPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityGivereviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and takes no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGivereviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so here the parent only supplies layout
    // params and the add happens on the next step. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_givereview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGivereviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below while id still holds the view
    // that was not found, and reaching the return means all nine were found.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUploadProfile;
      ImageView btnUploadProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadProfile == null) {
        break missingId;
      }

      id = R.id.containerBtnSubmit;
      LinearLayout containerBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnSubmit == null) {
        break missingId;
      }

      id = R.id.edtContact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtSpecialRemark;
      EditText edtSpecialRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtSpecialRemark == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.toolbarGiveReview;
      View toolbarGiveReview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGiveReview == null) {
        break missingId;
      }
      // Wraps the toolbar view that was found; the children inside it are looked up by
      // TollbarLayoutBinding.bind on that view.
      TollbarLayoutBinding binding_toolbarGiveReview = TollbarLayoutBinding.bind(toolbarGiveReview);

      id = R.id.txtSelectedPath;
      TextView txtSelectedPath = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPath == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityGivereviewBinding((ConstraintLayout) rootView, btnSubmit, btnUploadProfile,
          containerBtnSubmit, edtContact, edtFullName, edtSpecialRemark, scrollMain,
          binding_toolbarGiveReview, txtSelectedPath);
    }
    // Example: if edtFullName is absent, the first three lookups succeed and id is
    // R.id.edtFullName, so the message ends with its full resource name in the form
    // package:id/edtFullName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
