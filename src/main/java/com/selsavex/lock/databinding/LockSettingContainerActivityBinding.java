/*
 * Abstract binding for the lock_setting_container_activity layout. It holds that layout's single
 * FrameLayout container and offers static factories that either inflate the layout or attach to a
 * view already inflated from it. Every inflate and bind path ends at ViewDataBinding with that
 * layout id, and the shorter forms supply DataBindingUtil's default component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class LockSettingContainerActivityBinding extends ViewDataBinding {
  /**
   * Resolved once by the subclass constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Receives the container already resolved. _localFieldCount goes straight through to
   * ViewDataBinding.
   */
  public LockSettingContainerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Convenience form that fills in the default component. Passing true for attachToRoot adds the
   * inflated view to root.
   */
  @NonNull
  public static LockSettingContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockSettingContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockSettingContainerActivityBinding>inflateInternal(inflater, R.layout.lock_setting_container_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LockSettingContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockSettingContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and left for the caller to add.
    return ViewDataBinding.<LockSettingContainerActivityBinding>inflateInternal(inflater, R.layout.lock_setting_container_activity, null, false, component);
  }

  /**
   * Meant for a view already inflated from lock_setting_container_activity. The cast relies on the
   * library returning this binding type for that layout.
   */
  public static LockSettingContainerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockSettingContainerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LockSettingContainerActivityBinding)bind(component, view, R.layout.lock_setting_container_activity);
  }
}
