/*
 * Binds the zoom-image cell layout, whose RelativeLayout root holds a single TouchImageViewJava.
 * Both inflate overloads lead to bind, which needs that one child to exist below the root.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.TouchImageViewJava;

public final class CellProductZoomImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageViewJava imgZoomImgClZoomImage;

  private CellProductZoomImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageViewJava imgZoomImgClZoomImage) {
    this.rootView = rootView;
    this.imgZoomImgClZoomImage = imgZoomImgClZoomImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this cell's root; addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_product_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductZoomImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // With a single lookup, the only id this block can ever report is imgZoomImgClZoomImage.
    missingId: {
      id = R.id.imgZoomImgClZoomImage;
      TouchImageViewJava imgZoomImgClZoomImage = ViewBindings.findChildViewById(rootView, id);
      if (imgZoomImgClZoomImage == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new CellProductZoomImageBinding((RelativeLayout) rootView, imgZoomImgClZoomImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
