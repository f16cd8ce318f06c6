/*
 * Declares the binding for the things_item_ordinary_user layout. It exposes the layout's
 * container, two text labels, a CircleImageView and a name label, and holds a ThingsUserBean as
 * its bindable data. Static inflate and bind helpers either pass DataBindingUtil's default
 * component or take one explicitly, and all of them resolve to that layout.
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
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.widget.CircleImageView;

public abstract class ThingsItemOrdinaryUserBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvKeyType;

    @NonNull
    public final CircleImageView userHead;

    @NonNull
    public final TextView userName;

    /**
     * Set through the subclass's setData; getData returns it as is, which is null before the first
     * set.
     */
    @Bindable
    protected ThingsUserBean mData;

    public ThingsItemOrdinaryUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlUserInfo, TextView tvData, TextView tvKeyType, CircleImageView userHead
        , TextView userName) {
        // _localFieldCount tells the base class how many observable slots to reserve for this
        // layout's expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlUserInfo = rlUserInfo;
        this.tvData = tvData;
        this.tvKeyType = tvKeyType;
        this.userHead = userHead;
        this.userName = userName;
    }

    /**
     * Implementations must store the bean and schedule a rebind so the views follow it.
     */
    public abstract void setData(@Nullable ThingsUserBean data);

    @Nullable
    public ThingsUserBean getData() {
        return mData;
    }

    @NonNull
    public static ThingsItemOrdinaryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingsItemOrdinaryUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ThingsItemOrdinaryUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThingsItemOrdinaryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThingsItemOrdinaryUserBinding>inflateInternal(inflater, R.layout.things_item_ordinary_user, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ThingsItemOrdinaryUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ThingsItemOrdinaryUserBinding>inflateInternal(inflater, R.layout.things_item_ordinary_user, null, false, component);
    }
    @Deprecated
    public static ThingsItemOrdinaryUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from things_item_ordinary_user, because the result is cast to this
        // type.
        return (ThingsItemOrdinaryUserBinding)bind(component, view, R.layout.things_item_ordinary_user);
    }
}
