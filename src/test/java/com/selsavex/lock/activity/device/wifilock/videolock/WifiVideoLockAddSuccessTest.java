package com.selsavex.lock.activity.device.wifilock.videolock;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.view.KeyEvent;

import com.selsavex.lock.R;

import cloud.CloudStandIn;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * After a video lock is added the user names it: a preset name fills the field, and
 * saving stores the name in the cloud and goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockAddSuccessTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aPresetNameIsSavedForTheLock() {
        WifiVideoLockAddSuccessActivity screen = Robolectric.buildActivity(WifiVideoLockAddSuccessActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        screen.onItemClick(screen.adapter, null, 1);
        assertEquals(screen.getString(R.string.wifi_lock_bedroom), screen.inputName.getText().toString());
        assertTrue(screen.beanList.get(1).isSelected());

        screen.save.performClick();
        waitFor(() -> screen.getString(R.string.wifi_lock_bedroom).equals(cloud.state().device(LOCK).get("lockNickname").getAsString()));
        waitFor(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.selsavex.lock.ui.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void theBackKeySavesTheTypedName() {
        WifiVideoLockAddSuccessActivity screen = Robolectric.buildActivity(WifiVideoLockAddSuccessActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        screen.inputName.setText("Garage");

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> "Garage".equals(cloud.state().device(LOCK).get("lockNickname").getAsString()));
    }


}
