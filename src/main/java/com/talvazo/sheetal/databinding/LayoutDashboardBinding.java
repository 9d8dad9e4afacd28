package com.talvazo.sheetal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

/**
 * Binding for layout_dashboard, the grid of dashboard tiles included in activity_dashboard.
 */
public final class LayoutDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerChangePass;

  @NonNull
  public final LinearLayout containerLogout;

  @NonNull
  public final LinearLayout containerMyCatalog;

  @NonNull
  public final LinearLayout containerMyLedger;

  @NonNull
  public final LinearLayout containerMyProfile;

  @NonNull
  public final LinearLayout containerOrderHistory;

  @NonNull
  public final ImageView imgAssignCatalog;

  @NonNull
  public final TextView txtAssignCatalog;

  @NonNull
  public final TextView txtCatalogTitle;

  private LayoutDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerChangePass, @NonNull LinearLayout containerLogout,
      @NonNull LinearLayout containerMyCatalog, @NonNull LinearLayout containerMyLedger,
      @NonNull LinearLayout containerMyProfile, @NonNull LinearLayout containerOrderHistory,
      @NonNull ImageView imgAssignCatalog, @NonNull TextView txtAssignCatalog,
      @NonNull TextView txtCatalogTitle) {
    this.rootView = rootView;
    this.containerChangePass = containerChangePass;
    this.containerLogout = containerLogout;
    this.containerMyCatalog = containerMyCatalog;
    this.containerMyLedger = containerMyLedger;
    this.containerMyProfile = containerMyProfile;
    this.containerOrderHistory = containerOrderHistory;
    this.imgAssignCatalog = imgAssignCatalog;
    this.txtAssignCatalog = txtAssignCatalog;
    this.txtCatalogTitle = txtCatalogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.containerChangePass;
      LinearLayout containerChangePass = ViewBindings.findChildViewById(rootView, id);
      if (containerChangePass == null) {
        break missingId;
      }

      id = R.id.containerLogout;
      LinearLayout containerLogout = ViewBindings.findChildViewById(rootView, id);
      if (containerLogout == null) {
        break missingId;
      }

      id = R.id.containerMyCatalog;
      LinearLayout containerMyCatalog = ViewBindings.findChildViewById(rootView, id);
      if (containerMyCatalog == null) {
        break missingId;
      }

      id = R.id.containerMyLedger;
      LinearLayout containerMyLedger = ViewBindings.findChildViewById(rootView, id);
      if (containerMyLedger == null) {
        break missingId;
      }

      id = R.id.containerMyProfile;
      LinearLayout containerMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerMyProfile == null) {
        break missingId;
      }

      id = R.id.containerOrderHistory;
      LinearLayout containerOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderHistory == null) {
        break missingId;
      }

      id = R.id.imgAssignCatalog;
      ImageView imgAssignCatalog = ViewBindings.findChildViewById(rootView, id);
      if (imgAssignCatalog == null) {
        break missingId;
      }

      id = R.id.txtAssignCatalog;
      TextView txtAssignCatalog = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignCatalog == null) {
        break missingId;
      }

      id = R.id.txtCatalogTitle;
      TextView txtCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCatalogTitle == null) {
        break missingId;
      }

      return new LayoutDashboardBinding((LinearLayout) rootView, containerChangePass,
          containerLogout, containerMyCatalog, containerMyLedger, containerMyProfile,
          containerOrderHistory, imgAssignCatalog, txtAssignCatalog, txtCatalogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
