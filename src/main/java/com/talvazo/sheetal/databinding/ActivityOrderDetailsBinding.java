/*
 * Binds the order details layout to one object that holds its button, list container, RecyclerView
 * and included toolbar. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an already inflated view to bind. bind looks up each child by id and builds the object only
 * when every one is found. Otherwise it throws and names the first missing view.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddAll;

  @NonNull
  public final LinearLayout linerList;

  @NonNull
  public final RecyclerView rvOrderDetails;

  /**
   * Holds the included toolbar's own binding, not its raw view, so the toolbar's children are
   * reached through that binding's fields.
   */
  @NonNull
  public final TollbarLayoutBinding toolbarOrderDetailsList;

  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddAll,
      @NonNull LinearLayout linerList, @NonNull RecyclerView rvOrderDetails,
      @NonNull TollbarLayoutBinding toolbarOrderDetailsList) {
    this.rootView = rootView;
    this.btnAddAll = btnAddAll;
    this.linerList = linerList;
    this.rvOrderDetails = rvOrderDetails;
    this.toolbarOrderDetailsList = toolbarOrderDetailsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent while leaving the add to the next step. With attachToParent true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnAddAll;
      TextView btnAddAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAll == null) {
        break missingId;
      }

      id = R.id.linerList;
      LinearLayout linerList = ViewBindings.findChildViewById(rootView, id);
      if (linerList == null) {
        break missingId;
      }

      id = R.id.rvOrderDetails;
      RecyclerView rvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetails == null) {
        break missingId;
      }

      id = R.id.toolbarOrderDetailsList;
      View toolbarOrderDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderDetailsList == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_toolbarOrderDetailsList = TollbarLayoutBinding.bind(toolbarOrderDetailsList);

      // The cast requires the view passed to bind to be a LinearLayout. A root of any other type
      // fails here with a ClassCastException rather than with the missing-view message.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btnAddAll, linerList,
          rvOrderDetails, binding_toolbarOrderDetailsList);
    }
    // getResourceName turns the id left by the failing check into its full resource name. For
    // example, a layout without linerList reports that id's name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
