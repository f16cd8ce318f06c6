/*
 * Declares the binding type for R.layout.splash_screen_main_fragment with two bindable variables,
 * a WifiLockSplashScreenFragment.ClickHandler and a LockSplashScreenViewModel. The fields are
 * protected so the concrete class can write them in its setters, and the getters return whatever
 * was last set, or null before that. The static inflate and bind overloads resolve the default
 * DataBindingComponent and pass the layout id to ViewDataBinding, casting the result to this type.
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
import com.selsavex.lock.ui.device.wifilock.setting.splashscreen.WifiLockSplashScreenFragment;
import com.selsavex.lock.viewModel.locksplashscreen.LockSplashScreenViewModel;

public abstract class SplashScreenMainFragmentBinding extends ViewDataBinding {
    public SplashScreenMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected WifiLockSplashScreenFragment.ClickHandler mClickEvent;
    @Bindable
    protected LockSplashScreenViewModel mViewModel;
    /**
     * Implementations store the value, mark it dirty and request a rebind, and they accept null.
     */
    public abstract void setClickEvent(@Nullable WifiLockSplashScreenFragment.ClickHandler ClickEvent);
    public abstract void setViewModel(@Nullable LockSplashScreenViewModel ViewModel);

    @Nullable
    public WifiLockSplashScreenFragment.ClickHandler getClickEvent() {
        return mClickEvent;
    }
    @Nullable
    public LockSplashScreenViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SplashScreenMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashScreenMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SplashScreenMainFragmentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SplashScreenMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SplashScreenMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_screen_main_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SplashScreenMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the root view.
        return (SplashScreenMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_screen_main_fragment, null, false, component);
    }
    @Deprecated
    public static SplashScreenMainFragmentBinding bind(@NonNull View root, @Nullable Object component) {
        // Builds the binding for a root already inflated from this layout, found by its layout id.
        return (SplashScreenMainFragmentBinding) ViewDataBinding.bind(component, root, R.layout.splash_screen_main_fragment);
    }
}
