package com.selsavex.lock.activity.addDevice.zigbeelocknew;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.addDevice.gateway.AddGatewayFirstActivity;
import com.selsavex.lock.activity.addDevice.gateway.AddGatewaySecondActivity;
import com.selsavex.lock.activity.addDevice.gateway.AddGatewaySuccessActivity;
import com.selsavex.lock.fragment.home.GatewayLockFragment;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceListActivity;
import com.selsavex.lock.ui.device.add.blewifi.QrCodeScanActivity;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding a new Zigbee lock by its code: the add menu's scanner reads the code of the gateway the lock comes with, the
 * first page shows that gateway's serial, and the gateway steps bind that gateway without scanning again; back home the
 * lock joined to it has its card.
 */
@RunWith(RobolectricTestRunner.class)
public class AddZigbeeLockNewFlowTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        // The lock's gateway, known to the cloud from the factory with the lock joined to it, and bound to nobody yet.
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"deviceSN\":\"GW7\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
                + "\"deviceList\":[{\"deviceId\":\"ZL7\",\"device_type\":\"kdszblock\",\"nickName\":\"Garage door\",\"event_str\":\"online\"}]}]}");
        StandInSteps.signInOverMqtt(cloud);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theScannedLocksGatewayIsBoundAndTheLockReachesTheHomeScreen() throws Exception {
        AddDeviceListActivity list = Robolectric.buildActivity(AddDeviceListActivity.class).setup().get();
        list.findViewById(R.id.iv_scan_code).performClick();
        StandInSteps.holdUpCode("SN-GW7 MAC-A0B1C2D3E4F7");
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Intent toZero = waitFor(() -> shadowOf(scanner).getNextStartedActivity());

        AddDeviceZigbeeLockNewZeroActivity zero = Robolectric.buildActivity(AddDeviceZigbeeLockNewZeroActivity.class, toZero).setup().get();
        assertEquals("GW7", ((TextView) zero.findViewById(R.id.tv_content)).getText().toString());
        LinearLayout entries = zero.findViewById(R.id.ll_entries);
        entries.getChildAt(entries.getChildCount() - 1).performClick();
        AddGatewayFirstActivity first = Robolectric.buildActivity(AddGatewayFirstActivity.class, shadowOf(zero).getNextStartedActivity()).setup().get();
        first.findViewById(com.selsavex.lock2.R.id.button_next).performClick();
        AddGatewaySecondActivity second = Robolectric.buildActivity(AddGatewaySecondActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        second.findViewById(com.selsavex.lock2.R.id.button_next).performClick();

        Intent toSuccess = waitFor(() -> shadowOf(second).getNextStartedActivity());
        assertEquals(AddGatewaySuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        AddGatewaySuccessActivity success = Robolectric.buildActivity(AddGatewaySuccessActivity.class, toSuccess).setup().get();
        success.findViewById(com.selsavex.lock2.R.id.button_stop).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        GatewayLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), GatewayLockFragment.class));
        assertEquals("Garage door", ((TextView) card.requireView().findViewById(R.id.tv_name)).getText().toString());
    }
}
