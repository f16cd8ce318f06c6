/*
 * Declares the binding for the add-emergency-contact fragment layout. It exposes the title bar and
 * two text views found in that layout, and holds an EmergencyContactsViewModel and an
 * AddContactClickHandler as bindable fields. Setting either variable is left abstract for a
 * subclass, while each getter returns its stored field, which is null until set. The static
 * inflate and bind overloads that take no component use DataBindingUtil's default one and forward
 * to overloads that pass the layout id to ViewDataBinding.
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
import com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.AddEmergencyContactFragment;
import com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class EmergencyContactAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNotice;

  @Bindable
  protected EmergencyContactsViewModel mViewModel;

  @Bindable
  protected AddEmergencyContactFragment.AddContactClickHandler mClickEvent;

  /**
   * The three views arrive already located in the inflated layout and stay fixed for the life of
   * the binding.
   */
  public EmergencyContactAddFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView title, TextView tvCode, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvCode = tvCode;
    this.tvNotice = tvNotice;
  }

  /**
   * A subclass stores the value in mViewModel so that getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable EmergencyContactsViewModel viewModel);

  public abstract void setClickEvent(
      @Nullable AddEmergencyContactFragment.AddContactClickHandler clickEvent);

  @Nullable
  public EmergencyContactsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public AddEmergencyContactFragment.AddContactClickHandler getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static EmergencyContactAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmergencyContactAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmergencyContactAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyContactAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component fix the layout id, so they only ever produce
    // this fragment's binding.
    return ViewDataBinding.<EmergencyContactAddFragmentBinding>inflateInternal(inflater, R.layout.emergency_contact_add_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmergencyContactAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<EmergencyContactAddFragmentBinding>inflateInternal(inflater, R.layout.emergency_contact_add_fragment, null, false, component);
  }

  @Deprecated
  public static EmergencyContactAddFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmergencyContactAddFragmentBinding)bind(component, view, R.layout.emergency_contact_add_fragment);
  }
}
