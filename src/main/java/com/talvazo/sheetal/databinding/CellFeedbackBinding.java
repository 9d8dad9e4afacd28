/*
 * Binds the cell_feedback layout, whose ConstraintLayout root holds a CardView, an image and the
 * user name and comment texts. Both inflate overloads end in bind, which searches the root's
 * descendants for each id in a fixed order. bind returns a holder only when all four are found;
 * otherwise it throws an exception naming the first one absent.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgFeedBackList;

  @NonNull
  public final TextView txtUserComment;

  @NonNull
  public final TextView txtUserName;

  private CellFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgFeedBackList, @NonNull TextView txtUserComment,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgFeedBackList = imgFeedBackList;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from the parent, while attachment happens only in the explicit
    // addView; a null parent with attach true throws NullPointerException there.
    View root = inflater.inflate(R.layout.cell_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Checked first, so a layout missing both the card and the user name reports cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgFeedBackList;
      ImageView imgFeedBackList = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedBackList == null) {
        break missingId;
      }

      id = R.id.txtUserComment;
      TextView txtUserComment = ViewBindings.findChildViewById(rootView, id);
      if (txtUserComment == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; a different root type
      // throws ClassCastException here.
      return new CellFeedbackBinding((ConstraintLayout) rootView, cardView, imgFeedBackList,
          txtUserComment, txtUserName);
    }
    // Converts the id kept by the break into a resource name. For example, when only
    // txtUserComment is absent, the message ends in id/txtUserComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
