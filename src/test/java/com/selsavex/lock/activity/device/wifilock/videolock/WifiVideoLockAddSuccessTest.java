package com.selsavex.lock.activity.device.wifilock.videolock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;

import cloud.CloudStandIn;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUrlConfig;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * After a video lock is added (P11 job 7) the user names it: a preset name fills the field, and
 * saving stores the name in the cloud and goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiVideoLockAddSuccessTest {
    private static final String LOCK = "WF01A2300001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = CloudStandIn.start();
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        LoginResult login = await(LockApi.loginByPhone("8613800138000", "Passw0rd123"));
        UserSession.getInstance().setToken(login.getData().getToken());
        UserSession.getInstance().setUid(login.getData().getUid());
    }

    @After
    public void stopCloud() {
        cloud.stop();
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

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static <T> T await(Observable<T> request) {
        TestObserver<T> observer = request.test();
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
