/*
 * View binding for activity_bind_email_or_phone_v6, a LinearLayout-rooted screen with account,
 * password and verification inputs, country and area-code views, tip and agreement text, a
 * register button and a title bar. Callers get an instance only through inflate or bind. inflate
 * builds the hierarchy from the layout and passes its root to bind, which resolves all twenty-two
 * child views by ID. Fields are final and set once in the private constructor, so a binding keeps
 * the views found at bind time and never queries the hierarchy again.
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

public final class ActivityBindEmailOrPhoneV6Binding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot and not exposed as a public field.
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
  public final ImageView lineImg;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTipsTop;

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
  public final TextView tvRight;

  @NonNull
  public final TextView tvTelEmail;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsBelow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  @NonNull
  public final TextView tvUserProtocol;

  private ActivityBindEmailOrPhoneV6Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegister, @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull EditText etVerification, @NonNull ImageView ivPasswordStatus,
      @NonNull ImageView ivScanCode, @NonNull ImageView ivSearchDevice, @NonNull ImageView lineImg,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llTipsTop,
      @NonNull RelativeLayout rlCountryChoose, @NonNull TextView tvAreaCode,
      @NonNull TextView tvCountry, @NonNull TextView tvGetVerification,
      @NonNull TextView tvRegisterDefaultAgree, @NonNull TextView tvRight,
      @NonNull TextView tvTelEmail, @NonNull TextView tvTips, @NonNull TextView tvTipsBelow,
      @NonNull TextView tvTitle, @NonNull ImageView tvTitleBack, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etVerification = etVerification;
    this.ivPasswordStatus = ivPasswordStatus;
    this.ivScanCode = ivScanCode;
    this.ivSearchDevice = ivSearchDevice;
    this.lineImg = lineImg;
    this.llTips = llTips;
    this.llTipsTop = llTipsTop;
    this.rlCountryChoose = rlCountryChoose;
    this.tvAreaCode = tvAreaCode;
    this.tvCountry = tvCountry;
    this.tvGetVerification = tvGetVerification;
    this.tvRegisterDefaultAgree = tvRegisterDefaultAgree;
    this.tvRight = tvRight;
    this.tvTelEmail = tvTelEmail;
    this.tvTips = tvTips;
    this.tvTipsBelow = tvTipsBelow;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers can use it
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailOrPhoneV6Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is a newly inflated view; with attachToParent true, that view is
   * also added as a child of parent.
   */
  @NonNull
  public static ActivityBindEmailOrPhoneV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's own root rather than the parent,
    // with parent supplying only layout params; adding it afterwards keeps that root for bind.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_email_or_phone_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailOrPhoneV6Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up: each failed check breaks out of the labelled block with id
    // still set to that view's ID, and only a complete set of views reaches the constructor.
    int id;
    missingId: {
      id = R.id.btn_register;
      // findChildViewById returns null when no view with the ID exists under the root. Through its
      // generic return, the result is cast to the declared type, so a view of another type fails
      // with ClassCastException.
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

      // Lookups run in field order, so when several views are missing the exception names the
      // earliest one in this sequence; for example, a layout lacking both iv_scan_code and
      // tv_title reports iv_scan_code.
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

      id = R.id.line_img;
      ImageView lineImg = ViewBindings.findChildViewById(rootView, id);
      if (lineImg == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_tips_top;
      LinearLayout llTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (llTipsTop == null) {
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

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tel_email;
      TextView tvTelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTelEmail == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_below;
      TextView tvTipsBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsBelow == null) {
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

      id = R.id.tv_user_protocol;
      // Last lookup: getting past this check means all twenty-two views were found.
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, the type getRoot returns.
      return new ActivityBindEmailOrPhoneV6Binding((LinearLayout) rootView, btnRegister, etAccount,
          etPassword, etVerification, ivPasswordStatus, ivScanCode, ivSearchDevice, lineImg, llTips,
          llTipsTop, rlCountryChoose, tvAreaCode, tvCountry, tvGetVerification,
          tvRegisterDefaultAgree, tvRight, tvTelEmail, tvTips, tvTipsBelow, tvTitle, tvTitleBack,
          tvUserProtocol);
    }
    // The resource name of the missing ID is appended to the message, naming the view absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout did not match the binding, not that an argument
    // was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
