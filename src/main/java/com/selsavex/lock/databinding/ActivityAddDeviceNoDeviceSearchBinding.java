/*
 * Declares the typed view holder for the activity_add_device_no_device_search layout. It exposes
 * the included title binding, an image, a re-search button and a text view as public final fields.
 * Static inflate and bind factories pass this layout's id to ViewDataBinding, with
 * DataBindingUtil's default component filled in where none is given. No binding variables are
 * declared, so the class only gives access to views.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class ActivityAddDeviceNoDeviceSearchBinding extends ViewDataBinding {
    @NonNull
    public final ActivityAddDeviceLayoutTitleBinding includeTitle;
    @NonNull
    public final ImageView ivNoDevice;
    @NonNull
    public final Button reSearch;
    @NonNull
    public final TextView tvNoDevices;
    /**
     * The four fields are final and assigned once here, in the order the concrete subclass passes
     * them.
     */
    public ActivityAddDeviceNoDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityAddDeviceLayoutTitleBinding includeTitle, ImageView ivNoDevice, Button reSearch, TextView tvNoDevices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.ivNoDevice = ivNoDevice;
        this.reSearch = reSearch;
        this.tvNoDevices = tvNoDevices;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityAddDeviceNoDeviceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAddDeviceNoDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ActivityAddDeviceNoDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here with the fixed activity_add_device_no_device_search
        // layout id.
        return ViewDataBinding.<ActivityAddDeviceNoDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_add_device_no_device_search, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    @Deprecated
    public static ActivityAddDeviceNoDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAddDeviceNoDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_add_device_no_device_search, null, false, bindingComponent);
    }
    
    /**
     * Wraps an existing activity_add_device_no_device_search view tree instead of inflating a new
     * one.
     */
    public static ActivityAddDeviceNoDeviceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityAddDeviceNoDeviceSearchBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast is needed because the base bind method returns the general ViewDataBinding
        // type.
        return (ActivityAddDeviceNoDeviceSearchBinding)bind(bindingComponent, view, R.layout.activity_add_device_no_device_search);
    }
}
