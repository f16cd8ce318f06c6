/*
 * Binds the views of the layout_ble_device_list_dialog layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up each required child by id
 * and wraps all of them, with the root, in one holder whose fields are final. Callers reach the
 * RelativeLayout root through getRoot, for example to use it as a dialog's content. A layout
 * missing any of the three ids fails inside bind, not later when a field is used.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class LayoutBleDeviceListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlBleList;

  @NonNull
  public final TextView wifiListCancel;

  @NonNull
  public final RelativeLayout wifiListTitle;

  private LayoutBleDeviceListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlBleList, @NonNull TextView wifiListCancel,
      @NonNull RelativeLayout wifiListTitle) {
    this.rootView = rootView;
    this.rlBleList = rlBleList;
    this.wifiListCancel = wifiListCancel;
    this.wifiListTitle = wifiListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBleDeviceListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBleDeviceListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the root take its layout params from
    // parent. Attaching is done as a separate step, so bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_ble_device_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBleDeviceListDialogBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.rl_ble_list;
      RecyclerView rlBleList = ViewBindings.findChildViewById(rootView, id);
      if (rlBleList == null) {
        break missingId;
      }

      id = R.id.wifi_list_cancel;
      TextView wifiListCancel = ViewBindings.findChildViewById(rootView, id);
      if (wifiListCancel == null) {
        break missingId;
      }

      id = R.id.wifi_list_title;
      RelativeLayout wifiListTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiListTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups have succeeded. The cast requires the bound view to
      // be the layout's RelativeLayout root.
      return new LayoutBleDeviceListDialogBinding((RelativeLayout) rootView, rlBleList,
          wifiListCancel, wifiListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
