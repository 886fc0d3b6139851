/*
 * Data binding for the activity_alarm layout, exposing its message TextView and its stop RTextView
 * as final fields. It declares no bindable variables, so it only holds views. Instances come from
 * the static inflate and bind factories, which all lead to ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_alarm. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final RTextView tvStop;

  /**
   * The caller resolves the views and passes them in. _localFieldCount tells the base class how
   * many observables the concrete binding tracks.
   */
  protected ActivityAlarmBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvMsgContent, @NonNull RTextView tvStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
    this.tvStop = tvStop;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules, so root must be non-null when attachToRoot is true.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so layout params from a parent are
    // not applied.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated activity_alarm layout.
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
