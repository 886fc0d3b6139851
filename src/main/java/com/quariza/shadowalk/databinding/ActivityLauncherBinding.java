package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.base.bind.RecyclerViewConfig;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quariza.shadowalk.R;
import com.quariza.shadowalk.ui.launcher.LauncherViewModel;
import com.quariza.shadowalk.ui.widget.BatteryView;
import com.ruffian.library.widget.RTextView;

/**
 * Binding for R.layout.activity_launcher. It holds a typed reference to each view with an id, plus
 * the two bindable variables vm and rvConfig. The view fields are final and set once in the
 * constructor.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final BatteryView battery;

  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final ConstraintLayout clInit;

  @NonNull
  public final RelativeLayout customStatusBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llInitFailed;

  @NonNull
  public final LinearLayout llInitIng;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final ConstraintLayout standTemplate;

  @NonNull
  public final TextView statusTime;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final RTextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only setVm in the subclass writes this field alongside a dirty bit. Assigning it directly
   * would change getVm but schedule no rebind.
   */
  @Bindable
  protected LauncherViewModel mVm;

  @Bindable
  protected RecyclerViewConfig mRvConfig;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryView battery, TextView batteryLevel, ConstraintLayout clInit,
      RelativeLayout customStatusBar, ImageView ivBg, ImageView ivMsg, ImageView ivSettings,
      LinearLayout llInitFailed, LinearLayout llInitIng,
      CircularProgressIndicator progressCircular, RecyclerView rvApp,
      ConstraintLayout standTemplate, TextView statusTime, TextView tvInit, RTextView tvRetry,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.batteryLevel = batteryLevel;
    this.clInit = clInit;
    this.customStatusBar = customStatusBar;
    this.ivBg = ivBg;
    this.ivMsg = ivMsg;
    this.ivSettings = ivSettings;
    this.llInitFailed = llInitFailed;
    this.llInitIng = llInitIng;
    this.progressCircular = progressCircular;
    this.rvApp = rvApp;
    this.standTemplate = standTemplate;
    this.statusTime = statusTime;
    this.tvInit = tvInit;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Abstract here. The implementation stores the value, marks it dirty and requests a rebind, so
   * the views update on the next binding pass.
   */
  public abstract void setVm(@Nullable LauncherViewModel Vm);

  @Nullable
  public LauncherViewModel getVm() {
    return mVm;
  }

  public abstract void setRvConfig(@Nullable RecyclerViewConfig RvConfig);

  @Nullable
  public RecyclerViewConfig getRvConfig() {
    return mRvConfig;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached. Its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_launcher layout, or the lookup cannot
    // produce this binding type.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
