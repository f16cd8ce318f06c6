/*
 * Declares the binding for the alarm-record list screen layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as fields, and holds an AlarmRecordFragment.ListAdapter and
 * a LockRecordViewModel as bindable variables. The concrete setters are in
 * LockRecordAlarmFragmentBindingImpl, while the getters here only return the stored fields. Every
 * static inflate and bind entry point resolves to R.layout.lock_record_alarm_fragment, and the
 * overloads without a component fall back to DataBindingUtil's default one.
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
import com.selsavex.lock.ui.device.record.AlarmRecordFragment;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LockRecordAlarmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected AlarmRecordFragment.ListAdapter mAdapter;

  @Bindable
  protected LockRecordViewModel mViewModel;

  /**
   * Receives the two views the subclass already pulled from the inflated layout; _localFieldCount
   * is the number of observer slots ViewDataBinding reserves for watched LiveData or observable
   * fields.
   */
  public LockRecordAlarmFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable AlarmRecordFragment.ListAdapter adapter);

  @Nullable
  public AlarmRecordFragment.ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);

  @Nullable
  public LockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockRecordAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component; with
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockRecordAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view in a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockRecordAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockRecordAlarmFragmentBinding>inflateInternal(inflater, R.layout.lock_record_alarm_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LockRecordAlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LockRecordAlarmFragmentBinding>inflateInternal(inflater, R.layout.lock_record_alarm_fragment, null, false, component);
  }

  public static LockRecordAlarmFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockRecordAlarmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated instead of creating new views; the cast holds
    // only when that view came from lock_record_alarm_fragment.
    return (LockRecordAlarmFragmentBinding)bind(component, view, R.layout.lock_record_alarm_fragment);
  }
}
