/*
 * Shows the failure page after the lock rejects the administrator password. It sets its title and
 * closes on either the title back arrow or the system back key, and observes no view model data.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.view.View;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep5FailedBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep5FailedViewModel;

public class AddDeviceBindStep5FailedActivity extends BaseBleActivity<AddDeviceBindStep5FailedViewModel, ActivityAddDeviceBindStep5FailedBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        bindingView.includeTitle.tvTitle.setText(getString(R.string.administrator_password_falied));
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_bind_step5_failed);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and backPress then calls finish as well.
        super.onBackPressed();
        backPress();
    }

    private void backPress(){
        finish();
    }
}
