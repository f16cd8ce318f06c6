/*
 * Declares the binding for nav_page_container_layout, whose only exposed view is a
 * FragmentContainerView held in fragmentContainer, and which has no bindable variables. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default one.
 */
package com.selsavex.lock.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selsavex.lock.base.R;

public abstract class NavPageContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public NavPageContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static NavPageContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavPageContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavPageContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<NavPageContainerLayoutBinding>inflateInternal(inflater, R.layout.nav_page_container_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavPageContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and its root
    // element's layout parameters are not applied.
    return ViewDataBinding.<NavPageContainerLayoutBinding>inflateInternal(inflater, R.layout.nav_page_container_layout, null, false, component);
  }

  public static NavPageContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavPageContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from nav_page_container_layout.
    return (NavPageContainerLayoutBinding)bind(component, view, R.layout.nav_page_container_layout);
  }
}
