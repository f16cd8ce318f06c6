/*
 * Shows a static tips screen about the administrator password. It has a back button that finishes
 * the screen and two text views filled from string resources.
 */
package com.selsavex.lock.activity.device.wifilock.addk20;

import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityK20WifiLockAdminPwdTipsBinding;

/**
 * <p>
 * 什么是管理员密码
 */

public class K20WhatIsAdminPwdTipsActivity extends BaseAddToApplicationActivity {


    private ActivityK20WifiLockAdminPwdTipsBinding mbinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mbinding = DataBindingUtil.setContentView(K20WhatIsAdminPwdTipsActivity.this, R.layout.activity_k20_wifi_lock_admin_pwd_tips);
        mbinding.back.setOnClickListener(v -> finish());
        // Both strings pass through Html.fromHtml, so markup inside the resources is rendered as
        // styled text instead of being shown literally.
        mbinding.tips1.setText(Html.fromHtml(getString(R.string.ago_active_tips)));
        mbinding.tips2.setText(Html.fromHtml(getString(R.string.what_can_do_admin_pwd_tips)));
    }
}
