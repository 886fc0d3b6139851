/*
 * Holds typed references to the activity_detailed_statistics layout, whose root is a
 * RelativeLayout. The views are a title, a LinearLayout header, a RecyclerView, a RelativeLayout
 * named for the no-data case and a text view. Both inflate overloads end in bind, which looks up
 * all five children by id and builds an instance only if each is found. Otherwise it throws
 * NullPointerException with the first missing id.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;

public final class ActivityDetailedStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cipNoRulesText;

  @NonNull
  public final RelativeLayout dsaNoDataRl;

  /**
   * Only the RecyclerView reference is kept here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView dsaRecycler;

  @NonNull
  public final AppCompatTextView dsaTitle;

  @NonNull
  public final LinearLayout dsaTitleHeader;

  /**
   * Private, so bind is the only route to an instance, and bind reaches it only after all five
   * lookups return non-null.
   */
  private ActivityDetailedStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cipNoRulesText, @NonNull RelativeLayout dsaNoDataRl,
      @NonNull RecyclerView dsaRecycler, @NonNull AppCompatTextView dsaTitle,
      @NonNull LinearLayout dsaTitleHeader) {
    this.rootView = rootView;
    this.cipNoRulesText = cipNoRulesText;
    this.dsaNoDataRl = dsaNoDataRl;
    this.dsaRecycler = dsaRecycler;
    this.dsaTitle = dsaTitle;
    this.dsaTitleHeader = dsaTitleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailedStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root. The inflater never attaches the root;
    // the flag below decides that.
    View root = inflater.inflate(R.layout.activity_detailed_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailedStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed check breaks out with id still naming the missing view. For example, if
    // cip_no_rules_text and dsa_no_data_rl are found but dsa_recycler is not, id stays
    // R.id.dsa_recycler, and dsa_title and dsa_title_header are never searched for.
    missingId: {
      id = R.id.cip_no_rules_text;
      AppCompatTextView cipNoRulesText = ViewBindings.findChildViewById(rootView, id);
      if (cipNoRulesText == null) {
        break missingId;
      }

      id = R.id.dsa_no_data_rl;
      RelativeLayout dsaNoDataRl = ViewBindings.findChildViewById(rootView, id);
      if (dsaNoDataRl == null) {
        break missingId;
      }

      id = R.id.dsa_recycler;
      RecyclerView dsaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dsaRecycler == null) {
        break missingId;
      }

      id = R.id.dsa_title;
      AppCompatTextView dsaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dsaTitle == null) {
        break missingId;
      }

      id = R.id.dsa_title_header;
      LinearLayout dsaTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (dsaTitleHeader == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityDetailedStatisticsBinding((RelativeLayout) rootView, cipNoRulesText,
          dsaNoDataRl, dsaRecycler, dsaTitle, dsaTitleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
