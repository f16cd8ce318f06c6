package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

/**
 * Binding for activity_add_device_search: the product search box, the search history and the results.
 */
public abstract class ActivityAddDeviceSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding includeTitle;

    @NonNull
    public final android.widget.EditText searchEdittext;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.LinearLayout clHistory;

    @NonNull
    public final android.widget.TextView tvClear;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistoryList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchList;

    public ActivityAddDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selsavex.lock.databinding.ActivityAddDeviceLayoutTitleBinding includeTitle, android.widget.EditText searchEdittext, android.widget.TextView tvCancel, android.widget.LinearLayout clHistory, android.widget.TextView tvClear, androidx.recyclerview.widget.RecyclerView rvHistoryList, androidx.recyclerview.widget.RecyclerView rvSearchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.searchEdittext = searchEdittext;
        this.tvCancel = tvCancel;
        this.clHistory = clHistory;
        this.tvClear = tvClear;
        this.rvHistoryList = rvHistoryList;
        this.rvSearchList = rvSearchList;
    }

    @NonNull
    public static ActivityAddDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddDeviceSearchBinding) inflateInternal(inflater, R.layout.activity_add_device_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddDeviceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDeviceSearchBinding) bind(component, view, R.layout.activity_add_device_search);
    }
}
