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
 * Binding for activity_k20_wifi_lock_admin_pwd_tips: what the admin password is.
 */
public abstract class ActivityK20WifiLockAdminPwdTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView tips1;

    @NonNull
    public final android.widget.TextView tips2;

    public ActivityK20WifiLockAdminPwdTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView tips1, android.widget.TextView tips2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.tips1 = tips1;
        this.tips2 = tips2;
    }

    @NonNull
    public static ActivityK20WifiLockAdminPwdTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockAdminPwdTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockAdminPwdTipsBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_admin_pwd_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockAdminPwdTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockAdminPwdTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockAdminPwdTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockAdminPwdTipsBinding) bind(component, view, R.layout.activity_k20_wifi_lock_admin_pwd_tips);
    }
}
