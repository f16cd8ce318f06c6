/*
 * Gives typed access to the seven controls of the dialog_screen_mode layout: four radio buttons,
 * two LinearLayout groups and a close image. The bind and inflate overloads end in
 * ViewDataBinding's bind or inflateInternal with that layout and cast the result. The overloads
 * without a component use DataBindingUtil's default. No bindable variable is declared here, so the
 * binding exposes views only.
 */
package com.selsavex.lock.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.video.R;

public abstract class DialogScreenModeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton assi;

  @NonNull
  public final RadioButton assiWMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMuiltiple;

  @NonNull
  public final RadioButton main;

  @NonNull
  public final RadioButton mainWAssi;

  /**
   * Parameters arrive in field-name order, which DialogScreenModeBindingImpl fills from slots 7,
   * 4, 1, 5, 2, 6 and 3. Swapping two of the four RadioButtons would still compile but bind the
   * wrong views.
   */
  public DialogScreenModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton assi, RadioButton assiWMain, ImageView ivClose, LinearLayout llMain,
      LinearLayout llMuiltiple, RadioButton main, RadioButton mainWAssi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assi = assi;
    this.assiWMain = assiWMain;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.llMuiltiple = llMuiltiple;
    this.main = main;
    this.mainWAssi = mainWAssi;
  }

  public static DialogScreenModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScreenModeBinding)bind(component, view, R.layout.dialog_screen_mode);
  }

  /**
   * Inflates with no parent and without attaching, as the null and false passed further on show.
   */
  @NonNull
  public static DialogScreenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScreenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms take the component explicitly; the non-deprecated ones route here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static DialogScreenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogScreenModeBinding)inflateInternal(inflater, R.layout.dialog_screen_mode, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogScreenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogScreenModeBinding)inflateInternal(inflater, R.layout.dialog_screen_mode, root, attachToRoot, component);
  }
}
