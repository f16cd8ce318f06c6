/*
 * Binds a layout whose RelativeLayout root hosts a single DWebView. inflate inflates the layout
 * unattached, optionally adds it to a parent, and calls bind. bind treats the root itself as
 * activityMain and requires only the webview child. If that child is absent, bind throws a
 * NullPointerException naming its id. Otherwise getRoot() and activityMain return the same view.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

import wendu.dsbridge.DWebView;

/**
 * A view binding for views in activity_js_call_native.xml at
 * {@code res/layout/activity_js_call_native.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityJsCallNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final DWebView webview;

  /**
   * Private, so every instance comes from bind with a non-null webview.
   */
  private ActivityJsCallNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsCallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsCallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually means the binding always wraps the
    // inflated root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_js_call_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsCallNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as activityMain. A root that is not a RelativeLayout throws a
      // ClassCastException here, before the webview lookup.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.webview;
      // Searches the root's children for this id. A null result means the layout has no webview
      // with that id.
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityJsCallNativeBinding((RelativeLayout) rootView, activityMain, webview);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
