/*
 * Declares the data-bound form of the dialog_ble_press layout, exposing its image, button text and
 * tips text views, with static factories that inflate the layout or bind an existing view to the
 * matching concrete binding.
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

public abstract class DialogBlePressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTips;

  /**
   * Subclasses pass in the views already found in the inflated layout; they are stored once and
   * never replaced.
   */
  public DialogBlePressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvButton, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvButton = tvButton;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogBlePressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent by going through the deprecated overload that takes
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBlePressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlePressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlePressBinding>inflateInternal(inflater, R.layout.dialog_ble_press, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBlePressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<DialogBlePressBinding>inflateInternal(inflater, R.layout.dialog_ble_press, null, false, component);
  }

  public static DialogBlePressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlePressBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding registered for this layout; the cast holds only if the view was
    // inflated from dialog_ble_press.
    return (DialogBlePressBinding)bind(component, view, R.layout.dialog_ble_press);
  }
}
