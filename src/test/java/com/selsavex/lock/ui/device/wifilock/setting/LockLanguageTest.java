package com.selsavex.lock.ui.device.wifilock.setting;

import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.connectTheLock;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.open;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.openSettingsFromTheLockCard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.databinding.WifiLockDoorInfoActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.utils.FunctionUtil;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import lock.StandInLock;

/**
 * The language the lock speaks, from the lock card's settings (device info): English is set on the lock over
 * Bluetooth, the cloud is told, and the page shows it when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class LockLanguageTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:BC";
    private CloudStandIn cloud;

    @Before
    public void signInWithAChineseSpeakingLock() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("bleMac", MAC);
        lock.addProperty("language", "zh");
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8");
        signIn();
    }

    @After
    public void stop() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void englishIsSetOnTheLockAndTheCloudIsTold() throws Exception {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        StandInLock standIn = connectTheLock(MAC, LOCK);
        WifiLockDoorInfoActivity info = open(hub, WifiLockSettingActivityBindingImpl.DeviceInfoListener.class, WifiLockDoorInfoActivity.class);
        DeviceLanguageSettingActivity language = open(info, WifiLockDoorInfoActivityBindingImpl.LanguageClickListener.class,
                DeviceLanguageSettingActivity.class);
        // The rows are Chinese, English, then the languages of the lock's product.
        assertEquals(R.mipmap.ic_check_select, checkIcon(language, 0));
        row(language, 1).performClick();

        waitFor(() -> standIn.setting(1) != null && "en".equals(new String(standIn.setting(1), StandardCharsets.US_ASCII)));
        waitFor(() -> "en".equals(cloud.state().device(LOCK).get("language").getAsString()));
        DeviceLanguageSettingActivity again = open(info, WifiLockDoorInfoActivityBindingImpl.LanguageClickListener.class,
                DeviceLanguageSettingActivity.class);
        waitFor(() -> checkIcon(again, 1) == R.mipmap.ic_check_select);
        assertEquals(R.mipmap.ic_check_default, checkIcon(again, 0));
    }

    private static View row(Activity screen, int index) {
        return ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    private static int checkIcon(Activity screen, int index) {
        return shadowOf(((ImageView) row(screen, index).findViewById(R.id.arrow)).getDrawable()).getCreatedFromResId();
    }
}
