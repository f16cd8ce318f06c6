package com.selsavex.lock.fragment.home;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.lock.R;
import com.google.gson.JsonObject;
import com.selsavex.lock.activity.device.cateye.more.CatEyeResolutionActivity;
import com.selsavex.lock.activity.device.cateye.more.CateyeAuthorizationFunctionActivity;
import com.selsavex.lock.activity.device.cateye.more.CateyeMoreActivity;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds4;

/**
 * A cat-eye joined to the account's gateway: the home screen opens on its card, and the card's page shows the
 * cat-eye offline while its gateway is offline, even though the cat-eye itself last reported online. Its settings
 * page reads the cat-eye's settings, sets its resolution and removes it from its gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class CatEyeFragmentTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"owner\":\"8613800138000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"offline\","
                + "\"deviceList\":[{\"deviceId\":\"CE1\",\"device_type\":\"kdscateye\",\"nickName\":\"Front eye\",\"event_str\":\"online\","
                + "\"resolution\":\"960x540\"}]}]}");
        // The log-in (token and uid stored) connects the app to the broker.
        StandInSteps.signInOverMqtt(cloud);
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

        // its settings: read from the cat-eye, its resolution set, and the cat-eye removed from its gateway
        page.findViewById(ViewIds4.ll_more).performClick();
        CateyeMoreActivity more = Robolectric.buildActivity(CateyeMoreActivity.class, shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        TextView resolution = more.findViewById(ViewIds4.tv_resolution);
        waitFor(() -> "960x540".equals(resolution.getText().toString()));
        more.findViewById(ViewIds4.rl_resolution).performClick();
        CatEyeResolutionActivity resolutions = Robolectric.buildActivity(CatEyeResolutionActivity.class,
                shadowOf(more).getNextStartedActivityForResult().intent).setup().get();
        resolutions.onceLayoutView.performClick();
        resolutions.btnSaveView.performClick();
        JsonObject catEye = cloud.state().gateway("GW1").getAsJsonArray("deviceList").get(0).getAsJsonObject();
        waitFor(() -> "1280x720".equals(catEye.get("resolution").getAsString()));
        more.findViewById(ViewIds4.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> cloud.state().gateway("GW1").getAsJsonArray("deviceList").isEmpty());
    }
}
