/*
 * Wraps the fragment_app_installed layout, exposing its SmartRefreshLayout and a
 * RecyclerViewConfig variable. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind reuses a view that is already inflated. The concrete subclass sets
 * refreshLayout, stores the config passed to setRvConfig in mRvConfig and schedules a rebind,
 * while getRvConfig only returns the stored value.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldavex.base.bind.RecyclerViewConfig;
import com.quariza.shadowalk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAppInstalledBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected RecyclerViewConfig mRvConfig;

  /**
   * The subclass passes the refresh layout that it found in the inflated view tree, and this
   * constructor keeps it in a final field.
   */
  protected FragmentAppInstalledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRvConfig(@Nullable RecyclerViewConfig rvConfig);

  @Nullable
  public RecyclerViewConfig getRvConfig() {
    return mRvConfig;
  }

  @NonNull
  public static FragmentAppInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and then follows the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppInstalledBinding>inflateInternal(inflater, R.layout.fragment_app_installed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied here.
    return ViewDataBinding.<FragmentAppInstalledBinding>inflateInternal(inflater, R.layout.fragment_app_installed, null, false, component);
  }

  public static FragmentAppInstalledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppInstalledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding being for fragment_app_installed.
    return (FragmentAppInstalledBinding)bind(component, view, R.layout.fragment_app_installed);
  }
}
