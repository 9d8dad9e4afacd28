/*
 * Binds the cell_collection layout, exposing a SquareImageView and a TextView found by id, plus
 * the LinearLayout root under a second name. The inflate overloads pass their tree to bind, which
 * returns a binding only when both children exist and otherwise throws with the missing view's
 * name.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.SquareImageView;

public final class CellCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast with no id lookup, so it can never be
   * the view reported missing.
   */
  @NonNull
  public final LinearLayout containerCollection;

  @NonNull
  public final SquareImageView imgCollection;

  @NonNull
  public final TextView txtCollectionName;

  private CellCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCollection, @NonNull SquareImageView imgCollection,
      @NonNull TextView txtCollectionName) {
    this.rootView = rootView;
    this.containerCollection = containerCollection;
    this.imgCollection = imgCollection;
    this.txtCollectionName = txtCollectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.cell_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is set, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout containerCollection = (LinearLayout) rootView;

      id = R.id.imgCollection;
      SquareImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.txtCollectionName;
      TextView txtCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionName == null) {
        break missingId;
      }

      return new CellCollectionBinding((LinearLayout) rootView, containerCollection, imgCollection,
          txtCollectionName);
    }
    // Only reachable through a break, after id has been set to the failed lookup, so the message
    // names imgCollection or txtCollectionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
