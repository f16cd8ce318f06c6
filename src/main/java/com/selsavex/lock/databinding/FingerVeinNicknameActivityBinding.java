/*
 * Declares the typed view handles and the two bindable variables, a click handler and a view
 * model, for the finger_vein_nickname_activity layout, and leaves setClick and setViewModel
 * abstract for the concrete subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, so callers get an instance
 * whose fields already point at the inflated views. getClick and getViewModel return whatever the
 * subclass setters last stored.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.FingerVeinNicknameActivity;
import com.selsavex.lock.widget.TitleBarView;

public abstract class FingerVeinNicknameActivityBinding extends ViewDataBinding {
  /**
   * Ten checkboxes, five per hand; the digit in each name matches the finger number that the
   * subclass compares with the state's fingerId and passes to the click handler.
   */
  @NonNull
  public final CheckBox cbFingerLeft1;

  @NonNull
  public final CheckBox cbFingerLeft2;

  @NonNull
  public final CheckBox cbFingerLeft3;

  @NonNull
  public final CheckBox cbFingerLeft4;

  @NonNull
  public final CheckBox cbFingerLeft5;

  @NonNull
  public final CheckBox cbFingerRight1;

  @NonNull
  public final CheckBox cbFingerRight2;

  @NonNull
  public final CheckBox cbFingerRight3;

  @NonNull
  public final CheckBox cbFingerRight4;

  @NonNull
  public final CheckBox cbFingerRight5;

  @NonNull
  public final ImageView ivFingerLeft;

  @NonNull
  public final ImageView ivFingerRight;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button next;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLeft;

  @NonNull
  public final RadioButton radioRight;

  @NonNull
  public final Button reStart;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass reads this at tap time rather than at bind time, so replacing the handler takes
   * effect on the next tap without reattaching any listener.
   */
  @Bindable
  protected FingerVeinNicknameActivity.FingerVeinNicknameNicknameHandler mClick;

  /**
   * Supplies the stateView and nickname LiveData that the subclass observes; while it is null the
   * subclass binds default values only.
   */
  @Bindable
  protected FingerVeinNicknameActivity.FingerVeinNicknameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks (2 there). Each view
   * argument is stored unchanged, so a subclass must pass views in exactly this parameter order.
   */
  public FingerVeinNicknameActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbFingerLeft1, CheckBox cbFingerLeft2, CheckBox cbFingerLeft3,
      CheckBox cbFingerLeft4, CheckBox cbFingerLeft5, CheckBox cbFingerRight1,
      CheckBox cbFingerRight2, CheckBox cbFingerRight3, CheckBox cbFingerRight4,
      CheckBox cbFingerRight5, ImageView ivFingerLeft, ImageView ivFingerRight, ImageView ivResult,
      EditText name, Button next, RadioGroup radioGroup, RadioButton radioLeft,
      RadioButton radioRight, Button reStart, TextView textView5, TitleBarView titleBarView,
      TextView tvResult, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFingerLeft1 = cbFingerLeft1;
    this.cbFingerLeft2 = cbFingerLeft2;
    this.cbFingerLeft3 = cbFingerLeft3;
    this.cbFingerLeft4 = cbFingerLeft4;
    this.cbFingerLeft5 = cbFingerLeft5;
    this.cbFingerRight1 = cbFingerRight1;
    this.cbFingerRight2 = cbFingerRight2;
    this.cbFingerRight3 = cbFingerRight3;
    this.cbFingerRight4 = cbFingerRight4;
    this.cbFingerRight5 = cbFingerRight5;
    this.ivFingerLeft = ivFingerLeft;
    this.ivFingerRight = ivFingerRight;
    this.ivResult = ivResult;
    this.name = name;
    this.next = next;
    this.radioGroup = radioGroup;
    this.radioLeft = radioLeft;
    this.radioRight = radioRight;
    this.reStart = reStart;
    this.textView5 = textView5;
    this.titleBarView = titleBarView;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
  }

  /**
   * Implementations must do more than store the field: they also mark the binding dirty and
   * request a rebind, as the subclass does.
   */
  public abstract void setClick(@Nullable FingerVeinNicknameActivity.FingerVeinNicknameNicknameHandler click);

  @Nullable
  public FingerVeinNicknameActivity.FingerVeinNicknameNicknameHandler getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable FingerVeinNicknameActivity.FingerVeinNicknameViewModel viewModel);

  @Nullable
  public FingerVeinNicknameActivity.FingerVeinNicknameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FingerVeinNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need none of their own; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FingerVeinNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerVeinNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FingerVeinNicknameActivityBinding>inflateInternal(inflater, R.layout.finger_vein_nickname_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FingerVeinNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FingerVeinNicknameActivityBinding>inflateInternal(inflater, R.layout.finger_vein_nickname_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of finger_vein_nickname_activity,
   * since the layout id passed to bind is fixed.
   */
  public static FingerVeinNicknameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerVeinNicknameActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FingerVeinNicknameActivityBinding)bind(component, view, R.layout.finger_vein_nickname_activity);
  }
}
