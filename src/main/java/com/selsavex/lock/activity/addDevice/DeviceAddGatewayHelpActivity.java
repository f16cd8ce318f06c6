package com.selsavex.lock.activity.addDevice;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

/**
 * Help page of the add flow for adding a gateway or a zigbee lock, opened from the help icon of its steps; back closes it.
 */
public class DeviceAddGatewayHelpActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_add_help);
        TextView title = findViewById(R.id.tv_content);
        title.setText(R.string.help);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
