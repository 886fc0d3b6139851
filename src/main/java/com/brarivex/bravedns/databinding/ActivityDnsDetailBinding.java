/*
 * Holds typed references for the activity_dns_detail layout: a TabLayout and ViewPager2 found by
 * id, and the LinearLayout root, stored both as rootView and as dnsDetailContainer. Both inflate
 * overloads end in bind, which builds an instance only when both children are found and otherwise
 * throws NullPointerException naming the missing id.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarivex.bravedns.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDnsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout dnsDetailActTabLayout;

  @NonNull
  public final ViewPager2 dnsDetailActViewpager;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout dnsDetailContainer;

  private ActivityDnsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout dnsDetailActTabLayout, @NonNull ViewPager2 dnsDetailActViewpager,
      @NonNull LinearLayout dnsDetailContainer) {
    this.rootView = rootView;
    this.dnsDetailActTabLayout = dnsDetailActTabLayout;
    this.dnsDetailActViewpager = dnsDetailActViewpager;
    this.dnsDetailContainer = dnsDetailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDnsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDnsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_dns_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDnsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If only the view pager is missing, the tab layout lookup succeeds first, id becomes
      // R.id.dns_detail_act_viewpager, and the message names that id.
      id = R.id.dns_detail_act_tabLayout;
      TabLayout dnsDetailActTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dnsDetailActTabLayout == null) {
        break missingId;
      }

      id = R.id.dns_detail_act_viewpager;
      ViewPager2 dnsDetailActViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dnsDetailActViewpager == null) {
        break missingId;
      }

      // This cast runs after both lookups, so a missing child is reported as a
      // NullPointerException before the root type is ever checked.
      LinearLayout dnsDetailContainer = (LinearLayout) rootView;

      return new ActivityDnsDetailBinding((LinearLayout) rootView, dnsDetailActTabLayout,
          dnsDetailActViewpager, dnsDetailContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
