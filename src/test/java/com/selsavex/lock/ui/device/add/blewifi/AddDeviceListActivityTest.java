package com.selsavex.lock.ui.device.add.blewifi;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.lock.R;

import cloud.CloudStandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LockApi;
import unnamed.UserSession;

/**
 * The add-device catalogue: the product kinds and products come from the cloud, and choosing a
 * Wi-Fi & BLE lock (from the list or searched by name) opens the device picker for its product id
 * (on a phone-sized screen); a picker that hears no lock for thirty seconds gives way to the
 * no-device screen, whose "search again" opens the picker for the same products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AddDeviceListActivityTest {
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        UserSession.getInstance().setToken(await(LockApi.loginByPhone("8613800138000", "Passw0rd123")).getData().getToken());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theCatalogueListsTheCloudsProductsAndALockOpensItsDevicePicker() throws Exception {
        AddDeviceListActivity list = Robolectric.buildActivity(AddDeviceListActivity.class).setup().get();
        waitFor(() -> list.viewModel.deviceTypeList.getValue());
        assertEquals(list.getString(R.string.smart_lock), list.viewModel.deviceTypeList.getValue().get(0));
        assertTrue(list.viewModel.deviceTypeList.getValue().contains(list.getString(R.string.button_title_sensor)));

        View lock = waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return find(list.getWindow().getDecorView(), "S110 Wi-Fi lock");
        });
        ((View) lock.getParent().getParent()).performClick();
        Intent picker = waitFor(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(AddDeviceSelectDeviceActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(Arrays.asList("S11"), picker.getStringArrayListExtra("pid"));
        assertEquals("S110", picker.getStringExtra("saleId"));
    }

    @Test
    public void aProductSearchedByNameOpensItsDevicePicker() throws Exception {
        AddDeviceSearchActivity search = Robolectric.buildActivity(AddDeviceSearchActivity.class).setup().get();
        search.bindingView.searchEdittext.setText("s110");
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return search.bindingView.rvSearchList.getChildCount() > 0 ? true : null;
        });
        search.bindingView.rvSearchList.getChildAt(0).performClick();
        Intent picker = waitFor(() -> shadowOf(search).getNextStartedActivity());
        assertEquals(AddDeviceSelectDeviceActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(Arrays.asList("S11"), picker.getStringArrayListExtra("pid"));
        assertEquals("S110", picker.getStringExtra("saleId"));
    }

    @Test
    public void aSearchThatHearsNoLockForThirtySecondsOpensTheNoDeviceScreen() throws Exception {
        Intent fromCatalogue = new Intent().putStringArrayListExtra("pid", new ArrayList<>(Arrays.asList("S11"))).putExtra("saleId", "S110");
        AddDeviceSelectDeviceActivity select = Robolectric.buildActivity(AddDeviceSelectDeviceActivity.class, fromCatalogue).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Intent next = waitFor(() -> shadowOf(select).getNextStartedActivity());
        assertEquals(AddDeviceSearchNoDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("S11"), next.getStringArrayListExtra("pid"));
        assertEquals("S110", next.getStringExtra("saleId"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void searchingAgainFromTheNoDeviceScreenKeepsTheProductIds() throws Exception {
        Intent fromPicker = new Intent().putStringArrayListExtra("pid", new ArrayList<>(Arrays.asList("S11"))).putExtra("saleId", "S110");
        AddDeviceSearchNoDeviceActivity none = Robolectric.buildActivity(AddDeviceSearchNoDeviceActivity.class, fromPicker).setup().get();
        none.bindingView.reSearch.performClick();
        Intent picker = waitFor(() -> shadowOf(none).getNextStartedActivity());
        assertEquals(AddDeviceSelectDeviceActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(Arrays.asList("S11"), picker.getStringArrayListExtra("pid"));
        assertEquals("S110", picker.getStringExtra("saleId"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
