/*
 * Exposes the views of the lock_record_visitor_item row and two bindable variables, the record
 * item and its LockRecordViewModel. Static inflate methods create the row from that layout, and
 * bind attaches to a view already inflated from it; both route a component, by default
 * DataBindingUtil's, into ViewDataBinding. The setters are abstract, and the getters just return
 * the protected fields mItem and mViewModel, which the implementing setters write.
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
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

public abstract class LockRecordVisitorItemBinding extends ViewDataBinding {
  /**
   * Seven views, all non-null, handed in by the subclass from its mapped bindings array.
   */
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
   * Last record passed to setItem. It is null until one is set, and the subclass reads it when
   * binding.
   */
  @Bindable
  protected AlarmRecordBean mItem;

  @Bindable
  protected LockRecordViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass. They are final and never reassigned.
   */
  public LockRecordVisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView dot, ImageView image, ImageView play, TextView time, TextView title,
      TextView tvAbstract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dot = dot;
    this.image = image;
    this.play = play;
    this.time = time;
    this.title = title;
    this.tvAbstract = tvAbstract;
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
  public static LockRecordVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component. Passing true for attachToRoot also
    // adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockRecordVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockRecordVisitorItemBinding>inflateInternal(inflater, R.layout.lock_record_visitor_item, root, attachToRoot, component);
  }

  @NonNull
  public static LockRecordVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockRecordVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row comes back detached and the caller must add it.
    return ViewDataBinding.<LockRecordVisitorItemBinding>inflateInternal(inflater, R.layout.lock_record_visitor_item, null, false, component);
  }

  public static LockRecordVisitorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockRecordVisitorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id, so the view must have been inflated from
    // lock_record_visitor_item.
    return (LockRecordVisitorItemBinding)bind(component, view, R.layout.lock_record_visitor_item);
  }
}
