/*
 * Shows the fingerprint-failed result screen. It only sets its title text and lets both the title
 * back arrow and the system back key close the activity; initData loads nothing.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.view.View;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep6FailedBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6FailedViewModel;

public class AddDeviceBindStep6FailedActivity extends BaseBleActivity<AddDeviceBindStep6FailedViewModel, ActivityAddDeviceBindStep6FailedBinding> {

    private void backPress() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is registered before super.onCreate, so the base activity already has it
        // when its own creation runs.
        setContent(R.layout.activity_add_device_bind_step6_failed);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling, so the back key always ends up closing
        // this screen.
        backPress();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        bindingView.includeTitle.tvTitle.setText(getString(R.string.fingerprint_added_failed));
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
