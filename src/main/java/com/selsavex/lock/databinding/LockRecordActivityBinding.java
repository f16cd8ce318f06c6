/*
 * Holds the views of the lock record layout (a banner, a tab layout, a title bar, a view pager and
 * three text views) and offers static factories that inflate that layout or bind an existing view
 * to it. The layout declares no variables, so there is no setter or getter, and callers work with
 * the public final view fields directly.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selsavex.lock.R;
import com.selsavex.lock.widget.TitleBarView;
import com.youth.banner.Banner;

public abstract class LockRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final Banner adBg;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvVideoCollection;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view as given with no null check. The order of the parameters decides which array
   * slot the subclass passes to which field.
   */
  public LockRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner adBg, TextView searchText, TabLayout tabLayout, TitleBarView titleBar,
      TextView tvNotice, TextView tvVideoCollection, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBg = adBg;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvNotice = tvNotice;
    this.tvVideoCollection = tvVideoCollection;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LockRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lock_record_activity, attaching it to root only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<LockRecordActivityBinding>inflateInternal(inflater, R.layout.lock_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LockRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view tree without a parent.
    return ViewDataBinding.<LockRecordActivityBinding>inflateInternal(inflater, R.layout.lock_record_activity, null, false, component);
  }

  public static LockRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from lock_record_activity.
    return (LockRecordActivityBinding)bind(component, view, R.layout.lock_record_activity);
  }
}
