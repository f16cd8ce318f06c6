/*
 * Holds typed references to the views of the activity_about_us_v6 layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind. bind looks up each required
 * child by id and builds the holder only if all six are found; otherwise it throws a
 * NullPointerException naming the first id that is missing. The only state is the set of view
 * references, assigned once in the constructor.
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

public final class ActivityAboutUsV6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RelativeLayout rlCustomerServicePhone;

  @NonNull
  public final RelativeLayout rlEnterpriseOfficialWebsite;

  @NonNull
  public final RelativeLayout rlZhaoShangPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleBack;

  private ActivityAboutUsV6Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLogo,
      @NonNull RelativeLayout rlCustomerServicePhone,
      @NonNull RelativeLayout rlEnterpriseOfficialWebsite,
      @NonNull RelativeLayout rlZhaoShangPhone, @NonNull TextView tvTitle,
      @NonNull ImageView tvTitleBack) {
    this.rootView = rootView;
    this.llLogo = llLogo;
    this.rlCustomerServicePhone = rlCustomerServicePhone;
    this.rlEnterpriseOfficialWebsite = rlEnterpriseOfficialWebsite;
    this.rlZhaoShangPhone = rlZhaoShangPhone;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so parent only supplies layout
    // parameters. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsV6Binding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when the block below is left early it names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null result, which skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.rl_customer_service_phone;
      RelativeLayout rlCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerServicePhone == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_official_website;
      RelativeLayout rlEnterpriseOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterpriseOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.rl_zhao_shang_phone;
      RelativeLayout rlZhaoShangPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlZhaoShangPhone == null) {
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

      // The root is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException even when all ids were found.
      return new ActivityAboutUsV6Binding((LinearLayout) rootView, llLogo,
          rlCustomerServicePhone, rlEnterpriseOfficialWebsite, rlZhaoShangPhone, tvTitle,
          tvTitleBack);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
