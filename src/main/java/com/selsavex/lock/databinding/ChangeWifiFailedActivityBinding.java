/*
 * Declares typed view references and two bindable variables for the change-Wi-Fi failure screen,
 * plus static factories that inflate or bind its layout. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin then calls
 * inflateInternal or ViewDataBinding.bind with change_wifi_failed_activity. A concrete subclass
 * finds the views, passes them through the constructor, and implements the two setters.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiFailedViewModel;

public abstract class ChangeWifiFailedActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout errorTips;
    @NonNull
    public final ActivityAddDeviceLayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivLoading1;
    @NonNull
    public final ImageView ivLoading2;
    @NonNull
    public final ImageView ivLoading3;
    @NonNull
    public final ImageView ivWifiSearching;
    @NonNull
    public final Button reConnect;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    @Bindable
    protected ChangeWifiFailedViewModel mViewModel;

    /**
     * The subclass supplies views it has already located. _localFieldCount tells the base class
     * how many observed fields to track.
     */
    public ChangeWifiFailedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RelativeLayout errorTips, ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivLoading1, ImageView ivLoading2, ImageView ivLoading3, ImageView ivWifiSearching, Button reConnect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTips = errorTips;
        this.includeTitle = includeTitle;
        this.ivLoading1 = ivLoading1;
        this.ivLoading2 = ivLoading2;
        this.ivLoading3 = ivLoading3;
        this.ivWifiSearching = ivWifiSearching;
        this.reConnect = reConnect;
    }

    @NonNull
    public static ChangeWifiFailedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @NonNull
    @Deprecated
    public static ChangeWifiFailedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChangeWifiFailedActivityBinding>inflateInternal(inflater, R.layout.change_wifi_failed_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeWifiFailedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @NonNull
    @Deprecated
    public static ChangeWifiFailedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and does not attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ChangeWifiFailedActivityBinding>inflateInternal(inflater, R.layout.change_wifi_failed_activity, null, false, component);
    }

    //noinspection deprecation
    public static ChangeWifiFailedActivityBinding bind(@NonNull View view) {
        // Use on a view already inflated from this layout; the result is cast to this binding
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @Deprecated
    public static ChangeWifiFailedActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangeWifiFailedActivityBinding) ViewDataBinding.bind(component, view, R.layout.change_wifi_failed_activity);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * The subclass stores the value in mAdapter, which getAdapter then returns.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public ChangeWifiFailedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setAdapter, but for mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ChangeWifiFailedViewModel changeWifiFailedViewModel);
}
