/*
 * Declares the data-binding base type for layout_item_permission_sett_v6, exposing the
 * ConstraintLayout clPhoto and three TextViews as final fields. Every static bind and inflate
 * overload ends in ViewDataBinding's lookup by layout id, using DataBindingUtil's default
 * component when none is given. The cast then narrows the binding the library creates back to this
 * type. No variables are declared, so the type only gives typed access to views.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class LayoutItemPermissionSettV6Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  public LayoutItemPermissionSettV6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, TextView tvDes, TextView tvState, TextView tvTitle) {
    // _localFieldCount tells the base class how many observed local fields to track. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.tvDes = tvDes;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  public static LayoutItemPermissionSettV6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPermissionSettV6Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the data-binding mapper pick the binding class for this layout
    // before the cast.
    return (LayoutItemPermissionSettV6Binding)bind(component, view, R.layout.layout_item_permission_sett_v6);
  }

  @NonNull
  public static LayoutItemPermissionSettV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPermissionSettV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutItemPermissionSettV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPermissionSettV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemPermissionSettV6Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_permission_sett_v6, root, attachToRoot, component);
  }
}
