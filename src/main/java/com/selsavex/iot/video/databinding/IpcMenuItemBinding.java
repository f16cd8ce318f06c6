/*
 * Declares the binding for the ipc_menu_item layout, exposing its container frame, icon and text
 * views as public fields; it declares no bindable values. Callers get an instance from the inflate
 * overloads, which build the views from R.layout.ipc_menu_item, or from bind, which wraps a view
 * already inflated from that layout.
 */
package com.selsavex.iot.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.video.R;

public abstract class IpcMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks; the
   * implementation passes 0.
   */
  public IpcMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemContainer, ImageView itemIcon, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @NonNull
  public static IpcMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; only the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IpcMenuItemBinding>inflateInternal(inflater, R.layout.ipc_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static IpcMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container, so the
    // caller must attach the returned view itself.
    return ViewDataBinding.<IpcMenuItemBinding>inflateInternal(inflater, R.layout.ipc_menu_item, null, false, component);
  }

  public static IpcMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpcMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from an existing view by this layout's id.
    return (IpcMenuItemBinding)bind(component, view, R.layout.ipc_menu_item);
  }
}
