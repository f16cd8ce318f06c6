package com.selsavex.lock.publiclibrary.ota.gatewayota;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.GatewayOtaNotifyBean;
import com.selsavex.lock.widget.CommonAlertDialog;

/**
 * Tells the user that a gateway has new firmware to install (the "otaApprovate" notice, handed in
 * as "gateway_ota_upgrade") and the version it offers; closes with the notice.
 */
public class GatewayOTADialogActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GatewayOtaNotifyBean notifyBean = (GatewayOtaNotifyBean) getIntent().getSerializableExtra("gateway_ota_upgrade");
        String gateway = notifyBean != null ? notifyBean.getGwId() : "";
        String version = notifyBean != null && notifyBean.getParams() != null ? notifyBean.getParams().getSW() : "";
        CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                .setTitle(gateway)
                .setContent2(getString(R.string.new_firmware_version_upgrade, version))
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
