/*
 * Binds the activity_diamonds_details layout to typed fields, so callers reach each view through a
 * field instead of repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new root to bind, or passes an already inflated root straight
 * to bind. bind looks up every required view under that root in a fixed order and binds three
 * nested layouts through their own binding classes. It builds the instance only when all views are
 * present; the first absent id aborts with an exception naming it. The result is immutable,
 * because each field is final and set once in the private constructor.
 */
package com.talvazo.sheetal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvazo.sheetal.R;
import com.talvazo.sheetal.customeview.customrangebar.RangeSeekBar;
import com.google.android.material.navigation.NavigationView;

/**
 * Turns off all warnings for the whole class, so a warning caused by an edit here will not be
 * reported.
 */
@SuppressWarnings("all")
public final class ActivityDiamondsDetailsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts it to DrawerLayout, so a root of another type
   * fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView btnAdvance;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnStander;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout containerAdvance;

  @NonNull
  public final LinearLayout containerStander;

  /**
   * Same object as rootView. bind assigns the root here without an id lookup, so this field can
   * never be the one reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayoutActMain;

  @NonNull
  public final LinearLayout filterSelection;

  @NonNull
  public final ImageView imgAsscher;

  @NonNull
  public final ImageView imgCushion;

  @NonNull
  public final ImageView imgEmerald;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgMarquise;

  @NonNull
  public final ImageView imgOval;

  @NonNull
  public final ImageView imgPear;

  @NonNull
  public final ImageView imgPrincess;

  @NonNull
  public final ImageView imgRadiant;

  @NonNull
  public final ImageView imgRound;

  /**
   * Bound from id label_container. Underscored ids become camel-case fields, as
   * table_heading_layout and txt_Details do below.
   */
  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llDiamondList;

  @NonNull
  public final LinearLayout llFancyColor;

  @NonNull
  public final LinearLayout llFluorescence;

  @NonNull
  public final LinearLayout llsubAdvance;

  /**
   * Holds a nested binding, not a plain view. bind finds the view with id moreDrawer and passes it
   * to LayoutDrawerBinding.bind, and that view's children are reached through this object.
   */
  @NonNull
  public final LayoutDrawerBinding moreDrawer;

  @NonNull
  public final NavigationView navViewActHome;

  /**
   * Holds a nested binding built from the view with id navigationBottom, in the same way as
   * moreDrawer.
   */
  @NonNull
  public final BottomNevigationLayoutBinding navigationBottom;

  /**
   * Uses the RangeSeekBar from the app's customrangebar package, while the fully qualified fields
   * use the com.jaygoo.widget class. The two are distinct types, and the layout must declare the
   * matching class for each id.
   */
  @NonNull
  public final RangeSeekBar rangeCarat;

  @NonNull
  public final com.jaygoo.widget.RangeSeekBar rangeClarity;

  @NonNull
  public final com.jaygoo.widget.RangeSeekBar rangeColor;

  @NonNull
  public final com.jaygoo.widget.RangeSeekBar rangeCut;

  @NonNull
  public final RangeSeekBar rangeDepth;

  @NonNull
  public final com.jaygoo.widget.RangeSeekBar rangePolish;

  @NonNull
  public final RangeSeekBar rangePrice;

  @NonNull
  public final com.jaygoo.widget.RangeSeekBar rangeSymmetry;

  @NonNull
  public final RangeSeekBar rangeTable;

  @NonNull
  public final RecyclerView recyclerViewFancyColors;

  @NonNull
  public final RelativeLayout rlCarat;

  @NonNull
  public final RelativeLayout rlDepthRangeFilter;

  @NonNull
  public final RelativeLayout rlGoldRangeFilter;

  @NonNull
  public final RelativeLayout rlTableRangeFilter;

  @NonNull
  public final RecyclerView rvCertification;

  @NonNull
  public final RecyclerView rvDiamondList;

  @NonNull
  public final RecyclerView rvFluorescence;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TableLayout tableHeadingLayout;

  /**
   * Holds a nested binding built from the view with id tollbar through TollbarLayoutBinding.bind.
   */
  @NonNull
  public final TollbarLayoutBinding tollbar;

  @NonNull
  public final AppCompatTextView tvCaratMax;

  @NonNull
  public final AppCompatTextView tvCaratMin;

  @NonNull
  public final AppCompatTextView tvDepthMax;

  @NonNull
  public final AppCompatTextView tvDepthMin;

  @NonNull
  public final AppCompatTextView tvPriceMin;

  @NonNull
  public final AppCompatTextView tvPriceWtMax;

  @NonNull
  public final AppCompatTextView tvTableMax;

  @NonNull
  public final AppCompatTextView tvTableMin;

  @NonNull
  public final TextView txtCarat;

  @NonNull
  public final TextView txtCert;

  @NonNull
  public final TextView txtCertNo;

  @NonNull
  public final TextView txtClarity;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtCut;

  @NonNull
  public final TextView txtDepth;

  /**
   * Typed as AppCompatTextView like the tv fields, while every other txt field is a plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView txtDetails;

  @NonNull
  public final TextView txtFlour;

  @NonNull
  public final TextView txtMessurments;

  @NonNull
  public final TextView txtPolish;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtShape;

  @NonNull
  public final TextView txtSymmetry;

  @NonNull
  public final TextView txtTable;

  @NonNull
  public final TextView txtView;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter
   * after checking each lookup. The parameter order must match the call in bind argument for
   * argument. Many neighbouring parameters share a type, so a swapped pair would still compile and
   * would silently bind the wrong view.
   */
  private ActivityDiamondsDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView btnAdvance, @NonNull TextView btnReset, @NonNull TextView btnStander,
      @NonNull TextView btnSubmit, @NonNull LinearLayout containerAdvance,
      @NonNull LinearLayout containerStander, @NonNull DrawerLayout drawerLayoutActMain,
      @NonNull LinearLayout filterSelection, @NonNull ImageView imgAsscher,
      @NonNull ImageView imgCushion, @NonNull ImageView imgEmerald, @NonNull ImageView imgHeart,
      @NonNull ImageView imgMarquise, @NonNull ImageView imgOval, @NonNull ImageView imgPear,
      @NonNull ImageView imgPrincess, @NonNull ImageView imgRadiant, @NonNull ImageView imgRound,
      @NonNull LinearLayout labelContainer, @NonNull LinearLayout llCertification,
      @NonNull LinearLayout llDiamondList, @NonNull LinearLayout llFancyColor,
      @NonNull LinearLayout llFluorescence, @NonNull LinearLayout llsubAdvance,
      @NonNull LayoutDrawerBinding moreDrawer, @NonNull NavigationView navViewActHome,
      @NonNull BottomNevigationLayoutBinding navigationBottom, @NonNull RangeSeekBar rangeCarat,
      @NonNull com.jaygoo.widget.RangeSeekBar rangeClarity,
      @NonNull com.jaygoo.widget.RangeSeekBar rangeColor, @NonNull com.jaygoo.widget.RangeSeekBar rangeCut,
      @NonNull RangeSeekBar rangeDepth, @NonNull com.jaygoo.widget.RangeSeekBar rangePolish,
      @NonNull RangeSeekBar rangePrice, @NonNull com.jaygoo.widget.RangeSeekBar rangeSymmetry,
      @NonNull RangeSeekBar rangeTable, @NonNull RecyclerView recyclerViewFancyColors,
      @NonNull RelativeLayout rlCarat, @NonNull RelativeLayout rlDepthRangeFilter,
      @NonNull RelativeLayout rlGoldRangeFilter, @NonNull RelativeLayout rlTableRangeFilter,
      @NonNull RecyclerView rvCertification, @NonNull RecyclerView rvDiamondList,
      @NonNull RecyclerView rvFluorescence, @NonNull ScrollView scrollView,
      @NonNull TableLayout tableHeadingLayout, @NonNull TollbarLayoutBinding tollbar,
      @NonNull AppCompatTextView tvCaratMax, @NonNull AppCompatTextView tvCaratMin,
      @NonNull AppCompatTextView tvDepthMax, @NonNull AppCompatTextView tvDepthMin,
      @NonNull AppCompatTextView tvPriceMin, @NonNull AppCompatTextView tvPriceWtMax,
      @NonNull AppCompatTextView tvTableMax, @NonNull AppCompatTextView tvTableMin,
      @NonNull TextView txtCarat, @NonNull TextView txtCert, @NonNull TextView txtCertNo,
      @NonNull TextView txtClarity, @NonNull TextView txtColor, @NonNull TextView txtCut,
      @NonNull TextView txtDepth, @NonNull AppCompatTextView txtDetails,
      @NonNull TextView txtFlour, @NonNull TextView txtMessurments, @NonNull TextView txtPolish,
      @NonNull TextView txtPrice, @NonNull TextView txtShape, @NonNull TextView txtSymmetry,
      @NonNull TextView txtTable, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.btnAdvance = btnAdvance;
    this.btnReset = btnReset;
    this.btnStander = btnStander;
    this.btnSubmit = btnSubmit;
    this.containerAdvance = containerAdvance;
    this.containerStander = containerStander;
    this.drawerLayoutActMain = drawerLayoutActMain;
    this.filterSelection = filterSelection;
    this.imgAsscher = imgAsscher;
    this.imgCushion = imgCushion;
    this.imgEmerald = imgEmerald;
    this.imgHeart = imgHeart;
    this.imgMarquise = imgMarquise;
    this.imgOval = imgOval;
    this.imgPear = imgPear;
    this.imgPrincess = imgPrincess;
    this.imgRadiant = imgRadiant;
    this.imgRound = imgRound;
    this.labelContainer = labelContainer;
    this.llCertification = llCertification;
    this.llDiamondList = llDiamondList;
    this.llFancyColor = llFancyColor;
    this.llFluorescence = llFluorescence;
    this.llsubAdvance = llsubAdvance;
    this.moreDrawer = moreDrawer;
    this.navViewActHome = navViewActHome;
    this.navigationBottom = navigationBottom;
    this.rangeCarat = rangeCarat;
    this.rangeClarity = rangeClarity;
    this.rangeColor = rangeColor;
    this.rangeCut = rangeCut;
    this.rangeDepth = rangeDepth;
    this.rangePolish = rangePolish;
    this.rangePrice = rangePrice;
    this.rangeSymmetry = rangeSymmetry;
    this.rangeTable = rangeTable;
    this.recyclerViewFancyColors = recyclerViewFancyColors;
    this.rlCarat = rlCarat;
    this.rlDepthRangeFilter = rlDepthRangeFilter;
    this.rlGoldRangeFilter = rlGoldRangeFilter;
    this.rlTableRangeFilter = rlTableRangeFilter;
    this.rvCertification = rvCertification;
    this.rvDiamondList = rvDiamondList;
    this.rvFluorescence = rvFluorescence;
    this.scrollView = scrollView;
    this.tableHeadingLayout = tableHeadingLayout;
    this.tollbar = tollbar;
    this.tvCaratMax = tvCaratMax;
    this.tvCaratMin = tvCaratMin;
    this.tvDepthMax = tvDepthMax;
    this.tvDepthMin = tvDepthMin;
    this.tvPriceMin = tvPriceMin;
    this.tvPriceWtMax = tvPriceWtMax;
    this.tvTableMax = tvTableMax;
    this.tvTableMin = tvTableMin;
    this.txtCarat = txtCarat;
    this.txtCert = txtCert;
    this.txtCertNo = txtCertNo;
    this.txtClarity = txtClarity;
    this.txtColor = txtColor;
    this.txtCut = txtCut;
    this.txtDepth = txtDepth;
    this.txtDetails = txtDetails;
    this.txtFlour = txtFlour;
    this.txtMessurments = txtMessurments;
    this.txtPolish = txtPolish;
    this.txtPrice = txtPrice;
    this.txtShape = txtShape;
    this.txtSymmetry = txtSymmetry;
    this.txtTable = txtTable;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the reference stored at construction; nothing is looked up again.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityDiamondsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the root to parent. parent must
   * then be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDiamondsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater returns parent instead of the
    // layout's own root, and bind would then search and cast the wrong view. parent is still
    // passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_diamonds_details, parent, false);
    // Attaching is done by hand after inflation, so the binding wraps the layout root whether or
    // not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout. It casts rootView to DrawerLayout, looks up
   * each required view in turn and binds the three nested layouts through their own classes. It
   * returns a new instance on success. It throws NullPointerException at the first absent id, and
   * the ids after it are not checked.
   */
  @NonNull
  public static ActivityDiamondsDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // The labelled block lets a failed lookup jump past the return to the error code below. id is
    // set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.btnAdvance;
      // The local's declared type decides the cast. If the view found under btnAdvance is not a
      // TextView, this assignment throws ClassCastException instead of the missing-view error.
      TextView btnAdvance = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvance == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnStander;
      TextView btnStander = ViewBindings.findChildViewById(rootView, id);
      if (btnStander == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.containerAdvance;
      LinearLayout containerAdvance = ViewBindings.findChildViewById(rootView, id);
      if (containerAdvance == null) {
        break missingId;
      }

      id = R.id.containerStander;
      LinearLayout containerStander = ViewBindings.findChildViewById(rootView, id);
      if (containerStander == null) {
        break missingId;
      }

      // The root itself serves as drawerLayoutActMain, so this step needs no lookup or null check.
      // A root that is not a DrawerLayout fails here with ClassCastException.
      DrawerLayout drawerLayoutActMain = (DrawerLayout) rootView;

      id = R.id.filterSelection;
      LinearLayout filterSelection = ViewBindings.findChildViewById(rootView, id);
      if (filterSelection == null) {
        break missingId;
      }

      id = R.id.imgAsscher;
      ImageView imgAsscher = ViewBindings.findChildViewById(rootView, id);
      if (imgAsscher == null) {
        break missingId;
      }

      id = R.id.imgCushion;
      ImageView imgCushion = ViewBindings.findChildViewById(rootView, id);
      if (imgCushion == null) {
        break missingId;
      }

      id = R.id.imgEmerald;
      ImageView imgEmerald = ViewBindings.findChildViewById(rootView, id);
      if (imgEmerald == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.imgMarquise;
      ImageView imgMarquise = ViewBindings.findChildViewById(rootView, id);
      if (imgMarquise == null) {
        break missingId;
      }

      id = R.id.imgOval;
      ImageView imgOval = ViewBindings.findChildViewById(rootView, id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.imgPear;
      ImageView imgPear = ViewBindings.findChildViewById(rootView, id);
      if (imgPear == null) {
        break missingId;
      }

      id = R.id.imgPrincess;
      ImageView imgPrincess = ViewBindings.findChildViewById(rootView, id);
      if (imgPrincess == null) {
        break missingId;
      }

      id = R.id.imgRadiant;
      ImageView imgRadiant = ViewBindings.findChildViewById(rootView, id);
      if (imgRadiant == null) {
        break missingId;
      }

      id = R.id.imgRound;
      ImageView imgRound = ViewBindings.findChildViewById(rootView, id);
      if (imgRound == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.llCertification;
      LinearLayout llCertification = ViewBindings.findChildViewById(rootView, id);
      if (llCertification == null) {
        break missingId;
      }

      id = R.id.llDiamondList;
      LinearLayout llDiamondList = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondList == null) {
        break missingId;
      }

      id = R.id.llFancyColor;
      LinearLayout llFancyColor = ViewBindings.findChildViewById(rootView, id);
      if (llFancyColor == null) {
        break missingId;
      }

      id = R.id.llFluorescence;
      LinearLayout llFluorescence = ViewBindings.findChildViewById(rootView, id);
      if (llFluorescence == null) {
        break missingId;
      }

      id = R.id.llsubAdvance;
      LinearLayout llsubAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llsubAdvance == null) {
        break missingId;
      }

      id = R.id.moreDrawer;
      // Fetched as a plain View because it is passed to LayoutDrawerBinding rather than stored
      // directly.
      View moreDrawer = ViewBindings.findChildViewById(rootView, id);
      if (moreDrawer == null) {
        break missingId;
      }
      // Leaves the lookup of the nested layout's own views to LayoutDrawerBinding.bind. Only the
      // sub-binding, not the raw view, reaches the constructor.
      LayoutDrawerBinding binding_moreDrawer = LayoutDrawerBinding.bind(moreDrawer);

      id = R.id.navViewActHome;
      NavigationView navViewActHome = ViewBindings.findChildViewById(rootView, id);
      if (navViewActHome == null) {
        break missingId;
      }

      id = R.id.navigationBottom;
      View navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }
      // Follows the same pattern as moreDrawer: the raw view is wrapped in a
      // BottomNevigationLayoutBinding before construction.
      BottomNevigationLayoutBinding binding_navigationBottom = BottomNevigationLayoutBinding.bind(navigationBottom);

      id = R.id.rangeCarat;
      // rangeCarat, rangeDepth, rangePrice and rangeTable use the app's own RangeSeekBar. The
      // layout must declare that class for these ids, or the assignment throws ClassCastException.
      RangeSeekBar rangeCarat = ViewBindings.findChildViewById(rootView, id);
      if (rangeCarat == null) {
        break missingId;
      }

      id = R.id.rangeClarity;
      // rangeClarity, rangeColor, rangeCut, rangePolish and rangeSymmetry use the
      // com.jaygoo.widget RangeSeekBar. Moving a layout entry from one class to the other breaks
      // binding, even though both share a simple name.
      com.jaygoo.widget.RangeSeekBar rangeClarity = ViewBindings.findChildViewById(rootView, id);
      if (rangeClarity == null) {
        break missingId;
      }

      id = R.id.rangeColor;
      com.jaygoo.widget.RangeSeekBar rangeColor = ViewBindings.findChildViewById(rootView, id);
      if (rangeColor == null) {
        break missingId;
      }

      id = R.id.rangeCut;
      com.jaygoo.widget.RangeSeekBar rangeCut = ViewBindings.findChildViewById(rootView, id);
      if (rangeCut == null) {
        break missingId;
      }

      id = R.id.rangeDepth;
      RangeSeekBar rangeDepth = ViewBindings.findChildViewById(rootView, id);
      if (rangeDepth == null) {
        break missingId;
      }

      id = R.id.rangePolish;
      com.jaygoo.widget.RangeSeekBar rangePolish = ViewBindings.findChildViewById(rootView, id);
      if (rangePolish == null) {
        break missingId;
      }

      id = R.id.rangePrice;
      RangeSeekBar rangePrice = ViewBindings.findChildViewById(rootView, id);
      if (rangePrice == null) {
        break missingId;
      }

      id = R.id.rangeSymmetry;
      com.jaygoo.widget.RangeSeekBar rangeSymmetry = ViewBindings.findChildViewById(rootView, id);
      if (rangeSymmetry == null) {
        break missingId;
      }

      id = R.id.rangeTable;
      RangeSeekBar rangeTable = ViewBindings.findChildViewById(rootView, id);
      if (rangeTable == null) {
        break missingId;
      }

      id = R.id.recyclerViewFancyColors;
      RecyclerView recyclerViewFancyColors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFancyColors == null) {
        break missingId;
      }

      id = R.id.rlCarat;
      RelativeLayout rlCarat = ViewBindings.findChildViewById(rootView, id);
      if (rlCarat == null) {
        break missingId;
      }

      id = R.id.rlDepthRangeFilter;
      RelativeLayout rlDepthRangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlDepthRangeFilter == null) {
        break missingId;
      }

      id = R.id.rlGoldRangeFilter;
      RelativeLayout rlGoldRangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldRangeFilter == null) {
        break missingId;
      }

      id = R.id.rlTableRangeFilter;
      RelativeLayout rlTableRangeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlTableRangeFilter == null) {
        break missingId;
      }

      id = R.id.rvCertification;
      RecyclerView rvCertification = ViewBindings.findChildViewById(rootView, id);
      if (rvCertification == null) {
        break missingId;
      }

      id = R.id.rvDiamondList;
      RecyclerView rvDiamondList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiamondList == null) {
        break missingId;
      }

      id = R.id.rvFluorescence;
      RecyclerView rvFluorescence = ViewBindings.findChildViewById(rootView, id);
      if (rvFluorescence == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.table_heading_layout;
      TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadingLayout == null) {
        break missingId;
      }

      id = R.id.tollbar;
      View tollbar = ViewBindings.findChildViewById(rootView, id);
      if (tollbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding, in the same way as moreDrawer and
      // navigationBottom.
      TollbarLayoutBinding binding_tollbar = TollbarLayoutBinding.bind(tollbar);

      id = R.id.tvCaratMax;
      AppCompatTextView tvCaratMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCaratMax == null) {
        break missingId;
      }

      id = R.id.tvCaratMin;
      AppCompatTextView tvCaratMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCaratMin == null) {
        break missingId;
      }

      id = R.id.tvDepthMax;
      AppCompatTextView tvDepthMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthMax == null) {
        break missingId;
      }

      id = R.id.tvDepthMin;
      AppCompatTextView tvDepthMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthMin == null) {
        break missingId;
      }

      id = R.id.tvPriceMin;
      AppCompatTextView tvPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMin == null) {
        break missingId;
      }

      id = R.id.tvPriceWtMax;
      AppCompatTextView tvPriceWtMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWtMax == null) {
        break missingId;
      }

      id = R.id.tvTableMax;
      AppCompatTextView tvTableMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTableMax == null) {
        break missingId;
      }

      id = R.id.tvTableMin;
      AppCompatTextView tvTableMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTableMin == null) {
        break missingId;
      }

      id = R.id.txtCarat;
      TextView txtCarat = ViewBindings.findChildViewById(rootView, id);
      if (txtCarat == null) {
        break missingId;
      }

      id = R.id.txtCert;
      TextView txtCert = ViewBindings.findChildViewById(rootView, id);
      if (txtCert == null) {
        break missingId;
      }

      id = R.id.txtCertNo;
      TextView txtCertNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCertNo == null) {
        break missingId;
      }

      id = R.id.txtClarity;
      TextView txtClarity = ViewBindings.findChildViewById(rootView, id);
      if (txtClarity == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtCut;
      TextView txtCut = ViewBindings.findChildViewById(rootView, id);
      if (txtCut == null) {
        break missingId;
      }

      id = R.id.txtDepth;
      TextView txtDepth = ViewBindings.findChildViewById(rootView, id);
      if (txtDepth == null) {
        break missingId;
      }

      id = R.id.txt_Details;
      // The layout element for txt_Details must be an AppCompatTextView or a subclass, unlike the
      // txt views around it, which only need to be TextView.
      AppCompatTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtFlour;
      TextView txtFlour = ViewBindings.findChildViewById(rootView, id);
      if (txtFlour == null) {
        break missingId;
      }

      id = R.id.txtMessurments;
      TextView txtMessurments = ViewBindings.findChildViewById(rootView, id);
      if (txtMessurments == null) {
        break missingId;
      }

      id = R.id.txtPolish;
      TextView txtPolish = ViewBindings.findChildViewById(rootView, id);
      if (txtPolish == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtShape;
      TextView txtShape = ViewBindings.findChildViewById(rootView, id);
      if (txtShape == null) {
        break missingId;
      }

      id = R.id.txtSymmetry;
      TextView txtSymmetry = ViewBindings.findChildViewById(rootView, id);
      if (txtSymmetry == null) {
        break missingId;
      }

      id = R.id.txtTable;
      TextView txtTable = ViewBindings.findChildViewById(rootView, id);
      if (txtTable == null) {
        break missingId;
      }

      id = R.id.txtView;
      // Last required lookup. Getting past this check means every lookup above found its view.
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is passed twice, once
      // as rootView and once as drawerLayoutActMain.
      return new ActivityDiamondsDetailsBinding((DrawerLayout) rootView, btnAdvance, btnReset,
          btnStander, btnSubmit, containerAdvance, containerStander, drawerLayoutActMain,
          filterSelection, imgAsscher, imgCushion, imgEmerald, imgHeart, imgMarquise, imgOval,
          imgPear, imgPrincess, imgRadiant, imgRound, labelContainer, llCertification,
          llDiamondList, llFancyColor, llFluorescence, llsubAdvance, binding_moreDrawer,
          navViewActHome, binding_navigationBottom, rangeCarat, rangeClarity, rangeColor, rangeCut,
          rangeDepth, rangePolish, rangePrice, rangeSymmetry, rangeTable, recyclerViewFancyColors,
          rlCarat, rlDepthRangeFilter, rlGoldRangeFilter, rlTableRangeFilter, rvCertification,
          rvDiamondList, rvFluorescence, scrollView, tableHeadingLayout, binding_tollbar, tvCaratMax,
          tvCaratMin, tvDepthMax, tvDepthMin, tvPriceMin, tvPriceWtMax, tvTableMax, tvTableMin,
          txtCarat, txtCert, txtCertNo, txtClarity, txtColor, txtCut, txtDepth, txtDetails,
          txtFlour, txtMessurments, txtPolish, txtPrice, txtShape, txtSymmetry, txtTable, txtView);
    }
    // Reached only through a break, so id is the first missing view, and getResourceName turns it
    // into a package:type/entry name. For example, if btnReset is absent, id equals R.id.btnReset
    // when the block exits and the message ends with id/btnReset.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance. A layout
    // variant lacking any of these ids fails here as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
