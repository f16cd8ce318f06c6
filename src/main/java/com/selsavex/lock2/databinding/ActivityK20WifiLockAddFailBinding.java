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
 * Binding for activity_k20_wifi_lock_add_fail: adding the lock failed: back to the main screen, or start again from the Wi-Fi step.
 */
public abstract class ActivityK20WifiLockAddFailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.Button text2;

    public ActivityK20WifiLockAddFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.TextView titleText, android.widget.Button text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.text2 = text2;
    }

    @NonNull
    public static ActivityK20WifiLockAddFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockAddFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockAddFailBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_add_fail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockAddFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockAddFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockAddFailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockAddFailBinding) bind(component, view, R.layout.activity_k20_wifi_lock_add_fail);
    }
}
