/*
 * Shows the second step screen of adding a single switch, only setting its layout after the base
 * activity's onCreate has run.
 */
package com.selsavex.lock.activity.addDevice.singleswitch;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;

public class AddSingleSwitchSecondActivity extends BaseAddToApplicationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_single_switch_second);
    }
}
