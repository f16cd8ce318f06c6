/*
 * Declares the typed binding for the record_playback_activity layout, exposing its views as public
 * final fields and holding two view-model variables, a RecordPlaybackViewModel and a
 * BaseLiveViewModel. The constructor receives each view found in the layout and stores it once, so
 * the references never change afterwards. Static inflate and bind overloads pass the layout id to
 * the data-binding runtime and cast the result, and the overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). Each view model is set through an abstract setter
 * left to a subclass, while the getters here return the protected fields.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.video.viewmodel.RecordPlaybackViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class RecordPlaybackActivityBinding extends ViewDataBinding {
    /**
     * Public and final, like every view field here, so callers reach the view directly; it is
     * assigned only in the constructor.
     */
    @NonNull
    public final TextView aiStatus;

    @NonNull
    public final ConstraintLayout aiStatusLayout;

    @NonNull
    public final TextView btCloudUpgrade;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final VideoLoadingLayout loadingLayout;

    @NonNull
    public final TextView recordAbstract;

    @NonNull
    public final TextView recordTitle;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView tvCloudGuard;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final FrameLayout videoLayout;

    /**
     * The player view is typed as KPlayerView, so callers can use its own methods without a cast.
     */
    @NonNull
    public final KPlayerView videoPreview;

    /**
     * Read by getRecordViewModel; it is written only through the abstract setRecordViewModel.
     */
    @Bindable
    protected RecordPlaybackViewModel mRecordViewModel;

    /**
     * Held apart from the record view model, so the two can be set independently, each with its
     * own setter.
     */
    @Bindable
    protected BaseLiveViewModel mViewModel;

    /**
     * The parameters follow the field order; a subclass passes views in this order, so changing it
     * means changing that call as well.
     */
    public RecordPlaybackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aiStatus, ConstraintLayout aiStatusLayout, TextView btCloudUpgrade,
        FrameLayout container, ImageView ivPreview, VideoLoadingLayout loadingLayout,
        TextView recordAbstract, TextView recordTitle, TitleBarView titleBar, TextView tvCloudGuard,
        TextView tvName, FrameLayout videoLayout, KPlayerView videoPreview) {
        // The parent must be initialised before the view fields are assigned, as Java requires
        // super first.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiStatus = aiStatus;
        this.aiStatusLayout = aiStatusLayout;
        this.btCloudUpgrade = btCloudUpgrade;
        this.container = container;
        this.ivPreview = ivPreview;
        this.loadingLayout = loadingLayout;
        this.recordAbstract = recordAbstract;
        this.recordTitle = recordTitle;
        this.titleBar = titleBar;
        this.tvCloudGuard = tvCloudGuard;
        this.tvName = tvName;
        this.videoLayout = videoLayout;
        this.videoPreview = videoPreview;
    }

    @NonNull
    public static RecordPlaybackActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated four-argument form does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.record_playback_activity, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static RecordPlaybackActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout params, and the returned
        // root is not added to it.
        return (RecordPlaybackActivityBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.video.R.layout.record_playback_activity, root, attachToRoot, component);
    }

    @NonNull
    public static RecordPlaybackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.record_playback_activity, null, false, component)
     */
    @Deprecated
    @NonNull
    public static RecordPlaybackActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return (RecordPlaybackActivityBinding) ViewDataBinding.inflateInternal(inflater, com.selsavex.lock.video.R.layout.record_playback_activity, null, false, component);
    }

    public static RecordPlaybackActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static RecordPlaybackActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from this layout.
        return (RecordPlaybackActivityBinding)bind(component, view, com.selsavex.lock.video.R.layout.record_playback_activity);
    }

    /**
     * A null view model is allowed by the annotation; the subclass decides how views react to it.
     */
    public abstract void setRecordViewModel(@Nullable RecordPlaybackViewModel RecordViewModel);

    @Nullable
    public RecordPlaybackViewModel getRecordViewModel() {
        return mRecordViewModel;
    }

    /**
     * Sets the BaseLiveViewModel variable, held separately from the record view model set above.
     */
    public abstract void setViewModel(@Nullable BaseLiveViewModel ViewModel);

    @Nullable
    public BaseLiveViewModel getViewModel() {
        return mViewModel;
    }
}
