/*
 * Wraps the registration screen layout, a LinearLayout root, in an object with one typed field per
 * view the screen code needs. The inflate overloads build the view tree from
 * R.layout.activity_register_v6 and pass it to bind. bind looks up each required child by id, in a
 * fixed order, and then calls the private constructor. If any required view is absent, bind throws
 * instead of returning a partly filled object, so every public field is non-null once construction
 * succeeds.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavex.lock.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * and the fields are final, so the set of views never changes after binding.
 */
public final class ActivityRegisterV6Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the whole tree without a separate
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivPasswordStatus;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivSearchDevice;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final LinearLayout primaryUserProtocol;

  @NonNull
  public final TextView primaryUserProtocolTv;

  @NonNull
  public final TextView pwdTips;

  @NonNull
  public final RelativeLayout rlCountryChoose;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvGetVerification;

  @NonNull
  public final TextView tvRegisterDefaultAgree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Stores the views exactly as bind found them, with no lookup or checking of its own; bind has
   * already proved that each argument is non-null.
   */
  private ActivityRegisterV6Binding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etAccount, @NonNull EditText etPassword, @NonNull EditText etVerification,
      @NonNull ImageView ivPasswordStatus, @NonNull ImageView ivScanCode,
      @NonNull ImageView ivSearchDevice, @NonNull LinearLayout llUserProtocol,
      @NonNull LinearLayout primaryUserProtocol, @NonNull TextView primaryUserProtocolTv,
      @NonNull TextView pwdTips, @NonNull RelativeLayout rlCountryChoose,
      @NonNull TextView tvAreaCode, @NonNull TextView tvGetVerification,
      @NonNull TextView tvRegisterDefaultAgree, @NonNull TextView tvTitle,
      @NonNull ImageView tvTitleBack, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etVerification = etVerification;
    this.ivPasswordStatus = ivPasswordStatus;
    this.ivScanCode = ivScanCode;
    this.ivSearchDevice = ivSearchDevice;
    this.llUserProtocol = llUserProtocol;
    this.primaryUserProtocol = primaryUserProtocol;
    this.primaryUserProtocolTv = primaryUserProtocolTv;
    this.pwdTips = pwdTips;
    this.rlCountryChoose = rlCountryChoose;
    this.tvAreaCode = tvAreaCode;
    this.tvGetVerification = tvGetVerification;
    this.tvRegisterDefaultAgree = tvRegisterDefaultAgree;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Returns the LinearLayout that bind cast the root to, typically handed to setContentView by the
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root layout parameters are resolved
   * without a parent.
   */
  @NonNull
  public static ActivityRegisterV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRegisterV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than parent; bind needs that root to find the children and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_register_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere, provided its root is a LinearLayout
   * holding every required id.
   */
  @NonNull
  public static ActivityRegisterV6Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below, and
    // only a complete set reaches the return.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        // Lookups run in a fixed order and stop at the first miss: if both et_account and tv_title
        // were absent, the message would name et_account only.
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.iv_password_status;
      ImageView ivPasswordStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordStatus == null) {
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

      id = R.id.ll_user_protocol;
      LinearLayout llUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      id = R.id.primary_user_protocol;
      LinearLayout primaryUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (primaryUserProtocol == null) {
        break missingId;
      }

      id = R.id.primary_user_protocol_tv;
      TextView primaryUserProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (primaryUserProtocolTv == null) {
        break missingId;
      }

      id = R.id.pwd_tips;
      TextView pwdTips = ViewBindings.findChildViewById(rootView, id);
      if (pwdTips == null) {
        break missingId;
      }

      id = R.id.rl_country_choose;
      RelativeLayout rlCountryChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryChoose == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_get_verification;
      TextView tvGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerification == null) {
        break missingId;
      }

      id = R.id.tv_register_default_agree;
      TextView tvRegisterDefaultAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDefaultAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id spells titleBack with a capital B and refers to an ImageView, despite the tv prefix
      // of the field.
      id = R.id.tv_titleBack;
      ImageView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found.
      return new ActivityRegisterV6Binding((LinearLayout) rootView, btnRegister, etAccount,
          etPassword, etVerification, ivPasswordStatus, ivScanCode, ivSearchDevice, llUserProtocol,
          primaryUserProtocol, primaryUserProtocolTv, pwdTips, rlCountryChoose, tvAreaCode,
          tvGetVerification, tvRegisterDefaultAgree, tvTitle, tvTitleBack, tvUserProtocol);
    }
    // Turns the numeric id that failed into its full resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
