package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;
import com.selsavex.lock.publiclibrary.mqtt.util.MqttService;
import com.selsavex.lock.utils.FunctionUtil;

import cloud.CloudStandIn;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.LockApi;
import unnamed.ViewIds4;

/**
 * The language of a video lock that is set through its camera module (P11 job 6, no product 1): the app connects
 * to the module over XM P2P, switches it to MQTT control and publishes the setting; the lock's answer closes the
 * screen with the new language.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockLanguageTest {
    private static final String LOCK = "WF01A2300001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        // the app connects to the broker by itself once the session is stored (one client: a second connect
        // with the same client id would take the session over)
        AtomicBoolean subscribed = new AtomicBoolean();
        cloud.broker().server().addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "subscriptions";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscribed.set(true);
            }
        });
        StandInSteps.signIn();
        waitFor(subscribed::get);
    }

    @After
    public void stopCloud() {
        MyApplication.getInstance().getMqttService().disconnect();
        cloud.stop();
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
        AllBindDevices devices = await(LockApi.getAllBindDevices());
        MyApplication.getInstance().refreshDevices(devices.getHomeShow());

        WifiLockMoreActivity more = Robolectric.buildActivity(WifiLockMoreActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        LinearLayout entries = more.entries;
        TextView entry = null;
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView row = (TextView) entries.getChildAt(i);
            if (row.getText().toString().equals(more.getString(R.string.lock_language))) {
                entry = row;
            }
        }
        entry.performClick();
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
