/*
 * Declares the binding type for the emergency-contacts list screen. It exposes the help icon, the
 * pull-to-refresh container from the SmartRefresh library and the title bar. It also holds three
 * bindable variables: an adapter, a click handler and a view model. The getters return the stored
 * values, and the setters are abstract, so the concrete binding decides how a new value marks
 * dirty state and triggers a rebind. The static inflate and bind methods work like those of the
 * help screen binding and fill in the default component when none is given.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.emergencycontact.EmergencyContactsFragment;
import com.selsavex.lock.viewModel.emergencycontact.EmergencyContactsViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EmergencyContactsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView title;

  /**
   * The bindable fields are protected so the concrete binding can write them in its setters and
   * read them during a binding pass.
   */
  @Bindable
  protected EmergencyContactsFragment.ListAdapter mAdapter;

  @Bindable
  protected EmergencyContactsFragment.EmergencyContactsClickHandler mClickEvent;

  @Bindable
  protected EmergencyContactsViewModel mViewModel;

  /**
   * The concrete binding passes in the views it found in the layout. Because the fields are final,
   * each is set once here.
   */
  public EmergencyContactsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHelp, SmartRefreshLayout refreshLayout, TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static EmergencyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmergencyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the emergency_contacts_fragment layout; a null root and false leave the new view
    // unattached.
    return ViewDataBinding.<EmergencyContactsFragmentBinding>inflateInternal(inflater, R.layout.emergency_contacts_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EmergencyContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmergencyContactsFragmentBinding>inflateInternal(inflater, R.layout.emergency_contacts_fragment, root, attachToRoot, component);
  }

  public static EmergencyContactsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyContactsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for the view before the cast to this type.
    return (EmergencyContactsFragmentBinding)bind(component, view, R.layout.emergency_contacts_fragment);
  }

  @Nullable
  public EmergencyContactsFragment.ListAdapter getAdapter() {
    // Returns the value last stored in mAdapter, or null before any has been stored.
    return mAdapter;
  }

  /**
   * Sets the adapter
   */
  public abstract void setAdapter(@Nullable EmergencyContactsFragment.ListAdapter Adapter);

  @Nullable
  public EmergencyContactsFragment.EmergencyContactsClickHandler getClickEvent() {
    return mClickEvent;
  }

  /**
   * Sets the clickEvent
   */
  public abstract void setClickEvent(@Nullable EmergencyContactsFragment.EmergencyContactsClickHandler ClickEvent);

  /**
   * VM
   */
  @Nullable
  public EmergencyContactsViewModel getViewModel() {
    // The detail screen binding takes the same view model class in its own setViewModel.
    return mViewModel;
  }

  /**
   * Sets the viewModel
   */
  public abstract void setViewModel(@Nullable EmergencyContactsViewModel ViewModel);
}
