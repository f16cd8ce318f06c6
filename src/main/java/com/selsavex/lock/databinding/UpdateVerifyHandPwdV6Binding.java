/*
 * Holds typed references to the views of the update_verify_hand_pwd_v6 layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * five child views by id and builds the binding only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class UpdateVerifyHandPwdV6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gestureContainer;

  @NonNull
  public final ImageView gesturePwdBack;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView textTip;

  private UpdateVerifyHandPwdV6Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout gestureContainer, @NonNull ImageView gesturePwdBack,
      @NonNull LinearLayout llMore, @NonNull TextView more, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.gestureContainer = gestureContainer;
    this.gesturePwdBack = gesturePwdBack;
    this.llMore = llMore;
    this.more = more;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVerifyHandPwdV6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVerifyHandPwdV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent supplies only layout
    // parameters. When attachToParent is true, the root is added here instead, and a null parent
    // then throws a NullPointerException.
    View root = inflater.inflate(R.layout.update_verify_hand_pwd_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVerifyHandPwdV6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the id of the view that
      // was not found.
      id = R.id.gesture_container;
      FrameLayout gestureContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureContainer == null) {
        break missingId;
      }

      id = R.id.gesture_pwd_back;
      ImageView gesturePwdBack = ViewBindings.findChildViewById(rootView, id);
      if (gesturePwdBack == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new UpdateVerifyHandPwdV6Binding((LinearLayout) rootView, gestureContainer,
          gesturePwdBack, llMore, more, textTip);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
