/*
 * Declares the view fields and two bindable variables of the add_admin_user_activity layout and
 * offers static ways to inflate it or bind an existing view; a concrete subclass supplies the
 * setters and the binding logic. Each overload without a component passes DataBindingUtil's
 * default component, and all inflate paths end in inflateInternal with this layout's resource.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

/**
 * Subclasses receive the views already resolved from the layout and must implement setClickEvent
 * and setViewModel.
 */
public abstract class AddAdminUserActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final EditText name;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written by the subclass setter and read at click time to dispatch events.
   */
  @Bindable
  protected AddAdminUserActivity.ClickHandler mClickEvent;

  /**
   * The same view model type that the admin-password screen binds.
   */
  @Bindable
  protected AddAdminUserPwdViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated tree. _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  public AddAdminUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, ImageView iv, EditText name, RelativeLayout rlUserInfo, TitleBarView title,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.iv = iv;
    this.name = name;
    this.rlUserInfo = rlUserInfo;
    this.title = title;
    this.tvUserName = tvUserName;
  }

  public abstract void setClickEvent(@Nullable AddAdminUserActivity.ClickHandler ClickEvent);

  @Nullable
  public AddAdminUserActivity.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable AddAdminUserPwdViewModel ViewModel);

  @Nullable
  public AddAdminUserPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddAdminUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddAdminUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdminUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<AddAdminUserActivityBinding>inflateInternal(inflater, R.layout.add_admin_user_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddAdminUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached until the caller adds it.
    return ViewDataBinding.<AddAdminUserActivityBinding>inflateInternal(inflater, R.layout.add_admin_user_activity, null, false, component);
  }

  public static AddAdminUserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAdminUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, casting the library's generic result to this
    // type.
    return (AddAdminUserActivityBinding)bind(component, view, R.layout.add_admin_user_activity);
  }
}
