/*
 * View binding for the OTA upgrade float window layout that holds its ConstraintLayout root and
 * two TextViews looked up by id. inflate builds the view tree without attaching it, adds it to the
 * parent only if asked, then hands it to bind. bind looks up each required child in turn. It
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariza.shadowalk.R;

public final class OtaUpgradeFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view found by R.id.count_text_view.
   */
  @NonNull
  public final TextView countTextView;

  /**
   * Text view found by R.id.ok.
   */
  @NonNull
  public final TextView ok;

  private OtaUpgradeFloatWindowBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView countTextView, @NonNull final TextView ok) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaUpgradeFloatWindowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaUpgradeFloatWindowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root and not the parent;
    // attaching is done by hand next and needs a non-null parent.
    final View root = inflater.inflate(R.layout.ota_upgrade_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaUpgradeFloatWindowBinding bind(@NonNull final View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.count_text_view;
      final TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.ok;
      final TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new OtaUpgradeFloatWindowBinding((ConstraintLayout) rootView, countTextView, ok);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
