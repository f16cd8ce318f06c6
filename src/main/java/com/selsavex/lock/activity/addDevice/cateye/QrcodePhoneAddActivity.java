package com.selsavex.lock.activity.addDevice.cateye;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.king.zxing.util.CodeUtils;
import com.selsavex.lock.activity.addDevice.DeviceAddCateyeHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

/**
 * Shows the gateway's Wi-Fi and serial as a QR code on the phone, for the cat-eye's camera to read
 * when it cannot scan one itself; "next" goes on to joining the cat-eye to the gateway.
 */
public class QrcodePhoneAddActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_phone_add);
        Intent intent = getIntent();
        JsonObject content = new JsonObject();
        content.addProperty("ssid", intent.getStringExtra("gwWifiSsid"));
        content.addProperty("pwd", intent.getStringExtra("gwWifiPWd"));
        content.addProperty("gwId", intent.getStringExtra("gwSn"));
        ImageView qrCode = findViewById(R.id.iv_qr_code);
        qrCode.setImageBitmap(CodeUtils.createQRCode(content.toString(), 600));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.help).setOnClickListener(v -> startActivity(new Intent(this, DeviceAddCateyeHelpActivity.class)));
        findViewById(R.id.button_next).setOnClickListener(v -> {
            Intent next = new Intent(this, AddDeviceCatEyeFirstActivity.class);
            next.putExtras(intent);
            startActivity(next);
        });
    }
}
