/*
 * Turns the doh_endpoint_list_item layout into a holder of typed view references for one list row:
 * an action image, a check box, a container, the root layout and two text views. Both inflate
 * overloads end in bind, which is also usable on a view tree that is already inflated. bind checks
 * that every required child exists before constructing the holder. If any child is absent it
 * reports that view's resource name instead of returning null fields.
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

public final class DohEndpointListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dohEndpointListActionImage;

  @NonNull
  public final AppCompatCheckBox dohEndpointListCheckImage;

  @NonNull
  public final RelativeLayout dohEndpointListContainer;

  @NonNull
  public final RelativeLayout dohEndpointListParent;

  @NonNull
  public final TextView dohEndpointListUrlExplanation;

  @NonNull
  public final TextView dohEndpointListUrlName;

  /**
   * Only bind calls this, so every argument has already been checked as non-null.
   */
  private DohEndpointListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dohEndpointListActionImage,
      @NonNull AppCompatCheckBox dohEndpointListCheckImage,
      @NonNull RelativeLayout dohEndpointListContainer, @NonNull RelativeLayout dohEndpointListParent,
      @NonNull TextView dohEndpointListUrlExplanation, @NonNull TextView dohEndpointListUrlName) {
    this.rootView = rootView;
    this.dohEndpointListActionImage = dohEndpointListActionImage;
    this.dohEndpointListCheckImage = dohEndpointListCheckImage;
    this.dohEndpointListContainer = dohEndpointListContainer;
    this.dohEndpointListParent = dohEndpointListParent;
    this.dohEndpointListUrlExplanation = dohEndpointListUrlExplanation;
    this.dohEndpointListUrlName = dohEndpointListUrlName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DohEndpointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached row with no parent ViewGroup supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DohEndpointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can generate matching layout params. Attaching is
    // left to the explicit addView, so the root is never added twice. A null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.doh_endpoint_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DohEndpointListItemBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. The labeled block below exits early with this value still set,
    // which is how the error message knows which view was absent.
    int id;
    missingId: {
      id = R.id.doh_endpoint_list_action_image;
      // The lookup goes through the root's descendants, not the root itself.
      AppCompatImageView dohEndpointListActionImage = ViewBindings.findChildViewById(rootView, id);
      if (dohEndpointListActionImage == null) {
        break missingId;
      }

      id = R.id.doh_endpoint_list_check_image;
      AppCompatCheckBox dohEndpointListCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (dohEndpointListCheckImage == null) {
        break missingId;
      }

      id = R.id.doh_endpoint_list_container;
      RelativeLayout dohEndpointListContainer = ViewBindings.findChildViewById(rootView, id);
      if (dohEndpointListContainer == null) {
        break missingId;
      }

      // Not looked up: the row's outer layout is the root view, cast directly. A root of another
      // type fails here with ClassCastException rather than via the missing-ID path.
      RelativeLayout dohEndpointListParent = (RelativeLayout) rootView;

      id = R.id.doh_endpoint_list_url_explanation;
      TextView dohEndpointListUrlExplanation = ViewBindings.findChildViewById(rootView, id);
      if (dohEndpointListUrlExplanation == null) {
        break missingId;
      }

      id = R.id.doh_endpoint_list_url_name;
      TextView dohEndpointListUrlName = ViewBindings.findChildViewById(rootView, id);
      if (dohEndpointListUrlName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView is passed twice in effect, once as
      // the root and once via dohEndpointListParent.
      return new DohEndpointListItemBinding((RelativeLayout) rootView, dohEndpointListActionImage,
          dohEndpointListCheckImage, dohEndpointListContainer, dohEndpointListParent,
          dohEndpointListUrlExplanation, dohEndpointListUrlName);
    }
    // Only reached after a break. For example, if the URL name text view is absent, id equals
    // R.id.doh_endpoint_list_url_name and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
