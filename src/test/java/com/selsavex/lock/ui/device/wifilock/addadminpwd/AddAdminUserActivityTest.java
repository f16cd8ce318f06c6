package com.selsavex.lock.ui.device.wifilock.addadminpwd;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.releaseLocks;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.device.wifilock.WiFiLockNoAdminFragment;
import com.selsavex.lock.ui.home.HomeFragment;
import com.selsavex.lock.utils.FunctionUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cloud.CloudStandIn;
import io.reactivex.observers.TestObserver;
import lock.StandInLock;
import unnamed.ApiRequests;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.LockApi;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * The first admin of a v1 lock bound without one (job 68): the home card offers "add admin"; with
 * the lock in range the admin is named, the lock's own keys are read, and the admin is created in
 * the cloud with the password the lock holds under number 0; a fingerprint is asked for next.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAdminUserActivityTest {
    private static final String LOCK = "WF01A2300001";
    private static final String MAC = "12:34:56:78:9A:C2";
    private CloudStandIn cloud;

    @Before
    public void signInWithALockWithoutAdmin() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        JsonObject device = cloud.state().device(LOCK);
        device.addProperty("bleMac", MAC);
        device.addProperty("setAdmin", false);
        device.addProperty("zoneId", "Asia/Shanghai");
        device.addProperty("functionSet", "0x94");
        // admin management (137) and passwords (7)
        FunctionUtil.getInstance().updateFunctionSet("0x94", "137,7");
        TestObserver<LoginResult> login = LockApi.loginByPhone("8613800138000", "Passw0rd123").test();
        waitFor(() -> login.valueCount() > 0 || login.errorCount() > 0);
        UserSession.getInstance().setToken(login.values().get(0).getData().getToken());
        UserSession.getInstance().setUid(login.values().get(0).getData().getUid());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    @After
    public void stopCloud() {
        releaseLocks();
        cloud.stop();
    }

    @Test
    public void theAdminIsCreatedWithThePasswordTheLockHolds() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        waitFor(() -> currentCard(main) instanceof WiFiLockNoAdminFragment && currentCard(main).getView() != null);
        StandInLock lock = connectTheLock();
        // the owner set a password on the lock's keypad before binding it
        lock.program(1, 0, "20231208");
        ((View) findText(currentCard(main).getView(), main.getString(R.string.add_admin)).getParent()).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(AddAdminUserActivity.class.getName(), next[0].getComponent().getClassName());
        home.pause().stop();

        AddAdminUserActivity admin = Robolectric.buildActivity(AddAdminUserActivity.class, next[0]).setup().get();
        ((EditText) admin.findViewById(R.id.name)).setText("Owner");
        admin.findViewById(R.id.bt_next).performClick();
        Intent[] fingerprint = new Intent[1];
        waitFor(() -> (fingerprint[0] = shadowOf(admin).getNextStartedActivity()) != null);
        assertEquals(AddAdminFingerprintActivity.class.getName(), fingerprint[0].getComponent().getClassName());

        UserManagerBean.Data created = await(ApiRequests.getUserManager(LOCK)).getData().get(0);
        assertEquals("Owner", created.getUserNickName());
        assertEquals(1, created.getIsAdmin());
        assertEquals(1, created.getPwdList().size());
        assertEquals(0, created.getPwdList().get(0).getNum());
        assertEquals(created.getUserId(), fingerprint[0].getIntExtra("userId", -1));
    }

    private static StandInLock connectTheLock() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInLock standIn = StandInLock.install(MAC, "KDS0001", LOCK, "0123456789abcdef");
        BleDevice device = new BleDevice(MAC);
        device.setDeviceSN(LOCK);
        device.setAutoEnableNotify(true);
        CountDownLatch connected = new CountDownLatch(1);
        BleManager.getInstance().connect(device, new BleConnectCallback() {
            @Override
            public void onConnectSuccess(BleConnection2 c) {
                connected.countDown();
            }
        });
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        BleManager.getInstance().getConnectionByMac(MAC).getBleDevice().getAuthKey().setBleAuthKey(standIn.openSession());
        return standIn;
    }

    private static Fragment currentCard(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        return home.getChildFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


}
