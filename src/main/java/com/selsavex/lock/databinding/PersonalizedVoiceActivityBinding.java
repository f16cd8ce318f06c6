/*
 * Declares the abstract data-binding type for the personalized_voice_activity layout, with a view
 * model and an adapter as bindable variables. The static inflate and bind overloads all hand that
 * layout id to ViewDataBinding, and the ones without a component pass DataBindingUtil's default.
 * What they return is the concrete subclass that implements the two setters. The getters only
 * return what the most recent setter stored, and null until then.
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
import com.selsavex.lock.ui.adapter.PersonalizedVoiceAdapter;
import com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceActivity;

public abstract class PersonalizedVoiceActivityBinding extends ViewDataBinding {
  @NonNull
  public static PersonalizedVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalizedVoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalizedVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns an instance whose views are already mapped. When attachToRoot is true, the inflated
    // root is also added to the given parent.
    return ViewDataBinding.<PersonalizedVoiceActivityBinding>inflateInternal(inflater, R.layout.personalized_voice_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalizedVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalizedVoiceActivityBinding>inflateInternal(inflater, R.layout.personalized_voice_activity, null, false, component);
  }

  public static PersonalizedVoiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalizedVoiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from personalized_voice_activity instead of
    // inflating a new one.
    return (PersonalizedVoiceActivityBinding)bind(component, view, R.layout.personalized_voice_activity);
  }

  @Bindable
  protected PersonalizedVoiceActivity.PersonalizedVoiceViewModel mViewModel;

  @Bindable
  protected PersonalizedVoiceAdapter mAdapter;

  public PersonalizedVoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getViewModel reads mViewModel directly, so an implementation must store the value there for
   * the getter to return it.
   */
  public abstract void setViewModel(@Nullable PersonalizedVoiceActivity.PersonalizedVoiceViewModel viewModel);

  @Nullable
  public PersonalizedVoiceActivity.PersonalizedVoiceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable PersonalizedVoiceAdapter adapter);

  @Nullable
  public PersonalizedVoiceAdapter getAdapter() {
    return mAdapter;
  }
}
