/*
 * Abstract data binding type for the item_msg layout, holding one bindable ChatRecordBean.Record
 * variable and no public view fields. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads that build the binding
 * from the layout id. Subclasses implement setData; getData reads the shared mData field.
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
import com.quariza.shadowalk.bean.ChatRecordBean;

public abstract class ItemMsgBinding extends ViewDataBinding {
  @NonNull
  public static ItemMsgBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates R.layout.item_msg and returns the binding made for it.
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, null, false, component);
  }

  public static ItemMsgBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view came from item_msg.
    return (ItemMsgBinding)bind(component, view, R.layout.item_msg);
  }

  @Bindable
  protected ChatRecordBean.Record mData;

  protected ItemMsgBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the record and schedules the text views to refresh.
   */
  public abstract void setData(@Nullable ChatRecordBean.Record Data);

  @Nullable
  public ChatRecordBean.Record getData() {
    // Returns the last stored record, or null before one is set.
    return mData;
  }
}
