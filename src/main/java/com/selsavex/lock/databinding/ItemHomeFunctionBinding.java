/*
 * Declares the typed handle for the item_home_function tile. It exposes no view fields and carries
 * one bindable HomeViewModel.FunctionItem. A subclass implements setFunc to store the item and
 * schedule a rebind, and getFunc reads it back. The static inflate and bind overloads forward this
 * layout id to the data binding library.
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
import com.selsavex.lock.viewModel.HomeViewModel;

public abstract class ItemHomeFunctionBinding extends ViewDataBinding {
  /**
   * Stays null until setFunc runs; a subclass reads it when it binds.
   */
  @Bindable
  protected HomeViewModel.FunctionItem mFunc;

  public ItemHomeFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // No view fields are passed, so a subclass keeps its own references to the tile's views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFunc(@Nullable HomeViewModel.FunctionItem func);

  @Nullable
  public HomeViewModel.FunctionItem getFunc() {
    return mFunc;
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate forms end here or in the parentless variant below, both with the
    // item_home_function layout.
    return ViewDataBinding.<ItemHomeFunctionBinding>inflateInternal(inflater, R.layout.item_home_function, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeFunctionBinding>inflateInternal(inflater, R.layout.item_home_function, null, false, bindingComponent);
  }

  public static ItemHomeFunctionBinding bind(@NonNull View view) {
    // Attaches a binding to an existing item_home_function view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFunctionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemHomeFunctionBinding)bind(bindingComponent, view, R.layout.item_home_function);
  }
}
