/*
 * Binds the cell_img_preview layout, giving typed access to its ConstraintLayout root, a close
 * ImageView and a SquareImageView. Both inflate overloads build the view tree and delegate to
 * bind, which requires both children and throws, naming the first one that is absent.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.SquareImageView;

public final class CellImgPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SquareImageView imgPreviewList;

  private CellImgPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull SquareImageView imgPreviewList) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPreviewList = imgPreviewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is unattached and has no layout parameters
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_img_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImgPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgClose;
      // imgClose is checked before imgPreviewList, so if both are absent the error names imgClose.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPreviewList;
      SquareImageView imgPreviewList = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CellImgPreviewBinding((ConstraintLayout) rootView, imgClose, imgPreviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
