/*
 * Binds the views of the activity_wireguard_main layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID in a fixed order and constructs the object
 * only when all nine are found. If one is absent, it throws and names the first absent ID. An
 * instance holds nothing but these references and never reassigns them.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityWireguardMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton createFab;

  @NonNull
  public final ExtendedFloatingActionButton importFab;

  @NonNull
  public final ExtendedFloatingActionButton qrCodeFab;

  @NonNull
  public final TextView settingsNetwork;

  @NonNull
  public final FloatingActionButton wgAddFab;

  @NonNull
  public final RelativeLayout wgEmptyView;

  @NonNull
  public final RecyclerView wgInterfaceList;

  @NonNull
  public final AppCompatTextView wgNoConfigText;

  @NonNull
  public final TextView wgWireguardDisclaimer;

  /**
   * Private, so bind is the only way to create an instance; this guarantees every field is
   * non-null once an object exists.
   */
  private ActivityWireguardMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton createFab,
      @NonNull ExtendedFloatingActionButton importFab,
      @NonNull ExtendedFloatingActionButton qrCodeFab, @NonNull TextView settingsNetwork,
      @NonNull FloatingActionButton wgAddFab, @NonNull RelativeLayout wgEmptyView,
      @NonNull RecyclerView wgInterfaceList, @NonNull AppCompatTextView wgNoConfigText,
      @NonNull TextView wgWireguardDisclaimer) {
    this.rootView = rootView;
    this.createFab = createFab;
    this.importFab = importFab;
    this.qrCodeFab = qrCodeFab;
    this.settingsNetwork = settingsNetwork;
    this.wgAddFab = wgAddFab;
    this.wgEmptyView = wgEmptyView;
    this.wgInterfaceList = wgInterfaceList;
    this.wgNoConfigText = wgNoConfigText;
    this.wgWireguardDisclaimer = wgWireguardDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWireguardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWireguardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent instead
    // of the inflated root when asked to attach, and bind needs the root. Passing parent still
    // lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.activity_wireguard_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWireguardMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break the variable id holds the view
    // that was not found, and lookups stop at the first absent one. For example, if create_fab
    // exists but import_fab does not, id is R.id.import_fab and the seven later IDs are never
    // searched.
    missingId: {
      id = R.id.create_fab;
      ExtendedFloatingActionButton createFab = ViewBindings.findChildViewById(rootView, id);
      if (createFab == null) {
        break missingId;
      }

      id = R.id.import_fab;
      ExtendedFloatingActionButton importFab = ViewBindings.findChildViewById(rootView, id);
      if (importFab == null) {
        break missingId;
      }

      id = R.id.qr_code_fab;
      ExtendedFloatingActionButton qrCodeFab = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeFab == null) {
        break missingId;
      }

      id = R.id.settings_network;
      TextView settingsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (settingsNetwork == null) {
        break missingId;
      }

      id = R.id.wg_add_fab;
      FloatingActionButton wgAddFab = ViewBindings.findChildViewById(rootView, id);
      if (wgAddFab == null) {
        break missingId;
      }

      id = R.id.wg_empty_view;
      RelativeLayout wgEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (wgEmptyView == null) {
        break missingId;
      }

      id = R.id.wg_interface_list;
      RecyclerView wgInterfaceList = ViewBindings.findChildViewById(rootView, id);
      if (wgInterfaceList == null) {
        break missingId;
      }

      id = R.id.wg_no_config_text;
      AppCompatTextView wgNoConfigText = ViewBindings.findChildViewById(rootView, id);
      if (wgNoConfigText == null) {
        break missingId;
      }

      id = R.id.wg_wireguard_disclaimer;
      TextView wgWireguardDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (wgWireguardDisclaimer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another class raises
      // ClassCastException here, after every child was already found.
      return new ActivityWireguardMainBinding((ConstraintLayout) rootView, createFab, importFab,
          qrCodeFab, settingsNetwork, wgAddFab, wgEmptyView, wgInterfaceList, wgNoConfigText,
          wgWireguardDisclaimer);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
