/*
 * Abstract data binding type for the item_launcher_app layout, exposing an ImageView and a
 * TextView and one bindable AppListManager.AppInfo variable. Inflate and bind overloads without a
 * component fill in DataBindingUtil's default and forward to deprecated overloads that build the
 * binding from the layout id. A subclass passes the two views into the constructor and implements
 * setData, while getData reads the shared mData field.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;
import com.quariza.shadowalk.utils.AppListManager;

public abstract class ItemLauncherAppBinding extends ViewDataBinding {
  @NonNull
  public static ItemLauncherAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLauncherAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates R.layout.item_launcher_app and returns the binding created for it.
    return ViewDataBinding.<ItemLauncherAppBinding>inflateInternal(inflater, R.layout.item_launcher_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLauncherAppBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLauncherAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemLauncherAppBinding>inflateInternal(inflater, R.layout.item_launcher_app, null, false, component);
  }

  public static ItemLauncherAppBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLauncherAppBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for views inflated from this layout.
    return (ItemLauncherAppBinding)bind(component, view, R.layout.item_launcher_app);
  }

  @Bindable
  protected AppListManager.AppInfo mData;

  /**
   * Icon view, set by the subclass from its mapped bindings and never reassigned.
   */
  @NonNull
  public final ImageView image;

  /**
   * Label view, filled from the same AppInfo as the icon.
   */
  @NonNull
  public final TextView text;

  protected ItemLauncherAppBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final ImageView image,
      @NonNull final TextView text) {
    // The base class records the observable field count before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * The implementation stores the value and schedules the views to refresh.
   */
  public abstract void setData(@Nullable AppListManager.AppInfo Data);

  @Nullable
  public AppListManager.AppInfo getData() {
    return mData;
  }
}
