package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;

/**
 * Binding for activity_reset_device_owner. It exposes no views and has no variables.
 */
public abstract class ActivityResetDeviceOwnerBinding extends ViewDataBinding {
  protected ActivityResetDeviceOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityResetDeviceOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityResetDeviceOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetDeviceOwnerBinding>inflateInternal(inflater, R.layout.activity_reset_device_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetDeviceOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityResetDeviceOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetDeviceOwnerBinding>inflateInternal(inflater, R.layout.activity_reset_device_owner, null, false, component);
  }

  public static ActivityResetDeviceOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityResetDeviceOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetDeviceOwnerBinding)bind(component, view, R.layout.activity_reset_device_owner);
  }
}
