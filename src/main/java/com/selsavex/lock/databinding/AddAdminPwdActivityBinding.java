/*
 * Declares the typed binding for the admin-password layout: final references to its nine
 * id-bearing views, and the click handler and view model as bindable fields. Every inflate and
 * bind overload ends up in the data-binding library with R.layout.add_admin_pwd_activity. The
 * no-component overloads pass DataBindingUtil's default component. The setters are abstract, so
 * subclasses define how a new value reaches the views.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminPwdActivity;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class AddAdminPwdActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button complete;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPasswordAgain;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final EditText name;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvPasswordTips;

  @NonNull
  public final TextView tvResult;

  /**
   * Protected so that subclass setters can assign it directly. getClickEvent simply returns it.
   */
  @Bindable
  protected AddAdminPwdActivity.ClickHandler mClickEvent;

  @Bindable
  protected AddAdminUserPwdViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it tracks.
   * The view arguments are stored as given.
   */
  public AddAdminPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, Button complete, EditText edPassword, EditText edPasswordAgain,
      ImageView ivResult, EditText name, TitleBarView title, TextView tvPasswordTips,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.complete = complete;
    this.edPassword = edPassword;
    this.edPasswordAgain = edPasswordAgain;
    this.ivResult = ivResult;
    this.name = name;
    this.title = title;
    this.tvPasswordTips = tvPasswordTips;
    this.tvResult = tvResult;
  }

  public abstract void setClickEvent(@Nullable AddAdminPwdActivity.ClickHandler clickEvent);

  @Nullable
  public AddAdminPwdActivity.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable AddAdminUserPwdViewModel viewModel);

  @Nullable
  public AddAdminUserPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddAdminPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAdminPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdminPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the library. attachToRoot decides whether the new view is added
    // to root.
    return (AddAdminPwdActivityBinding)ViewDataBinding.<AddAdminPwdActivityBinding>inflateInternal(inflater, R.layout.add_admin_pwd_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddAdminPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached to anything.
    return (AddAdminPwdActivityBinding)ViewDataBinding.<AddAdminPwdActivityBinding>inflateInternal(inflater, R.layout.add_admin_pwd_activity, null, false, component);
  }

  public static AddAdminPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAdminPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The library checks it against
    // R.layout.add_admin_pwd_activity before returning a binding for it.
    return (AddAdminPwdActivityBinding)bind(component, view, R.layout.add_admin_pwd_activity);
  }
}
