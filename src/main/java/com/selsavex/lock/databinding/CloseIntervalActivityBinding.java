/*
 * Declares the abstract binding for the close_interval_activity layout. Its static inflate and
 * bind factories turn a LayoutInflater or an already inflated view into a binding. It also holds
 * the click-event and view-model fields, which a subclass's setters assign.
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
import com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.CloseIntervalActivity;

public abstract class CloseIntervalActivityBinding extends ViewDataBinding {
  @NonNull
  public static CloseIntervalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloseIntervalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new view is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CloseIntervalActivity.DurationClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setClickEvent(@Nullable CloseIntervalActivity.DurationClickHandler clickEvent);

  @Nullable
  public CloseIntervalActivity.CloseIntervalViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CloseIntervalActivity.CloseIntervalViewModel viewModel);

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass will
   * register.
   */
  public CloseIntervalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected CloseIntervalActivity.CloseIntervalViewModel mViewModel;

  @Bindable
  protected CloseIntervalActivity.DurationClickHandler mClickEvent;

  @Deprecated
  @NonNull
  public static CloseIntervalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.close_interval_activity; inflateInternal builds the binding
    // class generated for that layout.
    return ViewDataBinding.<CloseIntervalActivityBinding>inflateInternal(inflater, R.layout.close_interval_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CloseIntervalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with no parent and no attachment.
    return ViewDataBinding.<CloseIntervalActivityBinding>inflateInternal(inflater, R.layout.close_interval_activity, null, false, component);
  }

  public static CloseIntervalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseIntervalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from close_interval_activity; the layout id tells
    // ViewDataBinding which binding to create.
    return (CloseIntervalActivityBinding)bind(component, view, R.layout.close_interval_activity);
  }
}
