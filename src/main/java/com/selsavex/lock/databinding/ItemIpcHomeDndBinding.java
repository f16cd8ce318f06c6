/*
 * Declares the binding for the DND time-option row in layout item_ipc_home_dnd. It exposes the
 * row's TextView tvTime and holds a bindable TimeOption whose setter the concrete subclass
 * supplies. Every inflate overload ends in inflateInternal with that layout id, and those without
 * a component use DataBindingUtil's default one. bind wraps a view that is already inflated from
 * the same layout.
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

import com.selsavex.lock.R;
import com.selsavex.lock.ui.ipc.IPCTimeSetDialogFragment;

public abstract class ItemIpcHomeDndBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @Bindable
  protected IPCTimeSetDialogFragment.TimeOption mItem;

  public ItemIpcHomeDndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime) {
    // The local field count goes to ViewDataBinding; tvTime is passed in by the subclass from its
    // mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable IPCTimeSetDialogFragment.TimeOption item);

  @Nullable
  public IPCTimeSetDialogFragment.TimeOption getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIpcHomeDndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpcHomeDndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. The overload below passes null and
    // false, so nothing is attached.
    return ViewDataBinding.<ItemIpcHomeDndBinding>inflateInternal(inflater, R.layout.item_ipc_home_dnd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIpcHomeDndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIpcHomeDndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIpcHomeDndBinding>inflateInternal(inflater, R.layout.item_ipc_home_dnd, null, false, component);
  }

  public static ItemIpcHomeDndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIpcHomeDndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_ipc_home_dnd, which is the layout id handed
    // to the superclass lookup.
    return (ItemIpcHomeDndBinding)bind(component, view, R.layout.item_ipc_home_dnd);
  }
}
