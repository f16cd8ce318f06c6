/*
 * Declares the binding for the palm vein key edit layout. It exposes the delete button, the title
 * bar and the user-name view, holds the click event and view model variables, and offers static
 * factories that either inflate the layout or wrap an already inflated view. The setters are
 * abstract, so the concrete subclass decides how a new value marks views for rebinding, while the
 * getters return the stored fields.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyPalmrVeinActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerModifyPalmrVeinActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button delete;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvUserName;

    /**
     * Written by the subclass setter and read by the subclass when binding views and handling
     * taps, which is why it is protected.
     */
    @Bindable
    protected ThingsModifyPalmrVeinActivity.ClickEvent mClickEvent;

    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register. The three
     * views come from the subclass's binding array and are kept as public finals.
     */
    public ThingsUserManagerModifyPalmrVeinActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button delete, TitleBarView title, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.title = title;
        this.tvUserName = tvUserName;
    }

    public abstract void setClickEvent(@Nullable
        ThingsModifyPalmrVeinActivity.ClickEvent clickEvent);

    @Nullable
    public ThingsModifyPalmrVeinActivity.ClickEvent getClickEvent() {
        return mClickEvent;
    }

    public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);

    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ThingsUserManagerModifyPalmrVeinActivityBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Falls back to the library's default component for callers that don't supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThingsUserManagerModifyPalmrVeinActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerModifyPalmrVeinActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a hierarchy itself.
        return (ThingsUserManagerModifyPalmrVeinActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.things_user_manager_modify_palmr_vein_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerModifyPalmrVeinActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Passes the layout id so the library creates the binding that belongs to this layout.
        return (ThingsUserManagerModifyPalmrVeinActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.things_user_manager_modify_palmr_vein_activity, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ThingsUserManagerModifyPalmrVeinActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThingsUserManagerModifyPalmrVeinActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ThingsUserManagerModifyPalmrVeinActivityBinding)ViewDataBinding.bind(component, view, R.layout.things_user_manager_modify_palmr_vein_activity);
    }
}
