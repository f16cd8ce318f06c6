/*
 * Declares the data-binding type for the door_contact_list_fragment layout. It holds three
 * bindable variables (a click handler, the view model and a list adapter), whose setters the
 * concrete implementation supplies. Its static inflate and bind entry points resolve to that
 * implementation through ViewDataBinding.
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
import com.selsavex.lock.ui.device.wifilock.doorcontact.manager.DoorContactListFragment;
import com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel;

public abstract class DoorContactListFragmentBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementation can read them while binding; the getters return
   * whatever was last set, possibly null.
   */
  @Bindable
  protected DoorContactListFragment.BindingHandler mClickEvent;

  @Bindable
  protected DoorContactManagerViewModel mViewModel;

  @Bindable
  protected DoorContactListFragment.ListAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  public DoorContactListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickEvent(@Nullable DoorContactListFragment.BindingHandler clickEvent);

  @Nullable
  public DoorContactListFragment.BindingHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable DoorContactManagerViewModel viewModel);

  @Nullable
  public DoorContactManagerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable DoorContactListFragment.ListAdapter adapter);

  @Nullable
  public DoorContactListFragment.ListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DoorContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, which the
    // cast relies on.
    return (DoorContactListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.door_contact_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DoorContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return (DoorContactListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.door_contact_list_fragment, null, false, component);
  }

  public static DoorContactListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorContactListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from door_contact_list_fragment for the cast
    // to hold.
    return (DoorContactListFragmentBinding)ViewDataBinding.bind(component, view, R.layout.door_contact_list_fragment);
  }
}
