/*
 * Holds typed references to the views of the activity_login_v6 layout and an optional
 * LoginViewModel, and offers the ways to create or attach the binding. Each inflate and bind
 * overload passes R.layout.activity_login_v6 to the data binding library's ViewDataBinding
 * helpers. Those helpers return the concrete subclass, which fills the view fields through the
 * constructor. Callers read the view fields directly, store the view model through the abstract
 * setViewModel that the subclass implements, and read it back with getViewModel.
 */
package com.selsavex.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.ui.login.LoginViewModel;

/**
 * Abstract because setViewModel and the rebinding methods come from a subclass; instances come
 * from the static inflate and bind methods or from a subclass constructor.
 */
public abstract class ActivityLoginV6Binding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each reference stays tied to the
   * same inflated view for the life of the binding.
   */
  @NonNull
  public final ImageView agreeImg;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final FrameLayout flUsername;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPasswordStatus;

  @NonNull
  public final ConstraintLayout llLogin;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llTvThirdLogin;

  @NonNull
  public final TextView loginHelp;

  @NonNull
  public final LinearLayout privacyAgreementLl;

  @NonNull
  public final RelativeLayout rlCountryChoose;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlRegiestForget;

  @NonNull
  public final RelativeLayout tipsUser;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPwdWeakTip;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final LinearLayout userAgreementLl;

  @NonNull
  public final ImageView wechatLogin;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The three leading arguments go to ViewDataBinding unchanged, with _localFieldCount sizing its
   * table of observed fields; the views that follow are stored in parameter order with no null
   * checks.
   */
  public ActivityLoginV6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeImg, Button btnLogin, EditText etAccount, EditText etPassword,
      FrameLayout flPassword, FrameLayout flUsername, ImageView ivLogo,
      ImageView ivPasswordStatus, ConstraintLayout llLogin, LinearLayout llLogo,
      LinearLayout llTvThirdLogin, TextView loginHelp, LinearLayout privacyAgreementLl,
      RelativeLayout rlCountryChoose, RelativeLayout rlPassword, RelativeLayout rlRegiestForget,
      RelativeLayout tipsUser, TextView tvAreaCode, TextView tvCountry, TextView tvForgetPassword,
      TextView tvPwdWeakTip, TextView tvRegister, LinearLayout userAgreementLl,
      ImageView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeImg = agreeImg;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.flPassword = flPassword;
    this.flUsername = flUsername;
    this.ivLogo = ivLogo;
    this.ivPasswordStatus = ivPasswordStatus;
    this.llLogin = llLogin;
    this.llLogo = llLogo;
    this.llTvThirdLogin = llTvThirdLogin;
    this.loginHelp = loginHelp;
    this.privacyAgreementLl = privacyAgreementLl;
    this.rlCountryChoose = rlCountryChoose;
    this.rlPassword = rlPassword;
    this.rlRegiestForget = rlRegiestForget;
    this.tipsUser = tipsUser;
    this.tvAreaCode = tvAreaCode;
    this.tvCountry = tvCountry;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPwdWeakTip = tvPwdWeakTip;
    this.tvRegister = tvRegister;
    this.userAgreementLl = userAgreementLl;
    this.wechatLogin = wechatLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null if none was made.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityLoginV6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityLoginV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; inflateInternal inflates the layout by id,
   * attaches it to root when attachToRoot is true, and returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginV6Binding>inflateInternal(inflater, R.layout.activity_login_v6, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginV6Binding>inflateInternal(inflater, R.layout.activity_login_v6, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityLoginV6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the layout id and casts the result to this class.
   */
  @Deprecated
  public static ActivityLoginV6Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginV6Binding)bind(component, view, R.layout.activity_login_v6);
  }
}
