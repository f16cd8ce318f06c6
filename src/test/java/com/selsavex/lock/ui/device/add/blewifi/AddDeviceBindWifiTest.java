package com.selsavex.lock.ui.device.add.blewifi;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.UserManagerBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BaseBleViewModel;
import com.selsavex.lock.ui.device.add.blewifi.baseble.BleConnectListener;
import com.selsavex.lock.ui.device.wifilock.WiFiLockFragment;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminFingerprintActivity;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminPwdActivity;
import com.selsavex.lock.ui.device.wifilock.addadminpwd.AddAdminUserActivity;
import com.selsavex.lock.ui.home.HomeFragment;
import com.selsavex.lock.viewModel.HomeViewModel;

import cloud.CloudStandIn;

import io.reactivex.observers.TestObserver;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lock.StandInLock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequests;
import unnamed.BleManager;
import unnamed.HexUtil;
import unnamed.LockApi;
import unnamed.UserSession;

/**
 * The bind wizard from the search for the lock whose set key was pressed: the lock is listed, and step 1 connects and binds
 * it (the cloud's token to the lock, the lock's sign to the cloud, the cloud's answer back to the
 * lock), so the lock is the account's and on the home list; step 2 lists the networks the lock sees,
 * step 3 hands the chosen one to the lock over BLE. When the lock joins it, the app fetches the lock's
 * password from the cloud, authenticates with it and goes on to step 4, where the lock is named; then its
 * first admin is named and given a password, on the lock and in the cloud, and the lock has its card on the
 * main screen. A wrong Wi-Fi password ends on the failure screen, and a lock whose sign the cloud refuses is
 * not bound.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceBindWifiTest {
    private static final String MAC = "12:34:56:78:9A:BD";
    private static final String ESN = "S11A230000007";
    private static final String LOCK_PASSWORD = "0123456789abcdef";
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void lockInRangeAndUserSignedIn() throws Exception {
        cloud = startCloud();
        cloud.state().load("{\"factoryLocks\":[{\"name\":\"" + ESN + "\",\"password1\":\""
                + HexUtil.toHexString(LOCK_PASSWORD.getBytes(StandardCharsets.US_ASCII)) + "\"}]}");
        TestObserver<LoginResult> login = LockApi.loginByPhone("8613800138000", "Passw0rd123").test();
        LoginResult signedIn = waitFor(() -> login.valueCount() > 0 ? login.values().get(0) : null);
        UserSession.getInstance().setToken(signedIn.getData().getToken());
        UserSession.getInstance().setUid(signedIn.getData().getUid());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        lock = StandInLock.install(MAC, "KDS0007", ESN, LOCK_PASSWORD);
        lock.addNetwork("HomeWifi", "wifi-pass-1");
        lock.addNetwork("Neighbour", "other-pass");
        StandInSteps.forgetTaps();
        // the scanner BleManager keeps would still hold the last test's adapter and running scan
        java.lang.reflect.Field scanner = BleManager.class.getDeclaredField("deviceScanner");
        scanner.setAccessible(true);
        scanner.set(BleManager.getInstance(), null);
        BleManager.getInstance().init(app);
    }

    /** The search the catalogue's Wi-Fi & BLE lock opens; the user presses the lock's set key and taps the lock found: step 1. */
    private Activity stepOne() throws Exception {
        Intent fromCatalogue = new Intent().putStringArrayListExtra("pid", new ArrayList<>(List.of("S11"))).putExtra("saleId", "S110");
        AddDeviceSelectDeviceActivity select = Robolectric.buildActivity(AddDeviceSelectDeviceActivity.class, fromCatalogue).setup().get();
        boolean heard = false;
        for (int s = 0; s < 20 && select.bindingView.rvSearchedLocks.getChildCount() == 0; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
            heard = heard || lock.advertise(true);
        }
        select.bindingView.rvSearchedLocks.getChildAt(0).performClick();
        Intent toStep1 = waitFor(() -> shadowOf(select).getNextStartedActivity());
        assertEquals(AddDeviceBindStep1Activity.class.getName(), toStep1.getComponent().getClassName());
        return Robolectric.buildActivity(AddDeviceBindStep1Activity.class, toStep1).setup().get();
    }

    /** Step 1 binds the lock and opens step 2. */
    private Intent boundInStepOne() throws Exception {
        Activity step1 = stepOne();
        Intent toStep2 = waitFor(() -> shadowOf(step1).getNextStartedActivity());
        assertEquals(AddDeviceBindStep2Activity.class.getName(), toStep2.getComponent().getClassName());
        assertTrue(lock.log().contains("cmd=f2 bound=true"));
        return toStep2;
    }

    @After
    public void stop() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    /** Step 2 with the networks the lock reported, the given password typed, and "next" pressed: the step 3 it opens. */
    private AddDeviceBindStep3Activity wifiChosen(String password) throws Exception {
        ActivityController<AddDeviceBindStep2Activity> onStep2 = Robolectric.buildActivity(AddDeviceBindStep2Activity.class, boundInStepOne()).setup();
        AddDeviceBindStep2Activity step2 = onStep2.get();
        waitFor(() -> step2.viewModel.wifiDevices.getValue() != null && step2.viewModel.wifiDevices.getValue().size() == 2);
        assertEquals("HomeWifi", step2.viewModel.wifiDevices.getValue().get(0).name);
        waitFor(() -> "HomeWifi".equals(step2.bindingView.etWifiName.getText().toString()));
        step2.bindingView.etPassword.setText(password);
        step2.bindingView.btnNext.performClick();
        Intent toStep3 = waitFor(() -> shadowOf(step2).getNextStartedActivity());
        assertEquals(AddDeviceBindStep3Activity.class.getName(), toStep3.getComponent().getClassName());
        assertEquals("HomeWifi", toStep3.getStringExtra("wifiName"));
        // step 3 covers step 2
        onStep2.pause().stop();
        return Robolectric.buildActivity(AddDeviceBindStep3Activity.class, toStep3).setup().get();
    }

    @Test
    public void theLockIsBoundJoinsTheWifiIsNamedAndTakesItsFirstAdmin() throws Exception {
        Activity step3 = wifiChosen("wifi-pass-1");
        Intent next = waitFor(() -> shadowOf(step3).getNextStartedActivity());
        assertEquals(AddDeviceBindStep4Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(lock.log().contains("cmd=93 joined=true"));
        assertTrue(lock.log().contains("cmd=f3"));
        assertEquals(UserSession.getInstance().getUid(), cloud.state().owner(ESN));
        waitFor(() -> MyApplication.getInstance().getWifiLockInfoBySn(ESN));
        // step 4 names the lock, then the admin user is added
        ActivityController<AddDeviceBindStep4Activity> onStep4 = Robolectric.buildActivity(AddDeviceBindStep4Activity.class, next).setup();
        AddDeviceBindStep4Activity step4 = onStep4.get();
        step4.bindingView.etSetDeviceName.setText("Front gate");
        step4.bindingView.btnAddDoorMagnetism.performClick();
        Intent toAdmin = waitFor(() -> shadowOf(step4).getNextStartedActivity());
        assertEquals(AddAdminUserActivity.class.getName(), toAdmin.getComponent().getClassName());
        assertEquals("Front gate", cloud.state().device(ESN).get("lockNickname").getAsString());
        onStep4.pause().stop().destroy();
        // the first admin is named: the app logs in to the lock with the key the cloud keeps and makes the admin
        AddAdminUserActivity admin = Robolectric.buildActivity(AddAdminUserActivity.class, toAdmin).setup().get();
        ((EditText) admin.findViewById(R.id.name)).setText("Mia Holt");
        admin.findViewById(R.id.bt_next).performClick();
        Intent toPassword = waitFor(() -> shadowOf(admin).getNextStartedActivity());
        assertEquals(AddAdminPwdActivity.class.getName(), toPassword.getComponent().getClassName());
        // the admin password typed twice is set on the lock and kept in the cloud under the lock's number
        AddAdminPwdActivity password = Robolectric.buildActivity(AddAdminPwdActivity.class, toPassword).setup().get();
        ((EditText) password.findViewById(R.id.edPassword)).setText("583920");
        ((EditText) password.findViewById(R.id.edPasswordAgain)).setText("583920");
        password.findViewById(R.id.bt_next).performClick();
        UserManagerBean.Data mia = waitFor(() -> {
            List<UserManagerBean.Data> users = await(ApiRequests.getUserManager(ESN)).getData();
            return users.size() == 1 && users.get(0).getPwdList().size() == 1 ? users.get(0) : null;
        });
        assertEquals("Mia Holt", mia.getUserNickName());
        assertEquals(1, mia.getIsAdmin());
        assertEquals("583920", lock.keys(1).get(mia.getPwdList().get(0).getNum()));
        waitFor(() -> password.findViewById(R.id.complete).isEnabled());
        password.findViewById(R.id.complete).performClick();
        Intent toFingerprint = waitFor(() -> shadowOf(password).getNextStartedActivity());
        assertEquals(AddAdminFingerprintActivity.class.getName(), toFingerprint.getComponent().getClassName());

        // the user picks the lock (after the seed's lock) on the main screen: its card
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = waitFor(() -> findFragment(main.getSupportFragmentManager(), HomeFragment.class));
        HomeViewModel devices = new ViewModelProvider(main).get(HomeViewModel.class);
        waitFor(() -> devices.deviceList.getValue() != null && devices.deviceList.getValue().size() == 2);
        main.findViewById(R.id.tv_select_device).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = StandInSteps.firstView(home.getChildFragmentManager().findFragmentByTag("devicesSelect").requireView(), v -> v instanceof RecyclerView);
        StandInSteps.layOut(picker);
        ((RecyclerView) picker).getChildAt(1).performClick();
        WiFiLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), WiFiLockFragment.class));
        waitFor(() -> StandInSteps.findText(card.requireView(), "Front gate") != null);
    }

    @Test
    public void aWrongWifiPasswordEndsOnTheFailureScreen() throws Exception {
        Activity step3 = wifiChosen("wrong-pass");
        Intent next = waitFor(() -> shadowOf(step3).getNextStartedActivity());
        assertEquals(AddDeviceBindStep3FailedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(lock.log().contains("cmd=93 joined=false"));
    }

    @Test
    public void aLockThatCannotProveItsFactoryKeyIsNotBound() throws Exception {
        cloud.state().load("{\"factoryLocks\":[{\"name\":\"" + ESN + "\",\"password1\":\""
                + HexUtil.toHexString("fedcba9876543210".getBytes(StandardCharsets.US_ASCII)) + "\"}]}");
        Activity step1 = stepOne();
        Intent next = waitFor(() -> shadowOf(step1).getNextStartedActivity());
        assertEquals(AddDeviceBindStep1FailedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("authFailed", false));
        assertNull(cloud.state().owner(ESN));
        assertFalse(lock.log().contains("cmd=f2"));
    }

    /** Connecting (with auth) to a lock that is out of reach fails: the toast says so, not that it connected. */
    @Test
    public void aLockOutOfReachIsReportedAsNotConnected() throws Exception {
        BaseBleViewModel.passwordPWD = LOCK_PASSWORD;
        BleDevice away = new BleDevice("12:34:56:78:9A:FE");
        away.setConnectTimeout(1000);
        BaseBleViewModel model = new BaseBleViewModel();
        model.connectDeviceAndAuth(away);
        waitFor(() -> Boolean.FALSE.equals(model.showConnectAndAuthBleLoading.getValue()) && ShadowToast.shownToastCount() > 0);
        BaseBleViewModel.passwordPWD = "";
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ble_connect_fail), StandInSteps.latestToastText());
    }

    /** The connect listener of the bind steps tells of a failed connection as a failure. */
    @Test
    public void theConnectListenerReportsAFailedConnectionAsFailed() {
        new BleConnectListener(new BaseBleViewModel(), new BleDevice(MAC)).onConnectFail(null, 133);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ble_connect_fail), StandInSteps.latestToastText());
    }

    @Test
    public void aLockBoundByAnotherAccountShowsItsAdmin() throws Exception {
        cloud.state().load("{\"accounts\":[{\"tel\":\"8613900139000\",\"password\":\"x\"}],"
                + "\"devices\":[{\"owner\":\"8613900139000\",\"wifiSN\":\"" + ESN + "\"}]}");
        Activity step1 = stepOne();
        Intent next = waitFor(() -> shadowOf(step1).getNextStartedActivity());
        assertEquals(AddDeviceBindStep1FailedBoundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8613900139000", next.getStringExtra("phone"));
        assertFalse(lock.log().contains("cmd=f2"));
    }
}
