package com.selsavex.lock.activity.device.wifilock.videolock;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;

import unnamed.FunctionSupport;

/**
 * The more-settings page of a video lock (by the "wifiSn" extra): the Wi-Fi lock's rows, then the
 * real-time video row when the lock has the video function (93).
 */
public class WifiVideoLockMoreActivity extends WifiLockMoreActivity {

    @Override
    public void addEntries() {
        super.addEntries();
        String functionSet = lockInfo != null ? lockInfo.getFunctionSet() : null;
        if (FunctionSupport.hasFunctionCode(functionSet, 93)) {
            addEntry(R.string.real_time_video, WifiVideoLockRealTimeVideoActivity.class, false);
        }
    }
}
