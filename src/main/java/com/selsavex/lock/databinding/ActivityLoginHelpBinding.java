/*
 * Declares the abstract data binding type for the login help layout, exposing a title bar view and
 * an export item widget. The non-deprecated factories fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_login_help and return the result cast to this type. Subclasses
 * receive both views through the constructor.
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
import com.selsavex.lock.widget.LockSetItemWidget;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ActivityLoginHelpBinding extends ViewDataBinding {
  @NonNull
  public final LockSetItemWidget export;

  @NonNull
  public final TitleBarView title;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observed-field tracking. The
   * subclass shown passes 0.
   */
  public ActivityLoginHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockSetItemWidget export, TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.export = export;
    this.title = title;
  }

  @NonNull
  public static ActivityLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and wraps the result in a binding. root and
    // attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<ActivityLoginHelpBinding>inflateInternal(inflater, R.layout.activity_login_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching. Layout parameters on the root are not
    // resolved against any container.
    return ViewDataBinding.<ActivityLoginHelpBinding>inflateInternal(inflater, R.layout.activity_login_help, null, false, component);
  }

  @Deprecated
  public static ActivityLoginHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_login_help. The returned object is
    // cast to this abstract type.
    return (ActivityLoginHelpBinding)bind(component, view, R.layout.activity_login_help);
  }
}
