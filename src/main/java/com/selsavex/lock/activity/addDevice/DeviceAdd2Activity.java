package com.selsavex.lock.activity.addDevice;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock.utils.DeviceAddRouter;

/**
 * The catalogue of the older device kinds (the home "+" dialog's old-device entry): a row for each
 * kind, which starts that kind's add steps by its name.
 */
public class DeviceAdd2Activity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_entry_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.add_device);
        LinearLayout entries = findViewById(R.id.ll_entries);
        for (int name : new int[]{R.string.bluetooth_lock, R.string.gateway, R.string.zigbee_lock, R.string.cateye, R.string.clothes_dryer}) {
            TextView row = new TextView(this);
            row.setText(name);
            row.setTextSize(16);
            row.setPadding(48, 36, 48, 36);
            row.setOnClickListener(v -> DeviceAddRouter.routeToAddByName(getString(name), this));
            entries.addView(row);
        }
    }
}
