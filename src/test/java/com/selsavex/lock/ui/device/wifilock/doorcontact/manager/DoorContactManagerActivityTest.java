package com.selsavex.lock.ui.device.wifilock.doorcontact.manager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.connectTheCurrentLock;
import static com.selsavex.lock.StandInSteps.findText;
import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.releaseLock;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.texts;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.DoorContactInfoFragmentBinding;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.adapter.HomeFuncAdapter;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.viewModel.doorcontact.DoorContactManagerViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import unnamed.ApiRequests2;

/**
 * Door sensors of a lock, from the signed-in start: the lock's card offers its door sensors once the lock
 * holds one; the list shows the sensor by its name, and its page shows its serial.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorContactManagerActivityTest {
    private static final String LOCK = "WF01A23000001";
    private static final String SENSOR = "DS01A23000001";
    private static final String MAC = "12:34:56:78:9A:CD";
    private CloudStandIn cloud;

    @Before
    public void signInWithASensorOnTheLock() throws Exception {
        cloud = startCloud();
        // a lock with the home functions (136) and temporary passwords (117)
        cloud.state().device(LOCK).addProperty("functionSet", "0xD3");
        FunctionUtil.getInstance().updateFunctionSet("0xD3", "136,117");
        signIn();
        // what the add flow reports once the lock has paired with the sensor
        await(ApiRequests2.bindSubEquipment(LOCK, SENSOR, "DS01", "1.0.2", "11", "Hall"));
    }

    @After
    public void stopCloud() {
        releaseLock(MAC);
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theCardOpensTheSensorsWhosePageShowsItsSerial() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView functions = waitFor(() -> (RecyclerView) firstView(main.getWindow().getDecorView(),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof HomeFuncAdapter && ((RecyclerView) v).getAdapter().getItemCount() > 0));
        // the card's grid of functions, scrolled to its last
        View entry = waitFor(() -> {
            functions.scrollToPosition(functions.getAdapter().getItemCount() - 1);
            layOut(functions);
            return findText(functions, main.getString(R.string.title_door_contact_management));
        });
        while (entry.getParent() != functions) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        Intent next = waitFor(() -> shadowOf(main).getNextStartedActivity());
        DoorContactManagerActivity page = Robolectric.buildActivity(DoorContactManagerActivity.class, next).setup().get();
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

    @Test
    public void aSensorTheLockUnbindsIsRemovedFromTheCloud() throws Exception {
        cloud.state().device(LOCK).addProperty("bleMac", MAC);
        connectTheCurrentLock(LOCK, MAC);
        DoorContactManagerViewModel sensors = new DoorContactManagerViewModel();
        sensors.detailItem.setValue(await(ApiRequests2.getSubEquipmentList(LOCK, "11")).getData().get(0));
        sensors.unbindSubdev(MAC, 11, LOCK);
        waitFor(() -> sensors.unbindSubResult.getValue() != null);
        assertTrue(sensors.unbindSubResult.getValue().isSuccess());
        assertTrue(await(ApiRequests2.getSubEquipmentList(LOCK, "11")).getData().isEmpty());
    }

    private static Fragment currentFragment(DoorContactManagerActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.door_contact_manager_navigation_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
