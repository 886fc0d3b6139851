package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;
import com.quariza.shadowalk.bean.AppCenterAppInfoBean;

/**
 * Binding for item_app_downloading with one variable, data, an AppCenterAppInfoBean. No views are exposed.
 */
public abstract class ItemAppDownloadingBinding extends ViewDataBinding {
  @Bindable
  protected AppCenterAppInfoBean mData;

  protected ItemAppDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AppCenterAppInfoBean data);

  @Nullable
  public AppCenterAppInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAppDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemAppDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppDownloadingBinding>inflateInternal(inflater, R.layout.item_app_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemAppDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppDownloadingBinding>inflateInternal(inflater, R.layout.item_app_downloading, null, false, component);
  }

  public static ItemAppDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemAppDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppDownloadingBinding)bind(component, view, R.layout.item_app_downloading);
  }
}
