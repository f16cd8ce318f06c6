/*
 * Declares the typed binding for the ad_switch_activity layout. It holds two bindable variables, a
 * click handler and a view model, and offers static factories that either inflate that layout or
 * bind an already inflated view. The setters are abstract, so a subclass decides how a new value
 * triggers a refresh, while the getters here only read the protected fields.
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
import com.selsavex.lock.ui.my.AdSwitchActivity;

public abstract class AdSwitchActivityBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter; getClickEvent returns it as is, so it may be null
   * before the first set.
   */
  @Bindable
  protected AdSwitchActivity.SwitchClickHandler mClickEvent;

  @Bindable
  protected AdSwitchActivity.AdSwitchViewModel mViewModel;

  public AdSwitchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(@Nullable AdSwitchActivity.SwitchClickHandler clickEvent);

  @Nullable
  public AdSwitchActivity.SwitchClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable AdSwitchActivity.AdSwitchViewModel viewModel);

  @Nullable
  public AdSwitchActivity.AdSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that don't supply one use the same
    // component as the other no-component factories.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdSwitchActivityBinding>inflateInternal(inflater, R.layout.ad_switch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AdSwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<AdSwitchActivityBinding>inflateInternal(inflater, R.layout.ad_switch_activity, null, false, component);
  }

  public static AdSwitchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdSwitchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ad_switch_activity; the layout id lets the
    // library pick the matching binding for it.
    return (AdSwitchActivityBinding)bind(component, view, R.layout.ad_switch_activity);
  }
}
