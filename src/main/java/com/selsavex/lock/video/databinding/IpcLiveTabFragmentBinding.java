/*
 * Gives typed access to the two widgets of R.layout.ipc_live_tab_fragment, a MenuView and a
 * PTZControlView, and a nullable BaseIpcViewModel slot. Instances come from inflate, which reaches
 * ViewDataBinding.inflateInternal with that layout id, or from bind on an existing tree. setVm is
 * left to a subclass, which stores the model in mVm.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.video.vm.BaseIpcViewModel;
import com.selsavex.iot.video.widget.MenuView;
import com.selsavex.iot.video.widget.PTZControlView;
import com.selsavex.lock.video.R;

/**
 * Abstract because it has no binding logic: the subclass decides how the model drives the two
 * views.
 */
public abstract class IpcLiveTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MenuView menuView;

  @NonNull
  public final PTZControlView ptzView;

  /**
   * Written by the subclass's setVm and read by getVm. It is null until a model is set.
   */
  @Bindable
  protected BaseIpcViewModel mVm;

  public IpcLiveTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuView menuView, PTZControlView ptzView) {
    // The local field count goes to the superclass before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuView = menuView;
    this.ptzView = ptzView;
  }

  public abstract void setVm(@Nullable BaseIpcViewModel vm);

  @Nullable
  public BaseIpcViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IpcLiveTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpcLiveTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcLiveTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false: the returned tree is detached and must be added to a
    // parent by the caller.
    return ViewDataBinding.<IpcLiveTabFragmentBinding>inflateInternal(inflater, R.layout.ipc_live_tab_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IpcLiveTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id appears in this call, in the one above
    // and in bind.
    return ViewDataBinding.<IpcLiveTabFragmentBinding>inflateInternal(inflater, R.layout.ipc_live_tab_fragment, root, attachToRoot, component);
  }

  public static IpcLiveTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpcLiveTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, which assumes the view was inflated from
    // R.layout.ipc_live_tab_fragment.
    return (IpcLiveTabFragmentBinding)bind(component, view, R.layout.ipc_live_tab_fragment);
  }
}
