/*
 * Declares the binding for the emergency contact activity layout, which exposes only the root,
 * with no named views and no bindable variables. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the overloads that take one, which pass the
 * layout id to ViewDataBinding.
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

public abstract class EmergencyContactActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; EmergencyContactActivityBindingImpl
   * passes 0 because it observes nothing.
   */
  public EmergencyContactActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmergencyContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmergencyContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmergencyContactActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyContactActivityBinding>inflateInternal(inflater, R.layout.emergency_contact_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmergencyContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<EmergencyContactActivityBinding>inflateInternal(inflater, R.layout.emergency_contact_activity, null, false, component);
  }

  @Deprecated
  public static EmergencyContactActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic bind result to this type, using the same layout id as inflate.
    return (EmergencyContactActivityBinding)bind(component, view, R.layout.emergency_contact_activity);
  }
}
