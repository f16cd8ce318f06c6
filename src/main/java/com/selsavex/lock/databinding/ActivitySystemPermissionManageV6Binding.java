/*
 * Declares the data-binding base type for the system permission settings screen, holding a back
 * ImageView and one PermissionSettingItemV6 field per permission row. The static inflate and bind
 * methods delegate to ViewDataBinding with R.layout.activity_system_permission_manage_v6, and the
 * concrete instance is ActivitySystemPermissionManageV6BindingImpl, which maps the views and
 * passes them up through this constructor.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.PermissionSettingItemV6;

/**
 * Abstract because the view mapping and the rebinding logic live in the Impl subclass; callers
 * hold this type.
 */
public abstract class ActivitySystemPermissionManageV6Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PermissionSettingItemV6 psAlarm;

  @NonNull
  public final PermissionSettingItemV6 psBluetooth;

  @NonNull
  public final PermissionSettingItemV6 psCamera;

  @NonNull
  public final PermissionSettingItemV6 psInternet;

  @NonNull
  public final PermissionSettingItemV6 psLocation;

  @NonNull
  public final PermissionSettingItemV6 psMic;

  @NonNull
  public final PermissionSettingItemV6 psNotify;

  @NonNull
  public final PermissionSettingItemV6 psPhoto;

  @NonNull
  public final PermissionSettingItemV6 psStorage;

  @NonNull
  public final PermissionSettingItemV6 psTel;

  /**
   * Passes the binding component, root and observable-field count to ViewDataBinding before
   * storing the views; the Impl passes 0 for the count because it observes nothing.
   */
  public ActivitySystemPermissionManageV6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, PermissionSettingItemV6 psAlarm,
      PermissionSettingItemV6 psBluetooth, PermissionSettingItemV6 psCamera,
      PermissionSettingItemV6 psInternet, PermissionSettingItemV6 psLocation,
      PermissionSettingItemV6 psMic, PermissionSettingItemV6 psNotify,
      PermissionSettingItemV6 psPhoto, PermissionSettingItemV6 psStorage,
      PermissionSettingItemV6 psTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.psAlarm = psAlarm;
    this.psBluetooth = psBluetooth;
    this.psCamera = psCamera;
    this.psInternet = psInternet;
    this.psLocation = psLocation;
    this.psMic = psMic;
    this.psNotify = psNotify;
    this.psPhoto = psPhoto;
    this.psStorage = psStorage;
    this.psTel = psTel;
  }

  /**
   * Uses DataBindingUtil's default component, so no custom component is needed for ordinary use.
   */
  @NonNull
  public static ActivitySystemPermissionManageV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the other inflate methods, this goes through inflateInternal rather than a direct lookup,
   * so the data-binding machinery creates the concrete subclass.
   */
  @NonNull
  public static ActivitySystemPermissionManageV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Allows a specific binding component instead of the default, and is marked deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivitySystemPermissionManageV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, optionally into root, and returns the binding
    // created for that layout.
    return ViewDataBinding.<ActivitySystemPermissionManageV6Binding>inflateInternal(inflater, R.layout.activity_system_permission_manage_v6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySystemPermissionManageV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemPermissionManageV6Binding>inflateInternal(inflater, R.layout.activity_system_permission_manage_v6, null, false, component);
  }

  /**
   * Binds an already inflated view tree using the default component.
   */
  public static ActivitySystemPermissionManageV6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemPermissionManageV6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind, which creates the binding registered for that
    // layout; the cast assumes that binding is this type.
    return (ActivitySystemPermissionManageV6Binding)bind(component, view, R.layout.activity_system_permission_manage_v6);
  }
}
