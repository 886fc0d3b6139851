/*
 * Declares the binding for fragment_app_center. It exposes the SmartRefreshLayout and a bindable
 * rvConfig variable of type RecyclerViewConfig. The setter is abstract so the concrete subclass
 * can flag the variable dirty and schedule a rebind; the getter returns whatever was last stored.
 * The factories follow the same pattern as the other data-binding classes: overloads without a
 * component fetch DataBindingUtil's default component and defer to deprecated overloads, which
 * pass the layout resource to ViewDataBinding.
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

public abstract class FragmentAppCenterBinding extends ViewDataBinding {

  /**
   * Bindable variable read by the layout's expressions; null until a config is set.
   */
  @Bindable
  protected RecyclerViewConfig mRvConfig;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The refresh layout comes from the subclass's lookup array; _localFieldCount is forwarded
   * unchanged.
   */
  protected FragmentAppCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and requests a rebind.
   */
  public abstract void setRvConfig(@Nullable RecyclerViewConfig rvConfig);

  @Nullable
  public RecyclerViewConfig getRvConfig() {
    // Returns the stored value without triggering any binding work.
    return mRvConfig;
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<FragmentAppCenterBinding>inflateInternal(inflater, R.layout.fragment_app_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false create the view unattached.
    return ViewDataBinding.<FragmentAppCenterBinding>inflateInternal(inflater, R.layout.fragment_app_center, null, false, component);
  }

  @NonNull
  public static FragmentAppCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAppCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast narrows the result.
    return (FragmentAppCenterBinding)bind(component, view, R.layout.fragment_app_center);
  }
}
