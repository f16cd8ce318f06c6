/*
 * Declares the typed binding for the add_admin_fingerprint_activity layout. It exposes six views
 * as public final fields and five bindable variables: two strings for total and played time, a
 * Boolean play flag, a click handler and an AddAdminUserPwdViewModel. The constructor receives
 * views that are already located and stores them as given; setters are abstract, and the getters
 * just return the protected fields. Static inflate and bind factories build an instance by
 * inflating the layout or by attaching to an existing view, and the overloads without a component
 * fall back to DataBindingUtil's default.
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
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity;
import com.selsavex.lock.viewModel.addadmin.AddAdminUserPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class AddAdminFingerprintActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btEntry;

  @NonNull
  public final Button complete;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final EditText name;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvResult;

  @Bindable
  protected String mAllTime;

  @Bindable
  protected AddAdminFingerprintActivity.ClickEvent mClickEvent;

  /**
   * Boxed, so it can be null as well as true or false; getIsPlay returns it without unboxing.
   */
  @Bindable
  protected Boolean mIsPlay;

  @Bindable
  protected String mPlayTime;

  @Bindable
  protected AddAdminUserPwdViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
   * arguments are stored unchanged, in the order listed.
   */
  public AddAdminFingerprintActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEntry, Button complete, ImageView ivResult, EditText name,
      TitleBarView title, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEntry = btEntry;
    this.complete = complete;
    this.ivResult = ivResult;
    this.name = name;
    this.title = title;
    this.tvResult = tvResult;
  }

  public abstract void setAllTime(@Nullable String allTime);

  @Nullable
  public String getAllTime() {
    return mAllTime;
  }

  public abstract void setClickEvent(@Nullable AddAdminFingerprintActivity.ClickEvent clickEvent);

  @Nullable
  public AddAdminFingerprintActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setIsPlay(@Nullable Boolean isPlay);

  @Nullable
  public Boolean getIsPlay() {
    return mIsPlay;
  }

  public abstract void setPlayTime(@Nullable String playTime);

  @Nullable
  public String getPlayTime() {
    return mPlayTime;
  }

  public abstract void setViewModel(@Nullable AddAdminUserPwdViewModel viewModel);

  @Nullable
  public AddAdminUserPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddAdminFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdminFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddAdminFingerprintActivityBinding>inflateInternal(inflater, R.layout.add_admin_fingerprint_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddAdminFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdminFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<AddAdminFingerprintActivityBinding>inflateInternal(inflater, R.layout.add_admin_fingerprint_activity, null, false, component);
  }

  public static AddAdminFingerprintActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAdminFingerprintActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from add_admin_fingerprint_activity; the layout id
    // lets the library choose the matching binding.
    return (AddAdminFingerprintActivityBinding)bind(component, view, R.layout.add_admin_fingerprint_activity);
  }
}
