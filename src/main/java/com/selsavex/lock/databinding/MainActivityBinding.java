/*
 * Declares the binding for the main_activity layout. It exposes the three tab menus, their
 * container and the ViewPager2 as final fields, and it holds a MainActivity.NoOpBindingHandler and
 * a MainViewModel whose setters a subclass supplies. Each inflate overload ends in inflateInternal
 * with the main_activity layout, and each bind overload casts the result of the base bind for that
 * layout. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.MainViewModel;
import com.selsavex.lock.widget.TabMenu;

public abstract class MainActivityBinding extends ViewDataBinding {

  @NonNull
  public final TabMenu menuHome;

  @NonNull
  public final TabMenu menuMine;

  @NonNull
  public final TabMenu menuNoti;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Read through getClickEvent; only the subclass's setClickEvent writes it.
   */
  @Bindable
  protected MainActivity.NoOpBindingHandler mClickEvent;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass resolves the views from the inflated tree and hands them in here;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabMenu menuHome, TabMenu menuMine, TabMenu menuNoti, LinearLayout tabContainer,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuHome = menuHome;
    this.menuMine = menuMine;
    this.menuNoti = menuNoti;
    this.tabContainer = tabContainer;
    this.vp = vp;
  }

  /**
   * Each implementation decides whether a new handler marks the bindings dirty.
   */
  public abstract void setClickEvent(@Nullable MainActivity.NoOpBindingHandler clickEvent);

  @Nullable
  public MainActivity.NoOpBindingHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // Use this for a view already inflated from main_activity; the default component supplies any
    // instance binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
