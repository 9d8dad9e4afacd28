/*
 * Binds the activity_event_list layout, which needs three views under its root: an event
 * RecyclerView, a ScrollView and a toolbar subtree. inflate builds the tree and passes it to bind,
 * and bind checks each id in turn, returning the binding only if none is missing.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityEventListBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView rvEvent;

@NonNull
public final ScrollView scrollBar;

@NonNull
public final TollbarLayoutBinding tollbarEventList;

private ActivityEventListBinding(@NonNull ConstraintLayout rootView,
    @NonNull RecyclerView rvEvent, @NonNull ScrollView scrollBar,
    @NonNull TollbarLayoutBinding tollbarEventList) {
  this.rootView = rootView;
  this.rvEvent = rvEvent;
  this.scrollBar = scrollBar;
  this.tollbarEventList = tollbarEventList;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Giving parent while passing false still lets the inflater build layout params suited to
  // parent; the root is attached afterwards only when asked.
  View root = inflater.inflate(R.layout.activity_event_list, parent, false);
  // A true attachToParent with a null parent fails at addView, so callers that attach must pass a
  // parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityEventListBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.rvEvent;
    RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
    if (rvEvent == null) {
      break missingId;
    }

    id = R.id.scrollBar;
    ScrollView scrollBar = ViewBindings.findChildViewById(rootView, id);
    if (scrollBar == null) {
      break missingId;
    }

    // The toolbar is wrapped only after its null check, so TollbarLayoutBinding.bind never
    // receives null.
    id = R.id.tollbarEventList;
    View tollbarEventList = ViewBindings.findChildViewById(rootView, id);
    if (tollbarEventList == null) {
      break missingId;
    }
    TollbarLayoutBinding binding_tollbarEventList = TollbarLayoutBinding.bind(tollbarEventList);

    return new ActivityEventListBinding((ConstraintLayout) rootView, rvEvent, scrollBar,
        binding_tollbarEventList);
  }
  // Reached only by a break, with id still set to the lookup that failed.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
