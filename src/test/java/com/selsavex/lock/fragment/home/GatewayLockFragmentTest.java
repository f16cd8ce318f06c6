package com.selsavex.lock.fragment.home;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.publishToApp;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.gatewaylock.GatewayLockAuthorizeFunctionActivity;
import com.google.gson.JsonObject;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordAddActivity;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordManagerActivity;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A Zigbee lock behind the account's gateway: the home screen opens on its card; a password that the gateway
 * reports added on the lock is listed on the card's passwords page, and the card's lock page shows the lock; the lock
 * page reads the lock's passwords from the gateway, and the passwords page adds and clears them on the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayLockFragmentTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"owner\":\"8613800138000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
                + "\"deviceList\":[{\"deviceId\":\"ZL1\",\"device_type\":\"kdszblock\",\"nickName\":\"Back door\",\"event_str\":\"online\","
                + "\"pwdList\":[{\"num\":\"03\",\"name\":\"\",\"status\":1,\"time\":1}]}]}]}");
        // The log-in (token and uid stored) connects the app to the broker.
        StandInSteps.signInOverMqtt(cloud);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void cardListsThePasswordTheGatewayReportsAndOpensTheLockPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GatewayLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), GatewayLockFragment.class));
        assertEquals("Back door", ((TextView) card.requireView().findViewById(R.id.tv_name)).getText().toString());

        // The gateway reports that password 3 was added on the lock.
        String event = "{\"msgtype\":\"event\",\"func\":\"gwevent\",\"devtype\":\"kdszblock\",\"eventtype\":\"info\",\"gwId\":\"GW1\","
                + "\"deviceId\":\"ZL1\",\"timestamp\":\"1700000000\",\"eventparams\":{\"devetype\":\"lockprom\",\"devecode\":2,\"userID\":3,\"pin\":255}}";
        publishToApp(cloud, event);

        LinearLayout entries = card.requireView().findViewById(R.id.ll_entries);
        entries.getChildAt(0).performClick();
        Intent toPasswords = shadowOf(main).getNextStartedActivity();
        assertEquals("GW1", toPasswords.getStringExtra("gatewayId"));
        ActivityController<GatewayPasswordManagerActivity> passwords = Robolectric.buildActivity(GatewayPasswordManagerActivity.class, toPasswords).setup();
        RecyclerView list = passwords.get().findViewById(com.selsavex.lock2.R.id.recycleview);
        // The page reads the lock's passwords each time it comes back to the front.
        waitFor(() -> passwords.pause().resume().get() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals("03", ((TextView) list.getChildAt(0).findViewById(com.selsavex.lock2.R.id.tv_num)).getText().toString());

        entries.getChildAt(1).performClick();
        Intent toLock = shadowOf(main).getNextStartedActivity();
        GatewayLockAuthorizeFunctionActivity lockPage = Robolectric.buildActivity(GatewayLockAuthorizeFunctionActivity.class, toLock).setup().get();
        assertEquals("Back door", ((TextView) lockPage.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void lockPageReadsTheLocksPasswordsAndThePasswordsPageClearsOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GatewayLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), GatewayLockFragment.class));
        waitFor(() -> MyApplication.getInstance().isMqttConnected());
        LinearLayout entries = card.requireView().findViewById(R.id.ll_entries);

        // The lock page asks the gateway which passwords the lock holds (lockPwdInfo).
        entries.getChildAt(1).performClick();
        Robolectric.buildActivity(GatewayLockAuthorizeFunctionActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitFor(() -> MyApplication.getInstance().getDaoSession().getGatewayLockPwdDao().count() == 1);

        entries.getChildAt(0).performClick();
        GatewayPasswordManagerActivity passwords = Robolectric.buildActivity(GatewayPasswordManagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = passwords.findViewById(com.selsavex.lock2.R.id.recycleview);
        layOut(list);
        assertEquals("03", ((TextView) list.getChildAt(0).findViewById(com.selsavex.lock2.R.id.tv_num)).getText().toString());

        // Clearing it (setPwd "clear") takes it off the lock and off the page.
        list.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, cloud.state().gateway("GW1").getAsJsonArray("deviceList").get(0).getAsJsonObject().getAsJsonArray("pwdList").size());
    }

    @Test
    public void passwordsPageAddsALastingPasswordOnTheLock() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GatewayLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), GatewayLockFragment.class));
        waitFor(() -> MyApplication.getInstance().isMqttConnected());
        ((LinearLayout) card.requireView().findViewById(R.id.ll_entries)).getChildAt(0).performClick();
        GatewayPasswordManagerActivity passwords = Robolectric.buildActivity(GatewayPasswordManagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        passwords.findViewById(com.selsavex.lock2.R.id.ll_add).performClick();
        GatewayPasswordAddActivity add = Robolectric.buildActivity(GatewayPasswordAddActivity.class,
                shadowOf(passwords).getNextStartedActivity()).setup().get();

        // The first tab: a password with no end, under the first free number (setPwd "add").
        android.view.View tab = add.fragments.get(0).requireView();
        ((EditText) tab.findViewById(com.selsavex.lock2.R.id.et_password)).setText("739152");
        tab.findViewById(com.selsavex.lock2.R.id.rb_one).performClick();
        tab.findViewById(com.selsavex.lock2.R.id.btn_confirm_generation).performClick();
        Intent toShare = waitFor(() -> shadowOf(add).getNextStartedActivity());
        assertEquals("739152", toShare.getStringExtra("pwdValue"));
        JsonObject lock = cloud.state().gateway("GW1").getAsJsonArray("deviceList").get(0).getAsJsonObject();
        assertEquals("01", lock.getAsJsonArray("pwdList").get(1).getAsJsonObject().get("num").getAsString());
        assertEquals("739152", lock.getAsJsonObject("pins").get("01").getAsString());
    }
}
