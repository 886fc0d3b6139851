/*
 * Abstract data binding type for the item_app_update layout, holding one bindable String variable
 * and no view fields. The inflate and bind overloads without a component supply DataBindingUtil's
 * default one and forward to the deprecated overloads, which build the binding from the layout id.
 * Subclasses implement setData and share the protected mData field that getData returns.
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

import com.quariza.shadowalk.R;

public abstract class ItemAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppUpdateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Creates the concrete binding for R.layout.item_app_update through inflateInternal.
    return ViewDataBinding.<ItemAppUpdateBinding>inflateInternal(inflater, R.layout.item_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppUpdateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppUpdateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemAppUpdateBinding>inflateInternal(inflater, R.layout.item_app_update, null, false, component);
  }

  public static ItemAppUpdateBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppUpdateBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast requires the view to come from this layout.
    return (ItemAppUpdateBinding)bind(component, view, R.layout.item_app_update);
  }

  @Bindable
  protected java.lang.String mData;

  protected ItemAppUpdateBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each implementation decides whether setting the value marks the binding dirty.
   */
  public abstract void setData(@Nullable java.lang.String Data);

  @Nullable
  public java.lang.String getData() {
    // Returns mData as stored by setData, or null before any value is set.
    return mData;
  }
}
