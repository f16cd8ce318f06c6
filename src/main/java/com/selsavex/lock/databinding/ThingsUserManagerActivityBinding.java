/*
 * Declares the typed view holder for the things_user_manager_activity screen. It exposes six views
 * (an add-user button, a user-info row, a title bar, two text views and a round avatar) and three
 * bindable values: the ordinary-user adapter, the click-event handler and the view model. The
 * getters read the protected fields, while the abstract setters leave storing and refreshing to
 * the subclass. Static inflate and bind overloads supply the default component when none is given,
 * and all go through ViewDataBinding with this screen's layout ID.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.CircleImageView;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btAddUser;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final CircleImageView userHead;
    @NonNull
    public final TextView userName;

    /**
     * Each of these protected fields starts null and is written only by the matching setter in the
     * subclass, so its getter returns null until then.
     */
    @Bindable
    protected com.selsavex.lock.ui.adapter.ThingsOrdinaryUserAdapter mAdapterOrdinaryUser;
    @Bindable
    protected com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity.ThingsUserManagerClickEvent mClickEvent;
    @Bindable
    protected com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel mViewModel;

    /**
     * The view arguments must arrive in this exact order. tvUserName and userName are both
     * TextView, so swapping them would wire the wrong view without any cast error.
     */
    public ThingsUserManagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btAddUser
        , RelativeLayout rlUserInfo
        , TitleBarView title
        , TextView tvUserName
        , CircleImageView userHead
        , TextView userName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddUser = btAddUser;
        this.rlUserInfo = rlUserInfo;
        this.title = title;
        this.tvUserName = tvUserName;
        this.userHead = userHead;
        this.userName = userName;
    }
    /**
     * The three setters are independent and each accepts null, so a caller may set the adapter,
     * click handler and view model separately.
     */
    public abstract void setAdapterOrdinaryUser(@Nullable com.selsavex.lock.ui.adapter.ThingsOrdinaryUserAdapter AdapterOrdinaryUser);
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity.ThingsUserManagerClickEvent ClickEvent);
    public abstract void setViewModel(@Nullable com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel ViewModel);

    @Nullable
    public com.selsavex.lock.ui.adapter.ThingsOrdinaryUserAdapter getAdapterOrdinaryUser() {
        return mAdapterOrdinaryUser;
    }

    @Nullable
    public com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsUserManagerActivity.ThingsUserManagerClickEvent getClickEvent() {
        return mClickEvent;
    }

    @Nullable
    public com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ThingsUserManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers without a custom component
        // need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingsUserManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThingsUserManagerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThingsUserManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThingsUserManagerActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ThingsUserManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ThingsUserManagerActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ThingsUserManagerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from the things_user_manager_activity layout.
        return (ThingsUserManagerActivityBinding)bind(component, view, R.layout.things_user_manager_activity);
    }
}
