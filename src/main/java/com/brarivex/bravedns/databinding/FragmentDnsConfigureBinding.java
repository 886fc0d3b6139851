/*
 * Binds the views of the fragment_dns_configure layout to typed, final fields so callers can reach
 * them without repeated lookups. Callers start at either inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a root they already hold. bind looks
 * up every required id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws, naming the first missing id. Once built, the object only holds references
 * and does no further lookups, so getRoot returns the same NestedScrollView that was passed to
 * bind.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds one reference per required view plus the root. The constructor is private, so instances
 * come only from bind, and every field is non-null whenever a binding exists.
 */
public final class FragmentDnsConfigureBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is kept private and exposed through getRoot, which returns the
   * concrete NestedScrollView type rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found under R.id.configure_dns_rg. The RadioButton fields customDnsRb, networkDnsRb and
   * rethinkPlusDnsRb are looked up on their own, so nothing here checks that they belong to this
   * group.
   */
  @NonNull
  public final RadioGroup configureDnsRg;

  @NonNull
  public final TextView connectedStatusTitle;

  @NonNull
  public final TextView connectedStatusTitleUrl;

  @NonNull
  public final RadioButton customDnsRb;

  @NonNull
  public final TextView dcAlgHeading;

  @NonNull
  public final AppCompatImageView dcAlgImg;

  @NonNull
  public final RelativeLayout dcAlgRl;

  /**
   * Like the other SwitchMaterial fields, this one shares its name stem with a RelativeLayout, a
   * heading or text, and an image or icon. The binding keeps them as independent references and
   * wires no listeners, so any link between a row and its switch is made by the code that holds
   * the binding.
   */
  @NonNull
  public final SwitchMaterial dcAlgSwitch;

  @NonNull
  public final TextView dcBlocklistHeading;

  @NonNull
  public final TextView dcCheckUpdateHeading;

  @NonNull
  public final AppCompatImageView dcCheckUpdateImg;

  @NonNull
  public final RelativeLayout dcCheckUpdateRl;

  @NonNull
  public final SwitchMaterial dcCheckUpdateSwitch;

  @NonNull
  public final TextView dcDnsHeading;

  @NonNull
  public final AppCompatImageView dcDownloaderIcon;

  @NonNull
  public final RelativeLayout dcDownloaderRl;

  @NonNull
  public final SwitchMaterial dcDownloaderSwitch;

  @NonNull
  public final TextView dcDownloaderTxt;

  @NonNull
  public final AppCompatImageView dcEnableCacheIcon;

  @NonNull
  public final RelativeLayout dcEnableCacheRl;

  @NonNull
  public final SwitchMaterial dcEnableCacheSwitch;

  @NonNull
  public final TextView dcEnableCacheTxt;

  @NonNull
  public final TextView dcFaviconHeading;

  @NonNull
  public final AppCompatImageView dcFaviconImg;

  @NonNull
  public final RelativeLayout dcFaviconRl;

  @NonNull
  public final SwitchMaterial dcFaviconSwitch;

  /**
   * Container views such as this LinearLayout are required just like leaf views. If one is
   * missing, bind aborts even when the views named after it would have been found.
   */
  @NonNull
  public final LinearLayout dcLocalBlocklistContainer;

  @NonNull
  public final TextView dcLocalBlocklistCount;

  @NonNull
  public final TextView dcLocalBlocklistDesc;

  @NonNull
  public final TextView dcLocalBlocklistHeading;

  @NonNull
  public final AppCompatImageView dcLocalBlocklistIcon;

  @NonNull
  public final AppCompatImageView dcLocalBlocklistImg;

  @NonNull
  public final RelativeLayout dcLocalBlocklistRl;

  @NonNull
  public final TextView dcOtherSettingsHeading;

  @NonNull
  public final TextView dcPreventDnsLeaksHeading;

  @NonNull
  public final AppCompatImageView dcPreventDnsLeaksImg;

  @NonNull
  public final RelativeLayout dcPreventDnsLeaksRl;

  @NonNull
  public final SwitchMaterial dcPreventDnsLeaksSwitch;

  /**
   * Kept like the other image fields. Nothing in this binding sets click behaviour on it, so any
   * action tied to it is attached by the holder of the binding.
   */
  @NonNull
  public final AppCompatImageView dcRefresh;

  @NonNull
  public final RadioButton networkDnsRb;

  @NonNull
  public final LinearLayout queryCardViewTop;

  @NonNull
  public final RadioButton rethinkPlusDnsRb;

  /**
   * Called only from bind, after every lookup has succeeded. The arguments follow the field order
   * exactly. Adding or removing a view means changing the field list, this signature, the
   * assignments below, and both the lookups and the constructor call in bind together.
   */
  private FragmentDnsConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup configureDnsRg, @NonNull TextView connectedStatusTitle,
      @NonNull TextView connectedStatusTitleUrl, @NonNull RadioButton customDnsRb,
      @NonNull TextView dcAlgHeading, @NonNull AppCompatImageView dcAlgImg,
      @NonNull RelativeLayout dcAlgRl, @NonNull SwitchMaterial dcAlgSwitch,
      @NonNull TextView dcBlocklistHeading, @NonNull TextView dcCheckUpdateHeading,
      @NonNull AppCompatImageView dcCheckUpdateImg, @NonNull RelativeLayout dcCheckUpdateRl,
      @NonNull SwitchMaterial dcCheckUpdateSwitch, @NonNull TextView dcDnsHeading,
      @NonNull AppCompatImageView dcDownloaderIcon, @NonNull RelativeLayout dcDownloaderRl,
      @NonNull SwitchMaterial dcDownloaderSwitch, @NonNull TextView dcDownloaderTxt,
      @NonNull AppCompatImageView dcEnableCacheIcon, @NonNull RelativeLayout dcEnableCacheRl,
      @NonNull SwitchMaterial dcEnableCacheSwitch, @NonNull TextView dcEnableCacheTxt,
      @NonNull TextView dcFaviconHeading, @NonNull AppCompatImageView dcFaviconImg,
      @NonNull RelativeLayout dcFaviconRl, @NonNull SwitchMaterial dcFaviconSwitch,
      @NonNull LinearLayout dcLocalBlocklistContainer, @NonNull TextView dcLocalBlocklistCount,
      @NonNull TextView dcLocalBlocklistDesc, @NonNull TextView dcLocalBlocklistHeading,
      @NonNull AppCompatImageView dcLocalBlocklistIcon,
      @NonNull AppCompatImageView dcLocalBlocklistImg, @NonNull RelativeLayout dcLocalBlocklistRl,
      @NonNull TextView dcOtherSettingsHeading, @NonNull TextView dcPreventDnsLeaksHeading,
      @NonNull AppCompatImageView dcPreventDnsLeaksImg, @NonNull RelativeLayout dcPreventDnsLeaksRl,
      @NonNull SwitchMaterial dcPreventDnsLeaksSwitch, @NonNull AppCompatImageView dcRefresh,
      @NonNull RadioButton networkDnsRb, @NonNull LinearLayout queryCardViewTop,
      @NonNull RadioButton rethinkPlusDnsRb) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from the early exits
    // in bind.
    this.rootView = rootView;
    this.configureDnsRg = configureDnsRg;
    this.connectedStatusTitle = connectedStatusTitle;
    this.connectedStatusTitleUrl = connectedStatusTitleUrl;
    this.customDnsRb = customDnsRb;
    this.dcAlgHeading = dcAlgHeading;
    this.dcAlgImg = dcAlgImg;
    this.dcAlgRl = dcAlgRl;
    this.dcAlgSwitch = dcAlgSwitch;
    this.dcBlocklistHeading = dcBlocklistHeading;
    this.dcCheckUpdateHeading = dcCheckUpdateHeading;
    this.dcCheckUpdateImg = dcCheckUpdateImg;
    this.dcCheckUpdateRl = dcCheckUpdateRl;
    this.dcCheckUpdateSwitch = dcCheckUpdateSwitch;
    this.dcDnsHeading = dcDnsHeading;
    this.dcDownloaderIcon = dcDownloaderIcon;
    this.dcDownloaderRl = dcDownloaderRl;
    this.dcDownloaderSwitch = dcDownloaderSwitch;
    this.dcDownloaderTxt = dcDownloaderTxt;
    this.dcEnableCacheIcon = dcEnableCacheIcon;
    this.dcEnableCacheRl = dcEnableCacheRl;
    this.dcEnableCacheSwitch = dcEnableCacheSwitch;
    this.dcEnableCacheTxt = dcEnableCacheTxt;
    this.dcFaviconHeading = dcFaviconHeading;
    this.dcFaviconImg = dcFaviconImg;
    this.dcFaviconRl = dcFaviconRl;
    this.dcFaviconSwitch = dcFaviconSwitch;
    this.dcLocalBlocklistContainer = dcLocalBlocklistContainer;
    this.dcLocalBlocklistCount = dcLocalBlocklistCount;
    this.dcLocalBlocklistDesc = dcLocalBlocklistDesc;
    this.dcLocalBlocklistHeading = dcLocalBlocklistHeading;
    this.dcLocalBlocklistIcon = dcLocalBlocklistIcon;
    this.dcLocalBlocklistImg = dcLocalBlocklistImg;
    this.dcLocalBlocklistRl = dcLocalBlocklistRl;
    this.dcOtherSettingsHeading = dcOtherSettingsHeading;
    this.dcPreventDnsLeaksHeading = dcPreventDnsLeaksHeading;
    this.dcPreventDnsLeaksImg = dcPreventDnsLeaksImg;
    this.dcPreventDnsLeaksRl = dcPreventDnsLeaksRl;
    this.dcPreventDnsLeaksSwitch = dcPreventDnsLeaksSwitch;
    this.dcRefresh = dcRefresh;
    this.networkDnsRb = networkDnsRb;
    this.queryCardViewTop = queryCardViewTop;
    this.rethinkPlusDnsRb = rethinkPlusDnsRb;
  }

  /**
   * Narrows the View return type of ViewBinding to NestedScrollView and returns the same instance
   * on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the inflated root gets no layout params from a parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentDnsConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDnsConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root rather than
    // parent. Parent is still passed so that the root's layout params are built for that parent
    // type.
    View root = inflater.inflate(R.layout.fragment_dns_configure, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark; a null
    // parent here fails with NullPointerException. The root is added before bind runs, so if bind
    // then throws, the root stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so any missing id surfaces as the exception thrown there
    // rather than from inflation.
    return bind(root);
  }

  /**
   * Accepts any root that holds every listed id with a view of the declared type. The root itself
   * must be a NestedScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentDnsConfigureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for a deep chain of nested ifs. A break jumps straight past the
    // return to the error path below, while running to the end of the block always returns a
    // binding.
    missingId: {
      // Lookups run in field order, and id is set before each search. For example, if
      // configure_dns_rg is found but connected_status_title is not, the block exits with id equal
      // to R.id.connected_status_title. Only that name is reported, even if later views are also
      // absent.
      id = R.id.configure_dns_rg;
      // findChildViewById returns null when no matching view exists under rootView. Its generic
      // result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      RadioGroup configureDnsRg = ViewBindings.findChildViewById(rootView, id);
      if (configureDnsRg == null) {
        break missingId;
      }

      id = R.id.connected_status_title;
      TextView connectedStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectedStatusTitle == null) {
        break missingId;
      }

      id = R.id.connected_status_title_url;
      TextView connectedStatusTitleUrl = ViewBindings.findChildViewById(rootView, id);
      if (connectedStatusTitleUrl == null) {
        break missingId;
      }

      id = R.id.custom_dns_rb;
      RadioButton customDnsRb = ViewBindings.findChildViewById(rootView, id);
      if (customDnsRb == null) {
        break missingId;
      }

      id = R.id.dc_alg_heading;
      TextView dcAlgHeading = ViewBindings.findChildViewById(rootView, id);
      if (dcAlgHeading == null) {
        break missingId;
      }

      id = R.id.dc_alg_img;
      AppCompatImageView dcAlgImg = ViewBindings.findChildViewById(rootView, id);
      if (dcAlgImg == null) {
        break missingId;
      }

      id = R.id.dc_alg_rl;
      RelativeLayout dcAlgRl = ViewBindings.findChildViewById(rootView, id);
      if (dcAlgRl == null) {
        break missingId;
      }

      id = R.id.dc_alg_switch;
      SwitchMaterial dcAlgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dcAlgSwitch == null) {
        break missingId;
      }

      id = R.id.dc_blocklist_heading;
      TextView dcBlocklistHeading = ViewBindings.findChildViewById(rootView, id);
      if (dcBlocklistHeading == null) {
        break missingId;
      }

      id = R.id.dc_check_update_heading;
      TextView dcCheckUpdateHeading = ViewBindings.findChildViewById(rootView, id);
      if (dcCheckUpdateHeading == null) {
        break missingId;
      }

      id = R.id.dc_check_update_img;
      AppCompatImageView dcCheckUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (dcCheckUpdateImg == null) {
        break missingId;
      }

      id = R.id.dc_check_update_rl;
      RelativeLayout dcCheckUpdateRl = ViewBindings.findChildViewById(rootView, id);
      if (dcCheckUpdateRl == null) {
        break missingId;
      }

      id = R.id.dc_check_update_switch;
      SwitchMaterial dcCheckUpdateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dcCheckUpdateSwitch == null) {
        break missingId;
      }

      id = R.id.dc_dns_heading;
      TextView dcDnsHeading = ViewBindings.findChildViewById(rootView, id);
      if (dcDnsHeading == null) {
        break missingId;
      }

      id = R.id.dc_downloader_icon;
      AppCompatImageView dcDownloaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (dcDownloaderIcon == null) {
        break missingId;
      }

      id = R.id.dc_downloader_rl;
      RelativeLayout dcDownloaderRl = ViewBindings.findChildViewById(rootView, id);
      if (dcDownloaderRl == null) {
        break missingId;
      }

      id = R.id.dc_downloader_switch;
      SwitchMaterial dcDownloaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dcDownloaderSwitch == null) {
        break missingId;
      }

      id = R.id.dc_downloader_txt;
      TextView dcDownloaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (dcDownloaderTxt == null) {
        break missingId;
      }

      id = R.id.dc_enable_cache_icon;
      AppCompatImageView dcEnableCacheIcon = ViewBindings.findChildViewById(rootView, id);
      if (dcEnableCacheIcon == null) {
        break missingId;
      }

      id = R.id.dc_enable_cache_rl;
      RelativeLayout dcEnableCacheRl = ViewBindings.findChildViewById(rootView, id);
      if (dcEnableCacheRl == null) {
        break missingId;
      }

      id = R.id.dc_enable_cache_switch;
      SwitchMaterial dcEnableCacheSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dcEnableCacheSwitch == null) {
        break missingId;
      }

      id = R.id.dc_enable_cache_txt;
      TextView dcEnableCacheTxt = ViewBindings.findChildViewById(rootView, id);
      if (dcEnableCacheTxt == null) {
        break missingId;
      }

      id = R.id.dc_favicon_heading;
      TextView dcFaviconHeading = ViewBindings.findChildViewById(rootView, id);
      if (dcFaviconHeading == null) {
        break missingId;
      }

      id = R.id.dc_favicon_img;
      AppCompatImageView dcFaviconImg = ViewBindings.findChildViewById(rootView, id);
      if (dcFaviconImg == null) {
        break missingId;
      }

      id = R.id.dc_favicon_rl;
      RelativeLayout dcFaviconRl = ViewBindings.findChildViewById(rootView, id);
      if (dcFaviconRl == null) {
        break missingId;
      }

      id = R.id.dc_favicon_switch;
      SwitchMaterial dcFaviconSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dcFaviconSwitch == null) {
        break missingId;
      }

      // Same pattern as every other step: set id, look up, break on null. The order of these steps
      // fixes which id gets reported when several views are missing at once.
      id = R.id.dc_local_blocklist_container;
      LinearLayout dcLocalBlocklistContainer = ViewBindings.findChildViewById(rootView, id);
      if (dcLocalBlocklistContainer == null) {
        break missingId;
      }

      id = R.id.dc_local_blocklist_count;
      TextView dcLocalBlocklistCount = ViewBindings.findChildViewById(rootView, id);
      if (dcLocalBlocklistCount == null) {
        break missingId;
      }

      id = R.id.dc_local_blocklist_desc;
      TextView dcLocalBlocklistDesc = ViewBindings.findChildViewById(rootView, id);
      if (dcLocalBlocklistDesc == null) {
        break missingId;
      }

      id = R.id.dc_local_blocklist_heading;
      TextView dcLocalBlocklistHeading = ViewBindings.findChildViewById(rootView, id);
      if (dcLocalBlocklistHeading == null) {
        break missingId;
      }

      id = R.id.dc_local_blocklist_icon;
      AppCompatImageView dcLocalBlocklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (dcLocalBlocklistIcon == null) {
        break missingId;
      }

      id = R.id.dc_local_blocklist_img;
      AppCompatImageView dcLocalBlocklistImg = ViewBindings.findChildViewById(rootView, id);
      if (dcLocalBlocklistImg == null) {
        break missingId;
      }

      id = R.id.dc_local_blocklist_rl;
      RelativeLayout dcLocalBlocklistRl = ViewBindings.findChildViewById(rootView, id);
      if (dcLocalBlocklistRl == null) {
        break missingId;
      }

      id = R.id.dc_other_settings_heading;
      TextView dcOtherSettingsHeading = ViewBindings.findChildViewById(rootView, id);
      if (dcOtherSettingsHeading == null) {
        break missingId;
      }

      id = R.id.dc_prevent_dns_leaks_heading;
      TextView dcPreventDnsLeaksHeading = ViewBindings.findChildViewById(rootView, id);
      if (dcPreventDnsLeaksHeading == null) {
        break missingId;
      }

      id = R.id.dc_prevent_dns_leaks_img;
      AppCompatImageView dcPreventDnsLeaksImg = ViewBindings.findChildViewById(rootView, id);
      if (dcPreventDnsLeaksImg == null) {
        break missingId;
      }

      id = R.id.dc_prevent_dns_leaks_rl;
      RelativeLayout dcPreventDnsLeaksRl = ViewBindings.findChildViewById(rootView, id);
      if (dcPreventDnsLeaksRl == null) {
        break missingId;
      }

      id = R.id.dc_prevent_dns_leaks_switch;
      SwitchMaterial dcPreventDnsLeaksSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dcPreventDnsLeaksSwitch == null) {
        break missingId;
      }

      id = R.id.dc_refresh;
      AppCompatImageView dcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dcRefresh == null) {
        break missingId;
      }

      id = R.id.network_dns_rb;
      RadioButton networkDnsRb = ViewBindings.findChildViewById(rootView, id);
      if (networkDnsRb == null) {
        break missingId;
      }

      id = R.id.query_card_view_top;
      LinearLayout queryCardViewTop = ViewBindings.findChildViewById(rootView, id);
      if (queryCardViewTop == null) {
        break missingId;
      }

      // Last of the 42 lookups. Passing this check means every required view was found, and
      // control moves on to construction.
      id = R.id.rethink_plus_dns_rb;
      RadioButton rethinkPlusDnsRb = ViewBindings.findChildViewById(rootView, id);
      if (rethinkPlusDnsRb == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root of the wrong type is therefore
      // reported as ClassCastException, and only once every child view has resolved.
      return new FragmentDnsConfigureBinding((NestedScrollView) rootView, configureDnsRg,
          connectedStatusTitle, connectedStatusTitleUrl, customDnsRb, dcAlgHeading, dcAlgImg,
          dcAlgRl, dcAlgSwitch, dcBlocklistHeading, dcCheckUpdateHeading, dcCheckUpdateImg,
          dcCheckUpdateRl, dcCheckUpdateSwitch, dcDnsHeading, dcDownloaderIcon, dcDownloaderRl,
          dcDownloaderSwitch, dcDownloaderTxt, dcEnableCacheIcon, dcEnableCacheRl,
          dcEnableCacheSwitch, dcEnableCacheTxt, dcFaviconHeading, dcFaviconImg, dcFaviconRl,
          dcFaviconSwitch, dcLocalBlocklistContainer, dcLocalBlocklistCount, dcLocalBlocklistDesc,
          dcLocalBlocklistHeading, dcLocalBlocklistIcon, dcLocalBlocklistImg, dcLocalBlocklistRl,
          dcOtherSettingsHeading, dcPreventDnsLeaksHeading, dcPreventDnsLeaksImg,
          dcPreventDnsLeaksRl, dcPreventDnsLeaksSwitch, dcRefresh, networkDnsRb, queryCardViewTop,
          rethinkPlusDnsRb);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name in
    // package:type/entry form, for example com.brarivex.bravedns:id/dc_refresh when dc_refresh was
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message carries only the first missing id, so fixing one id can reveal the next missing one
    // on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
