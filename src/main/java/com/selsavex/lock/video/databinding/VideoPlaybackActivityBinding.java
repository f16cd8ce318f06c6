/*
 * Declares the binding for the playback activity layout, which exposes one FrameLayout named
 * container and no variables. Callers obtain it through the static inflate or bind methods.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding with R.layout.video_playback_activity.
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

public abstract class VideoPlaybackActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The constructor only records the view the concrete subclass mapped; _localFieldCount passes to
   * the base class unchanged.
   */
  public VideoPlaybackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static VideoPlaybackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlaybackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlaybackActivityBinding>inflateInternal(inflater, R.layout.video_playback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlaybackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlaybackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, for the caller to
    // place.
    return ViewDataBinding.<VideoPlaybackActivityBinding>inflateInternal(inflater, R.layout.video_playback_activity, null, false, component);
  }

  public static VideoPlaybackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlaybackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result, and the layout id lets DataBindingUtil choose the matching
    // binding class.
    return (VideoPlaybackActivityBinding)bind(component, view, R.layout.video_playback_activity);
  }
}
