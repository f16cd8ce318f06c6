/*
 * Declares the typed view-binding base for the playback menu item layout. It holds the icon and
 * text views and the two bindable values. Its static inflate and bind overloads all end in the
 * data-binding library's inflateInternal or bind, using the ipc_playback_menu_item layout. Callers
 * set the values through the abstract setters, and the concrete subclass turns them into view
 * updates.
 */
package com.selsavex.iot.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.video.R;

public abstract class IpcPlaybackMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  /**
   * Holds an image resource id. The subclass passes it to ViewBindingAdapter2.setImageResource
   * when it rebinds. The getter returns the last value set, or 0 if nothing has been set yet.
   */
  @Bindable
  protected int mItemIcon;

  @Bindable
  protected String mItemText;

  /**
   * The views arrive already located by the subclass. This class only keeps the references and
   * passes the rest to ViewDataBinding.
   */
  public IpcPlaybackMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIcon, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  public abstract void setItemIcon(int itemIcon);

  public int getItemIcon() {
    return mItemIcon;
  }

  public abstract void setItemText(@Nullable String itemText);

  @Nullable
  public String getItemText() {
    return mItemText;
  }

  @NonNull
  public static IpcPlaybackMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and goes through the deprecated Object-typed overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IpcPlaybackMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater rule: with a parent and true, the inflated
    // root is added to that parent.
    return ViewDataBinding.<IpcPlaybackMenuItemBinding>inflateInternal(inflater, R.layout.ipc_playback_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static IpcPlaybackMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static IpcPlaybackMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<IpcPlaybackMenuItemBinding>inflateInternal(inflater, R.layout.ipc_playback_menu_item, null, false, component);
  }

  public static IpcPlaybackMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static IpcPlaybackMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ipc_playback_menu_item layout. The cast assumes the library
    // returns this binding type for that layout.
    return (IpcPlaybackMenuItemBinding)bind(component, view, R.layout.ipc_playback_menu_item);
  }
}
