/*
 * Declares the binding for layout temp_password_share_first. It exposes the layout's create-once
 * button, the once-pwd list text view, the picture and the TitleBarView. It holds a
 * SafeModeShareHandler as its click-event variable. The inflate and bind methods without a
 * component forward DataBindingUtil's default component to the overloads that take one. The
 * subclass implements setClickEvent, which fills mClickEvent for getClickEvent and for the
 * subclass's button click handling.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.temp.TempPasseordShareFirstActivity;
import com.selsavex.lock.widget.TitleBarView;

public abstract class TempPasswordShareFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button createOncePwd;

  @NonNull
  public final TextView oncePwdList;

  @NonNull
  public final ImageView tempPwdPic;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Null until setClickEvent runs; while it is null, a click on the button in the subclass does
   * nothing.
   */
  @Bindable
  protected TempPasseordShareFirstActivity.SafeModeShareHandler mClickEvent;

  /**
   * All four views are resolved from the inflated layout before this runs, and the subclass passes
   * a field count of 0.
   */
  public TempPasswordShareFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createOncePwd, TextView oncePwdList, ImageView tempPwdPic,
      TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOncePwd = createOncePwd;
    this.oncePwdList = oncePwdList;
    this.tempPwdPic = tempPwdPic;
    this.titleBar = titleBar;
  }

  public abstract void setClickEvent(
      @Nullable TempPasseordShareFirstActivity.SafeModeShareHandler clickEvent);

  @Nullable
  public TempPasseordShareFirstActivity.SafeModeShareHandler getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static TempPasswordShareFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempPasswordShareFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempPasswordShareFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempPasswordShareFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; the component is passed
    // on unchanged.
    return ViewDataBinding.<TempPasswordShareFirstBinding>inflateInternal(inflater, R.layout.temp_password_share_first, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TempPasswordShareFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<TempPasswordShareFirstBinding>inflateInternal(inflater, R.layout.temp_password_share_first, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TempPasswordShareFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, and the cast assumes it was inflated from this layout.
    return (TempPasswordShareFirstBinding)bind(component, view, R.layout.temp_password_share_first);
  }
}
