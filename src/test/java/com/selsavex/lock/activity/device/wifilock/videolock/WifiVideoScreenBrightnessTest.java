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
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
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
 * The screen brightness of a video lock without a camera module: reached from the lock's settings, the
 * chosen level goes to the lock over MQTT (setCamera), and the lock's answer closes the screen with the new level.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoScreenBrightnessTest {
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
    public void aBrightnessChosenOnTheScreenReachesTheLock() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("screenLightLevel", 30);
        lock.addProperty("functionSet", "0xB6");
        FunctionUtil.getInstance().updateFunctionSet("0xB6", "76,130");
        loadDevices();

        WifiLockMoreActivity more = Robolectric.buildActivity(WifiLockMoreActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        String name = more.getString(R.string.screen_brightness);
        firstView(more.entries, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name)).performClick();
        ShadowActivity.IntentForResult next = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(WifiVideoScreenBrightnessActivity.class.getName(), next.intent.getComponent().getClassName());
        WifiVideoScreenBrightnessActivity screen = Robolectric.buildActivity(WifiVideoScreenBrightnessActivity.class, next.intent).setup().get();
        assertEquals(true, screen.lowCheckBox.isChecked());

        screen.findViewById(R.id.rl_screen_brightness_high).performClick();
        screen.backView.performClick();

        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(80, shadowOf(screen).getResultIntent().getIntExtra("setScreenLightLevel", -1));
        assertEquals(80, cloud.state().device(LOCK).get("bright").getAsInt());
    }
}
