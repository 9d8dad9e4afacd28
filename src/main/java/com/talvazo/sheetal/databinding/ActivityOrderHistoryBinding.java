/*
 * Binds the order history layout to one object whose final fields hold the search button, search
 * text field, list container, RecyclerView, included toolbar and count label. inflate creates the
 * view tree from the layout resource, optionally adds it to a parent, and then hands it to bind.
 * bind finds each child by id in a fixed order and builds the object through the private
 * constructor only when all are found. A missing view ends the lookups and raises an exception
 * that names that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edtSearchText;

  @NonNull
  public final LinearLayout orderHistoryLayout;

  @NonNull
  public final RecyclerView rvOrderHistory;

  /**
   * Holds the included toolbar's own binding, so its children are reached through that binding
   * rather than by further id lookups here.
   */
  @NonNull
  public final TollbarLayoutBinding toolbarOrderList;

  @NonNull
  public final TextView txtOrderHistoryCount;

  private ActivityOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull EditText edtSearchText,
      @NonNull LinearLayout orderHistoryLayout, @NonNull RecyclerView rvOrderHistory,
      @NonNull TollbarLayoutBinding toolbarOrderList, @NonNull TextView txtOrderHistoryCount) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtSearchText = edtSearchText;
    this.orderHistoryLayout = orderHistoryLayout;
    this.rvOrderHistory = rvOrderHistory;
    this.toolbarOrderList = toolbarOrderList;
    this.txtOrderHistoryCount = txtOrderHistoryCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root, but the view is only added if
    // attachToParent is true. In that case a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSearchText;
      EditText edtSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText == null) {
        break missingId;
      }

      id = R.id.orderHistoryLayout;
      LinearLayout orderHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryLayout == null) {
        break missingId;
      }

      id = R.id.rvOrderHistory;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = R.id.toolbarOrderList;
      View toolbarOrderList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderList == null) {
        break missingId;
      }
      // The toolbar is wrapped before the count label is checked. So when txtOrderHistoryCount is
      // missing, this bind has already run and its result is dropped when the exception is thrown.
      TollbarLayoutBinding binding_toolbarOrderList = TollbarLayoutBinding.bind(toolbarOrderList);

      id = R.id.txtOrderHistoryCount;
      TextView txtOrderHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderHistoryCount == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityOrderHistoryBinding((ConstraintLayout) rootView, btnSearch, edtSearchText,
          orderHistoryLayout, rvOrderHistory, binding_toolbarOrderList, txtOrderHistoryCount);
    }
    // Only the first failure is reported. If both edtSearchText and rvOrderHistory are absent, the
    // checks stop at edtSearchText, and only that id's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
