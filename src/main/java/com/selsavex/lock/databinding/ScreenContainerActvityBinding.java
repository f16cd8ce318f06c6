/*
 * Declares the binding for the screen settings container: a title bar, a frame container, two
 * bindable variables, and static factories that inflate or attach the screen_container_actvity
 * layout. A subclass implements the setters and assigns the protected fields that the getters
 * return.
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
import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ScreenContainerActvityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarView titleBar;

  @Bindable
  protected ScreenSettingActivity.ScreenSettingViewModel mViewModel;

  /**
   * Holds the back-click handler; it stays null until a subclass's setClickEvent assigns it.
   */
  @Bindable
  protected ScreenSettingActivity.BackClickListener mClickEvent;

  /**
   * _localFieldCount is the number of observable slots the subclass will use; the two views are
   * stored as given.
   */
  public ScreenContainerActvityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ScreenSettingActivity.ScreenSettingViewModel viewModel);

  @Nullable
  public ScreenSettingActivity.ScreenSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickEvent(@Nullable ScreenSettingActivity.BackClickListener clickEvent);

  @Nullable
  public ScreenSettingActivity.BackClickListener getClickEvent() {
    return mClickEvent;
  }

  /**
   * Overloads without a component fill in DataBindingUtil's default component and finish in
   * inflateInternal with this layout id.
   */
  @NonNull
  public static ScreenContainerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenContainerActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenContainerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any ViewGroup.
    return ViewDataBinding.<ScreenContainerActvityBinding>inflateInternal(inflater, R.layout.screen_container_actvity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScreenContainerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenContainerActvityBinding>inflateInternal(inflater, R.layout.screen_container_actvity, root, attachToRoot, component);
  }

  public static ScreenContainerActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenContainerActvityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating one, and casts
    // the result to this type.
    return (ScreenContainerActvityBinding)bind(component, view, R.layout.screen_container_actvity);
  }
}
