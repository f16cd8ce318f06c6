/*
 * Binding base class for layout user_manager_modify_pwd_activity. It exposes that layout's delete
 * button, title bar and user-name text view, and keeps a ModifyPwdViewModel and a
 * ModifyPwdActivity.PwdClickEvent as bindable variables. Its static inflate and bind methods hand
 * this layout's resource id to ViewDataBinding. A generated subclass supplies the setter logic
 * that pushes the variables into the views.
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
import com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPwdActivity;
import com.selsavex.lock.viewModel.usermanager.ModifyPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerModifyPwdActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button delete;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ModifyPwdViewModel mViewModel;

  @Bindable
  protected ModifyPwdActivity.PwdClickEvent mClickEvent;

  /**
   * Receives views already looked up by the subclass; _localFieldCount tells the base class how
   * many observable slots to prepare.
   */
  public UserManagerModifyPwdActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button delete, TitleBarView title, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.title = title;
    this.tvUserName = tvUserName;
  }

  /**
   * Left abstract so the implementation can flag the change and request a rebind, not just store
   * the value.
   */
  public abstract void setViewModel(@Nullable ModifyPwdViewModel viewModel);

  @Nullable
  public ModifyPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null click event is allowed by the annotation.
   */
  public abstract void setClickEvent(@Nullable ModifyPwdActivity.PwdClickEvent clickEvent);

  @Nullable
  public ModifyPwdActivity.PwdClickEvent getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static UserManagerModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<UserManagerModifyPwdActivityBinding>inflateInternal(inflater, R.layout.user_manager_modify_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserManagerModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view to a hierarchy.
    return ViewDataBinding.<UserManagerModifyPwdActivityBinding>inflateInternal(inflater, R.layout.user_manager_modify_pwd_activity, null, false, component);
  }

  public static UserManagerModifyPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserManagerModifyPwdActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class's generic bind result for this layout id to this binding type.
    return (UserManagerModifyPwdActivityBinding)bind(component, view, R.layout.user_manager_modify_pwd_activity);
  }
}
