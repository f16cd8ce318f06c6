package com.selsavex.lock.activity.addDevice.gateway;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.activity.addDevice.DeviceAdd2Activity;
import com.selsavex.lock.activity.addDevice.zigbeelocknew.QrCodeScanActivity;
import com.selsavex.lock.fragment.home.GatewayLockFragment;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock2.R;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Adding a gateway from the old-device list: the code scanned from the gateway names its serial, the cloud binds it to
 * the account, and back home the lock already joined to that gateway has its card.
 */
@RunWith(RobolectricTestRunner.class)
public class AddGatewayFlowTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        // A gateway the cloud knows from the factory, with a Zigbee lock joined to it, and bound to nobody yet.
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
                + "\"deviceList\":[{\"deviceId\":\"ZL1\",\"device_type\":\"kdszblock\",\"nickName\":\"Back door\",\"event_str\":\"online\"}]}]}");
        // The log-in (token and uid stored) connects the app to the broker.
        StandInSteps.signInOverMqtt(cloud);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theScannedGatewayIsBoundAndItsLockReachesTheHomeScreen() throws Exception {
        DeviceAdd2Activity old = Robolectric.buildActivity(DeviceAdd2Activity.class).setup().get();
        ((LinearLayout) old.findViewById(R.id.ll_entries)).getChildAt(1).performClick();
        Intent toFirst = shadowOf(old).getNextStartedActivity();
        assertEquals(AddGatewayFirstActivity.class.getName(), toFirst.getComponent().getClassName());
        AddGatewayFirstActivity first = Robolectric.buildActivity(AddGatewayFirstActivity.class, toFirst).setup().get();
        first.findViewById(R.id.button_next).performClick();
        AddGatewaySecondActivity second = Robolectric.buildActivity(AddGatewaySecondActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        second.findViewById(R.id.button_next).performClick();
        ShadowActivity shadow = shadowOf(second);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(QrCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // the scanner's page: its camera, held up to the code on the gateway, reads the code and hands it back
        StandInSteps.holdUpCode("SN-GW1 MAC-A0B1C2D3E4F5");
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, scan.intent).setup().get();
        scanner.touchLightLayoutView.performClick();
        assertEquals(true, scanner.lightOn);
        waitFor(scanner::isFinishing);

        shadow.receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent toSuccess = waitFor(() -> shadow.peekNextStartedActivity() == scan.intent ? null : shadow.peekNextStartedActivity());
        assertEquals(AddGatewaySuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        AddGatewaySuccessActivity success = Robolectric.buildActivity(AddGatewaySuccessActivity.class, toSuccess).setup().get();
        success.findViewById(R.id.button_stop).performClick();
        Intent toHome = shadowOf(success).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toHome).setup().get();
        GatewayLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), GatewayLockFragment.class));
        assertEquals("Back door", ((TextView) card.requireView().findViewById(com.selsavex.lock.R.id.tv_name)).getText().toString());
    }
}
