/*
 * Holds typed references to the views of the activity_wg_config_editor layout, so callers reach
 * them through fields instead of repeated id lookups. Either inflate method builds the view tree
 * from that layout and hands its root to bind. bind finds each required child by id, throws on the
 * first one absent, and otherwise passes all of them to the private constructor. After
 * construction nothing is looked up again, so a caller keeps the binding and reads its final
 * fields.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and is set once there.
 */
public final class ActivityWgConfigEditorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a root of any other type fails with a ClassCastException before this
   * field is set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The layout and edit-text fields come in seven pairs: addresses, DNS servers, interface name,
   * listen port, MTU, private key and public key. Each half is looked up by its own id, so the
   * layout must contain both.
   */
  @NonNull
  public final TextInputLayout addressesLabelLayout;

  @NonNull
  public final TextInputEditText addressesLabelText;

  @NonNull
  public final MaterialButton dismissBtn;

  @NonNull
  public final TextInputLayout dnsServersLabelLayout;

  @NonNull
  public final TextInputEditText dnsServersText;

  @NonNull
  public final TextInputLayout interfaceNameLayout;

  @NonNull
  public final TextInputEditText interfaceNameText;

  @NonNull
  public final MaterialTextView interfaceTitle;

  @NonNull
  public final TextInputLayout listenPortLabelLayout;

  @NonNull
  public final TextInputEditText listenPortText;

  @NonNull
  public final TextInputLayout mtuLabelLayout;

  @NonNull
  public final TextInputEditText mtuText;

  /**
   * Declared before its layout, unlike the other pairs, because fields follow the alphabetical
   * order of their ids. The constructor takes them, and bind checks them, in that same order.
   */
  @NonNull
  public final TextInputEditText privateKeyText;

  @NonNull
  public final TextInputLayout privateKeyTextLayout;

  @NonNull
  public final TextInputLayout publicKeyLabelLayout;

  @NonNull
  public final TextInputEditText publicKeyText;

  @NonNull
  public final MaterialButton saveTunnel;

  @NonNull
  public final TextView wgWireguardDisclaimer;

  private ActivityWgConfigEditorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout addressesLabelLayout, @NonNull TextInputEditText addressesLabelText,
      @NonNull MaterialButton dismissBtn, @NonNull TextInputLayout dnsServersLabelLayout,
      @NonNull TextInputEditText dnsServersText, @NonNull TextInputLayout interfaceNameLayout,
      @NonNull TextInputEditText interfaceNameText, @NonNull MaterialTextView interfaceTitle,
      @NonNull TextInputLayout listenPortLabelLayout, @NonNull TextInputEditText listenPortText,
      @NonNull TextInputLayout mtuLabelLayout, @NonNull TextInputEditText mtuText,
      @NonNull TextInputEditText privateKeyText,
      @NonNull TextInputLayout privateKeyTextLayout,
      @NonNull TextInputLayout publicKeyLabelLayout, @NonNull TextInputEditText publicKeyText,
      @NonNull MaterialButton saveTunnel, @NonNull TextView wgWireguardDisclaimer) {
    this.rootView = rootView;
    this.addressesLabelLayout = addressesLabelLayout;
    this.addressesLabelText = addressesLabelText;
    this.dismissBtn = dismissBtn;
    this.dnsServersLabelLayout = dnsServersLabelLayout;
    this.dnsServersText = dnsServersText;
    this.interfaceNameLayout = interfaceNameLayout;
    this.interfaceNameText = interfaceNameText;
    this.interfaceTitle = interfaceTitle;
    this.listenPortLabelLayout = listenPortLabelLayout;
    this.listenPortText = listenPortText;
    this.mtuLabelLayout = mtuLabelLayout;
    this.mtuText = mtuText;
    this.privateKeyText = privateKeyText;
    this.privateKeyTextLayout = privateKeyTextLayout;
    this.publicKeyLabelLayout = publicKeyLabelLayout;
    this.publicKeyText = publicKeyText;
    this.saveTunnel = saveTunnel;
    this.wgWireguardDisclaimer = wgWireguardDisclaimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityWgConfigEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWgConfigEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than parent. bind needs that root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_wg_config_editor, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn. A missing one breaks out of the labelled block and
   * reaches the throw, while success returns from inside the block. Example: if only
   * dns_servers_text is absent, the first four lookups succeed, the fifth yields null, and the
   * message names dns_servers_text. If several ids are missing, only the first in this order is
   * reported.
   */
  @NonNull
  public static ActivityWgConfigEditorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.addresses_label_layout;
      // A view of the wrong class passes the null check, but assigning it to the typed local fails
      // with a ClassCastException.
      TextInputLayout addressesLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressesLabelLayout == null) {
        break missingId;
      }

      id = R.id.addresses_label_text;
      TextInputEditText addressesLabelText = ViewBindings.findChildViewById(rootView, id);
      if (addressesLabelText == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      MaterialButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.dns_servers_label_layout;
      TextInputLayout dnsServersLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dnsServersLabelLayout == null) {
        break missingId;
      }

      id = R.id.dns_servers_text;
      TextInputEditText dnsServersText = ViewBindings.findChildViewById(rootView, id);
      if (dnsServersText == null) {
        break missingId;
      }

      id = R.id.interface_name_layout;
      TextInputLayout interfaceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (interfaceNameLayout == null) {
        break missingId;
      }

      id = R.id.interface_name_text;
      TextInputEditText interfaceNameText = ViewBindings.findChildViewById(rootView, id);
      if (interfaceNameText == null) {
        break missingId;
      }

      id = R.id.interface_title;
      MaterialTextView interfaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (interfaceTitle == null) {
        break missingId;
      }

      id = R.id.listen_port_label_layout;
      TextInputLayout listenPortLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (listenPortLabelLayout == null) {
        break missingId;
      }

      id = R.id.listen_port_text;
      TextInputEditText listenPortText = ViewBindings.findChildViewById(rootView, id);
      if (listenPortText == null) {
        break missingId;
      }

      id = R.id.mtu_label_layout;
      TextInputLayout mtuLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtuLabelLayout == null) {
        break missingId;
      }

      id = R.id.mtu_text;
      TextInputEditText mtuText = ViewBindings.findChildViewById(rootView, id);
      if (mtuText == null) {
        break missingId;
      }

      id = R.id.private_key_text;
      TextInputEditText privateKeyText = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyText == null) {
        break missingId;
      }

      id = R.id.private_key_text_layout;
      TextInputLayout privateKeyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyTextLayout == null) {
        break missingId;
      }

      id = R.id.public_key_label_layout;
      TextInputLayout publicKeyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyLabelLayout == null) {
        break missingId;
      }

      id = R.id.public_key_text;
      TextInputEditText publicKeyText = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyText == null) {
        break missingId;
      }

      id = R.id.save_tunnel;
      MaterialButton saveTunnel = ViewBindings.findChildViewById(rootView, id);
      if (saveTunnel == null) {
        break missingId;
      }

      id = R.id.wg_wireguard_disclaimer;
      TextView wgWireguardDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (wgWireguardDisclaimer == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. Several parameters share a
      // type, so the argument order must match the constructor exactly; a swap would still
      // compile.
      return new ActivityWgConfigEditorBinding((CoordinatorLayout) rootView, addressesLabelLayout,
          addressesLabelText, dismissBtn, dnsServersLabelLayout, dnsServersText,
          interfaceNameLayout, interfaceNameText, interfaceTitle, listenPortLabelLayout,
          listenPortText, mtuLabelLayout, mtuText, privateKeyText, privateKeyTextLayout,
          publicKeyLabelLayout, publicKeyText, saveTunnel, wgWireguardDisclaimer);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable. getResourceName throws Resources.NotFoundException if the id has no
    // name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at binding time, instead of later when a null field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
