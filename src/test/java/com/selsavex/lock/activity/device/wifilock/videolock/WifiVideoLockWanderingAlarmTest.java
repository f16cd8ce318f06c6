package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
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

import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * The wandering alarm of a video lock, from its more-settings page: turning it on and
 * picking Low and 60 seconds and leaving sends the setting to the lock through the cloud; the lock's result, pushed
 * over MQTT, closes the screen with the new state, which the page shows when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockWanderingAlarmTest {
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
    public void turningTheAlarmOnReachesTheLockAndClosesWithItsResult() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("productID", 1);
        lock.addProperty("hoverAlarm", 0);
        lock.addProperty("functionSet", "0x9B");
        FunctionUtil.getInstance().updateFunctionSet("0x9B", "130,57,58");
        loadDevices();

        WifiLockMoreActivity more = Robolectric.buildActivity(WifiLockMoreActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        String name = more.getString(R.string.wandering_alarm);
        firstView(more.entries, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name)).performClick();
        ShadowActivity.IntentForResult next = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(WifiVideoLockWanderingAlarmActivity.class.getName(), next.intent.getComponent().getClassName());
        WifiVideoLockWanderingAlarmActivity screen = Robolectric.buildActivity(WifiVideoLockWanderingAlarmActivity.class, next.intent).setup().get();

        screen.findViewById(ViewIds4.rl_wandering_alarm).performClick();
        assertTrue(screen.alarmSwitch.isSelected());
        pick(screen, ViewIds4.rl_wandering_pir_sensitivity, WifiVideoLockWanderingPIRSensitivityActivity.class, ViewIds4.rl_sensitivity_3);
        pick(screen, ViewIds4.rl_wandering_judge_time, WifiVideoLockWanderingJudgeTimeActivity.class, ViewIds4.rl_judge_time_6);
        screen.findViewById(ViewIds4.back).performClick();

        waitFor(screen::isFinishing);
        assertEquals(1, cloud.state().device(LOCK).get("stay_status").getAsInt());
        assertEquals(35, cloud.state().device(LOCK).getAsJsonObject("setPir").get("pir_sen").getAsInt());
        assertEquals(60, cloud.state().device(LOCK).getAsJsonObject("setPir").get("stay_time").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("wifi_video_lock_wandering_alarm", -1));

        // opened again, and again after the main screen reloads the locks: on, Low, 60 s; leaving sends nothing
        for (int reload = 0; reload < 2; reload++) {
            WifiVideoLockWanderingAlarmActivity again = Robolectric.buildActivity(WifiVideoLockWanderingAlarmActivity.class, next.intent).setup().get();
            assertTrue(again.alarmSwitch.isSelected());
            assertEquals(again.getString(StringResourceIds3.activity_wifi_video_wamdering_low), again.pirSensitivityRight.getText().toString());
            assertEquals(60 + again.getString(StringResourceIds3.activity_wifi_video_wamdering_sceond), again.judgeTimeRight.getText().toString());
            assertTrue(again.backView.getHeight() > 0);
            again.findViewById(ViewIds4.back).performClick();
            assertTrue(again.isFinishing());
            loadDevices();
        }
    }

    @Test
    public void theFaceWanderingAlarmTurnedOnAtHighShowsSoWhenOpenedAgain() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("productID", 1);
        lock.addProperty("hoverAlarm", 0);
        lock.addProperty("functionSet", "0x9B");
        FunctionUtil.getInstance().updateFunctionSet("0x9B", "130,65,66,67");
        loadDevices();

        WifiLockMoreActivity more = Robolectric.buildActivity(WifiLockMoreActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        String name = more.getString(R.string.face_wandering_alarm);
        firstView(more.entries, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name)).performClick();
        Intent request = shadowOf(more).getNextStartedActivityForResult().intent;
        WifiVideoLockFaceWanderingAlarmActivity screen = Robolectric.buildActivity(WifiVideoLockFaceWanderingAlarmActivity.class, request).setup().get();
        screen.findViewById(ViewIds4.rl_wandering_alarm).performClick();
        screen.findViewById(ViewIds4.rl_face_wandering_alarm_1).performClick();
        screen.findViewById(ViewIds4.back).performClick();

        waitFor(screen::isFinishing);
        assertEquals(1, cloud.state().device(LOCK).get("hoverAlarm").getAsInt());
        assertEquals(2, cloud.state().device(LOCK).get("hoverAlarmLevel").getAsInt());
        WifiVideoLockFaceWanderingAlarmActivity again = Robolectric.buildActivity(WifiVideoLockFaceWanderingAlarmActivity.class, request).setup().get();
        assertTrue(again.findViewById(ViewIds4.iv_wandering_alarm).isSelected());
        assertTrue(((CheckBox) again.findViewById(ViewIds4.iv_sensitivity_1)).isChecked());
        again.findViewById(ViewIds4.back).performClick();
        assertTrue(again.isFinishing());
    }

    /** Taps the row, then the choice and the back view on the page it opens; that page's result comes back. */
    private static <T extends Activity> void pick(Activity screen, int row, Class<T> page, int choice) {
        screen.findViewById(row).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        T sub = Robolectric.buildActivity(page, request).setup().get();
        sub.findViewById(choice).performClick();
        sub.findViewById(ViewIds4.back).performClick();
        shadowOf(screen).receiveResult(request, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
    }
}
