/*
 * Binding base class for layout user_manager_modify_palmr_vein_activity. It holds the delete
 * button, title bar and user-name text view found in that layout, plus two bindable variables: a
 * ModifyPalmrVeinViewModel and a ModifyPalmrVeinActivity.PalmrVeinClickEvent. The static inflate
 * and bind factories all resolve to ViewDataBinding with this layout's resource id. The concrete
 * subclass implements the two setters and writes the variables into the views.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.ModifyPalmrVeinActivity;
import com.selsavex.lock.viewModel.usermanager.ModifyPalmrVeinViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerModifyPalmrVeinActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button delete;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ModifyPalmrVeinViewModel mViewModel;

  @Bindable
  protected ModifyPalmrVeinActivity.PalmrVeinClickEvent mClickEvent;

  /**
   * The view references arrive already resolved, and _localFieldCount is the number of observable
   * slots the subclass uses; the base class receives that count before any view is stored.
   */
  public UserManagerModifyPalmrVeinActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button delete, TitleBarView title, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.title = title;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the generated subclass can mark the view-model inputs dirty and schedule a rebind,
   * instead of only storing the field.
   */
  public abstract void setViewModel(@Nullable ModifyPalmrVeinViewModel viewModel);

  @Nullable
  public ModifyPalmrVeinViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickEvent(@Nullable ModifyPalmrVeinActivity.PalmrVeinClickEvent clickEvent);

  @Nullable
  public ModifyPalmrVeinActivity.PalmrVeinClickEvent getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static UserManagerModifyPalmrVeinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in the default binding component, so callers normally never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerModifyPalmrVeinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<UserManagerModifyPalmrVeinActivityBinding>inflateInternal(inflater, R.layout.user_manager_modify_palmr_vein_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserManagerModifyPalmrVeinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerModifyPalmrVeinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<UserManagerModifyPalmrVeinActivityBinding>inflateInternal(inflater, R.layout.user_manager_modify_palmr_vein_activity, null, false, component);
  }

  public static UserManagerModifyPalmrVeinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserManagerModifyPalmrVeinActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, and the cast narrows it to
    // this type.
    return (UserManagerModifyPalmrVeinActivityBinding)bind(component, view, R.layout.user_manager_modify_palmr_vein_activity);
  }
}
