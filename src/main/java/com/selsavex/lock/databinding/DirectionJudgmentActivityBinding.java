/*
 * Wraps the direction_judgment_activity layout and exposes its title bar view as the final field
 * ivBack. Every static overload routes to the ViewDataBinding bind or inflate helpers with that
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass finds the title bar by id and passes it to the constructor, so the field is
 * set only once.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.TitleBarView;

public abstract class DirectionJudgmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView ivBack;

  /**
   * The subclass supplies the title bar; _localFieldCount is the number of observed fields passed
   * on to the base class.
   */
  public DirectionJudgmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public static DirectionJudgmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionJudgmentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of direction_judgment_activity.
    return (DirectionJudgmentActivityBinding)bind(component, view, R.layout.direction_judgment_activity);
  }

  @NonNull
  public static DirectionJudgmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DirectionJudgmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, which the caller must
    // place itself.
    return (DirectionJudgmentActivityBinding)inflateInternal(inflater, R.layout.direction_judgment_activity, null, false, component);
  }

  @NonNull
  public static DirectionJudgmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DirectionJudgmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the parent, so it can supply layout params and, when attachToRoot is true, receives
    // the view.
    return (DirectionJudgmentActivityBinding)inflateInternal(inflater, R.layout.direction_judgment_activity, root, attachToRoot, component);
  }
}
