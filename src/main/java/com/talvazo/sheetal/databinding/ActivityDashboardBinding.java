/*
 * Ties the activity_dashboard layout to typed fields: a remove-account text view, a scroll view
 * and three included layouts, each wrapped in its own binding class. inflate creates the tree and
 * passes the root to bind. bind resolves every id and wraps the includes, and only then builds the
 * object. A caller therefore gets either all five child references or an exception. getRoot
 * returns the ConstraintLayout root.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRemoveAcount;

  /**
   * The included layouts are exposed as their own bindings, so their children are reached through
   * these nested objects rather than through this class.
   */
  @NonNull
  public final LayoutDashboardBinding dashItemLayout;

  @NonNull
  public final BottomNevigationLayoutBinding navigationBottom;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final TollbarLayoutBinding toolbarDashBoard;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRemoveAcount, @NonNull LayoutDashboardBinding dashItemLayout,
      @NonNull BottomNevigationLayoutBinding navigationBottom, @NonNull ScrollView scrollMain,
      @NonNull TollbarLayoutBinding toolbarDashBoard) {
    this.rootView = rootView;
    this.btnRemoveAcount = btnRemoveAcount;
    this.dashItemLayout = dashItemLayout;
    this.navigationBottom = navigationBottom;
    this.scrollMain = scrollMain;
    this.toolbarDashBoard = toolbarDashBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the root to parent happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label and the String missingId further down live in separate namespaces. break missingId
    // skips the return and lands on the throw.
    missingId: {
      id = R.id.btnRemoveAcount;
      TextView btnRemoveAcount = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAcount == null) {
        break missingId;
      }

      id = R.id.dashItemLayout;
      View dashItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashItemLayout == null) {
        break missingId;
      }
      // Each include is wrapped straight after its null check, so a failure inside that nested
      // bind surfaces before the remaining ids are looked up.
      LayoutDashboardBinding binding_dashItemLayout = LayoutDashboardBinding.bind(dashItemLayout);

      id = R.id.navigationBottom;
      View navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }
      BottomNevigationLayoutBinding binding_navigationBottom = BottomNevigationLayoutBinding.bind(navigationBottom);

      id = R.id.scrollMain;
      ScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.toolbarDashBoard;
      View toolbarDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDashBoard == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_toolbarDashBoard = TollbarLayoutBinding.bind(toolbarDashBoard);

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, btnRemoveAcount,
          binding_dashItemLayout, binding_navigationBottom, scrollMain, binding_toolbarDashBoard);
    }
    // The message carries the full resource name, such as com.talvazo.sheetal:id/scrollMain,
    // not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
