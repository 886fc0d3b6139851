/*
 * Abstract data binding type for the pop_update_app layout, exposing seven views and no variables.
 * The inflate and bind overloads without a component supply DataBindingUtil's default component
 * and forward to deprecated overloads that build the binding from the layout id. The subclass that
 * inflateInternal creates passes each view into the constructor, which stores them in public final
 * fields for callers to fill in and wire up.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;

public abstract class PopUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public static PopUpdateAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpdateAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates R.layout.pop_update_app and returns the binding created for it.
    return ViewDataBinding.<PopUpdateAppBinding>inflateInternal(inflater, R.layout.pop_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpdateAppBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpdateAppBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<PopUpdateAppBinding>inflateInternal(inflater, R.layout.pop_update_app, null, false, component);
  }

  public static PopUpdateAppBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpdateAppBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only for views inflated from this layout.
    return (PopUpdateAppBinding)bind(component, view, R.layout.pop_update_app);
  }

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupForce;

  /**
   * Plain View from the layout, held by reference as any other bound view.
   */
  @NonNull
  public final View lineMiddle;

  /**
   * Text views for the two actions and the update details; their content is set by callers, since
   * this type binds no variables.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewVersionName;

  @NonNull
  public final TextView tvVersionSize;

  /**
   * Takes every view already resolved by the subclass and keeps the references unchanged; the
   * field count goes to ViewDataBinding first.
   */
  protected PopUpdateAppBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final Group groupForce,
      @NonNull final View lineMiddle, @NonNull final TextView tvCancel,
      @NonNull final TextView tvConfirm, @NonNull final TextView tvContent,
      @NonNull final TextView tvNewVersionName, @NonNull final TextView tvVersionSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupForce = groupForce;
    this.lineMiddle = lineMiddle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvNewVersionName = tvNewVersionName;
    this.tvVersionSize = tvVersionSize;
  }
}
