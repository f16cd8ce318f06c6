/*
 * Declares the data-binding class for the ipc_alarm_status_view layout. It exposes the layout's
 * close icon, alarm icon and tip text as public fields, and it holds two bindable strings, a
 * background colour and a title, whose setters a subclass must implement. The static inflate
 * overloads build the view tree from R.layout.ipc_alarm_status_view and return its binding. The
 * bind overloads wrap a view that was already inflated from that layout.
 */
package com.selsavex.iot.video.databinding;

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

import com.selsavex.iot.video.R;

public abstract class IpcAlarmStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmClose;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final TextView alarmTips;

  /**
   * The subclass reads this value during a binding pass: the exact string "transparent" selects
   * the transparent background drawable, and null or any other value selects the default one.
   */
  @Bindable
  protected String mBgColor;

  @Bindable
  protected String mTitle;

  public IpcAlarmStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmClose, ImageView alarmIcon, TextView alarmTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmClose = alarmClose;
    this.alarmIcon = alarmIcon;
    this.alarmTips = alarmTips;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind, so the view changes
   * on the next binding pass and not during this call.
   */
  public abstract void setBgColor(@Nullable String bgColor);

  @Nullable
  public String getBgColor() {
    return mBgColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IpcAlarmStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component; only the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcAlarmStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IpcAlarmStatusViewBinding>inflateInternal(inflater, R.layout.ipc_alarm_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static IpcAlarmStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcAlarmStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<IpcAlarmStatusViewBinding>inflateInternal(inflater, R.layout.ipc_alarm_status_view, null, false, component);
  }

  public static IpcAlarmStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpcAlarmStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding by this layout's id, so the view must be the root of an
    // ipc_alarm_status_view hierarchy.
    return (IpcAlarmStatusViewBinding)bind(component, view, R.layout.ipc_alarm_status_view);
  }
}
