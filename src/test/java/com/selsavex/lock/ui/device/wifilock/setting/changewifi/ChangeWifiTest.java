package com.selsavex.lock.ui.device.wifilock.setting.changewifi;

import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.texts;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.confirm;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.connectTheLock;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.next;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.open;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.withListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.databinding.DeviceWifiDetailActvityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.ui.device.wifilock.setting.DeviceWiFiDetailActivity;
import com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.utils.FunctionUtil;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import lock.StandInLock;

/**
 * The lock is moved to another Wi-Fi network, from the lock card's settings (Wi-Fi details): the network's name and
 * password go to the lock over Bluetooth, the lock joins it, and the success page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeWifiTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:BC";
    private CloudStandIn cloud;

    @Before
    public void signInWithOneLock() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("bleMac", MAC);
        lock.addProperty("wifiName", "Home");
        lock.addProperty("RSSI", "-58dBm");
        lock.addProperty("rssiUpdateTime", 1700000000L);
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8");
        signIn();
    }

    @After
    public void stop() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theLockJoinsTheNewNetworkWithItsPassword() throws Exception {
        WiFiLockSettingActivity hub = SettingsSteps.openSettingsFromTheLockCard();
        StandInLock standIn = connectTheLock(MAC, LOCK);
        standIn.addNetwork("Home", "old-pass-000");
        standIn.addNetwork("Home-5G", "new-pass-123");
        DeviceWiFiDetailActivity detail = open(hub, WifiLockSettingActivityBindingImpl.WifiListener.class, DeviceWiFiDetailActivity.class);
        withListener(detail, DeviceWifiDetailActvityBindingImpl.ChangeClickListener.class).performClick();
        idle();
        confirm(detail);
        ChangeWifiInputActivity input = next(ChangeWifiInputActivity.class, shadowOf(detail).getNextStartedActivity());

        // The page asks the lock for the networks it sees: the first is preselected, "Choose Wi-Fi" lists them all,
        // and picking the second fills the name.
        TextView name = input.findViewById(R.id.et_wifi_name);
        waitFor(() -> "Home".contentEquals(name.getText()));
        View root = input.getWindow().getDecorView();
        SettingsSteps.tap(root, input.getString(R.string.choose_wifi));
        RecyclerView list = waitFor(() -> (RecyclerView) firstView(root, v -> v.getId() == R.id.rl_wifi_list));
        // Both rows fit the window once their signal icons are drawn.
        waitFor(() -> list.getChildCount() > 0 && ((ImageView) list.getChildAt(0).findViewById(R.id.iv_wifi_signal)).getDrawable() != null);
        idle();
        assertEquals(Arrays.asList("Home", "Home-5G"), Arrays.asList(texts(list).stream().filter(t -> t.startsWith("Home")).toArray()));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Home-5G", name.getText().toString());
        StandInSteps.forgetTaps();
        ((TextView) input.findViewById(R.id.et_password)).setText("new-pass-123");
        input.findViewById(R.id.btn_next).performClick();
        ChangeWifiCheckActivity check = next(ChangeWifiCheckActivity.class, shadowOf(input).getNextStartedActivity());

        Intent done = waitFor(() -> shadowOf(check).peekNextStartedActivity());
        assertTrue(done.getComponent().getClassName(), done.getComponent().getClassName().equals(ChangeWifiSuccessActivity.class.getName()));
        assertTrue(standIn.log().contains("joined=true"));
        // On line through the new network, the lock tells the cloud; the Wi-Fi details show it once the devices are
        // loaded again.
        waitFor(() -> "Home-5G".equals(cloud.state().device(LOCK).get("wifiName").getAsString()));
        waitFor(() -> shows(detail, "Home-5G"));
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> shown = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
        return !shown.isEmpty();
    }
}
