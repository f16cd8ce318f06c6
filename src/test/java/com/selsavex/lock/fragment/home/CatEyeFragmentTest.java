package com.selsavex.lock.fragment.home;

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
import com.selsavex.lock.activity.device.cateye.more.CateyeAuthorizationFunctionActivity;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds4;

/**
 * A cat-eye joined to the account's gateway: the home screen opens on its card, and the card's page shows the
 * cat-eye offline while its gateway is offline, even though the cat-eye itself last reported online.
 */
@RunWith(RobolectricTestRunner.class)
public class CatEyeFragmentTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"owner\":\"8613800138000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"offline\","
                + "\"deviceList\":[{\"deviceId\":\"CE1\",\"device_type\":\"kdscateye\",\"nickName\":\"Front eye\",\"event_str\":\"online\"}]}]}");
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void cardOpensTheCatEyePageWhichShowsItOfflineBehindAnOfflineGateway() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CatEyeFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), CatEyeFragment.class));
        assertEquals("Front eye", ((TextView) card.requireView().findViewById(R.id.tv_name)).getText().toString());

        LinearLayout entries = card.requireView().findViewById(R.id.ll_entries);
        entries.getChildAt(entries.getChildCount() - 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CateyeAuthorizationFunctionActivity.class.getName(), intent.getComponent().getClassName());
        CateyeAuthorizationFunctionActivity page = Robolectric.buildActivity(CateyeAuthorizationFunctionActivity.class, intent).setup().get();
        assertEquals("Front eye", ((TextView) page.findViewById(ViewIds4.tv_name)).getText().toString());
        assertEquals(page.getString(com.selsavex.lock.R.string.cateye_offline),
                ((TextView) page.findViewById(ViewIds4.tv_external)).getText().toString());
    }
}
