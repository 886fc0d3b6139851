/*
 * Wraps the fragment_device layout, giving typed access to ten of its views: an avatar image,
 * three LinearLayout rows and six TextViews. It also carries a MyDevViewModel variable. The
 * concrete subclass receives the views from the inflated tree and sets them once in the
 * constructor, and setVm stores the model in mVm for its binding pass. Callers obtain an instance
 * through inflate or bind and then supply the model. getVm returns whatever model was last stored.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quariza.shadowalk.R;
import com.quariza.shadowalk.ui.main.fragment.device.MyDevViewModel;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  /**
   * The image view for the avatar is filled by the subclass, like every view field here.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * The three LinearLayout rows for app version, server and user are exposed so callers can attach
   * their own listeners.
   */
  @NonNull
  public final LinearLayout rlAppVersion;

  @NonNull
  public final LinearLayout rlServer;

  @NonNull
  public final LinearLayout rlUser;

  /**
   * The TextView fields that follow are final references. Text set on them directly can be
   * overwritten by a later binding pass, if the layout binds that view.
   */
  @NonNull
  public final TextView tvAssociatedAccount;

  @NonNull
  public final TextView tvDevSn;

  @NonNull
  public final TextView tvDeviceUser;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvOsVersion;

  @NonNull
  public final TextView tvServerUrlTitle;

  @Bindable
  protected MyDevViewModel mVm;

  /**
   * The parameter order must match the order in which the subclass passes the views found in the
   * layout. Swapping two views of the same type would compile but bind the wrong widget.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, LinearLayout rlAppVersion, LinearLayout rlServer,
      LinearLayout rlUser, TextView tvAssociatedAccount, TextView tvDevSn, TextView tvDeviceUser,
      TextView tvGroup, TextView tvOsVersion, TextView tvServerUrlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rlAppVersion = rlAppVersion;
    this.rlServer = rlServer;
    this.rlUser = rlUser;
    this.tvAssociatedAccount = tvAssociatedAccount;
    this.tvDevSn = tvDevSn;
    this.tvDeviceUser = tvDeviceUser;
    this.tvGroup = tvGroup;
    this.tvOsVersion = tvOsVersion;
    this.tvServerUrlTitle = tvServerUrlTitle;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the views to refresh.
   */
  public abstract void setVm(@Nullable MyDevViewModel vm);

  @Nullable
  public MyDevViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_device and returns the binding created for it.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so no parent layout params are applied.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_device.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
