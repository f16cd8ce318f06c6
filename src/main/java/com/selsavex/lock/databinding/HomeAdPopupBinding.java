/*
 * Base binding for the home_ad_popup layout, holding its two ImageViews as final fields. The short
 * static inflate and bind overloads add DataBindingUtil's default component and then call the
 * component-taking overloads. Those pass R.layout.home_ad_popup to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class HomeAdPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  public HomeAdPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivClose) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivClose = ivClose;
  }

  @NonNull
  public static HomeAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeAdPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAdPopupBinding>inflateInternal(inflater, R.layout.home_ad_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached to any parent; the caller
    // adds the returned root.
    return ViewDataBinding.<HomeAdPopupBinding>inflateInternal(inflater, R.layout.home_ad_popup, null, false, component);
  }

  @Deprecated
  public static HomeAdPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the concrete binding for this layout; the result is
    // cast to this base type.
    return (HomeAdPopupBinding)bind(component, view, R.layout.home_ad_popup);
  }
}
