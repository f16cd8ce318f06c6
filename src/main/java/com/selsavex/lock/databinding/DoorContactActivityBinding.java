package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Binding for door_contact_activity with no view fields and no variables. Only the root view is
 * reachable through it.
 */
public abstract class DoorContactActivityBinding extends ViewDataBinding {
  public DoorContactActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DoorContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoorContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoorContactActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorContactActivityBinding>inflateInternal(inflater, R.layout.door_contact_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DoorContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached; the caller must add it to a parent.
    return ViewDataBinding.<DoorContactActivityBinding>inflateInternal(inflater, R.layout.door_contact_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DoorContactActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of door_contact_activity.
    return (DoorContactActivityBinding)bind(component, view, R.layout.door_contact_activity);
  }
}
