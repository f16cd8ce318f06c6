/*
 * Gives a row of temp_pwd_once_list_item a single bindable OncePwdBean item. Static factories
 * either inflate the row layout or bind an existing row view. Unlike the fragment binding, it
 * exposes no view fields; the subclass turns the item passed to the abstract setItem into the
 * row's content.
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
import com.selsavex.lock.bean.OncePwdBean;

public abstract class TempPwdOnceListItemBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; getItem returns the stored reference.
   */
  @Bindable
  protected OncePwdBean mItem;

  /**
   * No views are passed up, because the row's views stay private to the subclass.
   */
  public TempPwdOnceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OncePwdBean item);

  @Nullable
  public OncePwdBean getItem() {
    return mItem;
  }

  @NonNull
  public static TempPwdOnceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component into the deprecated overload that names the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempPwdOnceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempPwdOnceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempPwdOnceListItemBinding>inflateInternal(inflater, R.layout.temp_pwd_once_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TempPwdOnceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TempPwdOnceListItemBinding>inflateInternal(inflater, R.layout.temp_pwd_once_list_item, null, false, component);
  }

  public static TempPwdOnceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPwdOnceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from temp_pwd_once_list_item.
    return (TempPwdOnceListItemBinding)bind(component, view, R.layout.temp_pwd_once_list_item);
  }
}
