/*
 * Gives typed access to the nine views of widget_set_video: a progress container, a video frame,
 * background and control images, a seek bar, two time texts and a VideoPlayerIJK view. The
 * constructor only stores the views it is given, and the concrete subclass supplies them in
 * parameter order. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;

public abstract class WidgetSetVideoBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once from the subclass's mapped views, so the references
     * cannot change after construction.
     */
    @NonNull
    public final ConstraintLayout clProgress;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivFullScreen;

    @NonNull
    public final ImageView ivStartPlay;

    @NonNull
    public final SeekBar sbSeekBar;

    @NonNull
    public final TextView tvAllTime;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final VideoPlayerIJK vpiVideoPlay;

    public WidgetSetVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout clProgress, FrameLayout flVideo, ImageView ivBg, ImageView ivFullScreen,
                                    ImageView ivStartPlay, SeekBar sbSeekBar, TextView tvAllTime, TextView tvPlayTime,
                                    VideoPlayerIJK vpiVideoPlay) {
        // The base class sizes its observed-field tracking from _localFieldCount before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clProgress = clProgress;
        this.flVideo = flVideo;
        this.ivBg = ivBg;
        this.ivFullScreen = ivFullScreen;
        this.ivStartPlay = ivStartPlay;
        this.sbSeekBar = sbSeekBar;
        this.tvAllTime = tvAllTime;
        this.tvPlayTime = tvPlayTime;
        this.vpiVideoPlay = vpiVideoPlay;
    }

    @NonNull
    public static WidgetSetVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates widget_set_video under root, attaching only when attachToRoot is true, with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetSetVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetSetVideoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from widget_set_video, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetSetVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type for
        // widget_set_video.
        return ViewDataBinding.<WidgetSetVideoBinding>inflateInternal(inflater, R.layout.widget_set_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WidgetSetVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null parent and false attach mean layout parameters come from no parent here.
        return ViewDataBinding.<WidgetSetVideoBinding>inflateInternal(inflater, R.layout.widget_set_video, null, false, component);
    }

    @Deprecated
    public static WidgetSetVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed for any layout, so the result is cast to this binding.
        return (WidgetSetVideoBinding)bind(component, view, R.layout.widget_set_video);
    }
}
