/*
 * Declares the binding for the live video fragment layout: one final reference per view the layout
 * exposes, plus three bindable variables for a click handler, a resolution adapter and a view
 * model. A concrete subclass hands the views to the constructor and implements the three setters,
 * while the getters here only read back what those setters stored. The static inflate and bind
 * methods are the entry points. Each overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload, which calls into
 * ViewDataBinding with R.layout.video_live_fragment.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.iot.player.DualVideoLayout;
import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.dialog.VideoResolutionAdapter;
import com.selsavex.lock.video.ui.VideoLoadingLayout;
import com.selsavex.lock.video.viewmodel.BaseLiveViewModel;
import com.selsavex.lock.widget.BlurBGImageView;
import com.selsavex.lock.widget.TitleBarView;

import unnamed.ClickEventBase;

public abstract class VideoLiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BlurBGImageView blurView;

  @NonNull
  public final View centerLayout;

  @NonNull
  public final ConstraintLayout doorbellLayout;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPreviewBg;

  @NonNull
  public final ImageView ivRecordSpot;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivScreenSwitch;

  @NonNull
  public final ImageView ivScreenshotPreview;

  @NonNull
  public final LinearLayout llyRecordState;

  @NonNull
  public final VideoLoadingLayout loadingLayout;

  /**
   * player2 and videoPreview share the KPlayerView type, so callers must choose by field name; the
   * constructor fills them from separate argument positions.
   */
  @NonNull
  public final KPlayerView player2;

  @NonNull
  public final LinearLayout resolutionLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final LinearLayout screenshotPreviewLayout;

  @NonNull
  public final TextView screenshotPreviewTitle;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDoorbell;

  @NonNull
  public final TextView tvSwitchDire;

  @NonNull
  public final TextView tvTempPwd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout videoActionLayout;

  @NonNull
  public final KPlayerView videoPreview;

  /**
   * Here videoPreviewLayout is typed as a DualVideoLayout, whereas the Pl live fragment binding
   * holds a plain FrameLayout under the same name.
   */
  @NonNull
  public final DualVideoLayout videoPreviewLayout;

  @Bindable
  protected ClickEventBase mClickEvent;

  @Bindable
  protected VideoResolutionAdapter mVideoResolutionAdapter;

  @Bindable
  protected BaseLiveViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order, because every parameter after _localFieldCount is
   * assigned unchecked to the same-named field.
   */
  public VideoLiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurBGImageView blurView, View centerLayout, ConstraintLayout doorbellLayout, ImageView ivAnswer,
      ImageView ivPreview, ImageView ivPreviewBg, ImageView ivRecordSpot, ImageView ivRefuse,
      ImageView ivReply, ImageView ivScreenSwitch, ImageView ivScreenshotPreview,
      LinearLayout llyRecordState, VideoLoadingLayout loadingLayout, KPlayerView player2,
      LinearLayout resolutionLayout, ConstraintLayout rootView, RecyclerView rvAction,
      LinearLayout screenshotPreviewLayout, TextView screenshotPreviewTitle, TitleBarView titleBar,
      TextView tvDoorbell, TextView tvSwitchDire, TextView tvTempPwd, TextView tvTime,
      ConstraintLayout videoActionLayout, KPlayerView videoPreview,
      DualVideoLayout videoPreviewLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will track for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.centerLayout = centerLayout;
    this.doorbellLayout = doorbellLayout;
    this.ivAnswer = ivAnswer;
    this.ivPreview = ivPreview;
    this.ivPreviewBg = ivPreviewBg;
    this.ivRecordSpot = ivRecordSpot;
    this.ivRefuse = ivRefuse;
    this.ivReply = ivReply;
    this.ivScreenSwitch = ivScreenSwitch;
    this.ivScreenshotPreview = ivScreenshotPreview;
    this.llyRecordState = llyRecordState;
    this.loadingLayout = loadingLayout;
    this.player2 = player2;
    this.resolutionLayout = resolutionLayout;
    this.rootView = rootView;
    this.rvAction = rvAction;
    this.screenshotPreviewLayout = screenshotPreviewLayout;
    this.screenshotPreviewTitle = screenshotPreviewTitle;
    this.titleBar = titleBar;
    this.tvDoorbell = tvDoorbell;
    this.tvSwitchDire = tvSwitchDire;
    this.tvTempPwd = tvTempPwd;
    this.tvTime = tvTime;
    this.videoActionLayout = videoActionLayout;
    this.videoPreview = videoPreview;
    this.videoPreviewLayout = videoPreviewLayout;
  }

  /**
   * Implemented by the concrete subclass; getClickEvent below only reflects a value once that
   * implementation has written mClickEvent, and null is an accepted argument.
   */
  public abstract void setClickEvent(@Nullable ClickEventBase clickEvent);

  @Nullable
  public ClickEventBase getClickEvent() {
    return mClickEvent;
  }

  public abstract void setVideoResolutionAdapter(
      @Nullable VideoResolutionAdapter videoResolutionAdapter);

  @Nullable
  public VideoResolutionAdapter getVideoResolutionAdapter() {
    return mVideoResolutionAdapter;
  }

  public abstract void setViewModel(@Nullable BaseLiveViewModel viewModel);

  @Nullable
  public BaseLiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload resolves the default component first, so any DataBindingComponent installed
   * through DataBindingUtil is applied.
   */
  @NonNull
  public static VideoLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.video_live_fragment with root as the parent and adds the view to root only
   * when attachToRoot is true; otherwise root supplies layout parameters and the view comes back
   * detached.
   */
  @NonNull
  @Deprecated
  public static VideoLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoLiveFragmentBinding>inflateInternal(inflater, R.layout.video_live_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<VideoLiveFragmentBinding>inflateInternal(inflater, R.layout.video_live_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static VideoLiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast here; the layout id
    // tells DataBindingUtil which binding class to build.
    return (VideoLiveFragmentBinding)bind(component, view, R.layout.video_live_fragment);
  }
}
