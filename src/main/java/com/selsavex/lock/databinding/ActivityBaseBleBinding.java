/*
 * Abstract data-binding class for the activity_base_ble layout, exposing its outer LinearLayout,
 * an inner container LinearLayout and the binding of an included title layout. Every static
 * factory ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_base_ble. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The casts
 * assume that the binding produced for that layout is an ActivityBaseBleBinding, such as
 * ActivityBaseBleBindingImpl.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class ActivityBaseBleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ActivityAddDeviceLayoutTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llRootLayout;

  /**
   * Subclasses supply the views already located in the inflated hierarchy. _localFieldCount is the
   * number of observable fields the subclass tracks, which is one, for the included title, in
   * ActivityBaseBleBindingImpl.
   */
  public ActivityBaseBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ActivityAddDeviceLayoutTitleBinding includeTitle,
      LinearLayout llRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitle = includeTitle;
    this.llRootLayout = llRootLayout;
  }

  public static ActivityBaseBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseBleBinding)bind(component, view, R.layout.activity_base_ble);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBaseBleBinding)inflateInternal(inflater, R.layout.activity_base_ble, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return (ActivityBaseBleBinding)inflateInternal(inflater, R.layout.activity_base_ble, null, false, component);
  }
}
