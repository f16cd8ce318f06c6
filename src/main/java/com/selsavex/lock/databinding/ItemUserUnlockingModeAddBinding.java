/*
 * Declares a binding for the add-unlocking-mode list row. The layout has no bindable variables and
 * exposes no named views. The static methods only inflate item_user_unlocking_mode_add or attach
 * to a view already inflated from it. The short forms fill in the library's default component and
 * pass it to the deprecated forms, which call the ViewDataBinding helpers.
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

public abstract class ItemUserUnlockingModeAddBinding extends ViewDataBinding {
  public ItemUserUnlockingModeAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only passes its arguments on; this type adds no fields or variables.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUserUnlockingModeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserUnlockingModeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserUnlockingModeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserUnlockingModeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The row is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemUserUnlockingModeAddBinding>inflateInternal(inflater, R.layout.item_user_unlocking_mode_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserUnlockingModeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<ItemUserUnlockingModeAddBinding>inflateInternal(inflater, R.layout.item_user_unlocking_mode_add, null, false, component);
  }

  @Deprecated
  public static ItemUserUnlockingModeAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_unlocking_mode_add.
    return (ItemUserUnlockingModeAddBinding)bind(component, view, R.layout.item_user_unlocking_mode_add);
  }
}
