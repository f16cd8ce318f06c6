package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.iot.video.vm.BaseIpcZoneViewModel;
import com.selsavex.iot.video.widget.PTZControlView;
import com.selsavex.lock.video.R;
import com.selsavex.widget.PolygonLayout;

/** Views of R.layout.ipc_detection_zone_activity: the video, the zones drawn on it and their buttons. */
public abstract class IpcDetectionZoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView delete;

  @NonNull
  public final KPlayerView playerView;

  @NonNull
  public final PolygonLayout polygonLayout;

  @NonNull
  public final PTZControlView ptzView;

  @NonNull
  public final TextView retryConnect;

  @Bindable
  protected BaseIpcZoneViewModel mVm;

  public IpcDetectionZoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, ImageView back, TextView confirm, TextView delete, KPlayerView playerView,
      PolygonLayout polygonLayout, PTZControlView ptzView, TextView retryConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.confirm = confirm;
    this.delete = delete;
    this.playerView = playerView;
    this.polygonLayout = polygonLayout;
    this.ptzView = ptzView;
    this.retryConnect = retryConnect;
  }

  public abstract void setVm(@Nullable BaseIpcZoneViewModel vm);

  @Nullable
  public BaseIpcZoneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IpcDetectionZoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IpcDetectionZoneActivityBinding>inflateInternal(inflater, R.layout.ipc_detection_zone_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpcDetectionZoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IpcDetectionZoneActivityBinding bind(@NonNull View view) {
    return (IpcDetectionZoneActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ipc_detection_zone_activity);
  }
}
