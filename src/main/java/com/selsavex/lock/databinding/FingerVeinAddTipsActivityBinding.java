/*
 * Declares the binding type for R.layout.finger_vein_add_tips_activity, which exposes only its
 * TitleBarView, and provides static inflate and bind factories. Each overload without a binding
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does
 * the actual inflate or bind for this layout id.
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
import com.selsavex.lock.widget.TitleBarView;

public abstract class FingerVeinAddTipsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The concrete subclass passes 0 because this
   * layout observes no fields.
   */
  public FingerVeinAddTipsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static FingerVeinAddTipsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerVeinAddTipsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflation uses a null parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<FingerVeinAddTipsActivityBinding>inflateInternal(inflater, R.layout.finger_vein_add_tips_activity, null, false, bindingComponent);
  }

  @NonNull
  public static FingerVeinAddTipsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerVeinAddTipsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FingerVeinAddTipsActivityBinding>inflateInternal(inflater, R.layout.finger_vein_add_tips_activity, root, attachToRoot, bindingComponent);
  }

  public static FingerVeinAddTipsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerVeinAddTipsActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that binding this view for this layout id yields a
    // FingerVeinAddTipsActivityBinding.
    return (FingerVeinAddTipsActivityBinding)bind(bindingComponent, view, R.layout.finger_vein_add_tips_activity);
  }
}
