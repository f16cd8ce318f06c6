/*
 * Declares the bindable variables and static factories for the trigger_mode_activity layout, and
 * leaves the setters to a subclass that also refreshes the views. The inflate and bind helpers
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads call ViewDataBinding with R.layout.trigger_mode_activity.
 * The getters return the protected fields directly, so they reflect whatever the subclass setters
 * last stored.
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
import com.selsavex.lock.ui.device.wifilock.setting.TriggerModeActivity;
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity;

public abstract class TriggerModeActivityBinding extends ViewDataBinding {

    @Bindable
    protected String mAllTime;
    @Bindable
    protected TriggerModeActivity.TriggerModeClickHandler mClickEvent;
    @Bindable
    protected Boolean mIsPlay;
    @Bindable
    protected String mPlayTime;
    @Bindable
    protected WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and it is passed
     * unchanged to ViewDataBinding.
     */
    public TriggerModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can store each value in its field and schedule a rebind; the
     * getters below only read those fields.
     */
    public abstract void setAllTime(@Nullable String allTime);

    public abstract void setClickEvent(@Nullable TriggerModeActivity.TriggerModeClickHandler clickEvent);

    public abstract void setIsPlay(@Nullable Boolean isPlay);

    public abstract void setPlayTime(@Nullable String playTime);

    public abstract void setViewModel(@Nullable WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel viewModel);

    @Nullable public String getAllTime() {
        return mAllTime;
    }

    @Nullable public Boolean getIsPlay() {
        return mIsPlay;
    }

    @Nullable public String getPlayTime() {
        return mPlayTime;
    }

    @Nullable public WifiLockSettingSingleSwitchActivity.WifiLockSettingSingleSwitchViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable public TriggerModeActivity.TriggerModeClickHandler getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static TriggerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TriggerModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TriggerModeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TriggerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding typed as this class.
        return ViewDataBinding.<TriggerModeActivityBinding>inflateInternal(inflater, R.layout.trigger_mode_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static TriggerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated without a parent's layout
        // parameters and is left unattached.
        return ViewDataBinding.<TriggerModeActivityBinding>inflateInternal(inflater, R.layout.trigger_mode_activity, null, false, bindingComponent);
    }
    @Deprecated
    public static TriggerModeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout and casts the ViewDataBinding
        // result to this type.
        return (TriggerModeActivityBinding)bind(bindingComponent, view, R.layout.trigger_mode_activity);
    }
}
