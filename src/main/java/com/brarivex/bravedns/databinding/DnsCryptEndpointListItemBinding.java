/*
 * Binds the views of the dns_crypt_endpoint_list_item layout to final fields. The layout is a
 * RelativeLayout root holding a checkbox, an image view, two text views and an inner
 * RelativeLayout. inflate creates the view tree and passes its root to bind, which looks up the
 * five child views in order and throws, naming the first one missing, or otherwise builds the
 * binding. dohEndpointListParent is not looked up: it is the root itself.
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

public final class DnsCryptEndpointListItemBinding implements ViewBinding {
  /**
   * Same object as dohEndpointListParent; both are set from the single root view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view with this id must be a compatible class or the generic
   * lookup in bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatCheckBox dnsCryptEndpointListActionImage;

  @NonNull
  public final RelativeLayout dnsCryptEndpointListContainer;

  @NonNull
  public final AppCompatImageView dnsCryptEndpointListInfoImage;

  @NonNull
  public final TextView dnsCryptEndpointListUrlExplanation;

  @NonNull
  public final TextView dnsCryptEndpointListUrlName;

  @NonNull
  public final RelativeLayout dohEndpointListParent;

  private DnsCryptEndpointListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox dnsCryptEndpointListActionImage,
      @NonNull RelativeLayout dnsCryptEndpointListContainer,
      @NonNull AppCompatImageView dnsCryptEndpointListInfoImage,
      @NonNull TextView dnsCryptEndpointListUrlExplanation,
      @NonNull TextView dnsCryptEndpointListUrlName,
      @NonNull RelativeLayout dohEndpointListParent) {
    this.rootView = rootView;
    this.dnsCryptEndpointListActionImage = dnsCryptEndpointListActionImage;
    this.dnsCryptEndpointListContainer = dnsCryptEndpointListContainer;
    this.dnsCryptEndpointListInfoImage = dnsCryptEndpointListInfoImage;
    this.dnsCryptEndpointListUrlExplanation = dnsCryptEndpointListUrlExplanation;
    this.dnsCryptEndpointListUrlName = dnsCryptEndpointListUrlName;
    this.dohEndpointListParent = dohEndpointListParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DnsCryptEndpointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DnsCryptEndpointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row's own root is returned; when attachToParent is true, addView
    // adds it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dns_crypt_endpoint_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DnsCryptEndpointListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves the missing view's id for the message
    // below.
    missingId: {
      id = R.id.dns_crypt_endpoint_list_action_image;
      AppCompatCheckBox dnsCryptEndpointListActionImage = ViewBindings.findChildViewById(rootView, id);
      if (dnsCryptEndpointListActionImage == null) {
        break missingId;
      }

      id = R.id.dns_crypt_endpoint_list_container;
      RelativeLayout dnsCryptEndpointListContainer = ViewBindings.findChildViewById(rootView, id);
      if (dnsCryptEndpointListContainer == null) {
        break missingId;
      }

      id = R.id.dns_crypt_endpoint_list_info_image;
      AppCompatImageView dnsCryptEndpointListInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (dnsCryptEndpointListInfoImage == null) {
        break missingId;
      }

      id = R.id.dns_crypt_endpoint_list_url_explanation;
      TextView dnsCryptEndpointListUrlExplanation = ViewBindings.findChildViewById(rootView, id);
      if (dnsCryptEndpointListUrlExplanation == null) {
        break missingId;
      }

      id = R.id.dns_crypt_endpoint_list_url_name;
      TextView dnsCryptEndpointListUrlName = ViewBindings.findChildViewById(rootView, id);
      if (dnsCryptEndpointListUrlName == null) {
        break missingId;
      }

      // Read from the root instead of by id; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout dohEndpointListParent = (RelativeLayout) rootView;

      return new DnsCryptEndpointListItemBinding((RelativeLayout) rootView,
          dnsCryptEndpointListActionImage, dnsCryptEndpointListContainer,
          dnsCryptEndpointListInfoImage, dnsCryptEndpointListUrlExplanation,
          dnsCryptEndpointListUrlName, dohEndpointListParent);
    }
    // For example, if dns_crypt_endpoint_list_info_image is absent, the first two lookups succeed,
    // id is left at that view's id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
