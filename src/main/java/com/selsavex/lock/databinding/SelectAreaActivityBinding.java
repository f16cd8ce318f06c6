/*
 * Declares the binding type for the select_area_activity layout. It holds three bindable variables
 * (a back listener, an area adapter and a view model) in protected fields, with getters here and
 * setters left to a subclass. It also offers static factories. Each inflate or bind overload
 * without a component argument delegates to the overload that takes DataBindingUtil's default
 * component, and that overload calls ViewDataBinding to inflate or bind this layout.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.login.SelectAreaActivity;

public abstract class SelectAreaActivityBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    public SelectAreaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SelectAreaActivity.BackListener getClickEvent() { return mClickEvent; }
    public abstract void setClickEvent(@Nullable com.selsavex.lock.ui.login.SelectAreaActivity.BackListener ClickEvent);
    @Bindable
    protected SelectAreaActivity.BackListener mClickEvent;

    @Nullable
    public SelectAreaActivity.AreaAdapter getAdapter() { return mAdapter; }
    public abstract void setAdapter(@Nullable com.selsavex.lock.ui.login.SelectAreaActivity.AreaAdapter Adapter);
    @Bindable
    protected SelectAreaActivity.AreaAdapter mAdapter;

    @Nullable
    public com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel getViewModel() { return mViewModel; }
    public abstract void setViewModel(@Nullable com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel ViewModel);
    @Bindable
    protected com.selsavex.lock.ui.login.SelectAreaActivity.SelectAreaViewModel mViewModel;

    @NonNull
    public static SelectAreaActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectAreaActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.select_area_activity with the given component.
        return ViewDataBinding.<SelectAreaActivityBinding>inflateInternal(inflater, R.layout.select_area_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SelectAreaActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectAreaActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching (root null, attachToRoot false).
        return ViewDataBinding.<SelectAreaActivityBinding>inflateInternal(inflater, R.layout.select_area_activity, null, false, component);
    }
    public static SelectAreaActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectAreaActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from select_area_activity, whose layout id is passed
        // along to bind.
        return (SelectAreaActivityBinding)bind(component, view, R.layout.select_area_activity);
    }

}
