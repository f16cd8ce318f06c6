package com.selsavex.lock.activity.device.wifilock.x9;

import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.next;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.tap;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.tapLockSetOnTheCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.activity.device.wifilock.WifiLockMoreActivity;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import unnamed.ViewIds4;

/**
 * The locking method of a Wi-Fi lock of the older kind, from its card's "Lock set": the new method is chosen, sent
 * over MQTT when the page is left, and the lock keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiLockLockingMethodTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInWithALockingMethodLock() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x92");
        lock.addProperty("powerSave", 0);
        // The lock locks itself at once (method 1); its locking method may be chosen (140).
        lock.addProperty("lockingMethod", 1);
        FunctionUtil.getInstance().updateFunctionSet("0x92", "136,117,7,8,140");
        StandInSteps.signInOverMqtt(cloud);
    }

    @After
    public void stop() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theLockKeepsTheLockingMethodChosen() {
        WifiLockMoreActivity more = next(WifiLockMoreActivity.class, tapLockSetOnTheCard());
        WifiLockLockingMethodActivity method = openLockingMethod(more);
        assertTrue(method.ckAuto.isChecked());

        method.findViewById(ViewIds4.second_10_layout).performClick();
        method.findViewById(ViewIds4.back).performClick();
        waitFor(method::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(method).getResultCode());
        assertEquals(3, cloud.state().device(LOCK).get("lockingMethod").getAsInt());

        // The home screen loads the account's devices again: the page shows what the lock keeps.
        StandInSteps.loadDevices();
        WifiLockLockingMethodActivity again = openLockingMethod(more);
        assertTrue(again.ckSecond10.isChecked());
        assertFalse(again.ckAuto.isChecked());
    }

    private static WifiLockLockingMethodActivity openLockingMethod(WifiLockMoreActivity more) {
        tap(more.entries, more.getString(R.string.locking_method));
        return next(WifiLockLockingMethodActivity.class, shadowOf(more).getNextStartedActivity());
    }
}
