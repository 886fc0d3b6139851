/*
 * Holds typed references for the activity_custom_rules layout: a LinearLayout root, stored twice,
 * and a TabLayout and ViewPager2 found beneath it by id. Both inflate overloads end in bind, which
 * builds an instance only when both children are present and otherwise throws NullPointerException
 * naming the missing id.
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

public final class ActivityCustomRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it, so container
   * and getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout logsActTabLayout;

  @NonNull
  public final ViewPager2 logsActViewpager;

  private ActivityCustomRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TabLayout logsActTabLayout,
      @NonNull ViewPager2 logsActViewpager) {
    this.rootView = rootView;
    this.container = container;
    this.logsActTabLayout = logsActTabLayout;
    this.logsActViewpager = logsActViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; whether the root is attached is left to the
    // flag below.
    View root = inflater.inflate(R.layout.activity_custom_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRulesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if both children exist, and id is never read.
      LinearLayout container = (LinearLayout) rootView;

      // If the tab layout is missing, id stays R.id.logs_act_tabLayout and the view pager is never
      // looked up.
      id = R.id.logs_act_tabLayout;
      TabLayout logsActTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (logsActTabLayout == null) {
        break missingId;
      }

      id = R.id.logs_act_viewpager;
      ViewPager2 logsActViewpager = ViewBindings.findChildViewById(rootView, id);
      if (logsActViewpager == null) {
        break missingId;
      }

      return new ActivityCustomRulesBinding((LinearLayout) rootView, container, logsActTabLayout,
          logsActViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
