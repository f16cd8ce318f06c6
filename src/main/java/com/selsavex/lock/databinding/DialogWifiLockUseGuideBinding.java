/*
 * Abstract binding for the WiFi lock use guide dialog that holds only the view model read by the
 * layout. A caller gets an instance from inflate or bind and then calls setViewModel. The subclass
 * stores the model in mViewModel, marks the binding dirty and schedules a rebind. getViewModel
 * returns that same field. No views are exposed as fields; the subclass keeps the bound views
 * private.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.dialog.WifiLockGuideDialogFragment;

public abstract class DialogWifiLockUseGuideBinding extends ViewDataBinding {
  /**
   * The subclass writes this field in setViewModel and then notifies property listeners with the
   * viewModel variable id.
   */
  @Bindable
  protected WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel mViewModel;

  public DialogWifiLockUseGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing null is allowed; the subclass then hides every guide panel and gives both images a
   * null drawable.
   */
  public abstract void setViewModel(
      @Nullable WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel viewModel);

  @Nullable
  public WifiLockGuideDialogFragment.WiFiLockGuideDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWifiLockUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWifiLockUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view, which the caller adds
    // itself.
    return (DialogWifiLockUseGuideBinding)inflateInternal(inflater, R.layout.dialog_wifi_lock_use_guide, null, false, component);
  }

  @NonNull
  public static DialogWifiLockUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWifiLockUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the parent, so it can supply layout params and, when attachToRoot is true, receives
    // the view.
    return (DialogWifiLockUseGuideBinding)inflateInternal(inflater, R.layout.dialog_wifi_lock_use_guide, root, attachToRoot, component);
  }

  public static DialogWifiLockUseGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiLockUseGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of dialog_wifi_lock_use_guide.
    return (DialogWifiLockUseGuideBinding)bind(component, view, R.layout.dialog_wifi_lock_use_guide);
  }
}
