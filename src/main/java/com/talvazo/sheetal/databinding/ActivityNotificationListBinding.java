/*
 * Holds typed references to the views of the activity_notification_list layout. Inflating passes
 * the tree to bind, which finds each required id in order, binds the included toolbar as a
 * TollbarLayoutBinding and calls the private constructor. The first missing id ends the process
 * with a NullPointerException naming it.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClearAll;

  @NonNull
  public final LinearLayout containerNoData;

  @NonNull
  public final LinearLayout listContianer;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * The included toolbar is kept as its own binding, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final TollbarLayoutBinding tollbarNotificationList;

  private ActivityNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClearAll, @NonNull LinearLayout containerNoData,
      @NonNull LinearLayout listContianer, @NonNull RecyclerView rvNotification,
      @NonNull TollbarLayoutBinding tollbarNotificationList) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.containerNoData = containerNoData;
    this.listContianer = listContianer;
    this.rvNotification = rvNotification;
    this.tollbarNotificationList = tollbarNotificationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view so bind can search it; attaching is done
    // by hand next, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A failed check jumps past the return to the error code, so rvNotification is reported only
    // when the three earlier ids were all found.
    missingId: {
      id = R.id.btnClearAll;
      TextView btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.containerNoData;
      LinearLayout containerNoData = ViewBindings.findChildViewById(rootView, id);
      if (containerNoData == null) {
        break missingId;
      }

      id = R.id.listContianer;
      LinearLayout listContianer = ViewBindings.findChildViewById(rootView, id);
      if (listContianer == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tollbarNotificationList;
      // This id names an included layout, so the view is fetched untyped and given its own binding
      // next.
      View tollbarNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (tollbarNotificationList == null) {
        break missingId;
      }
      TollbarLayoutBinding binding_tollbarNotificationList = TollbarLayoutBinding.bind(tollbarNotificationList);

      return new ActivityNotificationListBinding((ConstraintLayout) rootView, btnClearAll,
          containerNoData, listContianer, rvNotification, binding_tollbarNotificationList);
    }
    // For example, this gives com.talvazo.sheetal:id/rvNotification when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message holds the full resource name found above, which keeps the @NonNull return
    // free of null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
