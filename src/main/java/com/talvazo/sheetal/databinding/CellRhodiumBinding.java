/*
 * Binds the rhodium cell layout: a ConstraintLayout root holding four LinearLayouts and five
 * TextViews. Either inflate overload reaches bind, which resolves all nine children by id in
 * declaration order and builds the binding only when each one is present. On the first missing
 * child it throws a NullPointerException carrying that id's resource name, and the children after
 * it are not searched for.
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

public final class CellRhodiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final LinearLayout contianerList;

  @NonNull
  public final LinearLayout llFullRodSelect;

  @NonNull
  public final LinearLayout llOnProngsSelect;

  @NonNull
  public final LinearLayout llRoseGoldSelect;

  @NonNull
  public final TextView txtFullRod;

  @NonNull
  public final TextView txtOnProngs;

  @NonNull
  public final TextView txtRoseGold;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this; nine arguments of just two types mean a swapped pair, such as txtFullRod
   * and txtOnProngs, would compile and bind the wrong views, so the order here and in bind's call
   * must stay aligned.
   */
  private CellRhodiumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSelect,
      @NonNull LinearLayout contianerList, @NonNull LinearLayout llFullRodSelect,
      @NonNull LinearLayout llOnProngsSelect, @NonNull LinearLayout llRoseGoldSelect,
      @NonNull TextView txtFullRod, @NonNull TextView txtOnProngs,
      @NonNull TextView txtRoseGold, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.contianerList = contianerList;
    this.llFullRodSelect = llFullRodSelect;
    this.llOnProngsSelect = llOnProngsSelect;
    this.llRoseGoldSelect = llRoseGoldSelect;
    this.txtFullRod = txtFullRod;
    this.txtOnProngs = txtOnProngs;
    this.txtRoseGold = txtRoseGold;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater builds no layout params for the root and the view is not
   * attached anywhere.
   */
  @NonNull
  public static CellRhodiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRhodiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the cell's root; the later addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_rhodium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRhodiumBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Each findChildViewById searches the views below rootView, so all nine ids must sit on
    // descendants of the root, not on the root itself.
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

      id = R.id.llFullRodSelect;
      LinearLayout llFullRodSelect = ViewBindings.findChildViewById(rootView, id);
      if (llFullRodSelect == null) {
        break missingId;
      }

      id = R.id.llOnProngsSelect;
      LinearLayout llOnProngsSelect = ViewBindings.findChildViewById(rootView, id);
      if (llOnProngsSelect == null) {
        break missingId;
      }

      id = R.id.llRoseGoldSelect;
      LinearLayout llRoseGoldSelect = ViewBindings.findChildViewById(rootView, id);
      if (llRoseGoldSelect == null) {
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

      id = R.id.txtRoseGold;
      TextView txtRoseGold = ViewBindings.findChildViewById(rootView, id);
      if (txtRoseGold == null) {
        break missingId;
      }

      // txtTitle is searched for last, so it is reached only when the previous eight lookups all
      // succeed; if it alone is missing, id is R.id.txtTitle when the break runs.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all nine lookups, so a root of another type fails
      // here with ClassCastException.
      return new CellRhodiumBinding((ConstraintLayout) rootView, btnSelect, contianerList,
          llFullRodSelect, llOnProngsSelect, llRoseGoldSelect, txtFullRod, txtOnProngs,
          txtRoseGold, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
