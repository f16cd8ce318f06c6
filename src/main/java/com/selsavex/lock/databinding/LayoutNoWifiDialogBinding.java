/*
 * Gives typed access to the two child views of layout_no_wifi_dialog, an ImageView ivCloseDialog
 * and a TextView tvSearchAgain, under a LinearLayout root. inflate creates the views from that
 * layout and delegates to bind. bind finds each child by id in declaration order and builds the
 * holder only when both are present.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class LayoutNoWifiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvSearchAgain;

  private LayoutNoWifiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvSearchAgain) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.tvSearchAgain = tvSearchAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the root gets its layout params from parent
    // while bind still receives the inflated root. Adding the root to parent is a separate step.
    View root = inflater.inflate(R.layout.layout_no_wifi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoWifiDialogBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_search_again;
      TextView tvSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAgain == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root, not one of its
      // children.
      return new LayoutNoWifiDialogBinding((LinearLayout) rootView, ivCloseDialog, tvSearchAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
