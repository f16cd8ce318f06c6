/*
 * Declares the data binding for the pop_lock_main_status layout: it holds the layout's image view,
 * stores a bindable text value and leaves the setter to a generated subclass. Every inflate or
 * bind overload that lacks a component passes the default data binding component to the overload
 * that takes one, and those call the library's inflateInternal or bind with this layout's id.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

public abstract class PopLockMainStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topTr;

  /**
   * Set only through the subclass's setText and read by getText; the subclass reports changes
   * under the text binding id.
   */
  @Bindable
  protected String mText;

  public PopLockMainStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topTr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTr = topTr;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view shows the new
   * text only after the next binding pass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static PopLockMainStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLockMainStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLockMainStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to the layout inflation, so a null root with attachToRoot
    // false yields a detached view tree.
    return ViewDataBinding.<PopLockMainStatusBinding>inflateInternal(inflater, R.layout.pop_lock_main_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopLockMainStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<PopLockMainStatusBinding>inflateInternal(inflater, R.layout.pop_lock_main_status, null, false, component);
  }

  public static PopLockMainStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLockMainStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is a PopLockMainStatusBinding.
    return (PopLockMainStatusBinding)bind(component, view, R.layout.pop_lock_main_status);
  }
}
