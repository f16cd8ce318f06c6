/*
 * Holds the RelativeLayout of the fingerprint-user list item and the
 * UserManagerBean.FingerprintList it shows, and creates bindings for item_user_fingerprint.
 * Overloads lacking a component pass DataBindingUtil's default one and delegate to the deprecated
 * forms. Those call inflateInternal or the library's bind. The concrete setData belongs to a
 * subclass, and getData simply returns what it stored.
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

public abstract class ItemUserFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Null until a subclass's setData writes it.
   */
  @Bindable
  protected UserManagerBean.FingerprintList mData;

  public ItemUserFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUserInfo) {
    // The view field is set after the super call and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserInfo = rlUserInfo;
  }

  public abstract void setData(@Nullable UserManagerBean.FingerprintList data);

  @Nullable
  public UserManagerBean.FingerprintList getData() {
    return mData;
  }

  @NonNull
  public static ItemUserFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemUserFingerprintBinding>inflateInternal(inflater, R.layout.item_user_fingerprint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with no parent and no attachment.
    return ViewDataBinding.<ItemUserFingerprintBinding>inflateInternal(inflater, R.layout.item_user_fingerprint, null, false, component);
  }

  public static ItemUserFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view laid out from item_user_fingerprint.
    return (ItemUserFingerprintBinding)bind(component, view, R.layout.item_user_fingerprint);
  }
}
