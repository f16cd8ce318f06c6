/*
 * Declares the typed binding for the device_voice_setting_activity layout. It holds two bindable
 * slots, a click event handler and a DeviceVoiceSettingViewModel, with abstract setters that a
 * concrete binding class implements. Every static inflate and bind helper resolves the layout
 * through ViewDataBinding. When no binding component is given, the helpers use DataBindingUtil's
 * default component.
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
import com.selsavex.lock.ui.device.wifilock.setting.DeviceVoiceSettingActivity;

public abstract class DeviceVoiceSettingActivityBinding extends ViewDataBinding {
    @Bindable
    protected DeviceVoiceSettingActivity.VoiceSettingClickEvent mClickEvent;
    @Bindable
    protected DeviceVoiceSettingActivity.DeviceVoiceSettingViewModel mViewModel;

    /**
     * Implementations store the handler in mClickEvent; getClickEvent returns whatever was last
     * set, or null.
     */
    public abstract void setClickEvent(@Nullable DeviceVoiceSettingActivity.VoiceSettingClickEvent voiceSettingClickEvent);

    public abstract void setViewModel(@Nullable DeviceVoiceSettingActivity.DeviceVoiceSettingViewModel deviceVoiceSettingViewModel);

    @NonNull
    public static DeviceVoiceSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceVoiceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceVoiceSettingActivityBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceVoiceSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing this binding type.
        return (DeviceVoiceSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_voice_setting_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeviceVoiceSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeviceVoiceSettingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.device_voice_setting_activity, null, false, component);
    }

    @Deprecated
    public static DeviceVoiceSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceVoiceSettingActivityBinding) bind(component, view, R.layout.device_voice_setting_activity);
    }

    /**
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    public DeviceVoiceSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public DeviceVoiceSettingActivity.VoiceSettingClickEvent getClickEvent() {
        return this.mClickEvent;
    }

    @Nullable
    public DeviceVoiceSettingActivity.DeviceVoiceSettingViewModel getViewModel() {
        return this.mViewModel;
    }
}
