/*
 * Holds typed references to the seven named views of the home_msg_record_item layout, plus the
 * MixLockRecordBean and LockRecordViewModel that fill them. The static inflate and bind methods
 * create or attach an instance for that layout through ViewDataBinding. The abstract setters leave
 * it to a concrete subclass to store each variable in mItem or mViewModel and to schedule a
 * rebind.
 */
package com.selsavex.lock.databinding;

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

import com.selsavex.lock.R;
import com.selsavex.lock.bean.MixLockRecordBean;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

public abstract class HomeMsgRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAbstract;

  /**
   * Written only by the subclass's setItem; getItem returns whatever was last set there, and null
   * before any call.
   */
  @Bindable
  protected MixLockRecordBean mItem;

  @Bindable
  protected LockRecordViewModel mViewModel;

  /**
   * The view arguments come in the order date, dot, image, play, time, title, tvAbstract, and each
   * goes to the field of the same name, so a subclass must pass them in exactly that order.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public HomeMsgRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView dot, ImageView image, ImageView play, TextView time,
      TextView title, TextView tvAbstract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dot = dot;
    this.image = image;
    this.play = play;
    this.time = time;
    this.title = title;
    this.tvAbstract = tvAbstract;
  }

  public abstract void setItem(@Nullable MixLockRecordBean item);

  @Nullable
  public MixLockRecordBean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);

  @Nullable
  public LockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeMsgRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so this overload and the four-argument one
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMsgRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_msg_record_item under root and attaches it only when
    // attachToRoot is true, then returns the binding cast to this type.
    return ViewDataBinding.<HomeMsgRecordItemBinding>inflateInternal(inflater, R.layout.home_msg_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMsgRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMsgRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view unattached, so the caller must add it to a parent
    // itself.
    return ViewDataBinding.<HomeMsgRecordItemBinding>inflateInternal(inflater, R.layout.home_msg_record_item, null, false, component);
  }

  public static HomeMsgRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMsgRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_msg_record_item layout, because the base bind looks the
    // binding up by that layout id before the cast.
    return (HomeMsgRecordItemBinding)bind(component, view, R.layout.home_msg_record_item);
  }
}
