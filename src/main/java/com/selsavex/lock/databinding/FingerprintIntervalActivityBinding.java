/*
 * Declares the typed binding for the fingerprint interval layout. Every static inflate and bind
 * helper passes the fingerprint_interval_activity layout to the data-binding library, and a
 * concrete subclass implements setViewModel and updates the views. The view model sits in the
 * protected field that getViewModel reads back.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.openlocksetting.FingerIntervalActivity;

public abstract class FingerprintIntervalActivityBinding extends ViewDataBinding {
    @NonNull
    public static FingerprintIntervalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FingerprintIntervalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so the library decides whether the inflated view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fingerprint_interval_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FingerprintIntervalActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FingerprintIntervalActivityBinding>inflateInternal(inflater, R.layout.fingerprint_interval_activity,
                null, false, component);
    }
    @NonNull
    public static FingerprintIntervalActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FingerprintIntervalActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FingerprintIntervalActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view was inflated from fingerprint_interval_activity.
        return (FingerprintIntervalActivityBinding)bind(component, view, R.layout.fingerprint_interval_activity);
    }
    /**
     * _localFieldCount tells the library how many observable fields the subclass tracks; the
     * subclass passes 1.
     */
    public FingerprintIntervalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public FingerIntervalActivity.FingerIntervalViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable FingerIntervalActivity.FingerIntervalViewModel viewModel);
    @Bindable
    protected FingerIntervalActivity.FingerIntervalViewModel mViewModel;
}
