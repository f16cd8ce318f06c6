/*
 * Declares the typed view holder for the things_item_user_pwd layout, exposing the root
 * RelativeLayout and a bindable KeyData value. Its static inflate and bind methods all end in
 * ViewDataBinding calls with that layout ID. Callers set the data through setData, whose body
 * lives in the concrete subclass.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.thingsmodelmanager.bean.KeyData;

public abstract class ThingsItemUserPwdBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlUserInfo;

    /**
     * Read through getData and written here only by the subclass's setData, so it stays null until
     * a KeyData is set.
     */
    @Bindable
    protected KeyData mData;

    public ThingsItemUserPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlUserInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlUserInfo = rlUserInfo;
    }
    public abstract void setData(@Nullable KeyData Data);

    @Nullable
    public KeyData getData() {
        return mData;
    }

    @NonNull
    public static ThingsItemUserPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in the default component from DataBindingUtil and
        // forward to the deprecated overloads below, so every entry point reaches the same layout
        // ID.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingsItemUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingsItemUserPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThingsItemUserPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThingsItemUserPwdBinding>inflateInternal(inflater, R.layout.things_item_user_pwd, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ThingsItemUserPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ThingsItemUserPwdBinding>inflateInternal(inflater, R.layout.things_item_user_pwd, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ThingsItemUserPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view belonging to the things_item_user_pwd layout.
        return (ThingsItemUserPwdBinding)bind(component, view, R.layout.things_item_user_pwd);
    }
}
