/*
 * Declares the binding for layout splash_screen_recommend_bgs_fragment. It holds two layout
 * variables, the fragment's ListAdapter and its RecommendSplashScreenViewModel, and exposes no
 * typed view fields. The inflate and bind overloads that take no component forward
 * DataBindingUtil's default component to the ones that take it. Those inflate or bind the layout
 * resource via ViewDataBinding. The subclass implements both setters, which write the protected
 * fields that the getters return.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.splashscreen.RecommendSplashScreenFragment;

public abstract class SplashScreenRecommendBgsFragmentBinding extends ViewDataBinding {
  /**
   * Null until setAdapter runs; the subclass reads it when it applies bindings to the list view.
   */
  @Bindable
  protected RecommendSplashScreenFragment.ListAdapter mAdapter;

  /**
   * Null until setViewModel runs; the subclass reads its list from this model when it binds.
   */
  @Bindable
  protected RecommendSplashScreenFragment.RecommendSplashScreenViewModel mViewModel;

  /**
   * Only the observed field count is passed; no views are handed in, so this binding has no public
   * view fields.
   */
  public SplashScreenRecommendBgsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable RecommendSplashScreenFragment.ListAdapter adapter);

  @Nullable
  public RecommendSplashScreenFragment.ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable RecommendSplashScreenFragment.RecommendSplashScreenViewModel viewModel);

  @Nullable
  public RecommendSplashScreenFragment.RecommendSplashScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashScreenRecommendBgsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashScreenRecommendBgsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashScreenRecommendBgsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashScreenRecommendBgsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource, attaching it to root only when attachToRoot is true, and
    // passes the component on unchanged.
    return ViewDataBinding.<SplashScreenRecommendBgsFragmentBinding>inflateInternal(inflater, R.layout.splash_screen_recommend_bgs_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashScreenRecommendBgsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is not yet in any view
    // group.
    return ViewDataBinding.<SplashScreenRecommendBgsFragmentBinding>inflateInternal(inflater, R.layout.splash_screen_recommend_bgs_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SplashScreenRecommendBgsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from this layout.
    return (SplashScreenRecommendBgsFragmentBinding)bind(component, view, R.layout.splash_screen_recommend_bgs_fragment);
  }
}
