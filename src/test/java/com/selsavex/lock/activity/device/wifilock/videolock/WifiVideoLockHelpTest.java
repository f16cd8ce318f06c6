package com.selsavex.lock.activity.device.wifilock.videolock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selsavex.lock.R;
import com.selsavex.lock.activity.device.wifilock.addk20.AddK20LockInputWifiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LockApiLoginTest;
import unnamed.ViewIds4;

/**
 * The video lock's add help, as the Wi-Fi step of a video lock opens it: it starts on the
 * configuring tab, each tab shows its own page and hides the other's, and a question opens and
 * closes its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LockApiLoginTest.App.class)
public class WifiVideoLockHelpTest {

    @Test
    public void helpOpensOnTheConfiguringTabAndTheTabsSwitchPages() {
        AddK20LockInputWifiActivity wifi = Robolectric.buildActivity(AddK20LockInputWifiActivity.class).setup().get();
        wifi.findViewById(ViewIds4.help).performClick();
        Intent toHelp = shadowOf(wifi).getNextStartedActivity();
        assertEquals(WifiVideoLockHelpActivity.class.getName(), toHelp.getComponent().getClassName());

        WifiVideoLockHelpActivity help = Robolectric.buildActivity(WifiVideoLockHelpActivity.class, toHelp).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(help.leftFragment.isVisible());

        help.findViewById(ViewIds4.rl_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(help.rightFragment);
        assertTrue(help.rightFragment.isVisible());
        assertFalse(help.leftFragment.isVisible());

        // A question opens its answer, and a second tap closes it again.
        View question = help.rightFragment.getView().findViewById(R.id.rl_1);
        View answer = help.rightFragment.getView().findViewById(R.id.lly_1);
        assertEquals(View.GONE, answer.getVisibility());
        question.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        question.performClick();
        assertEquals(View.GONE, answer.getVisibility());

        help.findViewById(ViewIds4.rl_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(help.leftFragment.isVisible());
        assertFalse(help.rightFragment.isVisible());
    }
}
