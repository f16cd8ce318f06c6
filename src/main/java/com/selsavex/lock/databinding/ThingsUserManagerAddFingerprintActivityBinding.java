/*
 * Declares the add-fingerprint layout's binding: six exposed views, three bindable variables and
 * static factories that inflate or bind R.layout.things_user_manager_add_fingerprint_activity
 * through ViewDataBinding. The setters are abstract, so storing a variable and scheduling a rebind
 * are left to a concrete subclass; the getters only return the stored fields.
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
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFingerprintActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerAddFingerprintActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btEntry;
    @NonNull
    public final Button complete;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final EditText name;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvResult;

    /**
     * The variable fields are protected so that subclass setters can write them. Each one stays
     * null until its setter runs.
     */
    @Bindable
    protected ThingsAddFingerprintActivity.ClickEvent mClickEvent;

    @Bindable
    protected Integer mPwdType;

    @Bindable
    protected ThingsUserManagerPwdViewModel mViewModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass will register. The six views are stored as given, with no null check.
     */
    public ThingsUserManagerAddFingerprintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btEntry, Button complete, ImageView ivResult, EditText name, TitleBarView title, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btEntry = btEntry;
        this.complete = complete;
        this.ivResult = ivResult;
        this.name = name;
        this.title = title;
        this.tvResult = tvResult;
    }

    public abstract void setClickEvent(@Nullable ThingsAddFingerprintActivity.ClickEvent clickEvent);

    @Nullable
    public ThingsAddFingerprintActivity.ClickEvent getClickEvent() {
        return mClickEvent;
    }

    public abstract void setPwdType(@Nullable Integer pwdType);

    @Nullable
    public Integer getPwdType() {
        return mPwdType;
    }

    @NonNull
    public static ThingsUserManagerAddFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.getDefaultComponent, so callers don't need to
        // supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerAddFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return (ThingsUserManagerAddFingerprintActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.things_user_manager_add_fingerprint_activity, null, false, bindingComponent);
    }

    @NonNull
    public static ThingsUserManagerAddFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root as part of inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThingsUserManagerAddFingerprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ThingsUserManagerAddFingerprintActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.things_user_manager_add_fingerprint_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds views that already exist, such as a layout set as an activity's content view, instead
     * of inflating new ones.
     */
    public static ThingsUserManagerAddFingerprintActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThingsUserManagerAddFingerprintActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout the view is expected to come from.
        return (ThingsUserManagerAddFingerprintActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.things_user_manager_add_fingerprint_activity);
    }

    public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);

    /**
     * Returns the last model stored by setViewModel, or null before any model is set.
     */
    @Nullable
    public ThingsUserManagerPwdViewModel getViewModel() {
        return mViewModel;
    }
}
