/*
 * Declares the binding for layout splash_screen_recommend_bg_detail_fragment. It exposes the
 * layout's confirm text view and back image view, and holds a LockSplashScreenViewModel for the
 * layout's expressions. The inflate and bind methods that take no component pass DataBindingUtil's
 * default component to the overloads that do take one. Those overloads inflate the layout resource
 * or bind an existing view through ViewDataBinding. A subclass supplies setViewModel, which stores
 * into mViewModel, and getViewModel only reads that field back.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel;

public abstract class SplashScreenRecommendBgDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView ivBack;

  /**
   * Written only by the subclass's setViewModel, so it stays null until that runs, and
   * getViewModel returns null until then.
   */
  @Bindable
  protected LockSplashScreenViewModel mViewModel;

  /**
   * The two views arrive already resolved from the inflated layout, and _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public SplashScreenRecommendBgDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable LockSplashScreenViewModel viewModel);

  @Nullable
  public LockSplashScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashScreenRecommendBgDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashScreenRecommendBgDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashScreenRecommendBgDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashScreenRecommendBgDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, otherwise root only supplies
    // layout parameters; the component is handed to the base class unchanged.
    return ViewDataBinding.<SplashScreenRecommendBgDetailFragmentBinding>inflateInternal(inflater, R.layout.splash_screen_recommend_bg_detail_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashScreenRecommendBgDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SplashScreenRecommendBgDetailFragmentBinding>inflateInternal(inflater, R.layout.splash_screen_recommend_bg_detail_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SplashScreenRecommendBgDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from this same
    // layout resource.
    return (SplashScreenRecommendBgDetailFragmentBinding)bind(component, view, R.layout.splash_screen_recommend_bg_detail_fragment);
  }
}
