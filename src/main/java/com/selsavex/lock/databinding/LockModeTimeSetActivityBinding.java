/*
 * Declares the seven views and the view model slot of the lock mode time set layout, plus static
 * factories that inflate that layout or bind an inflated view to it. The constructor only stores
 * the views it is given. setViewModel is left to a subclass, while getViewModel returns whatever
 * mViewModel holds. Each factory without a component argument fills in DataBindingUtil's default
 * component and hands off to its deprecated overload.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.widget.TitleBarView;

public abstract class LockModeTimeSetActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so the subclass setter can write it. It holds null until setViewModel stores a
   * model.
   */
  @Bindable
  protected IntelligentSettingActivity.IntelligentSettingViewModel mViewModel;

  /**
   * Stores each view as given with no null check; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public LockModeTimeSetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivSub, SeekBar progressBar, TitleBarView titleBarView,
      TextView tvMax, TextView tvMin, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.progressBar = progressBar;
    this.titleBarView = titleBarView;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable IntelligentSettingActivity.IntelligentSettingViewModel viewModel);

  @Nullable
  public IntelligentSettingActivity.IntelligentSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockModeTimeSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockModeTimeSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lock_mode_time_set_activity, attaching it to root only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<LockModeTimeSetActivityBinding>inflateInternal(inflater, R.layout.lock_mode_time_set_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LockModeTimeSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockModeTimeSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the new view tree has no parent until the
    // caller adds it.
    return ViewDataBinding.<LockModeTimeSetActivityBinding>inflateInternal(inflater, R.layout.lock_mode_time_set_activity, null, false, component);
  }

  public static LockModeTimeSetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockModeTimeSetActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from lock_mode_time_set_activity.
    return (LockModeTimeSetActivityBinding)bind(component, view, R.layout.lock_mode_time_set_activity);
  }
}
