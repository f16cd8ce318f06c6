/*
 * Abstract binding for the screen_light_lv_fragment layout, with one bindable view model. The
 * static inflate and bind methods return the instance the data binding library builds for this
 * layout, and a subclass supplies setViewModel.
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
import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;

public abstract class ScreenLightLvFragmentBinding extends ViewDataBinding {
    @NonNull
    public static ScreenLightLvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component to the versions
        // that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScreenLightLvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ScreenLightLvFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenLightLvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding; the view is added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ScreenLightLvFragmentBinding>inflateInternal(inflater, R.layout.screen_light_lv_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ScreenLightLvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ScreenLightLvFragmentBinding>inflateInternal(inflater, R.layout.screen_light_lv_fragment, null, false, component);
    }
    @Deprecated
    public static ScreenLightLvFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (ScreenLightLvFragmentBinding)bind(component, view, R.layout.screen_light_lv_fragment);
    }
    public ScreenLightLvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public ScreenSettingActivity.ScreenSettingViewModel getViewModel() {
        // Returns the value last set through setViewModel, or null before that.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable ScreenSettingActivity.ScreenSettingViewModel viewModel);

    @Bindable
    protected ScreenSettingActivity.ScreenSettingViewModel mViewModel;
}
