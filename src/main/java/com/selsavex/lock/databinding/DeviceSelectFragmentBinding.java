/*
 * Abstract binding for the device_select_fragment layout, with one text view and three bindable
 * variables: a list adapter, a click handler and a door contact view model. The setters are
 * abstract and left to a generated subclass, while the getters return the protected fields. The
 * static inflate and bind factories pass the layout id to ViewDataBinding.inflateInternal or bind,
 * using DataBindingUtil's default component when none is given.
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
import com.selsavex.lock.ui.device.wifilock.doorcontact.add.DeviceSelectFragment.DeviceSelectClickHandler;
import com.selsavex.lock.ui.device.wifilock.doorcontact.add.DeviceSelectFragment.ListAdapter;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;

public abstract class DeviceSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv2;

  /**
   * Bindable marks these fields as observable properties that the layout's expressions can read.
   */
  @Bindable
  protected ListAdapter mAdapter;

  @Bindable
  protected DeviceSelectClickHandler mClickEvent;

  @Bindable
  protected DoorContactViewModel mViewModel;

  public DeviceSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv2 = tv2;
  }

  /**
   * The setter is abstract, so the subclass decides how a new adapter reaches the views.
   */
  public abstract void setAdapter(@Nullable ListAdapter adapter);

  @Nullable
  public ListAdapter getAdapter() {
    // Returns the stored field, which is null until a value is stored.
    return mAdapter;
  }

  public abstract void setClickEvent(@Nullable DeviceSelectClickHandler clickEvent);

  @Nullable
  public DeviceSelectClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable DoorContactViewModel viewModel);

  @Nullable
  public DoorContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate overload shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id under root, and attaches only when attachToRoot is true.
    return ViewDataBinding.<DeviceSelectFragmentBinding>inflateInternal(inflater, R.layout.device_select_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<DeviceSelectFragmentBinding>inflateInternal(inflater, R.layout.device_select_fragment, null, false, component);
  }

  public static DeviceSelectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSelectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on the layout id matching this class.
    return (DeviceSelectFragmentBinding)bind(component, view, R.layout.device_select_fragment);
  }
}
