package com.selsavex.lock.activity.device.bluetooth;

import static com.selsavex.lock.StandInSteps.OLD_LOCK_KEY;
import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.oldLockInReach;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.activity.device.oldbluetooth.OldDeviceInfoActivity;
import com.selsavex.lock.fragment.home.BleLockFragment;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.BleManager;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * The old Bluetooth lock's information page, reached from its card's settings page, shows what the lock's Device
 * Information service tells: software and module version, firmware, serial number and model; the settings page's
 * firmware check asks the cloud whether a newer release of that firmware is out.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDeviceInfoTest {
    private static final String MAC = "AA:BB:CC:DD:EE:05";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\",\"nickName\":\"Demo\"}],"
                + "\"products\":[{\"pid\":\"T5S\",\"researchId\":\"T5S3\",\"functionSet\":\"0x01\"}]}");
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void infoPageShowsWhatTheLockTells() throws Exception {
        oldLockInReach(MAC, "BT-OLD-0005").deviceInformation("T5S", "V2.01", "V1.2-V3.4");
        assertEquals("200", await(LockApi.addDevice("BT-OLD-0005", "BT-OLD-0005", MAC, "T5S3", "Cellar",
                OLD_LOCK_KEY, "2", "", UserSession.getInstance().getUid())).getCode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        // the card connects the lock and logs in
        waitFor(() -> BleManager.getInstance().isDeviceReady(MAC));
        ((LinearLayout) card.requireView().findViewById(R.id.ll_entries)).getChildAt(2).performClick();
        BluetoothMoreActivity settings = Robolectric.buildActivity(BluetoothMoreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settings.rlDeviceInformation.performClick();
        Intent toInfo = shadowOf(settings).getNextStartedActivity();
        assertEquals(OldDeviceInfoActivity.class.getName(), toInfo.getComponent().getClassName());

        OldDeviceInfoActivity info = Robolectric.buildActivity(OldDeviceInfoActivity.class, toInfo).setup().get();
        waitFor(() -> "T5S".equals(info.deviceModelView.getText().toString()));
        assertEquals("V1.2", info.bluetoothModuleVersionView.getText().toString());
        assertEquals("V3.4", info.softwareVersionView.getText().toString());
        assertEquals("V2.01", info.bleModeView.getText().toString());
        assertTrue(info.serialNumberView.getText().toString().startsWith("BT-OLD-0005"));

        // the firmware check asks the cloud about the lock's firmware (V2.01): a newer release of its Bluetooth module is out
        cloud.state().releaseFirmware(2, "2.02");
        settings.rlCheckFirmwareUpdate.performClick();
        String newer = settings.getString(R.string.new_version) + " 2.02";
        waitFor(() -> ShadowToast.shownToastCount() > 0 && newer.equals(StandInSteps.latestToastText()));
    }
}
