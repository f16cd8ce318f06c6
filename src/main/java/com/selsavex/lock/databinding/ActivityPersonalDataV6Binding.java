/*
 * Gives typed access to the 26 id-bearing views of the activity_personal_data_v6 layout, whose
 * root is a RelativeLayout, so callers need no repeated findViewById lookups. The inflate
 * overloads build that tree and pass it to bind. bind resolves each required child in a fixed
 * order and then either builds the binding through the private constructor or throws with the name
 * of the first id it could not find. Every field is final and set once, so a binding stays tied to
 * the single view tree it was built from.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind because the constructor is private.
 */
public final class ActivityPersonalDataV6Binding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and handed out through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headEmailNum;

  @NonNull
  public final RelativeLayout headEmailNumLayout;

  @NonNull
  public final TextView headEmailTitle;

  @NonNull
  public final ImageView headNameRight;

  @NonNull
  public final ImageView headNameRight3;

  @NonNull
  public final ImageView headNameRight4;

  @NonNull
  public final ImageView headNameRight5;

  @NonNull
  public final RelativeLayout headNicknameLayout;

  @NonNull
  public final TextView headPortraitName;

  @NonNull
  public final ImageView headPortraitRight;

  @NonNull
  public final TextView headTelNum;

  @NonNull
  public final RelativeLayout headTelNumLayout;

  @NonNull
  public final TextView headTelTitle;

  @NonNull
  public final RelativeLayout headWechatLayout;

  @NonNull
  public final TextView headWechatNum;

  @NonNull
  public final TextView headWechatTitle;

  /**
   * Typed as the app's own CircleImageView. If the view under iv_head has another class, the
   * assignment in bind fails with a ClassCastException rather than producing null.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final Button logOut;

  @NonNull
  public final RelativeLayout rlDeviceManager;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlLog;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  /**
   * Only stores the views, since bind has already checked every argument for null. The argument
   * order must match the single call in bind: many parameters share a type, so a swap would still
   * compile and would wire fields to the wrong views.
   */
  private ActivityPersonalDataV6Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView headEmailNum, @NonNull RelativeLayout headEmailNumLayout,
      @NonNull TextView headEmailTitle, @NonNull ImageView headNameRight,
      @NonNull ImageView headNameRight3, @NonNull ImageView headNameRight4,
      @NonNull ImageView headNameRight5, @NonNull RelativeLayout headNicknameLayout,
      @NonNull TextView headPortraitName, @NonNull ImageView headPortraitRight,
      @NonNull TextView headTelNum, @NonNull RelativeLayout headTelNumLayout,
      @NonNull TextView headTelTitle, @NonNull RelativeLayout headWechatLayout,
      @NonNull TextView headWechatNum, @NonNull TextView headWechatTitle,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llHead, @NonNull Button logOut,
      @NonNull RelativeLayout rlDeviceManager, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlLog, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull ImageView tvTitleBack) {
    this.rootView = rootView;
    this.headEmailNum = headEmailNum;
    this.headEmailNumLayout = headEmailNumLayout;
    this.headEmailTitle = headEmailTitle;
    this.headNameRight = headNameRight;
    this.headNameRight3 = headNameRight3;
    this.headNameRight4 = headNameRight4;
    this.headNameRight5 = headNameRight5;
    this.headNicknameLayout = headNicknameLayout;
    this.headPortraitName = headPortraitName;
    this.headPortraitRight = headPortraitRight;
    this.headTelNum = headTelNum;
    this.headTelNumLayout = headTelNumLayout;
    this.headTelTitle = headTelTitle;
    this.headWechatLayout = headWechatLayout;
    this.headWechatNum = headWechatNum;
    this.headWechatTitle = headWechatTitle;
    this.ivHead = ivHead;
    this.llAccount = llAccount;
    this.llHead = llHead;
    this.logOut = logOut;
    this.rlDeviceManager = rlDeviceManager;
    this.rlHead = rlHead;
    this.rlLog = rlLog;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  /**
   * Covariant override of the ViewBinding root, so callers can use RelativeLayout methods without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so nothing is attached and the layout_ attributes on the root in
   * the XML produce no LayoutParams.
   */
  @NonNull
  public static ActivityPersonalDataV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, because inflate with attachToRoot true returns the parent instead of
   * the new root, and bind would then search the wrong tree. parent still supplies the root's
   * LayoutParams. When attachToParent is true, the caller must pass a non-null parent, which then
   * receives the root through addView.
   */
  @NonNull
  public static ActivityPersonalDataV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_data_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required view, bind throws here, possibly after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all 26 ids, not only one produced by
   * inflate. Lookups stop at the first null, so a failure reports one missing id even when several
   * are absent.
   */
  @NonNull
  public static ActivityPersonalDataV6Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that
      // failed. For example, if head_emailNum is found but head_emailNum_layout is not, control
      // leaves the block with id equal to R.id.head_emailNum_layout.
      id = R.id.head_emailNum;
      TextView headEmailNum = ViewBindings.findChildViewById(rootView, id);
      if (headEmailNum == null) {
        break missingId;
      }

      id = R.id.head_emailNum_layout;
      RelativeLayout headEmailNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (headEmailNumLayout == null) {
        break missingId;
      }

      id = R.id.head_emailTitle;
      TextView headEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (headEmailTitle == null) {
        break missingId;
      }

      id = R.id.head_name_right;
      ImageView headNameRight = ViewBindings.findChildViewById(rootView, id);
      if (headNameRight == null) {
        break missingId;
      }

      id = R.id.head_name_right3;
      ImageView headNameRight3 = ViewBindings.findChildViewById(rootView, id);
      if (headNameRight3 == null) {
        break missingId;
      }

      id = R.id.head_name_right4;
      ImageView headNameRight4 = ViewBindings.findChildViewById(rootView, id);
      if (headNameRight4 == null) {
        break missingId;
      }

      id = R.id.head_name_right5;
      ImageView headNameRight5 = ViewBindings.findChildViewById(rootView, id);
      if (headNameRight5 == null) {
        break missingId;
      }

      id = R.id.head_nickname_layout;
      RelativeLayout headNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headNicknameLayout == null) {
        break missingId;
      }

      id = R.id.head_portrait_name;
      TextView headPortraitName = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitName == null) {
        break missingId;
      }

      id = R.id.head_portrait_right;
      ImageView headPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitRight == null) {
        break missingId;
      }

      id = R.id.head_telNum;
      TextView headTelNum = ViewBindings.findChildViewById(rootView, id);
      if (headTelNum == null) {
        break missingId;
      }

      id = R.id.head_telNum_layout;
      RelativeLayout headTelNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (headTelNumLayout == null) {
        break missingId;
      }

      id = R.id.head_telTitle;
      TextView headTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTelTitle == null) {
        break missingId;
      }

      id = R.id.head_wechat_layout;
      RelativeLayout headWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (headWechatLayout == null) {
        break missingId;
      }

      id = R.id.head_wechatNum;
      TextView headWechatNum = ViewBindings.findChildViewById(rootView, id);
      if (headWechatNum == null) {
        break missingId;
      }

      id = R.id.head_wechatTitle;
      TextView headWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (headWechatTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.log_out;
      Button logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.rl_device_manager;
      RelativeLayout rlDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceManager == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_log;
      RelativeLayout rlLog = ViewBindings.findChildViewById(rootView, id);
      if (rlLog == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      // Reached only when all 26 lookups have returned a view. The cast assumes the root is a
      // RelativeLayout; a tree with another root type fails here with a ClassCastException instead
      // of the missing-view error.
      return new ActivityPersonalDataV6Binding((RelativeLayout) rootView, headEmailNum,
          headEmailNumLayout, headEmailTitle, headNameRight, headNameRight3, headNameRight4,
          headNameRight5, headNicknameLayout, headPortraitName, headPortraitRight, headTelNum,
          headTelNumLayout, headTelTitle, headWechatLayout, headWechatNum, headWechatTitle, ivHead,
          llAccount, llHead, logOut, rlDeviceManager, rlHead, rlLog, rlTitle, tvTitle, tvTitleBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id has no name in these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with the resolved name,
    // for example id/head_emailNum_layout in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
