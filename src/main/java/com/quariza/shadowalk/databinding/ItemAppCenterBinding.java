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
 * Binding for item_app_center with one variable, data, an AppCenterAppInfoBean. No views are exposed.
 */
public abstract class ItemAppCenterBinding extends ViewDataBinding {
  @Bindable
  protected AppCenterAppInfoBean mData;

  protected ItemAppCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AppCenterAppInfoBean data);

  @Nullable
  public AppCenterAppInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppCenterBinding>inflateInternal(inflater, R.layout.item_app_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppCenterBinding>inflateInternal(inflater, R.layout.item_app_center, null, false, component);
  }

  public static ItemAppCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemAppCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppCenterBinding)bind(component, view, R.layout.item_app_center);
  }
}
