/*
 * Declares the view references and bindable variables for the intelligent-setting container
 * layout, whose container frame and title bar are passed in by a subclass constructor. The setters
 * are abstract so the subclass can mark what changed and request a rebind, while the getters
 * return the protected fields those setters write. The static methods either inflate
 * R.layout.intelligent_container_actvity or wrap an existing view; the overloads without a
 * component fall back to DataBindingUtil's default component.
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
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.widget.TitleBarView;

public abstract class IntelligentContainerActvityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarView titleBar;

  @Bindable
  protected IntelligentSettingActivity.BackClickListener mClickEvent;

  @Bindable
  protected IntelligentSettingActivity.IntelligentSettingViewModel mViewModel;

  public IntelligentContainerActvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TitleBarView titleBar) {
    // _localFieldCount is the number of observed slots the subclass needs; the views passed in
    // were already found by the subclass before this runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  public abstract void setClickEvent(@Nullable IntelligentSettingActivity.BackClickListener clickEvent);

  @Nullable
  public IntelligentSettingActivity.BackClickListener getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable IntelligentSettingActivity.IntelligentSettingViewModel viewModel);

  @Nullable
  public IntelligentSettingActivity.IntelligentSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntelligentContainerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentContainerActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentContainerActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntelligentContainerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntelligentContainerActvityBinding>inflateInternal(inflater, R.layout.intelligent_container_actvity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntelligentContainerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntelligentContainerActvityBinding>inflateInternal(inflater, R.layout.intelligent_container_actvity, null, false, component);
  }

  @Deprecated
  public static IntelligentContainerActvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view, so view should be the root of
    // this layout for the cast to hold.
    return (IntelligentContainerActvityBinding)bind(component, view, R.layout.intelligent_container_actvity);
  }
}
