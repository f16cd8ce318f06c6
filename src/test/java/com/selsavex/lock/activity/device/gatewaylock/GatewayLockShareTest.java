package com.selsavex.lock.activity.device.gatewaylock;

import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.fragment.home.GatewayLockFragment;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUrlConfig;
import unnamed.SpUtil;

/**
 * A Zigbee lock that another account's gateway shares with the user: its home card leads to the lock page, where the
 * user gives the share back (shareDevice, permission 0); the cloud then lists the lock for the user no more.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayLockShareTest {
    private CloudStandIn cloud;

    @After
    public void stopCloud() {
        MyApplication.getInstance().getMqttService().disconnect();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void sharedUserGivesTheLockBack() throws Exception {
        cloud = CloudStandIn.start(0, 0, null);
        cloud.state().load("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"},{\"tel\":\"8613900139000\",\"password\":\"Passw0rd456\"}],"
                + "\"gateways\":[{\"owner\":\"8613900139000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
                + "\"deviceList\":[{\"deviceId\":\"ZL1\",\"device_type\":\"kdszblock\",\"nickName\":\"Back door\",\"event_str\":\"online\","
                + "\"shareUsers\":[{\"username\":\"8613800138000\",\"userNickname\":\"Me\"}]}]}]}");
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        signIn();
        // The account's phone, as the personal centre keeps it.
        SpUtil.put("phone", "13800138000");
        String uid = MyApplication.getInstance().getUid();
        assertEquals(1, cloud.state().gatewayList(uid).size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> find(main.getSupportFragmentManager()) != null);
        waitFor(() -> MyApplication.getInstance().isMqttConnected());
        ((LinearLayout) find(main.getSupportFragmentManager()).requireView().findViewById(R.id.ll_entries)).getChildAt(1).performClick();
        GatewayLockAuthorizeFunctionActivity lockPage = Robolectric.buildActivity(GatewayLockAuthorizeFunctionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        lockPage.findViewById(com.selsavex.lock2.R.id.delete_share).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(lockPage).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(lockPage).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, cloud.state().gatewayList(uid).size());
    }

    private static GatewayLockFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GatewayLockFragment && f.getView() != null) {
                return (GatewayLockFragment) f;
            }
            GatewayLockFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
