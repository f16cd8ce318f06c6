/*
 * Looks up the five child views of the cloud_storage_dialog layout and holds them in one object
 * whose root must be a LinearLayout. Callers either call inflate, which hands the new view to
 * bind, or pass an already inflated view to bind directly. bind stops at the first view it cannot
 * find and throws.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class CloudStorageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUpgrade;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvAgeing;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private CloudStorageDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btUpgrade,
      @NonNull ImageView close, @NonNull TextView tvAgeing, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.close = close;
    this.tvAgeing = tvAgeing;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudStorageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudStorageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only supplies layout parameters. Attaching
    // happens below only when asked, and then parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.cloud_storage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudStorageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id holding the
    // first view not found. For example, if close is absent, the message names R.id.close and the
    // later lookups never run.
    missingId: {
      id = R.id.bt_upgrade;
      Button btUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_ageing;
      TextView tvAgeing = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeing == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a view whose top element is not a LinearLayout fails with
      // ClassCastException.
      return new CloudStorageDialogBinding((LinearLayout) rootView, btUpgrade, close, tvAgeing,
          tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
