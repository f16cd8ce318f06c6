package com.selsavex.lock.activity.device.bluetooth;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.OLD_LOCK_KEY;
import static com.selsavex.lock.StandInSteps.oldLockInReach;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.fragment.home.BleLockFragment;
import com.selsavex.lock.ui.MainActivity;

import cloud.CloudStandIn;
import lock.StandInLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BleManager;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * The old Bluetooth lock's language page, reached from its card's settings page, reads the lock's language
 * (setting 1) and sets it on the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothLockLanguageTest {
    private static final String MAC = "AA:BB:CC:DD:EE:07";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud("{\"accounts\":[{\"tel\":\"8613800138000\",\"password\":\"Passw0rd123\",\"nickName\":\"Demo\"}],"
                + "\"products\":[{\"pid\":\"T5S\",\"researchId\":\"T5S3\",\"functionSet\":\"0x01\"}]}");
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void languagePageSetsTheLocksLanguageAndReadsItBack() throws Exception {
        assertEquals("200", await(LockApi.addDevice("BT-OLD-0007", "BT-OLD-0007", MAC, "T5S3", "Porch",
                OLD_LOCK_KEY, "2", "", UserSession.getInstance().getUid())).getCode());
        StandInLock lock = oldLockInReach(MAC, "BT-OLD-0007");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleLockFragment fragment = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        // the card connects the lock and logs in
        waitFor(() -> BleManager.getInstance().isDeviceReady(MAC));
        ((LinearLayout) fragment.requireView().findViewById(R.id.ll_entries)).getChildAt(2).performClick();
        BluetoothMoreActivity settings = Robolectric.buildActivity(BluetoothMoreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settings.rlDoorLockLanguageSwitch.performClick();
        Intent toLanguage = shadowOf(settings).getNextStartedActivity();
        assertEquals(BluetoothLockLanguageSettingActivity.class.getName(), toLanguage.getComponent().getClassName());

        // a lock with no language set reads as English
        BluetoothLockLanguageSettingActivity page = Robolectric.buildActivity(BluetoothLockLanguageSettingActivity.class, toLanguage).setup().get();
        waitFor(() -> "en".equals(page.stata));
        page.mZhLayout.performClick();
        page.mBtnSave.performClick();
        waitFor(() -> lock.setting(1) != null && "zh".equals(new String(lock.setting(1))));

        BluetoothLockLanguageSettingActivity again = Robolectric.buildActivity(BluetoothLockLanguageSettingActivity.class, toLanguage).setup().get();
        waitFor(() -> "zh".equals(again.stata));
    }
}
