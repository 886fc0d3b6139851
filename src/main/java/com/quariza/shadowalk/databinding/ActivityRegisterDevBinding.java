package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;

/**
 * Binding for activity_register_dev: the register button.
 */
public abstract class ActivityRegisterDevBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  protected ActivityRegisterDevBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
  }

  @NonNull
  public static ActivityRegisterDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterDevBinding>inflateInternal(inflater, R.layout.activity_register_dev, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterDevBinding>inflateInternal(inflater, R.layout.activity_register_dev, null, false, component);
  }

  public static ActivityRegisterDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRegisterDevBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterDevBinding)bind(component, view, R.layout.activity_register_dev);
  }
}
