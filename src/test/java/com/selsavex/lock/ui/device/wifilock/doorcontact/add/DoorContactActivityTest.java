package com.selsavex.lock.ui.device.wifilock.doorcontact.add;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.firstView;
import static com.selsavex.lock.StandInSteps.latestToastText;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.lockNearby;
import static com.selsavex.lock.StandInSteps.texts;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.StandInSteps.waitForTheLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.databinding.DoorContaceEsnFragmentBinding;
import com.selsavex.lock.ui.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cloud.CloudStandIn;
import lock.StandInLock;
import unnamed.ApiRequests2;
import unnamed.AppUrlConfig;
import unnamed.PreferenceUtils;

/**
 * Adding a door sensor, from the signed-in start: the sensor's serial is checked with the
 * cloud, and the locks that can take it are offered; the chosen lock pairs the sensor over
 * Bluetooth. A serial the factory never made is refused on the serial page.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorContactActivityTest {
    private static final String SENSOR = "DS01A23000001";
    private static final String MAC = "12:34:56:78:9A:C3";
    /** The lock's serial, also its Bluetooth ESN: the 13 characters a lock advertises. */
    private static final String LOCK = "WF01A23000003";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/cloud/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject sensor = new JsonObject();
        sensor.addProperty("name", SENSOR);
        sensor.addProperty("password1", "0123456789abcdef01234567");
        JsonArray factory = new JsonArray();
        factory.add(sensor);
        seed.add("factoryLocks", factory);
        JsonObject lock = seed.getAsJsonArray("devices").get(0).getAsJsonObject();
        lock.addProperty("bleMac", MAC);
        lock.addProperty("wifiSN", LOCK);
        lock.addProperty("bleEsn", LOCK);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, 0, file);
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        StandInSteps.signIn();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> LOCK.equals(PreferenceUtils.getString("lastDeviceSN", "")));
        // the add page opens over the main screen
        home.pause().stop();
    }

    @After
    public void stopCloud() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aKnownSensorIsOfferedTheUsersLockWhichPairsIt() throws Exception {
        DoorContactActivity page = Robolectric.buildActivity(DoorContactActivity.class).setup().get();
        enterSerial(page, SENSOR);
        waitFor(() -> currentFragment(page) instanceof DeviceSelectFragment);
        RecyclerView locks = firstView(currentFragment(page).getView(), RecyclerView.class);
        waitFor(() -> locks.getAdapter() != null && locks.getAdapter().getItemCount() == 1);
        layOut(locks);
        View row = locks.getChildAt(0);
        assertTrue(texts(row).toString(), texts(row).contains("Front door"));

        firstView(row, View::hasOnClickListeners).performClick();
        waitFor(() -> currentFragment(page) instanceof AddDoorContactFragment);

        // The sensor flashes red near the lock, which is in Bluetooth range: the bind page logs in to
        // the lock, which pairs the sensor (command 49, reported in 0x33), and the cloud takes it as
        // the lock's sub-device.
        StandInLock lock = lockNearby(MAC, LOCK);
        lock.subDeviceInRange(SENSOR, "0123456789abcdef01234567", "DS-01", "V1.000001");
        View add = currentFragment(page).getView();
        add.findViewById(R.id.rlSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_next).performClick();
        waitForTheLogin(lock, MAC);
        waitFor(() -> currentFragment(page) instanceof AddDoorContactSuccessFragment);
        assertEquals(List.of(SENSOR), lock.pairedSubDevices());
        SubEquipmentDeviceBean sensor = await(ApiRequests2.subEquipmentList(LOCK, "11")).getData().get(0);
        assertEquals(SENSOR, sensor.getSubSN());
        assertEquals("V1.000001", sensor.getSubVersion());
    }

    @Test
    public void aSerialTheFactoryNeverMadeIsRefusedOnTheSerialPage() {
        DoorContactActivity page = Robolectric.buildActivity(DoorContactActivity.class).setup().get();
        enterSerial(page, "XX99Z99999999");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The device is unknown", latestToastText());
        assertTrue(currentFragment(page) instanceof DoorContactEsnFragment);
    }

    private static void enterSerial(DoorContactActivity page, String serial) {
        shadowOf(Looper.getMainLooper()).idle();
        DoorContaceEsnFragmentBinding esn = DataBindingUtil.findBinding(currentFragment(page).getView());
        esn.edEsn.setText(serial);
        assertTrue(esn.btNext.isEnabled());
        esn.btNext.performClick();
    }

    private static Fragment currentFragment(DoorContactActivity page) {
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.door_contact_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
