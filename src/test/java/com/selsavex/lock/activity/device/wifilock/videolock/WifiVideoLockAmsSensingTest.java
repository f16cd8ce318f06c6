package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cloud.CloudStandIn;

/**
 * The AMS (body) sensing of a Wi-Fi lock without a camera module: reached from the lock's settings, the
 * chosen sensitivity goes to the lock over MQTT (setLock), and the lock's answer closes the screen with the new level.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockAmsSensingTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = StandInSteps.startCloud();
        StandInSteps.signInOverMqtt(cloud);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aSensitivityChosenOnTheScreenReachesTheLock() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("bodySensor", 2);
        loadDevices();

        WifiLockMoreActivity more = Robolectric.buildActivity(WifiLockMoreActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        String name = more.getString(R.string.ams_sensing);
        firstView(more.entries, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name)).performClick();
        ShadowActivity.IntentForResult next = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(WifiVideoLockSettingAMSSensingActivity.class.getName(), next.intent.getComponent().getClassName());
        WifiVideoLockSettingAMSSensingActivity screen = Robolectric.buildActivity(WifiVideoLockSettingAMSSensingActivity.class, next.intent).setup().get();
        assertEquals(true, screen.midCheck.isChecked());

        screen.highView.performClick();
        screen.backView.performClick();

        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("setAMSSensitivity", -1));
        assertEquals(1, cloud.state().device(LOCK).get("ams").getAsInt());
        assertEquals(1, MyApplication.getInstance().getWifiLockInfoBySn(LOCK).getBodySensor());
    }
}
