/*
 * Declares the abstract data-binding type for the personalized_voice_info_activity layout, with a
 * view model and a click-event object as bindable variables. Every static inflate and bind
 * overload passes that layout id to ViewDataBinding, using DataBindingUtil's default component
 * unless one is given. The result is the concrete subclass that implements both setters. Each
 * getter returns the value the latest setter stored, or null if none was set.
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
import com.selsavex.lock.ui.device.wifilock.setting.PersonalizedVoiceInfoActivity;

public abstract class PersonalizedVoiceInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public static PersonalizedVoiceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the four-argument form does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalizedVoiceInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalizedVoiceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalizedVoiceInfoActivityBinding>inflateInternal(inflater, R.layout.personalized_voice_info_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalizedVoiceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalizedVoiceInfoActivityBinding>inflateInternal(inflater, R.layout.personalized_voice_info_activity, null, false, component);
  }

  public static PersonalizedVoiceInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalizedVoiceInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree from this layout instead of inflating a new one.
    return (PersonalizedVoiceInfoActivityBinding)bind(component, view, R.layout.personalized_voice_info_activity);
  }

  @Bindable
  protected PersonalizedVoiceInfoActivity.PersonalizedVoiceInfoViewModel mViewModel;

  @Bindable
  protected PersonalizedVoiceInfoActivity.ClickEvent mClickEvent;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  public PersonalizedVoiceInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PersonalizedVoiceInfoActivity.PersonalizedVoiceInfoViewModel viewModel);

  @Nullable
  public PersonalizedVoiceInfoActivity.PersonalizedVoiceInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getClickEvent reads mClickEvent directly, so an implementation that does not store the value
   * there leaves the getter returning null.
   */
  public abstract void setClickEvent(@Nullable PersonalizedVoiceInfoActivity.ClickEvent clickEvent);

  @Nullable
  public PersonalizedVoiceInfoActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }
}
