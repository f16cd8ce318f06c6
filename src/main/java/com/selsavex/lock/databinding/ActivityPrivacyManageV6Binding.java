/*
 * Declares the typed fields of the activity_privacy_manage_v6 layout on top of the data binding
 * library's ViewDataBinding. The public inflate and bind methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with this layout id. Those library calls pick and construct the concrete
 * subclass, so this class is never instantiated directly.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class ActivityPrivacyManageV6Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout personMsgAgreementLayout;

  @NonNull
  public final RelativeLayout primaryLayout;

  @NonNull
  public final RelativeLayout thirdShareAgreementLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for change
   * notifications; the subclass passes 0 because the layout has no variables.
   */
  public ActivityPrivacyManageV6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout personMsgAgreementLayout, RelativeLayout primaryLayout,
      RelativeLayout thirdShareAgreementLayout, TextView tvTitle,
      RelativeLayout userAgreementLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.personMsgAgreementLayout = personMsgAgreementLayout;
    this.primaryLayout = primaryLayout;
    this.thirdShareAgreementLayout = thirdShareAgreementLayout;
    this.tvTitle = tvTitle;
    this.userAgreementLayout = userAgreementLayout;
  }

  @NonNull
  public static ActivityPrivacyManageV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, the attachToRoot flag is passed straight to the library
    // rather than handled with addView here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyManageV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacyManageV6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyManageV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityPrivacyManageV6Binding>inflateInternal(inflater, R.layout.activity_privacy_manage_v6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyManageV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyManageV6Binding>inflateInternal(inflater, R.layout.activity_privacy_manage_v6, null, false, component);
  }

  @Deprecated
  public static ActivityPrivacyManageV6Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (ActivityPrivacyManageV6Binding)bind(component, view, R.layout.activity_privacy_manage_v6);
  }
}
