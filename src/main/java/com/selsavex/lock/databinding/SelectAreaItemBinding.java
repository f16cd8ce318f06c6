/*
 * Declares the binding type for the select_area_item layout, exposing one bindable AreaBean item
 * whose setter is left to a subclass. Its static inflate and bind overloads follow the same
 * pattern as SelectAreaActivityBinding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding with
 * R.layout.select_area_item.
 */
package com.selsavex.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class SelectAreaItemBinding extends ViewDataBinding {

    public SelectAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.selsavex.lock.bean.AreaBean getItem() { return mItem; }
    public abstract void setItem(@Nullable com.selsavex.lock.bean.AreaBean Item);
    @Bindable
    protected com.selsavex.lock.bean.AreaBean mItem;

    @NonNull
    public static SelectAreaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectAreaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root.
        return ViewDataBinding.<SelectAreaItemBinding>inflateInternal(inflater, R.layout.select_area_item, root, attachToRoot, component);
    }
    @NonNull
    public static SelectAreaItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectAreaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<SelectAreaItemBinding>inflateInternal(inflater, R.layout.select_area_item, null, false, component);
    }
    public static SelectAreaItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectAreaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from select_area_item.
        return (SelectAreaItemBinding)bind(component, view, R.layout.select_area_item);
    }

}
