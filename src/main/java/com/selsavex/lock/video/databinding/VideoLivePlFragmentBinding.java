/*
 * Declares the binding for the Pl live fragment layout, holding final references to the speaker
 * view, the call, mute, record, screenshot, talkback and lock controls, and the preview player. It
 * carries two bindable variables: an unlock click handler nested in PlLiveFragment and a
 * PlKIoTVideoViewModel. Those variables are set through abstract setters that a concrete subclass
 * implements and read back through plain getters. Construction goes through the static inflate and
 * bind methods, which tie the class to R.layout.video_live_pl_fragment. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.ui.PlLiveFragment;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.PlKIoTVideoViewModel;
import com.selsavex.lock.widget.TitleBarView;
import com.selsavex.widget.speakerview.AVSpeakerView;

public abstract class VideoLivePlFragmentBinding extends ViewDataBinding {
  /**
   * avSpeakerView is the only AVSpeakerView reference in this binding; the live fragment binding
   * has no such field.
   */
  @NonNull
  public final AVSpeakerView avSpeakerView;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final View centerLayout;

  @NonNull
  public final ConstraintLayout doorbellLayout;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCalling;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPreviewBg;

  @NonNull
  public final ImageView ivRecordSpot;

  @NonNull
  public final ImageView ivRecoring;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final ImageView ivScreenshotPreview;

  @NonNull
  public final LinearLayout llyRecordState;

  @NonNull
  public final VideoLoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout screenshotLayout;

  @NonNull
  public final LinearLayout screenshotPreviewLayout;

  @NonNull
  public final TextView screenshotPreviewTitle;

  @NonNull
  public final LinearLayout talkbackLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCallingTip;

  @NonNull
  public final TextView tvDoorbell;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout unlockLayout;

  @NonNull
  public final ConstraintLayout videoActionLayout;

  @NonNull
  public final KPlayerView videoPreview;

  /**
   * videoPreviewLayout is a FrameLayout here, unlike the DualVideoLayout held under the same name
   * by the live fragment binding.
   */
  @NonNull
  public final FrameLayout videoPreviewLayout;

  /**
   * The click handler type is PlLiveFragment.UnlockClickEvent rather than a general base class, so
   * only that nested type can be bound.
   */
  @Bindable
  protected PlLiveFragment.UnlockClickEvent mClickEvent;

  @Bindable
  protected PlKIoTVideoViewModel mViewModel;

  /**
   * Every parameter after _localFieldCount is copied into the field of the same name, so the
   * subclass must pass views in this exact order.
   */
  public VideoLivePlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVSpeakerView avSpeakerView, ConstraintLayout bottomBarLayout, View centerLayout,
      ConstraintLayout doorbellLayout, ImageView ivAnswer, ImageView ivCalling, ImageView ivMute,
      ImageView ivPreview, ImageView ivPreviewBg, ImageView ivRecordSpot, ImageView ivRecoring,
      ImageView ivRefuse, ImageView ivScreenshotPreview, LinearLayout llyRecordState,
      VideoLoadingLayout loadingLayout, LinearLayout lockLayout, LinearLayout muteLayout,
      LinearLayout recordLayout, ConstraintLayout rootView, LinearLayout screenshotLayout,
      LinearLayout screenshotPreviewLayout, TextView screenshotPreviewTitle,
      LinearLayout talkbackLayout, TitleBarView titleBar, TextView tvCallingTip, TextView tvDoorbell,
      TextView tvTime, LinearLayout unlockLayout, ConstraintLayout videoActionLayout,
      KPlayerView videoPreview, FrameLayout videoPreviewLayout) {
    // The base class receives _localFieldCount to size the observable-field tracking it keeps for
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.avSpeakerView = avSpeakerView;
    this.bottomBarLayout = bottomBarLayout;
    this.centerLayout = centerLayout;
    this.doorbellLayout = doorbellLayout;
    this.ivAnswer = ivAnswer;
    this.ivCalling = ivCalling;
    this.ivMute = ivMute;
    this.ivPreview = ivPreview;
    this.ivPreviewBg = ivPreviewBg;
    this.ivRecordSpot = ivRecordSpot;
    this.ivRecoring = ivRecoring;
    this.ivRefuse = ivRefuse;
    this.ivScreenshotPreview = ivScreenshotPreview;
    this.llyRecordState = llyRecordState;
    this.loadingLayout = loadingLayout;
    this.lockLayout = lockLayout;
    this.muteLayout = muteLayout;
    this.recordLayout = recordLayout;
    this.rootView = rootView;
    this.screenshotLayout = screenshotLayout;
    this.screenshotPreviewLayout = screenshotPreviewLayout;
    this.screenshotPreviewTitle = screenshotPreviewTitle;
    this.talkbackLayout = talkbackLayout;
    this.titleBar = titleBar;
    this.tvCallingTip = tvCallingTip;
    this.tvDoorbell = tvDoorbell;
    this.tvTime = tvTime;
    this.unlockLayout = unlockLayout;
    this.videoActionLayout = videoActionLayout;
    this.videoPreview = videoPreview;
    this.videoPreviewLayout = videoPreviewLayout;
  }

  /**
   * Abstract; the concrete subclass stores the handler in mClickEvent, and a null argument is
   * allowed.
   */
  public abstract void setClickEvent(@Nullable PlLiveFragment.UnlockClickEvent clickEvent);

  @Nullable
  public PlLiveFragment.UnlockClickEvent getClickEvent() {
    return mClickEvent;
  }

  /**
   * Abstract like setClickEvent; getViewModel returns null until the subclass implementation has
   * stored a value.
   */
  public abstract void setViewModel(@Nullable PlKIoTVideoViewModel viewModel);

  @Nullable
  public PlKIoTVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoLivePlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and forwards to the deprecated overload, so both paths end in
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLivePlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root before it is returned.
    return ViewDataBinding.<VideoLivePlFragmentBinding>inflateInternal(inflater, R.layout.video_live_pl_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLivePlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLivePlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the inflated root comes back detached for the caller to
    // place.
    return ViewDataBinding.<VideoLivePlFragmentBinding>inflateInternal(inflater, R.layout.video_live_pl_fragment, null, false, component);
  }

  /**
   * Binds to an existing view of this layout instead of inflating a new one.
   */
  public static VideoLivePlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLivePlFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class in DataBindingUtil, and the result is cast from the
    // base ViewDataBinding type.
    return (VideoLivePlFragmentBinding)bind(component, view, R.layout.video_live_pl_fragment);
  }
}
