/*
 * Shows the third screen of the PIR add flow by inflating its own layout once the base activity's
 * onCreate has run.
 */
package com.selsavex.lock.activity.addDevice.pir;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.LayoutRes;

public class AddPirThirdActivity extends BaseAddToApplicationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_add_pir_third);
    }
}
