/*
 * Abstract binding for the security_setting_activity layout, with two bindable variables: a
 * SecurityClickHandler and a ShareViewModel. The static inflate and bind methods return the
 * instance the data binding library builds for this layout, and a subclass supplies both setters.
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
import com.selsavex.lock.ui.device.wifilock.setting.SecuritySettingActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

public abstract class SecuritySettingActivityBinding extends ViewDataBinding {
    @NonNull
    public static SecuritySettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Versions without a component pass DataBindingUtil's default component to the ones that
        // take it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SecuritySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SecuritySettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecuritySettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id, adding the view to root only when attachToRoot
        // is true.
        return ViewDataBinding.<SecuritySettingActivityBinding>inflateInternal(inflater, R.layout.security_setting_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SecuritySettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<SecuritySettingActivityBinding>inflateInternal(inflater, R.layout.security_setting_activity, null, false, component);
    }
    @Deprecated
    public static SecuritySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (SecuritySettingActivityBinding)bind(component, view, R.layout.security_setting_activity);
    }
    public SecuritySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public SecuritySettingActivity.SecurityClickHandler getClickEvent() {
        // Returns the handler last given to setClickEvent, or null before that.
        return mClickEvent;
    }
    public abstract void setClickEvent(@Nullable SecuritySettingActivity.SecurityClickHandler clickEvent);
    @Nullable
    public ShareViewModel getViewModel() {
        // Returns the view model last given to setViewModel, or null before that.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable ShareViewModel viewModel);

    /**
     * Bindable fields written by the subclass setters and read by the getters above.
     */
    @Bindable
    protected SecuritySettingActivity.SecurityClickHandler mClickEvent;
    @Bindable
    protected ShareViewModel mViewModel;
}
