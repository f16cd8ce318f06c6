/*
 * Declares the binding for the bind_item_br layout, which has a single bindable item of any type,
 * held in mItem and read through getItem, while setItem is left to the subclass. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.selsavex.lock.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.base.R;

public abstract class BindItemBrBinding extends ViewDataBinding {
  @NonNull
  public static BindItemBrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindItemBrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindItemBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<BindItemBrBinding>inflateInternal(inflater, R.layout.bind_item_br, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BindItemBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindItemBrBinding>inflateInternal(inflater, R.layout.bind_item_br, null, false, component);
  }

  public static BindItemBrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindItemBrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from bind_item_br.
    return (BindItemBrBinding)bind(component, view, R.layout.bind_item_br);
  }

  /**
   * Typed as Object so any model can be bound; the subclass writes it in setItem.
   */
  @Bindable
  protected Object mItem;

  public BindItemBrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }
}
