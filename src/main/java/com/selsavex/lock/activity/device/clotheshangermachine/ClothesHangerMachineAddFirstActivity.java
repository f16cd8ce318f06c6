package com.selsavex.lock.activity.device.clotheshangermachine;

import android.os.Bundle;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

/**
 * The first step of adding a smart clothes hanger (by its pairing mode, "wifiModelType"): asks the
 * user to put the hanger in pairing mode.
 */
public class ClothesHangerMachineAddFirstActivity extends BaseAddToApplicationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_entry_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.add_clothes_hanger);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.add_clothes_hanger_ready);
    }
}
