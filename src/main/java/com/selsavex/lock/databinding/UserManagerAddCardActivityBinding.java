/*
 * Declares the typed binding for the user_manager_add_card_activity layout. It exposes five views:
 * the complete button, a result image and text, a name input and the title bar. It also holds two
 * bindable variables, a click handler and an AddCardViewModel. Instances come from the inflate
 * overloads, or from bind on an already inflated view; each ends in a ViewDataBinding helper with
 * R.layout.user_manager_add_card_activity. The abstract setters, supplied by the concrete
 * subclass, are the only route that triggers a rebind.
 */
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
import com.selsavex.lock.ui.device.wifilock.usermanager.AddCardActivity;
import com.selsavex.lock.viewModel.usermanager.AddCardViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerAddCardActivityBinding extends ViewDataBinding {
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
   * Holds the last value given to setClickEvent; writing the field directly skips marking it
   * dirty.
   */
  @Bindable
  protected AddCardActivity.AddCardClickEvent mClickEvent;

  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * The views come already resolved from the inflated layout; _localFieldCount sizes the
   * observable-source tracking in the base class.
   */
  public UserManagerAddCardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button complete, ImageView ivResult, EditText name, TitleBarView title,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.ivResult = ivResult;
    this.name = name;
    this.title = title;
    this.tvResult = tvResult;
  }

  /**
   * The subclass stores the handler and schedules a rebind; null is accepted.
   */
  public abstract void setClickEvent(@Nullable AddCardActivity.AddCardClickEvent clickEvent);

  @Nullable
  public AddCardActivity.AddCardClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes attachToRoot through unchanged.
   */
  @NonNull
  public static UserManagerAddCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerAddCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches it.
    return ViewDataBinding.<UserManagerAddCardActivityBinding>inflateInternal(inflater, R.layout.user_manager_add_card_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserManagerAddCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerAddCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<UserManagerAddCardActivityBinding>inflateInternal(inflater, R.layout.user_manager_add_card_activity, null, false, component);
  }

  public static UserManagerAddCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserManagerAddCardActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_manager_add_card_activity.
    return (UserManagerAddCardActivityBinding)ViewDataBinding.bind(component, view, R.layout.user_manager_add_card_activity);
  }
}
