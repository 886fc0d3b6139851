/*
 * View binding for the pop_install_apk layout that keeps only its ConstraintLayout root, because
 * no child views are bound by id. Both inflate overloads build the view tree unattached,
 * optionally add it to the parent, and wrap it through bind.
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

public final class PopInstallApkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopInstallApkBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInstallApkBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInstallApkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false here, so the root view is returned rather than the parent; the parent must
    // be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.pop_install_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInstallApkBinding bind(@NonNull final View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new PopInstallApkBinding((ConstraintLayout) rootView);
  }
}
