/*
 * Gives typed access to the nine id-bearing views of the activity_personal_security_setting_v6
 * layout under a LinearLayout root. These are the image and container pairs under the hand_pwd and
 * touch_id ids, two further TextViews, the title text and back icon, and update_hand_pwd_layout.
 * The inflate overloads create the tree and delegate to bind. bind resolves every id in sequence
 * and constructs the binding only when none is missing; otherwise it throws with the name of the
 * first absent id. The binding holds nothing beyond these final references and the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

public final class ActivityPersonalSecuritySettingV6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpenHandPwd;

  @NonNull
  public final ImageView ivOpenTouchId;

  @NonNull
  public final RelativeLayout rlOpenHandPwd;

  @NonNull
  public final RelativeLayout rlOpenTouchId;

  @NonNull
  public final TextView securitySettingSwitchText;

  @NonNull
  public final TextView touchIdStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  @NonNull
  public final RelativeLayout updateHandPwdLayout;

  /**
   * Private, so a binding exists only after bind has found all nine views. The argument order must
   * stay in step with the call in bind, since several parameters share a type and a swap would
   * still compile.
   */
  private ActivityPersonalSecuritySettingV6Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOpenHandPwd, @NonNull ImageView ivOpenTouchId,
      @NonNull RelativeLayout rlOpenHandPwd, @NonNull RelativeLayout rlOpenTouchId,
      @NonNull TextView securitySettingSwitchText, @NonNull TextView touchIdStatus,
      @NonNull TextView tvTitle, @NonNull ImageView tvTitleBack,
      @NonNull RelativeLayout updateHandPwdLayout) {
    this.rootView = rootView;
    this.ivOpenHandPwd = ivOpenHandPwd;
    this.ivOpenTouchId = ivOpenTouchId;
    this.rlOpenHandPwd = rlOpenHandPwd;
    this.rlOpenTouchId = rlOpenTouchId;
    this.securitySettingSwitchText = securitySettingSwitchText;
    this.touchIdStatus = touchIdStatus;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.updateHandPwdLayout = updateHandPwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so nothing is attached and the root's layout_ attributes produce
   * no LayoutParams.
   */
  @NonNull
  public static ActivityPersonalSecuritySettingV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation, because attachToRoot true would return parent rather than the
   * inflated root that bind expects. Attachment, when requested, happens afterwards through
   * addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityPersonalSecuritySettingV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_security_setting_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSecuritySettingV6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With nine lookups in this order, a tree missing both touch_id_status and tv_title reports
    // only touch_id_status, because it is checked first and the break skips the rest.
    missingId: {
      id = R.id.iv_open_hand_pwd;
      ImageView ivOpenHandPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenHandPwd == null) {
        break missingId;
      }

      id = R.id.iv_open_touch_id;
      ImageView ivOpenTouchId = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenTouchId == null) {
        break missingId;
      }

      id = R.id.rl_open_hand_pwd;
      RelativeLayout rlOpenHandPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenHandPwd == null) {
        break missingId;
      }

      id = R.id.rl_open_touch_id;
      RelativeLayout rlOpenTouchId = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenTouchId == null) {
        break missingId;
      }

      id = R.id.security_setting_switch_text;
      TextView securitySettingSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingSwitchText == null) {
        break missingId;
      }

      id = R.id.touch_id_status;
      TextView touchIdStatus = ViewBindings.findChildViewById(rootView, id);
      if (touchIdStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleBack;
      ImageView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.update_hand_pwd_layout;
      RelativeLayout updateHandPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateHandPwdLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The LinearLayout cast is the last check
      // and fails with a ClassCastException if the root has another type.
      return new ActivityPersonalSecuritySettingV6Binding((LinearLayout) rootView, ivOpenHandPwd,
          ivOpenTouchId, rlOpenHandPwd, rlOpenTouchId, securitySettingSwitchText, touchIdStatus,
          tvTitle, tvTitleBack, updateHandPwdLayout);
    }
    // If id has no entry name in these resources, getResourceName throws
    // Resources.NotFoundException and the message below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
