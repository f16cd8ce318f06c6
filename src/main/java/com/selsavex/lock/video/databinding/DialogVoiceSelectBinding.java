/*
 * Gives typed access to the dialog_voice_select layout: the close image and a bindable
 * VoiceSelectAdapter held in mAdapter. The bind and inflate overloads end in ViewDataBinding's
 * bind or inflateInternal with that layout and cast the result. The overloads without a component
 * use DataBindingUtil's default. The subclass that implements setAdapter decides how the adapter
 * reaches the views.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.R;
import com.selsavex.lock.video.dialog.VoiceSelectAdapter;

public abstract class DialogVoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Null until setAdapter stores an adapter; getAdapter returns it unchanged.
   */
  @Bindable
  protected VoiceSelectAdapter mAdapter;

  public DialogVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * Implementations must store the adapter in mAdapter for getAdapter to return it.
   */
  public abstract void setAdapter(@Nullable VoiceSelectAdapter adapter);

  @Nullable
  public VoiceSelectAdapter getAdapter() {
    return mAdapter;
  }

  public static DialogVoiceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceSelectBinding)bind(component, view, R.layout.dialog_voice_select);
  }

  /**
   * Inflates with no parent and without attaching, as the null and false passed further on show.
   */
  @NonNull
  public static DialogVoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms take the component explicitly; the non-deprecated ones route here or to
   * the four-argument form with the default component.
   */
  @NonNull
  @Deprecated
  public static DialogVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogVoiceSelectBinding)inflateInternal(inflater, R.layout.dialog_voice_select, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVoiceSelectBinding)inflateInternal(inflater, R.layout.dialog_voice_select, root, attachToRoot, component);
  }
}
