package com.selsavex.lock.activity.addDevice.bluetooth;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.activity.addDevice.DeviceAdd2Activity;
import com.selsavex.lock.activity.device.bluetooth.BluetoothMoreActivity;
import com.selsavex.lock.databinding.HomeFragmentBinding;
import com.selsavex.lock.fragment.home.BleLockFragment;
import com.selsavex.lock.publiclibrary.http.result.LoginResult;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.home.HomeFragment;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock2.R;

import cloud.CloudStandIn;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LockApi;
import unnamed.UserSession;
import unnamed.ViewIds4;

/**
 * Adding an old Bluetooth lock: the home screen's add menu leads to its steps through the old-device
 * list. From the lock the scan step read, "next" binds it to the account in the cloud with the model the lock tells,
 * the success step saves the name the user gives it, and its card on the main screen opens its settings page, which
 * its product's function set (the seed's T5S) governs. A lock that is bound already ends on the failure step.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBluetoothFlowTest {
    private static final String LOCK = "BT-OLD-0001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        TestObserver<LoginResult> login = LockApi.loginByPhone("8613800138000", "Passw0rd123").test();
        LoginResult result = waitFor(() -> login.valueCount() > 0 ? login.values().get(0) : null);
        UserSession.getInstance().setToken(result.getData().getToken());
        UserSession.getInstance().setUid(result.getData().getUid());
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theScannedLockIsBoundAndNamedAndABoundLockFails() {
        StandInSteps.oldLockInReach("AA:BB:CC:DD:EE:01", LOCK).deviceInformation("T5S3", "V2.01", "V1.2-V3.4");
        Intent fromScan = new Intent().putExtra("password1", StandInSteps.OLD_LOCK_KEY).putExtra("isBind", false)
                .putExtra("bleVersion", 2).putExtra("deviceSN", "SN-OLD-0001")
                .putExtra("bleMac", "AA:BB:CC:DD:EE:01").putExtra("deviceName", LOCK);
        fromScan.setClassName("com.zensatix.lock", AddBluetoothSecondActivity.class.getName());
        Activity second = Robolectric.buildActivity(AddBluetoothSecondActivity.class, fromScan).setup().get();
        second.findViewById(R.id.button_next).performClick();
        Intent toSuccess = waitFor(() -> shadowOf(second).getNextStartedActivity());
        assertEquals(AddBluetoothSuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        assertEquals("AA:BB:CC:DD:EE:01", cloud.state().bleLock(LOCK).get("macLock").getAsString());
        // the model its Device Information tells, and the BLE version its search found
        assertEquals("T5S3", cloud.state().bleLock(LOCK).get("model").getAsString());
        assertEquals("2", cloud.state().bleLock(LOCK).get("bleVersion").getAsString());

        Activity success = Robolectric.buildActivity(AddBluetoothSuccessActivity.class, toSuccess).setup().get();
        ((EditText) success.findViewById(ViewIds4.input_name)).setText("Back door");
        success.findViewById(ViewIds4.save).performClick();
        Intent toMain = waitFor(() -> shadowOf(success).getNextStartedActivity());
        assertEquals("com.selsavex.lock.ui.MainActivity", toMain.getComponent().getClassName());
        assertEquals("Back door", cloud.state().bleLock(LOCK).get("lockNickName").getAsString());

        // the user picks the lock (after the seed's Wi-Fi lock) on the main screen and opens its card's settings page
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        HomeFragment home = waitFor(() -> findFragment(main.getSupportFragmentManager(), HomeFragment.class));
        HomeViewModel devices = new ViewModelProvider(main).get(HomeViewModel.class);
        waitFor(() -> devices.deviceList.getValue() != null && devices.deviceList.getValue().size() == 2);
        ((HomeFragmentBinding) DataBindingUtil.getBinding(home.requireView())).tvSelectDevice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = StandInSteps.firstView(home.getChildFragmentManager().findFragmentByTag("devicesSelect").requireView(), v -> v instanceof RecyclerView);
        StandInSteps.layOut(picker);
        ((RecyclerView) picker).getChildAt(1).performClick();
        BleLockFragment card = waitFor(() -> findFragment(main.getSupportFragmentManager(), BleLockFragment.class));
        ((LinearLayout) card.requireView().findViewById(R.id.ll_entries)).getChildAt(2).performClick();
        BluetoothMoreActivity settings = Robolectric.buildActivity(BluetoothMoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, settings.rlAutoMode.getVisibility());

        Activity again = Robolectric.buildActivity(AddBluetoothSecondActivity.class, fromScan).setup().get();
        again.findViewById(R.id.button_next).performClick();
        Intent toFail = waitFor(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(AddBluetoothPairFailActivity.class.getName(), toFail.getComponent().getClassName());
    }

    @Test
    public void theHomeAddMenuLeadsToTheOldBluetoothLockSteps() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = waitFor(() -> (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.getView() != null).findFirst().orElse(null));
        HomeFragmentBinding binding = DataBindingUtil.getBinding(home.requireView());
        binding.ivAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment menu = home.getChildFragmentManager().findFragmentByTag("add_device");
        menu.requireView().findViewById(R.id.tv_old).performClick();
        Intent toOld = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceAdd2Activity.class.getName(), toOld.getComponent().getClassName());

        DeviceAdd2Activity old = Robolectric.buildActivity(DeviceAdd2Activity.class, toOld).setup().get();
        ((LinearLayout) old.findViewById(R.id.ll_entries)).getChildAt(0).performClick();
        assertEquals(AddBluetoothFirstActivity.class.getName(), shadowOf(old).getNextStartedActivity().getComponent().getClassName());
    }
}
