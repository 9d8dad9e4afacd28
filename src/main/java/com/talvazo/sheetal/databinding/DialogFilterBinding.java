/*
 * Holds typed references to the views of R.layout.dialog_filter so callers reach each widget
 * through a field instead of searching for it. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up 36 required ids beneath the root in a fixed
 * order. It then either builds the binding with every view or throws, naming the first id it could
 * not find. The constructor is private, so instances come only from bind, directly or through
 * inflate, and getRoot hands back the LinearLayout root.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.customrangebar.RangeSeekBar;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views of the tree it was built from; a fresh tree needs a new inflate or bind call.
 */
public final class DialogFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * LinearLayout, so this is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found beneath the root by R.id.btnApply; like every public view field here it is non-null once
   * construction succeeds, because bind throws before calling the constructor if any lookup
   * returns null.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout containReset;

  @NonNull
  public final ScrollView filterMain;

  @NonNull
  public final LinearLayout llCDimSize;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llMakeType;

  @NonNull
  public final LinearLayout llMetalType;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSubCategory;

  /**
   * Instances of the project's RangeSeekBar class, bound by id like the framework widgets; the
   * binding performs no setup on them, so any range or listener configuration is left to the
   * caller.
   */
  @NonNull
  public final RangeSeekBar rangeSeekDiamond;

  @NonNull
  public final RangeSeekBar rangeSeekGold;

  @NonNull
  public final RadioGroup rgCategory;

  @NonNull
  public final RadioGroup rgCollection;

  /**
   * Typed LinearLayout while the other rg fields are RadioGroup; bind stores the R.id.rgDimSize
   * lookup in a LinearLayout variable, so the layout must supply a LinearLayout or subclass there
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rgDimSize;

  @NonNull
  public final RadioGroup rgMakeType;

  @NonNull
  public final RadioGroup rgMetalType;

  @NonNull
  public final RadioGroup rgOrderType;

  @NonNull
  public final RadioGroup rgSubCategory;

  @NonNull
  public final RelativeLayout rlDimndFilter;

  @NonNull
  public final RelativeLayout rlGoldRangeFilter;

  @NonNull
  public final HorizontalScrollView scrollCategory;

  @NonNull
  public final HorizontalScrollView scrollCollection;

  @NonNull
  public final HorizontalScrollView scrollDimSize;

  @NonNull
  public final HorizontalScrollView scrollMakeType;

  @NonNull
  public final HorizontalScrollView scrollOrderType;

  @NonNull
  public final HorizontalScrollView scrollSubCategory;

  @NonNull
  public final HorizontalScrollView scrollmetalType;

  /**
   * AppCompatTextView rather than TextView; each lookup result is cast to this type, so the layout
   * must provide AppCompat text views or subclasses for these four ids.
   */
  @NonNull
  public final AppCompatTextView tvDimndWtMax;

  @NonNull
  public final AppCompatTextView tvDimndWtMin;

  @NonNull
  public final AppCompatTextView tvGoldWtMax;

  @NonNull
  public final AppCompatTextView tvGoldWtMin;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind after every lookup has succeeded; parameters follow field order, so
   * adding a view means changing the field list, this signature, the assignments and the
   * constructor call in bind together.
   */
  private DialogFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnReset, @NonNull LinearLayout containReset,
      @NonNull ScrollView filterMain, @NonNull LinearLayout llCDimSize,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llMakeType, @NonNull LinearLayout llMetalType,
      @NonNull LinearLayout llOrderType, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout llSize, @NonNull LinearLayout llSubCategory,
      @NonNull RangeSeekBar rangeSeekDiamond, @NonNull RangeSeekBar rangeSeekGold,
      @NonNull RadioGroup rgCategory, @NonNull RadioGroup rgCollection,
      @NonNull LinearLayout rgDimSize, @NonNull RadioGroup rgMakeType,
      @NonNull RadioGroup rgMetalType, @NonNull RadioGroup rgOrderType,
      @NonNull RadioGroup rgSubCategory, @NonNull RelativeLayout rlDimndFilter,
      @NonNull RelativeLayout rlGoldRangeFilter, @NonNull HorizontalScrollView scrollCategory,
      @NonNull HorizontalScrollView scrollCollection, @NonNull HorizontalScrollView scrollDimSize,
      @NonNull HorizontalScrollView scrollMakeType, @NonNull HorizontalScrollView scrollOrderType,
      @NonNull HorizontalScrollView scrollSubCategory,
      @NonNull HorizontalScrollView scrollmetalType, @NonNull AppCompatTextView tvDimndWtMax,
      @NonNull AppCompatTextView tvDimndWtMin, @NonNull AppCompatTextView tvGoldWtMax,
      @NonNull AppCompatTextView tvGoldWtMin, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.containReset = containReset;
    this.filterMain = filterMain;
    this.llCDimSize = llCDimSize;
    this.llCategory = llCategory;
    this.llCollection = llCollection;
    this.llMakeType = llMakeType;
    this.llMetalType = llMetalType;
    this.llOrderType = llOrderType;
    this.llRemarks = llRemarks;
    this.llSize = llSize;
    this.llSubCategory = llSubCategory;
    this.rangeSeekDiamond = rangeSeekDiamond;
    this.rangeSeekGold = rangeSeekGold;
    this.rgCategory = rgCategory;
    this.rgCollection = rgCollection;
    this.rgDimSize = rgDimSize;
    this.rgMakeType = rgMakeType;
    this.rgMetalType = rgMetalType;
    this.rgOrderType = rgOrderType;
    this.rgSubCategory = rgSubCategory;
    this.rlDimndFilter = rlDimndFilter;
    this.rlGoldRangeFilter = rlGoldRangeFilter;
    this.scrollCategory = scrollCategory;
    this.scrollCollection = scrollCollection;
    this.scrollDimSize = scrollDimSize;
    this.scrollMakeType = scrollMakeType;
    this.scrollOrderType = scrollOrderType;
    this.scrollSubCategory = scrollSubCategory;
    this.scrollmetalType = scrollmetalType;
    this.tvDimndWtMax = tvDimndWtMax;
    this.tvDimndWtMin = tvDimndWtMin;
    this.tvGoldWtMax = tvGoldWtMax;
    this.tvGoldWtMin = tvGoldWtMin;
    this.txtTitle = txtTitle;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so the root's layout_
   * attributes are not applied until it is added to a container.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so the inflater still uses parent to
   * build the root's LayoutParams while bind receives the layout root itself, not the parent that
   * LayoutInflater returns when it attaches.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in field order; the first null result stops the
   * search and becomes the error, so a layout lacking several ids reports only the earliest one in
   * this sequence.
   */
  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the constructor call and drops to the error lines after the block, with id
    // still holding the value whose lookup failed.
    missingId: {
      // id is overwritten before each lookup so that on failure it names exactly the absent view;
      // for example, if btnApply is found but btnReset is not, id equals R.id.btnReset when the
      // block exits.
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.containReset;
      LinearLayout containReset = ViewBindings.findChildViewById(rootView, id);
      if (containReset == null) {
        break missingId;
      }

      id = R.id.filterMain;
      ScrollView filterMain = ViewBindings.findChildViewById(rootView, id);
      if (filterMain == null) {
        break missingId;
      }

      id = R.id.llCDimSize;
      LinearLayout llCDimSize = ViewBindings.findChildViewById(rootView, id);
      if (llCDimSize == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llMakeType;
      LinearLayout llMakeType = ViewBindings.findChildViewById(rootView, id);
      if (llMakeType == null) {
        break missingId;
      }

      id = R.id.llMetalType;
      LinearLayout llMetalType = ViewBindings.findChildViewById(rootView, id);
      if (llMetalType == null) {
        break missingId;
      }

      id = R.id.llOrderType;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.llRemarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.llSubCategory;
      LinearLayout llSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategory == null) {
        break missingId;
      }

      id = R.id.rangeSeekDiamond;
      RangeSeekBar rangeSeekDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekDiamond == null) {
        break missingId;
      }

      id = R.id.rangeSeekGold;
      RangeSeekBar rangeSeekGold = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekGold == null) {
        break missingId;
      }

      id = R.id.rgCategory;
      RadioGroup rgCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgCategory == null) {
        break missingId;
      }

      id = R.id.rgCollection;
      RadioGroup rgCollection = ViewBindings.findChildViewById(rootView, id);
      if (rgCollection == null) {
        break missingId;
      }

      id = R.id.rgDimSize;
      LinearLayout rgDimSize = ViewBindings.findChildViewById(rootView, id);
      if (rgDimSize == null) {
        break missingId;
      }

      id = R.id.rgMakeType;
      RadioGroup rgMakeType = ViewBindings.findChildViewById(rootView, id);
      if (rgMakeType == null) {
        break missingId;
      }

      id = R.id.rgMetalType;
      RadioGroup rgMetalType = ViewBindings.findChildViewById(rootView, id);
      if (rgMetalType == null) {
        break missingId;
      }

      id = R.id.rgOrderType;
      RadioGroup rgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderType == null) {
        break missingId;
      }

      id = R.id.rgSubCategory;
      RadioGroup rgSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgSubCategory == null) {
        break missingId;
      }

      id = R.id.rlDimndFilter;
      RelativeLayout rlDimndFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlDimndFilter == null) {
        break missingId;
      }

      id = R.id.rlGoldRangeFilter;
      RelativeLayout rlGoldRangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldRangeFilter == null) {
        break missingId;
      }

      id = R.id.scrollCategory;
      HorizontalScrollView scrollCategory = ViewBindings.findChildViewById(rootView, id);
      if (scrollCategory == null) {
        break missingId;
      }

      id = R.id.scrollCollection;
      HorizontalScrollView scrollCollection = ViewBindings.findChildViewById(rootView, id);
      if (scrollCollection == null) {
        break missingId;
      }

      id = R.id.scrollDimSize;
      HorizontalScrollView scrollDimSize = ViewBindings.findChildViewById(rootView, id);
      if (scrollDimSize == null) {
        break missingId;
      }

      id = R.id.scrollMakeType;
      HorizontalScrollView scrollMakeType = ViewBindings.findChildViewById(rootView, id);
      if (scrollMakeType == null) {
        break missingId;
      }

      id = R.id.scrollOrderType;
      HorizontalScrollView scrollOrderType = ViewBindings.findChildViewById(rootView, id);
      if (scrollOrderType == null) {
        break missingId;
      }

      id = R.id.scrollSubCategory;
      HorizontalScrollView scrollSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (scrollSubCategory == null) {
        break missingId;
      }

      id = R.id.scrollmetalType;
      HorizontalScrollView scrollmetalType = ViewBindings.findChildViewById(rootView, id);
      if (scrollmetalType == null) {
        break missingId;
      }

      id = R.id.tvDimndWtMax;
      AppCompatTextView tvDimndWtMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDimndWtMax == null) {
        break missingId;
      }

      id = R.id.tvDimndWtMin;
      AppCompatTextView tvDimndWtMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDimndWtMin == null) {
        break missingId;
      }

      id = R.id.tvGoldWtMax;
      AppCompatTextView tvGoldWtMax = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldWtMax == null) {
        break missingId;
      }

      id = R.id.tvGoldWtMin;
      AppCompatTextView tvGoldWtMin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldWtMin == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child lookup has passed.
      return new DialogFilterBinding((LinearLayout) rootView, btnApply, btnReset, containReset,
          filterMain, llCDimSize, llCategory, llCollection, llMakeType, llMetalType, llOrderType,
          llRemarks, llSize, llSubCategory, rangeSeekDiamond, rangeSeekGold, rgCategory,
          rgCollection, rgDimSize, rgMakeType, rgMetalType, rgOrderType, rgSubCategory,
          rlDimndFilter, rlGoldRangeFilter, scrollCategory, scrollCollection, scrollDimSize,
          scrollMakeType, scrollOrderType, scrollSubCategory, scrollmetalType, tvDimndWtMax,
          tvDimndWtMin, tvGoldWtMax, tvGoldWtMin, txtTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, ending for example
    // in id/btnReset, so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and therefore from inflate, so a layout that lacks any of these ids fails
    // at binding time rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
