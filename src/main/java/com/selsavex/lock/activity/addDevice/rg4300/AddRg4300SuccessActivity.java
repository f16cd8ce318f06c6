/*
 * Shows the activity_add_rg4300_success layout and adds no behaviour beyond what
 * BaseAddToApplicationActivity provides.
 */
package com.selsavex.lock.activity.addDevice.rg4300;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class AddRg4300SuccessActivity extends BaseAddToApplicationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rg4300_success);
    }
}
