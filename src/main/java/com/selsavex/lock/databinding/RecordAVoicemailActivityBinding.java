/*
 * Declares the view references and bindable variables of the voicemail recording screen's binding,
 * plus static factories that inflate or attach the record_a_voicemail_activity layout. The
 * concrete subclass fills the final view fields through the constructor and implements the two
 * variable setters. The getters only return the protected fields that those setters write.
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
import com.selsavex.lock.ui.device.wifilock.setting.VoicemailRecordActivity;
import com.selsavex.lock.widget.AudioRecordButton;

public abstract class RecordAVoicemailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AudioRecordButton audioRecordButton;

  @NonNull
  public final SeekBar durationSeekBar;

  @NonNull
  public final LinearLayout llyBottomBar;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WaveView waveViewTop;

  /**
   * Assigned only by a subclass's setViewModel; the getter returns the last value set, which may
   * be null.
   */
  @Bindable
  protected VoicemailRecordActivity.VoiceRecordViewModel mViewModel;

  @Bindable
  protected VoicemailRecordActivity.RecordClickEvent mClickEvent;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments are stored as given.
   */
  public RecordAVoicemailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioRecordButton audioRecordButton, SeekBar durationSeekBar, LinearLayout llyBottomBar,
      TextView tvAudition, TextView tvDuration, TextView tvTime, WaveView waveViewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordButton = audioRecordButton;
    this.durationSeekBar = durationSeekBar;
    this.llyBottomBar = llyBottomBar;
    this.tvAudition = tvAudition;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.waveViewTop = waveViewTop;
  }

  public abstract void setViewModel(@Nullable VoicemailRecordActivity.VoiceRecordViewModel viewModel);

  @Nullable
  public VoicemailRecordActivity.VoiceRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickEvent(@Nullable VoicemailRecordActivity.RecordClickEvent clickEvent);

  @Nullable
  public VoicemailRecordActivity.RecordClickEvent getClickEvent() {
    return mClickEvent;
  }

  /**
   * Each inflate overload without a component fills in DataBindingUtil's default component and
   * ends in inflateInternal with this screen's layout id.
   */
  @NonNull
  public static RecordAVoicemailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordAVoicemailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordAVoicemailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<RecordAVoicemailActivityBinding>inflateInternal(inflater, R.layout.record_a_voicemail_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RecordAVoicemailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RecordAVoicemailActivityBinding>inflateInternal(inflater, R.layout.record_a_voicemail_activity, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view of this layout that is already inflated, instead of inflating a
   * new one.
   */
  public static RecordAVoicemailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordAVoicemailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the base bind for this layout id and casts the result to this
    // type.
    return (RecordAVoicemailActivityBinding)bind(component, view, R.layout.record_a_voicemail_activity);
  }
}
