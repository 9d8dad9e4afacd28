/*
 * Gives typed access to the activity_feed_back layout: a feedback button text, a RecyclerView, a
 * toolbar subtree and a title. inflate creates the views and defers to bind, which finds each
 * required view under the root in a fixed order and wraps the toolbar in TollbarLayoutBinding. The
 * binding is built only after all four lookups succeed; a missing one ends in a
 * NullPointerException naming its id.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityFeedBackBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView btnGiveFeedBack;

@NonNull
public final RecyclerView rvFeedBack;

@NonNull
public final TollbarLayoutBinding toolbarFeedBackList;

@NonNull
public final TextView txtTitle;

/**
 * Called only from bind, after every argument has been checked for null.
 */
private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView btnGiveFeedBack, @NonNull RecyclerView rvFeedBack,
    @NonNull TollbarLayoutBinding toolbarFeedBackList, @NonNull TextView txtTitle) {
  this.rootView = rootView;
  this.btnGiveFeedBack = btnGiveFeedBack;
  this.rvFeedBack = rvFeedBack;
  this.toolbarFeedBackList = toolbarFeedBackList;
  this.txtTitle = txtTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent means the root is neither attached nor given layout params from a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
  // addView runs before bind, so if bind then throws, the tree stays attached to parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityFeedBackBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // The view under btnGiveFeedBack must be a TextView or subclass, since the lookup result is
    // assigned to that type.
    id = R.id.btnGiveFeedBack;
    TextView btnGiveFeedBack = ViewBindings.findChildViewById(rootView, id);
    if (btnGiveFeedBack == null) {
      break missingId;
    }

    id = R.id.rvFeedBack;
    RecyclerView rvFeedBack = ViewBindings.findChildViewById(rootView, id);
    if (rvFeedBack == null) {
      break missingId;
    }

    id = R.id.toolbarFeedBackList;
    View toolbarFeedBackList = ViewBindings.findChildViewById(rootView, id);
    if (toolbarFeedBackList == null) {
      break missingId;
    }
    // The raw toolbar view becomes a nested binding here, which the constructor stores in place of
    // the view.
    TollbarLayoutBinding binding_toolbarFeedBackList = TollbarLayoutBinding.bind(toolbarFeedBackList);

    id = R.id.txtTitle;
    TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtTitle == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new ActivityFeedBackBinding((ConstraintLayout) rootView, btnGiveFeedBack, rvFeedBack,
        binding_toolbarFeedBackList, txtTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
