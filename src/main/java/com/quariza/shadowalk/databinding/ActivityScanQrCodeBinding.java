/*
 * Exposes the activity_scan_qr_code layout's camera preview, its header with a back icon and its
 * bottom bar with flashlight and album controls as final typed fields, each set once in the
 * constructor. Static inflate and bind overloads create the binding. The overloads without a
 * component look up DataBindingUtil's default component and delegate to the deprecated forms,
 * which pass the layout resource to ViewDataBinding. ActivityScanQrCodeBindingImpl supplies the
 * constructor's views from the array that its view lookup fills.
 */
package com.quariza.shadowalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quariza.shadowalk.R;

public abstract class ActivityScanQrCodeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView albumIv;

  @NonNull
  public final LinearLayoutCompat albumLayout;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat flashLightLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivFlashlight;

  /**
   * CameraX view onto which camera frames are rendered.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Parameter order is not slot order: the subclass passes bindings[8] as albumIv and bindings[1]
   * as previewView, so reordering parameters here requires the same change to that call.
   */
  protected ActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView albumIv, LinearLayoutCompat albumLayout, AppCompatImageView backIv,
      LinearLayoutCompat bottomLayout, LinearLayoutCompat flashLightLayout,
      RelativeLayout headerLayout, AppCompatImageView ivFlashlight, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumIv = albumIv;
    this.albumLayout = albumLayout;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.flashLightLayout = flashLightLayout;
    this.headerLayout = headerLayout;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the result is sized for root but not added to it.
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created unattached.
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, null, false, component);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view to this binding through the layout id; the cast narrows the general
    // ViewDataBinding result.
    return (ActivityScanQrCodeBinding)bind(component, view, R.layout.activity_scan_qr_code);
  }
}
