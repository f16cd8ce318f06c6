/*
 * Declares the abstract binding for the gateway_fragment layout, holding a GatewayHandler for
 * clicks and a HomeViewModel whose setters a concrete subclass supplies. Its static inflate and
 * bind methods create a binding or attach one to a view, using DataBindingUtil's default component
 * unless a component is passed.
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

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.gateway.GateWayFragment;
import com.selsavex.lock.viewModel.HomeViewModel;

public abstract class GatewayFragmentBinding extends ViewDataBinding {
  @Bindable
  protected GateWayFragment.GatewayHandler mClickEvent;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, passed through to
   * ViewDataBinding.
   */
  public GatewayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(@Nullable GateWayFragment.GatewayHandler clickEvent);

  @Nullable
  public GateWayFragment.GatewayHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GatewayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GatewayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated unattached, and the caller
    // adds getRoot() to a parent.
    return (GatewayFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gateway_fragment, null, false, component);
  }

  @NonNull
  public static GatewayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GatewayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((GatewayFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gateway_fragment, root, attachToRoot, component));
  }

  public static GatewayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GatewayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from gateway_fragment instead of inflating a new one.
    return (GatewayFragmentBinding)ViewDataBinding.bind(component, view, R.layout.gateway_fragment);
  }
}
