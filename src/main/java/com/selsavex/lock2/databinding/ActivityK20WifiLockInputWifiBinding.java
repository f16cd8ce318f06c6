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
 * Binding for activity_k20_wifi_lock_input_wifi: the Wi-Fi name and password the lock will join.
 */
public abstract class ActivityK20WifiLockInputWifiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.ImageView help;

    @NonNull
    public final android.widget.EditText apSsidText;

    @NonNull
    public final android.widget.EditText apPasswordEdit;

    @NonNull
    public final android.widget.ImageView ivEye;

    @NonNull
    public final android.widget.TextView wifiTips;

    @NonNull
    public final android.widget.Button confirmBtn;

    public ActivityK20WifiLockInputWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.ImageView help, android.widget.EditText apSsidText, android.widget.EditText apPasswordEdit, android.widget.ImageView ivEye, android.widget.TextView wifiTips, android.widget.Button confirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.help = help;
        this.apSsidText = apSsidText;
        this.apPasswordEdit = apPasswordEdit;
        this.ivEye = ivEye;
        this.wifiTips = wifiTips;
        this.confirmBtn = confirmBtn;
    }

    @NonNull
    public static ActivityK20WifiLockInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockInputWifiBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_input_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockInputWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockInputWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockInputWifiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockInputWifiBinding) bind(component, view, R.layout.activity_k20_wifi_lock_input_wifi);
    }
}
