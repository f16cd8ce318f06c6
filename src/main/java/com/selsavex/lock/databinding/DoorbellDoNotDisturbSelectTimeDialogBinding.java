/*
 * Declares the views of the select-time dialog layout and the bindable mIsEveryDay flag, and
 * leaves setIsEveryDay and the view updates to the generated subclass. The static inflate and bind
 * methods create instances from the dialog layout resource, either by inflating it or by wrapping
 * a view that was already inflated. The overloads without a component use the default data binding
 * component.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.selsavex.lock.R;
import com.selsavex.lock.widget.LockSetItemWidget;

public abstract class DoorbellDoNotDisturbSelectTimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LockSetItemWidget allDay;

  @NonNull
  public final LockSetItemWidget customTime;

  @NonNull
  public final WheelView endHourPicker;

  @NonNull
  public final WheelView endMinutePicker;

  @NonNull
  public final LinearLayout llCutomeTime;

  @NonNull
  public final WheelView startHourPicker;

  @NonNull
  public final WheelView startMinutePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTips;

  /**
   * Read by getIsEveryDay and written by the subclass setter, which also schedules the rebind that
   * updates selection and visibility.
   */
  @Bindable
  protected Boolean mIsEveryDay;

  /**
   * Receives the views that the subclass has already found; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public DoorbellDoNotDisturbSelectTimeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LockSetItemWidget allDay, LockSetItemWidget customTime,
      WheelView endHourPicker, WheelView endMinutePicker, LinearLayout llCutomeTime,
      WheelView startHourPicker, WheelView startMinutePicker, TextView tvCancel, TextView tvConfirm,
      TextView tvEndTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDay = allDay;
    this.customTime = customTime;
    this.endHourPicker = endHourPicker;
    this.endMinutePicker = endMinutePicker;
    this.llCutomeTime = llCutomeTime;
    this.startHourPicker = startHourPicker;
    this.startMinutePicker = startMinutePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTips = tvEndTips;
  }

  public abstract void setIsEveryDay(@Nullable Boolean isEveryDay);

  @Nullable
  public Boolean getIsEveryDay() {
    return mIsEveryDay;
  }

  @NonNull
  public static DoorbellDoNotDisturbSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the dialog layout into root, attaching it only when attachToRoot is true, with the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorbellDoNotDisturbSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorbellDoNotDisturbSelectTimeDialogBinding>inflateInternal(inflater, R.layout.doorbell_do_not_disturb_select_time_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DoorbellDoNotDisturbSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorbellDoNotDisturbSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorbellDoNotDisturbSelectTimeDialogBinding>inflateInternal(inflater, R.layout.doorbell_do_not_disturb_select_time_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from the dialog layout and casts the result to this binding
   * type, using the default component.
   */
  public static DoorbellDoNotDisturbSelectTimeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorbellDoNotDisturbSelectTimeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DoorbellDoNotDisturbSelectTimeDialogBinding)bind(component, view, R.layout.doorbell_do_not_disturb_select_time_dialog);
  }
}
