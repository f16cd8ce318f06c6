/*
 * Declares the binding for the video_live_container_activity layout, exposing its one FrameLayout
 * container and static inflate and bind entry points. The overloads without a binding component
 * pass DataBindingUtil's default component to the deprecated variants, which do the work through
 * ViewDataBinding.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.R;

public abstract class VideoLiveContainerActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Subclasses pass the mapped container view and their count of observed fields.
     */
    public VideoLiveContainerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    @NonNull
    public static VideoLiveContainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoLiveContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoLiveContainerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoLiveContainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding; attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.<VideoLiveContainerActivityBinding>inflateInternal(inflater, R.layout.video_live_container_activity, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static VideoLiveContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent's layout params apply.
        return ViewDataBinding.<VideoLiveContainerActivityBinding>inflateInternal(inflater, R.layout.video_live_container_activity, null, false, bindingComponent);
    }
    @Deprecated
    public static VideoLiveContainerActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from video_live_container_activity, checked against that
        // layout id.
        return (VideoLiveContainerActivityBinding)bind(bindingComponent, view, R.layout.video_live_container_activity);
    }
}
