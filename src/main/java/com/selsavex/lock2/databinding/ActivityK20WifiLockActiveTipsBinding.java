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
 * Binding for activity_k20_wifi_lock_active_tips: how to activate the lock, with the service QR code.
 */
public abstract class ActivityK20WifiLockActiveTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.ImageView help;

    @NonNull
    public final android.widget.ImageView ivWeiXinCode;

    @NonNull
    public final android.widget.Button lockActivated;

    public ActivityK20WifiLockActiveTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.ImageView help, android.widget.ImageView ivWeiXinCode, android.widget.Button lockActivated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.help = help;
        this.ivWeiXinCode = ivWeiXinCode;
        this.lockActivated = lockActivated;
    }

    @NonNull
    public static ActivityK20WifiLockActiveTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockActiveTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockActiveTipsBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_active_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockActiveTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockActiveTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockActiveTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockActiveTipsBinding) bind(component, view, R.layout.activity_k20_wifi_lock_active_tips);
    }
}
