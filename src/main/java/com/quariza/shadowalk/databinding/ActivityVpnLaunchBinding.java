/*
 * Wraps the root ConstraintLayout of activity_vpn_launch and exposes no child views. Both inflate
 * overloads create the view detached from any parent, add it to the parent only on request, then
 * hand it to bind, which wraps the view after a null check.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quariza.shadowalk.R;

public final class ActivityVpnLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVpnLaunchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpnLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpnLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent while the add
    // is deferred; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_vpn_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpnLaunchBinding bind(@NonNull View rootView) {
    // Fails fast with a named message; a root that is not a ConstraintLayout fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVpnLaunchBinding((ConstraintLayout) rootView);
  }
}
