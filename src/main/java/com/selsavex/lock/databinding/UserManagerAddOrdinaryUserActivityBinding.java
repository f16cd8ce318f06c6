/*
 * Declares typed view handles and two bindable variables for the
 * user_manager_add_ordinary_user_activity layout, plus static entry points that produce a binding.
 * Callers get an instance from inflate, which builds the view tree from that layout, or from bind,
 * which wraps a view already inflated from it. A concrete subclass supplies the variable setters
 * and the binding work. The view fields are fixed at construction, while the click handler and
 * view model are set later and read back through the getters.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.usermanager.AddOrdinaryUserActivity;
import com.selsavex.lock.viewModel.usermanager.AddOrdinaryUserViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class UserManagerAddOrdinaryUserActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final Button save;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the handler whose methods run when the bound views are clicked; it is read at click
   * time, so it can be replaced after binding.
   */
  @Bindable
  protected AddOrdinaryUserActivity.ClickHandler mClickEvent;

  @Bindable
  protected AddOrdinaryUserViewModel mViewModel;

  /**
   * The view arguments arrive already located in the inflated tree, and _localFieldCount is the
   * number of observable fields the subclass watches, passed unchanged to the base class.
   */
  public UserManagerAddOrdinaryUserActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText name, RelativeLayout rlUserInfo, Button save,
      TitleBarView title, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.rlUserInfo = rlUserInfo;
    this.save = save;
    this.title = title;
    this.tvUserName = tvUserName;
  }

  public abstract void setClickEvent(@Nullable AddOrdinaryUserActivity.ClickHandler clickEvent);

  @Nullable
  public AddOrdinaryUserActivity.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable AddOrdinaryUserViewModel viewModel);

  @Nullable
  public AddOrdinaryUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static UserManagerAddOrdinaryUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerAddOrdinaryUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserManagerAddOrdinaryUserActivityBinding>inflateInternal(inflater, R.layout.user_manager_add_ordinary_user_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static UserManagerAddOrdinaryUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserManagerAddOrdinaryUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserManagerAddOrdinaryUserActivityBinding>inflateInternal(inflater, R.layout.user_manager_add_ordinary_user_activity, null, false, component);
  }

  public static UserManagerAddOrdinaryUserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view is the root of this same layout, since the binding is looked up by
   * that layout id.
   */
  @Deprecated
  public static UserManagerAddOrdinaryUserActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserManagerAddOrdinaryUserActivityBinding)bind(component, view, R.layout.user_manager_add_ordinary_user_activity);
  }
}
