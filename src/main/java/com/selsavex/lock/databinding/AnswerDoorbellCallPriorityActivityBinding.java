/*
 * Declares the binding for the answer-doorbell call-priority screen. It exposes a RecyclerView and
 * two text views, tips and title, as final fields. It also holds three bindable values, a list
 * adapter, an action handler and a view model, each written through an abstract setter and read
 * back by a getter. Every static inflate and bind method ends in ViewDataBinding with the
 * call-priority layout, using DataBindingUtil's default component when none is passed.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.voipset.AnswerDoorbellCallPriorityActivity;

public abstract class AnswerDoorbellCallPriorityActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * The bindable values start as null and change only through the setters a subclass supplies.
   */
  @Bindable
  protected AnswerDoorbellCallPriorityActivity.ListAdapter mAdapter;

  @Bindable
  protected AnswerDoorbellCallPriorityActivity.ActionHandler mClickEvent;

  @Bindable
  protected AnswerDoorbellCallPriorityActivity.AnswerDoorbellCallPriorityViewModel mViewModel;

  public AnswerDoorbellCallPriorityActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tips, TextView title) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the three views are stored as they
    // were mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.title = title;
  }

  /**
   * A subclass decides whether setting the adapter marks a change and requests a rebind.
   */
  public abstract void setAdapter(@Nullable AnswerDoorbellCallPriorityActivity.ListAdapter adapter);

  @Nullable
  public AnswerDoorbellCallPriorityActivity.ListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickEvent(@Nullable AnswerDoorbellCallPriorityActivity.ActionHandler clickEvent);

  @Nullable
  public AnswerDoorbellCallPriorityActivity.ActionHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable AnswerDoorbellCallPriorityActivity.AnswerDoorbellCallPriorityViewModel viewModel);

  @Nullable
  public AnswerDoorbellCallPriorityActivity.AnswerDoorbellCallPriorityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnswerDoorbellCallPriorityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerDoorbellCallPriorityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerDoorbellCallPriorityActivityBinding>inflateInternal(inflater, R.layout.answer_doorbell_call_priority_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerDoorbellCallPriorityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerDoorbellCallPriorityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<AnswerDoorbellCallPriorityActivityBinding>inflateInternal(inflater, R.layout.answer_doorbell_call_priority_activity, null, false, component);
  }

  public static AnswerDoorbellCallPriorityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerDoorbellCallPriorityActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the call-priority layout.
    return (AnswerDoorbellCallPriorityActivityBinding)bind(component, view, R.layout.answer_doorbell_call_priority_activity);
  }
}
