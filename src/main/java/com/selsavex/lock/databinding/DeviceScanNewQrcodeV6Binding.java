/*
 * Abstract binding for the device_scan_new_qrcode_v6 layout, holding thirteen views. These include
 * a camera preview, a scanner viewfinder, a title bar with back and right icons, help, album,
 * light and content texts, and a manual-add layout. It has no variables. The static inflate and
 * bind factories pass this layout id to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component when none is given, and a generated subclass hands the views
 * in through the constructor.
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

public abstract class DeviceScanNewQrcodeV6Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addManualLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout touchLightLayout;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Parameters run in alphabetical order of field name. The subclass must pass its slots in
   * exactly this order, because several views share a type and a swap would not fail the casts.
   */
  public DeviceScanNewQrcodeV6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addManualLayout, ImageView back, ImageView ivBack, ImageView ivRight,
      ImageView ivScan, PreviewView previewView, RelativeLayout titleBar,
      LinearLayout touchLightLayout, TextView tvAlbum, TextView tvContent, TextView tvHelp,
      TextView tvLight, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addManualLayout = addManualLayout;
    this.back = back;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivScan = ivScan;
    this.previewView = previewView;
    this.titleBar = titleBar;
    this.touchLightLayout = touchLightLayout;
    this.tvAlbum = tvAlbum;
    this.tvContent = tvContent;
    this.tvHelp = tvHelp;
    this.tvLight = tvLight;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static DeviceScanNewQrcodeV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reuses the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceScanNewQrcodeV6Binding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and reuses the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceScanNewQrcodeV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the v6 layout by id under root, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DeviceScanNewQrcodeV6Binding>inflateInternal(inflater, R.layout.device_scan_new_qrcode_v6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceScanNewQrcodeV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<DeviceScanNewQrcodeV6Binding>inflateInternal(inflater, R.layout.device_scan_new_qrcode_v6, null, false, component);
  }

  public static DeviceScanNewQrcodeV6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceScanNewQrcodeV6Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view of this layout; the cast holds only if the layout
    // id matches this class.
    return (DeviceScanNewQrcodeV6Binding)bind(component, view, R.layout.device_scan_new_qrcode_v6);
  }
}
