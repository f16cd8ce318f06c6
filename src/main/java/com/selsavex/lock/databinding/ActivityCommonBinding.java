/*
 * Abstract data-binding class for the activity_common layout, which exposes no view fields. Each
 * static factory resolves to ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_common. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the casts assume that the binding created for that
 * layout extends this class.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class ActivityCommonBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; subclasses supply the binding component, the root view and
   * the number of observed local fields.
   */
  public ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonBinding)inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the root standalone, without parent layout params,
    // and leaves it unattached.
    return (ActivityCommonBinding)inflateInternal(inflater, R.layout.activity_common, null, false, component);
  }
}
