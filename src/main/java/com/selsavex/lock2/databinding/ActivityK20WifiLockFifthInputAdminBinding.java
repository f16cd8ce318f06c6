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
 * Binding for activity_k20_wifi_lock_fifth_input_admin: the admin password input.
 */
public abstract class ActivityK20WifiLockFifthInputAdminBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.ImageView help;

    @NonNull
    public final android.widget.EditText apPasswordEdit;

    @NonNull
    public final android.widget.ImageView ivPasswordStatus;

    @NonNull
    public final android.widget.TextView tvPwdTips;

    @NonNull
    public final android.widget.Button buttonNext;

    public ActivityK20WifiLockFifthInputAdminBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.ImageView help, android.widget.EditText apPasswordEdit, android.widget.ImageView ivPasswordStatus, android.widget.TextView tvPwdTips, android.widget.Button buttonNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.help = help;
        this.apPasswordEdit = apPasswordEdit;
        this.ivPasswordStatus = ivPasswordStatus;
        this.tvPwdTips = tvPwdTips;
        this.buttonNext = buttonNext;
    }

    @NonNull
    public static ActivityK20WifiLockFifthInputAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockFifthInputAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockFifthInputAdminBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_fifth_input_admin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockFifthInputAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockFifthInputAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockFifthInputAdminBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockFifthInputAdminBinding) bind(component, view, R.layout.activity_k20_wifi_lock_fifth_input_admin);
    }
}
