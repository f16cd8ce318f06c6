/*
 * Shows the add-device layout on creation; all other behavior comes from
 * BaseAddToApplicationActivity.
 */
package com.selsavex.lock.activity.device.singleswitch;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;

public class AddDeviceActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_device);
    }
}
