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
 * The voice quality of a video lock with a camera module: the app connects to the module over XM P2P,
 * switches it to MQTT control and publishes the level; the lock's answer closes the screen with the new level.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockVoiceQualityTest {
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
    public void aLevelSetThroughTheCameraModuleReachesTheLock() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("volLevel", 1);
        lock.addProperty("device_sn", "XMVQ0000001");
        lock.addProperty("device_did", "XMDID-VQ-0001");
        lock.addProperty("p2p_password", "p2p-vq");
        lock.addProperty("functionSet", "0xB5");
        FunctionUtil.getInstance().updateFunctionSet("0xB5", "97,59");
        loadDevices();

        WifiLockMoreActivity more = Robolectric.buildActivity(WifiLockMoreActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        String name = more.getString(R.string.voice_quality);
        firstView(more.entries, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name)).performClick();
        ShadowActivity.IntentForResult next = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(WifiVideoLockVoiceQualitySettingActivity.class.getName(), next.intent.getComponent().getClassName());
        WifiVideoLockVoiceQualitySettingActivity screen = Robolectric.buildActivity(WifiVideoLockVoiceQualitySettingActivity.class, next.intent).setup().get();
        assertEquals(true, screen.lowCheckBox.isChecked());

        screen.highLayout.performClick();
        screen.backView.performClick();

        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("setVoiceQuality", -1));
        assertEquals(2, cloud.state().device(LOCK).get("voice").getAsInt());
    }
}
