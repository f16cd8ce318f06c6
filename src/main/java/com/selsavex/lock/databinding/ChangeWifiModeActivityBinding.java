/*
 * Declares the binding for the change_wifi_mode_activity layout. It holds the title bar view and a
 * bindable ChangeWifiModeViewModel, and offers static inflate and bind entry points that all
 * resolve to that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the subclass must store the
 * model in mViewModel for getViewModel to return it.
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
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiModeViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ChangeWifiModeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView includeTitle;

  /**
   * Bindable field that getViewModel reads; only the subclass's setter writes it.
   */
  @Bindable
  protected ChangeWifiModeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  public ChangeWifiModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
  }

  public abstract void setViewModel(@Nullable ChangeWifiModeViewModel viewModel);

  @Nullable
  public ChangeWifiModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangeWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeWifiModeActivityBinding>inflateInternal(inflater, R.layout.change_wifi_mode_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeWifiModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeWifiModeActivityBinding>inflateInternal(inflater, R.layout.change_wifi_mode_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ChangeWifiModeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeWifiModeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChangeWifiModeActivityBinding)bind(component, view, R.layout.change_wifi_mode_activity);
  }
}
