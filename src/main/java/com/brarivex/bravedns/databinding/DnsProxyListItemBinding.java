/*
 * Binds the dns_proxy_list_item layout to typed fields so callers can reach the row's action
 * image, check box, containers and two text views without repeated ID lookups. The inflate
 * overloads build the view tree from the layout and pass its root to bind. bind resolves each
 * required child by ID and wraps them in an immutable holder. It either returns a holder with
 * every field set or throws, so a partly filled instance never escapes.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;

public final class DnsProxyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dnsProxyListActionImage;

  @NonNull
  public final AppCompatCheckBox dnsProxyListCheckImage;

  @NonNull
  public final RelativeLayout dnsProxyListContainer;

  @NonNull
  public final RelativeLayout dnsProxyListParent;

  @NonNull
  public final TextView dnsProxyListUrlExplanation;

  @NonNull
  public final TextView dnsProxyListUrlName;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private DnsProxyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dnsProxyListActionImage,
      @NonNull AppCompatCheckBox dnsProxyListCheckImage,
      @NonNull RelativeLayout dnsProxyListContainer, @NonNull RelativeLayout dnsProxyListParent,
      @NonNull TextView dnsProxyListUrlExplanation, @NonNull TextView dnsProxyListUrlName) {
    this.rootView = rootView;
    this.dnsProxyListActionImage = dnsProxyListActionImage;
    this.dnsProxyListCheckImage = dnsProxyListCheckImage;
    this.dnsProxyListContainer = dnsProxyListContainer;
    this.dnsProxyListParent = dnsProxyListParent;
    this.dnsProxyListUrlExplanation = dnsProxyListUrlExplanation;
    this.dnsProxyListUrlName = dnsProxyListUrlName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DnsProxyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsProxyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // root detached. Attachment then happens once, through addView below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dns_proxy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnsProxyListItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the first view
    // that was not found. Checks run in field order and stop at the first gap.
    int id;
    missingId: {
      id = R.id.dns_proxy_list_action_image;
      AppCompatImageView dnsProxyListActionImage = ViewBindings.findChildViewById(rootView, id);
      if (dnsProxyListActionImage == null) {
        break missingId;
      }

      id = R.id.dns_proxy_list_check_image;
      AppCompatCheckBox dnsProxyListCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (dnsProxyListCheckImage == null) {
        break missingId;
      }

      id = R.id.dns_proxy_list_container;
      RelativeLayout dnsProxyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (dnsProxyListContainer == null) {
        break missingId;
      }

      // This field is the root itself, so there is no lookup or null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dnsProxyListParent = (RelativeLayout) rootView;

      id = R.id.dns_proxy_list_url_explanation;
      TextView dnsProxyListUrlExplanation = ViewBindings.findChildViewById(rootView, id);
      if (dnsProxyListUrlExplanation == null) {
        break missingId;
      }

      id = R.id.dns_proxy_list_url_name;
      TextView dnsProxyListUrlName = ViewBindings.findChildViewById(rootView, id);
      if (dnsProxyListUrlName == null) {
        break missingId;
      }

      return new DnsProxyListItemBinding((RelativeLayout) rootView, dnsProxyListActionImage,
          dnsProxyListCheckImage, dnsProxyListContainer, dnsProxyListParent,
          dnsProxyListUrlExplanation, dnsProxyListUrlName);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // form, so a missing check box yields a message ending in id/dns_proxy_list_check_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
