/*
 * Declares the binding API for the open_lock_setting_activity layout, with no exposed views and
 * three bindable slots. The slots hold a LockSettingNavigator click handler, a ShareViewModel and
 * an OpenLockSettingViewModel; the first and last are types nested in OpenLockSettingActivity.
 * Setters are abstract, and each getter returns its field as last stored, null before any set. The
 * inflate overloads use the default component when none is given and call inflateInternal with
 * this layout id, while the bind overloads build the binding for an existing view.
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
import com.selsavex.lock.ui.device.wifilock.setting.OpenLockSettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

public abstract class OpenLockSettingActivityBinding extends ViewDataBinding {
    @Bindable
    protected OpenLockSettingActivity.LockSettingNavigator mClickEvent;

    @Bindable
    protected ShareViewModel mShareViewModel;

    @Bindable
    protected OpenLockSettingActivity.OpenLockSettingViewModel mViewModel;

    /**
     * No view fields are passed, so callers holding this type reach the layout's views through
     * getRoot().
     */
    public OpenLockSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, after which getClickEvent returns null until another handler is set, provided
     * the implementation assigns mClickEvent.
     */
    public abstract void setClickEvent(@Nullable OpenLockSettingActivity.LockSettingNavigator clickEvent);

    @Nullable
    public OpenLockSettingActivity.LockSettingNavigator getClickEvent() {
        return mClickEvent;
    }

    public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

    @Nullable
    public ShareViewModel getShareViewModel() {
        return mShareViewModel;
    }

    public abstract void setViewModel(@Nullable OpenLockSettingActivity.OpenLockSettingViewModel viewModel);

    @Nullable
    public OpenLockSettingActivity.OpenLockSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OpenLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OpenLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false; the returned root must be attached by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OpenLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.open_lock_setting_activity and binds it with the given
        // component.
        return ViewDataBinding.<OpenLockSettingActivityBinding>inflateInternal(inflater, R.layout.open_lock_setting_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OpenLockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OpenLockSettingActivityBinding>inflateInternal(inflater, R.layout.open_lock_setting_activity, null, false, component);
    }
    public static OpenLockSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OpenLockSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that bind builds for view under this layout id.
        return (OpenLockSettingActivityBinding)bind(component, view, R.layout.open_lock_setting_activity);
    }
}
