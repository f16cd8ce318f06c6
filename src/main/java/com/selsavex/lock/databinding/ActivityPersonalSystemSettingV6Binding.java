/*
 * Wraps the views of the activity_personal_system_setting_v6 layout in typed fields so callers can
 * reach them without looking up ids themselves. Both inflate overloads build the view tree and
 * hand its root to bind, which finds every listed id among the root's descendants. bind only
 * constructs the object after all lookups succeed; the first id it cannot find ends the lookup and
 * raises a NullPointerException naming that id. The root view must itself be a LinearLayout,
 * because bind casts it before passing it to the constructor.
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
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;

/**
 * Instances are read-only holders: every field is assigned once in the private constructor and
 * never reassigned, so a binding keeps pointing at the views it was created with.
 */
public final class ActivityPersonalSystemSettingV6Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null in practice because bind throws before construction if any
   * lookup returns null.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView buildInfo;

  @NonNull
  public final TextView cacheData;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final RelativeLayout closeAccountLayout;

  @NonNull
  public final RelativeLayout csBotLayout;

  @NonNull
  public final Button logOut;

  @NonNull
  public final RelativeLayout permissionManageLayout;

  @NonNull
  public final RelativeLayout personMsgAgreementLayout;

  @NonNull
  public final RelativeLayout primaryLayout;

  @NonNull
  public final RelativeLayout privacyManageLayout;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlLanguageSetting;

  @NonNull
  public final RelativeLayout thirdShareAgreementLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  @NonNull
  public final TextView tvVersionNum;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final AutoFitColorTextView versionNum;

  @NonNull
  public final AutoFitColorTextView versionTips;

  /**
   * Private so that bind is the only way to obtain an instance, which is what guarantees all
   * twenty-one views were found.
   */
  private ActivityPersonalSystemSettingV6Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull TextView buildInfo, @NonNull TextView cacheData,
      @NonNull RelativeLayout clearCacheLayout, @NonNull RelativeLayout closeAccountLayout,
      @NonNull RelativeLayout csBotLayout, @NonNull Button logOut,
      @NonNull RelativeLayout permissionManageLayout,
      @NonNull RelativeLayout personMsgAgreementLayout, @NonNull RelativeLayout primaryLayout,
      @NonNull RelativeLayout privacyManageLayout, @NonNull ImageView right,
      @NonNull RelativeLayout rlLanguageSetting,
      @NonNull RelativeLayout thirdShareAgreementLayout, @NonNull TextView tvTitle,
      @NonNull ImageView tvTitleBack, @NonNull TextView tvVersionNum,
      @NonNull RelativeLayout userAgreementLayout, @NonNull RelativeLayout versionLayout,
      @NonNull AutoFitColorTextView versionNum, @NonNull AutoFitColorTextView versionTips) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.buildInfo = buildInfo;
    this.cacheData = cacheData;
    this.clearCacheLayout = clearCacheLayout;
    this.closeAccountLayout = closeAccountLayout;
    this.csBotLayout = csBotLayout;
    this.logOut = logOut;
    this.permissionManageLayout = permissionManageLayout;
    this.personMsgAgreementLayout = personMsgAgreementLayout;
    this.primaryLayout = primaryLayout;
    this.privacyManageLayout = privacyManageLayout;
    this.right = right;
    this.rlLanguageSetting = rlLanguageSetting;
    this.thirdShareAgreementLayout = thirdShareAgreementLayout;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.tvVersionNum = tvVersionNum;
    this.userAgreementLayout = userAgreementLayout;
    this.versionLayout = versionLayout;
    this.versionNum = versionNum;
    this.versionTips = versionTips;
  }

  /**
   * Returns the top of the bound tree; after inflate this is the layout's own root view, not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to generate
   * LayoutParams from and are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityPersonalSystemSettingV6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSystemSettingV6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // it would return the parent, which bind would then cast and search instead.
    View root = inflater.inflate(R.layout.activity_personal_system_setting_v6, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, otherwise addView is
    // called on null and a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException at the constructor call if rootView is not a LinearLayout, and
   * NullPointerException if any required id is absent.
   */
  @NonNull
  public static ActivityPersonalSystemSettingV6Binding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still identifies the view
    // that was missing.
    int id;
    // Every null result breaks out of this labeled block; only when all lookups succeed does
    // control reach the return inside it, and falling out of the block always leads to the throw.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if build_info is absent, id still
      // equals R.id.build_info at the break, and the error names it even when later ids are also
      // missing.
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.build_info;
      TextView buildInfo = ViewBindings.findChildViewById(rootView, id);
      if (buildInfo == null) {
        break missingId;
      }

      id = R.id.cache_data;
      TextView cacheData = ViewBindings.findChildViewById(rootView, id);
      if (cacheData == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      RelativeLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.close_account_layout;
      RelativeLayout closeAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountLayout == null) {
        break missingId;
      }

      id = R.id.cs_bot_layout;
      RelativeLayout csBotLayout = ViewBindings.findChildViewById(rootView, id);
      if (csBotLayout == null) {
        break missingId;
      }

      id = R.id.log_out;
      Button logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.permission_manage_layout;
      RelativeLayout permissionManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionManageLayout == null) {
        break missingId;
      }

      id = R.id.person_msg_agreement_layout;
      RelativeLayout personMsgAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (personMsgAgreementLayout == null) {
        break missingId;
      }

      id = R.id.primary_layout;
      RelativeLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.privacy_manage_layout;
      RelativeLayout privacyManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyManageLayout == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_language_setting;
      RelativeLayout rlLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageSetting == null) {
        break missingId;
      }

      id = R.id.third_share_agreement_layout;
      RelativeLayout thirdShareAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdShareAgreementLayout == null) {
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

      id = R.id.tv_version_num;
      TextView tvVersionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNum == null) {
        break missingId;
      }

      id = R.id.user_agreement_layout;
      RelativeLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.version_layout;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_num;
      AutoFitColorTextView versionNum = ViewBindings.findChildViewById(rootView, id);
      if (versionNum == null) {
        break missingId;
      }

      id = R.id.version_tips;
      AutoFitColorTextView versionTips = ViewBindings.findChildViewById(rootView, id);
      if (versionTips == null) {
        break missingId;
      }

      // The cast is the only type check on rootView; all children were already type-checked by the
      // assignments above.
      return new ActivityPersonalSystemSettingV6Binding((LinearLayout) rootView, adLayout,
          buildInfo, cacheData, clearCacheLayout, closeAccountLayout, csBotLayout, logOut,
          permissionManageLayout, personMsgAgreementLayout, primaryLayout, privacyManageLayout,
          right, rlLanguageSetting, thirdShareAgreementLayout, tvTitle, tvTitleBack, tvVersionNum,
          userAgreementLayout, versionLayout, versionNum, versionTips);
    }
    // getResourceName turns the numeric id into its "package:type/name" form so the message names
    // the missing view, for example "com.selsavex.lock:id/log_out".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
