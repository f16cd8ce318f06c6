package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cloud.CloudStandIn;
import unnamed.ViewIds4;
import unnamed.XmDelegate;

/**
 * The real-time video of a video lock with a camera module: a setting changed through the module (here
 * the AMS sensing, over XM P2P) connects the settings pages to it; the real-time video row of the lock's settings
 * then shows that module's video again, and its settings button leads to the live-video settings, whose week days
 * chosen on the period page show there and on the period page opened again, and reach the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockRealTimeVideoTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;
    private ActivityController<WifiVideoLockRealTimeVideoActivity> video;

    @Before
    public void signIn() throws Exception {
        cloud = StandInSteps.startCloud();
        StandInSteps.signInOverMqtt(cloud);
    }

    @After
    public void stopCloud() {
        if (video != null) {
            video.pause().stop().destroy();
        }
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theModuleLastSetShowsItsVideo() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("bodySensor", 2);
        lock.addProperty("device_sn", "XMRT0000001");
        lock.addProperty("device_did", "XMDID-RT-0001");
        lock.addProperty("p2p_password", "p2p-rt");
        lock.addProperty("functionSet", "0xB7");
        FunctionUtil.getInstance().updateFunctionSet("0xB7", "59,93");
        loadDevices();
        WifiVideoLockMoreActivity more = Robolectric.buildActivity(WifiVideoLockMoreActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();

        // the AMS sensing set through the camera module
        row(more, R.string.ams_sensing).performClick();
        ShadowActivity.IntentForResult next = shadowOf(more).getNextStartedActivityForResult();
        WifiVideoLockSettingAMSSensingActivity ams = Robolectric.buildActivity(WifiVideoLockSettingAMSSensingActivity.class, next.intent).setup().get();
        ams.highView.performClick();
        ams.backView.performClick();
        waitFor(ams::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ams).getResultCode());
        assertEquals(1, cloud.state().device(LOCK).get("ams").getAsInt());
        assertFalse(XmDelegate.getInstance().isConnected2());

        // then the real-time video
        row(more, R.string.real_time_video).performClick();
        Intent open = shadowOf(more).getNextStartedActivity();
        assertEquals(WifiVideoLockRealTimeVideoActivity.class.getName(), open.getComponent().getClassName());
        video = Robolectric.buildActivity(WifiVideoLockRealTimeVideoActivity.class, open).setup();
        waitFor(() -> XmDelegate.getInstance().isConnected2());

        video.get().settingButton.performClick();
        Intent setting = shadowOf(video.get()).getNextStartedActivity();
        assertEquals(WifiVideoLockRealTimeActivity.class.getName(), setting.getComponent().getClassName());

        // there the week days of the live video: all of them, narrowed to days 1 and 5
        WifiVideoLockRealTimeActivity settings = Robolectric.buildActivity(WifiVideoLockRealTimeActivity.class, setting).setup().get();
        WifiVideoLockRealTimeWeekPeriodActivity week = openPeriod(settings);
        assertTrue(week.checkAllDays.isChecked());
        week.checkAllRow.performClick();
        week.dayRow1.performClick();
        week.dayRow5.performClick();
        week.backButton.performClick();
        shadowOf(settings).receiveResult(week.getIntent(), shadowOf(week).getResultCode(), shadowOf(week).getResultIntent());
        assertEquals("Monday, Friday", settings.periodText.getText().toString());
        // the lock takes them through its camera module
        waitFor(() -> cloud.state().device(LOCK).has("aliveTimeBean"));
        assertEquals("[1,5]", cloud.state().device(LOCK).getAsJsonObject("aliveTimeBean").get("days").toString());
        week = openPeriod(settings);
        assertTrue(week.checkDay1.isChecked() && week.checkDay5.isChecked());
        assertFalse(week.checkDay2.isChecked() || week.checkAllDays.isChecked());
    }

    private static WifiVideoLockRealTimeWeekPeriodActivity openPeriod(WifiVideoLockRealTimeActivity settings) {
        settings.findViewById(ViewIds4.rl_real_time_period).performClick();
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(WifiVideoLockRealTimeWeekPeriodActivity.class, open).setup().get();
    }

    private static View row(WifiVideoLockMoreActivity more, int title) {
        String name = more.getString(title);
        return firstView(more.entries, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(name));
    }
}
