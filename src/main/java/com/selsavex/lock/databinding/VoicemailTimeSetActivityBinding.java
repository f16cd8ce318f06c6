/*
 * Holds the typed views and variables for the voicemail time-setting layout: five view fields
 * fixed at construction, plus a click handler and a view model that layout expressions read.
 * Setting the two variables is left to a subclass, and the getters return whatever was last stored
 * in the protected fields. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with the voicemail_time_set_activity layout. The overloads without a component argument
 * supply the default binding component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.VoicemailTimeSetActivity;
import com.selsavex.lock.viewModel.locksetting.VoicemailTimeSetViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class VoicemailTimeSetActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvSupportTips;

  @Bindable
  protected VoicemailTimeSetActivity.ClickEvent mClickEvent;

  @Bindable
  protected VoicemailTimeSetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the layout has;
   * VoicemailTimeSetActivityBindingImpl passes 3, one for each LiveData the layout reads.
   */
  public VoicemailTimeSetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, TextView endTime, TextView startTime, TitleBarView titleBarView,
      TextView tvSupportTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.endTime = endTime;
    this.startTime = startTime;
    this.titleBarView = titleBarView;
    this.tvSupportTips = tvSupportTips;
  }

  /**
   * An implementation has to store the handler in mClickEvent, because getClickEvent only returns
   * that field.
   */
  public abstract void setClickEvent(
      @Nullable VoicemailTimeSetActivity.ClickEvent clickEvent);

  @Nullable
  public VoicemailTimeSetActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable VoicemailTimeSetViewModel viewModel);

  @Nullable
  public VoicemailTimeSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoicemailTimeSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so all inflation paths
    // share one call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoicemailTimeSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoicemailTimeSetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoicemailTimeSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoicemailTimeSetActivityBinding>inflateInternal(inflater, R.layout.voicemail_time_set_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoicemailTimeSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must place getRoot() in a container itself.
    return ViewDataBinding.<VoicemailTimeSetActivityBinding>inflateInternal(inflater, R.layout.voicemail_time_set_activity, null, false, component);
  }

  @Deprecated
  public static VoicemailTimeSetActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from voicemail_time_set_activity, since the base bind
    // chooses the binding class by that layout id.
    return (VoicemailTimeSetActivityBinding)bind(component, view, R.layout.voicemail_time_set_activity);
  }
}
