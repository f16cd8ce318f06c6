/*
 * Holds the views and bindable values for one row of the operation-record list: date, time and
 * title text, a dot image, the row's record and the shared view model. A row comes from an inflate
 * overload, using the operation item layout resource, or from bind on an existing view. Overloads
 * without a component argument use the default one. The concrete subclass turns setItem and
 * setViewModel into view updates.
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
import com.selsavex.lock.bean.OperationRecordBean;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

/**
 * All four view fields are set once in the constructor and are final, so a binding always refers
 * to the same row views.
 */
public abstract class LockRecordOperationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected OperationRecordBean mItem;

  @Bindable
  protected LockRecordViewModel mViewModel;

  /**
   * The subclass passes 0 as the local field count, so the binding watches no observable values.
   * Rows change only through the setters.
   */
  public LockRecordOperationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView dot, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dot = dot;
    this.time = time;
    this.title = title;
  }

  /**
   * The subclass stores the record and flags it as changed. getItem returns that stored record, or
   * null before the first set.
   */
  public abstract void setItem(@Nullable OperationRecordBean item);

  @Nullable
  public OperationRecordBean getItem() {
    return mItem;
  }

  /**
   * Each row takes the view model so that formatting and color choice come from it rather than
   * from the record alone.
   */
  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);

  @Nullable
  public LockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockRecordOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through. Given a parent with attachToRoot false, the row gets
    // the parent's layout parameters but is not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockRecordOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockRecordOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LockRecordOperationItemBinding>inflateInternal(inflater, R.layout.lock_record_operation_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LockRecordOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockRecordOperationItemBinding>inflateInternal(inflater, R.layout.lock_record_operation_item, root, attachToRoot, component);
  }

  public static LockRecordOperationItemBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for an already inflated row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static LockRecordOperationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes that the view was inflated from the operation item layout, because the
    // lookup is keyed by that resource.
    return (LockRecordOperationItemBinding)bind(component, view, R.layout.lock_record_operation_item);
  }
}
