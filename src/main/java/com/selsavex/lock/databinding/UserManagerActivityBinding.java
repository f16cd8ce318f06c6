/*
 * Declares the typed binding for the user_manager_activity layout. It holds the six views a caller
 * can reach directly, plus three bindable variables: a click handler, a list adapter and a view
 * model. Callers get an instance from an inflate overload, or from bind on a view that is already
 * inflated. Each path ends in a ViewDataBinding helper given R.layout.user_manager_activity, and
 * the concrete subclass returned there supplies the setters. A rebind comes only from the abstract
 * setters; the getters just return the stored field.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.adapter.OrdinaryUserAdapter;
import com.selsavex.lock.ui.device.wifilock.usermanager.UserManagerActivity;
import com.selsavex.lock.viewModel.usermanager.UserManagerViewModel;
import com.selsavex.lock.widget.CircleImageView;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddUser;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Holds the last value passed to setClickEvent. The setters write this field and mark it dirty,
   * so assigning the field directly would skip the rebind.
   */
  @Bindable
  protected UserManagerActivity.ClickEvent mClickEvent;

  @Bindable
  protected OrdinaryUserAdapter mAdapterOrdinaryUser;

  @Bindable
  protected UserManagerViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable sources this binding can track.
   */
  public UserManagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddUser, RelativeLayout rlUserInfo, TitleBarView title, TextView tvUserName,
      CircleImageView userHead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddUser = btAddUser;
    this.rlUserInfo = rlUserInfo;
    this.title = title;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
    this.userName = userName;
  }

  /**
   * The subclass stores the handler, flags it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setClickEvent(@Nullable UserManagerActivity.ClickEvent clickEvent);

  @Nullable
  public UserManagerActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setAdapterOrdinaryUser(@Nullable OrdinaryUserAdapter adapterOrdinaryUser);

  @Nullable
  public OrdinaryUserAdapter getAdapterOrdinaryUser() {
    return mAdapterOrdinaryUser;
  }

  public abstract void setViewModel(@Nullable UserManagerViewModel viewModel);

  @Nullable
  public UserManagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes attachToRoot through unchanged.
   */
  @NonNull
  public static UserManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance that matches it.
    return ViewDataBinding.<UserManagerActivityBinding>inflateInternal(inflater, R.layout.user_manager_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as the overload below given the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserManagerActivityBinding>inflateInternal(inflater, R.layout.user_manager_activity, null, false, component);
  }

  public static UserManagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserManagerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_manager_activity.
    return (UserManagerActivityBinding)ViewDataBinding.bind(component, view, R.layout.user_manager_activity);
  }
}
