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
 * Binding for activity_k20_wifi_lock_fourth_fail: the lock did not join the network in time: retry or cancel.
 */
public abstract class ActivityK20WifiLockFourthFailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.Button cancel;

    @NonNull
    public final android.widget.Button next;

    public ActivityK20WifiLockFourthFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.Button cancel, android.widget.Button next) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cancel = cancel;
        this.next = next;
    }

    @NonNull
    public static ActivityK20WifiLockFourthFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockFourthFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockFourthFailBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_fourth_fail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockFourthFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockFourthFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockFourthFailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockFourthFailBinding) bind(component, view, R.layout.activity_k20_wifi_lock_fourth_fail);
    }
}
