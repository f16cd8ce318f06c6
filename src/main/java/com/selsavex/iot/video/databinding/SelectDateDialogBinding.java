/*
 * Declares the typed binding for the date-selection dialog layout. It exposes the cancel, confirm
 * and title texts, the CalendarView, the date label and the previous-month and next-month arrows
 * as public final fields. The static inflate and bind overloads resolve to the select_date_dialog
 * layout through the data-binding library. The layout declares no bindable variables, so callers
 * use this class only to reach the views.
 */
package com.selsavex.iot.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.video.R;
import com.selsavex.lock.widget.CalendarView;

/**
 * The subclass supplies all seven views already located by id. Any click handling or calendar
 * wiring must be done by the code that inflates it.
 */
public abstract class SelectDateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView calenderCancel;

  @NonNull
  public final TextView calenderConfirm;

  @NonNull
  public final TextView calenderTitle;

  /**
   * Typed as the CalendarView from the lock widget package, not android.widget.CalendarView, so
   * its API is that class's own.
   */
  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final ImageView nextMonth;

  /**
   * The order of the parameters is fixed, and the subclass passes its bindings array slots in
   * exactly this order.
   */
  public SelectDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calenderCancel, TextView calenderConfirm, TextView calenderTitle,
      CalendarView calenderView, TextView date, ImageView lastMonth, ImageView nextMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderCancel = calenderCancel;
    this.calenderConfirm = calenderConfirm;
    this.calenderTitle = calenderTitle;
    this.calenderView = calenderView;
    this.date = date;
    this.lastMonth = lastMonth;
    this.nextMonth = nextMonth;
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and goes through the deprecated Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent, as with
    // LayoutInflater.
    return ViewDataBinding.<SelectDateDialogBinding>inflateInternal(inflater, R.layout.select_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller, often a dialog, must place the root view itself.
    return ViewDataBinding.<SelectDateDialogBinding>inflateInternal(inflater, R.layout.select_date_dialog, null, false, component);
  }

  public static SelectDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SelectDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose root came from select_date_dialog; otherwise the cast cannot
    // hold.
    return (SelectDateDialogBinding)bind(component, view, R.layout.select_date_dialog);
  }
}
