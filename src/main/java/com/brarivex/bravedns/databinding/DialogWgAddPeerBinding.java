/*
 * Gives typed access to the fourteen required child views of the dialog_wg_add_peer layout, all
 * under a ConstraintLayout root. These are five TextInputEditText and five TextInputLayout views,
 * two MaterialButtons, a MaterialTextView and a Guideline. Both inflate overloads route through
 * bind, which checks each view in a fixed order and either builds the binding or throws, naming
 * the first one absent. Construction happens only after every lookup succeeds, so no public field
 * is null on a returned instance.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DialogWgAddPeerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout allowedIpsLabelLayout;

  @NonNull
  public final MaterialButton customDialogDismissButton;

  @NonNull
  public final MaterialButton customDialogOkButton;

  @NonNull
  public final TextInputLayout endpointLabelLayout;

  /**
   * A layout guide rather than a visible widget, yet bind still treats it as required, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText peerAllowedIps;

  @NonNull
  public final TextInputEditText peerEndpoint;

  @NonNull
  public final TextInputEditText peerPersistentKeepAlive;

  @NonNull
  public final TextInputEditText peerPresharedKey;

  @NonNull
  public final TextInputEditText peerPublicKey;

  @NonNull
  public final MaterialTextView peerTitle;

  @NonNull
  public final TextInputLayout persistentKeepaliveLabelLayout;

  @NonNull
  public final TextInputLayout preSharedKeyLabelLayout;

  @NonNull
  public final TextInputLayout publicKeyLabelLayout;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded; it stores the arguments and
   * does no checks of its own.
   */
  private DialogWgAddPeerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout allowedIpsLabelLayout,
      @NonNull MaterialButton customDialogDismissButton,
      @NonNull MaterialButton customDialogOkButton, @NonNull TextInputLayout endpointLabelLayout,
      @NonNull Guideline guideline, @NonNull TextInputEditText peerAllowedIps,
      @NonNull TextInputEditText peerEndpoint, @NonNull TextInputEditText peerPersistentKeepAlive,
      @NonNull TextInputEditText peerPresharedKey, @NonNull TextInputEditText peerPublicKey,
      @NonNull MaterialTextView peerTitle,
      @NonNull TextInputLayout persistentKeepaliveLabelLayout,
      @NonNull TextInputLayout preSharedKeyLabelLayout, @NonNull TextInputLayout publicKeyLabelLayout) {
    this.rootView = rootView;
    this.allowedIpsLabelLayout = allowedIpsLabelLayout;
    this.customDialogDismissButton = customDialogDismissButton;
    this.customDialogOkButton = customDialogOkButton;
    this.endpointLabelLayout = endpointLabelLayout;
    this.guideline = guideline;
    this.peerAllowedIps = peerAllowedIps;
    this.peerEndpoint = peerEndpoint;
    this.peerPersistentKeepAlive = peerPersistentKeepAlive;
    this.peerPresharedKey = peerPresharedKey;
    this.peerPublicKey = peerPublicKey;
    this.peerTitle = peerTitle;
    this.persistentKeepaliveLabelLayout = persistentKeepaliveLabelLayout;
    this.preSharedKeyLabelLayout = preSharedKeyLabelLayout;
    this.publicKeyLabelLayout = publicKeyLabelLayout;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
   * params by a container.
   */
  @NonNull
  public static DialogWgAddPeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWgAddPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so inflate returns the layout root itself. A
    // requested attachment is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wg_add_peer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWgAddPeerBinding bind(@NonNull View rootView) {
    // Set before every lookup; after a break it still names the view that failed.
    int id;
    missingId: {
      // Views are checked in field-name order, so if both allowed_ips_label_layout and peer_title
      // were missing, only allowed_ips_label_layout would be reported.
      id = R.id.allowed_ips_label_layout;
      TextInputLayout allowedIpsLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowedIpsLabelLayout == null) {
        break missingId;
      }

      id = R.id.custom_dialog_dismiss_button;
      MaterialButton customDialogDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogDismissButton == null) {
        break missingId;
      }

      id = R.id.custom_dialog_ok_button;
      MaterialButton customDialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogOkButton == null) {
        break missingId;
      }

      id = R.id.endpoint_label_layout;
      TextInputLayout endpointLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (endpointLabelLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.peer_allowed_ips;
      TextInputEditText peerAllowedIps = ViewBindings.findChildViewById(rootView, id);
      if (peerAllowedIps == null) {
        break missingId;
      }

      id = R.id.peer_endpoint;
      TextInputEditText peerEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (peerEndpoint == null) {
        break missingId;
      }

      id = R.id.peer_persistent_keep_alive;
      TextInputEditText peerPersistentKeepAlive = ViewBindings.findChildViewById(rootView, id);
      if (peerPersistentKeepAlive == null) {
        break missingId;
      }

      id = R.id.peer_preshared_key;
      TextInputEditText peerPresharedKey = ViewBindings.findChildViewById(rootView, id);
      if (peerPresharedKey == null) {
        break missingId;
      }

      id = R.id.peer_public_key;
      TextInputEditText peerPublicKey = ViewBindings.findChildViewById(rootView, id);
      if (peerPublicKey == null) {
        break missingId;
      }

      id = R.id.peer_title;
      MaterialTextView peerTitle = ViewBindings.findChildViewById(rootView, id);
      if (peerTitle == null) {
        break missingId;
      }

      id = R.id.persistent_keepalive_label_layout;
      TextInputLayout persistentKeepaliveLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (persistentKeepaliveLabelLayout == null) {
        break missingId;
      }

      id = R.id.pre_shared_key_label_layout;
      TextInputLayout preSharedKeyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (preSharedKeyLabelLayout == null) {
        break missingId;
      }

      id = R.id.public_key_label_layout;
      TextInputLayout publicKeyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyLabelLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even though every child was found.
      return new DialogWgAddPeerBinding((ConstraintLayout) rootView, allowedIpsLabelLayout,
          customDialogDismissButton, customDialogOkButton, endpointLabelLayout, guideline,
          peerAllowedIps, peerEndpoint, peerPersistentKeepAlive, peerPresharedKey, peerPublicKey,
          peerTitle, persistentKeepaliveLabelLayout, preSharedKeyLabelLayout, publicKeyLabelLayout);
    }
    // Runs only when the labelled block was left by a break; getResourceName turns the integer id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
