/*
 * Binds the six required children of layout_wifi_list_dialog, under a RelativeLayout root, to
 * final fields: a ProgressBar, a RecyclerView, three TextViews and a nested RelativeLayout.
 * inflate turns the layout into a view tree, optionally adds it to a parent, and passes the root
 * to bind. bind searches for each id in a fixed order, and the first failed search ends the block.
 * So at most one missing view is reported, even when several are absent. The binding only keeps
 * references and does not change any view's state.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class LayoutWifiListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCircle;

  @NonNull
  public final RecyclerView rlWifiList;

  @NonNull
  public final TextView tvRefreshWifi;

  @NonNull
  public final TextView tvWifiListHint;

  @NonNull
  public final TextView wifiListCancel;

  @NonNull
  public final RelativeLayout wifiListTitle;

  private LayoutWifiListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbCircle, @NonNull RecyclerView rlWifiList,
      @NonNull TextView tvRefreshWifi, @NonNull TextView tvWifiListHint,
      @NonNull TextView wifiListCancel, @NonNull RelativeLayout wifiListTitle) {
    this.rootView = rootView;
    this.pbCircle = pbCircle;
    this.rlWifiList = rlWifiList;
    this.tvRefreshWifi = tvRefreshWifi;
    this.tvWifiListHint = tvWifiListHint;
    this.wifiListCancel = wifiListCancel;
    this.wifiListTitle = wifiListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params, so the caller decides its sizing
    // when adding it, for example to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wifi_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifiListDialogBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.pb_circle;
      ProgressBar pbCircle = ViewBindings.findChildViewById(rootView, id);
      if (pbCircle == null) {
        break missingId;
      }

      id = R.id.rl_wifi_list;
      RecyclerView rlWifiList = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiList == null) {
        break missingId;
      }

      id = R.id.tv_refresh_wifi;
      TextView tvRefreshWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_list_hint;
      TextView tvWifiListHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiListHint == null) {
        break missingId;
      }

      id = R.id.wifi_list_cancel;
      TextView wifiListCancel = ViewBindings.findChildViewById(rootView, id);
      if (wifiListCancel == null) {
        break missingId;
      }

      // For example, if tv_refresh_wifi and wifi_list_title are both absent, the search stops at
      // tv_refresh_wifi. Only that name reaches the exception, and wifi_list_title is never looked
      // up.
      id = R.id.wifi_list_title;
      RelativeLayout wifiListTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiListTitle == null) {
        break missingId;
      }

      return new LayoutWifiListDialogBinding((RelativeLayout) rootView, pbCircle, rlWifiList,
          tvRefreshWifi, tvWifiListHint, wifiListCancel, wifiListTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
