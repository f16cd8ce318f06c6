/*
 * Declares the binding type for the video_album_list_activity layout, exposing its action bar,
 * cancel and delete texts, recycler view and title bar as final fields. It carries two variables,
 * a ListAdapter and a VideoAlbumViewModel, whose abstract setters subclasses implement and whose
 * getters return the stored values. Static inflate and bind methods build the binding through
 * ViewDataBinding with the given or default component.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.ui.VideoAlbumListActivity;
import com.selsavex.lock.video.viewmodel.VideoAlbumViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class VideoAlbumListActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionBar;
    @NonNull
    public final TextView albumCancel;
    @NonNull
    public final TextView albumDelete;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBarView titleBar;
    /**
     * Bindable fields are written by subclass setters; the getters below only read them and return
     * null until a setter has run.
     */
    @Bindable
    protected VideoAlbumListActivity.ListAdapter mAdapter;
    @Bindable
    protected VideoAlbumViewModel mViewModel;

    /**
     * Views are passed in by the subclass after it has located them in the layout;
     * _localFieldCount tells the base class how many observables to track.
     */
    public VideoAlbumListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout actionBar
        , TextView albumCancel
        , TextView albumDelete
        , RecyclerView recyclerView
        , TitleBarView titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.albumCancel = albumCancel;
        this.albumDelete = albumDelete;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    public abstract void setAdapter(@Nullable VideoAlbumListActivity.ListAdapter Adapter);

    @Nullable
    public VideoAlbumListActivity.ListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable VideoAlbumViewModel ViewModel);

    @Nullable
    public VideoAlbumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideoAlbumListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoAlbumListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates video_album_list_activity; a non-null root supplies layout parameters and
        // receives the view only when attachToRoot is true.
        return ViewDataBinding.<VideoAlbumListActivityBinding>inflateInternal(inflater, R.layout.video_album_list_activity, root, attachToRoot, component);
    }
    @NonNull
    public static VideoAlbumListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoAlbumListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a parent and is not
        // attached.
        return ViewDataBinding.<VideoAlbumListActivityBinding>inflateInternal(inflater, R.layout.video_album_list_activity, null, false, component);
    }
    public static VideoAlbumListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoAlbumListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from video_album_list_activity; the result is cast to this type.
        return (VideoAlbumListActivityBinding)bind(component, view, R.layout.video_album_list_activity);
    }
}
