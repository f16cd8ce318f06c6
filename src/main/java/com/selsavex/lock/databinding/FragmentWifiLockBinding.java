/*
 * Gives typed access to the views of the fragment_wifi_lock layout and to the variables that
 * layout's expressions read. The static inflate and bind methods create instances by passing the
 * layout id to ViewDataBinding, which builds or wraps the view tree and returns an object of a
 * concrete subclass. The final view fields are filled once by the constructor. Callers then supply
 * two function adapters, a record adapter, a click handler and four view models through the
 * abstract setters, and the getters read back the protected fields.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.adapter.HomeFuncAdapter;
import com.selsavex.lock.ui.adapter.HomeSubFuncAdapter;
import com.selsavex.lock.ui.device.wifilock.WiFiLockFragment;
import com.selsavex.lock.viewModel.CloudStatusViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.WiFiLockViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.selsavex.lock.widget.MainLockStatus;

/**
 * Declared abstract, so every instance from inflate or bind is of a concrete subclass that
 * supplies the setter bodies; code outside should hold this type.
 */
public abstract class FragmentWifiLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final TextView cloudDes;

  @NonNull
  public final TextView cloudDescribe;

  @NonNull
  public final ImageView cloudIcon;

  @NonNull
  public final TextView cloudTitle;

  /**
   * A ConstraintLayout Guideline only anchors other views and draws nothing, so it is kept here
   * for positioning or measuring.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MainLockStatus mainLockStatus;

  @NonNull
  public final RecyclerView msgRv;

  /**
   * The stub's content is not in the tree until it is inflated, so check isInflated() before using
   * getRoot() or getBinding() on this proxy.
   */
  @NonNull
  public final ViewStubProxy stubIllegalBattery;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUpdateTime;

  @Bindable
  protected HomeFuncAdapter mAdapterFunc;

  @Bindable
  protected HomeSubFuncAdapter mAdapterFuncSub;

  @Bindable
  protected WiFiLockFragment.ListAdapter mAdapterRecord;

  @Bindable
  protected WiFiLockFragment.ClickEvent mClickEvent;

  @Bindable
  protected CloudStatusViewModel mCloudStatusViewModel;

  @Bindable
  protected LockRecordViewModel mRecordViewModel;

  @Bindable
  protected ShareViewModel mShareViewModel;

  @Bindable
  protected WiFiLockViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the views are
   * stored as given, and the final fields cannot be reassigned afterwards.
   */
  public FragmentWifiLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ConstraintLayout clMsg, TextView cloudDes, TextView cloudDescribe,
      ImageView cloudIcon, TextView cloudTitle, Guideline guideline, MainLockStatus mainLockStatus,
      RecyclerView msgRv, ViewStubProxy stubIllegalBattery, TextView tvMsg, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clMsg = clMsg;
    this.cloudDes = cloudDes;
    this.cloudDescribe = cloudDescribe;
    this.cloudIcon = cloudIcon;
    this.cloudTitle = cloudTitle;
    this.guideline = guideline;
    this.mainLockStatus = mainLockStatus;
    this.msgRv = msgRv;
    this.stubIllegalBattery = stubIllegalBattery;
    this.tvMsg = tvMsg;
    this.tvUpdateTime = tvUpdateTime;
  }

  public abstract void setAdapterFunc(@Nullable HomeFuncAdapter adapterFunc);

  /**
   * Returns whatever mAdapterFunc currently holds, with no copy and no lookup.
   */
  @Nullable
  public HomeFuncAdapter getAdapterFunc() {
    return mAdapterFunc;
  }

  public abstract void setAdapterFuncSub(@Nullable HomeSubFuncAdapter adapterFuncSub);

  @Nullable
  public HomeSubFuncAdapter getAdapterFuncSub() {
    return mAdapterFuncSub;
  }

  public abstract void setAdapterRecord(@Nullable WiFiLockFragment.ListAdapter adapterRecord);

  @Nullable
  public WiFiLockFragment.ListAdapter getAdapterRecord() {
    return mAdapterRecord;
  }

  public abstract void setClickEvent(@Nullable WiFiLockFragment.ClickEvent clickEvent);

  @Nullable
  public WiFiLockFragment.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setCloudStatusViewModel(@Nullable CloudStatusViewModel cloudStatusViewModel);

  @Nullable
  public CloudStatusViewModel getCloudStatusViewModel() {
    return mCloudStatusViewModel;
  }

  public abstract void setRecordViewModel(@Nullable LockRecordViewModel recordViewModel);

  @Nullable
  public LockRecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  public abstract void setViewModel(@Nullable WiFiLockViewModel viewModel);

  @Nullable
  public WiFiLockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new root view is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWifiLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the LayoutInflater cannot apply the layout_ attributes of the XML root view,
   * so size the view where it is added.
   */
  @NonNull
  public static FragmentWifiLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One of the two places where inflation really happens; R.layout.fragment_wifi_lock selects
   * which layout is built.
   */
  @Deprecated
  @NonNull
  public static FragmentWifiLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiLockBinding>inflateInternal(inflater, R.layout.fragment_wifi_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWifiLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which matches the single-argument overload
    // above.
    return ViewDataBinding.<FragmentWifiLockBinding>inflateInternal(inflater, R.layout.fragment_wifi_lock, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one; the view should be the root of
   * fragment_wifi_lock, because that layout id is what the lookup uses.
   */
  public static FragmentWifiLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentWifiLockBinding)bind(component, view, R.layout.fragment_wifi_lock);
  }
}
