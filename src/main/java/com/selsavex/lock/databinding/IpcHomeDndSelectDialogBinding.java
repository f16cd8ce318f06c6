/*
 * Binds the views of a dialog layout and exposes its cancel, confirm, title and noAlertWithin text
 * views and its recycler view as public final fields. The static inflate methods build the views
 * from the ipc_home_dnd_select_dialog layout, and the bind methods wrap a view already inflated
 * from it. Each path ends in the library's inflateInternal or bind with that layout id and returns
 * this abstract type, and a concrete subclass supplies the refresh behaviour.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;

public abstract class IpcHomeDndSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView noAlertWithin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Receives views the subclass has already looked up; the fields are final, so they stay fixed
   * for the life of the binding.
   */
  public IpcHomeDndSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView noAlertWithin, RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.noAlertWithin = noAlertWithin;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static IpcHomeDndSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one was
    // set, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcHomeDndSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IpcHomeDndSelectDialogBinding>inflateInternal(inflater, R.layout.ipc_home_dnd_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IpcHomeDndSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcHomeDndSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root view comes back unattached, and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<IpcHomeDndSelectDialogBinding>inflateInternal(inflater, R.layout.ipc_home_dnd_select_dialog, null, false, component);
  }

  public static IpcHomeDndSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpcHomeDndSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (IpcHomeDndSelectDialogBinding)bind(component, view, R.layout.ipc_home_dnd_select_dialog);
  }
}
