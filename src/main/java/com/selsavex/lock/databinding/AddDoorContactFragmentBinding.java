/*
 * Declares the view fields and the two bindable variables, a door-contact handler and a
 * DoorContactViewModel, for the add_door_contact_fragment layout, and offers static ways to
 * inflate it or bind an existing view. A concrete subclass provides the setters and binding logic.
 * Overloads without a component fill in DataBindingUtil's default component before reaching
 * inflateInternal with this layout's resource.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.doorcontact.add.AddDoorContactFragment;
import com.selsavex.lock.viewModel.doorcontact.DoorContactViewModel;
import com.selsavex.lock.widget.TitleBarView;

/**
 * Subclasses must implement setClickEvent and setViewModel and receive the views already resolved.
 */
public abstract class AddDoorContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvSelectTip;

  /**
   * Written by the subclass setter and read to dispatch clicks.
   */
  @Bindable
  protected AddDoorContactFragment.AddDoorContactHandler mClickEvent;

  @Bindable
  protected DoorContactViewModel mViewModel;

  /**
   * The views come in already found in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  public AddDoorContactFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, ImageView iv, ImageView ivSelect,
      RelativeLayout rlSelect, TitleBarView title, TextView tvSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.iv = iv;
    this.ivSelect = ivSelect;
    this.rlSelect = rlSelect;
    this.title = title;
    this.tvSelectTip = tvSelectTip;
  }

  public abstract void setClickEvent(@Nullable AddDoorContactFragment.AddDoorContactHandler ClickEvent);

  @Nullable
  public AddDoorContactFragment.AddDoorContactHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable DoorContactViewModel ViewModel);

  @Nullable
  public DoorContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddDoorContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDoorContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDoorContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<AddDoorContactFragmentBinding>inflateInternal(inflater, R.layout.add_door_contact_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddDoorContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the new root detached.
    return ViewDataBinding.<AddDoorContactFragmentBinding>inflateInternal(inflater, R.layout.add_door_contact_fragment, null, false, component);
  }

  public static AddDoorContactFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDoorContactFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the generic result to this type.
    return (AddDoorContactFragmentBinding)bind(component, view, R.layout.add_door_contact_fragment);
  }
}
