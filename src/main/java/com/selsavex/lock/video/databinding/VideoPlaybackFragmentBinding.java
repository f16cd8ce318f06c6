/*
 * Exposes the views of the video_playback_fragment layout as final fields and holds the two
 * bindable variables: a PlayerControls click handler and a VideoPlaybackViewModel. The setters for
 * those variables are abstract, so a subclass stores each value and then pushes it into the views.
 * Every static inflate and bind entry point ends in the data binding library's inflateInternal or
 * bind with this layout id and casts the result to this type. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.ui.VideoPlaybackFragment;
import com.selsavex.lock.video.viewmodel.VideoPlaybackViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class VideoPlaybackFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar durationSeekBar;
    @NonNull
    public final ImageView ivPause;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final LinearLayout llyBottomBar;
    @NonNull
    public final VideoLoadingLayout loadingLayout;
    @NonNull
    public final ConstraintLayout playerRoot;
    @NonNull
    public final TextView testInfo;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final KPlayerView videoPreview;
    /**
     * Set only through setClickEvent and null until then; while it is null the subclass installs
     * no click listeners on the play, pause and title-bar buttons.
     */
    @Bindable
    protected VideoPlaybackFragment.PlayerControls mClickEvent;
    /**
     * Source of every LiveData the views display; while it is null the bound texts, flags and
     * visibilities fall back to null, false or zero.
     */
    @Bindable
    protected VideoPlaybackViewModel mViewModel;

    /**
     * The subclass passes the views it located in the inflated hierarchy in exactly this parameter
     * order. _localFieldCount is how many observable slots the base class reserves: the subclass
     * passes 6, one per watched LiveData.
     */
    public VideoPlaybackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar durationSeekBar, ImageView ivPause, ImageView ivPlay, ImageView ivPreview, LinearLayout llyBottomBar, VideoLoadingLayout loadingLayout, ConstraintLayout playerRoot, TextView testInfo, TitleBarView titleBar, TextView tvDuration, TextView tvName, TextView tvTime, FrameLayout videoLayout, KPlayerView videoPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationSeekBar = durationSeekBar;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
        this.ivPreview = ivPreview;
        this.llyBottomBar = llyBottomBar;
        this.loadingLayout = loadingLayout;
        this.playerRoot = playerRoot;
        this.testInfo = testInfo;
        this.titleBar = titleBar;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.videoLayout = videoLayout;
        this.videoPreview = videoPreview;
    }

    /**
     * Implementations store the handler, mark it dirty and schedule a rebind instead of touching
     * views directly, so the new listeners appear on the next binding pass.
     */
    public abstract void setClickEvent(@Nullable VideoPlaybackFragment.PlayerControls clickEvent);

    @Nullable
    public VideoPlaybackFragment.PlayerControls getClickEvent() {
        return mClickEvent;
    }

    public abstract void setViewModel(@Nullable VideoPlaybackViewModel viewModel);

    @Nullable
    public VideoPlaybackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a fresh view hierarchy from video_playback_fragment; root only supplies layout
     * params unless attachToRoot is true.
     */
    @NonNull
    public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from video_playback_fragment instead of inflating a
     * new one.
     */
    public static VideoPlaybackFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPlaybackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideoPlaybackFragmentBinding)bind(component, view, R.layout.video_playback_fragment);
    }

    @Deprecated
    @NonNull
    public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VideoPlaybackFragmentBinding)inflateInternal(inflater, R.layout.video_playback_fragment, root, attachToRoot, component);
    }

    /**
     * With no parent, no container layout params are applied and the new root is left unattached.
     */
    @NonNull
    public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives the same result as the one-argument inflate.
        return (VideoPlaybackFragmentBinding)inflateInternal(inflater, R.layout.video_playback_fragment, null, false, component);
    }
}
