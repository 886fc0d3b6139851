/*
 * Holds typed references to twenty-three views inside an inflated fragment_rethink_blocklist tree,
 * plus its root RelativeLayout. Inflation goes through two inflate overloads that end in bind;
 * bind also works on an existing tree. bind checks each id in a fixed order and builds the object
 * only after every check passes, so all public fields are non-null and final once an instance
 * exists. The first id that cannot be found stops the checks and is named in a
 * NullPointerException.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * Same pattern as FragmentDnsLogsBinding, but the root type here is RelativeLayout, so getRoot
 * returns that type to callers using this class directly.
 */
public final class FragmentRethinkBlocklistBinding implements ViewBinding {
  /**
   * The only private field; set from bind's argument after a RelativeLayout cast and read only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Matched by the filter_chip_group id inside this binding's own root, the same id name
   * FragmentDnsLogsBinding looks up inside its root.
   */
  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final LinearLayout lbAdvContainer;

  @NonNull
  public final MaterialCardView lbAdvSearchCv;

  @NonNull
  public final AppCompatImageView lbAdvSearchFilterIcon;

  @NonNull
  public final SearchView lbAdvSearchSv;

  @NonNull
  public final MaterialButton lbAdvToggleBtn;

  @NonNull
  public final TextView lbAdvancedFilterLabelTv;

  @NonNull
  public final RecyclerView lbAdvancedRecycler;

  @NonNull
  public final LinearLayout lbApplyContainer;

  @NonNull
  public final AppCompatButton lbBlocklistApplyBtn;

  @NonNull
  public final AppCompatButton lbBlocklistCancelBtn;

  @NonNull
  public final AppCompatButton lbCancelDownloadBtn;

  /**
   * One of three RelativeLayout fields below the root, with lbDownloadLayout and lbDownloadRl;
   * each is matched by its own id, not by its type.
   */
  @NonNull
  public final RelativeLayout lbConfigureLayout;

  @NonNull
  public final AppCompatButton lbDownloadBtn;

  @NonNull
  public final AppCompatTextView lbDownloadDesc;

  @NonNull
  public final AppCompatImageView lbDownloadImg;

  @NonNull
  public final RelativeLayout lbDownloadLayout;

  /**
   * lbDownloadProgress and lbDownloadProgressRemote share a type and are told apart only by the
   * ids lb_download_progress and lb_download_progress_remote.
   */
  @NonNull
  public final ProgressBar lbDownloadProgress;

  @NonNull
  public final ProgressBar lbDownloadProgressRemote;

  @NonNull
  public final RelativeLayout lbDownloadRl;

  @NonNull
  public final MaterialButtonToggleGroup lbListToggleGroup;

  @NonNull
  public final RecyclerView lbSimpleRecyclerPacks;

  @NonNull
  public final MaterialButton lbSimpleToggleBtn;

