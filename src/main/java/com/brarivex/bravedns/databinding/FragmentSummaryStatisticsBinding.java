/*
 * Binds the views of the summary statistics layout to typed fields, so callers reach each chip,
 * list and row container without repeated id lookups. The inflate methods build the view tree from
 * the layout, optionally add it to a parent, and then hand the tree to bind. bind looks up each
 * required child by id, in a fixed order, and passes them all to the private constructor. If a
 * lookup yields null, bind leaves its labeled block with that view's id still held in a local. It
 * then throws a NullPointerException that names the resource, so an incomplete layout fails at
 * bind time instead of at first use.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.chip.Chip;

/**
 * Instances exist only through bind, directly or via inflate, because the constructor is private;
 * every field is final and set once, so a binding reflects the view tree as it stood when bind
 * ran.
 */
public final class FragmentSummaryStatisticsBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to NestedScrollView in bind; getRoot returns it for callers
   * that need the whole layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The LinearLayoutCompat fields here and below hold the row containers found by id under the
   * root; bind guarantees none of them is null.
   */
  @NonNull
  public final LinearLayoutCompat fssAppAllowedLl;

  @NonNull
  public final LinearLayoutCompat fssAppBlockedLl;

  /**
   * The RecyclerView fields hold the lists found by id; they arrive with no adapter or layout
   * manager set here, so callers must configure them before items show.
   */
  @NonNull
  public final RecyclerView fssAppBlockedRecyclerView;

  /**
   * The Chip fields are plain references to chips in the tree; this class sets no listeners or
   * text on them.
   */
  @NonNull
  public final Chip fssAppInfoChip;

  @NonNull
  public final Chip fssAppInfoChipSecond;

  @NonNull
  public final RecyclerView fssAppNetworkActivityRecyclerView;

  @NonNull
  public final RecyclerView fssBlockedDomainRecyclerView;

  @NonNull
  public final RecyclerView fssBlockedIpsRecyclerView;

  @NonNull
  public final RecyclerView fssContactedCountriesRecyclerView;

  @NonNull
  public final RecyclerView fssContactedDomainRecyclerView;

  @NonNull
  public final RecyclerView fssContactedIpsRecyclerView;

  @NonNull
  public final LinearLayoutCompat fssCountriesAllowedLl;

  @NonNull
  public final LinearLayoutCompat fssCountriesBlockedLl;

  @NonNull
  public final RecyclerView fssCountriesBlockedRecyclerView;

  @NonNull
  public final Chip fssCountriesChipSecond;

  @NonNull
  public final Chip fssCountriesLogsChip;

  @NonNull
  public final Chip fssDnsLogsChip;

  @NonNull
  public final Chip fssDnsLogsChipSecond;

  @NonNull
  public final LinearLayoutCompat fssDomainAllowedLl;

  @NonNull
  public final LinearLayoutCompat fssDomainBlockedLl;

  @NonNull
  public final LinearLayoutCompat fssIpAllowedLl;

  @NonNull
  public final LinearLayoutCompat fssIpBlockedLl;

  @NonNull
  public final Chip fssNetworkLogsChip;

  @NonNull
  public final Chip fssNetworkLogsChipSecond;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null by the
   * time it is stored.
   */
  private FragmentSummaryStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat fssAppAllowedLl, @NonNull LinearLayoutCompat fssAppBlockedLl,
      @NonNull RecyclerView fssAppBlockedRecyclerView, @NonNull Chip fssAppInfoChip,
      @NonNull Chip fssAppInfoChipSecond,
      @NonNull RecyclerView fssAppNetworkActivityRecyclerView,
      @NonNull RecyclerView fssBlockedDomainRecyclerView,
      @NonNull RecyclerView fssBlockedIpsRecyclerView,
      @NonNull RecyclerView fssContactedCountriesRecyclerView,
      @NonNull RecyclerView fssContactedDomainRecyclerView,
      @NonNull RecyclerView fssContactedIpsRecyclerView,
      @NonNull LinearLayoutCompat fssCountriesAllowedLl,
      @NonNull LinearLayoutCompat fssCountriesBlockedLl,
      @NonNull RecyclerView fssCountriesBlockedRecyclerView, @NonNull Chip fssCountriesChipSecond,
      @NonNull Chip fssCountriesLogsChip, @NonNull Chip fssDnsLogsChip,
      @NonNull Chip fssDnsLogsChipSecond, @NonNull LinearLayoutCompat fssDomainAllowedLl,
      @NonNull LinearLayoutCompat fssDomainBlockedLl,
      @NonNull LinearLayoutCompat fssIpAllowedLl, @NonNull LinearLayoutCompat fssIpBlockedLl,
      @NonNull Chip fssNetworkLogsChip, @NonNull Chip fssNetworkLogsChipSecond) {
    // Plain assignments in declaration order; a field added later must be added to the parameter
    // list, this block and the call in bind together.
    this.rootView = rootView;
    this.fssAppAllowedLl = fssAppAllowedLl;
    this.fssAppBlockedLl = fssAppBlockedLl;
    this.fssAppBlockedRecyclerView = fssAppBlockedRecyclerView;
    this.fssAppInfoChip = fssAppInfoChip;
    this.fssAppInfoChipSecond = fssAppInfoChipSecond;
    this.fssAppNetworkActivityRecyclerView = fssAppNetworkActivityRecyclerView;
    this.fssBlockedDomainRecyclerView = fssBlockedDomainRecyclerView;
    this.fssBlockedIpsRecyclerView = fssBlockedIpsRecyclerView;
    this.fssContactedCountriesRecyclerView = fssContactedCountriesRecyclerView;
    this.fssContactedDomainRecyclerView = fssContactedDomainRecyclerView;
    this.fssContactedIpsRecyclerView = fssContactedIpsRecyclerView;
    this.fssCountriesAllowedLl = fssCountriesAllowedLl;
    this.fssCountriesBlockedLl = fssCountriesBlockedLl;
    this.fssCountriesBlockedRecyclerView = fssCountriesBlockedRecyclerView;
    this.fssCountriesChipSecond = fssCountriesChipSecond;
    this.fssCountriesLogsChip = fssCountriesLogsChip;
    this.fssDnsLogsChip = fssDnsLogsChip;
    this.fssDnsLogsChipSecond = fssDnsLogsChipSecond;
    this.fssDomainAllowedLl = fssDomainAllowedLl;
    this.fssDomainBlockedLl = fssDomainBlockedLl;
    this.fssIpAllowedLl = fssIpAllowedLl;
    this.fssIpBlockedLl = fssIpBlockedLl;
    this.fssNetworkLogsChip = fssNetworkLogsChip;
    this.fssNetworkLogsChipSecond = fssNetworkLogsChipSecond;
  }

  /**
   * Returns the stored root and never builds a new tree, so repeated calls give the same
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must add the returned root
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentSummaryStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still lets
    // the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_summary_statistics, parent, false);
    // Attaching is done here, by hand, only when asked; the root is then added as the last child
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached, so both paths end with the
    // same id checks.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, such as a root inflated elsewhere; each
   * lookup searches the children of rootView for one id.
   */
  @NonNull
  public static FragmentSummaryStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block, so the code after it runs only when
    // a required view is missing. The checks run in the order shown, and the first missing id
    // stops the search, so the error names just that one view even if others are missing too.
    missingId: {
      // id is assigned before every lookup so that, after a break, it still names the view that
      // failed; with a missing app info chip, id holds R.id.fss_app_info_chip when control leaves
      // the block.
      id = R.id.fss_app_allowed_ll;
      LinearLayoutCompat fssAppAllowedLl = ViewBindings.findChildViewById(rootView, id);
      if (fssAppAllowedLl == null) {
        break missingId;
      }

      id = R.id.fss_app_blocked_ll;
      LinearLayoutCompat fssAppBlockedLl = ViewBindings.findChildViewById(rootView, id);
      if (fssAppBlockedLl == null) {
        break missingId;
      }

      id = R.id.fss_app_blocked_recycler_view;
      RecyclerView fssAppBlockedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssAppBlockedRecyclerView == null) {
        break missingId;
      }

      id = R.id.fss_app_info_chip;
      Chip fssAppInfoChip = ViewBindings.findChildViewById(rootView, id);
      if (fssAppInfoChip == null) {
        break missingId;
      }

      id = R.id.fss_app_info_chip_second;
      Chip fssAppInfoChipSecond = ViewBindings.findChildViewById(rootView, id);
      if (fssAppInfoChipSecond == null) {
        break missingId;
      }

      id = R.id.fss_app_network_activity_recycler_view;
      RecyclerView fssAppNetworkActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssAppNetworkActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.fss_blocked_domain_recycler_view;
      RecyclerView fssBlockedDomainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssBlockedDomainRecyclerView == null) {
        break missingId;
      }

      id = R.id.fss_blocked_ips_recycler_view;
      RecyclerView fssBlockedIpsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssBlockedIpsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fss_contacted_countries_recycler_view;
      RecyclerView fssContactedCountriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssContactedCountriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.fss_contacted_domain_recycler_view;
      RecyclerView fssContactedDomainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssContactedDomainRecyclerView == null) {
        break missingId;
      }

      id = R.id.fss_contacted_ips_recycler_view;
      RecyclerView fssContactedIpsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssContactedIpsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fss_countries_allowed_ll;
      LinearLayoutCompat fssCountriesAllowedLl = ViewBindings.findChildViewById(rootView, id);
      if (fssCountriesAllowedLl == null) {
        break missingId;
      }

      id = R.id.fss_countries_blocked_ll;
      LinearLayoutCompat fssCountriesBlockedLl = ViewBindings.findChildViewById(rootView, id);
      if (fssCountriesBlockedLl == null) {
        break missingId;
      }

      id = R.id.fss_countries_blocked_recycler_view;
      RecyclerView fssCountriesBlockedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fssCountriesBlockedRecyclerView == null) {
        break missingId;
      }

      id = R.id.fss_countries_chip_second;
      Chip fssCountriesChipSecond = ViewBindings.findChildViewById(rootView, id);
      if (fssCountriesChipSecond == null) {
        break missingId;
      }

      id = R.id.fss_countries_logs_chip;
      Chip fssCountriesLogsChip = ViewBindings.findChildViewById(rootView, id);
      if (fssCountriesLogsChip == null) {
        break missingId;
      }

      id = R.id.fss_dns_logs_chip;
      Chip fssDnsLogsChip = ViewBindings.findChildViewById(rootView, id);
      if (fssDnsLogsChip == null) {
        break missingId;
      }

      id = R.id.fss_dns_logs_chip_second;
      Chip fssDnsLogsChipSecond = ViewBindings.findChildViewById(rootView, id);
      if (fssDnsLogsChipSecond == null) {
        break missingId;
      }

      id = R.id.fss_domain_allowed_ll;
      LinearLayoutCompat fssDomainAllowedLl = ViewBindings.findChildViewById(rootView, id);
      if (fssDomainAllowedLl == null) {
        break missingId;
      }

      id = R.id.fss_domain_blocked_ll;
      LinearLayoutCompat fssDomainBlockedLl = ViewBindings.findChildViewById(rootView, id);
      if (fssDomainBlockedLl == null) {
        break missingId;
      }

      id = R.id.fss_ip_allowed_ll;
      LinearLayoutCompat fssIpAllowedLl = ViewBindings.findChildViewById(rootView, id);
      if (fssIpAllowedLl == null) {
        break missingId;
      }

      id = R.id.fss_ip_blocked_ll;
      LinearLayoutCompat fssIpBlockedLl = ViewBindings.findChildViewById(rootView, id);
      if (fssIpBlockedLl == null) {
        break missingId;
      }

      id = R.id.fss_network_logs_chip;
      Chip fssNetworkLogsChip = ViewBindings.findChildViewById(rootView, id);
      if (fssNetworkLogsChip == null) {
        break missingId;
      }

      id = R.id.fss_network_logs_chip_second;
      Chip fssNetworkLogsChipSecond = ViewBindings.findChildViewById(rootView, id);
      if (fssNetworkLogsChipSecond == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the cast throws ClassCastException
      // if the root given to bind is not a NestedScrollView.
      return new FragmentSummaryStatisticsBinding((NestedScrollView) rootView, fssAppAllowedLl,
          fssAppBlockedLl, fssAppBlockedRecyclerView, fssAppInfoChip, fssAppInfoChipSecond,
          fssAppNetworkActivityRecyclerView, fssBlockedDomainRecyclerView,
          fssBlockedIpsRecyclerView, fssContactedCountriesRecyclerView,
          fssContactedDomainRecyclerView, fssContactedIpsRecyclerView, fssCountriesAllowedLl,
          fssCountriesBlockedLl, fssCountriesBlockedRecyclerView, fssCountriesChipSecond,
          fssCountriesLogsChip, fssDnsLogsChip, fssDnsLogsChipSecond, fssDomainAllowedLl,
          fssDomainBlockedLl, fssIpAllowedLl, fssIpBlockedLl, fssNetworkLogsChip,
          fssNetworkLogsChipSecond);
    }
    // Turns the failing id back into its full resource name, in the package:type/entry form, e.g.
    // com.brarivex.bravedns:id/fss_app_info_chip for the missing chip above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, since callers of bind are promised a binding whose fields
    // are all set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
