/*
 * Base type for the binding of the simple_item_bind_adapter layout, holding the bound item and
 * offering static ways to create one. The inflate overloads load that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. The
 * shorter overloads pass DataBindingUtil's default component.
 */
package com.selsavex.lock.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.common.R;

public abstract class SimpleItemBindAdapterBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setItem. Subclasses write it and getItem reads it back; it is
   * null until set.
   */
  @Bindable
  protected Object mItem;

  public SimpleItemBindAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  @NonNull
  public static SimpleItemBindAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleItemBindAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<SimpleItemBindAdapterBinding>inflateInternal(inflater, R.layout.simple_item_bind_adapter, null, false, component);
  }

  @NonNull
  public static SimpleItemBindAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleItemBindAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleItemBindAdapterBinding>inflateInternal(inflater, R.layout.simple_item_bind_adapter, root, attachToRoot, component);
  }

  public static SimpleItemBindAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleItemBindAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this binding type.
    return (SimpleItemBindAdapterBinding)bind(component, view, R.layout.simple_item_bind_adapter);
  }
}
