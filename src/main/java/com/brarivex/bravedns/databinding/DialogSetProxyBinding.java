/*
 * Binds the views of the dialog_set_proxy layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the resulting
 * root to bind. bind looks up every required child view in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. The root view also fills the
 * llProxyHeader field, so getRoot() and llProxyHeader return the same LinearLayout.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSetProxyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as
   * llProxyHeader.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton dialogProxyApplyBtn;

  @NonNull
  public final MaterialButton dialogProxyCancelBtn;

  @NonNull
  public final AppCompatEditText dialogProxyEditIp;

  @NonNull
  public final AppCompatEditText dialogProxyEditPassword;

  @NonNull
  public final AppCompatEditText dialogProxyEditPort;

  @NonNull
  public final AppCompatEditText dialogProxyEditUsername;

  @NonNull
  public final TextView dialogProxyErrorText;

  @NonNull
  public final LinearLayout dialogProxyIpHeader;

  @NonNull
  public final AppCompatSpinner dialogProxySpinnerAppname;

  @NonNull
  public final LinearLayout dialogProxySpinnerHeader;

  @NonNull
  public final AppCompatCheckBox dialogProxyUdpCheck;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is always the same object
   * as getRoot().
   */
  @NonNull
  public final LinearLayout llProxyHeader;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private DialogSetProxyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton dialogProxyApplyBtn, @NonNull MaterialButton dialogProxyCancelBtn,
      @NonNull AppCompatEditText dialogProxyEditIp,
      @NonNull AppCompatEditText dialogProxyEditPassword,
      @NonNull AppCompatEditText dialogProxyEditPort,
      @NonNull AppCompatEditText dialogProxyEditUsername, @NonNull TextView dialogProxyErrorText,
      @NonNull LinearLayout dialogProxyIpHeader, @NonNull AppCompatSpinner dialogProxySpinnerAppname,
      @NonNull LinearLayout dialogProxySpinnerHeader,
      @NonNull AppCompatCheckBox dialogProxyUdpCheck, @NonNull LinearLayout llProxyHeader) {
    this.rootView = rootView;
    this.dialogProxyApplyBtn = dialogProxyApplyBtn;
    this.dialogProxyCancelBtn = dialogProxyCancelBtn;
    this.dialogProxyEditIp = dialogProxyEditIp;
    this.dialogProxyEditPassword = dialogProxyEditPassword;
    this.dialogProxyEditPort = dialogProxyEditPort;
    this.dialogProxyEditUsername = dialogProxyEditUsername;
    this.dialogProxyErrorText = dialogProxyErrorText;
    this.dialogProxyIpHeader = dialogProxyIpHeader;
    this.dialogProxySpinnerAppname = dialogProxySpinnerAppname;
    this.dialogProxySpinnerHeader = dialogProxySpinnerHeader;
    this.dialogProxyUdpCheck = dialogProxyUdpCheck;
    this.llProxyHeader = llProxyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogSetProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. The parent still supplies layout params
    // for the root, and addView below does the attaching, so inflate returns the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_set_proxy, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetProxyBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a break leaves the labelled block, it still
    // holds the id of the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first absent view; only that one is reported
    // even if several are missing.
    missingId: {
      id = R.id.dialog_proxy_apply_btn;
      MaterialButton dialogProxyApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxyApplyBtn == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_cancel_btn;
      MaterialButton dialogProxyCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxyCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_edit_ip;
      AppCompatEditText dialogProxyEditIp = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxyEditIp == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_edit_password;
      AppCompatEditText dialogProxyEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxyEditPassword == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_edit_port;
      AppCompatEditText dialogProxyEditPort = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxyEditPort == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_edit_username;
      AppCompatEditText dialogProxyEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxyEditUsername == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_error_text;
      TextView dialogProxyErrorText = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxyErrorText == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_ip_header;
      LinearLayout dialogProxyIpHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxyIpHeader == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_spinner_appname;
      AppCompatSpinner dialogProxySpinnerAppname = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxySpinnerAppname == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_spinner_header;
      LinearLayout dialogProxySpinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxySpinnerHeader == null) {
        break missingId;
      }

      id = R.id.dialog_proxy_udp_check;
      AppCompatCheckBox dialogProxyUdpCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogProxyUdpCheck == null) {
        break missingId;
      }

      // The root itself fills this field; the cast throws ClassCastException if the bound view is
      // not a LinearLayout.
      LinearLayout llProxyHeader = (LinearLayout) rootView;

      return new DialogSetProxyBinding((LinearLayout) rootView, dialogProxyApplyBtn,
          dialogProxyCancelBtn, dialogProxyEditIp, dialogProxyEditPassword, dialogProxyEditPort,
          dialogProxyEditUsername, dialogProxyErrorText, dialogProxyIpHeader,
          dialogProxySpinnerAppname, dialogProxySpinnerHeader, dialogProxyUdpCheck, llProxyHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing cancel button reports dialog_proxy_cancel_btn rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A returned binding never has a null field; a layout lacking any required view fails here
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
