package com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi;

import static com.selsavex.lock.StandInSteps.loadDevices;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.widget.CheckBox;

import com.selsavex.lock.R;

import cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LockApiLoginTest;

/**
 * A PL lock's body-sensor setting (PL lock settings): the level chosen on the page is sent
 * to the cloud, and the page shows it when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class PLLockDensitySetActivityTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInAndLoadTheLock() throws Exception {
        cloud = startCloud();
        signIn();
        // An always-connected lock with the high, low and off sensor levels, at level 1 (high).
        cloud.state().device(LOCK).addProperty("connectModel", 1);
        cloud.state().device(LOCK).addProperty("functionSet", "80");
        cloud.state().device(LOCK).addProperty("bodySensor", 1);
        loadDevices();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theChosenLevelIsSavedAndShownAgain() {
        PLLockDensitySetActivity page = open();
        assertTrue(((CheckBox) page.findViewById(R.id.iv_sensitivity_1)).isChecked());

        page.findViewById(R.id.rl_pl_sensor_low).performClick();
        page.findViewById(R.id.back).performClick();
        waitFor(page::isFinishing);
        assertEquals(3, cloud.state().device(LOCK).get("bodySensor").getAsInt());

        loadDevices();
        PLLockDensitySetActivity again = open();
        assertFalse(((CheckBox) again.findViewById(R.id.iv_sensitivity_1)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.iv_sensitivity_2)).isChecked());
    }

    @Test
    public void backWithoutAChangeLeavesAtOnce() {
        PLLockDensitySetActivity page = open();
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    private PLLockDensitySetActivity open() {
        return Robolectric.buildActivity(PLLockDensitySetActivity.class, new Intent().putExtra("wifiSn", LOCK)).setup().get();
    }
}
