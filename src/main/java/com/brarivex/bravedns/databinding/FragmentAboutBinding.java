/*
 * Binds the fragment_about screen, a NestedScrollView, to typed references: twenty-one text views,
 * three image views, a progress bar and the layout that holds it. inflate creates the view tree
 * from the layout and hands its root to bind. bind looks up each required child by ID in a fixed
 * order and builds an immutable holder only when every lookup succeeds. The first absent view
 * stops the process with an exception naming that view. Callers can then wire up the screen's rows
 * through the public final fields, and get the scrollable root from getRoot to use as the screen's
 * content.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView aboutAppContributors;

  @NonNull
  public final AppCompatTextView aboutAppInfo;

  @NonNull
  public final AppCompatTextView aboutAppNotification;

  @NonNull
  public final AppCompatTextView aboutAppTranslate;

  @NonNull
  public final AppCompatTextView aboutAppUpdate;

  @NonNull
  public final AppCompatTextView aboutAppVersion;

  @NonNull
  public final AppCompatTextView aboutBlog;

  @NonNull
  public final AppCompatTextView aboutCrashLog;

  @NonNull
  public final AppCompatTextView aboutFaq;

  @NonNull
  public final AppCompatTextView aboutGithub;

  @NonNull
  public final AppCompatTextView aboutMail;

  @NonNull
  public final AppCompatTextView aboutPrivacyPolicy;

  @NonNull
  public final AppCompatTextView aboutSponsor;

  @NonNull
  public final AppCompatTextView aboutTelegram;

  @NonNull
  public final AppCompatTextView aboutTwitter;

  @NonNull
  public final AppCompatTextView aboutVpnProfile;

  @NonNull
  public final AppCompatTextView aboutWebsite;

  @NonNull
  public final AppCompatTextView aboutWhatsNew;

  @NonNull
  public final AppCompatTextView fhsTitleRethink;

  @NonNull
  public final AppCompatTextView fhsTitleRethinkDesc;

  @NonNull
  public final AppCompatImageView fossImg;

  @NonNull
  public final AppCompatImageView mozillaImg;

  @NonNull
  public final AppCompatImageView osomImg;

  /**
   * Looked up under the ID progressBar as it stands, unlike the underscore-style IDs used for the
   * other fields.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A separate field from progressBar. Both must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Private, and called only from bind once all twenty-five child views have been found non-null.
   * That keeps the NonNull annotations on the fields true for every instance.
   */
  private FragmentAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView aboutAppContributors, @NonNull AppCompatTextView aboutAppInfo,
      @NonNull AppCompatTextView aboutAppNotification,
      @NonNull AppCompatTextView aboutAppTranslate, @NonNull AppCompatTextView aboutAppUpdate,
      @NonNull AppCompatTextView aboutAppVersion, @NonNull AppCompatTextView aboutBlog,
      @NonNull AppCompatTextView aboutCrashLog, @NonNull AppCompatTextView aboutFaq,
      @NonNull AppCompatTextView aboutGithub, @NonNull AppCompatTextView aboutMail,
      @NonNull AppCompatTextView aboutPrivacyPolicy, @NonNull AppCompatTextView aboutSponsor,
      @NonNull AppCompatTextView aboutTelegram, @NonNull AppCompatTextView aboutTwitter,
      @NonNull AppCompatTextView aboutVpnProfile, @NonNull AppCompatTextView aboutWebsite,
      @NonNull AppCompatTextView aboutWhatsNew, @NonNull AppCompatTextView fhsTitleRethink,
      @NonNull AppCompatTextView fhsTitleRethinkDesc, @NonNull AppCompatImageView fossImg,
      @NonNull AppCompatImageView mozillaImg, @NonNull AppCompatImageView osomImg,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout) {
    // Each assignment only stores a reference, so the holder shares the views with the live
    // hierarchy rather than copying them.
    this.rootView = rootView;
    this.aboutAppContributors = aboutAppContributors;
    this.aboutAppInfo = aboutAppInfo;
    this.aboutAppNotification = aboutAppNotification;
    this.aboutAppTranslate = aboutAppTranslate;
    this.aboutAppUpdate = aboutAppUpdate;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutBlog = aboutBlog;
    this.aboutCrashLog = aboutCrashLog;
    this.aboutFaq = aboutFaq;
    this.aboutGithub = aboutGithub;
    this.aboutMail = aboutMail;
    this.aboutPrivacyPolicy = aboutPrivacyPolicy;
    this.aboutSponsor = aboutSponsor;
    this.aboutTelegram = aboutTelegram;
    this.aboutTwitter = aboutTwitter;
    this.aboutVpnProfile = aboutVpnProfile;
    this.aboutWebsite = aboutWebsite;
    this.aboutWhatsNew = aboutWhatsNew;
    this.fhsTitleRethink = fhsTitleRethink;
    this.fhsTitleRethinkDesc = fhsTitleRethinkDesc;
    this.fossImg = fossImg;
    this.mozillaImg = mozillaImg;
    this.osomImg = osomImg;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no parent-specific layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params of the right type. The literal
    // false defers attachment to the addView call below, so the root is attached at most once.
    // When attachToParent is true, parent has to be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. Every step assigns it before searching, so when a
    // check breaks out of the labeled block, id identifies exactly the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order. Only the first missing view is reported, even if several are
      // absent.
      id = R.id.about_app_contributors;
      // The search covers the root's descendants, not the root itself. That is why the scroll view
      // root needs no lookup of its own.
      AppCompatTextView aboutAppContributors = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppContributors == null) {
        break missingId;
      }

      id = R.id.about_app_info;
      AppCompatTextView aboutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppInfo == null) {
        break missingId;
      }

      id = R.id.about_app_notification;
      AppCompatTextView aboutAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppNotification == null) {
        break missingId;
      }

      id = R.id.about_app_translate;
      AppCompatTextView aboutAppTranslate = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppTranslate == null) {
        break missingId;
      }

      id = R.id.about_app_update;
      AppCompatTextView aboutAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppUpdate == null) {
        break missingId;
      }

      id = R.id.about_app_version;
      AppCompatTextView aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_blog;
      AppCompatTextView aboutBlog = ViewBindings.findChildViewById(rootView, id);
      if (aboutBlog == null) {
        break missingId;
      }

      id = R.id.about_crash_log;
      AppCompatTextView aboutCrashLog = ViewBindings.findChildViewById(rootView, id);
      if (aboutCrashLog == null) {
        break missingId;
      }

      id = R.id.about_faq;
      AppCompatTextView aboutFaq = ViewBindings.findChildViewById(rootView, id);
      if (aboutFaq == null) {
        break missingId;
      }

      id = R.id.about_github;
      AppCompatTextView aboutGithub = ViewBindings.findChildViewById(rootView, id);
      if (aboutGithub == null) {
        break missingId;
      }

      id = R.id.about_mail;
      AppCompatTextView aboutMail = ViewBindings.findChildViewById(rootView, id);
      if (aboutMail == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy;
      AppCompatTextView aboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_sponsor;
      AppCompatTextView aboutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (aboutSponsor == null) {
        break missingId;
      }

      id = R.id.about_telegram;
      AppCompatTextView aboutTelegram = ViewBindings.findChildViewById(rootView, id);
      if (aboutTelegram == null) {
        break missingId;
      }

      id = R.id.about_twitter;
      AppCompatTextView aboutTwitter = ViewBindings.findChildViewById(rootView, id);
      if (aboutTwitter == null) {
        break missingId;
      }

      id = R.id.about_vpn_profile;
      AppCompatTextView aboutVpnProfile = ViewBindings.findChildViewById(rootView, id);
      if (aboutVpnProfile == null) {
        break missingId;
      }

      id = R.id.about_website;
      AppCompatTextView aboutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (aboutWebsite == null) {
        break missingId;
      }

      id = R.id.about_whats_new;
      AppCompatTextView aboutWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (aboutWhatsNew == null) {
        break missingId;
      }

      id = R.id.fhs_title_rethink;
      AppCompatTextView fhsTitleRethink = ViewBindings.findChildViewById(rootView, id);
      if (fhsTitleRethink == null) {
        break missingId;
      }

      id = R.id.fhs_title_rethink_desc;
      AppCompatTextView fhsTitleRethinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (fhsTitleRethinkDesc == null) {
        break missingId;
      }

      // The three image views are checked after all the text views. If a text view and an image
      // are both missing, the error names the text view.
      id = R.id.foss_img;
      AppCompatImageView fossImg = ViewBindings.findChildViewById(rootView, id);
      if (fossImg == null) {
        break missingId;
      }

      id = R.id.mozilla_img;
      AppCompatImageView mozillaImg = ViewBindings.findChildViewById(rootView, id);
      if (mozillaImg == null) {
        break missingId;
      }

      id = R.id.osom_img;
      AppCompatImageView osomImg = ViewBindings.findChildViewById(rootView, id);
      if (osomImg == null) {
        break missingId;
      }

      // Same pattern as the other checks. A ProgressBar missing from the layout stops binding
      // here, and nothing after it is searched.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Runs only if none of the twenty-five checks broke out. The cast assumes the layout's root
      // is a NestedScrollView and throws ClassCastException otherwise, which is outside the
      // missing-ID path.
      return new FragmentAboutBinding((NestedScrollView) rootView, aboutAppContributors,
          aboutAppInfo, aboutAppNotification, aboutAppTranslate, aboutAppUpdate, aboutAppVersion,
          aboutBlog, aboutCrashLog, aboutFaq, aboutGithub, aboutMail, aboutPrivacyPolicy,
          aboutSponsor, aboutTelegram, aboutTwitter, aboutVpnProfile, aboutWebsite, aboutWhatsNew,
          fhsTitleRethink, fhsTitleRethinkDesc, fossImg, mozillaImg, osomImg, progressBar,
          progressLayout);
    }
    // Reached only by a break. getResourceName converts the int ID to package:type/entry, so if
    // osom_img were absent the message would end in id/osom_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
