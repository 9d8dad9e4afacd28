/*
 * Declares the typed view fields of the bottom_navigation_item data-binding layout, plus static
 * factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent before delegating.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvazo.sheetal.R;

public abstract class BottomNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeTxt;

  @NonNull
  public final LinearLayout fabView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTxt;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the five views
   * are assigned once here and are final.
   */
  protected BottomNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeTxt, LinearLayout fabView, FrameLayout fl, ImageView iconIv,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTxt = badgeTxt;
    this.fabView = fabView;
    this.fl = fl;
    this.iconIv = iconIv;
    this.titleTxt = titleTxt;
  }

  /**
   * attachToRoot goes straight to inflateInternal, unlike the view bindings in this package, which
   * attach with a separate addView.
   */
  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNavigationItemBinding>inflateInternal(inflater, R.layout.bottom_navigation_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomNavigationItemBinding>inflateInternal(inflater, R.layout.bottom_navigation_item, null, false, component);
  }

  @NonNull
  public static BottomNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the layout id given here, and the cast expects it to be of
    // this type.
    return (BottomNavigationItemBinding)bind(component, view, R.layout.bottom_navigation_item);
  }
}
