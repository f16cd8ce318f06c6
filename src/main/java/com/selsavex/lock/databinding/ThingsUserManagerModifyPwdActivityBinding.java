/*
 * Declares the typed view handles and bindable variables for the
 * things_user_manager_modify_pwd_activity layout, along with the static factories that create
 * them. The inflate and bind methods pass that layout id to ViewDataBinding, which builds the
 * concrete subclass and hands this constructor the button, title bar and user-name view it mapped.
 * The setters for the click handler and view model are abstract, so the subclass can record its
 * own dirty state and request a rebind. The getters return the last value set, or null before any
 * set.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPwdActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerModifyPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button delete;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written only through the subclass's setClickEvent; getClickEvent returns it unchanged.
   */
  @Bindable
  protected ThingsModifyPwdActivity.ClickEvent mClickEvent;

  @Bindable
  protected ThingsUserManagerPwdViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views are
   * stored once and stay fixed for the life of this binding.
   */
  public ThingsUserManagerModifyPwdActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button delete, TitleBarView title, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.title = title;
    this.tvUserName = tvUserName;
  }

  public abstract void setClickEvent(@Nullable ThingsModifyPwdActivity.ClickEvent clickEvent);

  @Nullable
  public ThingsModifyPwdActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);

  @Nullable
  public ThingsUserManagerPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThingsUserManagerModifyPwdActivityBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads that take an explicit component
    // are deprecated in favour of this one.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThingsUserManagerModifyPwdActivityBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so with attachToRoot false the new view takes
    // layout params from root but is not added to it.
    return (ThingsUserManagerModifyPwdActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.things_user_manager_modify_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ThingsUserManagerModifyPwdActivityBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThingsUserManagerModifyPwdActivityBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // params.
    return (ThingsUserManagerModifyPwdActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.things_user_manager_modify_pwd_activity, null, false, component);
  }

  public static ThingsUserManagerModifyPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThingsUserManagerModifyPwdActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ThingsUserManagerModifyPwdActivityBinding) ViewDataBinding.bind(component, view, R.layout.things_user_manager_modify_pwd_activity);
  }
}
