package com.selsavex.lock.activity.device.gatewaylock;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.signInOverMqtt;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordAddActivity;
import com.selsavex.lock.activity.device.gatewaylock.password.GatewayPasswordManagerActivity;
import com.selsavex.lock.fragment.home.GatewayLockFragment;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUrlConfig;

/**
 * A Zigbee lock behind the account's gateway, from its home card: a one-day password and a weekly one get their plans
 * (schedule) and become scheduled users (setUserType) on the lock before the share page opens; the lock page shows the battery the
 * lock reports (getPower), switches auto-relock (getArmLocked, setArmLocked) and opens the lock with a pin (openLock).
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayLockPageTest {
    private CloudStandIn cloud;
    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        // The user has the gateway's lock and nothing else, so home opens on its card.
        cloud = CloudStandIn.start(0, 0, null);
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        cloud.state().load("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\"}],"
                + "\"gateways\":[{\"owner\":\"8613800138000\",\"deviceSN\":\"GW1\",\"deviceNickName\":\"Hall\",\"event_str\":\"online\","
                + "\"deviceList\":[{\"deviceId\":\"ZL1\",\"device_type\":\"kdszblock\",\"nickName\":\"Back door\",\"event_str\":\"online\","
                + "\"power\":160,\"pwdList\":[{\"num\":\"03\",\"name\":\"\",\"status\":1,\"time\":1}],\"pins\":{\"03\":\"582640\"}}]}]}");
        signInOverMqtt(cloud);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> findFragment(main.getSupportFragmentManager(), GatewayLockFragment.class) != null);
    }

    @After
    public void stop() {
        stopCloud(cloud);
    }

    @Test
    public void oneDayPasswordGetsItsPlanOnTheLock() {
        entry(0).performClick();
        GatewayPasswordManagerActivity passwords = Robolectric.buildActivity(GatewayPasswordManagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        passwords.findViewById(com.selsavex.lock2.R.id.ll_add).performClick();
        GatewayPasswordAddActivity add = Robolectric.buildActivity(GatewayPasswordAddActivity.class,
                shadowOf(passwords).getNextStartedActivity()).setup().get();

        // The first tab opens on "one day".
        android.view.View tab = add.fragments.get(0).requireView();
        ((EditText) tab.findViewById(com.selsavex.lock2.R.id.et_password)).setText("739152");
        tab.findViewById(com.selsavex.lock2.R.id.btn_confirm_generation).performClick();
        JsonObject lock = cloud.state().gateway("GW1").getAsJsonArray("deviceList").get(0).getAsJsonObject();
        waitFor(() -> lockHas(lock, "schedules"));
        waitFor(() -> lockHas(lock, "userTypes"));
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent toShare = shadowOf(add).getNextStartedActivity();
        assertEquals("739152", toShare.getStringExtra("pwdValue"));
        synchronized (cloud.state()) {
            assertEquals("739152", lock.getAsJsonObject("pins").get("01").getAsString());
            JsonObject plan = lock.getAsJsonObject("schedules").getAsJsonObject("01");
            assertEquals(1, plan.get("type").getAsInt());
            assertEquals(86400, plan.get("endDate").getAsLong() - plan.get("startDate").getAsLong());
            assertEquals(1, lock.getAsJsonObject("userTypes").get("01").getAsInt());
        }

        // The week tab: a Monday and Wednesday password keeps both days in its plan.
        android.view.View week = add.fragments.get(1).requireView();
        ((EditText) week.findViewById(com.selsavex.lock2.R.id.et_password)).setText("264819");
        week.findViewById(com.selsavex.lock2.R.id.cb_mon).performClick();
        week.findViewById(com.selsavex.lock2.R.id.cb_wed).performClick();
        week.findViewById(com.selsavex.lock2.R.id.btn_confirm_generation).performClick();
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        synchronized (cloud.state()) {
            JsonObject plan = lock.getAsJsonObject("schedules").getAsJsonObject("02");
            assertEquals(2, plan.get("type").getAsInt());
            assertEquals("1010000", "" + plan.get("mon") + plan.get("tue") + plan.get("wed") + plan.get("thu")
                    + plan.get("fri") + plan.get("sat") + plan.get("sun"));
        }
    }

    @Test
    public void lockPageShowsTheBatterySwitchesAutoRelockAndOpensTheLock() {
        entry(1).performClick();
        GatewayLockAuthorizeFunctionActivity lockPage = Robolectric.buildActivity(GatewayLockAuthorizeFunctionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView power = lockPage.findViewById(R.id.tv_power);
        // The lock reports 160 (half-percent steps).
        waitFor(() -> "80%".equals(power.getText().toString()));

        JsonObject lock = cloud.state().gateway("GW1").getAsJsonArray("deviceList").get(0).getAsJsonObject();
        // The switch shows "off" once the lock has told its auto-relock mode; a tap then turns it on.
        ImageView relock = lockPage.findViewById(R.id.iv_safe_protection);
        Drawable.ConstantState off = lockPage.getDrawable(R.mipmap.iv_close).getConstantState();
        waitFor(() -> off.equals(relock.getDrawable().getConstantState()));
        relock.performClick();
        waitFor(() -> lockHas(lock, "operatingMode"));
        synchronized (cloud.state()) {
            assertEquals(1, lock.get("operatingMode").getAsInt());
        }

        TextView open = lockPage.findViewById(R.id.tv_open_clock);
        open.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("582640");
        dialog.findViewById(R.id.tv_right).performClick();
        String opened = lockPage.getString(R.string.open_lock_success);
        waitFor(() -> opened.equals(open.getText().toString()));
    }

    private boolean lockHas(JsonObject lock, String key) {
        synchronized (cloud.state()) {
            return lock.has(key);
        }
    }

    private android.view.View entry(int index) {
        return ((LinearLayout) findFragment(main.getSupportFragmentManager(), GatewayLockFragment.class).requireView().findViewById(R.id.ll_entries)).getChildAt(index);
    }
}
