package com.selsavex.lock.activity.device.wifilock.newadd;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.add.WifiLockAddSuccessActivity;

import cloud.CloudStandIn;
import cloud.PairingApi;

import lock.HotspotLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LockApi;
import unnamed.UserSession;
import unnamed.ViewIds4;
import unnamed.WifiSocketManager;

/**
 * Adding a Wi-Fi lock the new way, by its hotspot: the phone joins the lock's network, the lock
 * hands over its pairing code, which only its admin password opens, then takes the home Wi-Fi. A
 * wrong Wi-Fi password comes back to the Wi-Fi entry; the right one binds the lock to the account.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiLockAddNewFlowTest {
    private static final String LOCK_SN = "WF01N0000005";
    private static final String ADMIN_PASSWORD = "12345678";
    private CloudStandIn cloud;
    private HotspotLock lock;

    @Before
    public void lockInHotspotMode() throws Exception {
        cloud = startCloud();
        UserSession.getInstance().setToken(await(LockApi.loginByPhone("8613800138000", "Passw0rd123")).getData().getToken());
        // the phone has joined the lock's hotspot: the lock is the gateway (127.0.0.1 here)
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(dhcp);
        lock = new HotspotLock(WifiSocketManager.PORT, LOCK_SN, PairingApi.lockPairingCode(LOCK_SN, "S110", ADMIN_PASSWORD),
                0, "HomeWifi", "wifi-pass-1");
    }

    @After
    public void stop() throws Exception {
        lock.close();
        WifiSocketManager.getInstance().close();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theAdminPasswordOpensTheLockAndTheRightWifiPasswordBindsIt() throws Exception {
        Activity first = Robolectric.buildActivity(WifiLockAddNewFirstActivity.class,
                new Intent().putExtra("wifiModelType", "WiFi")).setup().get();
        ViewGroup entries = first.findViewById(com.selsavex.lock.R.id.ll_entries);
        entries.getChildAt(entries.getChildCount() - 1).performClick();
        Activity second = next(first, WifiLockAddNewSecondActivity.class);
        second.findViewById(ViewIds4.lock_activated).performClick();
        Activity third = next(second, WifiLockAddNewThirdActivity.class);
        third.findViewById(ViewIds4.button_next).performClick();
        Activity third2 = next(third, WifiLockAddNewThird2Activity.class);
        third2.findViewById(ViewIds4.already_modify).performClick();
        Activity fifth = next(third2, WifiLockAddNewFifthActivity.class);
        fifth.findViewById(ViewIds4.button_next).performClick();
        Activity scan = next(fifth, WifiLockAddNewScanActivity.class);
        scan.findViewById(ViewIds4.button_next).performClick();
        Activity admin = next(scan, WifiLockAddNewCheckAdminPasswordActivity.class);

        ((EditText) admin.findViewById(ViewIds4.et_admin_password)).setText("87654321");
        admin.findViewById(ViewIds4.button_next).performClick();
        // the lock's answer is read on a thread of its own: the page refuses the password once it has come
        waitFor(() -> admin.getString(R.string.admin_password_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(admin).getNextStartedActivity());
        ((EditText) admin.findViewById(ViewIds4.et_admin_password)).setText(ADMIN_PASSWORD);
        admin.findViewById(ViewIds4.button_next).performClick();
        Activity input = next(admin, WifiLockAddNewInputWifiActivity.class);

        Activity check = wifiEntered(input, "wrong-pass");
        Intent again = waitFor(() -> shadowOf(check).getNextStartedActivity());
        assertEquals(WifiLockAddNewInputWifiActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(2, again.getIntExtra("wifiLockAdminPasswordTimes", 0));
        assertNull(lock.joinedSsid());

        Activity retry = Robolectric.buildActivity(WifiLockAddNewInputWifiActivity.class, again).setup().get();
        Activity check2 = wifiEntered(retry, "wifi-pass-1");
        Intent done = waitFor(() -> shadowOf(check2).getNextStartedActivity());
        assertEquals(WifiLockAddSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(LOCK_SN, done.getStringExtra("wifiSn"));
        assertEquals("HomeWifi", lock.joinedSsid());
        assertEquals("5e8f0c1a2b3c4d5e6f708192", cloud.state().owner(LOCK_SN));
        assertEquals("HomeWifi", cloud.state().device(LOCK_SN).get("wifiName").getAsString());
    }

    private static Activity wifiEntered(Activity input, String password) throws Exception {
        ((EditText) input.findViewById(ViewIds4.wifi_name)).setText("HomeWifi");
        ((EditText) input.findViewById(ViewIds4.wifi_password)).setText(password);
        input.findViewById(ViewIds4.button_next).performClick();
        return next(input, WifiLockAddNewCheckWifiActivity.class);
    }

    private static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
