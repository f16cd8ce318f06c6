package com.selsavex.lock.activity.addDevice.zigbee;

import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selsavex.lock.activity.addDevice.DeviceBindGatewayListActivity;
import com.selsavex.lock2.R;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Adding a Zigbee lock: from the list of the account's gateways (where the add menu leads once a gateway is bound) the
 * user picks the gateway and goes through the steps; the last one opens the gateway for joins, the lock in pairing mode
 * joins it, and the success steps name the new lock on the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class AddZigbeeLockFlowTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        // The account's gateway, and a Zigbee lock in pairing mode next to it.
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"owner\":\"8613800138000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
                + "\"pairing\":[{\"deviceId\":\"ZL2\",\"device_type\":\"kdszblock\",\"event_str\":\"online\"}]}]}");
        // The log-in (token and uid stored) connects the app to the broker.
        StandInSteps.signInOverMqtt(cloud);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theLockJoinsTheChosenGateway() throws Exception {
        // The home list (read at log-in) holds the account's gateway.
        loadDevices();
        DeviceBindGatewayListActivity list = Robolectric.buildActivity(DeviceBindGatewayListActivity.class,
                new Intent().putExtra("type", 3)).setup().get();
        RecyclerView gateways = list.findViewById(R.id.recycler);
        layOut(gateways);
        gateways.getChildAt(0).performClick();
        list.findViewById(R.id.button_next).performClick();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AddZigbeeLockFirstActivity first = Robolectric.buildActivity(AddZigbeeLockFirstActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        first.findViewById(R.id.button_next).performClick();
        AddZigbeeLockSecondActivity second = Robolectric.buildActivity(AddZigbeeLockSecondActivity.class, waitFor(() -> shadowOf(first).getNextStartedActivity())).setup().get();
        second.findViewById(R.id.button_next).performClick();
        AddZigbeeLockThirdActivity third = Robolectric.buildActivity(AddZigbeeLockThirdActivity.class, shadowOf(second).getNextStartedActivity()).setup().get();
        third.findViewById(R.id.button_next).performClick();
        AddZigbeeLockFourthActivity fourth = Robolectric.buildActivity(AddZigbeeLockFourthActivity.class, shadowOf(third).getNextStartedActivity()).setup().get();
        fourth.findViewById(R.id.button_next).performClick();

        Intent toSuccess = waitFor(() -> shadowOf(fourth).getNextStartedActivity());
        assertEquals(AddZigbeeLockSuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        assertEquals("ZL2", toSuccess.getStringExtra("deviceId"));
        AddZigbeeLockSuccessActivity success = Robolectric.buildActivity(AddZigbeeLockSuccessActivity.class, toSuccess).setup().get();
        success.findViewById(R.id.button_next).performClick();
        AddZigbeeLockSuccessSaveActivity save = Robolectric.buildActivity(AddZigbeeLockSuccessSaveActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        ((EditText) save.findViewById(R.id.input_name)).setText("Side door");
        save.findViewById(R.id.save).performClick();
        Intent toHome = waitFor(() -> shadowOf(save).getNextStartedActivity());
        assertEquals("com.selsavex.lock.ui.MainActivity", toHome.getComponent().getClassName());
        JsonObject joined = cloud.state().gateway("GW1").getAsJsonArray("deviceList").get(0).getAsJsonObject();
        assertEquals("ZL2", joined.get("deviceId").getAsString());
        assertEquals("Side door", joined.get("nickName").getAsString());
    }
}
