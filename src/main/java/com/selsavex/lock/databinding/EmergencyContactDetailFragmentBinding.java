/*
 * Declares the binding type for the emergency contact detail layout. It holds the title bar view
 * and three bindable variables (a click handler, a list adapter and a view model) whose setters a
 * subclass implements. The static inflate and bind methods create or attach a binding for
 * R.layout.emergency_contact_detail_fragment. The overloads without a component pass the default
 * one from DataBindingUtil.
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
import com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactDetailFragment;
import com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment;
import com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class EmergencyContactDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView title;

  /**
   * These protected fields are written by the subclass setters, and the getters only return them.
   */
  @Bindable
  protected EmergencyContactDetailFragment.DetailClickHandler mClickEvent;

  @Bindable
  protected EmergencyContactsFragment.ListAdapter mAdapter;

  @Bindable
  protected EmergencyContactsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  public EmergencyContactDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setClickEvent(
      @Nullable EmergencyContactDetailFragment.DetailClickHandler clickEvent);

  @Nullable
  public EmergencyContactDetailFragment.DetailClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setAdapter(@Nullable EmergencyContactsFragment.ListAdapter adapter);

  @Nullable
  public EmergencyContactsFragment.ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable EmergencyContactsViewModel viewModel);

  @Nullable
  public EmergencyContactsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static EmergencyContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyContactDetailFragmentBinding>inflateInternal(inflater, R.layout.emergency_contact_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<EmergencyContactDetailFragmentBinding>inflateInternal(inflater, R.layout.emergency_contact_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EmergencyContactDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyContactDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result to this type.
    return (EmergencyContactDetailFragmentBinding)bind(component, view, R.layout.emergency_contact_detail_fragment);
  }
}
