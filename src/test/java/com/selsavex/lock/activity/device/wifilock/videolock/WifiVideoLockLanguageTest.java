package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.utils.FunctionUtil;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ViewIds4;

/**
 * The language of a video lock that is set through its camera module (no product 1): the app connects
 * to the module over XM P2P, switches it to MQTT control and publishes the setting; the lock's answer closes the
 * screen with the new language.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockLanguageTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        // the app connects to the broker by itself once the session is stored (one client: a second connect
        // with the same client id would take the session over)
        StandInSteps.signInOverMqtt(cloud);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aLanguageSetThroughTheCameraModuleReachesTheLock() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("language", "zh");
        lock.addProperty("device_sn", "XM0A2300001");
        lock.addProperty("device_did", "XMDID-0A2300001");
        lock.addProperty("p2p_password", "p2p-0001");
        lock.addProperty("functionSet", "0x9F");
        FunctionUtil.getInstance().updateFunctionSet("0x9F", "16,59");
        loadDevices();

        WifiLockMoreActivity more = Robolectric.buildActivity(WifiLockMoreActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        String name = more.getString(R.string.lock_language);
        firstView(more.entries, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name)).performClick();
        ShadowActivity.IntentForResult next = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(WifiVideoLockLanguageSettingActivity.class.getName(), next.intent.getComponent().getClassName());
        WifiVideoLockLanguageSettingActivity screen = Robolectric.buildActivity(WifiVideoLockLanguageSettingActivity.class, next.intent).setup().get();

        screen.findViewById(ViewIds4.en_layout).performClick();
        screen.findViewById(ViewIds4.back).performClick();

        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("en", shadowOf(screen).getResultIntent().getStringExtra("wifi_video_lock_language"));
        assertEquals("en", cloud.state().device(LOCK).get("language").getAsString());
    }
}
