package com.selsavex.lock.publiclibrary.ota.ble;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.widget.CommonAlertDialog;

/**
 * Tells the user that a BLE lock (handed in as "deviceInfo") is in firmware upgrade mode; closes
 * with the notice.
 */
public class OTADialogActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BleLockInfo bleLockInfo = (BleLockInfo) getIntent().getSerializableExtra("deviceInfo");
        String lockName = bleLockInfo != null && bleLockInfo.getServerLockInfo() != null ? bleLockInfo.getServerLockInfo().getLockNickName() : "";
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .setTitle(lockName)
                .setContent2(getString(R.string.under_upgrade))
                .setSingleButton()
                .build();
        dialog.setCallback(new CommonAlertDialog.AlertDialogButtonCallback() {
            @Override
            public void onConfirm(View confirmButton, String content) {
                finish();
            }
        });
        dialog.show(this);
    }
}
