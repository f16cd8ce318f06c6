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
 * Binding for activity_k20_wifi_lock_fourth_pl: the pairing QR code for the lock to scan, with the paged scanning tips.
 */
public abstract class ActivityK20WifiLockFourthPlBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.ImageView help;

    @NonNull
    public final android.widget.ImageView ivQrcode;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    @NonNull
    public final android.widget.RadioButton rb1;

    @NonNull
    public final android.widget.RadioButton rb2;

    @NonNull
    public final android.widget.TextView tvVoiceExit;

    public ActivityK20WifiLockFourthPlBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.ImageView help, android.widget.ImageView ivQrcode, androidx.viewpager2.widget.ViewPager2 vp, android.widget.RadioButton rb1, android.widget.RadioButton rb2, android.widget.TextView tvVoiceExit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.help = help;
        this.ivQrcode = ivQrcode;
        this.vp = vp;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.tvVoiceExit = tvVoiceExit;
    }

    @NonNull
    public static ActivityK20WifiLockFourthPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockFourthPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockFourthPlBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_fourth_pl, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockFourthPlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockFourthPlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockFourthPlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockFourthPlBinding) bind(component, view, R.layout.activity_k20_wifi_lock_fourth_pl);
    }
}
