/*
 * Declares the binding for layout item_lock_device_rv, which exposes a RecyclerView named rv and
 * holds a bindable BleDevice under the variable name movie. A concrete subclass must supply
 * setMovie, and getMovie returns the held value. Every inflate overload ends in inflateInternal
 * with that layout id, and the overloads without a component use DataBindingUtil's default one.
 * bind wraps a view that is already inflated from the same layout and casts the result to this
 * type.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;

public abstract class ItemLockDeviceRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected BleDevice mMovie;

  public ItemLockDeviceRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    // rv comes from the subclass's mapped views; this class only keeps the reference.
    this.rv = rv;
  }

  public abstract void setMovie(@Nullable BleDevice movie);

  @Nullable
  public BleDevice getMovie() {
    return mMovie;
  }

  @NonNull
  public static ItemLockDeviceRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDeviceRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return ViewDataBinding.<ItemLockDeviceRvBinding>inflateInternal(inflater, R.layout.item_lock_device_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockDeviceRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockDeviceRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ItemLockDeviceRvBinding>inflateInternal(inflater, R.layout.item_lock_device_rv, null, false, component);
  }

  public static ItemLockDeviceRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockDeviceRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_lock_device_rv.
    return (ItemLockDeviceRvBinding)bind(component, view, R.layout.item_lock_device_rv);
  }
}
