/*
 * Declares the typed handle for the item_device_type layout. It exposes its two views, a custom
 * auto-fitting text view and the RelativeLayout behind it, and has no bindable variables. A
 * subclass fills both fields once in its constructor. All inflate and bind overloads pass this
 * layout id to the data binding library, and the short forms supply the default component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;

public abstract class ItemDeviceTypeBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitColorTextView ivType;

  /**
   * In the subclass this is the layout's root, taken from slot 0 of the binding array.
   */
  @NonNull
  public final RelativeLayout rlBgItem;

  public ItemDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitColorTextView ivType, RelativeLayout rlBgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.rlBgItem = rlBgItem;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The library inflates the layout and returns the binding cast to this type.
    return ViewDataBinding.<ItemDeviceTypeBinding>inflateInternal(inflater, R.layout.item_device_type, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceTypeBinding>inflateInternal(inflater, R.layout.item_device_type, null, false, bindingComponent);
  }

  public static ItemDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to an already inflated item_device_type view.
    return (ItemDeviceTypeBinding)bind(bindingComponent, view, R.layout.item_device_type);
  }
}
