/*
 * Holds direct references to the views of the layout R.layout.ipc_live_activity, plus a bindable
 * BaseIpcViewModel slot named vm. Callers get an instance from one of the static inflate methods,
 * or from bind when the view tree already exists. Each inflate overload passes the default
 * component down to ViewDataBinding.inflateInternal with this layout id. A subclass supplies setVm
 * and writes the protected mVm field, and getVm reads that field back.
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
import androidx.fragment.app.FragmentContainerView;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.databinding.IpcAlarmStatusViewBinding;
import com.selsavex.iot.video.vm.BaseIpcViewModel;
import com.selsavex.iot.video.widget.PTZControlView;
import com.selsavex.lock.video.R;
import com.selsavex.lock.widget.timeruler.TimeRulerBar;
import com.selsavex.widget.LoadingView;

/**
 * Abstract because setVm has no body here. The static methods return whatever ViewDataBinding
 * produces for R.layout.ipc_live_activity, cast to this type.
 */
public abstract class IpcLiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmItemLand;

  /**
   * Unlike its neighbours this field is a binding object for a nested layout, not a View, so that
   * layout's views are reached through its own fields.
   */
  @NonNull
  public final IpcAlarmStatusViewBinding alarmStatusView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backLand;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView errorRetryIcon;

  @NonNull
  public final ImageView eventsRecord;

  @NonNull
  public final TextView failToPlay;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView landscape;

  @NonNull
  public final LoadingView loadingLayout;

  @NonNull
  public final ImageView muteItemLand;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playbackVideoNextLand;

  @NonNull
  public final ImageView playbackVideoPrevLand;

  @NonNull
  public final KPlayerView playerView;

  @NonNull
  public final ImageView ptzItemLand;

  @NonNull
  public final PTZControlView ptzViewLand;

  @NonNull
  public final TextView qualityItem;

  @NonNull
  public final ImageView recordItemLand;

  @NonNull
  public final TextView retryConnect;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView snapItemLand;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final TextView tabLive;

  @NonNull
  public final TextView tabPlayback;

  @NonNull
  public final FrameLayout talkItemLand;

  @NonNull
  public final TimeRulerBar timeRulerLand;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvPrivacyMode;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ConstraintLayout videoMenuLand;

  @Bindable
  protected BaseIpcViewModel mVm;

  /**
   * Each reference is stored once into a final field, so the set of views is fixed for the life of
   * the binding. _localFieldCount is handed to the superclass, which uses it to size its slots for
   * observed fields.
   */
  public IpcLiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmItemLand, IpcAlarmStatusViewBinding alarmStatusView, ImageView back,
      ImageView backLand, LinearLayout errorLayout, ImageView errorRetryIcon,
      ImageView eventsRecord, TextView failToPlay, FragmentContainerView fragmentContainer,
      ImageView landscape, LoadingView loadingLayout, ImageView muteItemLand, ImageView pause,
      ImageView play, ImageView playbackVideoNextLand, ImageView playbackVideoPrevLand,
      KPlayerView playerView, ImageView ptzItemLand, PTZControlView ptzViewLand,
      TextView qualityItem, ImageView recordItemLand, TextView retryConnect, ImageView setting,
      ImageView snapItemLand, FrameLayout tabLayout, TextView tabLive, TextView tabPlayback,
      FrameLayout talkItemLand, TimeRulerBar timeRulerLand, FrameLayout titleBar,
      TextView tvPrivacyMode, FrameLayout videoLayout, ConstraintLayout videoMenuLand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmItemLand = alarmItemLand;
    this.alarmStatusView = alarmStatusView;
    this.back = back;
    this.backLand = backLand;
    this.errorLayout = errorLayout;
    this.errorRetryIcon = errorRetryIcon;
    this.eventsRecord = eventsRecord;
    this.failToPlay = failToPlay;
    this.fragmentContainer = fragmentContainer;
    this.landscape = landscape;
    this.loadingLayout = loadingLayout;
    this.muteItemLand = muteItemLand;
    this.pause = pause;
    this.play = play;
    this.playbackVideoNextLand = playbackVideoNextLand;
    this.playbackVideoPrevLand = playbackVideoPrevLand;
    this.playerView = playerView;
    this.ptzItemLand = ptzItemLand;
    this.ptzViewLand = ptzViewLand;
    this.qualityItem = qualityItem;
    this.recordItemLand = recordItemLand;
    this.retryConnect = retryConnect;
    this.setting = setting;
    this.snapItemLand = snapItemLand;
    this.tabLayout = tabLayout;
    this.tabLive = tabLive;
    this.tabPlayback = tabPlayback;
    this.talkItemLand = talkItemLand;
    this.timeRulerLand = timeRulerLand;
    this.titleBar = titleBar;
    this.tvPrivacyMode = tvPrivacyMode;
    this.videoLayout = videoLayout;
    this.videoMenuLand = videoMenuLand;
  }

  /**
   * Accepts null, so code that reads the model back through getVm must handle a missing model.
   */
  public abstract void setVm(@Nullable BaseIpcViewModel vm);

  @Nullable
  public BaseIpcViewModel getVm() {
    // Returns the last model stored in mVm, or null before any model has been set.
    return mVm;
  }

  @NonNull
  public static IpcLiveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload,
    // which holds the single call that carries a caller's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpcLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component path that inflates with no parent, so the result is never attached to a
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned tree has no parent and no
    // layout params from a container.
    return ViewDataBinding.<IpcLiveActivityBinding>inflateInternal(inflater, R.layout.ipc_live_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IpcLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking paths end here with the same layout id, so switching the layout means
    // changing only this line and the two other references to R.layout.ipc_live_activity.
    return ViewDataBinding.<IpcLiveActivityBinding>inflateInternal(inflater, R.layout.ipc_live_activity, root, attachToRoot, component);
  }

  public static IpcLiveActivityBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of inflating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpcLiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.ipc_live_activity. The layout id is passed
    // so that the superclass binds against that layout.
    return (IpcLiveActivityBinding)bind(component, view, R.layout.ipc_live_activity);
  }
}
