/*
 * Holds typed references to the flContainer frame and the TitleBarView of the
 * installation_setting_actvity layout, plus a BackClickListener and an
 * InstallationSettingsViewModel from InstallationSettingsActivity. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding. The abstract setters leave storing
 * each variable and scheduling a rebind to a concrete subclass.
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
import com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity;
import com.selsavex.lock.widget.TitleBarView;

public abstract class InstallationSettingActvityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Written only by the subclass's setClickEvent; getClickEvent returns whatever was last set, and
   * null before any call.
   */
  @Bindable
  protected InstallationSettingsActivity.BackClickListener mClickEvent;

  /**
   * Written only by the subclass's setViewModel, and read back unchanged by getViewModel.
   */
  @Bindable
  protected InstallationSettingsActivity.InstallationSettingsViewModel mViewModel;

  /**
   * flContainer comes before titleBar, and each goes to the field of the same name, so a subclass
   * must pass them in that order. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public InstallationSettingActvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  public abstract void setClickEvent(
      @Nullable InstallationSettingsActivity.BackClickListener ClickEvent);

  @Nullable
  public InstallationSettingsActivity.BackClickListener getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(
      @Nullable InstallationSettingsActivity.InstallationSettingsViewModel ViewModel);

  @Nullable
  public InstallationSettingsActivity.InstallationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstallationSettingActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so this overload matches the four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationSettingActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.installation_setting_actvity under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<InstallationSettingActvityBinding>inflateInternal(inflater, R.layout.installation_setting_actvity, root, attachToRoot, component);
  }

  @NonNull
  public static InstallationSettingActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationSettingActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached for the caller to place.
    return ViewDataBinding.<InstallationSettingActvityBinding>inflateInternal(inflater, R.layout.installation_setting_actvity, null, false, component);
  }

  public static InstallationSettingActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallationSettingActvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an installation_setting_actvity layout, because the binding is
    // looked up by that layout id before the cast.
    return (InstallationSettingActvityBinding)bind(component, view, R.layout.installation_setting_actvity);
  }
}
