/*
 * Base binding for the home_fragment layout. It exposes the title bar, content container, add
 * button and device-selector text, and it stores the click handler and HomeViewModel that drive
 * them. The static factories add DataBindingUtil's default component where none is given and hand
 * R.layout.home_fragment to ViewDataBinding, which creates the concrete subclass. The setters are
 * left abstract so that subclass can mark dirty bits and request a rebind.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.home.HomeFragment;
import com.selsavex.lock.viewModel.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvSelectDevice;

  /**
   * Written only through the abstract setters, so every change also flags the binding for update;
   * the getters below just read these fields.
   */
  @Bindable
  protected HomeFragment.HomeFragmentClickHandler mClickEvent;

  @Bindable
  protected HomeViewModel mViewModel;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout flContainer, ImageView ivAdd,
      TextView tvSelectDevice) {
    // Each view field is assigned once here; the subclass passes the views from its mapped binding
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flContainer = flContainer;
    this.ivAdd = ivAdd;
    this.tvSelectDevice = tvSelectDevice;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }

  @Nullable
  public HomeFragment.HomeFragmentClickHandler getClickEvent() {
    return mClickEvent;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickEvent(
      @Nullable HomeFragment.HomeFragmentClickHandler clickEvent);

  /**
   * The implementation re-reads and re-observes all three of the view model's LiveData fields when
   * this changes.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
