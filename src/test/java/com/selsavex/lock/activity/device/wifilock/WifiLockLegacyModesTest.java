package com.selsavex.lock.activity.device.wifilock;

import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.next;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.tap;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.tapLockSetOnTheCard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cloud.CloudStandIn;
import unnamed.DrawableResources4;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

/**
 * The modes of a Wi-Fi lock of the older kind (without the settings hub), from its card's "Lock set" (the lock's
 * "more" page): the lock mode and the safe mode show what the lock reports, and are changed on the lock itself.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiLockLegacyModesTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInWithAnOlderLock() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x92");
        // The lock is in hand mode and its safe mode (double verification, 13) is on.
        lock.addProperty("amMode", 1);
        lock.addProperty("safeMode", 1);
        FunctionUtil.getInstance().updateFunctionSet("0x92", "136,117,7,8,13");
        signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theLocksModesShowWhatTheLockReports() {
        WifiLockMoreActivity more = next(WifiLockMoreActivity.class, tapLockSetOnTheCard());

        tap(more.entries, more.getString(R.string.lock_auto_mode));
        WifiLockAMActivity am = next(WifiLockAMActivity.class, shadowOf(more).getNextStartedActivity());
        assertEquals(am.getString(R.string.lock_hand_mode), ((TextView) am.findViewById(R.id.lock_mode)).getText().toString());

        tap(more.entries, more.getString(R.string.safe_mode));
        WifiLockSafeModelActivity safe = next(WifiLockSafeModelActivity.class, shadowOf(more).getNextStartedActivity());
        ImageView state = safe.findViewById(ViewIds4.iv_safe_mode);
        assertEquals(DrawableResources4.iv_open, shadowOf(state.getDrawable()).getCreatedFromResId());
        safe.findViewById(ViewIds4.rl_safe_mode).performClick();
        assertEquals(safe.getString(StringResourceIds3.please_operation_in_lock), toastText());
    }

    /** Opened for a lock the app does not list, the page opens and shows safe mode off. */
    @Test
    public void anUnknownLockShowsSafeModeOff() {
        WifiLockSafeModelActivity safe = Robolectric.buildActivity(WifiLockSafeModelActivity.class,
                new Intent().putExtra("wifiSn", "WF01A29999999")).setup().get();
        ImageView state = safe.findViewById(ViewIds4.iv_safe_mode);
        assertEquals(DrawableResources4.iv_close, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    /** The text of the last toast, shown as text or in its own view. */
    private static String toastText() {
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        android.view.View view = ShadowToast.getLatestToast().getView();
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
