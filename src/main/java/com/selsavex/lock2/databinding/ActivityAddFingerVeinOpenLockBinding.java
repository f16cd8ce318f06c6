/*
 * Holds the views of the finger-vein open-lock screen plus three bindable values: total time, play
 * time and a playing flag. The static inflate overloads build the view tree from
 * activity_add_finger_vein_open_lock, and the bind overloads wrap an existing tree. Every overload
 * without a component argument passes the default component from DataBindingUtil. Views are read
 * through the public final fields. Values go in through the abstract setters, which a subclass
 * implements to mark what changed and refresh the views. Each getter returns the last value set,
 * or null before any set.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock2.R;

/**
 * Abstract so that a concrete subclass supplies the setters and the rebinding logic, while callers
 * depend only on this type.
 */
public abstract class ActivityAddFingerVeinOpenLockBinding extends ViewDataBinding {
  @NonNull
  public final Button btStartCollection;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final FrameLayout flStartVideo;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * This is a nested binding for the included header layout, not a plain View; its own views are
   * reached through it.
   */
  @NonNull
  public final HeadLayoutBinding ilHead;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivShowPicture;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final ImageView ivStartVideo;

  @NonNull
  public final FrameLayout llStartVideo;

  @NonNull
  public final SeekBar sbSeekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * The video surface is the project's own VideoPlayerIJK view, so playback calls go to that class
   * rather than to a framework widget.
   */
  @NonNull
  public final VideoPlayerIJK vpiVideoPlay;

  /**
   * These backing fields are protected so the subclass setters can store into them; each stays
   * null until its setter runs.
   */
  @Bindable
  protected String mAllTime;

  @Bindable
  protected Boolean mIsPlay;

  @Bindable
  protected String mPlayTime;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the header binding, and the view arguments must keep this order.
   */
  public ActivityAddFingerVeinOpenLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btStartCollection, ConstraintLayout clProgress,
      FrameLayout flStartVideo, FrameLayout flVideo, HeadLayoutBinding ilHead,
      ImageView ivFullScreen, ImageView ivShowPicture, ImageView ivStartPlay,
      ImageView ivStartVideo, FrameLayout llStartVideo, SeekBar sbSeekBar, TextView tvAllTime,
      TextView tvPlayTime, VideoPlayerIJK vpiVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartCollection = btStartCollection;
    this.clProgress = clProgress;
    this.flStartVideo = flStartVideo;
    this.flVideo = flVideo;
    this.ilHead = ilHead;
    this.ivFullScreen = ivFullScreen;
    this.ivShowPicture = ivShowPicture;
    this.ivStartPlay = ivStartPlay;
    this.ivStartVideo = ivStartVideo;
    this.llStartVideo = llStartVideo;
    this.sbSeekBar = sbSeekBar;
    this.tvAllTime = tvAllTime;
    this.tvPlayTime = tvPlayTime;
    this.vpiVideoPlay = vpiVideoPlay;
  }

  @Nullable
  public String getAllTime() {
    return mAllTime;
  }

  @Nullable
  public Boolean getIsPlay() {
    return mIsPlay;
  }

  @Nullable
  public String getPlayTime() {
    return mPlayTime;
  }

  /**
   * The three setters are abstract because storing a value must also flag the affected views for
   * the next binding pass.
   */
  public abstract void setAllTime(@Nullable String allTime);

  public abstract void setIsPlay(@Nullable Boolean isPlay);

  public abstract void setPlayTime(@Nullable String playTime);

  @NonNull
  public static ActivityAddFingerVeinOpenLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddFingerVeinOpenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFingerVeinOpenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding typed to this
    // class.
    return ViewDataBinding.<ActivityAddFingerVeinOpenLockBinding>inflateInternal(inflater, R.layout.activity_add_finger_vein_open_lock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddFingerVeinOpenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFingerVeinOpenLockBinding>inflateInternal(inflater, R.layout.activity_add_finger_vein_open_lock, null, false, component);
  }

  /**
   * The view should be the root of activity_add_finger_vein_open_lock, since the lookup at 151 is
   * keyed on that layout id.
   */
  public static ActivityAddFingerVeinOpenLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFingerVeinOpenLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (ActivityAddFingerVeinOpenLockBinding)bind(component, view, R.layout.activity_add_finger_vein_open_lock);
  }
}
