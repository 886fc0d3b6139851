/*
 * Holds typed references to the views of the activity_checkout_proxy layout, whose root is a
 * ScrollView. The views include a top banner, app name and description, a RadioGroup, three plan
 * radio buttons, restore and terms views, and four LinearLayout containers named for the payment,
 * awaiting, success and failed states, each with a matching title view. Both inflate overloads end
 * in bind, which looks up all twenty-four children by id in a fixed order and calls the private
 * constructor only when every one is found. No field is the root itself; the root is reached only
 * through getRoot.
 */
package com.brarivex.bravedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivex.bravedns.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCheckoutProxyBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind obtains it by casting the view
   * it was given, not by an id lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * The state containers are separate fields, each looked up by its own id, so any of them can be
   * reached directly. Nothing in this class shows or hides them.
   */
  @NonNull
  public final LinearLayout paymentAwaitingContainer;

  @NonNull
  public final AppCompatTextView paymentAwaitingMessage;

  @NonNull
  public final ProgressBar paymentAwaitingProgress;

  @NonNull
  public final AppCompatTextView paymentAwaitingTitle;

  /**
   * paymentButton, paymentFailedButton, paymentSuccessButton and restoreButton are all
   * MaterialButton fields, and this class attaches no listeners to any of them.
   */
  @NonNull
  public final MaterialButton paymentButton;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final MaterialButton paymentFailedButton;

  @NonNull
  public final LinearLayout paymentFailedContainer;

  @NonNull
  public final AppCompatTextView paymentFailedMessage;

  @NonNull
  public final AppCompatTextView paymentFailedTitle;

  @NonNull
  public final MaterialButton paymentSuccessButton;

  @NonNull
  public final LinearLayout paymentSuccessContainer;

  @NonNull
  public final AppCompatTextView paymentSuccessMessage;

  @NonNull
  public final AppCompatTextView paymentSuccessTitle;

  @NonNull
  public final AppCompatTextView paymentTitle;

  /**
   * The three plan buttons are held apart from subscriptionListContainer. This class does not tie
   * them to the group and does not select any of them.
   */
  @NonNull
  public final AppCompatRadioButton plan1MonthButton;

  @NonNull
  public final AppCompatRadioButton plan3MonthsButton;

  @NonNull
  public final AppCompatRadioButton plan6MonthsButton;

  @NonNull
  public final AppCompatTextView proxyDesc;

  @NonNull
  public final MaterialButton restoreButton;

  @NonNull
  public final RadioGroup subscriptionListContainer;

  @NonNull
  public final AppCompatTextView termsAndConditions;

  @NonNull
  public final LinearLayout topBanner;

  /**
   * Private, so bind is the only route to an instance. It receives the root plus twenty-four views
   * in the same order as the fields and stores them unchanged.
   */
  private ActivityCheckoutProxyBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView appName, @NonNull LinearLayout paymentAwaitingContainer,
      @NonNull AppCompatTextView paymentAwaitingMessage,
      @NonNull ProgressBar paymentAwaitingProgress,
      @NonNull AppCompatTextView paymentAwaitingTitle, @NonNull MaterialButton paymentButton,
      @NonNull LinearLayout paymentContainer, @NonNull MaterialButton paymentFailedButton,
      @NonNull LinearLayout paymentFailedContainer,
      @NonNull AppCompatTextView paymentFailedMessage, @NonNull AppCompatTextView paymentFailedTitle,
      @NonNull MaterialButton paymentSuccessButton, @NonNull LinearLayout paymentSuccessContainer,
      @NonNull AppCompatTextView paymentSuccessMessage,
      @NonNull AppCompatTextView paymentSuccessTitle, @NonNull AppCompatTextView paymentTitle,
      @NonNull AppCompatRadioButton plan1MonthButton,
      @NonNull AppCompatRadioButton plan3MonthsButton,
      @NonNull AppCompatRadioButton plan6MonthsButton, @NonNull AppCompatTextView proxyDesc,
      @NonNull MaterialButton restoreButton, @NonNull RadioGroup subscriptionListContainer,
      @NonNull AppCompatTextView termsAndConditions, @NonNull LinearLayout topBanner) {
    this.rootView = rootView;
    this.appName = appName;
    this.paymentAwaitingContainer = paymentAwaitingContainer;
    this.paymentAwaitingMessage = paymentAwaitingMessage;
    this.paymentAwaitingProgress = paymentAwaitingProgress;
    this.paymentAwaitingTitle = paymentAwaitingTitle;
    this.paymentButton = paymentButton;
    this.paymentContainer = paymentContainer;
    this.paymentFailedButton = paymentFailedButton;
    this.paymentFailedContainer = paymentFailedContainer;
    this.paymentFailedMessage = paymentFailedMessage;
    this.paymentFailedTitle = paymentFailedTitle;
    this.paymentSuccessButton = paymentSuccessButton;
    this.paymentSuccessContainer = paymentSuccessContainer;
    this.paymentSuccessMessage = paymentSuccessMessage;
    this.paymentSuccessTitle = paymentSuccessTitle;
    this.paymentTitle = paymentTitle;
    this.plan1MonthButton = plan1MonthButton;
    this.plan3MonthsButton = plan3MonthsButton;
    this.plan6MonthsButton = plan6MonthsButton;
    this.proxyDesc = proxyDesc;
    this.restoreButton = restoreButton;
    this.subscriptionListContainer = subscriptionListContainer;
    this.termsAndConditions = termsAndConditions;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to produce layout
    // parameters, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed only so the inflater can build layout parameters for
    // the root. Attaching is always refused here and is done below if the caller asked for it.
    View root = inflater.inflate(R.layout.activity_checkout_proxy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view is reported after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutProxyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any failed check breaks out of this block with id still set to the missing view's id. The
    // ids are tried in alphabetical order, so when several views are absent only the earliest is
    // reported. For example, if payment_button and topBanner are both missing, the five lookups
    // from app_name to payment_awaiting_title succeed, the sixth fails, and topBanner is never
    // searched for.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.payment_awaiting_container;
      LinearLayout paymentAwaitingContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentAwaitingContainer == null) {
        break missingId;
      }

      id = R.id.payment_awaiting_message;
      AppCompatTextView paymentAwaitingMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentAwaitingMessage == null) {
        break missingId;
      }

      id = R.id.payment_awaiting_progress;
      // findChildViewById is generic and does not check the type. If the view under this id were
      // not a ProgressBar, the assignment would throw ClassCastException instead of reaching the
      // null check.
      ProgressBar paymentAwaitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentAwaitingProgress == null) {
        break missingId;
      }

      id = R.id.payment_awaiting_title;
      AppCompatTextView paymentAwaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAwaitingTitle == null) {
        break missingId;
      }

      id = R.id.payment_button;
      MaterialButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.payment_container;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.payment_failed_button;
      MaterialButton paymentFailedButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedButton == null) {
        break missingId;
      }

      id = R.id.payment_failed_container;
      LinearLayout paymentFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedContainer == null) {
        break missingId;
      }

      id = R.id.payment_failed_message;
      AppCompatTextView paymentFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedMessage == null) {
        break missingId;
      }

      id = R.id.payment_failed_title;
      AppCompatTextView paymentFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailedTitle == null) {
        break missingId;
      }

      id = R.id.payment_success_button;
      MaterialButton paymentSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessButton == null) {
        break missingId;
      }

      id = R.id.payment_success_container;
      LinearLayout paymentSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessContainer == null) {
        break missingId;
      }

      id = R.id.payment_success_message;
      AppCompatTextView paymentSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessMessage == null) {
        break missingId;
      }

      id = R.id.payment_success_title;
      AppCompatTextView paymentSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessTitle == null) {
        break missingId;
      }

      id = R.id.payment_title;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.plan1MonthButton;
      AppCompatRadioButton plan1MonthButton = ViewBindings.findChildViewById(rootView, id);
      if (plan1MonthButton == null) {
        break missingId;
      }

      id = R.id.plan3MonthsButton;
      AppCompatRadioButton plan3MonthsButton = ViewBindings.findChildViewById(rootView, id);
      if (plan3MonthsButton == null) {
        break missingId;
      }

      id = R.id.plan6MonthsButton;
      AppCompatRadioButton plan6MonthsButton = ViewBindings.findChildViewById(rootView, id);
      if (plan6MonthsButton == null) {
        break missingId;
      }

      id = R.id.proxy_desc;
      AppCompatTextView proxyDesc = ViewBindings.findChildViewById(rootView, id);
      if (proxyDesc == null) {
        break missingId;
      }

      id = R.id.restore_button;
      MaterialButton restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      // Looked up like any other view. The plan buttons above were found by their own ids, not
      // through this group, so their lookup does not depend on it.
      id = R.id.subscriptionListContainer;
      RadioGroup subscriptionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListContainer == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      AppCompatTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.topBanner;
      LinearLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // The root cast happens only here, after all twenty-four lookups, so a root that is not a
      // ScrollView throws ClassCastException only when every child was found.
      return new ActivityCheckoutProxyBinding((ScrollView) rootView, appName,
          paymentAwaitingContainer, paymentAwaitingMessage, paymentAwaitingProgress,
          paymentAwaitingTitle, paymentButton, paymentContainer, paymentFailedButton,
          paymentFailedContainer, paymentFailedMessage, paymentFailedTitle, paymentSuccessButton,
          paymentSuccessContainer, paymentSuccessMessage, paymentSuccessTitle, paymentTitle,
          plan1MonthButton, plan3MonthsButton, plan6MonthsButton, proxyDesc, restoreButton,
          subscriptionListContainer, termsAndConditions, topBanner);
    }
    // getResourceName returns the full package:type/entry name, so a missing restore_button yields
    // a message ending in id/restore_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
