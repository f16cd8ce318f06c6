/*
 * Declares the binding API for the notification_home_fragment layout. It exposes the
 * tvSelectDevice text view and five bindable slots: two adapters, a click handler and two view
 * models. Their setters are left to a subclass, and each getter returns the last value stored, or
 * null before any setter has run. The static inflate overloads funnel into inflateInternal with
 * this layout id. The bind overloads cast the binding built for an existing view against the same
 * id, so callers get an instance without naming the subclass.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.adapter.AlarmNotificationAdapter;
import com.selsavex.lock.ui.adapter.StatsicsNotificationAdapter;
import com.selsavex.lock.ui.notification.NotificationActivity;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.notification.NotificationViewModel;

public abstract class NotificationHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelectDevice;

    @Bindable
    protected AlarmNotificationAdapter mAdapter;

    @Bindable
    protected StatsicsNotificationAdapter mAdapterStats;

    @Bindable
    protected NotificationActivity.ActionHandler mClickEvent;

    @Bindable
    protected HomeViewModel mHomeViewModel;

    @Bindable
    protected NotificationViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it; tvSelectDevice arrives already resolved from the inflated view tree.
     */
    public NotificationHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSelectDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectDevice = tvSelectDevice;
    }

    /**
     * getAdapter reads mAdapter, so an implementation of this setter has to assign that field for
     * the getter to see the value; the same holds for the other four setter and getter pairs.
     */
    public abstract void setAdapter(@Nullable AlarmNotificationAdapter adapter);

    @Nullable
    public AlarmNotificationAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapterStats(@Nullable StatsicsNotificationAdapter adapterStats);

    @Nullable
    public StatsicsNotificationAdapter getAdapterStats() {
        return mAdapterStats;
    }

    public abstract void setClickEvent(@Nullable NotificationActivity.ActionHandler clickEvent);

    @Nullable
    public NotificationActivity.ActionHandler getClickEvent() {
        return mClickEvent;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotificationHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice; the
        // four-argument form does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.notification_home_fragment and binds it with the given
        // component; the type argument fixes the return type.
        return ViewDataBinding.<NotificationHomeFragmentBinding>inflateInternal(inflater, R.layout.notification_home_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NotificationHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NotificationHomeFragmentBinding>inflateInternal(inflater, R.layout.notification_home_fragment, null, false, component);
    }
    public static NotificationHomeFragmentBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form passes the layout id that selects
        // which binding class is built for view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationHomeFragmentBinding)bind(component, view, R.layout.notification_home_fragment);
    }
}
