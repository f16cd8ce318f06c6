package com.selsavex.lock.ui.device.wifilock.doorcontact.manager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.texts;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.databinding.DoorContactInfoFragmentBinding;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudStandIn;
import unnamed.ApiRequests2;

/**
 * Managing door sensors (job 73), from the signed-in start: a sensor the lock has taken is listed
 * under its name, and its page shows its serial.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorContactManagerActivityTest {
    private static final String LOCK = "WF01A2300001";
    private static final String SENSOR = "DS01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInWithASensorOnTheLock() throws Exception {
        cloud = startCloud();
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // the main screen has loaded the account's lock and selected it
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && LOCK.equals(share.currentWiFiLockInfo.getValue().getWifiSN()));
        // what the add flow reports once the lock has paired with the sensor
        await(ApiRequests2.bindSubEquipment(LOCK, SENSOR, "DS01", "1.0.2", "11", "Hall"));
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theSensorIsListedAndItsPageShowsItsSerial() {
        DoorContactManagerActivity page = Robolectric.buildActivity(DoorContactManagerActivity.class,
                new Intent().putExtra("sn", LOCK)).setup().get();
        RecyclerView list = firstView(currentFragment(page).getView(), RecyclerView.class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        View row = list.getChildAt(0);
        assertTrue(texts(row).toString(), texts(row).contains("Hall"));

        firstView(row, View::hasOnClickListeners).performClick();
        waitFor(() -> currentFragment(page) instanceof DoorContactInfoFragment);
        DoorContactInfoFragmentBinding info = DataBindingUtil.findBinding(currentFragment(page).getView());
        assertTrue(info.lsSerial.getContentStr(), info.lsSerial.getContentStr().startsWith(SENSOR));
    }

    private static Fragment currentFragment(DoorContactManagerActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.door_contact_manager_navigation_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
