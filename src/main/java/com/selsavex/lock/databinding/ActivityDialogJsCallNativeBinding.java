/*
 * Binds a layout whose RelativeLayout root holds a close icon, an inner RelativeLayout and a
 * DWebView. inflate inflates the layout without attaching it, optionally adds it to the parent,
 * then passes the root to bind. bind looks up each required child by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The root view is
 * also the activityMain field, so getRoot() and activityMain refer to the same object.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

import wendu.dsbridge.DWebView;

/**
 * A view binding for views in activity_dialog_js_call_native.xml at
 * {@code res/layout/activity_dialog_js_call_native.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityDialogJsCallNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final DWebView webview;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ActivityDialogJsCallNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rl, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivClose = ivClose;
    this.rl = rl;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogJsCallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogJsCallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned binding always wraps
    // the inflated root rather than the parent. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dialog_js_call_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogJsCallNativeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id, which skips
    // the constructor.
    missingId: {
      // The root is used directly as activityMain. If the root is not a RelativeLayout, this cast
      // throws a ClassCastException.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityDialogJsCallNativeBinding((RelativeLayout) rootView, activityMain, ivClose,
          rl, webview);
    }
    // getResourceName gives the full resource name, such as "com.selsavex.lock:id/iv_close", which
    // the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
