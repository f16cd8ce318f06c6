/*
 * Declares the base binding for the duration layout. It holds the add and subtract icons, the seek
 * bar, the time text and the bindable view model; a subclass supplies setViewModel. Every static
 * inflate and bind method resolves to the intelligent_duration_fragment layout. The shorter forms
 * fill in DataBindingUtil's default component and call the forms that take a component.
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

public abstract class IntelligentDurationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected IntelligentSettingActivity.IntelligentSettingViewModel mViewModel;

  /**
   * Stores the views the subclass takes from its binding slots. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields that subclass tracks.
   */
  public IntelligentDurationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivSub, SeekBar progressBar,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.progressBar = progressBar;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass. getViewModel only returns mViewModel, so it stays null until that
   * field is assigned.
   */
  public abstract void setViewModel(
      @Nullable IntelligentSettingActivity.IntelligentSettingViewModel viewModel);

  @Nullable
  public IntelligentSettingActivity.IntelligentSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. root may be null, in which case
   * there is no parent to attach it to.
   */
  @NonNull
  public static IntelligentDurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentDurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component. The non-deprecated overloads reach
   * it by passing the default component.
   */
  @NonNull
  @Deprecated
  public static IntelligentDurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntelligentDurationFragmentBinding>inflateInternal(inflater, R.layout.intelligent_duration_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntelligentDurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntelligentDurationFragmentBinding>inflateInternal(inflater, R.layout.intelligent_duration_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from intelligent_duration_fragment instead of inflating a new
   * one.
   */
  public static IntelligentDurationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntelligentDurationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IntelligentDurationFragmentBinding)bind(component, view, R.layout.intelligent_duration_fragment);
  }
}
