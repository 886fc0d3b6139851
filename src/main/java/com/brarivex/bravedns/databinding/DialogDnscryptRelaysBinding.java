/*
 * Binds the heading, the OK button and the list of the dialog_dnscrypt_relays layout, whose root
 * is a RelativeLayout rather than a ConstraintLayout. inflate creates the layout and passes its
 * root to bind. bind looks up the three children in order and throws NullPointerException naming
 * the first missing one.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.button.MaterialButton;

public final class DialogDnscryptRelaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cipHeading;

  @NonNull
  public final MaterialButton customDialogOkButton;

  @NonNull
  public final RecyclerView recyclerViewDialog;

  /**
   * Private, so only bind creates an instance, and only after all three lookups succeed.
   */
  private DialogDnscryptRelaysBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cipHeading, @NonNull MaterialButton customDialogOkButton,
      @NonNull RecyclerView recyclerViewDialog) {
    this.rootView = rootView;
    this.cipHeading = cipHeading;
    this.customDialogOkButton = customDialogOkButton;
    this.recyclerViewDialog = recyclerViewDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDnscryptRelaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDnscryptRelaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_dnscrypt_relays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDnscryptRelaysBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the message after the block names the missing view. If
    // cip_heading exists but custom_dialog_ok_button does not, recycler_view_dialog is never
    // searched.
    missingId: {
      id = R.id.cip_heading;
      TextView cipHeading = ViewBindings.findChildViewById(rootView, id);
      if (cipHeading == null) {
        break missingId;
      }

      id = R.id.custom_dialog_ok_button;
      MaterialButton customDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogOkButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_dialog;
      RecyclerView recyclerViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogDnscryptRelaysBinding((RelativeLayout) rootView, cipHeading,
          customDialogOkButton, recyclerViewDialog);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
