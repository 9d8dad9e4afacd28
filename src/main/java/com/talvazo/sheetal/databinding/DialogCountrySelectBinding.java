/*
 * Binds the dialog_country_select layout: an EditText, a RecyclerView and a continue Button under
 * a LinearLayout root. Both inflate overloads end in bind, which resolves the three views and
 * returns the holder or throws for the first one missing. The holder only stores views; the
 * RecyclerView's adapter and any use of the EditText's input are left to callers.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;

public final class DialogCountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etCountry;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView; callers must
   * supply both before it can show rows.
   */
  @NonNull
  public final RecyclerView rvCountry;

  private DialogCountrySelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull EditText etCountry, @NonNull RecyclerView rvCountry) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etCountry = etCountry;
    this.rvCountry = rvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A parent passed with attachToParent false supplies only layout parameters, so the caller
    // must still add the returned root to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCountrySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      // With all three views found, the cast needs the root to be a LinearLayout.
      return new DialogCountrySelectBinding((LinearLayout) rootView, btnContinue, etCountry,
          rvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
