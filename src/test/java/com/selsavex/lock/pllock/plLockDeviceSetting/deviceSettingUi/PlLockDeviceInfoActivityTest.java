package com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;
import com.selsavex.lock2.R;

import cloud.CloudStandIn;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LockApi;
import unnamed.LockApiLoginTest;

/**
 * A PL lock's device info (PL lock settings): the page shows the lock as the cloud lists it,
 * with a long name cut to ten characters, follows a change of the lock, and copies its serial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class PlLockDeviceInfoActivityTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInAndLoadTheLock() throws Exception {
        cloud = startCloud();
        signIn();
        cloud.state().device(LOCK).addProperty("lockNickname", "Front door lock");
        cloud.state().device(LOCK).addProperty("UIShowModel", "PL-1");
        cloud.state().device(LOCK).addProperty("lockFirmwareVersion", "1.0.7");
        loadDevices();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void showsTheLockFollowsItsChangesAndCopiesTheSerial() {
        PlLockDeviceInfoActivity page = Robolectric.buildActivity(PlLockDeviceInfoActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Front door...", text(root, 0));
        assertEquals("PL-1", text(root, 1));
        assertEquals("1.0.7", text(root, 2));

        // The lock is renamed and reports an action: the open page shows the new name.
        cloud.state().device(LOCK).addProperty("lockNickname", "Garage");
        loadDevices();
        MyApplication.getInstance().updateWifiLockAction(LOCK, null);
        waitFor(() -> "Garage".equals(text(root, 0)));

        TextView serial = page.findViewById(R.id.tv_serial_number);
        ClickableSpan[] copy = ((Spanned) serial.getText()).getSpans(0, serial.getText().length(), ClickableSpan.class);
        copy[0].onClick(serial);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LOCK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void opensForASerialTheAppDoesNotHoldYet() {
        PlLockDeviceInfoActivity page = Robolectric.buildActivity(PlLockDeviceInfoActivity.class,
                new Intent().putExtra("wifiSn", "WF01A23009999")).setup().get();
        assertFalse(page.isFinishing());
    }

    private static String text(ViewGroup root, int index) {
        return ((TextView) root.getChildAt(index)).getText().toString();
    }

    private void loadDevices() {
        AllBindDevices devices = await(LockApi.getAllBindDevices());
        MyApplication.getInstance().refreshDevices(devices.getHomeShow());
    }


}
