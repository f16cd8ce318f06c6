/*
 * Entry type for the smart_key_activity layout, with no variables and no child view fields. Each
 * static helper passes the layout id to ViewDataBinding's bind or inflateInternal and casts the
 * result to this type. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class SmartKeyActivityBinding extends ViewDataBinding {
  @Deprecated
  public static SmartKeyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view and layout is not of
    // this type.
    return (SmartKeyActivityBinding)bind(component, view, R.layout.smart_key_activity);
  }

  @Deprecated
  @NonNull
  public static SmartKeyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class so the binding for the layout is created along with the
    // views.
    return (SmartKeyActivityBinding)inflateInternal(inflater, R.layout.smart_key_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SmartKeyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() in place of a
    // caller-given component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SmartKeyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartKeyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (SmartKeyActivityBinding)inflateInternal(inflater, R.layout.smart_key_activity, null, false, component);
  }

  /**
   * _localFieldCount is the number of observable fields the base class should track; the concrete
   * class passes 0.
   */
  public SmartKeyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SmartKeyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
