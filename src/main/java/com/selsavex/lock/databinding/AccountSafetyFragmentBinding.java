/*
 * Declares the binding for the account_safety_fragment layout. It exposes the distrust and trust
 * text views and four string variables: ip, location, phone model and time. The concrete subclass
 * implements the setters that push those values into views. Callers get an instance through an
 * inflate or bind overload. Each overload resolves to inflateInternal or the base bind with this
 * layout id, using DataBindingUtil's default component when the caller gives none.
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

public abstract class AccountSafetyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView distrust;

  @NonNull
  public final TextView trust;

  /**
   * These bindable fields are read by the subclass during its binding pass, and the getters below
   * return them exactly as last set.
   */
  @Bindable
  protected String mIp;

  @Bindable
  protected String mLocation;

  @Bindable
  protected String mPhoneModel;

  @Bindable
  protected String mTime;

  public AccountSafetyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distrust, TextView trust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distrust = distrust;
    this.trust = trust;
  }

  /**
   * Each abstract setter is implemented by the subclass, which also marks the matching dirty bit
   * and requests a rebind.
   */
  public abstract void setIp(@Nullable String ip);

  @Nullable
  public String getIp() {
    return mIp;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setPhoneModel(@Nullable String phoneModel);

  @Nullable
  public String getPhoneModel() {
    return mPhoneModel;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static AccountSafetyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overloads supply the default component so callers need not pass one, and all of
    // them end in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountSafetyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSafetyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountSafetyFragmentBinding>inflateInternal(inflater, R.layout.account_safety_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountSafetyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountSafetyFragmentBinding>inflateInternal(inflater, R.layout.account_safety_fragment, null, false, component);
  }

  public static AccountSafetyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSafetyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, so the result is cast back to
    // this type for callers.
    return (AccountSafetyFragmentBinding)bind(component, view, R.layout.account_safety_fragment);
  }
}
