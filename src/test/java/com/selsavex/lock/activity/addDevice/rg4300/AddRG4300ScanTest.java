package com.selsavex.lock.activity.addDevice.rg4300;

import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.releaseLocks;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.activity.addDevice.bluetooth.AddBluetoothFirstActivity;
import com.selsavex.lock.activity.addDevice.bluetooth.AddBluetoothSecondActivity;
import com.selsavex.lock2.R;

import cloud.CloudStandIn;
import lock.StandInLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.BleManager;

/**
 * The old Bluetooth lock's search step: from the first step, "next" opens the search; the lock in reach is listed
 * under its name, the cloud says it is not bound, and once the user agrees the lock's first key (from the cloud, by
 * its serial) goes with it to the binding step.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRG4300ScanTest {
    private static final String LOCK = "KDS-OLD-0002";
    private CloudStandIn cloud;

    @Before
    public void signInNearTheLock() throws Exception {
        cloud = startCloud();
        cloud.state().load("{\"factoryLocks\":[{\"name\":\"" + LOCK + "\",\"password1\":\"0102030405060708\"}]}");
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // A new start of the app has no scanner yet; the one BleManager keeps would hold the last test's adapter.
        java.lang.reflect.Field scanner = BleManager.class.getDeclaredField("deviceScanner");
        scanner.setAccessible(true);
        scanner.set(BleManager.getInstance(), null);
        BleManager.getInstance().init(app);
    }

    @After
    public void stop() {
        releaseLocks();
        stopCloud(cloud);
    }

    @Test
    public void theLockInReachIsListedAndGoesOnWithItsFirstKey() {
        StandInLock lock = StandInLock.install("AA:BB:CC:DD:EE:02", LOCK, "SN-OLD-0002", "0123456789abcdef");
        AddBluetoothFirstActivity first = Robolectric.buildActivity(AddBluetoothFirstActivity.class).setup().get();
        first.findViewById(R.id.button_next).performClick();
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent toScan = shadowOf(first).getNextStartedActivity();
        assertEquals(AddRG4300ScanActivity.class.getName(), toScan.getComponent().getClassName());

        AddRG4300ScanActivity scan = Robolectric.buildActivity(AddRG4300ScanActivity.class, toScan).setup().get();
        RecyclerView found = scan.findViewById(R.id.search_recycler);
        waitFor(() -> {
            lock.advertise(false);
            return found.getAdapter() != null && found.getAdapter().getItemCount() == 1;
        });
        layOut(found);
        found.getChildAt(0).findViewById(R.id.device_bind).performClick();
        // Not bound yet: the user is asked to bind it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent toBind = shadowOf(scan).getNextStartedActivity();
        assertEquals(AddBluetoothSecondActivity.class.getName(), toBind.getComponent().getClassName());
        assertEquals("0102030405060708", toBind.getStringExtra("password1"));
        assertEquals(LOCK, toBind.getStringExtra("deviceSN"));
        assertEquals("AA:BB:CC:DD:EE:02", toBind.getStringExtra("bleMac"));
    }

    @Test
    public void withoutLocationTheSearchAsksForItAndListsTheLockOnceGranted() {
        StandInLock lock = StandInLock.install("AA:BB:CC:DD:EE:02", LOCK, "SN-OLD-0002", "0123456789abcdef");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AddRG4300ScanActivity scan = Robolectric.buildActivity(AddRG4300ScanActivity.class).setup().get();
        assertFalse(scan.isFinishing());
        ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        RecyclerView found = scan.findViewById(R.id.search_recycler);
        waitFor(() -> {
            lock.advertise(false);
            return found.getAdapter() != null && found.getAdapter().getItemCount() == 1;
        });
    }
}
