package com.selsavex.lock.activity.device.bluetooth;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.OLD_LOCK_KEY;
import static com.selsavex.lock.StandInSteps.oldLockInReach;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.fragment.home.BleLockFragment;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;
import lock.StandInLock;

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
 * The old Bluetooth lock's settings page, reached from its card, reads the lock's auto lock (setting 4) and
 * volume (setting 2) and switches silent mode and auto mode on the lock; its safe-mode page switches the lock's
 * setting 8.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothMoreModesTest {
    private static final String MAC = "AA:BB:CC:DD:EE:08";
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

    /** Opens the lock's settings page from its card, once the card has connected the lock and logged in. */
    private BluetoothMoreActivity openSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleLockFragment fragment = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        // the card connects the lock and logs in
        waitFor(() -> BleManager.getInstance().isDeviceReady(MAC));
        ((LinearLayout) fragment.requireView().findViewById(R.id.ll_entries)).getChildAt(2).performClick();
        return Robolectric.buildActivity(BluetoothMoreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void settingsPageReadsTheLocksModesAndSwitchesThem() throws Exception {
        assertEquals("200", await(LockApi.addDevice("BT-OLD-0008", "BT-OLD-0008", MAC, "T5S3", "Shed",
                OLD_LOCK_KEY, "2", "", UserSession.getInstance().getUid())).getCode());
        StandInLock lock = oldLockInReach(MAC, "BT-OLD-0008");

        BluetoothMoreActivity settings = openSettings();
        // a lock with nothing set answers 0 for both: it locks by itself and is silent
        waitFor(() -> settings.autoModeOn && settings.silentModeOn);

        settings.rlSilentMode.performClick();
        waitFor(() -> !settings.silentModeOn);
        assertEquals(1, lock.setting(2)[0]);

        settings.rlAutoMode.performClick();
        waitFor(() -> !settings.autoModeOn);
        assertEquals(1, lock.setting(4)[0]);

        // safe mode (setting 8): off on a lock with nothing set, switched on in the lock
        settings.rlSafeMode.performClick();
        BluetoothSafeModeActivity safeMode = Robolectric.buildActivity(BluetoothSafeModeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        safeMode.ivSafeMode.performClick();
        waitFor(() -> safeMode.safeModeOn);
        assertEquals(1, lock.setting(8)[0]);
    }

    /** Switching silent mode on fails: the lock stays loud, and the next tap asks again for silent mode. */
    @Test
    public void aFailedSwitchToSilentLeavesItOff() throws Exception {
        assertEquals("200", await(LockApi.addDevice("BT-OLD-0008", "BT-OLD-0008", MAC, "T5S3", "Shed",
                OLD_LOCK_KEY, "2", "", UserSession.getInstance().getUid())).getCode());
        StandInLock lock = oldLockInReach(MAC, "BT-OLD-0008");
        BluetoothMoreActivity settings = openSettings();
        waitFor(() -> settings.silentModeOn);
        settings.rlSilentMode.performClick();
        waitFor(() -> !settings.silentModeOn);

        // the lock does not answer the switch back to silent (0): it reports its old status, 1
        settings.onSilentModeSetError(new Exception("timeout"), 1);
        assertFalse(settings.silentModeOn);
        settings.rlSilentMode.performClick();
        waitFor(() -> settings.silentModeOn);
        assertEquals(0, lock.setting(2)[0]);
    }

    /** A lock that refuses the login (the key the cloud keeps is not its own) is not used: the page asks to come near. */
    @Test
    public void aLockThatRefusesTheLoginIsNotUsed() throws Exception {
        String mac = "AA:BB:CC:DD:EE:0B";
        StandInLock lock = oldLockInReach(mac, "BT-OLD-000B");
        assertEquals("200", await(LockApi.addDevice("BT-OLD-000B", "BT-OLD-000B", mac, "T5S3", "Gate",
                "66656463626139383736353433323130", "2", "", UserSession.getInstance().getUid())).getCode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleLockFragment fragment = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        waitFor(() -> lock.log().contains("cmd=f3"));
        ((LinearLayout) fragment.requireView().findViewById(R.id.ll_entries)).getChildAt(2).performClick();
        BluetoothMoreActivity settings = Robolectric.buildActivity(BluetoothMoreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settings.rlSilentMode.performClick();
        String comeNear = settings.getString(R.string.connet_failed_please_near);
        waitFor(() -> ShadowToast.shownToastCount() > 0 && comeNear.equals(StandInSteps.latestToastText()));
        assertFalse(BleManager.getInstance().isDeviceAuthenticated(mac));
        assertNull(lock.setting(2));
    }

    /** The firmware check and auto mode, tapped while the lock is not logged in, connect it and leave no waiting dialog open. */
    @Test
    public void tapsWhileTheLockIsNotLoggedInLeaveNoWaitingDialog() throws Exception {
        assertEquals("200", await(LockApi.addDevice("BT-OLD-0008", "BT-OLD-0008", MAC, "T5S3", "Shed",
                OLD_LOCK_KEY, "2", "", UserSession.getInstance().getUid())).getCode());
        oldLockInReach(MAC, "BT-OLD-0008");
        BluetoothMoreActivity settings = openSettings();

        StandInSteps.releaseLock(MAC);
        settings.rlCheckFirmwareUpdate.performClick();
        waitFor(() -> BleManager.getInstance().isDeviceReady(MAC));
        StandInSteps.idle();
        assertFalse(settings.progressDialog != null && settings.progressDialog.isShowing());

        StandInSteps.releaseLock(MAC);
        settings.rlAutoMode.performClick();
        waitFor(() -> BleManager.getInstance().isDeviceReady(MAC));
        StandInSteps.idle();
        assertFalse(settings.progressDialog != null && settings.progressDialog.isShowing());
    }
}
