package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsAddFaceActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerPwdViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerAddFaceActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btEntry;

  @NonNull
  public final Button complete;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final EditText name;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as ThingsAddFaceActivity.ClickHandler and exposed through getClickEvent.
   */
  @Bindable
  protected ThingsAddFaceActivity.ClickHandler mClickEvent;

  @Bindable
  protected ThingsUserManagerPwdViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are
   * assigned once here and are final.
   */
  public ThingsUserManagerAddFaceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btEntry, Button complete, ImageView ivResult, EditText name,
      TitleBarView title, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEntry = btEntry;
    this.complete = complete;
    this.ivResult = ivResult;
    this.name = name;
    this.title = title;
    this.tvResult = tvResult;
  }

  /**
   * Abstract so that the implementation can mark its dirty bits and request a rebind as well as
   * store the value.
   */
  public abstract void setClickEvent(@Nullable ThingsAddFaceActivity.ClickHandler clickEvent);

  @Nullable
  public ThingsAddFaceActivity.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable ThingsUserManagerPwdViewModel viewModel);

  @Nullable
  public ThingsUserManagerPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ThingsUserManagerAddFaceActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer to call {@link #inflate(LayoutInflater)} that uses the default data
   * binding component.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The data binding component, passed as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ThingsUserManagerAddFaceActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ThingsUserManagerAddFaceActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_add_face_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ThingsUserManagerAddFaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer to call {@link #inflate(LayoutInflater, ViewGroup, boolean)} that
   * uses the default data binding component.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The parent view group.
   * @param attachToRoot Whether the inflated layout is attached to the parent.
   * @param bindingComponent The data binding component, passed as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ThingsUserManagerAddFaceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ThingsUserManagerAddFaceActivityBinding>inflateInternal(inflater, R.layout.things_user_manager_add_face_activity, root, attachToRoot, bindingComponent);
  }

  public static ThingsUserManagerAddFaceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer to call {@link #bind(View)} that uses the default data binding component.
   * @param view The root View of the inflated binding layout.
   * @param bindingComponent The data binding component, passed as an Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ThingsUserManagerAddFaceActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from things_user_manager_add_face_activity. The layout id decides
    // which binding is built for it.
    return (ThingsUserManagerAddFaceActivityBinding)bind(bindingComponent, view, R.layout.things_user_manager_add_face_activity);
  }
}
