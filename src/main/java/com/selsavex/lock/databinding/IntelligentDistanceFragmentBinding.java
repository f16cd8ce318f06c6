/*
 * Holds the views and the bindable view model for the intelligent distance layout: a tips image, a
 * radar area view and an auto-fitting tips text, all passed in by a subclass constructor.
 * setViewModel is abstract so the subclass can flag the change and rebind, while getViewModel
 * returns the protected field that setter writes. The static methods inflate
 * R.layout.intelligent_distance_fragment or wrap an existing view, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.widget.RadarAreaView;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;

public abstract class IntelligentDistanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RadarAreaView radarView;

  @NonNull
  public final AutoFitColorTextView tvDistanceTips;

  @Bindable
  protected IntelligentSettingActivity.IntelligentSettingViewModel mViewModel;

  public IntelligentDistanceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTips, RadarAreaView radarView,
      AutoFitColorTextView tvDistanceTips) {
    // _localFieldCount is passed on to ViewDataBinding as the number of observed slots the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.radarView = radarView;
    this.tvDistanceTips = tvDistanceTips;
  }

  public abstract void setViewModel(@Nullable IntelligentSettingActivity.IntelligentSettingViewModel viewModel);

  @Nullable
  public IntelligentSettingActivity.IntelligentSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntelligentDistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentDistanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentDistanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntelligentDistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntelligentDistanceFragmentBinding>inflateInternal(inflater, R.layout.intelligent_distance_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntelligentDistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntelligentDistanceFragmentBinding>inflateInternal(inflater, R.layout.intelligent_distance_fragment, null, false, component);
  }

  @Deprecated
  public static IntelligentDistanceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view, so view should be the root of
    // this layout for the cast to hold.
    return (IntelligentDistanceFragmentBinding)bind(component, view, R.layout.intelligent_distance_fragment);
  }
}
