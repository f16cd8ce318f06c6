/*
 * Declares the binding type for the smart_key_list_fragment layout. It holds the add-device
 * button, the RecyclerView and the title bar as final fields. It also keeps three bindable
 * variables, an adapter, an add-key click handler and a SmartKeyViewModel, whose setters a
 * concrete subclass supplies. Static inflate and bind methods create an instance or attach one to
 * existing views, using the default component when none is given.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyListFragment;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class SmartKeyListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBarView title;

  /**
   * These fields are written by the subclass setters; each getter returns the last value stored,
   * or null before any setter call.
   */
  @Bindable
  protected SmartKeyListFragment.ListAdapter mAdapter;

  @Bindable
  protected SmartKeyListFragment.AddKeyClickHandler mClickEvent;

  @Bindable
  protected SmartKeyViewModel mViewModel;

  /**
   * The views arrive already located, so the fields stay fixed for the life of the binding;
   * _localFieldCount goes to the base class.
   */
  public SmartKeyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddDevice, RecyclerView recycler, TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.recycler = recycler;
    this.title = title;
  }

  @Nullable
  public SmartKeyListFragment.ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable SmartKeyListFragment.ListAdapter adapter);

  @Nullable
  public SmartKeyListFragment.AddKeyClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setClickEvent(@Nullable SmartKeyListFragment.AddKeyClickHandler clickEvent);

  @Nullable
  public SmartKeyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SmartKeyViewModel viewModel);

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static SmartKeyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartKeyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartKeyListFragmentBinding>inflateInternal(inflater, R.layout.smart_key_list_fragment, root, attachToRoot, component);
  }

  /**
   * Same as above with no parent view and no attaching.
   */
  @NonNull
  public static SmartKeyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartKeyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartKeyListFragmentBinding>inflateInternal(inflater, R.layout.smart_key_list_fragment, null, false, component);
  }

  public static SmartKeyListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartKeyListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree built from smart_key_list_fragment, and casts the result to this
    // type.
    return (SmartKeyListFragmentBinding)bind(component, view, R.layout.smart_key_list_fragment);
  }
}
