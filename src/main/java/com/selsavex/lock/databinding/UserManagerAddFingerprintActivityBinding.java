/*
 * Declares the typed binding for the add-fingerprint layout. It holds the six views the layout
 * names, keeps the click handler and view model as bindable fields, and offers static helpers that
 * inflate or bind the layout. The views are set at construction and never reassigned. The handler
 * and view model change only through the abstract setters, which a concrete subclass implements.
 * The getters return whatever was last stored, which is null until set.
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
import com.selsavex.lock.ui.device.wifilock.usermanager.AddFingerprintActivity;
import com.selsavex.lock.viewModel.usermanager.AddFingerprintViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerAddFingerprintActivityBinding extends ViewDataBinding {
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

  /**
   * Protected so the subclass setters can assign it directly; getClickEvent returns it as stored.
   */
  @Bindable
  protected AddFingerprintActivity.ClickEvent mClickEvent;

  @Bindable
  protected AddFingerprintViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding needs. The views
   * arrive already located by the subclass and are only stored here.
   */
  public UserManagerAddFingerprintActivityBinding(Object _bindingComponent, View _root,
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

  public abstract void setClickEvent(@Nullable AddFingerprintActivity.ClickEvent clickEvent);

  @Nullable
  public AddFingerprintActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable AddFingerprintViewModel viewModel);

  @Nullable
  public AddFingerprintViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root as with LayoutInflater.
   */
  @NonNull
  public static UserManagerAddFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerAddFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserManagerAddFingerprintActivityBinding>inflateInternal(inflater, R.layout.user_manager_add_fingerprint_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static UserManagerAddFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerAddFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserManagerAddFingerprintActivityBinding>inflateInternal(inflater,
        R.layout.user_manager_add_fingerprint_activity, null, false, component);
  }

  /**
   * The view is expected to be the root of a view inflated from
   * user_manager_add_fingerprint_activity; the default component is used.
   */
  public static UserManagerAddFingerprintActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserManagerAddFingerprintActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserManagerAddFingerprintActivityBinding)ViewDataBinding.bind(component, view, R.layout.user_manager_add_fingerprint_activity);
  }
}
