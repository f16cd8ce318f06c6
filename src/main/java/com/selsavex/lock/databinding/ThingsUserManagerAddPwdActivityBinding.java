/*
 * Holds typed references to the add-password screen's views and its three bindable variables
 * (click handler, password type, view model), and provides static factories that inflate or bind
 * that screen's layout. Every factory ends in the data binding library's inflateInternal or bind
 * with R.layout.things_user_manager_add_pwd_activity, so each returns a binding for that one
 * layout. Callers pass values through the abstract setters. The concrete subclass stores each
 * value, marks it dirty and schedules a binding pass that pushes it into the views.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddPwdActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

/**
 * Each view field is final and is filled once by the constructor from views already located in the
 * inflated layout.
 */
public abstract class ThingsUserManagerAddPwdActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;

    @NonNull
    public final Button complete;

    @NonNull
    public final EditText edPassword;

    @NonNull
    public final EditText edPasswordAgain;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final EditText name;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvPasswordTips;

    @NonNull
    public final TextView tvResult;

    /**
     * Read by the click callbacks when a click happens, not during binding. It stays null until
     * setClickEvent is called.
     */
    @Bindable
    protected ThingsAddPwdActivity.ClickEvent mClickEvent;

    /**
     * Boxed and nullable; a null value is unboxed as 0 when the subclass decides whether to show
     * the tips text.
     */
    @Bindable
    protected Integer mPwdType;

    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding;
     * the shown subclass passes 7.
     */
    public ThingsUserManagerAddPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btNext, Button complete, EditText edPassword, EditText edPasswordAgain, ImageView ivResult,
        EditText name, TitleBarView title, TextView tvPasswordTips, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.complete = complete;
        this.edPassword = edPassword;
        this.edPasswordAgain = edPasswordAgain;
        this.ivResult = ivResult;
        this.name = name;
        this.title = title;
        this.tvPasswordTips = tvPasswordTips;
        this.tvResult = tvResult;
    }

    /**
     * Abstract so the subclass can mark the value dirty; the new value reaches the views on the
     * next binding pass, not inside this call.
     */
    public abstract void setClickEvent(@Nullable ThingsAddPwdActivity.ClickEvent clickEvent);

    @Nullable
    public ThingsAddPwdActivity.ClickEvent getClickEvent() {
        return mClickEvent;
    }

    public abstract void setPwdType(@Nullable Integer pwdType);

    @Nullable
    public Integer getPwdType() {
        return mPwdType;
    }

    public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);

    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component. With attachToRoot false, a non-null root
     * only supplies layout parameters.
     */
    @NonNull
    public static ThingsUserManagerAddPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerAddPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThingsUserManagerAddPwdActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_add_pwd_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, for use as an activity's content view.
     */
    @NonNull
    public static ThingsUserManagerAddPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerAddPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ThingsUserManagerAddPwdActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_add_pwd_activity, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout.
     */
    public static ThingsUserManagerAddPwdActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThingsUserManagerAddPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ThingsUserManagerAddPwdActivityBinding)bind(component, view, R.layout.things_user_manager_add_pwd_activity);
    }
}
