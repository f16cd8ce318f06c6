/*
 * Declares the typed view handles and bindable variables for the
 * things_user_manager_set_lable_activity layout: a LinearLayout, a RecyclerView, a save button and
 * a title bar, plus a week adapter, a click handler and a view model. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which creates the concrete subclass and supplies
 * the four views to this constructor. The three setters are abstract, so the subclass can record
 * which variable changed and request a rebind. The getters return the last value set, or null
 * before any set.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.device.wifilock.thingsusermanager.ThingsSetUserLabelActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;
import com.selsavex.lock.widget.TitleBarView;

public abstract class ThingsUserManagerSetLableActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lllable;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button save;

  @NonNull
  public final TitleBarView title;

  /**
   * Written only through setAdapter in the subclass; getAdapter returns it unchanged.
   */
  @Bindable
  protected ThingsSetUserLabelActivity.WeekAdapter mAdapter;

  @Bindable
  protected ThingsSetUserLabelActivity.ClickEvent mClickEvent;

  @Bindable
  protected ThingsUserManagerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views are
   * fixed once this constructor runs.
   */
  public ThingsUserManagerSetLableActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lllable, RecyclerView recyclerView, Button save,
      TitleBarView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lllable = lllable;
    this.recyclerView = recyclerView;
    this.save = save;
    this.title = title;
  }

  public abstract void setAdapter(@Nullable ThingsSetUserLabelActivity.WeekAdapter adapter);

  @Nullable
  public ThingsSetUserLabelActivity.WeekAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickEvent(@Nullable ThingsSetUserLabelActivity.ClickEvent clickEvent);

  @Nullable
  public ThingsSetUserLabelActivity.ClickEvent getClickEvent() {
    return mClickEvent;
  }

  public abstract void setViewModel(@Nullable ThingsUserManagerViewModel viewModel);

  @Nullable
  public ThingsUserManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThingsUserManagerSetLableActivityBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads that take an explicit component
    // are deprecated in favour of this one.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThingsUserManagerSetLableActivityBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so with attachToRoot false the view takes
    // layout params from root but is not added to it.
    return (ThingsUserManagerSetLableActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.things_user_manager_set_lable_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ThingsUserManagerSetLableActivityBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThingsUserManagerSetLableActivityBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // params.
    return (ThingsUserManagerSetLableActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.things_user_manager_set_lable_activity, null, false, component);
  }

  public static ThingsUserManagerSetLableActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThingsUserManagerSetLableActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ThingsUserManagerSetLableActivityBinding) ViewDataBinding.bind(component, view, R.layout.things_user_manager_set_lable_activity);
  }
}
