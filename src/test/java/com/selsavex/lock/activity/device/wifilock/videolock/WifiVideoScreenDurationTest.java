package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cloud.CloudStandIn;

/**
 * The screen-off time of a video lock without a camera module: reached from the lock's settings, the
 * chosen time goes to the lock over MQTT (setCamera), and the lock's answer is kept in the app's lock info.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoScreenDurationTest {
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
    public void aTimeChosenOnTheScreenReachesTheLock() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("screenLightSwitch", 1);
        lock.addProperty("screenLightTime", 5);
        lock.addProperty("functionSet", "0xB6");
        FunctionUtil.getInstance().updateFunctionSet("0xB6", "76,130");
        loadDevices();

        WifiLockMoreActivity more = Robolectric.buildActivity(WifiLockMoreActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        String name = more.getString(R.string.screen_duration);
        firstView(more.entries, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name)).performClick();
        ShadowActivity.IntentForResult next = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(WifiVideoScreenDurationActivity.class.getName(), next.intent.getComponent().getClassName());
        WifiVideoScreenDurationActivity screen = Robolectric.buildActivity(WifiVideoScreenDurationActivity.class, next.intent).setup().get();
        assertEquals(true, screen.fiveSecCheckBox.isChecked());

        screen.fifteenSecLayout.performClick();
        screen.backView.performClick();

        waitFor(screen::isFinishing);
        assertEquals(15, shadowOf(screen).getResultIntent().getIntExtra("setScreenLightTime", -1));
        assertEquals(15, cloud.state().device(LOCK).get("end").getAsInt());
        WifiLockInfo info = MyApplication.getInstance().getWifiLockInfoBySn(LOCK);
        assertEquals(15, info.getScreenLightTime());
    }

    @Test
    public void withoutTheMqttLinkThePageStopsWaitingAndKeepsTheSavedTime() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("screenLightSwitch", 1);
        lock.addProperty("screenLightTime", 5);
        lock.addProperty("functionSet", "0xB6");
        FunctionUtil.getInstance().updateFunctionSet("0xB6", "76,130");
        loadDevices();
        MyApplication.getInstance().getMqttService().disconnect();

        WifiVideoScreenDurationActivity screen = Robolectric.buildActivity(WifiVideoScreenDurationActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        screen.fifteenSecLayout.performClick();
        screen.backView.performClick();

        waitFor(screen::isFinishing);
        assertEquals(5, shadowOf(screen).getResultIntent().getIntExtra("setScreenLightTime", -1));
        assertEquals(5, MyApplication.getInstance().getWifiLockInfoBySn(LOCK).getScreenLightTime());
    }
}
