/*
 * Data binding for the activity_complete_user_info layout: a confirm button, three
 * TextInputEditText fields (name, email, phone), an avatar image and a LinearLayout, plus one
 * bindable RegisterDevViewModel variable. The view fields are fixed in the constructor. The view
 * model is kept in mVm, written by the concrete subclass's setVm and read back through getVm. The
 * factories inflate or bind the layout through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.quariza.shadowalk.R;
import com.quariza.shadowalk.ui.register.RegisterDevViewModel;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityCompleteUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnOk;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextInputEditText phone;

  /**
   * Null until setVm runs. The implementation's expressions then bind null strings, which show the
   * fields as empty.
   */
  @Bindable
  protected RegisterDevViewModel mVm;

  /**
   * Each view argument must be the view from the layout that matches its parameter. The
   * implementation picks them out of its bindings array by index.
   */
  protected ActivityCompleteUserInfoBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RTextView btnOk, @NonNull TextInputEditText email,
      @NonNull TextInputEditText inputName, @NonNull ImageView ivAvatar, @NonNull LinearLayout ll,
      @NonNull TextInputEditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.email = email;
    this.inputName = inputName;
    this.ivAvatar = ivAvatar;
    this.ll = ll;
    this.phone = phone;
  }

  /**
   * Abstract so the generated implementation can mark its dirty flags and schedule a rebind.
   * Writing mVm directly would not schedule one.
   */
  public abstract void setVm(@Nullable RegisterDevViewModel vm);

  /**
   * Returns whatever setVm last stored, which may be null.
   */
  @Nullable
  public RegisterDevViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityCompleteUserInfoBinding>inflateInternal(inflater, R.layout.activity_complete_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller places the returned root itself.
    return ViewDataBinding.<ActivityCompleteUserInfoBinding>inflateInternal(inflater, R.layout.activity_complete_user_info, null, false, component);
  }

  public static ActivityCompleteUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error unless view is the root of this layout.
    return (ActivityCompleteUserInfoBinding)bind(component, view, R.layout.activity_complete_user_info);
  }
}
