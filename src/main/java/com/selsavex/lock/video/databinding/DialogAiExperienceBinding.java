/*
 * Gives typed access to the three controls of the dialog_ai_experience layout: a close image and
 * two text buttons. Every bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout and casts the result to this type. The overloads without a
 * component pass DataBindingUtil's default component. No bindable variable is declared, so the
 * binding exposes views only.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.R;

public abstract class DialogAiExperienceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnExperience;

  /**
   * Stores the views in the order received. Callers must pass them as buy, close, experience,
   * which DialogAiExperienceBindingImpl does from slots 3, 1 and 2. Two TextViews are swapped
   * without a compile error.
   */
  public DialogAiExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, ImageView btnClose, TextView btnExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnExperience = btnExperience;
  }

  public static DialogAiExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAiExperienceBinding)bind(component, view, R.layout.dialog_ai_experience);
  }

  /**
   * Inflates with no parent and without attaching, as the null and false passed further on show.
   */
  @NonNull
  public static DialogAiExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAiExperienceBinding)inflateInternal(inflater, R.layout.dialog_ai_experience, null, false, component);
  }

  /**
   * The deprecated forms take the component explicitly; the non-deprecated ones route here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static DialogAiExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAiExperienceBinding)inflateInternal(inflater, R.layout.dialog_ai_experience, root, attachToRoot, component);
  }
}
