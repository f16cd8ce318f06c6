/*
 * Declares the binding type for the door_lock_voice_activity layout, holding a click-event handler
 * and a view model as bindable properties. Static inflate overloads create a binding by inflating
 * the layout, and bind overloads attach one to a view that is already inflated. Each overload
 * without a component argument uses DataBindingUtil's default component. The setters are abstract,
 * so storing either value and scheduling a rebind is left to a concrete subclass.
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
import com.selsavex.lock.ui.device.wifilock.setting.DoorLockVoiceActivity;

public abstract class DoorLockVoiceActivityBinding extends ViewDataBinding {
  /**
   * The field is protected so the subclass setter can write it directly; it is read back through
   * getClickEvent.
   */
  @Bindable
  protected DoorLockVoiceActivity.DoorLockVoiceClickEvent mClickEvent;

  @Bindable
  protected DoorLockVoiceActivity.DoorLockVoiceViewModel mViewModel;

  @NonNull
  public static DoorLockVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorLockVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<DoorLockVoiceActivityBinding>inflateInternal(inflater, R.layout.door_lock_voice_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DoorLockVoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorLockVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree that has no parent layout
    // parameters.
    return ViewDataBinding.<DoorLockVoiceActivityBinding>inflateInternal(inflater, R.layout.door_lock_voice_activity, null, false, component);
  }

  public static DoorLockVoiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorLockVoiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from door_lock_voice_activity.
    return (DoorLockVoiceActivityBinding)bind(component, view, R.layout.door_lock_voice_activity);
  }

  @Nullable
  public DoorLockVoiceActivity.DoorLockVoiceClickEvent getClickEvent() {
    return mClickEvent;
  }

  /**
   * _localFieldCount is the number of observable slots that the concrete binding will watch.
   */
  public DoorLockVoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(
      @Nullable DoorLockVoiceActivity.DoorLockVoiceClickEvent clickEvent);

  @Nullable
  public DoorLockVoiceActivity.DoorLockVoiceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable DoorLockVoiceActivity.DoorLockVoiceViewModel viewModel);
}
