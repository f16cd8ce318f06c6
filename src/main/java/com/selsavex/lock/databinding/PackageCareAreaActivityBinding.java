/*
 * Declares the binding type for the package_care_area_activity layout. It holds a loading layout,
 * a player view and a web view, plus five bindable variables whose setters subclasses implement.
 * It also provides static inflate and bind factories, where the overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.PackageCareAreaActivity;

import wendu.dsbridge.DWebView;

public abstract class PackageCareAreaActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final KPlayerView player;
    @NonNull
    public final DWebView web;

    @Bindable
    protected String mAllTime;
    @Bindable
    protected PackageCareAreaActivity.PackageCareAreaClickEvent mClickEvent;
    @Bindable
    protected Boolean mIsPlay;
    @Bindable
    protected String mPlayTime;
    @Bindable
    protected PackageCareAreaActivity.PackageCareAreaViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass may register.
     */
    public PackageCareAreaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout loadingLayout,
            KPlayerView player, DWebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.player = player;
        this.web = web;
    }

    /**
     * Subclasses decide whether a setter marks anything dirty; this class only declares the
     * variables and returns them through the getters.
     */
    public abstract void setAllTime(@Nullable String allTime);

    @Nullable
    public String getAllTime() {
        return mAllTime;
    }

    public abstract void setPlayTime(@Nullable String playTime);

    @Nullable
    public String getPlayTime() {
        return mPlayTime;
    }

    public abstract void setIsPlay(@Nullable Boolean isPlay);

    @Nullable
    public Boolean getIsPlay() {
        return mIsPlay;
    }

    public abstract void setViewModel(@Nullable PackageCareAreaActivity.PackageCareAreaViewModel viewModel);

    @Nullable
    public PackageCareAreaActivity.PackageCareAreaViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickEvent(@Nullable PackageCareAreaActivity.PackageCareAreaClickEvent clickEvent);

    @Nullable
    public PackageCareAreaActivity.PackageCareAreaClickEvent getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static PackageCareAreaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates package_care_area_activity into root, attaching only when attachToRoot is true,
        // and returns the binding for the inflated views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageCareAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, as the component overload below passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PackageCareAreaActivityBinding bind(@NonNull View view) {
        // Binds to an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PackageCareAreaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PackageCareAreaActivityBinding>inflateInternal(inflater, R.layout.package_care_area_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PackageCareAreaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PackageCareAreaActivityBinding>inflateInternal(inflater, R.layout.package_care_area_activity, null, false, component);
    }

    @Deprecated
    public static PackageCareAreaActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from package_care_area_activity, since the layout
        // id chooses the binding class that is created.
        return (PackageCareAreaActivityBinding)bind(component, view, R.layout.package_care_area_activity);
    }
}
