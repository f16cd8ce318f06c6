/*
 * Third step of adding a double switch. Unlike the earlier steps, it shows its own double switch
 * layout; setting that layout is its only code.
 */
package com.selsavex.lock.activity.addDevice.doubleswitch;

import android.os.Bundle;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

/**
 * 添加双控开关的第三步
 */
public class AddDoubleSwitchThirdActivity extends BaseAddToApplicationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_double_switch_third);
    }
}
