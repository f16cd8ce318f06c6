/*
 * Declares the typed binding for the package_care_activity layout: five views exposed as final
 * fields and five bindable variables. Their setters are abstract and left to a concrete subclass,
 * while the getters just return the stored protected fields. Every static inflate and bind helper
 * resolves to that one layout, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.setting.PackageCareActivity;

public abstract class PackageCareActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv1_2;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvTips;
    @Bindable
    protected String mAllTime;
    @Bindable
    protected PackageCareActivity.PackageCareClickHandler mClickEvent;
    @Bindable
    protected Boolean mIsPlay;
    @Bindable
    protected String mPlayTime;
    @Bindable
    protected PackageCareActivity.PackageCareViewModel mViewModel;
    /**
     * Stores the five views exactly as given and passes _localFieldCount to the base class, which
     * tracks that many observed fields.
     */
    public PackageCareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv1_2
        , ImageView iv2
        , ImageView iv3
        , TextView tv1
        , TextView tvTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1_2 = iv1_2;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.tv1 = tv1;
        this.tvTips = tvTips;
    }
    public abstract void setAllTime(@Nullable String AllTime);
    @Nullable
    public String getAllTime() {
        return mAllTime;
    }
    public abstract void setClickEvent(@Nullable PackageCareActivity.PackageCareClickHandler ClickEvent);
    @Nullable
    public PackageCareActivity.PackageCareClickHandler getClickEvent() {
        return mClickEvent;
    }
    public abstract void setIsPlay(@Nullable Boolean IsPlay);
    @Nullable
    public Boolean getIsPlay() {
        return mIsPlay;
    }
    public abstract void setPlayTime(@Nullable String PlayTime);
    @Nullable
    public String getPlayTime() {
        return mPlayTime;
    }
    public abstract void setViewModel(@Nullable PackageCareActivity.PackageCareViewModel ViewModel);
    @Nullable
    public PackageCareActivity.PackageCareViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PackageCareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated inflate overloads route to the deprecated ones with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PackageCareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackageCareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is created detached.
        return ViewDataBinding.<PackageCareActivityBinding>inflateInternal(inflater, R.layout.package_care_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PackageCareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the layout id fixes which
        // binding class results.
        return ViewDataBinding.<PackageCareActivityBinding>inflateInternal(inflater, R.layout.package_care_activity, root, attachToRoot, component);
    }
    public static PackageCareActivityBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from package_care_activity for the cast
        // below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PackageCareActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to produce for view, and the result is
        // cast to this type.
        return (PackageCareActivityBinding) bind(component, view, R.layout.package_care_activity);
    }
}
