/*
 * Holds typed references to every required view of the activity_cart_list layout, including three
 * total TextViews, a catalogue-name EditText, a RecyclerView and an included toolbar wrapped in
 * TollbarLayoutBinding. inflate builds the tree and passes the root to bind, which checks fifteen
 * child IDs one after another and stops at the first absent one. The result is all-or-nothing:
 * either every field is non-null or bind throws a NullPointerException carrying that view's
 * resource name. Fields are final and set only in the private constructor, so a binding never
 * changes after bind returns.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityCartListBinding implements ViewBinding {
  /**
   * The layout's own root, kept apart from the fifteen child fields and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGenrateCatalog;

  @NonNull
  public final TextView btnProcessOrder;

  @NonNull
  public final LinearLayout containerAddVoiceNote;

  @NonNull
  public final LinearLayout containerPlaceOrder;

  @NonNull
  public final LinearLayout containerVoiceNote;

  @NonNull
  public final LinearLayout contianerGenCatalog;

  @NonNull
  public final EditText edtCatalogueName;

  @NonNull
  public final ImageView imgMice;

  @NonNull
  public final RecyclerView rvCartListData;

  @NonNull
  public final NestedScrollView scrollBar;

  /**
   * Unlike the other fields this is a nested binding, so the toolbar's inner views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final TollbarLayoutBinding toolbarCartList;

  @NonNull
  public final TextView txtAddNote;

  @NonNull
  public final TextView txtTotalDimWt;

  @NonNull
  public final TextView txtTotalGoldWt;

  @NonNull
  public final TextView txtTotalStoneWt;

  /**
   * Only assigns and does no null checks, relying on bind to have verified every argument first.
   */
  private ActivityCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGenrateCatalog, @NonNull TextView btnProcessOrder,
      @NonNull LinearLayout containerAddVoiceNote, @NonNull LinearLayout containerPlaceOrder,
      @NonNull LinearLayout containerVoiceNote, @NonNull LinearLayout contianerGenCatalog,
      @NonNull EditText edtCatalogueName, @NonNull ImageView imgMice,
      @NonNull RecyclerView rvCartListData, @NonNull NestedScrollView scrollBar,
      @NonNull TollbarLayoutBinding toolbarCartList, @NonNull TextView txtAddNote,
      @NonNull TextView txtTotalDimWt, @NonNull TextView txtTotalGoldWt,
      @NonNull TextView txtTotalStoneWt) {
    this.rootView = rootView;
    this.btnGenrateCatalog = btnGenrateCatalog;
    this.btnProcessOrder = btnProcessOrder;
    this.containerAddVoiceNote = containerAddVoiceNote;
    this.containerPlaceOrder = containerPlaceOrder;
    this.containerVoiceNote = containerVoiceNote;
    this.contianerGenCatalog = contianerGenCatalog;
    this.edtCatalogueName = edtCatalogueName;
    this.imgMice = imgMice;
    this.rvCartListData = rvCartListData;
    this.scrollBar = scrollBar;
    this.toolbarCartList = toolbarCartList;
    this.txtAddNote = txtAddNote;
    this.txtTotalDimWt = txtTotalDimWt;
    this.txtTotalGoldWt = txtTotalGoldWt;
    this.txtTotalStoneWt = txtTotalStoneWt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back detached, ready for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps one path for both cases;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view's ID.
    int id;
    // Checks go in the order the fields are declared, so the error names the earliest missing one;
    // with imgMice and txtAddNote both absent, bind stops at imgMice.
    missingId: {
      id = R.id.btnGenrateCatalog;
      TextView btnGenrateCatalog = ViewBindings.findChildViewById(rootView, id);
      if (btnGenrateCatalog == null) {
        break missingId;
      }

      id = R.id.btnProcessOrder;
      TextView btnProcessOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessOrder == null) {
        break missingId;
      }

      id = R.id.containerAddVoiceNote;
      LinearLayout containerAddVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (containerAddVoiceNote == null) {
        break missingId;
      }

      id = R.id.containerPlaceOrder;
      LinearLayout containerPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerPlaceOrder == null) {
        break missingId;
      }

      id = R.id.containerVoiceNote;
      LinearLayout containerVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (containerVoiceNote == null) {
        break missingId;
      }

      id = R.id.contianerGenCatalog;
      LinearLayout contianerGenCatalog = ViewBindings.findChildViewById(rootView, id);
      if (contianerGenCatalog == null) {
        break missingId;
      }

      id = R.id.edtCatalogueName;
      EditText edtCatalogueName = ViewBindings.findChildViewById(rootView, id);
      if (edtCatalogueName == null) {
        break missingId;
      }

      id = R.id.imgMice;
      ImageView imgMice = ViewBindings.findChildViewById(rootView, id);
      if (imgMice == null) {
        break missingId;
      }

      id = R.id.rvCartListData;
      RecyclerView rvCartListData = ViewBindings.findChildViewById(rootView, id);
      if (rvCartListData == null) {
        break missingId;
      }

      id = R.id.scrollBar;
      NestedScrollView scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.toolbarCartList;
      // Looked up as a plain View because it only serves as the host passed to
      // TollbarLayoutBinding.bind below.
      View toolbarCartList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCartList == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even when one of the
      // later TextViews turns out to be missing and bind then throws.
      TollbarLayoutBinding binding_toolbarCartList = TollbarLayoutBinding.bind(toolbarCartList);

      id = R.id.txtAddNote;
      TextView txtAddNote = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNote == null) {
        break missingId;
      }

      id = R.id.txtTotalDimWt;
      TextView txtTotalDimWt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDimWt == null) {
        break missingId;
      }

      id = R.id.txtTotalGoldWt;
      TextView txtTotalGoldWt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGoldWt == null) {
        break missingId;
      }

      id = R.id.txtTotalStoneWt;
      TextView txtTotalStoneWt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalStoneWt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the root passed in is another type.
      return new ActivityCartListBinding((ConstraintLayout) rootView, btnGenrateCatalog,
          btnProcessOrder, containerAddVoiceNote, containerPlaceOrder, containerVoiceNote,
          contianerGenCatalog, edtCatalogueName, imgMice, rvCartListData, scrollBar,
          binding_toolbarCartList, txtAddNote, txtTotalDimWt, txtTotalGoldWt, txtTotalStoneWt);
    }
    // The message carries the full resource name, e.g.
    // "com.talvazo.sheetal:id/txtTotalGoldWt".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers get the exception instead of a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
