/*
 * Declares the duress-selection screen's binding: public references to its two image views, two
 * rows, title bar and user-name text, plus a bindable DuressSelectViewModel. The static inflate
 * and bind methods build an instance for the user_manager_duress_select_activity layout, either by
 * inflating it or by binding a view already inflated from it. Subclasses supply setViewModel.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.viewModel.usermanager.DuressSelectViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerDuressSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final RelativeLayout rlDuressFingerprint;

  @NonNull
  public final RelativeLayout rlDuressPwd;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView userName;

  /**
   * getViewModel returns this field as it stands, so it is null until something assigns it.
   */
  @Bindable
  protected DuressSelectViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the view arguments are stored exactly
   * as the subclass passes them.
   */
  public UserManagerDuressSelectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFingerprint, ImageView ivPwd,
      RelativeLayout rlDuressFingerprint, RelativeLayout rlDuressPwd, TitleBarView title,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFingerprint = ivFingerprint;
    this.ivPwd = ivPwd;
    this.rlDuressFingerprint = rlDuressFingerprint;
    this.rlDuressPwd = rlDuressPwd;
    this.title = title;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable DuressSelectViewModel viewModel);

  @Nullable
  public DuressSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserManagerDuressSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserManagerDuressSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UserManagerDuressSelectActivityBinding>inflateInternal(inflater, R.layout.user_manager_duress_select_activity, null, false, component);
  }

  @NonNull
  public static UserManagerDuressSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserManagerDuressSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserManagerDuressSelectActivityBinding>inflateInternal(inflater, R.layout.user_manager_duress_select_activity, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from user_manager_duress_select_activity and binds it with the default
   * component.
   */
  public static UserManagerDuressSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserManagerDuressSelectActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserManagerDuressSelectActivityBinding)bind(component, view, R.layout.user_manager_duress_select_activity);
  }
}
