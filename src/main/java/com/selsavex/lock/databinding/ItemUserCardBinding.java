/*
 * Holds the RelativeLayout of the user-card list item and the UserManagerBean.CardList it shows,
 * plus the inflate and bind entry points for item_user_card. Overloads without a component pass
 * DataBindingUtil's default one and end in inflateInternal or the library's bind. setData is
 * abstract, so the subclass decides how a new value reaches the views, and getData returns
 * whatever it stored.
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

public abstract class ItemUserCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Written only through setData in a subclass. It may be null, in which case getData returns
   * null.
   */
  @Bindable
  protected UserManagerBean.CardList mData;

  public ItemUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserInfo = rlUserInfo;
  }

  public abstract void setData(@Nullable UserManagerBean.CardList data);

  @Nullable
  public UserManagerBean.CardList getData() {
    return mData;
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemUserCardBinding>inflateInternal(inflater, R.layout.item_user_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ItemUserCardBinding>inflateInternal(inflater, R.layout.item_user_card, null, false, component);
  }

  public static ItemUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been laid out from item_user_card.
    return (ItemUserCardBinding)bind(component, view, R.layout.item_user_card);
  }
}
