/*
 * Declares the typed binding for the item_video_resolution layout, with one VideoResolutionItem
 * variable that is read through a getter here and written through an abstract setter that a
 * subclass implements. Static inflate and bind helpers pass that layout id to the data-binding
 * runtime and cast the result. The overloads without a component argument delegate to those with
 * one, supplying DataBindingUtil.getDefaultComponent().
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.VideoResolutionItem;

public abstract class ItemVideoResolutionBinding extends ViewDataBinding {
    /**
     * Read by getData; the subclass setter writes it and then schedules a rebind.
     */
    @Bindable
    protected VideoResolutionItem mData;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
     * layout.
     */
    public ItemVideoResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_resolution, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout params, and the returned
        // binding's root is not added to it.
        return (ItemVideoResolutionBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.video.R.layout.item_video_resolution, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_video_resolution, null, false, component)
     */
    @Deprecated
    @NonNull
    public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view receives no layout params from a container and is not
        // attached anywhere.
        return (ItemVideoResolutionBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.video.R.layout.item_video_resolution, null, false, component);
    }

    public static ItemVideoResolutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemVideoResolutionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVideoResolutionBinding)bind(component, view, com.selsavex.lock.video.R.layout.item_video_resolution);
    }

    /**
     * A null item is allowed; the next bind then sets empty text on the label and passes false to
     * the image's visibility call.
     */
    public abstract void setData(@Nullable VideoResolutionItem Data);

    @Nullable
    public VideoResolutionItem getData() {
        return mData;
    }
}
