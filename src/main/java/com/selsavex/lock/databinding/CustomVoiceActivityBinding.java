/*
 * Declares the typed data-binding class for the custom_voice_activity layout. It holds the seven
 * views callers reach by name, plus two bindable variables: a ClickEvent and a
 * CustomVoiceViewModel. Their setters are left abstract so the concrete subclass can mark them
 * dirty and rebind. The static inflate and bind overloads without a component fall through to the
 * deprecated overloads with DataBindingUtil's default component, and those resolve the concrete
 * binding for this layout.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.add.blewifi.view.WaveView;
import com.selsavex.lock.ui.device.wifilock.setting.CustomVoiceActivity;
import com.selsavex.lock.widget.AudioRecordButton;

public abstract class CustomVoiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordButton audioRecordButton;

  @NonNull
  public final SeekBar durationSeekBar;

  @NonNull
  public final LinearLayout llyBottomBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WaveView waveViewTop;

  /**
   * Both variables are read back by the getters below. Writes go through the abstract setters so
   * that a rebind is scheduled.
   */
  @Bindable
  protected CustomVoiceActivity.ClickEvent mClickEvent;

  @Bindable
  protected CustomVoiceActivity.CustomVoiceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * the views in from its slot array.
   */
  public CustomVoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordButton audioRecordButton, SeekBar durationSeekBar, LinearLayout llyBottomBar,
      TextView tvContent, TextView tvDuration, TextView tvTime, WaveView waveViewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordButton = audioRecordButton;
    this.durationSeekBar = durationSeekBar;
    this.llyBottomBar = llyBottomBar;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.waveViewTop = waveViewTop;
  }

  /**
   * The implementation stores the value and requests a rebind. Null is accepted and leaves clicks
   * unhandled.
   */
  public abstract void setClickEvent(@Nullable CustomVoiceActivity.ClickEvent clickEvent);

  @Nullable
  public CustomVoiceActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  /**
   * Replacing the view model makes the implementation re-read and re-observe every LiveData it
   * binds.
   */
  public abstract void setViewModel(@Nullable CustomVoiceActivity.CustomVoiceViewModel viewModel);

  @Nullable
  public CustomVoiceActivity.CustomVoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomVoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomVoiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; the result is the binding that data binding
    // creates for this layout.
    return ViewDataBinding.<CustomVoiceActivityBinding>inflateInternal(inflater, R.layout.custom_voice_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomVoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomVoiceActivityBinding>inflateInternal(inflater, R.layout.custom_voice_activity, null, false, component);
  }

  @Deprecated
  public static CustomVoiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_voice_activity.
    return (CustomVoiceActivityBinding)bind(component, view, R.layout.custom_voice_activity);
  }
}
