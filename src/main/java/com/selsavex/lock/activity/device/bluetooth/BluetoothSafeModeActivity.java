package com.selsavex.lock.activity.device.bluetooth;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

/**
 * The old Bluetooth lock's safe mode (only fingerprint plus password opens the lock). The mode
 * lives in the lock, so it can be changed only with the lock connected and authenticated.
 */
public class BluetoothSafeModeActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_safe_mode);
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.safe_mode);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_safe_mode).setOnClickListener(v -> {
            if (MyApplication.getInstance().getBleService().getConnectState() != 3) {
                ToastUtils.showLong(R.string.connet_failed_please_near);
            } else {
                ToastUtils.showShort(R.string.set_failed);
            }
        });
    }
}
