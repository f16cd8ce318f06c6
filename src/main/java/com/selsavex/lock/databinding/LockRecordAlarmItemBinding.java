/*
 * Declares the binding for one row of the alarm-record list. It exposes ten views of
 * R.layout.lock_record_alarm_item as public final fields and keeps three bindable variables: the
 * AlarmRecordBean shown in the row, the AlarmRecordFragment.AlarmStateClickListener for its tap
 * targets, and the LockRecordViewModel that formats the row. The setters are abstract and
 * implemented in LockRecordAlarmItemBindingImpl, while the getters return the stored fields. The
 * static inflate and bind methods create or attach a binding for that layout, and the variants
 * without a component use DataBindingUtil's default one.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.ui.device.record.AlarmRecordFragment;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

public abstract class LockRecordAlarmItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final HorizontalScrollView llIcon;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvTrack;

  /**
   * The record for this row; the subclass reads it both when filling the views and when one of the
   * row's icons is tapped.
   */
  @Bindable
  protected AlarmRecordBean mItem;

  /**
   * Not shown in any view: the subclass reads it only at tap time and forwards the tapped view and
   * the current item to it.
   */
  @Bindable
  protected AlarmRecordFragment.AlarmStateClickListener mAlarmStateClick;

  /**
   * Source of every formatted title, date, time and state in the row; when it is null those texts
   * stay null in the subclass.
   */
  @Bindable
  protected LockRecordViewModel mViewModel;

  /**
   * Each view the subclass looked up is stored once in a final field, so a binding's views cannot
   * be swapped after construction.
   */
  public LockRecordAlarmItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, ImageView dot, ImageView image,
      HorizontalScrollView llIcon, ImageView play, TextView subTitle, TextView time, TextView title,
      TextView tvAbstract, TextView tvTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dot = dot;
    this.image = image;
    this.llIcon = llIcon;
    this.play = play;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
    this.tvAbstract = tvAbstract;
    this.tvTrack = tvTrack;
  }

  public abstract void setItem(@Nullable AlarmRecordBean item);

  @Nullable
  public AlarmRecordBean getItem() {
    return mItem;
  }

  public abstract void setAlarmStateClick(
      @Nullable AlarmRecordFragment.AlarmStateClickListener alarmStateClick);

  @Nullable
  public AlarmRecordFragment.AlarmStateClickListener getAlarmStateClick() {
    return mAlarmStateClick;
  }

  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);

  @Nullable
  public LockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockRecordAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given and attachToRoot false, the parent's layout params apply but the row is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockRecordAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockRecordAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are where inflation actually happens; every other inflate method
    // funnels into one of them.
    return ViewDataBinding.<LockRecordAlarmItemBinding>inflateInternal(inflater, R.layout.lock_record_alarm_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LockRecordAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LockRecordAlarmItemBinding>inflateInternal(inflater, R.layout.lock_record_alarm_item, null, false, component);
  }

  public static LockRecordAlarmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockRecordAlarmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from lock_record_alarm_item; no new views are
    // created, and a view from another layout fails the cast.
    return (LockRecordAlarmItemBinding)bind(component, view, R.layout.lock_record_alarm_item);
  }
}
