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
 * Binding for activity_k20_wifi_lock_add_third: the admin-password step: its guide, the confirmation check box and the next button.
 */
public abstract class ActivityK20WifiLockAddThirdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.ImageView help;

    @NonNull
    public final android.widget.TextView head;

    @NonNull
    public final com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView notice;

    @NonNull
    public final android.widget.ImageView ivAnim;

    @NonNull
    public final android.widget.LinearLayout llCheck;

    @NonNull
    public final android.widget.CheckBox cb;

    @NonNull
    public final android.widget.Button next;

    @NonNull
    public final android.widget.TextView tvForgetPassword;

    public ActivityK20WifiLockAddThirdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.ImageView help, android.widget.TextView head, com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView notice, android.widget.ImageView ivAnim, android.widget.LinearLayout llCheck, android.widget.CheckBox cb, android.widget.Button next, android.widget.TextView tvForgetPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.help = help;
        this.head = head;
        this.notice = notice;
        this.ivAnim = ivAnim;
        this.llCheck = llCheck;
        this.cb = cb;
        this.next = next;
        this.tvForgetPassword = tvForgetPassword;
    }

    @NonNull
    public static ActivityK20WifiLockAddThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityK20WifiLockAddThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityK20WifiLockAddThirdBinding) inflateInternal(inflater, R.layout.activity_k20_wifi_lock_add_third, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityK20WifiLockAddThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityK20WifiLockAddThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityK20WifiLockAddThirdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityK20WifiLockAddThirdBinding) bind(component, view, R.layout.activity_k20_wifi_lock_add_third);
    }
}
