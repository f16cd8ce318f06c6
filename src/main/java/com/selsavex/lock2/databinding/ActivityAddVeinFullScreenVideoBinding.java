/*
 * Declares the views of the activity_add_vein_full_screen_video layout and its three bindable
 * values (total time, played time and play flag), along with static factories that either inflate
 * that layout or bind a view that is already inflated. The setters are abstract: the concrete
 * subclass stores the value, marks it dirty and schedules a rebind. The getters here return the
 * last stored value. The inflate overloads without a component argument pass the default component
 * from DataBindingUtil to the deprecated overloads.
 */
package com.selsavex.lock2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.activity.device.wifilock.password.fingerVein.VideoPlayerIJK;
import com.selsavex.lock2.R;

public abstract class ActivityAddVeinFullScreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBack;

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

  /**
   * Written by the subclass setters and read during executeBindings; each value stays null until
   * it is set.
   */
  @Bindable
  protected String mAllTime;

  @Bindable
  protected Boolean mIsPlay;

  @Bindable
  protected String mPlayTime;

  /**
   * The view references are set once at construction from the mapped bindings array.
   */
  public ActivityAddVeinFullScreenVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideo, ImageView ivBack, ImageView ivStartPlay,
      SeekBar sbSeekBar, TextView tvAllTime, TextView tvPlayTime,
      VideoPlayerIJK vpiVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.ivBack = ivBack;
    this.ivStartPlay = ivStartPlay;
    this.sbSeekBar = sbSeekBar;
    this.tvAllTime = tvAllTime;
    this.tvPlayTime = tvPlayTime;
    this.vpiVideoPlay = vpiVideoPlay;
  }

  public abstract void setAllTime(@Nullable String AllTime);

  @Nullable
  public String getAllTime() {
    return mAllTime;
  }

  public abstract void setIsPlay(@Nullable Boolean IsPlay);

  @Nullable
  public Boolean getIsPlay() {
    return mIsPlay;
  }

  public abstract void setPlayTime(@Nullable String PlayTime);

  @Nullable
  public String getPlayTime() {
    return mPlayTime;
  }

  @NonNull
  public static ActivityAddVeinFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the other non-deprecated overloads do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVeinFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<ActivityAddVeinFullScreenVideoBinding>inflateInternal(inflater, R.layout.activity_add_vein_full_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVeinFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVeinFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAddVeinFullScreenVideoBinding>inflateInternal(inflater, R.layout.activity_add_vein_full_screen_video, null, false, component);
  }

  public static ActivityAddVeinFullScreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVeinFullScreenVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this layout, using its layout id.
    return (ActivityAddVeinFullScreenVideoBinding)bind(component, view, R.layout.activity_add_vein_full_screen_video);
  }
}
