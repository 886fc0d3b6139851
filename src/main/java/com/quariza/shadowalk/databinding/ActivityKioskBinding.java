/*
 * Data binding for the activity_kiosk layout. It exposes eight views (background, message and
 * settings images, the app RecyclerView, a template ConstraintLayout, two TextViews and a WebView)
 * and two bindable variables, a RecyclerViewConfig and a KioskViewModel. The views are fixed in
 * the constructor. The variables live in mRvConfig and mVm, are written by the concrete subclass's
 * setters and are read through the getters. Every factory inflates or binds through
 * ViewDataBinding with R.layout.activity_kiosk.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.base.bind.RecyclerViewConfig;
import com.quariza.shadowalk.R;
import com.quariza.shadowalk.ui.lockscreen.KioskViewModel;

public abstract class ActivityKioskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final ConstraintLayout standTemplate;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The two variables are held separately. Each getter returns whatever its setter last stored,
   * which may be null.
   */
  @Bindable
  protected RecyclerViewConfig mRvConfig;

  @Bindable
  protected KioskViewModel mVm;

  /**
   * Each view argument must be the matching view from activity_kiosk. The base constructor
   * receives the number of observables the implementation tracks.
   */
  protected ActivityKioskBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivBg, @NonNull ImageView ivMsg,
      @NonNull ImageView ivSettings, @NonNull RecyclerView rvApp,
      @NonNull ConstraintLayout standTemplate, @NonNull TextView tvSn, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivMsg = ivMsg;
    this.ivSettings = ivSettings;
    this.rvApp = rvApp;
    this.standTemplate = standTemplate;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Abstract so the concrete binding can react to the new value. Callers should use it rather than
   * writing the protected field.
   */
  public abstract void setRvConfig(@Nullable RecyclerViewConfig rvConfig);

  @Nullable
  public RecyclerViewConfig getRvConfig() {
    return mRvConfig;
  }

  /**
   * Abstract for the same reason as setRvConfig. It replaces only mVm and leaves mRvConfig as it
   * is.
   */
  public abstract void setVm(@Nullable KioskViewModel vm);

  @Nullable
  public KioskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityKioskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKioskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, as LayoutInflater requires.
    return ViewDataBinding.<ActivityKioskBinding>inflateInternal(inflater, R.layout.activity_kiosk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKioskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKioskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller adds the returned root wherever it is
    // needed.
    return ViewDataBinding.<ActivityKioskBinding>inflateInternal(inflater, R.layout.activity_kiosk, null, false, component);
  }

  public static ActivityKioskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKioskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_kiosk layout.
    return (ActivityKioskBinding)bind(component, view, R.layout.activity_kiosk);
  }
}
