/*
 * Declares the binding type for the pir_container_actvity layout. It holds the FrameLayout
 * container and the TitleBarView, keeps the click listener and view model variables, and offers
 * inflate and bind factories. The setters are abstract, so a subclass decides how assigning a
 * variable updates the views.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;
import com.selsavex.lock.widget.TitleBarView;

public abstract class PirContainerActvityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Written only by the subclass setters. The getters below return the last value assigned, which
   * can be null.
   */
  @Bindable
  protected PirSettingActivity.BackClickListener mClickEvent;

  @Bindable
  protected PirSettingActivity.PirSettingViewModel mViewModel;

  public PirContainerActvityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  public abstract void setClickEvent(@Nullable PirSettingActivity.BackClickListener clickEvent);

  @Nullable
  public PirSettingActivity.BackClickListener getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable PirSettingActivity.PirSettingViewModel viewModel);

  @Nullable
  public PirSettingActivity.PirSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shorter factories pass the default binding component on to the longer forms.
   */
  @NonNull
  public static PirContainerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PirContainerActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PirContainerActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PirContainerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.pir_container_actvity. The
    // two-argument form passes a null root and false, so the inflated view is not attached to a
    // parent.
    return ViewDataBinding.<PirContainerActvityBinding>inflateInternal(inflater, R.layout.pir_container_actvity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PirContainerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PirContainerActvityBinding>inflateInternal(inflater, R.layout.pir_container_actvity, null, false, component);
  }

  @Deprecated
  public static PirContainerActvityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated to this layout id. The cast assumes the view came from
    // pir_container_actvity.
    return (PirContainerActvityBinding)bind(component, view, R.layout.pir_container_actvity);
  }
}
