/*
 * Exposes the single TextView noShowAgent of R.layout.ipc_mobile_data_tips_view. This binding has
 * no model variable. Instances come from inflate, which ends in ViewDataBinding.inflateInternal
 * with that layout id, or from bind on an existing view tree.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.R;

/**
 * Abstract even though it declares no abstract methods: instances come from the static methods,
 * and the view references are fixed once the constructor runs.
 */
public abstract class IpcMobileDataTipsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView noShowAgent;

  public IpcMobileDataTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noShowAgent) {
    // The superclass receives the local field count before noShowAgent is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.noShowAgent = noShowAgent;
  }

  @NonNull
  public static IpcMobileDataTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpcMobileDataTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcMobileDataTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<IpcMobileDataTipsViewBinding>inflateInternal(inflater, R.layout.ipc_mobile_data_tips_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IpcMobileDataTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IpcMobileDataTipsViewBinding>inflateInternal(inflater, R.layout.ipc_mobile_data_tips_view, root, attachToRoot, component);
  }

  public static IpcMobileDataTipsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpcMobileDataTipsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, assuming the view tree came from R.layout.ipc_mobile_data_tips_view.
    return (IpcMobileDataTipsViewBinding)bind(component, view, R.layout.ipc_mobile_data_tips_view);
  }
}
