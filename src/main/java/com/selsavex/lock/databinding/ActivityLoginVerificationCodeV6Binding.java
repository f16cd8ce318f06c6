/*
 * Holds typed references to the eight views of the activity_login_verification_code_v6 layout and
 * exposes the ways to create or attach the binding; it has no bound variables. Each inflate and
 * bind overload passes the layout id to the data binding library, which returns the concrete
 * subclass. That subclass supplies the views through the constructor, and callers then read the
 * public fields.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Abstract because the rebinding methods come from a subclass; unlike the login binding, it
 * declares no view model.
 */
public abstract class ActivityLoginVerificationCodeV6Binding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivGetVerification;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivSearchDevice;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvTitle;

  /**
   * An ImageView; the subclass casts slot 1 to this type.
   */
  @NonNull
  public final ImageView tvTitleBack;

  /**
   * Stores each view once with no null checks; the three leading arguments pass to ViewDataBinding
   * unchanged.
   */
  public ActivityLoginVerificationCodeV6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText etVerification, ImageView ivGetVerification,
      ImageView ivScanCode, ImageView ivSearchDevice, TextView tvChange, TextView tvTitle,
      ImageView tvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etVerification = etVerification;
    this.ivGetVerification = ivGetVerification;
    this.ivScanCode = ivScanCode;
    this.ivSearchDevice = ivSearchDevice;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @NonNull
  public static ActivityLoginVerificationCodeV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginVerificationCodeV6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginVerificationCodeV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, adds it to root only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ActivityLoginVerificationCodeV6Binding>inflateInternal(inflater, R.layout.activity_login_verification_code_v6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginVerificationCodeV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginVerificationCodeV6Binding>inflateInternal(inflater, R.layout.activity_login_verification_code_v6, null, false, component);
  }

  public static ActivityLoginVerificationCodeV6Binding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginVerificationCodeV6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this class.
    return (ActivityLoginVerificationCodeV6Binding)bind(component, view, R.layout.activity_login_verification_code_v6);
  }
}
