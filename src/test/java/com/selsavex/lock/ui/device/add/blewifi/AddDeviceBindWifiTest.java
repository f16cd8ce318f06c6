package com.selsavex.lock.ui.device.add.blewifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;

import cloud.CloudStandIn;

import io.reactivex.observers.TestObserver;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import lock.StandInLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUrlConfig;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.ClickUtils;
import unnamed.HexUtil;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * The bind wizard's Wi-Fi steps, after the lock was connected in step 1: step 2 lists the networks
 * the lock sees, step 3 hands the chosen one to the lock over BLE. When the lock joins it, the app
 * fetches the lock's password from the cloud, authenticates with it and goes on to step 4; a wrong
 * Wi-Fi password ends on the failure screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceBindWifiTest {
    private static final String MAC = "12:34:56:78:9A:BD";
    private static final String ESN = "S10A2300007";
    private static final String LOCK_PASSWORD = "0123456789abcdef";
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void lockConnectedInStepOne() throws Exception {
        cloud = CloudStandIn.start();
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        cloud.state().load("{\"factoryLocks\":[{\"name\":\"" + ESN + "\",\"password1\":\""
                + HexUtil.toHexString(LOCK_PASSWORD.getBytes(StandardCharsets.US_ASCII)) + "\"}]}");
        TestObserver<LoginResult> login = LockApi.loginByPhone("8613800138000", "Passw0rd123").test();
        UserSession.getInstance().setToken(waitFor(() -> login.valueCount() > 0 ? login.values().get(0) : null)
                .getData().getToken());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        lock = StandInLock.install(MAC, "KDS0007", ESN, LOCK_PASSWORD);
        lock.addNetwork("HomeWifi", "wifi-pass-1");
        lock.addNetwork("Neighbour", "other-pass");
        // a tap within a second of the last accepted one is ignored, and the clock restarts with each test
        java.lang.reflect.Field clicks = ClickUtils.class.getDeclaredField("lastClicks");
        clicks.setAccessible(true);
        ((java.util.Map<?, ?>) clicks.get(null)).clear();
        BleManager.getInstance().init(app);
        BleDevice device = new BleDevice(MAC);
        device.setAutoEnableNotify(true);
        CountDownLatch connected = new CountDownLatch(1);
        BleManager.getInstance().connect(device, new BleConnectCallback() {
            @Override
            public void onConnectSuccess(BleConnection2 c) {
                connected.countDown();
            }
        });
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        // step 1 ends with the lock bound and a session open
        device.getAuthKey().setBleAuthKey(lock.openSession());
        BleManager.getInstance().setBleDevice(device);
        BleManager.getInstance().setSelectBleDevice(device);
    }

    @After
    public void stop() {
        BleManager.getInstance().releaseDevice(MAC, true);
        cloud.stop();
    }

    /** Step 2 with the networks the lock reported, the given password typed, and "next" pressed: the step 3 it opens. */
    private AddDeviceBindStep3Activity wifiChosen(String password) throws Exception {
        Intent toStep2 = new Intent().putExtra("deviceSn", ESN).putExtra("deviceMac", MAC);
        AddDeviceBindStep2Activity step2 = Robolectric.buildActivity(AddDeviceBindStep2Activity.class, toStep2).setup().get();
        waitFor(() -> step2.viewModel.wifiDevices.getValue() != null && step2.viewModel.wifiDevices.getValue().size() == 2 ? true : null);
        assertEquals("HomeWifi", step2.viewModel.wifiDevices.getValue().get(0).name);
        assertEquals("HomeWifi", step2.bindingView.etWifiName.getText().toString());
        step2.bindingView.etPassword.setText(password);
        step2.bindingView.btnNext.performClick();
        Intent toStep3 = waitFor(() -> shadowOf(step2).getNextStartedActivity());
        assertEquals(AddDeviceBindStep3Activity.class.getName(), toStep3.getComponent().getClassName());
        assertEquals("HomeWifi", toStep3.getStringExtra("wifiName"));
        return Robolectric.buildActivity(AddDeviceBindStep3Activity.class, toStep3).setup().get();
    }

    @Test
    public void theLockJoinsTheWifiAndTheWizardGoesOnToStepFour() throws Exception {
        Activity step3 = wifiChosen("wifi-pass-1");
        Intent next = waitFor(() -> shadowOf(step3).getNextStartedActivity());
        assertEquals(AddDeviceBindStep4Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(lock.log().contains("cmd=93 joined=true"));
        assertTrue(lock.log().contains("cmd=f3"));
    }

    @Test
    public void aWrongWifiPasswordEndsOnTheFailureScreen() throws Exception {
        Activity step3 = wifiChosen("wrong-pass");
        Intent next = waitFor(() -> shadowOf(step3).getNextStartedActivity());
        assertEquals(AddDeviceBindStep3FailedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(lock.log().contains("cmd=93 joined=false"));
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(50);
        }
        T v = value.get();
        assertNotNull("timed out", v);
        return v;
    }
}
