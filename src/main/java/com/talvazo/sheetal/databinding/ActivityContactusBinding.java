/*
 * Binds the contact-us screen, whose root is a drawer layout holding a form (name, email, mobile
 * and message fields plus a submit text view), three social icon buttons, contact text views, a
 * navigation view and three included layouts: a drawer, a bottom navigation bar and a toolbar.
 * inflate produces the root and bind resolves each child by id in declaration order, wrapping each
 * included layout in its own binding class. The root view serves as both rootView and
 * drawerLayoutActMain. The first child that cannot be found stops binding with a
 * NullPointerException carrying that view's resource name.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityContactusBinding implements ViewBinding {
  /**
   * Same object as drawerLayoutActMain; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnFb;

  @NonNull
  public final ImageView btnInsta;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView btnYouTube;

  /**
   * Not found by id: bind assigns the root itself here, so it is always present and never reported
   * missing.
   */
  @NonNull
  public final DrawerLayout drawerLayoutActMain;

  @NonNull
  public final EditText edtEmailId;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtMobileNo;

  /**
   * moreDrawer, navigationBottom and tollbar are nested bindings over included layouts, so the
   * views inside those layouts are reached through them, not through this class.
   */
  @NonNull
  public final LayoutDrawerBinding moreDrawer;

  @NonNull
  public final NavigationView navViewActContactUS;

  @NonNull
  public final BottomNevigationLayoutBinding navigationBottom;

  @NonNull
  public final TollbarLayoutBinding tollbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtContactUs;

  @NonNull
  public final TextView txtEmailId;

  @NonNull
  public final TextView txtWhatsAppNo;

  /**
   * Private: every argument comes from bind after its null check, which is what backs the NonNull
   * annotations.
   */
  private ActivityContactusBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnFb,
      @NonNull ImageView btnInsta, @NonNull TextView btnSubmit, @NonNull ImageView btnYouTube,
      @NonNull DrawerLayout drawerLayoutActMain, @NonNull EditText edtEmailId,
      @NonNull EditText edtFullName, @NonNull EditText edtMessage, @NonNull EditText edtMobileNo,
      @NonNull LayoutDrawerBinding moreDrawer, @NonNull NavigationView navViewActContactUS,
      @NonNull BottomNevigationLayoutBinding navigationBottom, @NonNull TollbarLayoutBinding tollbar,
      @NonNull TextView txtAddress, @NonNull TextView txtContactUs, @NonNull TextView txtEmailId,
      @NonNull TextView txtWhatsAppNo) {
    this.rootView = rootView;
    this.btnFb = btnFb;
    this.btnInsta = btnInsta;
    this.btnSubmit = btnSubmit;
    this.btnYouTube = btnYouTube;
    this.drawerLayoutActMain = drawerLayoutActMain;
    this.edtEmailId = edtEmailId;
    this.edtFullName = edtFullName;
    this.edtMessage = edtMessage;
    this.edtMobileNo = edtMobileNo;
    this.moreDrawer = moreDrawer;
    this.navViewActContactUS = navViewActContactUS;
    this.navigationBottom = navigationBottom;
    this.tollbar = tollbar;
    this.txtAddress = txtAddress;
    this.txtContactUs = txtContactUs;
    this.txtEmailId = txtEmailId;
    this.txtWhatsAppNo = txtWhatsAppNo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns the root detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because LayoutInflater.inflate
    // returns the parent when attaching while bind needs the inflated root; the attach happens on
    // the next lines instead.
    View root = inflater.inflate(R.layout.activity_contactus, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below the root, so every id here must belong to a descendant;
   * the order of the blocks decides which id is reported when several views are absent.
   */
  @NonNull
  public static ActivityContactusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnFb;
      ImageView btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btnInsta;
      ImageView btnInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnInsta == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnYouTube;
      ImageView btnYouTube = ViewBindings.findChildViewById(rootView, id);
      if (btnYouTube == null) {
        break missingId;
      }

      // Cast rather than looked up, since a search that starts below the root would not find the
      // root itself; a root that is not a DrawerLayout fails with ClassCastException here, before
      // any of the later lookups run.
      DrawerLayout drawerLayoutActMain = (DrawerLayout) rootView;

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

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      // An included layout is first located as a plain View so that its own id is the one reported
      // when it is absent; only then is it handed to the nested bind.
      id = R.id.moreDrawer;
      View moreDrawer = ViewBindings.findChildViewById(rootView, id);
      if (moreDrawer == null) {
        break missingId;
      }
      LayoutDrawerBinding binding_moreDrawer = LayoutDrawerBinding.bind(moreDrawer);

      id = R.id.navViewActContactUS;
      NavigationView navViewActContactUS = ViewBindings.findChildViewById(rootView, id);
      if (navViewActContactUS == null) {
        break missingId;
      }

      id = R.id.navigationBottom;
      View navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }
      BottomNevigationLayoutBinding binding_navigationBottom = BottomNevigationLayoutBinding.bind(navigationBottom);

      id = R.id.tollbar;
      View tollbar = ViewBindings.findChildViewById(rootView, id);
      if (tollbar == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_tollbar = TollbarLayoutBinding.bind(tollbar);

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtContactUs;
      TextView txtContactUs = ViewBindings.findChildViewById(rootView, id);
      if (txtContactUs == null) {
        break missingId;
      }

      id = R.id.txtEmailId;
      TextView txtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txtWhatsAppNo;
      TextView txtWhatsAppNo = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsAppNo == null) {
        break missingId;
      }

      return new ActivityContactusBinding((DrawerLayout) rootView, btnFb, btnInsta, btnSubmit,
          btnYouTube, drawerLayoutActMain, edtEmailId, edtFullName, edtMessage, edtMobileNo,
          binding_moreDrawer, navViewActContactUS, binding_navigationBottom, binding_tollbar,
          txtAddress, txtContactUs, txtEmailId, txtWhatsAppNo);
    }
    // id still holds the last value assigned before the break; for example, if every earlier view
    // exists and only txtWhatsAppNo is absent, the message names R.id.txtWhatsAppNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
