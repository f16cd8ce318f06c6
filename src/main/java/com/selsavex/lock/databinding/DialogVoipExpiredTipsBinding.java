/*
 * Wraps the dialog_voip_expired_tips layout and exposes its close image and its two text views as
 * final fields. Every static bind and inflate overload ends in a ViewDataBinding base helper with
 * that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the three views and hands
 * them to the constructor, so the fields are set once.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class DialogVoipExpiredTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Stores the views supplied by the subclass; _localFieldCount is the number of observed fields
   * the base class tracks for this binding.
   */
  public DialogVoipExpiredTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvTips, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTips = tvTips;
    this.tvUpgrade = tvUpgrade;
  }

  public static DialogVoipExpiredTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoipExpiredTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of dialog_voip_expired_tips.
    return (DialogVoipExpiredTipsBinding)bind(component, view, R.layout.dialog_voip_expired_tips);
  }

  @NonNull
  public static DialogVoipExpiredTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoipExpiredTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached, so the caller
    // must add it somewhere itself.
    return (DialogVoipExpiredTipsBinding)inflateInternal(inflater, R.layout.dialog_voip_expired_tips, null, false, component);
  }

  @NonNull
  public static DialogVoipExpiredTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVoipExpiredTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the given parent, so it can supply layout params and, when attachToRoot is true,
    // receives the view.
    return (DialogVoipExpiredTipsBinding)inflateInternal(inflater, R.layout.dialog_voip_expired_tips, root, attachToRoot, component);
  }
}
