/*
 * Menu screen that links to four privacy documents. Each item's click handler starts the matching
 * activity with an explicit Intent, and the back button finishes this screen.
 * BindingUtil.setContentView inflates the layout, sets it as content and returns the binding in
 * one call, so it must run before any listener is attached.
 */
package com.selsavex.lock.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.BindingUtil;
import unnamed.PrivacyManageBinding;
import unnamed.Layouts;

public class PrivacyManageActivity extends BaseAddToApplicationActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyManageBinding binding = BindingUtil.setContentView(this, Layouts.activity_privacy_manage);

        // The handlers ignore the clicked View. The method references only adapt them to
        // OnClickListener.
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.userAgreementItem.setOnClickListener(this::openUserAgreement);
        binding.privacyItem.setOnClickListener(this::openPrivacy);
        binding.thirdShareItem.setOnClickListener(this::openThirdShare);
        binding.personMessageItem.setOnClickListener(this::openPersonMessage);
    }
    private void onBackClicked(View view) {
        finish();
    }

    private void openUserAgreement(View view) {
        startActivity(new Intent(this, PersonalUserAgreementActivity.class));
    }

    private void openPrivacy(View view) {
        startActivity(new Intent(this,PrivacyActivity.class));
    }
    private void openThirdShare(View view) {
        startActivity(new Intent(this,ThirdMessageShareActivity.class));
    }

    private void openPersonMessage(View view) {
        startActivity(new Intent(this,PersonMessageActivity.class));
    }
}
