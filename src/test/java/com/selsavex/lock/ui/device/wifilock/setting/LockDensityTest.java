package com.selsavex.lock.ui.device.wifilock.setting;

import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.connectTheLock;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.open;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.openSettingsFromTheLockCard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.databinding.OpenLockSettingActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.ShareViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cloud.CloudStandIn;
import lock.StandInLock;

/**
 * How near someone must come before the lock wakes (its body sensor), from the lock card's settings (unlock
 * settings): the lock takes the level in its own numbering (high 3, low 1), the cloud in the app's (high 1, low 3).
 */
@RunWith(RobolectricTestRunner.class)
public class LockDensityTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:BC";
    private CloudStandIn cloud;

    @Before
    public void signInWithALockThatSensesNearby() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("bleMac", MAC);
        lock.addProperty("bodySensor", 1);
        // The body sensor with high (181), low (182) and off (196); now high.
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,181,182,196");
        signIn();
    }

    @After
    public void stop() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theLowLevelIsSetOnTheLockAndTheCloudInTheirOwnNumbering() throws Exception {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        StandInLock standIn = connectTheLock(MAC, LOCK);
        // The rows are high, low and off.
        ViewGroup rows = densityRows(hub);
        assertEquals(R.mipmap.ic_check_select, checkIcon(rows.getChildAt(1)));
        rows.getChildAt(3).performClick();

        waitFor(() -> standIn.setting(0x44) != null && standIn.setting(0x44).length == 1 && standIn.setting(0x44)[0] == 1);
        waitFor(() -> cloud.state().device(LOCK).get("bodySensor").getAsInt() == 3);
        waitFor(() -> checkIcon(rows.getChildAt(3)) == R.mipmap.ic_check_select);
        // The home screen loads the account's devices again: the page has low checked.
        ViewGroup shown = densityRows(reopenSettingsFromTheLockCard());
        waitFor(() -> checkIcon(shown.getChildAt(3)) == R.mipmap.ic_check_select);
    }

    /** The rows of the hub's unlock settings' density page. */
    private static ViewGroup densityRows(WiFiLockSettingActivity hub) {
        OpenLockSettingActivity unlock = open(hub, WifiLockSettingActivityBindingImpl.OpenLockSettingListener.class, OpenLockSettingActivity.class);
        LockDensitySetActivity density = open(unlock, OpenLockSettingActivityBindingImpl.DoorLockSensitivityListener.class,
                LockDensitySetActivity.class);
        return (ViewGroup) ((ViewGroup) density.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * The home screen started again: once it has loaded the account's devices from the cloud, the lock card's
     * "Lock set" entry and the screen it starts.
     */
    private static WiFiLockSettingActivity reopenSettingsFromTheLockCard() {
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        List<HomeShowBean> before = share.getDeviceList().getValue();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The home screen's lock is the one of the reloaded list.
        waitFor(() -> share.getDeviceList().getValue() != before && share.getDeviceList().getValue().stream()
                .anyMatch(d -> d.getObject() == share.currentWiFiLockInfo.getValue() && d.getObject() == share.getCurrentWifiLockInfo()));
        return openSettingsFromTheLockCard();
    }

    private static int checkIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.arrow)).getDrawable()).getCreatedFromResId();
    }
}
