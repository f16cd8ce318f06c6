/*
 * Declares the binding type for R.layout.splash_screen_activity, which exposes no variables and no
 * views, so it only inflates or binds that layout. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding and cast the binding it returns.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class SplashScreenActivityBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed local slots; SplashScreenActivityBindingImpl
     * passes 0.
     */
    public SplashScreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SplashScreenActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SplashScreenActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_screen_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (SplashScreenActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.splash_screen_activity, null, false, component);
    }
    @Deprecated
    public static SplashScreenActivityBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for a root that is already
        // inflated.
        return (SplashScreenActivityBinding) ViewDataBinding.bind(component, root, R.layout.splash_screen_activity);
    }
}
