/*
 * Declares the typed view fields and bindable variables for the ota_for_smart_key layout, plus
 * static factories that inflate or bind it. The factories go through ViewDataBinding, which builds
 * the concrete subclass and passes the views into the constructor. setViewModel and setClickEvent
 * are left to that subclass, while the getters return whatever it stored in mViewModel and
 * mClickEvent.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.smartkey.SmartKeyOtaFragment;
import com.selsavex.lock.viewModel.smartkey.SmartKeyUpgradeViewModel;
import com.selsavex.lock.widget.CircularProgressView;
import com.selsavex.lock.widget.TitleBarView;

public abstract class OtaForSmartKeyBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final ImageView ivStepComplete;

  @NonNull
  public final ImageView ivStepDownload;

  @NonNull
  public final ImageView ivStepUpgrade;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvStepComplete;

  @NonNull
  public final TextView tvStepDownload;

  @NonNull
  public final TextView tvStepUpgrade;

  @Bindable
  protected SmartKeyUpgradeViewModel mViewModel;

  @Bindable
  protected SmartKeyOtaFragment.OtaClickHandler mClickEvent;

  /**
   * _localFieldCount is passed to the base class to size the observer slots; the views are stored
   * as given, with no null checks.
   */
  public OtaForSmartKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView circularProgressView, ImageView ivStepComplete, ImageView ivStepDownload,
      ImageView ivStepUpgrade, LinearLayout linearLayout3, TitleBarView title,
      TextView tvStepComplete, TextView tvStepDownload, TextView tvStepUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressView = circularProgressView;
    this.ivStepComplete = ivStepComplete;
    this.ivStepDownload = ivStepDownload;
    this.ivStepUpgrade = ivStepUpgrade;
    this.linearLayout3 = linearLayout3;
    this.title = title;
    this.tvStepComplete = tvStepComplete;
    this.tvStepDownload = tvStepDownload;
    this.tvStepUpgrade = tvStepUpgrade;
  }

  public abstract void setViewModel(@Nullable SmartKeyUpgradeViewModel viewModel);

  @Nullable
  public SmartKeyUpgradeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickEvent(@Nullable SmartKeyOtaFragment.OtaClickHandler clickEvent);

  @Nullable
  public SmartKeyOtaFragment.OtaClickHandler getClickEvent() {
    return mClickEvent;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static OtaForSmartKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaForSmartKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaForSmartKeyBinding>inflateInternal(inflater, R.layout.ota_for_smart_key, root, attachToRoot, component);
  }

  @NonNull
  public static OtaForSmartKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout params are not resolved against a
    // container and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaForSmartKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtaForSmartKeyBinding>inflateInternal(inflater, R.layout.ota_for_smart_key, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static OtaForSmartKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaForSmartKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the ota_for_smart_key layout id and built over view, then cast
    // to this type.
    return (OtaForSmartKeyBinding)bind(component, view, R.layout.ota_for_smart_key);
  }
}
