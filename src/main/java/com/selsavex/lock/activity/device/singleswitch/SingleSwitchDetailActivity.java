/*
 * Sets the single-switch layout on creation and adds no logic of its own. Every other behavior is
 * inherited from BaseAddToApplicationActivity.
 */
package com.selsavex.lock.activity.device.singleswitch;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;

/**
 * 单键开关详情
 */
public class SingleSwitchDetailActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_single_switch);
    }
}
