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
 * Binding for activity_k20_wifi_lock_forget_master_pwd_t600: how to reset a forgotten admin password on the T600.
 */
public abstract class ActivityK20WifiLockForgetMasterPwdT600Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView text1;

    public ActivityK20WifiLockForgetMasterPwdT600Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.text1 = text1;
    }

    @NonNull
    public static ActivityK20WifiLockForgetMasterPwdT600Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockForgetMasterPwdT600Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockForgetMasterPwdT600Binding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_forget_master_pwd_t600, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockForgetMasterPwdT600Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockForgetMasterPwdT600Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockForgetMasterPwdT600Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockForgetMasterPwdT600Binding) bind(component, view, R.layout.activity_k20_wifi_lock_forget_master_pwd_t600);
    }
}
