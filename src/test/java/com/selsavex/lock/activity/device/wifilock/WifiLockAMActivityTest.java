package com.selsavex.lock.activity.device.wifilock;

import static com.selsavex.lock.StandInSteps.idle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.LockApiLoginTest;

/** The lock-mode page of a Wi-Fi lock (from WifiLockMoreActivity): shows the mode and follows the lock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class WifiLockAMActivityTest {
    @Test
    public void showsTheModeAndFollowsTheLock() {
        WifiLockInfo lock = new Gson().fromJson("{\"wifiSN\":\"S1\",\"amMode\":1}", WifiLockInfo.class);
        MyApplication.getInstance().refreshDevices(new ArrayList<>(Collections.singletonList(new HomeShowBean(5, "S1", "door", lock))));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiLockAMActivity.class).putExtra("wifiSn", "S1");
        ActivityController<WifiLockAMActivity> controller = Robolectric.buildActivity(WifiLockAMActivity.class, intent).setup();
        TextView mode = controller.get().findViewById(R.id.lock_mode);
        assertEquals(controller.get().getString(R.string.lock_hand_mode), mode.getText().toString());

        // The lock reports that it went back to auto mode.
        lock.setAmMode(0);
        MyApplication.getInstance().updateWifiLockAction("S1", null);
        idle();
        assertEquals(controller.get().getString(R.string.lock_auto_mode), mode.getText().toString());
    }
}
