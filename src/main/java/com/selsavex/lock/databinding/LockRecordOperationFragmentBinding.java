/*
 * Holds the views and bindable values for the operation-record list screen: a refresh container, a
 * list view, an adapter and a shared record view model. Callers get an instance from an inflate
 * overload, which inflates the operation fragment layout resource, or from bind on a view already
 * inflated from that layout. Overloads without a component argument pass the default binding
 * component. After creation, setAdapter and setViewModel supply the values that the concrete
 * subclass writes into the views.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.record.OperationRecordFragment;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The setters are abstract and the subclass implements them, recording which value changed. The
 * getters here only return the last stored value, or null before the first set.
 */
public abstract class LockRecordOperationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OperationRecordFragment.ListAdapter mAdapter;

  @Bindable
  protected LockRecordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding may watch. The
   * subclass passes 1, for the view model's operation list.
   */
  public LockRecordOperationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Whatever is stored here reaches the list view only on the next binding pass, not inside this
   * call.
   */
  public abstract void setAdapter(@Nullable OperationRecordFragment.ListAdapter adapter);

  @Nullable
  public OperationRecordFragment.ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);

  @Nullable
  public LockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockRecordOperationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the parent only
    // supplies layout parameters, and the caller must add the returned root view to a parent
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockRecordOperationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockRecordOperationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the inflated root keeps no parent layout parameters.
    return ViewDataBinding.<LockRecordOperationFragmentBinding>inflateInternal(inflater, R.layout.lock_record_operation_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LockRecordOperationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockRecordOperationFragmentBinding>inflateInternal(inflater, R.layout.lock_record_operation_fragment, root, attachToRoot, component);
  }

  public static LockRecordOperationFragmentBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view tree inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static LockRecordOperationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes that the view was inflated from the operation fragment layout, because the
    // lookup is keyed by that layout resource.
    return (LockRecordOperationFragmentBinding)bind(component, view, R.layout.lock_record_operation_fragment);
  }
}
