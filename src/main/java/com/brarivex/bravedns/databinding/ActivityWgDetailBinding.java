/*
 * Holds typed references to the views of the activity_wg_detail layout, rooted in a
 * ConstraintLayout. The inflate overloads build the tree from that layout and hand its root to
 * bind. bind resolves twenty-four child ids in a fixed order and throws on the first one it cannot
 * find. On success, it passes every view to the private constructor, which stores them in final
 * fields. The binding only holds references; it sets no text, listeners or adapters, so all screen
 * behaviour lives in whatever code reads these fields.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so instances come only from bind, and each public field is assigned
 * once there.
 */
public final class ActivityWgDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. bind casts its argument to
   * ConstraintLayout, so a layout whose root has another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addPeerFab;

  /**
   * Labels and values come in six pairs: addresses, DNS search domains, DNS servers, listen port,
   * MTU and public key. Label and value are separate views with separate ids, and both are
   * required.
   */
  @NonNull
  public final AppCompatTextView addressesLabel;

  @NonNull
  public final AppCompatTextView addressesText;

  @NonNull
  public final MaterialButton applicationsBtn;

  @NonNull
  public final MaterialTextView configNameText;

  @NonNull
  public final RelativeLayout configTitleLayout;

  @NonNull
  public final AppCompatTextView dnsSearchDomainsLabel;

  @NonNull
  public final AppCompatTextView dnsSearchDomainsText;

  @NonNull
  public final AppCompatTextView dnsServersLabel;

  @NonNull
  public final AppCompatTextView dnsServersText;

  /**
   * The delete, edit and refresh image views are bound here with no click handling attached. Any
   * listener must be set by the code that uses the binding.
   */
  @NonNull
  public final AppCompatImageView interfaceDelete;

  @NonNull
  public final AppCompatImageView interfaceEdit;

  @NonNull
  public final AppCompatImageView interfaceRefresh;

  @NonNull
  public final AppCompatTextView listenPortLabel;

  /**
   * Barrier is a ConstraintLayout helper that takes its position from the views it references. It
   * is still a View, so bind requires it like any other child; removing it from the layout makes
   * binding fail.
   */
  @NonNull
  public final Barrier listenPortMtuBarrier;

  @NonNull
  public final AppCompatTextView listenPortText;

  @NonNull
  public final AppCompatTextView mtuLabel;

  @NonNull
  public final AppCompatTextView mtuText;

  /**
   * Required like every other field, so bind fails if the layout lacks this view, whatever its
   * visibility.
   */
  @NonNull
  public final LinearLayout newConfLayout;

  @NonNull
  public final ProgressBar newConfProgressBar;

  /**
   * Bound with no adapter or layout manager. A RecyclerView shows no items until the using code
   * sets both.
   */
  @NonNull
  public final RecyclerView peersList;

  @NonNull
  public final AppCompatTextView publicKeyLabel;

  @NonNull
  public final AppCompatTextView publicKeyText;

  @NonNull
  public final MaterialCardView tunnelDetailCard;

  private ActivityWgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addPeerFab,
      @NonNull AppCompatTextView addressesLabel, @NonNull AppCompatTextView addressesText,
      @NonNull MaterialButton applicationsBtn, @NonNull MaterialTextView configNameText,
      @NonNull RelativeLayout configTitleLayout,
      @NonNull AppCompatTextView dnsSearchDomainsLabel,
      @NonNull AppCompatTextView dnsSearchDomainsText,
      @NonNull AppCompatTextView dnsServersLabel, @NonNull AppCompatTextView dnsServersText,
      @NonNull AppCompatImageView interfaceDelete, @NonNull AppCompatImageView interfaceEdit,
      @NonNull AppCompatImageView interfaceRefresh, @NonNull AppCompatTextView listenPortLabel,
      @NonNull Barrier listenPortMtuBarrier, @NonNull AppCompatTextView listenPortText,
      @NonNull AppCompatTextView mtuLabel, @NonNull AppCompatTextView mtuText,
      @NonNull LinearLayout newConfLayout, @NonNull ProgressBar newConfProgressBar,
      @NonNull RecyclerView peersList, @NonNull AppCompatTextView publicKeyLabel,
      @NonNull AppCompatTextView publicKeyText, @NonNull MaterialCardView tunnelDetailCard) {
    this.rootView = rootView;
    this.addPeerFab = addPeerFab;
    this.addressesLabel = addressesLabel;
    this.addressesText = addressesText;
    this.applicationsBtn = applicationsBtn;
    this.configNameText = configNameText;
    this.configTitleLayout = configTitleLayout;
    this.dnsSearchDomainsLabel = dnsSearchDomainsLabel;
    this.dnsSearchDomainsText = dnsSearchDomainsText;
    this.dnsServersLabel = dnsServersLabel;
    this.dnsServersText = dnsServersText;
    this.interfaceDelete = interfaceDelete;
    this.interfaceEdit = interfaceEdit;
    this.interfaceRefresh = interfaceRefresh;
    this.listenPortLabel = listenPortLabel;
    this.listenPortMtuBarrier = listenPortMtuBarrier;
    this.listenPortText = listenPortText;
    this.mtuLabel = mtuLabel;
    this.mtuText = mtuText;
    this.newConfLayout = newConfLayout;
    this.newConfProgressBar = newConfProgressBar;
    this.peersList = peersList;
    this.publicKeyLabel = publicKeyLabel;
    this.publicKeyText = publicKeyText;
    this.tunnelDetailCard = tunnelDetailCard;
  }

  /**
   * Returns the same ConstraintLayout on every call: the view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root keeps no container layout parameters and stays detached until the
   * caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityWgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root instead of parent,
    // which is what bind must receive. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_wg_detail, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup either succeeds and moves on, or breaks to the throw at the end. Only a full run
   * returns from inside the block. Example: if tunnel_detail_card is the sole missing id, all
   * twenty-three earlier lookups succeed, the last yields null, and the message names
   * tunnel_detail_card. If an earlier id is also missing, only that earlier one is reported.
   */
  @NonNull
  public static ActivityWgDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.add_peer_fab;
      // The null check does not catch a view of another class. Assigning the result to this typed
      // local throws a ClassCastException instead.
      ExtendedFloatingActionButton addPeerFab = ViewBindings.findChildViewById(rootView, id);
      if (addPeerFab == null) {
        break missingId;
      }

      id = R.id.addresses_label;
      AppCompatTextView addressesLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressesLabel == null) {
        break missingId;
      }

      id = R.id.addresses_text;
      AppCompatTextView addressesText = ViewBindings.findChildViewById(rootView, id);
      if (addressesText == null) {
        break missingId;
      }

      id = R.id.applications_btn;
      MaterialButton applicationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (applicationsBtn == null) {
        break missingId;
      }

      id = R.id.config_name_text;
      MaterialTextView configNameText = ViewBindings.findChildViewById(rootView, id);
      if (configNameText == null) {
        break missingId;
      }

      id = R.id.config_title_layout;
      RelativeLayout configTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (configTitleLayout == null) {
        break missingId;
      }

      id = R.id.dns_search_domains_label;
      AppCompatTextView dnsSearchDomainsLabel = ViewBindings.findChildViewById(rootView, id);
      if (dnsSearchDomainsLabel == null) {
        break missingId;
      }

      id = R.id.dns_search_domains_text;
      AppCompatTextView dnsSearchDomainsText = ViewBindings.findChildViewById(rootView, id);
      if (dnsSearchDomainsText == null) {
        break missingId;
      }

      id = R.id.dns_servers_label;
      AppCompatTextView dnsServersLabel = ViewBindings.findChildViewById(rootView, id);
      if (dnsServersLabel == null) {
        break missingId;
      }

      id = R.id.dns_servers_text;
      AppCompatTextView dnsServersText = ViewBindings.findChildViewById(rootView, id);
      if (dnsServersText == null) {
        break missingId;
      }

      id = R.id.interface_delete;
      AppCompatImageView interfaceDelete = ViewBindings.findChildViewById(rootView, id);
      if (interfaceDelete == null) {
        break missingId;
      }

      id = R.id.interface_edit;
      AppCompatImageView interfaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (interfaceEdit == null) {
        break missingId;
      }

      id = R.id.interface_refresh;
      AppCompatImageView interfaceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (interfaceRefresh == null) {
        break missingId;
      }

      id = R.id.listen_port_label;
      AppCompatTextView listenPortLabel = ViewBindings.findChildViewById(rootView, id);
      if (listenPortLabel == null) {
        break missingId;
      }

      // The Barrier is found by id like an ordinary child view, since it extends View.
      id = R.id.listen_port_mtu_barrier;
      Barrier listenPortMtuBarrier = ViewBindings.findChildViewById(rootView, id);
      if (listenPortMtuBarrier == null) {
        break missingId;
      }

      id = R.id.listen_port_text;
      AppCompatTextView listenPortText = ViewBindings.findChildViewById(rootView, id);
      if (listenPortText == null) {
        break missingId;
      }

      id = R.id.mtu_label;
      AppCompatTextView mtuLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtuLabel == null) {
        break missingId;
      }

      id = R.id.mtu_text;
      AppCompatTextView mtuText = ViewBindings.findChildViewById(rootView, id);
      if (mtuText == null) {
        break missingId;
      }

      id = R.id.new_conf_layout;
      LinearLayout newConfLayout = ViewBindings.findChildViewById(rootView, id);
      if (newConfLayout == null) {
        break missingId;
      }

      id = R.id.new_conf_progress_bar;
      ProgressBar newConfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newConfProgressBar == null) {
        break missingId;
      }

      id = R.id.peers_list;
      RecyclerView peersList = ViewBindings.findChildViewById(rootView, id);
      if (peersList == null) {
        break missingId;
      }

      id = R.id.public_key_label;
      AppCompatTextView publicKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyLabel == null) {
        break missingId;
      }

      id = R.id.public_key_text;
      AppCompatTextView publicKeyText = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyText == null) {
        break missingId;
      }

      id = R.id.tunnel_detail_card;
      MaterialCardView tunnelDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetailCard == null) {
        break missingId;
      }

      // Runs only when all twenty-four lookups returned non-null. Many parameters are
      // AppCompatTextView, so the argument order must match the constructor's exactly, or views
      // land in the wrong fields without a compile error.
      return new ActivityWgDetailBinding((ConstraintLayout) rootView, addPeerFab, addressesLabel,
          addressesText, applicationsBtn, configNameText, configTitleLayout, dnsSearchDomainsLabel,
          dnsSearchDomainsText, dnsServersLabel, dnsServersText, interfaceDelete, interfaceEdit,
          interfaceRefresh, listenPortLabel, listenPortMtuBarrier, listenPortText, mtuLabel, mtuText,
          newConfLayout, newConfProgressBar, peersList, publicKeyLabel, publicKeyText,
          tunnelDetailCard);
    }
    // Builds the full package:type/entry name of the id that failed, for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately at bind time, rather than leaving a null in a field that claims to be
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
