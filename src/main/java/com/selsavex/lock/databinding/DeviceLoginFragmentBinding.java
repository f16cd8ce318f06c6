/*
 * Declares the binding type for the device_login_fragment layout. It exposes a confirm TextView
 * and three nullable String variables for location, phone model and time. Static inflate and bind
 * factories resolve to that layout and return this type.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceLoginFragmentBinding extends ViewDataBinding {
  /**
   * confirm is supplied by the subclass constructor and stays fixed for the binding's lifetime.
   * Unlike the String variables, it has no setter.
   */
  @NonNull
  public final TextView confirm;

  /**
   * Write these fields only through the abstract setters. A direct assignment changes what the
   * getters return but does not mark the views for rebinding.
   */
  @Bindable
  protected String mLocation;

  @Bindable
  protected String mPhoneModel;

  @Bindable
  protected String mTime;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public DeviceLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getPhoneModel() {
    return mPhoneModel;
  }

  public abstract void setPhoneModel(@Nullable String phoneModel);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTime(@Nullable String time);

  @NonNull
  public static DeviceLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<DeviceLoginFragmentBinding>inflateInternal(inflater, com.selsavex.lock.R.layout.device_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so getRoot() must be added to a view tree by the caller.
    return ViewDataBinding.<DeviceLoginFragmentBinding>inflateInternal(inflater, com.selsavex.lock.R.layout.device_login_fragment, null, false, component);
  }

  public static DeviceLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a device_login_fragment layout. The result is cast to this type.
    return (DeviceLoginFragmentBinding)bind(component, view, com.selsavex.lock.R.layout.device_login_fragment);
  }
}
