/*
 * Shows the fingerprint-added result screen. Its only work is to set the title and let the title
 * arrow or the back key finish the activity; initData is empty.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.view.View;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep6SuccessBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep6SuccessViewModel;

public class AddDeviceBindStep6SuccessActivity extends BaseBleActivity<AddDeviceBindStep6SuccessViewModel, ActivityAddDeviceBindStep6SuccessBinding> {

    private void backPress() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is registered before super.onCreate, so it is available during the base
        // class's setup.
        setContent(R.layout.activity_add_device_bind_step6_success);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backPress();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        bindingView.includeTitle.tvTitle.setText(getString(R.string.fingerprint_added_successfully));
        // The title arrow closes the screen directly, the same as the back key.
        bindingView.includeTitle.tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
