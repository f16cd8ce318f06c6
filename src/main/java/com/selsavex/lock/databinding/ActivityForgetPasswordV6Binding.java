/*
 * Binds a form layout whose LinearLayout root holds sixteen required child views. These are three
 * EditTexts for account, verification code and password, a submit button, several icons, a country
 * row and text views for the area code, country, tips, title and protocol text. inflate always
 * inflates unattached, optionally adds the root to the parent, and then delegates to bind. bind
 * resolves the sixteen ids one after another. The first null result aborts the lookup and throws,
 * naming that id. Only a complete lookup builds the binding, so callers can use every public field
 * without null checks.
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
 * A view binding for views in activity_forget_password_v6.xml at
 * {@code res/layout/activity_forget_password_v6.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityForgetPasswordV6Binding implements ViewBinding {
  /**
   * Returned by getRoot() typed as LinearLayout. bind casts the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * Each EditText field is assigned from the generic lookup, so a view of a different class under
   * this id fails with a ClassCastException at assignment.
   */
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
  public final TextView pwdTips;

  @NonNull
  public final RelativeLayout rlCountryChoose;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGetVerification;

  @NonNull
  public final TextView tvRegisterDefaultAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ImageView, so R.id.tv_titleBack must resolve to an ImageView or bind fails on the
   * cast.
   */
  @NonNull
  public final ImageView tvTitleBack;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so construction is only reachable from bind, after all sixteen lookups have
   * succeeded.
   */
  private ActivityForgetPasswordV6Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegister, @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull EditText etVerification, @NonNull ImageView ivPasswordStatus,
      @NonNull ImageView ivScanCode, @NonNull ImageView ivSearchDevice, @NonNull TextView pwdTips,
      @NonNull RelativeLayout rlCountryChoose, @NonNull TextView tvAreaCode,
      @NonNull TextView tvCountry, @NonNull TextView tvGetVerification,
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
    this.pwdTips = pwdTips;
    this.rlCountryChoose = rlCountryChoose;
    this.tvAreaCode = tvAreaCode;
    this.tvCountry = tvCountry;
    this.tvGetVerification = tvGetVerification;
    this.tvRegisterDefaultAgree = tvRegisterDefaultAgree;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordV6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, then calling addView, keeps inflate's return value the new root. Passing
    // attachToParent would have returned the parent.
    View root = inflater.inflate(R.layout.activity_forget_password_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordV6Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which one
    // failed.
    int id;
    // A null lookup breaks out of this block and jumps to the exception below, skipping the
    // constructor call.
    missingId: {
      // Lookup order fixes the error reported. For example, if et_account and tv_title are both
      // missing, et_account is named, because it is checked fourth from the top versus fourteenth.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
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

      // This lookup must find an ImageView, matching the declared type of the tvTitleBack field.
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

      // The root cast to LinearLayout happens only after every child is found, so a wrong root
      // type surfaces last.
      return new ActivityForgetPasswordV6Binding((LinearLayout) rootView, btnRegister, etAccount,
          etPassword, etVerification, ivPasswordStatus, ivScanCode, ivSearchDevice, pwdTips,
          rlCountryChoose, tvAreaCode, tvCountry, tvGetVerification, tvRegisterDefaultAgree,
          tvTitle, tvTitleBack, tvUserProtocol);
    }
    // getResourceName maps the integer id to a name such as "com.selsavex.lock:id/et_account" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
