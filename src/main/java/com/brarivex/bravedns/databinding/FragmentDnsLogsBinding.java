/*
 * Holds typed references to ten views inside an inflated fragment_dns_logs tree, plus its root
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called on a tree that
 * already exists. bind looks up every required id before calling the private constructor. So an
 * instance exists only when all ten views were found, and its final fields are never reassigned.
 * When an id is missing, the lookup stops and a NullPointerException naming that id is thrown.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class FragmentDnsLogsBinding implements ViewBinding {
  /**
   * The only private field, read through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final MaterialCardView queryListCardViewTop;

  @NonNull
  public final AppCompatImageView queryListDeleteIcon;

  @NonNull
  public final AppCompatImageView queryListFilterIcon;

  @NonNull
  public final TextView queryListLogsDisabledTv;

  @NonNull
  public final AppCompatTextView queryListRecyclerScrollHeader;

  @NonNull
  public final SearchView queryListSearch;

  @NonNull
  public final LinearLayout queryListUrlLl;

  @NonNull
  public final RecyclerView recyclerQuery;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * constructor only stores the references.
   */
  private FragmentDnsLogsBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup filterChipGroup,
      @NonNull MaterialCardView queryListCardViewTop, @NonNull AppCompatImageView queryListDeleteIcon,
      @NonNull AppCompatImageView queryListFilterIcon, @NonNull TextView queryListLogsDisabledTv,
      @NonNull AppCompatTextView queryListRecyclerScrollHeader, @NonNull SearchView queryListSearch,
      @NonNull LinearLayout queryListUrlLl, @NonNull RecyclerView recyclerQuery,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.filterChipGroup = filterChipGroup;
    this.queryListCardViewTop = queryListCardViewTop;
    this.queryListDeleteIcon = queryListDeleteIcon;
    this.queryListFilterIcon = queryListFilterIcon;
    this.queryListLogsDisabledTv = queryListLogsDisabledTv;
    this.queryListRecyclerScrollHeader = queryListRecyclerScrollHeader;
    this.queryListSearch = queryListSearch;
    this.queryListUrlLl = queryListUrlLl;
    this.recyclerQuery = recyclerQuery;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDnsLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the returned
    // root is detached and has none from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDnsLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated view itself rather than
    // parent; parent is used only to create layout params. A true attachToParent needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_dns_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws only once root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDnsLogsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The check order decides which id is reported: if both query_list_search and top_rl are
    // absent, the break happens with id set to R.id.query_list_search, and top_rl is never looked
    // up.
    missingId: {
      id = R.id.filter_chip_group;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.query_list_card_view_top;
      MaterialCardView queryListCardViewTop = ViewBindings.findChildViewById(rootView, id);
      if (queryListCardViewTop == null) {
        break missingId;
      }

      id = R.id.query_list_delete_icon;
      AppCompatImageView queryListDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (queryListDeleteIcon == null) {
        break missingId;
      }

      id = R.id.query_list_filter_icon;
      AppCompatImageView queryListFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (queryListFilterIcon == null) {
        break missingId;
      }

      id = R.id.query_list_logs_disabled_tv;
      TextView queryListLogsDisabledTv = ViewBindings.findChildViewById(rootView, id);
      if (queryListLogsDisabledTv == null) {
        break missingId;
      }

      id = R.id.query_list_recycler_scroll_header;
      AppCompatTextView queryListRecyclerScrollHeader = ViewBindings.findChildViewById(rootView, id);
      if (queryListRecyclerScrollHeader == null) {
        break missingId;
      }

      id = R.id.query_list_search;
      SearchView queryListSearch = ViewBindings.findChildViewById(rootView, id);
      if (queryListSearch == null) {
        break missingId;
      }

      id = R.id.query_list_url_ll;
      LinearLayout queryListUrlLl = ViewBindings.findChildViewById(rootView, id);
      if (queryListUrlLl == null) {
        break missingId;
      }

      id = R.id.recycler_query;
      RecyclerView recyclerQuery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuery == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; a root that is not a LinearLayout
      // passes every lookup and then fails this cast with ClassCastException.
      return new FragmentDnsLogsBinding((LinearLayout) rootView, filterChipGroup,
          queryListCardViewTop, queryListDeleteIcon, queryListFilterIcon, queryListLogsDisabledTv,
          queryListRecyclerScrollHeader, queryListSearch, queryListUrlLl, recyclerQuery, topRl);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into the package:type/entry string placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
