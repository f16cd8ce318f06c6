/*
 * Base type for the ordinary-user list item under data binding, exposing four views and a bindable
 * UserManagerBean.Data. The static inflate and bind methods resolve the item_ordinary_user layout
 * through ViewDataBinding and return the concrete binding for it. The overloads without a
 * component pass DataBindingUtil's default component. Subclasses implement setData, while getData
 * reads the stored field.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.widget.CircleImageView;

public abstract class ItemOrdinaryUserBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final TextView tvKeyType;
    @NonNull
    public final CircleImageView userHead;
    @NonNull
    public final TextView userName;
    /**
     * Written by the subclass in setData and read back by getData. It stays null until set.
     */
    @Bindable
    protected UserManagerBean.Data mData;

    public ItemOrdinaryUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlUserInfo, TextView tvKeyType, CircleImageView userHead, TextView userName) {
        // The local field count tells ViewDataBinding how many observable fields this layout
        // listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlUserInfo = rlUserInfo;
        this.tvKeyType = tvKeyType;
        this.userHead = userHead;
        this.userName = userName;
    }

    public abstract void setData(@Nullable UserManagerBean.Data Data);

    @Nullable
    public UserManagerBean.Data getData() {
        return this.mData;
    }

    @NonNull
    public static ItemOrdinaryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrdinaryUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrdinaryUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrdinaryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding is created, and the result is cast to this
        // type.
        return (ItemOrdinaryUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ordinary_user, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemOrdinaryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemOrdinaryUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ordinary_user, null, false, component);
    }

    @Deprecated
    public static ItemOrdinaryUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which concrete class to build for an already
        // inflated view.
        return (ItemOrdinaryUserBinding) ViewDataBinding.bind(component, view, R.layout.item_ordinary_user);
    }
}
