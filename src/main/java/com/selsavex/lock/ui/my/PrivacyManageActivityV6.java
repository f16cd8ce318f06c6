/*
 * Shows a privacy menu whose four rows each open a localized web page in ByWebViewActivity, plus a
 * back icon that closes the screen. onCreate sets the status bar colour, inflates the layout
 * through data binding and wires each row to its own handler. Each handler builds a URL from a
 * path template with H5UrlUtils.buildLocalizedUrl and passes it on with the same user_protocol
 * title string.
 */
package com.selsavex.lock.ui.my;

import android.os.Bundle;
import android.view.View;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.ui.device.add.blewifi.ByWebViewActivity;
import com.zensatix.lock.R;

import com.selsavex.lock.databinding.ActivityPrivacyManageV6Binding;
import androidx.databinding.DataBindingUtil;
import unnamed.H5UrlUtils;
import unnamed.StatusBarUtils;

public class PrivacyManageActivityV6 extends BaseAddToApplicationActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this,R.color.bg_color_f457);

        // DataBindingUtil.setContentView both inflates the layout and sets it as the content view,
        // so the binding's views are ready to wire on the following lines.
        ActivityPrivacyManageV6Binding binding = DataBindingUtil.setContentView(this,R.layout.activity_privacy_manage_v6);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.userAgreementLayout.setOnClickListener(this::onUserAgreementClicked);
        binding.primaryLayout.setOnClickListener(this::onPrivacyPolicyClicked);
        binding.thirdShareAgreementLayout.setOnClickListener(this::onThirdPartyInfoClicked);
        binding.personMsgAgreementLayout.setOnClickListener(this::onPersonalInfoListClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onUserAgreementClicked(View view) {
        // The %s placeholder sits in the language segment of the path template, and the activity
        // is passed to buildLocalizedUrl along with the template.
        String url = H5UrlUtils.buildLocalizedUrl(this,"smart-h5/selsavex_User_Agreement/language/%s/index.html");
        String title = getResources().getString(R.string.user_protocol);
        ByWebViewActivity.loadUrl(view.getContext(),url,title,0);

    }

    private void onPrivacyPolicyClicked(View view) {
        String url = H5UrlUtils.buildLocalizedUrl(this,"smart-h5/selsavex_Privacy_Policy/language/%s/index.html");
        String title = getResources().getString(R.string.user_protocol);
        ByWebViewActivity.loadUrl(view.getContext(),url,title,0);
    }

    private void onThirdPartyInfoClicked(View view) {
        String url = H5UrlUtils.buildLocalizedUrl(this,"smart-h5/selsavex_third_information_sharing/language/%s/index.html");
        String title = getResources().getString(R.string.user_protocol);
        ByWebViewActivity.loadUrl(view.getContext(),url,title,0);
    }

    private void onPersonalInfoListClicked(View view) {
        String url = H5UrlUtils.buildLocalizedUrl(this,"smart-h5/selsavex_personal_information_list/language/%s/index.html");
        String title = getResources().getString(R.string.user_protocol);
        ByWebViewActivity.loadUrl(view.getContext(),url,title,0);
    }
}
