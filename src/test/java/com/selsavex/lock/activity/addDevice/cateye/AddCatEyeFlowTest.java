package com.selsavex.lock.activity.addDevice.cateye;

import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.CameraScan;
import com.selsavex.lock.activity.addDevice.DeviceBindGatewayListActivity;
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
 * Adding a cat-eye: from the list of the account's gateways (where the add menu leads once a gateway is bound) the user
 * picks the gateway, whose Wi-Fi the steps show; the code scanned from the cat-eye names it, the gateway lets it join,
 * and it is then one of the gateway's devices; the success step leads on to naming it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCatEyeFlowTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        // The account's gateway on its Wi-Fi, and a cat-eye turned on next to it.
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"owner\":\"8613800138000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
                + "\"wifi\":{\"ssid\":\"HomeNet\",\"pwd\":\"12345678\"},"
                + "\"pairing\":[{\"deviceId\":\"CE2\",\"device_type\":\"kdscateye\",\"event_str\":\"online\"}]}]}");
        // The log-in (token and uid stored) connects the app to the broker.
        StandInSteps.signInOverMqtt(cloud);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theScannedCatEyeJoinsTheChosenGateway() {
        // The home list (read at log-in) holds the account's gateway.
        loadDevices();
        DeviceBindGatewayListActivity list = Robolectric.buildActivity(DeviceBindGatewayListActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        RecyclerView gateways = list.findViewById(R.id.recycler);
        layOut(gateways);
        gateways.getChildAt(0).performClick();
        list.findViewById(R.id.button_next).performClick();

        Intent toTurnOn = waitFor(() -> shadowOf(list).getNextStartedActivity());
        assertEquals("HomeNet", toTurnOn.getStringExtra("gwWifiSsid"));
        TurnOnCatEyeFirstActivity turnOn = Robolectric.buildActivity(TurnOnCatEyeFirstActivity.class, toTurnOn).setup().get();
        turnOn.findViewById(R.id.trun_first_button_next).performClick();
        TurnOnCatEyeSecondActivity turnOn2 = Robolectric.buildActivity(TurnOnCatEyeSecondActivity.class, shadowOf(turnOn).getNextStartedActivity()).setup().get();
        turnOn2.findViewById(R.id.turn_on_second_btn).performClick();
        AddDeviceCatEyeFirstActivity first = Robolectric.buildActivity(AddDeviceCatEyeFirstActivity.class, shadowOf(turnOn2).getNextStartedActivity()).setup().get();
        assertEquals("HomeNet", ((TextView) first.findViewById(R.id.tv_wifi_name)).getText().toString());
        first.findViewById(R.id.button_next).performClick();
        ShadowActivity shadow = shadowOf(first);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "CE2"));

        Intent toSuccess = waitFor(() -> shadow.peekNextStartedActivity() == scan.intent ? null : shadow.peekNextStartedActivity());
        assertEquals(AddDeviceCatEyeSuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        assertEquals("CE2", cloud.state().gateway("GW1").getAsJsonArray("deviceList").get(0).getAsJsonObject().get("deviceId").getAsString());
        AddDeviceCatEyeSuccessActivity success = Robolectric.buildActivity(AddDeviceCatEyeSuccessActivity.class, toSuccess).setup().get();
        success.findViewById(R.id.button_next).performClick();
        Intent toName = shadowOf(success).getNextStartedActivity();
        assertEquals(AddDeviceCatEyeSaveNickNameActivity.class.getName(), toName.getComponent().getClassName());
        assertEquals("CE2", toName.getStringExtra("deviceId"));
    }
}
