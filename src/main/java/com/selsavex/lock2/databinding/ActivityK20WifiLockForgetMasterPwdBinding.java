package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock2.R;

/**
 * Binding for activity_k20_wifi_lock_forget_master_pwd: how to reset a forgotten admin password, with its animation.
 */
public abstract class ActivityK20WifiLockForgetMasterPwdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.ImageView ivAnim;

    public ActivityK20WifiLockForgetMasterPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.ImageView ivAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivAnim = ivAnim;
    }

    @NonNull
    public static ActivityK20WifiLockForgetMasterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockForgetMasterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockForgetMasterPwdBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_forget_master_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockForgetMasterPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockForgetMasterPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockForgetMasterPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockForgetMasterPwdBinding) bind(component, view, R.layout.activity_k20_wifi_lock_forget_master_pwd);
    }
}
