/*
 * Gives typed access to the views of R.layout.ipc_playback_tab_fragment, plus a nullable
 * BaseIpcViewModel slot. The layout includes a date row with previous and next controls, video
 * previous and next buttons, an event tag list, SD-card state views, a MenuView and a
 * TimeRulerBar. Callers get an instance from inflate, which reaches
 * ViewDataBinding.inflateInternal with that layout id, or from bind on an existing tree. A
 * subclass implements setVm and writes mVm, and getVm returns it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.iot.video.vm.BaseIpcViewModel;
import com.selsavex.iot.video.widget.MenuView;
import com.selsavex.lock.video.R;
import com.selsavex.lock.widget.timeruler.TimeRulerBar;

/**
 * Abstract because setVm has no body here. The static methods cast the superclass result to this
 * type.
 */
public abstract class IpcPlaybackTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView enableCloudStorage;

  /**
   * A RecyclerView, so the caller must attach an adapter and a layout manager before the tags
   * show.
   */
  @NonNull
  public final RecyclerView eventTags;

  @NonNull
  public final TextView playbackDate;

  @NonNull
  public final ImageView playbackDateNext;

  @NonNull
  public final ImageView playbackDatePrev;

  @NonNull
  public final MenuView playbackMenu;

  @NonNull
  public final ImageView playbackVideoNext;

  @NonNull
  public final ImageView playbackVideoPrev;

  @NonNull
  public final ImageView sdcardStateImg;

  @NonNull
  public final TextView sdcardStateText;

  /**
   * Same TimeRulerBar type as timeRulerLand in the live activity binding.
   */
  @NonNull
  public final TimeRulerBar timeRuler;

  /**
   * Protected so the subclass's setVm can assign it. It stays null until a model is set.
   */
  @Bindable
  protected BaseIpcViewModel mVm;

  public IpcPlaybackTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateLayout, TextView enableCloudStorage,
      RecyclerView eventTags, TextView playbackDate, ImageView playbackDateNext,
      ImageView playbackDatePrev, MenuView playbackMenu, ImageView playbackVideoNext,
      ImageView playbackVideoPrev, ImageView sdcardStateImg, TextView sdcardStateText,
      TimeRulerBar timeRuler) {
    // The local field count is passed up first. The twelve references are then stored once into
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.enableCloudStorage = enableCloudStorage;
    this.eventTags = eventTags;
    this.playbackDate = playbackDate;
    this.playbackDateNext = playbackDateNext;
    this.playbackDatePrev = playbackDatePrev;
    this.playbackMenu = playbackMenu;
    this.playbackVideoNext = playbackVideoNext;
    this.playbackVideoPrev = playbackVideoPrev;
    this.sdcardStateImg = sdcardStateImg;
    this.sdcardStateText = sdcardStateText;
    this.timeRuler = timeRuler;
  }

  /**
   * Nullable parameter, so getVm may return null after a call with null.
   */
  public abstract void setVm(@Nullable BaseIpcViewModel vm);

  @Nullable
  public BaseIpcViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IpcPlaybackTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpcPlaybackTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IpcPlaybackTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned tree detached, with no container
    // layout params.
    return ViewDataBinding.<IpcPlaybackTabFragmentBinding>inflateInternal(inflater, R.layout.ipc_playback_tab_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IpcPlaybackTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parent-taking inflate paths end at this call with the same layout id.
    return ViewDataBinding.<IpcPlaybackTabFragmentBinding>inflateInternal(inflater, R.layout.ipc_playback_tab_fragment, root, attachToRoot, component);
  }

  public static IpcPlaybackTabFragmentBinding bind(@NonNull View view) {
    // Binds views that are already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpcPlaybackTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from R.layout.ipc_playback_tab_fragment.
    return (IpcPlaybackTabFragmentBinding)bind(component, view, R.layout.ipc_playback_tab_fragment);
  }
}
