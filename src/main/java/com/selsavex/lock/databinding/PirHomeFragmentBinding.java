/*
 * Declares the typed binding for the pir_home_fragment layout. It carries three bound variables, a
 * PirHomeFragment click proxy, a ShareViewModel and a PirSettingViewModel, and exposes the
 * cloudState TextView directly. Each variable has a protected field, a getter here and an abstract
 * setter that a subclass must implement to mark the binding dirty. The static factories inflate or
 * bind with R.layout.pir_home_fragment, and the plain ones supply
 * DataBindingUtil.getDefaultComponent() to the overloads that take a component.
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
import com.selsavex.lock.ui.device.wifilock.setting.PirSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.PirHomeFragment;
import com.selsavex.lock.viewModel.ShareViewModel;

public abstract class PirHomeFragmentBinding extends ViewDataBinding {
  /**
   * Received once in the constructor from the inflated layout and never reassigned, so callers can
   * work with this text view directly.
   */
  @NonNull
  public final TextView cloudState;

  /**
   * The three bindable fields hold Java's default null until their setters run. Each getter
   * returns the last stored value, which may still be null.
   */
  @Bindable
  protected PirHomeFragment.PirHomeClickProxy mClickEvent;

  @Bindable
  protected ShareViewModel mShareViewModel;

  @Bindable
  protected PirSettingActivity.PirSettingViewModel mViewModel;

  public PirHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cloudState) {
    super(_bindingComponent, _root, _localFieldCount);
    // The cloudState view must be passed to the constructor, since the field is final and has no
    // setter.
    this.cloudState = cloudState;
  }

  public abstract void setClickEvent(@Nullable PirHomeFragment.PirHomeClickProxy clickEvent);

  @Nullable
  public PirHomeFragment.PirHomeClickProxy getClickEvent() {
    return mClickEvent;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  public abstract void setViewModel(@Nullable PirSettingActivity.PirSettingViewModel viewModel);

  @Nullable
  public PirSettingActivity.PirSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PirHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PirHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PirHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PirHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PirHomeFragmentBinding>inflateInternal(inflater, R.layout.pir_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PirHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root parameters are not resolved against a
    // container, and the view comes back unattached.
    return ViewDataBinding.<PirHomeFragmentBinding>inflateInternal(inflater, R.layout.pir_home_fragment, null, false, component);
  }

  @Deprecated
  public static PirHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PirHomeFragmentBinding)bind(component, view, R.layout.pir_home_fragment);
  }
}
