package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.WifiLockDeviceInfoActivity;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;
import com.selsavex.lock.utils.FunctionUtil;

import cloud.CloudStandIn;


import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.LockApi;

/**
 * Firmware of a video lock: from the device-info page the firmware screen shows the
 * lock's versions; the admin's check asks the cloud, and a confirmed update leaves an upgrade task
 * for the lock there.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockFirmwareTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        StandInSteps.signIn();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("device_did", "XMDID-0001");
        lock.addProperty("p2p_password", "p2p");
        lock.addProperty("device_sn", "CAM0001");
        lock.addProperty("mac", "AA:BB:CC:DD:EE:01");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("functionSet", "0x9A");
        lock.addProperty("lockFirmwareVersion", "1.0.3");
        lock.addProperty("wifiVersion", "2.1.0");
        FunctionUtil.getInstance().updateFunctionSet("0x9A", "130,7");
        AllBindDevices devices = await(LockApi.getAllBindDevices());
        MyApplication.getInstance().refreshDevices(devices.getHomeShow());
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    private WifiVideoLockFirwareNumberActivity openFromDeviceInfo() {
        WifiLockDeviceInfoActivity info = Robolectric.buildActivity(WifiLockDeviceInfoActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        info.firmwareNumberView.performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(WifiVideoLockFirwareNumberActivity.class.getName(), next.getComponent().getClassName());
        WifiVideoLockFirwareNumberActivity screen = Robolectric.buildActivity(WifiVideoLockFirwareNumberActivity.class, next).setup().get();
        assertEquals("1.0.3", screen.tvHardVersion.getText().toString());
        assertEquals("2.1.0", screen.tvHardwareVersion.getText().toString());
        return screen;
    }

    @Test
    public void theAdminsCheckFindsTheNewestReleaseAndTheConfirmedUpgradeReachesTheCloud() {
        cloud.state().releaseFirmware(2, "1.0.3");
        WifiVideoLockFirwareNumberActivity screen = openFromDeviceInfo();

        screen.rlHardVersion.performClick();
        AlertDialog answer = waitForDialog(null);
        assertTrue(((TextView) answer.findViewById(android.R.id.message)).getText().toString()
                .contains(screen.getString(R.string.already_newest_version)));
        answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(null, cloud.state().device(LOCK).get("otaTasks"));

        cloud.state().releaseFirmware(2, "1.1.0");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        screen.rlHardVersion.performClick();
        AlertDialog offer = waitForDialog(answer);
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().contains("1.1.0"));
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> cloud.state().device(LOCK).has("otaTasks"));
        JsonObject task = cloud.state().device(LOCK).getAsJsonArray("otaTasks").get(0).getAsJsonObject();
        assertEquals(2, task.get("moduleCode").getAsInt());
        assertEquals("1.1.0", task.get("otaVersion").getAsString());
        assertEquals("1.0.3", task.get("currentOtaVersion").getAsString());
        waitFor(() -> screen.getString(R.string.notice_lock_update).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static AlertDialog waitForDialog(AlertDialog previous) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }


}
