/*
 * Binds the views of the product details layout to typed, final fields so callers can reach each
 * child without repeated lookups. Control enters through either inflate overload or through bind
 * on a view that is already inflated. inflate always inflates without attaching, adds the root to
 * the parent only on request, and then delegates to bind. bind looks up every child by id beneath
 * the root and turns the toolbar child into its own nested TollbarLayoutBinding. Only when every
 * child is found does it call the private constructor, which just stores the references; getRoot
 * hands back the LinearLayout root.
 */
package com.talvazo.sheetal.databinding;

import alirezat775.lib.carouselview.CarouselView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.MultiLineRadioGroup1;

/**
 * The binding holds nothing but view references. Each one is assigned once in the constructor and
 * never changed, so an instance stays tied to the single view tree it was built from. Inflating
 * the layout again needs a new binding.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout only after every child has been found. A root of
   * another type therefore fails with ClassCastException, and only when no child is missing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddQty;

  @NonNull
  public final TextView btnAddToCart;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TextView btnHallMark;

  @NonNull
  public final TextView btnRemoveQty;

  @NonNull
  public final TextView btnRhodium;

  @NonNull
  public final TextView btnSize;

  /**
   * This is the one field whose resource id differs from its name: it is looked up as
   * carousel_view, so searching the layout for carouselView will not find it.
   */
  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final LinearLayout containerRecentView;

  @NonNull
  public final LinearLayout containerReleted;

  @NonNull
  public final EditText edtLogoStamp;

  @NonNull
  public final EditText edtTexRemarks;

  @NonNull
  public final ImageView imgMainWishList;

  @NonNull
  public final LinearLayout linerVersionValue;

  @NonNull
  public final LinearLayout llCefty;

  @NonNull
  public final LinearLayout llDmndQuality;

  @NonNull
  public final LinearLayout llDmndTone;

  @NonNull
  public final LinearLayout llGoldColor;

  @NonNull
  public final LinearLayout llGoldQuality;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final RecyclerView recyclerViewDiamondTheSet;

  @NonNull
  public final MultiLineRadioGroup1 rgCefty;

  @NonNull
  public final MultiLineRadioGroup1 rgDmndQuality;

  @NonNull
  public final MultiLineRadioGroup1 rgDmndTone;

  @NonNull
  public final MultiLineRadioGroup1 rgGoldColor;

  @NonNull
  public final MultiLineRadioGroup1 rgGoldQuality;

  @NonNull
  public final RecyclerView rvRecentView;

  @NonNull
  public final RecyclerView rvReletedView;

  @NonNull
  public final RecyclerView rvVersion;

  @NonNull
  public final HorizontalScrollView scrollCefty;

  @NonNull
  public final HorizontalScrollView scrollDmndQuality;

  @NonNull
  public final HorizontalScrollView scrollDmndTone;

  @NonNull
  public final HorizontalScrollView scrollGoldColor;

  @NonNull
  public final HorizontalScrollView scrollGoldQuality;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout stoneLayout;

  /**
   * This holds a nested binding rather than a View. The toolbar's own children are reached through
   * it, and its root is the child found under the toolbarProductDetails id.
   */
  @NonNull
  public final TollbarLayoutBinding toolbarProductDetails;

  @NonNull
  public final TextView txtDimWtValue;

  @NonNull
  public final TextView txtDmnsPcs;

  @NonNull
  public final TextView txtDmnsQlty;

  @NonNull
  public final TextView txtDmnsTone;

  @NonNull
  public final TextView txtDmnsWeight;

  @NonNull
  public final TextView txtGApproxWeight;

  @NonNull
  public final TextView txtGoldColor;

  @NonNull
  public final TextView txtGoldPurity;

  @NonNull
  public final TextView txtGoldWtValue;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtProductSize;

  /**
   * Unlike the other txt-prefixed fields, this is an EditText, so its text can be typed by the
   * user and read back through getText.
   */
  @NonNull
  public final EditText txtQtyValue;

  @NonNull
  public final TextView txtStyleCodeValue;

  @NonNull
  public final TextView txtstnPcs;

  @NonNull
  public final TextView txtstnWt;

  @NonNull
  public final TextView txtstneQlty;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null; no checks are repeated here. The parameter order must match the
   * call in bind exactly. Many neighbouring parameters share the TextView type, so swapping two
   * would still compile but would wire a field to the wrong view.
   */
  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddQty,
      @NonNull TextView btnAddToCart, @NonNull TextView btnBuyNow, @NonNull TextView btnHallMark,
      @NonNull TextView btnRemoveQty, @NonNull TextView btnRhodium, @NonNull TextView btnSize,
      @NonNull CarouselView carouselView, @NonNull LinearLayout containerRecentView,
      @NonNull LinearLayout containerReleted, @NonNull EditText edtLogoStamp,
      @NonNull EditText edtTexRemarks, @NonNull ImageView imgMainWishList,
      @NonNull LinearLayout linerVersionValue, @NonNull LinearLayout llCefty,
      @NonNull LinearLayout llDmndQuality, @NonNull LinearLayout llDmndTone,
      @NonNull LinearLayout llGoldColor, @NonNull LinearLayout llGoldQuality,
      @NonNull LinearLayout llRemarks, @NonNull RecyclerView recyclerViewDiamondTheSet,
      @NonNull MultiLineRadioGroup1 rgCefty, @NonNull MultiLineRadioGroup1 rgDmndQuality,
      @NonNull MultiLineRadioGroup1 rgDmndTone, @NonNull MultiLineRadioGroup1 rgGoldColor,
      @NonNull MultiLineRadioGroup1 rgGoldQuality, @NonNull RecyclerView rvRecentView,
      @NonNull RecyclerView rvReletedView, @NonNull RecyclerView rvVersion,
      @NonNull HorizontalScrollView scrollCefty, @NonNull HorizontalScrollView scrollDmndQuality,
      @NonNull HorizontalScrollView scrollDmndTone, @NonNull HorizontalScrollView scrollGoldColor,
      @NonNull HorizontalScrollView scrollGoldQuality, @NonNull ScrollView scrollView,
      @NonNull LinearLayout stoneLayout, @NonNull TollbarLayoutBinding toolbarProductDetails,
      @NonNull TextView txtDimWtValue, @NonNull TextView txtDmnsPcs, @NonNull TextView txtDmnsQlty,
      @NonNull TextView txtDmnsTone, @NonNull TextView txtDmnsWeight,
      @NonNull TextView txtGApproxWeight, @NonNull TextView txtGoldColor,
      @NonNull TextView txtGoldPurity, @NonNull TextView txtGoldWtValue,
      @NonNull TextView txtOrderType, @NonNull TextView txtProductSize,
      @NonNull EditText txtQtyValue, @NonNull TextView txtStyleCodeValue, @NonNull TextView txtstnPcs,
      @NonNull TextView txtstnWt, @NonNull TextView txtstneQlty) {
    this.rootView = rootView;
    this.btnAddQty = btnAddQty;
    this.btnAddToCart = btnAddToCart;
    this.btnBuyNow = btnBuyNow;
    this.btnHallMark = btnHallMark;
    this.btnRemoveQty = btnRemoveQty;
    this.btnRhodium = btnRhodium;
    this.btnSize = btnSize;
    this.carouselView = carouselView;
    this.containerRecentView = containerRecentView;
    this.containerReleted = containerReleted;
    this.edtLogoStamp = edtLogoStamp;
    this.edtTexRemarks = edtTexRemarks;
    this.imgMainWishList = imgMainWishList;
    this.linerVersionValue = linerVersionValue;
    this.llCefty = llCefty;
    this.llDmndQuality = llDmndQuality;
    this.llDmndTone = llDmndTone;
    this.llGoldColor = llGoldColor;
    this.llGoldQuality = llGoldQuality;
    this.llRemarks = llRemarks;
    this.recyclerViewDiamondTheSet = recyclerViewDiamondTheSet;
    this.rgCefty = rgCefty;
    this.rgDmndQuality = rgDmndQuality;
    this.rgDmndTone = rgDmndTone;
    this.rgGoldColor = rgGoldColor;
    this.rgGoldQuality = rgGoldQuality;
    this.rvRecentView = rvRecentView;
    this.rvReletedView = rvReletedView;
    this.rvVersion = rvVersion;
    this.scrollCefty = scrollCefty;
    this.scrollDmndQuality = scrollDmndQuality;
    this.scrollDmndTone = scrollDmndTone;
    this.scrollGoldColor = scrollGoldColor;
    this.scrollGoldQuality = scrollGoldQuality;
    this.scrollView = scrollView;
    this.stoneLayout = stoneLayout;
    this.toolbarProductDetails = toolbarProductDetails;
    this.txtDimWtValue = txtDimWtValue;
    this.txtDmnsPcs = txtDmnsPcs;
    this.txtDmnsQlty = txtDmnsQlty;
    this.txtDmnsTone = txtDmnsTone;
    this.txtDmnsWeight = txtDmnsWeight;
    this.txtGApproxWeight = txtGApproxWeight;
    this.txtGoldColor = txtGoldColor;
    this.txtGoldPurity = txtGoldPurity;
    this.txtGoldWtValue = txtGoldWtValue;
    this.txtOrderType = txtOrderType;
    this.txtProductSize = txtProductSize;
    this.txtQtyValue = txtQtyValue;
    this.txtStyleCodeValue = txtStyleCodeValue;
    this.txtstnPcs = txtstnPcs;
    this.txtstnWt = txtstnWt;
    this.txtstneQlty = txtstneQlty;
  }

  /**
   * The return type is narrowed from View to LinearLayout. It is the same object that was inflated
   * or passed to bind, so it can be given directly to setContentView or added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the attach branch below never runs and cannot fail.
    // With no parent, LayoutInflater does not build layout params for the root from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. A null parent with true throws NullPointerException before any child is looked up.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from that parent type.
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws because a child is missing, the
      // root stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on an already-inflated view whose tree contains all these ids, not only on
   * views from inflate. It never returns null: it either returns a full binding or throws.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block ends in a return, so code after it runs only when a lookup breaks out.
    // Lookups follow field order, so only the first missing id is reported. For example, if both
    // btnSize and txtstnWt are absent, the error names btnSize and txtstnWt is never checked.
    missingId: {
      id = R.id.btnAddQty;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view with the right id but the wrong class throws ClassCastException here
      // instead of taking the missingId path.
      TextView btnAddQty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQty == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      TextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnHallMark;
      TextView btnHallMark = ViewBindings.findChildViewById(rootView, id);
      if (btnHallMark == null) {
        break missingId;
      }

      id = R.id.btnRemoveQty;
      TextView btnRemoveQty = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveQty == null) {
        break missingId;
      }

      id = R.id.btnRhodium;
      TextView btnRhodium = ViewBindings.findChildViewById(rootView, id);
      if (btnRhodium == null) {
        break missingId;
      }

      id = R.id.btnSize;
      TextView btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      // Uses the carousel_view id, not carouselView; renaming it in the layout means changing this
      // lookup and the field mapping together.
      id = R.id.carousel_view;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.containerRecentView;
      LinearLayout containerRecentView = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentView == null) {
        break missingId;
      }

      id = R.id.containerReleted;
      LinearLayout containerReleted = ViewBindings.findChildViewById(rootView, id);
      if (containerReleted == null) {
        break missingId;
      }

      id = R.id.edtLogoStamp;
      EditText edtLogoStamp = ViewBindings.findChildViewById(rootView, id);
      if (edtLogoStamp == null) {
        break missingId;
      }

      id = R.id.edtTexRemarks;
      EditText edtTexRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtTexRemarks == null) {
        break missingId;
      }

      id = R.id.imgMainWishList;
      ImageView imgMainWishList = ViewBindings.findChildViewById(rootView, id);
      if (imgMainWishList == null) {
        break missingId;
      }

      id = R.id.linerVersionValue;
      LinearLayout linerVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (linerVersionValue == null) {
        break missingId;
      }

      id = R.id.llCefty;
      LinearLayout llCefty = ViewBindings.findChildViewById(rootView, id);
      if (llCefty == null) {
        break missingId;
      }

      id = R.id.llDmndQuality;
      LinearLayout llDmndQuality = ViewBindings.findChildViewById(rootView, id);
      if (llDmndQuality == null) {
        break missingId;
      }

      id = R.id.llDmndTone;
      LinearLayout llDmndTone = ViewBindings.findChildViewById(rootView, id);
      if (llDmndTone == null) {
        break missingId;
      }

      id = R.id.llGoldColor;
      LinearLayout llGoldColor = ViewBindings.findChildViewById(rootView, id);
      if (llGoldColor == null) {
        break missingId;
      }

      id = R.id.llGoldQuality;
      LinearLayout llGoldQuality = ViewBindings.findChildViewById(rootView, id);
      if (llGoldQuality == null) {
        break missingId;
      }

      id = R.id.llRemarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.recyclerViewDiamondTheSet;
      RecyclerView recyclerViewDiamondTheSet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiamondTheSet == null) {
        break missingId;
      }

      id = R.id.rgCefty;
      // The custom MultiLineRadioGroup1 type must match the class declared in the layout under
      // rgCefty. If a plain RadioGroup were used there instead, the assignment cast would fail.
      MultiLineRadioGroup1 rgCefty = ViewBindings.findChildViewById(rootView, id);
      if (rgCefty == null) {
        break missingId;
      }

      id = R.id.rgDmndQuality;
      MultiLineRadioGroup1 rgDmndQuality = ViewBindings.findChildViewById(rootView, id);
      if (rgDmndQuality == null) {
        break missingId;
      }

      id = R.id.rgDmndTone;
      MultiLineRadioGroup1 rgDmndTone = ViewBindings.findChildViewById(rootView, id);
      if (rgDmndTone == null) {
        break missingId;
      }

      id = R.id.rgGoldColor;
      MultiLineRadioGroup1 rgGoldColor = ViewBindings.findChildViewById(rootView, id);
      if (rgGoldColor == null) {
        break missingId;
      }

      id = R.id.rgGoldQuality;
      MultiLineRadioGroup1 rgGoldQuality = ViewBindings.findChildViewById(rootView, id);
      if (rgGoldQuality == null) {
        break missingId;
      }

      id = R.id.rvRecentView;
      RecyclerView rvRecentView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentView == null) {
        break missingId;
      }

      id = R.id.rvReletedView;
      RecyclerView rvReletedView = ViewBindings.findChildViewById(rootView, id);
      if (rvReletedView == null) {
        break missingId;
      }

      id = R.id.rvVersion;
      RecyclerView rvVersion = ViewBindings.findChildViewById(rootView, id);
      if (rvVersion == null) {
        break missingId;
      }

      id = R.id.scrollCefty;
      HorizontalScrollView scrollCefty = ViewBindings.findChildViewById(rootView, id);
      if (scrollCefty == null) {
        break missingId;
      }

      id = R.id.scrollDmndQuality;
      HorizontalScrollView scrollDmndQuality = ViewBindings.findChildViewById(rootView, id);
      if (scrollDmndQuality == null) {
        break missingId;
      }

      id = R.id.scrollDmndTone;
      HorizontalScrollView scrollDmndTone = ViewBindings.findChildViewById(rootView, id);
      if (scrollDmndTone == null) {
        break missingId;
      }

      id = R.id.scrollGoldColor;
      HorizontalScrollView scrollGoldColor = ViewBindings.findChildViewById(rootView, id);
      if (scrollGoldColor == null) {
        break missingId;
      }

      id = R.id.scrollGoldQuality;
      HorizontalScrollView scrollGoldQuality = ViewBindings.findChildViewById(rootView, id);
      if (scrollGoldQuality == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stoneLayout;
      LinearLayout stoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (stoneLayout == null) {
        break missingId;
      }

      id = R.id.toolbarProductDetails;
      // The toolbar child is fetched as a plain View because only its presence is checked here;
      // its inner views are resolved by the nested binding.
      View toolbarProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProductDetails == null) {
        break missingId;
      }
      // Any failure inside TollbarLayoutBinding.bind is raised there, with that class's own
      // handling, and not through the missingId message below.
      TollbarLayoutBinding binding_toolbarProductDetails = TollbarLayoutBinding.bind(toolbarProductDetails);

      id = R.id.txtDimWtValue;
      TextView txtDimWtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDimWtValue == null) {
        break missingId;
      }

      id = R.id.txtDmnsPcs;
      TextView txtDmnsPcs = ViewBindings.findChildViewById(rootView, id);
      if (txtDmnsPcs == null) {
        break missingId;
      }

      id = R.id.txtDmnsQlty;
      TextView txtDmnsQlty = ViewBindings.findChildViewById(rootView, id);
      if (txtDmnsQlty == null) {
        break missingId;
      }

      id = R.id.txtDmnsTone;
      TextView txtDmnsTone = ViewBindings.findChildViewById(rootView, id);
      if (txtDmnsTone == null) {
        break missingId;
      }

      id = R.id.txtDmnsWeight;
      TextView txtDmnsWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtDmnsWeight == null) {
        break missingId;
      }

      id = R.id.txtGApproxWeight;
      TextView txtGApproxWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtGApproxWeight == null) {
        break missingId;
      }

      id = R.id.txtGoldColor;
      TextView txtGoldColor = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldColor == null) {
        break missingId;
      }

      id = R.id.txtGoldPurity;
      TextView txtGoldPurity = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldPurity == null) {
        break missingId;
      }

      id = R.id.txtGoldWtValue;
      TextView txtGoldWtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldWtValue == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      TextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderType == null) {
        break missingId;
      }

      id = R.id.txtProductSize;
      TextView txtProductSize = ViewBindings.findChildViewById(rootView, id);
      if (txtProductSize == null) {
        break missingId;
      }

      id = R.id.txtQtyValue;
      // Fetched as EditText to match the field. A TextView under txtQtyValue in the layout would
      // fail the cast here.
      EditText txtQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyValue == null) {
        break missingId;
      }

      id = R.id.txtStyleCodeValue;
      TextView txtStyleCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleCodeValue == null) {
        break missingId;
      }

      id = R.id.txtstnPcs;
      TextView txtstnPcs = ViewBindings.findChildViewById(rootView, id);
      if (txtstnPcs == null) {
        break missingId;
      }

      id = R.id.txtstnWt;
      TextView txtstnWt = ViewBindings.findChildViewById(rootView, id);
      if (txtstnWt == null) {
        break missingId;
      }

      id = R.id.txtstneQlty;
      TextView txtstneQlty = ViewBindings.findChildViewById(rootView, id);
      if (txtstneQlty == null) {
        break missingId;
      }

      // The LinearLayout cast of rootView happens only at this point, after all children have been
      // found.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, btnAddQty, btnAddToCart,
          btnBuyNow, btnHallMark, btnRemoveQty, btnRhodium, btnSize, carouselView,
          containerRecentView, containerReleted, edtLogoStamp, edtTexRemarks, imgMainWishList,
          linerVersionValue, llCefty, llDmndQuality, llDmndTone, llGoldColor, llGoldQuality,
          llRemarks, recyclerViewDiamondTheSet, rgCefty, rgDmndQuality, rgDmndTone, rgGoldColor,
          rgGoldQuality, rvRecentView, rvReletedView, rvVersion, scrollCefty, scrollDmndQuality,
          scrollDmndTone, scrollGoldColor, scrollGoldQuality, scrollView, stoneLayout,
          binding_toolbarProductDetails, txtDimWtValue, txtDmnsPcs, txtDmnsQlty, txtDmnsTone,
          txtDmnsWeight, txtGApproxWeight, txtGoldColor, txtGoldPurity, txtGoldWtValue,
          txtOrderType, txtProductSize, txtQtyValue, txtStyleCodeValue, txtstnPcs, txtstnWt,
          txtstneQlty);
    }
    // This is reached only through a break, so `id` always names the first missing child.
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.talvazo.sheetal:id/btnAddQty". The resulting message reads "Missing required view
    // with ID: com.talvazo.sheetal:id/btnAddQty".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, which keeps the @NonNull contract
    // on bind. Callers that want to survive a mismatched layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
