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
 * Binding for activity_k20_wifi_lock_add_first: the guide of the first step, with its animation and the two answers (activated or not).
 */
public abstract class ActivityK20WifiLockAddFirstBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.ImageView help;

    @NonNull
    public final android.widget.TextView notice;

    @NonNull
    public final android.widget.ImageView ivAnim;

    @NonNull
    public final android.widget.Button lockActivated;

    @NonNull
    public final android.widget.TextView lockNotActivated;

    public ActivityK20WifiLockAddFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.ImageView help, android.widget.TextView notice, android.widget.ImageView ivAnim, android.widget.Button lockActivated, android.widget.TextView lockNotActivated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.help = help;
        this.notice = notice;
        this.ivAnim = ivAnim;
        this.lockActivated = lockActivated;
        this.lockNotActivated = lockNotActivated;
    }

    @NonNull
    public static ActivityK20WifiLockAddFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockAddFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockAddFirstBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_add_first, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockAddFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockAddFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockAddFirstBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockAddFirstBinding) bind(component, view, R.layout.activity_k20_wifi_lock_add_first);
    }
}
