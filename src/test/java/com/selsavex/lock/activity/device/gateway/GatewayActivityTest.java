package com.selsavex.lock.activity.device.gateway;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.gatewaylock.GatewayLockAuthorizeFunctionActivity;
import com.selsavex.lock.ui.device.gateway.GateWayFragment;
import com.selsavex.lock2.R;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PreferenceUtils;
import unnamed.UserSession;

/**
 * The account's gateway, chosen last time on the home screen: its card opens the gateway's page, which lists the lock
 * joined to it (opening that lock's page), and unbinding it there takes it off the account in the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"owner\":\"8613800138000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
                + "\"deviceList\":[{\"deviceId\":\"ZL1\",\"device_type\":\"kdszblock\",\"nickName\":\"Back door\",\"event_str\":\"online\"}]}]}");
        // The log-in (token and uid stored) connects the app to the broker.
        StandInSteps.signInOverMqtt(cloud);
        // The home list holds the lock first, then its gateway; the user last chose the gateway.
        PreferenceUtils.putInt(UserSession.getInstance().getContext(), "position", 1);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void gatewayPageOpensItsLockAndUnbindsTheGateway() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GateWayFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), GateWayFragment.class));
        ((ViewGroup) ((ViewGroup) card.requireView()).getChildAt(0)).getChildAt(1).performClick();
        Intent toGateway = shadowOf(main).getNextStartedActivity();
        GatewayActivity gateway = Robolectric.buildActivity(GatewayActivity.class, toGateway).setup().get();
        assertEquals("Hall", ((TextView) gateway.findViewById(R.id.tv_content)).getText().toString());

        RecyclerView devices = gateway.findViewById(R.id.recycleview);
        layOut(devices);
        assertEquals(1, devices.getAdapter().getItemCount());
        devices.getChildAt(0).performClick();
        assertEquals(GatewayLockAuthorizeFunctionActivity.class.getName(), shadowOf(gateway).getNextStartedActivity().getComponent().getClassName());

        waitFor(() -> MyApplication.getInstance().isMqttConnected());
        gateway.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent toHome = waitFor(() -> shadowOf(gateway).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), toHome.getComponent().getClassName());
        assertEquals(null, cloud.state().gateway("GW1").get("uid"));
    }
}
