/*
 * Declares the base binding for the intelligent home layout. It has one public TextView plus six
 * bindable variables: two time strings, a play flag, a click proxy, a shared view model and the
 * setting view model. Each variable has an abstract setter for a subclass and a getter that
 * returns the stored field. The inflate and bind factories resolve to the
 * intelligent_home_fragment layout, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.fragment.pir.IntelligentHomeFragment;
import com.selsavex.lock.viewModel.ShareViewModel;

public abstract class IntelligentHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cloudState;

  /**
   * Each bindable field is null until its setter runs. The getters below compute nothing; they
   * return these fields as stored.
   */
  @Bindable
  protected String mAllTime;

  @Bindable
  protected IntelligentHomeFragment.IntelligentHomeClickProxy mClickEvent;

  /**
   * A boxed Boolean, so getIsPlay can return null as well as true or false, and callers that unbox
   * it must allow for that.
   */
  @Bindable
  protected Boolean mIsPlay;

  @Bindable
  protected String mPlayTime;

  @Bindable
  protected ShareViewModel mShareViewModel;

  @Bindable
  protected IntelligentSettingActivity.IntelligentSettingViewModel mViewModel;

  /**
   * Only cloudState is passed in as a view. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields the subclass tracks.
   */
  public IntelligentHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloudState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudState = cloudState;
  }

  /**
   * Setters for all six variables are abstract, so how a new value reaches the views depends on
   * the subclass.
   */
  public abstract void setAllTime(@Nullable String allTime);

  @Nullable
  public String getAllTime() {
    return mAllTime;
  }

  public abstract void setClickEvent(@Nullable IntelligentHomeFragment.IntelligentHomeClickProxy clickEvent);

  @Nullable
  public IntelligentHomeFragment.IntelligentHomeClickProxy getClickEvent() {
    return mClickEvent;
  }

  public abstract void setIsPlay(@Nullable Boolean isPlay);

  @Nullable
  public Boolean getIsPlay() {
    return mIsPlay;
  }

  public abstract void setPlayTime(@Nullable String playTime);

  @Nullable
  public String getPlayTime() {
    return mPlayTime;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  public abstract void setViewModel(
      @Nullable IntelligentSettingActivity.IntelligentSettingViewModel viewModel);

  @Nullable
  public IntelligentSettingActivity.IntelligentSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  @NonNull
  public static IntelligentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. Both non-deprecated inflate overloads funnel
   * into the component-taking forms with the default component.
   */
  @NonNull
  @Deprecated
  public static IntelligentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntelligentHomeFragmentBinding>inflateInternal(inflater, R.layout.intelligent_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntelligentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntelligentHomeFragmentBinding>inflateInternal(inflater, R.layout.intelligent_home_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from intelligent_home_fragment instead of inflating a new one,
   * using the default component.
   */
  public static IntelligentHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntelligentHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IntelligentHomeFragmentBinding)bind(component, view, R.layout.intelligent_home_fragment);
  }
}
