/*
 * Wraps the RelativeLayout root of adbime_view and exposes no child views. Both inflate overloads
 * inflate the layout detached from any parent, add it only if asked, then pass it to bind, which
 * checks for null and wraps it.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quariza.shadowalk.R;

public final class AdbimeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdbimeViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdbimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdbimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params even when not attaching; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.adbime_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdbimeViewBinding bind(@NonNull View rootView) {
    // Explicit null check; a root that is not a RelativeLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdbimeViewBinding((RelativeLayout) rootView);
  }
}
