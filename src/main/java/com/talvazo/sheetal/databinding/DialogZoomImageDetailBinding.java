/*
 * Holds a close ImageView, an androidx ViewPager and the project's ViewPagerIndicator from
 * R.layout.dialog_zoom_image_detail under a RelativeLayout root. inflate builds the tree and hands
 * its root to bind. bind resolves dotsIndicator2, ivClose and the pager in that order and throws
 * naming the first id not found. The binding sets no adapter and does not link the indicator to
 * the pager, so callers must wire them together.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.ViewPagerIndicator;

public final class DialogZoomImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is cast to ViewPagerIndicator, so the layout must declare that class or a
   * subclass for R.id.dotsIndicator2, or binding throws ClassCastException.
   */
  @NonNull
  public final ViewPagerIndicator dotsIndicator2;

  @NonNull
  public final ImageView ivClose;

  /**
   * androidx.viewpager ViewPager rather than ViewPager2, so code that fills it works through the
   * PagerAdapter API.
   */
  @NonNull
  public final ViewPager viewPagerZoomImagePopUpFgProductDetail;

  private DialogZoomImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerIndicator dotsIndicator2, @NonNull ImageView ivClose,
      @NonNull ViewPager viewPagerZoomImagePopUpFgProductDetail) {
    this.rootView = rootView;
    this.dotsIndicator2 = dotsIndicator2;
    this.ivClose = ivClose;
    this.viewPagerZoomImagePopUpFgProductDetail = viewPagerZoomImagePopUpFgProductDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zoom_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomImageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the lines after the block can name the absent view; when all
    // three are found the block returns and those lines are skipped.
    missingId: {
      id = R.id.dotsIndicator2;
      ViewPagerIndicator dotsIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.viewPagerZoomImagePopUpFgProductDetail;
      ViewPager viewPagerZoomImagePopUpFgProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerZoomImagePopUpFgProductDetail == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type fails this cast.
      return new DialogZoomImageDetailBinding((RelativeLayout) rootView, dotsIndicator2, ivClose,
          viewPagerZoomImagePopUpFgProductDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
