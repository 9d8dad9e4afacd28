/*
 * Binds the activity_event_details layout to typed fields: bind looks up a RecyclerView, a
 * ScrollView, a toolbar subtree and two TextViews under the given root, and inflate creates that
 * root first and then calls bind. The toolbar is wrapped in its own TollbarLayoutBinding, so its
 * children are reached through that object. If any lookup fails, no instance is built and a
 * NullPointerException names the missing id.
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

public final class ActivityEventDetailsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView rvEventDetails;

@NonNull
public final ScrollView scrollBar;

@NonNull
public final TollbarLayoutBinding tollbarEventDetails;

@NonNull
public final TextView txtEventDetails;

@NonNull
public final TextView txtEventTitle;

/**
 * Private, so every instance passes through bind's null checks first.
 */
private ActivityEventDetailsBinding(@NonNull ConstraintLayout rootView,
    @NonNull RecyclerView rvEventDetails, @NonNull ScrollView scrollBar,
    @NonNull TollbarLayoutBinding tollbarEventDetails, @NonNull TextView txtEventDetails,
    @NonNull TextView txtEventTitle) {
  this.rootView = rootView;
  this.rvEventDetails = rvEventDetails;
  this.scrollBar = scrollBar;
  this.tollbarEventDetails = tollbarEventDetails;
  this.txtEventDetails = txtEventDetails;
  this.txtEventTitle = txtEventTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is forced to false here so the returned view is the layout root, not parent;
  // attaching is done by hand below.
  View root = inflater.inflate(R.layout.activity_event_details, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
  // Holds the id being searched, so after a break it is the one that was not found.
  int id;
  missingId: {
    id = R.id.rvEventDetails;
    RecyclerView rvEventDetails = ViewBindings.findChildViewById(rootView, id);
    if (rvEventDetails == null) {
      break missingId;
    }

    id = R.id.scrollBar;
    ScrollView scrollBar = ViewBindings.findChildViewById(rootView, id);
    if (scrollBar == null) {
      break missingId;
    }

    // The toolbar id is looked up as a plain View and handed to TollbarLayoutBinding.bind, which
    // binds its inner views.
    id = R.id.tollbarEventDetails;
    View tollbarEventDetails = ViewBindings.findChildViewById(rootView, id);
    if (tollbarEventDetails == null) {
      break missingId;
    }
    TollbarLayoutBinding binding_tollbarEventDetails = TollbarLayoutBinding.bind(tollbarEventDetails);

    id = R.id.txtEventDetails;
    TextView txtEventDetails = ViewBindings.findChildViewById(rootView, id);
    if (txtEventDetails == null) {
      break missingId;
    }

    id = R.id.txtEventTitle;
    TextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtEventTitle == null) {
      break missingId;
    }

    // Casting assumes the layout root is a ConstraintLayout; otherwise a ClassCastException is
    // thrown instead.
    return new ActivityEventDetailsBinding((ConstraintLayout) rootView, rvEventDetails, scrollBar,
        binding_tollbarEventDetails, txtEventDetails, txtEventTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // Only the first missing id in lookup order is reported, e.g. if both scrollBar and
  // txtEventTitle are absent, scrollBar is named.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
