/*
 * Binds the three required child views of the dialog_view_logs layout, whose root is a ScrollView,
 * to final fields. The inflate overloads inflate the layout and pass its root to bind, which
 * either returns the binding or throws, naming the first missing view.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;

public final class DialogViewLogsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView logs;

  @NonNull
  public final RelativeLayout progressLayout;

  private DialogViewLogsBinding(@NonNull ScrollView rootView, @NonNull TextView info,
      @NonNull TextView logs, @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.info = info;
    this.logs = logs;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; if attachToParent is true,
    // addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewLogsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves it naming the missing view for the
    // exception message.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.logs;
      TextView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Casts the root without a check; a root that is not a ScrollView throws ClassCastException
      // here rather than the missing-view exception.
      return new DialogViewLogsBinding((ScrollView) rootView, info, logs, progressLayout);
    }
    // Only reached by a break from the block above; for example, if logs is absent, id is
    // R.id.logs and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
