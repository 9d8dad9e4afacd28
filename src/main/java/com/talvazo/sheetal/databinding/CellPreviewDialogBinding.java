/*
 * Binds the preview-dialog cell layout, a RelativeLayout root holding a TextView and a
 * RecyclerView. The inflate overloads funnel into bind, which resolves both children by id and
 * throws with the missing id's resource name if either is absent.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class CellPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgClosePopUp;

  @NonNull
  public final RecyclerView rvImgPreview;

  private CellPreviewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imgClosePopUp, @NonNull RecyclerView rvImgPreview) {
    this.rootView = rootView;
    this.imgClosePopUp = imgClosePopUp;
    this.rvImgPreview = rvImgPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the cell's root; attaching is done
    // afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPreviewDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The lookups run imgClosePopUp first, so if both children are missing the error names only
    // imgClosePopUp.
    missingId: {
      id = R.id.imgClosePopUp;
      TextView imgClosePopUp = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopUp == null) {
        break missingId;
      }

      id = R.id.rvImgPreview;
      RecyclerView rvImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvImgPreview == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new CellPreviewDialogBinding((RelativeLayout) rootView, imgClosePopUp, rvImgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
