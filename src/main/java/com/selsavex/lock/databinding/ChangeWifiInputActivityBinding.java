/*
 * Declares the views and bindable variables for the change-Wi-Fi input screen, where a network
 * name and password are entered. Static factories inflate change_wifi_input_activity or bind an
 * existing view. Each factory without a component argument forwards to its deprecated twin, using
 * DataBindingUtil's default component. A subclass finds the views, passes them to the constructor,
 * and implements setters for the adapter, click handler and view model, which the matching getters
 * read back.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputActivity;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiInputViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ChangeWifiInputActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    /**
     * The password field; ivPasswordShow is the image view next to it in the field list.
     */
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etWifiName;
    @NonNull
    public final ImageView ivDmsIconLock;
    @NonNull
    public final ImageView ivDmsIconWifi;
    @NonNull
    public final ImageView ivPasswordShow;
    @NonNull
    public final NestedScrollView nsRoot;
    /**
     * A custom TitleBarView held directly as a view, unlike the included title bindings used on
     * the check and failure screens.
     */
    @NonNull
    public final TitleBarView title;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    /**
     * The click handler type is nested in ChangeWifiInputActivity. It stays null until
     * setClickEvent stores one.
     */
    @Bindable
    protected ChangeWifiInputActivity.WifiInputHandler mClickEvent;
    @Bindable
    protected ChangeWifiInputViewModel mViewModel;

    /**
     * The views are passed in alphabetical order of their field names, and any caller must match
     * that order exactly.
     */
    public ChangeWifiInputActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             Button btnNext, EditText etPassword, EditText etWifiName, ImageView ivDmsIconLock, ImageView ivDmsIconWifi, ImageView ivPasswordShow, NestedScrollView nsRoot, TitleBarView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etPassword = etPassword;
        this.etWifiName = etWifiName;
        this.ivDmsIconLock = ivDmsIconLock;
        this.ivDmsIconWifi = ivDmsIconWifi;
        this.ivPasswordShow = ivPasswordShow;
        this.nsRoot = nsRoot;
        this.title = title;
    }

    @NonNull
    public static ChangeWifiInputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @NonNull
    @Deprecated
    public static ChangeWifiInputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChangeWifiInputActivityBinding>inflateInternal(inflater, R.layout.change_wifi_input_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeWifiInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @NonNull
    @Deprecated
    public static ChangeWifiInputActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ChangeWifiInputActivityBinding>inflateInternal(inflater, R.layout.change_wifi_input_activity, null, false, component);
    }

    //noinspection deprecation
    public static ChangeWifiInputActivityBinding bind(@NonNull View view) {
        // Expects a view inflated from change_wifi_input_activity; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //noinspection deprecation
    @Deprecated
    public static ChangeWifiInputActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangeWifiInputActivityBinding) ViewDataBinding.bind(component, view, R.layout.change_wifi_input_activity);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public ChangeWifiInputActivity.WifiInputHandler getClickEvent() {
        return mClickEvent;
    }

    /**
     * Implemented by the subclass, which is expected to keep the handler in mClickEvent for
     * getClickEvent to return.
     */
    public abstract void setClickEvent(@Nullable ChangeWifiInputActivity.WifiInputHandler wifiInputHandler);

    @Nullable
    public ChangeWifiInputViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ChangeWifiInputViewModel changeWifiInputViewModel);
}
