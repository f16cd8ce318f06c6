/*
 * Inflates one layout as the screen of this activity; any other behaviour comes from
 * BaseAddToApplicationActivity.
 */
package com.selsavex.lock.activity.addDevice.rg4300;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;

public class AddRG4300FirstActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling super first lets the base activity set up before the content view replaces the
        // window contents.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_rg4300_first);
    }
}
