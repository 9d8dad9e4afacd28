/*
 * Binds R.layout.elegant_layout: two AppCompatButtons and a TextView under a LinearLayout root,
 * plus a second reference to that root. inflate creates the tree and passes it to bind. bind looks
 * up add_btn, number_counter and subtract_btn in turn and throws naming the first one that is
 * absent. The binding only holds references, so any behaviour linking the buttons to the text
 * lives in callers.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class ElegantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addBtn;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView numberCounter;

  @NonNull
  public final AppCompatButton subtractBtn;

  private ElegantLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton addBtn,
      @NonNull LinearLayout layout, @NonNull TextView numberCounter,
      @NonNull AppCompatButton subtractBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.layout = layout;
    this.numberCounter = numberCounter;
    this.subtractBtn = subtractBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElegantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElegantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elegant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElegantLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Resource ids here use snake_case (add_btn) while fields use camelCase (addBtn), so lookups
      // must use the R.id spelling.
      id = R.id.add_btn;
      AppCompatButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail and leaves id unchanged; the next
      // assignment sets id before the following search.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.number_counter;
      TextView numberCounter = ViewBindings.findChildViewById(rootView, id);
      if (numberCounter == null) {
        break missingId;
      }

      id = R.id.subtract_btn;
      AppCompatButton subtractBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractBtn == null) {
        break missingId;
      }

      // Both rootView and layout receive the same LinearLayout, and a root of another type throws
      // ClassCastException at the casts.
      return new ElegantLayoutBinding((LinearLayout) rootView, addBtn, layout, numberCounter,
          subtractBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
