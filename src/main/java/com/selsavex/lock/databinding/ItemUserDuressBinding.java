/*
 * Exposes the RelativeLayout of the duress-user list item and the UserManagerBean.DuressList it
 * displays, with the ways to create or attach the binding for item_user_duress. Calls without a
 * component take DataBindingUtil's default and delegate to the deprecated overloads. Those call
 * inflateInternal or the library's bind with the layout id. A subclass implements setData, and
 * getData returns the field it writes.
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

public abstract class ItemUserDuressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Null until a subclass's setData writes it; null is also accepted later.
   */
  @Bindable
  protected UserManagerBean.DuressList mData;

  public ItemUserDuressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserInfo = rlUserInfo;
  }

  public abstract void setData(@Nullable UserManagerBean.DuressList data);

  @Nullable
  public UserManagerBean.DuressList getData() {
    return mData;
  }

  @NonNull
  public static ItemUserDuressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserDuressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDuressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the item is returned unattached, and root, if given, only shapes
    // its layout parameters.
    return ViewDataBinding.<ItemUserDuressBinding>inflateInternal(inflater, R.layout.item_user_duress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserDuressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserDuressBinding>inflateInternal(inflater, R.layout.item_user_duress, null, false, component);
  }

  public static ItemUserDuressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDuressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been laid out from item_user_duress.
    return (ItemUserDuressBinding)bind(component, view, R.layout.item_user_duress);
  }
}
