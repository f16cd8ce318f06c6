/*
 * Declares the binding type for the emergency-contact help screen layout and exposes its title bar
 * and web view as final fields. It offers static ways to inflate that layout or attach to a view
 * that already exists. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the deprecated forms, which name the layout resource directly.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.TitleBarView;

public abstract class EmergencyContactHelpActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView title;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable values the concrete binding watches; the help
   * screen passes 0.
   */
  public EmergencyContactHelpActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static EmergencyContactHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmergencyContactHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyContactHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmergencyContactHelpActivityBinding>inflateInternal(inflater, R.layout.emergency_contact_help_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EmergencyContactHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only applies when root is non-null; either way the binding for the inflated
    // layout is returned.
    return ViewDataBinding.<EmergencyContactHelpActivityBinding>inflateInternal(inflater, R.layout.emergency_contact_help_activity, root, attachToRoot, component);
  }

  /**
   * Fills in the default component for callers that do not supply one.
   */
  public static EmergencyContactHelpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyContactHelpActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the result is cast
    // to this type.
    return (EmergencyContactHelpActivityBinding)bind(component, view, R.layout.emergency_contact_help_activity);
  }
}
