/*
 * Entry type for the smart_key_info_fragment layout. It holds two views found in the layout, a
 * LockSetItemWidget and a TitleBarView, and two bindable variables: a click handler type nested in
 * SmartKeyInfoFragment and a SmartKeyViewModel. Static helpers inflate or bind the layout through
 * ViewDataBinding and cast the result. The setters are left abstract for the concrete subclass,
 * and the getters return whatever it last stored.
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
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyInfoFragment;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;

public abstract class SmartKeyInfoFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it points at the same widget for the binding's whole
   * life.
   */
  @NonNull
  public final LockSetItemWidget lsSerial;

  @NonNull
  public final TitleBarView title;

  /**
   * Written through the subclass's setClickEvent; null until set.
   */
  @Bindable
  protected SmartKeyInfoFragment.ClickHandler mClickEvent;

  /**
   * Written through the subclass's setViewModel; null until set.
   */
  @Bindable
  protected SmartKeyViewModel mViewModel;

  /**
   * Subclasses pass in the views they mapped from the layout; _localFieldCount tells the base how
   * many observable fields to track.
   */
  public SmartKeyInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockSetItemWidget lsSerial, TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lsSerial = lsSerial;
    this.title = title;
  }

  @Deprecated
  public static SmartKeyInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not of this type.
    return (SmartKeyInfoFragmentBinding)bind(component, view, R.layout.smart_key_info_fragment);
  }

  @Deprecated
  @NonNull
  public static SmartKeyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class so the binding is built together with the views.
    return (SmartKeyInfoFragmentBinding)inflateInternal(inflater, R.layout.smart_key_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmartKeyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SmartKeyInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartKeyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (SmartKeyInfoFragmentBinding)inflateInternal(inflater, R.layout.smart_key_info_fragment, null, false, component);
  }

  @NonNull
  public static SmartKeyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * How a new handler reaches the views is decided by the concrete subclass.
   */
  public abstract void setClickEvent(@Nullable SmartKeyInfoFragment.ClickHandler ClickEvent);

  @Nullable
  public SmartKeyInfoFragment.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  /**
   * Abstract like setClickEvent, so storing the model and refreshing views is up to the subclass.
   */
  public abstract void setViewModel(@Nullable SmartKeyViewModel ViewModel);

  @Nullable
  public SmartKeyViewModel getViewModel() {
    return mViewModel;
  }
}
