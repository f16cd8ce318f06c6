/*
 * Declares the typed base binding for the door call fragment layout: eight views as public final
 * fields, plus two bindable variables, a DoorCallClickHandler in mClickEvent and a
 * DoorCallViewModel in mViewModel. Their setters are abstract and left to a subclass, while the
 * getters return the stored fields. Every inflate and bind factory resolves
 * R.layout.video_in_door_call_fragment through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.iot.player.KPlayerView;
import com.selsavex.lock.video.R;
import com.selsavex.lock.video.ui.VideoInDoorCallFragment;
import com.selsavex.lock.video.viewmodel.DoorCallViewModel;

public abstract class VideoInDoorCallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout doorbellLayout;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView testInfo;

  @NonNull
  public final TextView tvDoorbell;

  @NonNull
  public final KPlayerView videoPreview;

  @NonNull
  public final FrameLayout videoPreviewLayout;

  /**
   * Set only through the abstract setClickEvent, so it is null until a subclass stores it.
   */
  @Bindable
  protected VideoInDoorCallFragment.DoorCallClickHandler mClickEvent;

  /**
   * Set only through the abstract setViewModel, and returned as is by getViewModel.
   */
  @Bindable
  protected DoorCallViewModel mViewModel;

  /**
   * Each view is supplied by the subclass after lookup, and the base only stores it;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public VideoInDoorCallFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout doorbellLayout, ImageView ivAnswer, ImageView ivRefuse,
      ConstraintLayout rootView, TextView testInfo, TextView tvDoorbell, KPlayerView videoPreview,
      FrameLayout videoPreviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorbellLayout = doorbellLayout;
    this.ivAnswer = ivAnswer;
    this.ivRefuse = ivRefuse;
    this.rootView = rootView;
    this.testInfo = testInfo;
    this.tvDoorbell = tvDoorbell;
    this.videoPreview = videoPreview;
    this.videoPreviewLayout = videoPreviewLayout;
  }

  /**
   * Declared abstract, so this class offers only the getter; storing the handler is up to the
   * subclass.
   */
  public abstract void setClickEvent(@Nullable VideoInDoorCallFragment.DoorCallClickHandler clickEvent);

  @Nullable
  public VideoInDoorCallFragment.DoorCallClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable DoorCallViewModel viewModel);

  @Nullable
  public DoorCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoInDoorCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoInDoorCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoInDoorCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoInDoorCallFragmentBinding>inflateInternal(inflater, R.layout.video_in_door_call_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoInDoorCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned binding's root is not placed in any
    // container.
    return ViewDataBinding.<VideoInDoorCallFragmentBinding>inflateInternal(inflater, R.layout.video_in_door_call_fragment, null, false, component);
  }

  public static VideoInDoorCallFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoInDoorCallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from video_in_door_call_fragment.
    return (VideoInDoorCallFragmentBinding)bind(component, view, R.layout.video_in_door_call_fragment);
  }
}
