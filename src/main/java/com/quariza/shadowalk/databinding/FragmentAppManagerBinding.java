/*
 * Wraps the fragment_app_manager layout, exposing its MagicIndicator and ViewPager2 as final
 * fields that the concrete subclass fills once through the constructor. It declares no bindable
 * variables, so inflate and bind are the whole surface. Nothing in this class connects the
 * indicator to the pager.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quariza.shadowalk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAppManagerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Receives the views already found in the layout, so both fields are set before any caller can
   * read them.
   */
  protected FragmentAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and goes through the same path as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppManagerBinding>inflateInternal(inflater, R.layout.fragment_app_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means layout params from a parent are not applied at inflation time.
    return ViewDataBinding.<FragmentAppManagerBinding>inflateInternal(inflater, R.layout.fragment_app_manager, null, false, component);
  }

  public static FragmentAppManagerBinding bind(@NonNull View view) {
    // Binds an existing view of this layout and keeps the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_app_manager, or the cast to this type fails.
    return (FragmentAppManagerBinding)bind(component, view, R.layout.fragment_app_manager);
  }
}
