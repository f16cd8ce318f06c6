package com.selsavex.lock.ui.device.wifilock.doorcontact.manager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.databinding.DoorContactInfoFragmentBinding;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;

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
        cloud.stop();
    }

    @Test
    public void theSensorIsListedAndItsPageShowsItsSerial() {
        DoorContactManagerActivity page = Robolectric.buildActivity(DoorContactManagerActivity.class,
                new Intent().putExtra("sn", LOCK)).setup().get();
        RecyclerView list = find(currentFragment(page).getView(), RecyclerView.class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertTrue(texts(row).toString(), texts(row).contains("Hall"));

        clickable(row).performClick();
        waitFor(() -> currentFragment(page) instanceof DoorContactInfoFragment);
        DoorContactInfoFragmentBinding info = DataBindingUtil.findBinding(currentFragment(page).getView());
        assertTrue(info.lsSerial.getContentStr(), info.lsSerial.getContentStr().startsWith(SENSOR));
    }

    private static Fragment currentFragment(DoorContactManagerActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.door_contact_manager_navigation_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }


}
