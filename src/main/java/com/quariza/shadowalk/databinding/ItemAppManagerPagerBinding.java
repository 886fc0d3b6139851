/*
 * Abstract data binding type for the item_app_manager_pager layout, exposing no views and no
 * variables, only static ways to obtain an instance. Each inflate overload without a component
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload calls inflateInternal with the layout id. The bind pair works the same way
 * for an already inflated view and casts the result to this type.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;

public abstract class ItemAppManagerPagerBinding extends ViewDataBinding {
  @NonNull
  public static ItemAppManagerPagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppManagerPagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemAppManagerPagerBinding>inflateInternal(inflater, R.layout.item_app_manager_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppManagerPagerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppManagerPagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attach, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ItemAppManagerPagerBinding>inflateInternal(inflater, R.layout.item_app_manager_pager, null, false, component);
  }

  public static ItemAppManagerPagerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppManagerPagerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from item_app_manager_pager; a view from another
    // layout does not yield this type.
    return (ItemAppManagerPagerBinding)bind(component, view, R.layout.item_app_manager_pager);
  }

  protected ItemAppManagerPagerBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    // Subclasses pass their count of observable local fields on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
