package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.activity.device.wifilock.WifiLockDeviceInfoActivity;
import com.xm.sdk.apis.XMStreamComCtrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudStandIn;
import unnamed.LockApi;
import unnamed.XmDelegate;

/**
 * Camera OTA of a video lock (the camera screen): from the device-info page the camera screen shows the
 * camera module's version; the admin's check finds the newer release, and the confirmed update leaves the task at the
 * cloud, switches the camera module (over P2P) to take it over MQTT, and closes the P2P session.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockCameraOtaTest {
    private static final String LOCK = "WF01A23000001";
    private static final String CAMERA = "CAMOTA-DID-1";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = StandInSteps.startCloud();
        StandInSteps.signIn();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("device_did", CAMERA);
        lock.addProperty("p2p_password", "p2p");
        lock.addProperty("device_sn", "CAMOTA0001");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("camera_version", "1.0.0");
        MyApplication.getInstance().refreshDevices(await(LockApi.getAllBindDevices()).getHomeShow());
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theConfirmedCameraUpdateIsHandedToTheModuleAndTheSessionCloses() {
        cloud.state().releaseFirmware(4, "1.2.0");
        WifiLockDeviceInfoActivity info = Robolectric.buildActivity(WifiLockDeviceInfoActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        info.cameraRl.performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(WifiVideoLockCameraVersionActivity.class.getName(), next.getComponent().getClassName());
        WifiVideoLockCameraVersionActivity screen = Robolectric.buildActivity(WifiVideoLockCameraVersionActivity.class, next).setup().get();
        assertEquals("1.0.0", screen.tvLockFirareVersion.getText().toString());

        screen.lockRow.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().contains("1.2.0"));
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> cloud.state().device(LOCK).has("otaTasks"));
        JsonObject task = cloud.state().device(LOCK).getAsJsonArray("otaTasks").get(0).getAsJsonObject();
        assertEquals(4, task.get("moduleCode").getAsInt());
        assertEquals("1.2.0", task.get("otaVersion").getAsString());
        waitFor(() -> XMStreamComCtrl.mqttCtrlOf(CAMERA) == 1 && !XmDelegate.getInstance().isConnected2());
        assertTrue(screen.isUpdate);
    }
}
