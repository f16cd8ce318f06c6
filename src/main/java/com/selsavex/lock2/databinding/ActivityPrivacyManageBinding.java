/*
 * Holds the back button and four row layouts of the privacy management screen, along with static
 * factories that inflate or bind R.layout.activity_privacy_manage. It declares no bindable values,
 * so the fields are plain view references that the subclass constructor sets once and the screen's
 * code reads directly.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

public abstract class ActivityPrivacyManageBinding extends ViewDataBinding {

    /**
     * Non-null references to views in the inflated layout, fixed after construction.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout personMsgAgreementLayout;
    @NonNull
    public final RelativeLayout primaryLayout;
    @NonNull
    public final RelativeLayout thirdShareAgreementLayout;
    @NonNull
    public final RelativeLayout userAgreementLayout;

    public ActivityPrivacyManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
        RelativeLayout personMsgAgreementLayout, RelativeLayout primaryLayout, RelativeLayout thirdShareAgreementLayout,
        RelativeLayout userAgreementLayout) {
        // _localFieldCount goes straight to the base class, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.personMsgAgreementLayout = personMsgAgreementLayout;
        this.primaryLayout = primaryLayout;
        this.thirdShareAgreementLayout = thirdShareAgreementLayout;
        this.userAgreementLayout = userAgreementLayout;
    }

    @NonNull
    public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the three-argument form honours the
        // parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static ActivityPrivacyManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root is used
        // only for layout parameters.
        return ViewDataBinding.<ActivityPrivacyManageBinding>inflateInternal(inflater, R.layout.activity_privacy_manage, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrivacyManageBinding>inflateInternal(inflater, R.layout.activity_privacy_manage, null, false, component);
    }
    @Deprecated
    public static ActivityPrivacyManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivacyManageBinding)bind(component, view, R.layout.activity_privacy_manage);
    }
}
