/*
 * View binding for activity_bind_email_or_phone_change_v6, whose root is a RelativeLayout holding
 * a button, two image views, a content LinearLayout, a title bar and title views. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each required child by ID
 * in a fixed order. It either builds the binding from all of them or throws, naming the first ID
 * it could not find.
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

public final class ActivityBindEmailOrPhoneChangeV6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivSearchDevice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * was found.
   */
  private ActivityBindEmailOrPhoneChangeV6Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivScanCode, @NonNull ImageView ivSearchDevice,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTitle, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull ImageView tvTitleBack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivScanCode = ivScanCode;
    this.ivSearchDevice = ivSearchDevice;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailOrPhoneChangeV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailOrPhoneChangeV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, using parent only for
    // layout params; attaching it by hand afterwards keeps that root for bind. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_email_or_phone_change_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailOrPhoneChangeV6Binding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so a break out of the labelled block leaves it
    // pointing at the missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.iv_search_device;
      ImageView ivSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDevice == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityBindEmailOrPhoneChangeV6Binding((RelativeLayout) rootView, btnNext,
          ivScanCode, ivSearchDevice, llContent, rlTitle, tvNum, tvTitle, tvTitleBack);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; for
    // example, it yields the btn_next entry if the button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
