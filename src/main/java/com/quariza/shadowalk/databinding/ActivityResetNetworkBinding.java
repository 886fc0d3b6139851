/*
 * Gives typed access to the confirm button and code entry field of the activity_reset_network
 * layout, and offers static factories that build the binding by inflating that layout or by
 * attaching to a view that was already inflated. Each overload without a component argument looks
 * up DataBindingUtil's default component and delegates to its deprecated twin. That twin hands the
 * layout resource to ViewDataBinding, which creates the concrete binding. The class is abstract,
 * so callers get instances only through these factories.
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityResetNetworkBinding extends ViewDataBinding {

  @NonNull
  public final RTextView btnOk;

  @NonNull
  public final REditText vCode;

  /**
   * Receives views the concrete subclass has already located; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActivityResetNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnOk, REditText vCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.vCode = vCode;
  }

  @NonNull
  public static ActivityResetNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityResetNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so with attachToRoot true the inflated layout is
    // added to root.
    return ViewDataBinding.<ActivityResetNetworkBinding>inflateInternal(inflater, R.layout.activity_reset_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityResetNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so no parent supplies layout params
    // for the root view.
    return ViewDataBinding.<ActivityResetNetworkBinding>inflateInternal(inflater, R.layout.activity_reset_network, null, false, component);
  }

  @NonNull
  public static ActivityResetNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityResetNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view; the cast
    // narrows the ViewDataBinding it returns.
    return (ActivityResetNetworkBinding)bind(component, view, R.layout.activity_reset_network);
  }
}
