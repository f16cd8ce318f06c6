/*
 * Binds the face-user list item: it keeps the item's RelativeLayout and the
 * UserManagerBean.FaceList being shown, and builds instances from item_user_face. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component. Every path
 * ends in inflateInternal or the library's bind with that layout id. setData is left to a
 * subclass, which decides when the views are refreshed.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;

public abstract class ItemUserFaceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Returned as-is by getData and may be null.
   */
  @Bindable
  protected UserManagerBean.FaceList mData;

  public ItemUserFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUserInfo = rlUserInfo;
  }

  public abstract void setData(@Nullable UserManagerBean.FaceList data);

  @Nullable
  public UserManagerBean.FaceList getData() {
    return mData;
  }

  @NonNull
  public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the item is then returned without a parent whatever attachToRoot says.
    return ViewDataBinding.<ItemUserFaceBinding>inflateInternal(inflater, R.layout.item_user_face, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ItemUserFaceBinding>inflateInternal(inflater, R.layout.item_user_face, null, false, component);
  }

  public static ItemUserFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view laid out from item_user_face.
    return (ItemUserFaceBinding)bind(component, view, R.layout.item_user_face);
  }
}
