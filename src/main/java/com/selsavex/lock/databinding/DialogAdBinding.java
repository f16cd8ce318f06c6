/*
 * Keeps direct references to the two image views of the ad dialog layout, which are looked up by
 * id once at bind time; inflate creates the layout and then calls bind.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class DialogAdBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees the layout root itself. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdBg,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdBg = ivAdBg;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first view that is not found, leaving id set to that view's
    // id for the error message.
    missingId: {
      id = R.id.iv_ad_bg;
      ImageView ivAdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogAdBinding((LinearLayout) rootView, ivAdBg, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