  /**
   * Arguments arrive in the order bind passes them. Many parameters share a type: four
   * AppCompatButtons, four RelativeLayouts counting the root, and pairs of RecyclerViews,
   * ProgressBars, MaterialButtons, LinearLayouts and AppCompatImageViews. Swapping two of the same
   * type still compiles, so a reordering must be checked by name.
   */
  private FragmentRethinkBlocklistBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup filterChipGroup, @NonNull LinearLayout lbAdvContainer,
      @NonNull MaterialCardView lbAdvSearchCv, @NonNull AppCompatImageView lbAdvSearchFilterIcon,
      @NonNull SearchView lbAdvSearchSv, @NonNull MaterialButton lbAdvToggleBtn,
      @NonNull TextView lbAdvancedFilterLabelTv, @NonNull RecyclerView lbAdvancedRecycler,
      @NonNull LinearLayout lbApplyContainer, @NonNull AppCompatButton lbBlocklistApplyBtn,
      @NonNull AppCompatButton lbBlocklistCancelBtn, @NonNull AppCompatButton lbCancelDownloadBtn,
      @NonNull RelativeLayout lbConfigureLayout, @NonNull AppCompatButton lbDownloadBtn,
      @NonNull AppCompatTextView lbDownloadDesc, @NonNull AppCompatImageView lbDownloadImg,
      @NonNull RelativeLayout lbDownloadLayout, @NonNull ProgressBar lbDownloadProgress,
      @NonNull ProgressBar lbDownloadProgressRemote, @NonNull RelativeLayout lbDownloadRl,
      @NonNull MaterialButtonToggleGroup lbListToggleGroup,
      @NonNull RecyclerView lbSimpleRecyclerPacks, @NonNull MaterialButton lbSimpleToggleBtn) {
    this.rootView = rootView;
    this.filterChipGroup = filterChipGroup;
    this.lbAdvContainer = lbAdvContainer;
    this.lbAdvSearchCv = lbAdvSearchCv;
    this.lbAdvSearchFilterIcon = lbAdvSearchFilterIcon;
    this.lbAdvSearchSv = lbAdvSearchSv;
    this.lbAdvToggleBtn = lbAdvToggleBtn;
    this.lbAdvancedFilterLabelTv = lbAdvancedFilterLabelTv;
    this.lbAdvancedRecycler = lbAdvancedRecycler;
    this.lbApplyContainer = lbApplyContainer;
    this.lbBlocklistApplyBtn = lbBlocklistApplyBtn;
    this.lbBlocklistCancelBtn = lbBlocklistCancelBtn;
    this.lbCancelDownloadBtn = lbCancelDownloadBtn;
    this.lbConfigureLayout = lbConfigureLayout;
    this.lbDownloadBtn = lbDownloadBtn;
    this.lbDownloadDesc = lbDownloadDesc;
    this.lbDownloadImg = lbDownloadImg;
    this.lbDownloadLayout = lbDownloadLayout;
    this.lbDownloadProgress = lbDownloadProgress;
    this.lbDownloadProgressRemote = lbDownloadProgressRemote;
    this.lbDownloadRl = lbDownloadRl;
    this.lbListToggleGroup = lbListToggleGroup;
    this.lbSimpleRecyclerPacks = lbSimpleRecyclerPacks;
    this.lbSimpleToggleBtn = lbSimpleToggleBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call; every public field refers to a view bind found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentRethinkBlocklistBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRethinkBlocklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root, which bind must be able to cast
    // to RelativeLayout; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_rethink_blocklist, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing id throws after the new view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRethinkBlocklistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The twenty-three checks run in this fixed order: if lb_download_btn and lb_simple_toggle_btn
    // are both absent, the first thirteen checks pass, the fourteenth breaks with id set to
    // R.id.lb_download_btn, and lb_simple_toggle_btn is never looked up.
    missingId: {
      id = R.id.filter_chip_group;
      // findChildViewById is generic, so each assignment carries an implicit cast. A view that has
      // the id but is of another class fails with ClassCastException instead of reaching the
      // missing-view exception.
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.lb_adv_container;
      LinearLayout lbAdvContainer = ViewBindings.findChildViewById(rootView, id);
      if (lbAdvContainer == null) {
        break missingId;
      }

      id = R.id.lb_adv_search_cv;
      MaterialCardView lbAdvSearchCv = ViewBindings.findChildViewById(rootView, id);
      if (lbAdvSearchCv == null) {
        break missingId;
      }

      id = R.id.lb_adv_search_filter_icon;
      AppCompatImageView lbAdvSearchFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (lbAdvSearchFilterIcon == null) {
        break missingId;
      }

      id = R.id.lb_adv_search_sv;
      SearchView lbAdvSearchSv = ViewBindings.findChildViewById(rootView, id);
      if (lbAdvSearchSv == null) {
        break missingId;
      }

      id = R.id.lb_adv_toggle_btn;
      MaterialButton lbAdvToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (lbAdvToggleBtn == null) {
        break missingId;
      }

      id = R.id.lb_advanced_filter_label_tv;
      TextView lbAdvancedFilterLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (lbAdvancedFilterLabelTv == null) {
        break missingId;
      }

      id = R.id.lb_advanced_recycler;
      RecyclerView lbAdvancedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lbAdvancedRecycler == null) {
        break missingId;
      }

      id = R.id.lb_apply_container;
      LinearLayout lbApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lbApplyContainer == null) {
        break missingId;
      }

      id = R.id.lb_blocklist_apply_btn;
      AppCompatButton lbBlocklistApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (lbBlocklistApplyBtn == null) {
        break missingId;
      }

      id = R.id.lb_blocklist_cancel_btn;
      AppCompatButton lbBlocklistCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (lbBlocklistCancelBtn == null) {
        break missingId;
      }

      id = R.id.lb_cancel_download_btn;
      AppCompatButton lbCancelDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (lbCancelDownloadBtn == null) {
        break missingId;
      }

      id = R.id.lb_configure_layout;
      RelativeLayout lbConfigureLayout = ViewBindings.findChildViewById(rootView, id);
      if (lbConfigureLayout == null) {
        break missingId;
      }

      id = R.id.lb_download_btn;
      AppCompatButton lbDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (lbDownloadBtn == null) {
        break missingId;
      }

      id = R.id.lb_download_desc;
      AppCompatTextView lbDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (lbDownloadDesc == null) {
        break missingId;
      }

      id = R.id.lb_download_img;
      AppCompatImageView lbDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (lbDownloadImg == null) {
        break missingId;
      }

      id = R.id.lb_download_layout;
      RelativeLayout lbDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (lbDownloadLayout == null) {
        break missingId;
      }

      id = R.id.lb_download_progress;
      ProgressBar lbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (lbDownloadProgress == null) {
        break missingId;
      }

      // This check is separate from the lb_download_progress check above; both ids must be
      // present.
      id = R.id.lb_download_progress_remote;
      ProgressBar lbDownloadProgressRemote = ViewBindings.findChildViewById(rootView, id);
      if (lbDownloadProgressRemote == null) {
        break missingId;
      }

      id = R.id.lb_download_rl;
      RelativeLayout lbDownloadRl = ViewBindings.findChildViewById(rootView, id);
      if (lbDownloadRl == null) {
        break missingId;
      }

      id = R.id.lb_list_toggle_group;
      MaterialButtonToggleGroup lbListToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (lbListToggleGroup == null) {
        break missingId;
      }

      id = R.id.lb_simple_recycler_packs;
      RecyclerView lbSimpleRecyclerPacks = ViewBindings.findChildViewById(rootView, id);
      if (lbSimpleRecyclerPacks == null) {
        break missingId;
      }

      // The last required view; passing this check is the only way to reach the constructor call
      // below.
      id = R.id.lb_simple_toggle_btn;
      MaterialButton lbSimpleToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (lbSimpleToggleBtn == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups returned non-null; the root cast comes last, so a
      // root of another type passes every check and then throws ClassCastException here.
      return new FragmentRethinkBlocklistBinding((RelativeLayout) rootView, filterChipGroup,
          lbAdvContainer, lbAdvSearchCv, lbAdvSearchFilterIcon, lbAdvSearchSv, lbAdvToggleBtn,
          lbAdvancedFilterLabelTv, lbAdvancedRecycler, lbApplyContainer, lbBlocklistApplyBtn,
          lbBlocklistCancelBtn, lbCancelDownloadBtn, lbConfigureLayout, lbDownloadBtn,
          lbDownloadDesc, lbDownloadImg, lbDownloadLayout, lbDownloadProgress,
          lbDownloadProgressRemote, lbDownloadRl, lbListToggleGroup, lbSimpleRecyclerPacks,
          lbSimpleToggleBtn);
    }
    // id still holds the value assigned just before the failing check, so a missing lb_download_rl
    // gives a message whose name ends in id/lb_download_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
