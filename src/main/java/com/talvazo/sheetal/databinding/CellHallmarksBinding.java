/*
 * Holds typed references to the views of the cell_hallmarks layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the layout and hands the root to
 * bind. bind finds each of the seven required child views by id, in declaration order, and passes
 * them with the root to the private constructor. A layout that lacks any of them fails inside bind
 * rather than at first use, and the fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellHallmarksBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final LinearLayout contianerList;

  @NonNull
  public final LinearLayout llOnFalseSelect;

  @NonNull
  public final LinearLayout llTrueSelect;

  @NonNull
  public final TextView txtFullRod;

  @NonNull
  public final TextView txtOnProngs;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after it has found every view, so no argument is null here.
   */
  private CellHallmarksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSelect,
      @NonNull LinearLayout contianerList, @NonNull LinearLayout llOnFalseSelect,
      @NonNull LinearLayout llTrueSelect, @NonNull TextView txtFullRod,
      @NonNull TextView txtOnProngs, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.contianerList = contianerList;
    this.llOnFalseSelect = llOnFalseSelect;
    this.llTrueSelect = llTrueSelect;
    this.txtFullRod = txtFullRod;
    this.txtOnProngs = txtOnProngs;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHallmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHallmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout parameters, while adding it to the
    // parent stays with this method; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_hallmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHallmarksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.contianerList;
      LinearLayout contianerList = ViewBindings.findChildViewById(rootView, id);
      if (contianerList == null) {
        break missingId;
      }

      id = R.id.llOnFalseSelect;
      LinearLayout llOnFalseSelect = ViewBindings.findChildViewById(rootView, id);
      if (llOnFalseSelect == null) {
        break missingId;
      }

      id = R.id.llTrueSelect;
      LinearLayout llTrueSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTrueSelect == null) {
        break missingId;
      }

      id = R.id.txtFullRod;
      TextView txtFullRod = ViewBindings.findChildViewById(rootView, id);
      if (txtFullRod == null) {
        break missingId;
      }

      id = R.id.txtOnProngs;
      TextView txtOnProngs = ViewBindings.findChildViewById(rootView, id);
      if (txtOnProngs == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new CellHallmarksBinding((ConstraintLayout) rootView, btnSelect, contianerList,
          llOnFalseSelect, llTrueSelect, txtFullRod, txtOnProngs, txtTitle);
    }
    // If btnSelect and contianerList are found but llOnFalseSelect is not, id still holds
    // R.id.llOnFalseSelect, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
