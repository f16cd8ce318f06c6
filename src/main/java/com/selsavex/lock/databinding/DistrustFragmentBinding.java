/*
 * Wraps the distrust_fragment layout and exposes its text view as the final field confirm. Every
 * static overload ends in a ViewDataBinding bind or inflate helper with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the view to the constructor, so the field is fixed for the life of the binding.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class DistrustFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  /**
   * Stores the view handed in by the subclass; _localFieldCount goes to the base class as the
   * number of observed fields.
   */
  public DistrustFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  public static DistrustFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistrustFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of distrust_fragment.
    return (DistrustFragmentBinding)bind(component, view, R.layout.distrust_fragment);
  }

  @NonNull
  public static DistrustFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistrustFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view for the caller to add.
    return (DistrustFragmentBinding)inflateInternal(inflater, R.layout.distrust_fragment, null, false, component);
  }

  @NonNull
  public static DistrustFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DistrustFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the given parent, which can supply layout params and, when attachToRoot is true,
    // receives the view.
    return (DistrustFragmentBinding)inflateInternal(inflater, R.layout.distrust_fragment, root, attachToRoot, component);
  }
}
