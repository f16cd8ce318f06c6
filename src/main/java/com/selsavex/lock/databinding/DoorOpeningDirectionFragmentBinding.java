/*
 * Declares the binding type for the door_opening_direction_fragment layout, exposing a
 * ClickHandler and a DoorOpeningDirectionViewModel as bindable properties. inflate overloads
 * create the view tree and the binding together, and bind overloads wrap a view that is already
 * inflated. Every overload without a component falls back to DataBindingUtil's default component.
 * The setters are abstract, so a concrete subclass stores each value and schedules the rebind.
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
import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.DoorOpeningDirectionFragment;

public abstract class DoorOpeningDirectionFragmentBinding extends ViewDataBinding {
  @Bindable
  protected DoorOpeningDirectionFragment.ClickHandler mClickEvent;

  @Bindable
  protected DoorOpeningDirectionFragment.DoorOpeningDirectionViewModel mViewModel;

  @NonNull
  public static DoorOpeningDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorOpeningDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the parent supply layout parameters without adding
    // the view to it.
    return ViewDataBinding.<DoorOpeningDirectionFragmentBinding>inflateInternal(inflater, R.layout.door_opening_direction_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DoorOpeningDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorOpeningDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached tree that has no parent layout parameters.
    return ViewDataBinding.<DoorOpeningDirectionFragmentBinding>inflateInternal(inflater, R.layout.door_opening_direction_fragment, null, false, component);
  }

  public static DoorOpeningDirectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorOpeningDirectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from door_opening_direction_fragment.
    return (DoorOpeningDirectionFragmentBinding)bind(component, view, R.layout.door_opening_direction_fragment);
  }

  @Nullable
  public DoorOpeningDirectionFragment.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  @Nullable
  public DoorOpeningDirectionFragment.DoorOpeningDirectionViewModel getViewModel() {
    return mViewModel;
  }

  public DoorOpeningDirectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(
      @Nullable DoorOpeningDirectionFragment.ClickHandler clickEvent);

  public abstract void setViewModel(
      @Nullable DoorOpeningDirectionFragment.DoorOpeningDirectionViewModel viewModel);
}
