/*
 * Abstract binding for the device_scan_new_qrcode layout that holds seven views, among them a
 * camera preview and a scanner viewfinder, and declares no variables. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with this layout id, and they use
 * DataBindingUtil's default component when the caller gives none. A generated subclass supplies
 * the view references through the constructor.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.king.zxing.ViewfinderView;

public abstract class DeviceScanNewQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout touchLightLayout;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * The local field count is the number of observable fields the subclass watches; the seven views
   * arrive already cast, in this parameter order.
   */
  public DeviceScanNewQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivScan, PreviewView previewView, RelativeLayout titleBar,
      LinearLayout touchLightLayout, TextView tvLight, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivScan = ivScan;
    this.previewView = previewView;
    this.titleBar = titleBar;
    this.touchLightLayout = touchLightLayout;
    this.tvLight = tvLight;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static DeviceScanNewQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceScanNewQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceScanNewQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate, and attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<DeviceScanNewQrcodeBinding>inflateInternal(inflater, R.layout.device_scan_new_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceScanNewQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<DeviceScanNewQrcodeBinding>inflateInternal(inflater, R.layout.device_scan_new_qrcode, null, false, component);
  }

  public static DeviceScanNewQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceScanNewQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view; the cast relies on the layout id matching
    // this class.
    return (DeviceScanNewQrcodeBinding)bind(component, view, R.layout.device_scan_new_qrcode);
  }
}
