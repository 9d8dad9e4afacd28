/*
 * Wraps the popup_upload_img_customize_jewellery layout in a typed object with its root
 * LinearLayout, two child LinearLayouts and an AppCompatTextView. txtCameraFgUploadDesign and
 * txtGalleryFgUploadDesign are typed LinearLayout, while only txtCloseFgUploadDesign is a text
 * view. inflate creates the tree and passes it to bind. bind finds all three children in order or
 * throws, naming the first missing id.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class PopupUploadImgCustomizeJewelleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout txtCameraFgUploadDesign;

  @NonNull
  public final AppCompatTextView txtCloseFgUploadDesign;

  @NonNull
  public final LinearLayout txtGalleryFgUploadDesign;

  private PopupUploadImgCustomizeJewelleryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout txtCameraFgUploadDesign,
      @NonNull AppCompatTextView txtCloseFgUploadDesign,
      @NonNull LinearLayout txtGalleryFgUploadDesign) {
    this.rootView = rootView;
    this.txtCameraFgUploadDesign = txtCameraFgUploadDesign;
    this.txtCloseFgUploadDesign = txtCloseFgUploadDesign;
    this.txtGalleryFgUploadDesign = txtGalleryFgUploadDesign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUploadImgCustomizeJewelleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUploadImgCustomizeJewelleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. Otherwise the
    // root is added only after inflation, so the value passed to bind is the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.popup_upload_img_customize_jewellery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUploadImgCustomizeJewelleryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order is camera, close, gallery. If the close view is missing, the gallery view is
      // never searched and the message names txtCloseFgUploadDesign.
      id = R.id.txtCameraFgUploadDesign;
      LinearLayout txtCameraFgUploadDesign = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraFgUploadDesign == null) {
        break missingId;
      }

      id = R.id.txtCloseFgUploadDesign;
      AppCompatTextView txtCloseFgUploadDesign = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseFgUploadDesign == null) {
        break missingId;
      }

      id = R.id.txtGalleryFgUploadDesign;
      LinearLayout txtGalleryFgUploadDesign = ViewBindings.findChildViewById(rootView, id);
      if (txtGalleryFgUploadDesign == null) {
        break missingId;
      }

      // The root cast happens only once all three children are found, so a missing child is
      // reported before a wrong root type.
      return new PopupUploadImgCustomizeJewelleryBinding((LinearLayout) rootView,
          txtCameraFgUploadDesign, txtCloseFgUploadDesign, txtGalleryFgUploadDesign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
