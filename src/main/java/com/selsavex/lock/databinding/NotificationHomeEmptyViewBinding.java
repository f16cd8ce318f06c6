/*
 * Declares the binding for the notification_home_empty_view layout, which exposes no views and no
 * variables, so it only inflates or attaches that layout through the data binding machinery. The
 * inflate overloads without a component use DataBindingUtil's default component, and all of them
 * end in inflateInternal with this layout. bind casts the result of the base bind for the same
 * layout.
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

public abstract class NotificationHomeEmptyViewBinding extends ViewDataBinding {

  /**
   * It only passes its arguments to ViewDataBinding, where _localFieldCount sizes the table of
   * observed fields.
   */
  public NotificationHomeEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationHomeEmptyViewBinding>inflateInternal(inflater, R.layout.notification_home_empty_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<NotificationHomeEmptyViewBinding>inflateInternal(inflater, R.layout.notification_home_empty_view, null, false, component);
  }

  public static NotificationHomeEmptyViewBinding bind(@NonNull View view) {
    // Use this for a view that was inflated elsewhere from notification_home_empty_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static NotificationHomeEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationHomeEmptyViewBinding)bind(component, view, R.layout.notification_home_empty_view);
  }
}
