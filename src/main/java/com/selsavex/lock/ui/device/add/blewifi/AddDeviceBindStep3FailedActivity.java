/*
 * Shows the failure screen reached when step 3 binding fails or times out, and keeps the display
 * on. A reconnect button returns directly to step 2. The system back key and the title back button
 * both go through a confirmation dialog whose confirm option also reopens step 2.
 */
package com.selsavex.lock.ui.device.add.blewifi;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivityAddDeviceBindStep3FailedBinding;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleActivity;
import com.selsavex.lock.ui.device.add.blewifi.viewmodel.AddDeviceBindStep3FailedViewModel;
import com.selsavex.lock.utils.DialogUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;

import unnamed.DialogClickListener;

public class AddDeviceBindStep3FailedActivity extends BaseBleActivity<AddDeviceBindStep3FailedViewModel, ActivityAddDeviceBindStep3FailedBinding> {
    @Override
    public void onBackPressed() {
        backPress();
    }

    /**
     * The cancel listener only closes the dialog. The confirm listener passes an empty bundle to
     * step 2 and finishes this screen.
     */
    private void backPress() {
        DialogUtils.showCustomOkCancelDialog(this, getString(R.string.exit_wifi_configuration_title), new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        }, new DialogClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                Bundle bundle = new Bundle();
                startActivity(AddDeviceBindStep2Activity.class, bundle);
                finish();
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContent(R.layout.activity_add_device_bind_step3_failed);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindingView.includeTitle.tvTitle.setText(getResources().getString(R.string.failed_add_wifi));
        bindingView.includeTitle.tvTitleBack.setOnClickListener((View.OnClickListener) v -> {
                    AddDeviceBindStep3FailedActivity.callBackPress(AddDeviceBindStep3FailedActivity.this);
                }
        );
        // Reconnect goes to step 2 without the confirmation dialog.
        bindingView.reConnect.setOnClickListener(vii-> {
            startActivity(AddDeviceBindStep2Activity.class);
            finish();

        });
    }
    /**
     * Static forwarder so the title back button uses the same dialog as the system back key.
     */
    private static void callBackPress(AddDeviceBindStep3FailedActivity addDeviceBindStep3FailedActivity) {
        addDeviceBindStep3FailedActivity.backPress();
    }
    /**
     * Nothing to load; this screen keeps no state.
     */
    @Override
    public void initData() {

    }
}
