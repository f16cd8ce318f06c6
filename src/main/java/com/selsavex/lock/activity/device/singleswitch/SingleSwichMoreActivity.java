/*
 * Inflates its layout on creation and adds nothing else. Lifecycle and shared behavior come from
 * BaseAddToApplicationActivity, and no handlers are attached here.
 */
package com.selsavex.lock.activity.device.singleswitch;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;

/**
 * 单键开关更多界面
 */
public class SingleSwichMoreActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_single_swich_more);
    }
}
