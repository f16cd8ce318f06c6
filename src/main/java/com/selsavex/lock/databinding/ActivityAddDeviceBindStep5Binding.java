/*
 * Declares the typed binding for the step-5 layout, whose public final fields expose the password
 * inputs, button, text views, containers and the included title binding that a concrete subclass
 * passes in. Two bindable fields hold the view model and adapter, and the subclass implements
 * their abstract setters. The static inflate and bind overloads all go through ViewDataBinding
 * with the step-5 layout resource, using DataBindingUtil's default component when none is passed.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5ViewModel;

public abstract class ActivityAddDeviceBindStep5Binding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAddPassword;

  @NonNull
  public final EditText etAddPasswordAgain;

  /**
   * This is the binding for the included title layout rather than a view.
   */
  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout ivPwd1Show;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final RelativeLayout rlPwd1;

  @NonNull
  public final RelativeLayout rlPwd2;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvPasswordTips;

  @NonNull
  public final TextView tvRememberThePassword;

  /**
   * Written only through the abstract setter, so getViewModel returns null until a view model has
   * been set.
   */
  @Bindable
  protected AddDeviceBindStep5ViewModel mViewModel;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Takes every view already cast by the subclass; _localFieldCount tells the base class how many
   * observed fields the subclass will register.
   */
  public ActivityAddDeviceBindStep5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText etAddPassword, EditText etAddPasswordAgain,
      ActivityAddDeviceLayoutTitleBinding includeTitle, LinearLayout ivPwd1Show, ImageView ivPwdShow,
      RelativeLayout rlPwd1, RelativeLayout rlPwd2, RelativeLayout rlRootView, TextView tvPasswordTips,
      TextView tvRememberThePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAddPassword = etAddPassword;
    this.etAddPasswordAgain = etAddPasswordAgain;
    this.includeTitle = includeTitle;
    this.ivPwd1Show = ivPwd1Show;
    this.ivPwdShow = ivPwdShow;
    this.rlPwd1 = rlPwd1;
    this.rlPwd2 = rlPwd2;
    this.rlRootView = rlRootView;
    this.tvPasswordTips = tvPasswordTips;
    this.tvRememberThePassword = tvRememberThePassword;
  }

  /**
   * Abstract so that the concrete binding decides how a new view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable AddDeviceBindStep5ViewModel viewModel);

  @Nullable
  public AddDeviceBindStep5ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityAddDeviceBindStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component as the binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the step-5 layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddDeviceBindStep5Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBindStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBindStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityAddDeviceBindStep5Binding>inflateInternal(inflater, R.layout.activity_add_device_bind_step5, null, false, component);
  }

  public static ActivityAddDeviceBindStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBindStep5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a step-5 layout.
    return (ActivityAddDeviceBindStep5Binding)bind(component, view, R.layout.activity_add_device_bind_step5);
  }
}
