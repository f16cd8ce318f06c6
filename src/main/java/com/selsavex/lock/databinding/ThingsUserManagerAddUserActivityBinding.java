/*
 * Holds typed references to the add-user screen's views and two bindable variables (a click
 * handler and a user-manager view model), and provides static factories that inflate or bind that
 * screen's layout. Every factory ends in inflateInternal or bind with
 * R.layout.things_user_manager_add_user_activity. The setters are abstract, and the getters return
 * whatever was last stored, which is null before any set.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddUserActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;
import com.selsavex.lock.widget.TitleBarView;

/**
 * The view fields are final and are filled once by the constructor from the mapped layout.
 */
public abstract class ThingsUserManagerAddUserActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText name;

    @NonNull
    public final Button next;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvUserName;

    /**
     * Typed as AddUserClickHandler, unlike the add-password binding's ClickEvent, so handlers from
     * the two screens cannot be swapped.
     */
    @Bindable
    protected ThingsAddUserActivity.AddUserClickHandler mClickEvent;

    @Bindable
    protected ThingsUserManagerViewModel mViewModel;

    /**
     * _localFieldCount is passed straight through to the base class, which uses it to size its
     * observable slots.
     */
    public ThingsUserManagerAddUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText name, Button next, RelativeLayout rlUserInfo, TitleBarView title, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.next = next;
        this.rlUserInfo = rlUserInfo;
        this.title = title;
        this.tvUserName = tvUserName;
    }

    /**
     * The value reaches the views on the next binding pass, not inside this call.
     */
    public abstract void setClickEvent(@Nullable ThingsAddUserActivity.AddUserClickHandler clickEvent);

    @Nullable
    public ThingsAddUserActivity.AddUserClickHandler getClickEvent() {
        return mClickEvent;
    }

    public abstract void setViewModel(@Nullable ThingsUserManagerViewModel viewModel);

    @Nullable
    public ThingsUserManagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, a non-null root only supplies
     * layout parameters.
     */
    @NonNull
    public static ThingsUserManagerAddUserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerAddUserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThingsUserManagerAddUserActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_add_user_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ThingsUserManagerAddUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerAddUserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ThingsUserManagerAddUserActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_add_user_activity, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ThingsUserManagerAddUserActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThingsUserManagerAddUserActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ThingsUserManagerAddUserActivityBinding)bind(component, view, R.layout.things_user_manager_add_user_activity);
    }
}
