/*
 * Declares the typed data-binding class for the cs_bot_toggle_activity layout and exposes its
 * single LockSetItemWidget as item. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads resolve the
 * concrete binding for this layout through ViewDataBinding.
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

public abstract class CsBotToggleActivityBinding extends ViewDataBinding {
  @NonNull
  public final LockSetItemWidget item;

  /**
   * Subclasses pass in the views found in the layout; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  public CsBotToggleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockSetItemWidget item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @NonNull
  public static CsBotToggleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CsBotToggleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CsBotToggleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CsBotToggleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cs_bot_toggle_activity, attaching to root only when attachToRoot is true,
    // and returns the binding object that data binding creates for that layout.
    return ViewDataBinding.<CsBotToggleActivityBinding>inflateInternal(inflater, R.layout.cs_bot_toggle_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CsBotToggleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CsBotToggleActivityBinding>inflateInternal(inflater, R.layout.cs_bot_toggle_activity, null, false, component);
  }

  @Deprecated
  public static CsBotToggleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cs_bot_toggle_activity, because bind resolves
    // the binding by that layout id.
    return (CsBotToggleActivityBinding)bind(component, view, R.layout.cs_bot_toggle_activity);
  }
}
