/*
 * Binds the cell_catlog_details layout, exposing a LinearLayout container, an add-to-cart
 * ImageView, a SquareImageView and four TextViews as typed fields. Inflation goes through inflate
 * into bind, which checks that each of the seven children exists before the constructor runs, so a
 * built instance has no null fields. When a child is absent, bind throws with that child's
 * resource name instead of returning.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.SquareImageView;

public final class CellCatlogDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerGsWtDwt;

  @NonNull
  public final ImageView imgAddToCart;

  /**
   * Declared as the app's SquareImageView, so the view found under imgCatalogList must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView imgCatalogList;

  @NonNull
  public final TextView txtDwtValue;

  @NonNull
  public final TextView txtGWtValue;

  @NonNull
  public final TextView txtJewelleryName;

  @NonNull
  public final TextView txtStyleCode;

  private CellCatlogDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerGsWtDwt, @NonNull ImageView imgAddToCart,
      @NonNull SquareImageView imgCatalogList, @NonNull TextView txtDwtValue,
      @NonNull TextView txtGWtValue, @NonNull TextView txtJewelleryName,
      @NonNull TextView txtStyleCode) {
    this.rootView = rootView;
    this.containerGsWtDwt = containerGsWtDwt;
    this.imgAddToCart = imgAddToCart;
    this.imgCatalogList = imgCatalogList;
    this.txtDwtValue = txtDwtValue;
    this.txtGWtValue = txtGWtValue;
    this.txtJewelleryName = txtJewelleryName;
    this.txtStyleCode = txtStyleCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCatlogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCatlogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done manually below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_catlog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCatlogDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block happens right after id is set, so the code after it always
    // reports the view whose lookup just failed, the first gap in this order.
    missingId: {
      id = R.id.containerGsWtDwt;
      LinearLayout containerGsWtDwt = ViewBindings.findChildViewById(rootView, id);
      if (containerGsWtDwt == null) {
        break missingId;
      }

      id = R.id.imgAddToCart;
      ImageView imgAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (imgAddToCart == null) {
        break missingId;
      }

      id = R.id.imgCatalogList;
      SquareImageView imgCatalogList = ViewBindings.findChildViewById(rootView, id);
      if (imgCatalogList == null) {
        break missingId;
      }

      id = R.id.txtDwtValue;
      TextView txtDwtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDwtValue == null) {
        break missingId;
      }

      id = R.id.txtGWtValue;
      TextView txtGWtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGWtValue == null) {
        break missingId;
      }

      id = R.id.txtJewelleryName;
      TextView txtJewelleryName = ViewBindings.findChildViewById(rootView, id);
      if (txtJewelleryName == null) {
        break missingId;
      }

      id = R.id.txtStyleCode;
      TextView txtStyleCode = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleCode == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new CellCatlogDetailsBinding((ConstraintLayout) rootView, containerGsWtDwt,
          imgAddToCart, imgCatalogList, txtDwtValue, txtGWtValue, txtJewelleryName, txtStyleCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
