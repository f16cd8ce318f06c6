/*
 * Gives typed access to the dialog_replys layout: the close image and a bindable ReplyMsgAdapter.
 * The bind and inflate overloads end in ViewDataBinding's bind or inflateInternal with that layout
 * and cast the result. The ones without a component use DataBindingUtil's default.
 * DialogReplysBindingImpl implements setAdapter, storing the adapter into mAdapter and scheduling
 * the RecyclerView update.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.dialog.ReplyMsgAdapter;

public abstract class DialogReplysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Set by DialogReplysBindingImpl.setAdapter and null until then.
   */
  @Bindable
  protected ReplyMsgAdapter mAdapter;

  public DialogReplysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * Implementations must store the adapter and mark it dirty so the next executeBindings applies
   * it.
   */
  public abstract void setAdapter(@Nullable ReplyMsgAdapter adapter);

  @Nullable
  public ReplyMsgAdapter getAdapter() {
    return mAdapter;
  }

  public static DialogReplysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReplysBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReplysBinding)bind(component, view, R.layout.dialog_replys);
  }

  /**
   * Inflates with no parent and without attaching, as the null and false passed further on show.
   */
  @NonNull
  public static DialogReplysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReplysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReplysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogReplysBinding)inflateInternal(inflater, R.layout.dialog_replys, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogReplysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReplysBinding)inflateInternal(inflater, R.layout.dialog_replys, root, attachToRoot, component);
  }
}
