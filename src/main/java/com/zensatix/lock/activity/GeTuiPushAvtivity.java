/*
 * Shows nothing of its own and exists only for the push SDK.
 */
package com.zensatix.lock.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.igexin.sdk.GTServiceManager;

/**
 * 将创建事件交给个推服务后立即关闭
 */
public class GeTuiPushAvtivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GTServiceManager.getInstance().onActivityCreate(this);
        // finish is skipped when the activity is already finishing, so it is never requested
        // twice.
        if (!isFinishing()) {
            finish();
        }

    }
}
