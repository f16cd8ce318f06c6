/*
 * Declares the binding contract for a password list row. It exposes the root RelativeLayout as
 * rlUserInfo and keeps the bound password entry in mData, whose setter a subclass supplies. The
 * static inflate and bind overloads tie the item_user_pwd layout to this type. The short forms
 * fill in the library's default component and pass it to the deprecated forms, which call the
 * ViewDataBinding helpers.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

public abstract class ItemUserPwdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUserInfo;

  @Bindable
  protected UserManagerBean.PwdList mData;

  public ItemUserPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserInfo = rlUserInfo;
  }

  public abstract void setData(@Nullable UserManagerBean.PwdList Data);

  @Nullable
  public UserManagerBean.PwdList getData() {
    return mData;
  }

  @NonNull
  public static ItemUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A null root with attachToRoot false yields an
    // unattached row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_user_pwd and returns its binding. If attachToRoot is true, the row is added to
    // root.
    return ViewDataBinding.<ItemUserPwdBinding>inflateInternal(inflater, R.layout.item_user_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the row's layout parameters come only from the layout
    // itself.
    return ViewDataBinding.<ItemUserPwdBinding>inflateInternal(inflater, R.layout.item_user_pwd, null, false, component);
  }

  @Deprecated
  public static ItemUserPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_user_pwd.
    return (ItemUserPwdBinding)bind(component, view, R.layout.item_user_pwd);
  }
}
