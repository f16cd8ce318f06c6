/*
 * Shows the activity_rg4300_help layout and adds no behaviour beyond what
 * BaseAddToApplicationActivity provides.
 */
package com.selsavex.lock.activity.addDevice.rg4300;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class Rg4300HelpActivity extends BaseAddToApplicationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rg4300_help);
    }
}
