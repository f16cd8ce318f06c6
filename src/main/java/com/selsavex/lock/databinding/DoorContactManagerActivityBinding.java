/*
 * Declares the binding type for the door_contact_manager_activity layout, which has no variables.
 * It provides static inflate and bind helpers that return the concrete binding ViewDataBinding
 * creates for that layout.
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

public abstract class DoorContactManagerActivityBinding extends ViewDataBinding {
  /**
   * Subclasses pass their observed-field count through unchanged.
   */
  public DoorContactManagerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DoorContactManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorContactManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the implementation registered for this layout, which the cast relies
    // on.
    return (DoorContactManagerActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.door_contact_manager_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DoorContactManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorContactManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return (DoorContactManagerActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.door_contact_manager_activity, null, false, component);
  }

  public static DoorContactManagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorContactManagerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from door_contact_manager_activity for the cast to succeed.
    return (DoorContactManagerActivityBinding)ViewDataBinding.bind(component, view, R.layout.door_contact_manager_activity);
  }
}
