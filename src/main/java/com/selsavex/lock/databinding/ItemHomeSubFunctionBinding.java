/*
 * Declares the typed handle for the item_home_sub_function tile. It has no public view fields and
 * one bindable HomeViewModel.FunctionItem, stored through a setFunc that a subclass implements and
 * returned by getFunc. Every inflate and bind overload hands this layout id to the data binding
 * library, and the short forms add the default component.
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

public abstract class ItemHomeSubFunctionBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setFunc stores an item; getFunc returns whatever was last stored.
   */
  @Bindable
  protected HomeViewModel.FunctionItem mFunc;

  public ItemHomeSubFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // The local field count is passed straight to the base class, which uses it to size its
    // observers for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFunc(@Nullable HomeViewModel.FunctionItem func);

  @Nullable
  public HomeViewModel.FunctionItem getFunc() {
    return mFunc;
  }

  @NonNull
  public static ItemHomeSubFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component through DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeSubFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSubFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tile is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHomeSubFunctionBinding>inflateInternal(inflater, R.layout.item_home_sub_function, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHomeSubFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeSubFunctionBinding>inflateInternal(inflater, R.layout.item_home_sub_function, null, false, bindingComponent);
  }

  public static ItemHomeSubFunctionBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSubFunctionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemHomeSubFunctionBinding)bind(bindingComponent, view, R.layout.item_home_sub_function);
  }
}
