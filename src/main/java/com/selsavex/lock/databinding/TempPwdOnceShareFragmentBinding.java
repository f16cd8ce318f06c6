/*
 * Exposes the views of the temp_pwd_once_share_fragment layout and two bindable variables, a click
 * handler and an OncePwdViewModel. The seven final view fields are assigned once in the
 * constructor: four TextViews, two LinearLayouts and a TitleBarView. Instances come from the
 * static inflate and bind factories, which are keyed on that layout resource. Afterwards the
 * caller supplies the handler and view model through the abstract setters, which a layout-specific
 * subclass implements.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.pwd.OncePwdShareFragment;
import com.selsavex.lock.viewModel.temppwd.OncePwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPwdOnceShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView pwdContent;

  @NonNull
  public final TextView pwdCopy;

  @NonNull
  public final LinearLayout pwdShareSms;

  @NonNull
  public final LinearLayout pwdShareWx;

  @NonNull
  public final TextView pwdTime;

  @NonNull
  public final TextView share;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Null until setClickEvent runs; getClickEvent returns whatever handler was last stored, which
   * may be null.
   */
  @Bindable
  protected OncePwdShareFragment.ShareClickHandler mClickEvent;

  /**
   * Has the same type as the list fragment's view model, so one OncePwdViewModel instance can back
   * both screens.
   */
  @Bindable
  protected OncePwdViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch; each
   * view is stored in the field of the same name.
   */
  public TempPwdOnceShareFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pwdContent, TextView pwdCopy, LinearLayout pwdShareSms,
      LinearLayout pwdShareWx, TextView pwdTime, TextView share, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwdContent = pwdContent;
    this.pwdCopy = pwdCopy;
    this.pwdShareSms = pwdShareSms;
    this.pwdShareWx = pwdShareWx;
    this.pwdTime = pwdTime;
    this.share = share;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so that the layout-specific subclass can record the value and schedule a rebind, as
   * the list bindings in this package do.
   */
  public abstract void setClickEvent(@Nullable OncePwdShareFragment.ShareClickHandler clickEvent);

  @Nullable
  public OncePwdShareFragment.ShareClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable OncePwdViewModel viewModel);

  @Nullable
  public OncePwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TempPwdOnceShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, adding the root to a parent
    // is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempPwdOnceShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempPwdOnceShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both are fixed to the share
    // fragment layout.
    return ViewDataBinding.<TempPwdOnceShareFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_once_share_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TempPwdOnceShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TempPwdOnceShareFragmentBinding>inflateInternal(inflater, R.layout.temp_pwd_once_share_fragment, null, false, component);
  }

  public static TempPwdOnceShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempPwdOnceShareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only for a view inflated from
    // temp_pwd_once_share_fragment.
    return (TempPwdOnceShareFragmentBinding)bind(component, view, R.layout.temp_pwd_once_share_fragment);
  }
}
