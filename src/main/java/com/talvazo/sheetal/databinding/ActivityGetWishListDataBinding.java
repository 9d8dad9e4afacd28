/*
 * Connects the activity_get_wish_list_data layout to typed fields: a wish-list RecyclerView, a
 * ScrollView, a toolbar subtree and a title TextView. Callers either inflate it, which creates the
 * views and passes the root to bind, or call bind on a root they already have. bind looks up each
 * id under that root in order and builds the binding only when all are present; otherwise it
 * throws with the missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityGetWishListDataBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView rvWishListData;

@NonNull
public final ScrollView scrollBar;

/**
 * Holds the toolbar's own binding, created in bind from the included view, not the view itself.
 */
@NonNull
public final TollbarLayoutBinding toolbarWishList;

@NonNull
public final TextView txtTitle;

private ActivityGetWishListDataBinding(@NonNull ConstraintLayout rootView,
    @NonNull RecyclerView rvWishListData, @NonNull ScrollView scrollBar,
    @NonNull TollbarLayoutBinding toolbarWishList, @NonNull TextView txtTitle) {
  this.rootView = rootView;
  this.rvWishListData = rvWishListData;
  this.scrollBar = scrollBar;
  this.toolbarWishList = toolbarWishList;
  this.txtTitle = txtTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityGetWishListDataBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as the three-argument form with no parent and no attaching.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityGetWishListDataBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_get_wish_list_data, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // bind runs after any addView, so a missing view still leaves the new tree attached to parent
  // when the exception is thrown.
  return bind(root);
}

@NonNull
public static ActivityGetWishListDataBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.rvWishListData;
    RecyclerView rvWishListData = ViewBindings.findChildViewById(rootView, id);
    if (rvWishListData == null) {
      break missingId;
    }

    id = R.id.scrollBar;
    ScrollView scrollBar = ViewBindings.findChildViewById(rootView, id);
    if (scrollBar == null) {
      break missingId;
    }

    // Null is checked before wrapping, so TollbarLayoutBinding.bind only gets a view that was
    // found.
    id = R.id.toolbarWishList;
    View toolbarWishList = ViewBindings.findChildViewById(rootView, id);
    if (toolbarWishList == null) {
      break missingId;
    }
    TollbarLayoutBinding binding_toolbarWishList = TollbarLayoutBinding.bind(toolbarWishList);

    id = R.id.txtTitle;
    TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtTitle == null) {
      break missingId;
    }

    return new ActivityGetWishListDataBinding((ConstraintLayout) rootView, rvWishListData,
        scrollBar, binding_toolbarWishList, txtTitle);
  }
  // Example: with txtTitle absent but all earlier ids found, id still holds R.id.txtTitle, and its
  // resource name ends the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
