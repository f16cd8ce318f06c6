package com.selsavex.lock.activity.device.wifilock.add;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.ViewIds4;

/**
 * Which home networks a Wi-Fi lock can join (2.4 GHz, WPA/WPA2, a name of up to 32 bytes); its
 * only control is back.
 */
public class WifiLcokSupportWifiActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_support_wifi);
        View root = getWindow().getDecorView();
        ((TextView) root.findViewById(ViewIds4.notice)).setText(R.string.wifi_lock_support_wifi_notice);
        root.findViewById(ViewIds4.back).setOnClickListener(v -> finish());
    }
}
