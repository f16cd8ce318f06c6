/*
 * Declares the binding type for the video_album_detail_activity layout: it exposes the image,
 * subtitle and title bar views and holds a DeleteHandler click-event variable whose setter
 * subclasses implement. Static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.ui.VideoAlbumDetailActivity;
import com.selsavex.lock.widget.TitleBarView;

public abstract class VideoAlbumDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TitleBarView titleBar;
    /**
     * Read through getClickEvent; written by the subclass setClickEvent, which also schedules a
     * rebind.
     */
    @Bindable
    protected VideoAlbumDetailActivity.DeleteHandler mClickEvent;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already located by the subclass.
     */
    public VideoAlbumDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView image
        , TextView subtitle
        , TitleBarView titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.titleBar = titleBar;
    }
    public abstract void setClickEvent(@Nullable VideoAlbumDetailActivity.DeleteHandler ClickEvent);

    @Nullable
    public VideoAlbumDetailActivity.DeleteHandler getClickEvent() {
        return mClickEvent;
    }

    @NonNull
    public static VideoAlbumDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoAlbumDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with a null root
        // nothing is attached.
        return ViewDataBinding.<VideoAlbumDetailActivityBinding>inflateInternal(inflater, R.layout.video_album_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static VideoAlbumDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoAlbumDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return ViewDataBinding.<VideoAlbumDetailActivityBinding>inflateInternal(inflater, R.layout.video_album_detail_activity, null, false, component);
    }
    public static VideoAlbumDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoAlbumDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from video_album_detail_activity; the result is cast
        // to this type.
        return (VideoAlbumDetailActivityBinding)bind(component, view, R.layout.video_album_detail_activity);
    }
}
