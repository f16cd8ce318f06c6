/*
 * Holds the views and bindable values for the visitor-record list screen: a refresh container, a
 * list view, an adapter of the visitor fragment's own type, and the shared record view model.
 * Instances come from an inflate overload using the visitor fragment layout resource, or from bind
 * on a view already inflated from that layout. Overloads without a component pass the default
 * binding component. After creation, setAdapter and setViewModel supply what the subclass writes
 * into the views.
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
import com.selsavex.lock.ui.device.record.VisitorRecordFragment;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The setters are abstract and implemented by the subclass, which records each change. The getters
 * here return the last stored value, or null before the first set.
 */
public abstract class LockRecordVisitorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected VisitorRecordFragment.ListAdapter2 mAdapter;

  @Bindable
  protected LockRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the binding may watch. The subclass passes
   * 1, for the visitor list.
   */
  public LockRecordVisitorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The adapter stored here reaches the list view only on the next binding pass.
   */
  public abstract void setAdapter(@Nullable VisitorRecordFragment.ListAdapter2 adapter);

  @Nullable
  public VisitorRecordFragment.ListAdapter2 getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);

  @Nullable
  public LockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockRecordVisitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through. With attachToRoot false, the caller must add the
    // returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockRecordVisitorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockRecordVisitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated root keeps no parent layout parameters.
    return ViewDataBinding.<LockRecordVisitorFragmentBinding>inflateInternal(inflater, R.layout.lock_record_visitor_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LockRecordVisitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockRecordVisitorFragmentBinding>inflateInternal(inflater, R.layout.lock_record_visitor_fragment, root, attachToRoot, component);
  }

  public static LockRecordVisitorFragmentBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view tree inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static LockRecordVisitorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes that the view was inflated from the visitor fragment layout, because the
    // lookup is keyed by that resource.
    return (LockRecordVisitorFragmentBinding)bind(component, view, R.layout.lock_record_visitor_fragment);
  }
}
