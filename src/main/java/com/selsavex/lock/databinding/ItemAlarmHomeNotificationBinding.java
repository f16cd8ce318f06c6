/*
 * Base binding for a notification list item that shows one image view, iv, and holds three bound
 * variables: a function string, an alarm record item and a record view model. The getters read the
 * protected fields, and the setters are abstract, so a subclass stores each value and decides how
 * the views refresh. The static inflate and bind methods create or attach the
 * item_alarm_home_notification layout and return this type.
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
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

public abstract class ItemAlarmHomeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Bindable, so a change to it can be announced to property-change listeners; only the subclass
   * setter writes it.
   */
  @Bindable
  protected String mFunc;

  @Bindable
  protected AlarmRecordBean mItem;

  @Bindable
  protected LockRecordViewModel mViewModel;

  public ItemAlarmHomeNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  /**
   * In ItemAlarmHomeNotificationBindingImpl this stores the value, marks its dirty bit and
   * schedules a rebind, while the getter only reads the field.
   */
  public abstract void setFunc(@Nullable String func);

  @Nullable
  public String getFunc() {
    return mFunc;
  }

  public abstract void setItem(@Nullable AlarmRecordBean item);

  @Nullable
  public AlarmRecordBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);

  @Nullable
  public LockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAlarmHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlarmHomeNotificationBinding>inflateInternal(inflater, R.layout.item_alarm_home_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // is added.
    return ViewDataBinding.<ItemAlarmHomeNotificationBinding>inflateInternal(inflater, R.layout.item_alarm_home_notification, null, false, component);
  }

  public static ItemAlarmHomeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmHomeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ItemAlarmHomeNotificationBinding)bind(component, view, R.layout.item_alarm_home_notification);
  }
}
