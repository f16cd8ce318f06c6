/*
 * Holds typed references to tvAutoLockmode and the LockSetItemWidget tvAutoLockmodeTime of the
 * installation_settings_fragment layout, with three bindable variables: a ClickHandler, a
 * ShareViewModel and an InstallationSettingsViewModel. The static inflate and bind methods create
 * or attach an instance through ViewDataBinding. The abstract setters leave storing each variable
 * and scheduling a rebind to a concrete subclass.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.InstallationSettingsActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.installationsettings.InstallationSettingsFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.LockSetItemWidget;

public abstract class InstallationSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAutoLockmode;

  @NonNull
  public final LockSetItemWidget tvAutoLockmodeTime;

  /**
   * Written only by the subclass's setClickEvent; getClickEvent returns the last value set, and
   * null before any call.
   */
  @Bindable
  protected InstallationSettingsFragment.ClickHandler mClickEvent;

  /**
   * Written only by setShareViewModel, and returned unchanged by getShareViewModel.
   */
  @Bindable
  protected ShareViewModel mShareViewModel;

  /**
   * Written only by setViewModel, and returned unchanged by getViewModel.
   */
  @Bindable
  protected InstallationSettingsActivity.InstallationSettingsViewModel mViewModel;

  /**
   * tvAutoLockmode comes before tvAutoLockmodeTime, and each goes to the field of the same name,
   * so a subclass must keep that order. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  public InstallationSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAutoLockmode, LockSetItemWidget tvAutoLockmodeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAutoLockmode = tvAutoLockmode;
    this.tvAutoLockmodeTime = tvAutoLockmodeTime;
  }

  public abstract void setClickEvent(@Nullable InstallationSettingsFragment.ClickHandler ClickEvent);

  @Nullable
  public InstallationSettingsFragment.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel ShareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  public abstract void setViewModel(
      @Nullable InstallationSettingsActivity.InstallationSettingsViewModel ViewModel);

  @Nullable
  public InstallationSettingsActivity.InstallationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstallationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so the result matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.installation_settings_fragment under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<InstallationSettingsFragmentBinding>inflateInternal(inflater, R.layout.installation_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InstallationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<InstallationSettingsFragmentBinding>inflateInternal(inflater, R.layout.installation_settings_fragment, null, false, component);
  }

  public static InstallationSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallationSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an installation_settings_fragment layout, because the binding
    // is looked up by that layout id before the cast.
    return (InstallationSettingsFragmentBinding)bind(component, view, R.layout.installation_settings_fragment);
  }
}
