/*
 * Inflates one layout as the screen of this activity; any other behaviour comes from
 * BaseAddToApplicationActivity.
 */
package com.selsavex.lock.activity.addDevice.rg4300;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;

public class AddRG4300ConnectWifiActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate, and calling it first runs the base setup before the
        // layout is set.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_rg4300_connect_wifi);
    }
}
