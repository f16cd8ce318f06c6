package com.selsavex.lock.pllock.plLockDeviceSetting.deviceSettingUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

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
import org.robolectric.annotation.Config;

import unnamed.AppContextInitializer;
import unnamed.AppUrlConfig;
import unnamed.HttpClientManager;
import unnamed.HttpConfig;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * A PL lock's body-sensor setting (PL lock settings, job 62): the level chosen on the page is sent
 * to the cloud, and the page shows it when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PLLockDensitySetActivityTest.App.class)
public class PLLockDensitySetActivityTest {
    /** The part of the app's start that the HTTP layer needs. */
    public static class App extends MyApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            new AppContextInitializer(this);
            HttpClientManager.getInstance().init(this, new HttpConfig());
        }

        @Override
        public void initSDK() {
        }

        @Override
        public void initMiPush() {
        }

        @Override
        public void uploadOtaResult(String sn, String version, String result, int moduleCode) {
        }
    }

    private static final String LOCK = "WF01A2300001";
    private CloudStandIn cloud;

    @Before
    public void signInAndLoadTheLock() throws Exception {
        cloud = CloudStandIn.start();
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        LoginResult login = await(LockApi.loginByPhone("8613800138000", "Passw0rd123"));
        UserSession.getInstance().setToken(login.getData().getToken());
        UserSession.getInstance().setUid(login.getData().getUid());
        // An always-connected lock with the high, low and off sensor levels, at level 1 (high).
        cloud.state().device(LOCK).addProperty("connectModel", 1);
        cloud.state().device(LOCK).addProperty("functionSet", "80");
        cloud.state().device(LOCK).addProperty("bodySensor", 1);
        loadDevices();
    }

    @After
    public void stopCloud() {
        cloud.stop();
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

    private PLLockDensitySetActivity open() {
        return Robolectric.buildActivity(PLLockDensitySetActivity.class, new Intent().putExtra("wifiSn", LOCK)).setup().get();
    }

    private void loadDevices() {
        AllBindDevices devices = await(LockApi.getAllBindDevices());
        MyApplication.getInstance().refreshDevices(devices.getHomeShow());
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
