/*
 * Binds the two views of R.layout.dialog_update_cart_common, a RadioGroup and a TextView, under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which looks up rgUpdateCommon
 * and then tvUpdateTitle, then either builds the binding or throws naming the first absent id.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class DialogUpdateCartCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgUpdateCommon;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogUpdateCartCommonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgUpdateCommon, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.rgUpdateCommon = rgUpdateCommon;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateCartCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCartCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its LayoutParams are built for the root; attaching is done by
    // addView below, only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_cart_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCartCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the failed lookup; for example, a layout with the RadioGroup but
    // no tvUpdateTitle reports R.id.tvUpdateTitle.
    missingId: {
      id = R.id.rgUpdateCommon;
      RadioGroup rgUpdateCommon = ViewBindings.findChildViewById(rootView, id);
      if (rgUpdateCommon == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for any other root
      // view type.
      return new DialogUpdateCartCommonBinding((LinearLayout) rootView, rgUpdateCommon,
          tvUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
