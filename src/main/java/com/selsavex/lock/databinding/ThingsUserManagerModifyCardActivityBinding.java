/*
 * Declares the typed handle for the card-editing screen layout. It holds the delete button, the
 * title bar and the user-name text as fields fixed at construction, along with two bindable
 * variables: a click handler and a view model. Static factories either inflate the layout or
 * attach to an already inflated root. How a change to either variable reaches the views is left to
 * the subclass.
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
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsModifyCardActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

/**
 * Instances come from the inflate and bind factories, all of which resolve the layout resource
 * things_user_manager_modify_card_activity.
 */
public abstract class ThingsUserManagerModifyCardActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button delete;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvUserName;
    @Bindable
    protected ThingsModifyCardActivity.ModifyCardClickHandler mClickEvent;
    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;

    /**
     * The three views arrive already found in the layout, and _localFieldCount tells the base
     * class how many observable fields it must track.
     */
    public ThingsUserManagerModifyCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      Button delete, TitleBarView title, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.title = title;
        this.tvUserName = tvUserName;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters and the result is not added to it.
     */
    @NonNull
    public static ThingsUserManagerModifyCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerModifyCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThingsUserManagerModifyCardActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_modify_card_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ThingsUserManagerModifyCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false, so the inflated tree comes back detached.
     */
    @Deprecated
    @NonNull
    public static ThingsUserManagerModifyCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ThingsUserManagerModifyCardActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_modify_card_activity, null, false, component);
    }

    public static ThingsUserManagerModifyCardActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view is the root of this layout.
     */
    @Deprecated
    public static ThingsUserManagerModifyCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ThingsUserManagerModifyCardActivityBinding) bind(component, view, R.layout.things_user_manager_modify_card_activity);
    }

    @Nullable
    public ThingsModifyCardActivity.ModifyCardClickHandler getClickEvent() {
        return mClickEvent;
    }

    /**
     * The implementation for this layout stores the handler, marks it dirty and schedules a rebind
     * so the title bar listener is refreshed.
     */
    public abstract void setClickEvent(@Nullable ThingsModifyCardActivity.ModifyCardClickHandler clickEvent);

    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Setting a new model makes the next bind re-read its pwdData and observe that LiveData
     * instead of the previous one.
     */
    public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);
}
