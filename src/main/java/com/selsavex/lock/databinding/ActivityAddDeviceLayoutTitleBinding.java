/*
 * Declares the binding type for the title bar layout that both step layouts include. It has four
 * views (a back image, a title text and two icon images) and no bindable variables. A parent
 * binding gets an instance through its include mapping and keeps it as includeTitle. Standalone
 * use goes through the inflate and bind helpers, which all target activity_add_device_layout_title
 * and fall back to the default component when none is given.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;

public abstract class ActivityAddDeviceLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivSearchDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  /**
   * Subclasses pass the views cast from their bindings array in this parameter order; note that
   * tvTitleBack is an ImageView despite its name.
   */
  public ActivityAddDeviceLayoutTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivScanCode, ImageView ivSearchDevice, TextView tvTitle,
      ImageView tvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanCode = ivScanCode;
    this.ivSearchDevice = ivSearchDevice;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @NonNull
  public static ActivityAddDeviceLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates and returns.
    return ViewDataBinding.<ActivityAddDeviceLayoutTitleBinding>inflateInternal(inflater, R.layout.activity_add_device_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy with no parent, for the caller to add itself.
    return ViewDataBinding.<ActivityAddDeviceLayoutTitleBinding>inflateInternal(inflater, R.layout.activity_add_device_layout_title, null, false, component);
  }

  public static ActivityAddDeviceLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceLayoutTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the title layout instead of creating a new one.
    return (ActivityAddDeviceLayoutTitleBinding)bind(component, view, R.layout.activity_add_device_layout_title);
  }
}
