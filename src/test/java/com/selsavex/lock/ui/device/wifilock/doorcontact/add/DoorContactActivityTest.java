package com.selsavex.lock.ui.device.wifilock.doorcontact.add;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.databinding.DoorContaceEsnFragmentBinding;
import com.selsavex.lock.ui.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cloud.CloudStandIn;
import lock.StandInLock;
import unnamed.ApiRequests2;
import unnamed.AppUrlConfig;
import unnamed.BleConnectCallback;
import unnamed.BleConnection2;
import unnamed.BleManager;
import unnamed.PreferenceUtils;

/**
 * Adding a door sensor (job 73), from the signed-in start: the sensor's serial is checked with the
 * cloud, and the locks that can take it are offered; the chosen lock pairs the sensor over
 * Bluetooth. A serial the factory never made is refused on the serial page.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorContactActivityTest {
    private static final String SENSOR = "DS01A23000001";
    private static final String MAC = "12:34:56:78:9A:C3";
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
        seed.getAsJsonArray("devices").get(0).getAsJsonObject().addProperty("bleMac", MAC);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        cloud = CloudStandIn.start(0, 0, file);
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        StandInSteps.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "WF01A2300001".equals(PreferenceUtils.getString("lastDeviceSN", "")));
    }

    @After
    public void stopCloud() {
        BleManager.getInstance().releaseDevice(MAC, true);
        cloud.stop();
    }

    @Test
    public void aKnownSensorIsOfferedTheUsersLockWhichPairsIt() throws Exception {
        DoorContactActivity page = Robolectric.buildActivity(DoorContactActivity.class).setup().get();
        enterSerial(page, SENSOR);
        waitFor(() -> currentFragment(page) instanceof DeviceSelectFragment);
        RecyclerView locks = find(currentFragment(page).getView(), RecyclerView.class);
        waitFor(() -> locks.getAdapter() != null && locks.getAdapter().getItemCount() == 1);
        locks.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        locks.layout(0, 0, 1000, 2000);
        View row = locks.getChildAt(0);
        assertTrue(texts(row).toString(), texts(row).contains("Front door"));

        clickable(row).performClick();
        waitFor(() -> currentFragment(page) instanceof AddDoorContactFragment);

        // The sensor flashes red near the lock, which is in Bluetooth range: the lock pairs it
        // (command 49, reported in 0x33) and the cloud takes it as the lock's sub-device.
        StandInLock lock = connectTheLock();
        lock.subDeviceInRange(SENSOR, "0123456789abcdef01234567", "DS-01", "V1.000001");
        View add = currentFragment(page).getView();
        add.findViewById(R.id.rlSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.bt_next).performClick();
        waitFor(() -> currentFragment(page) instanceof AddDoorContactSuccessFragment);
        assertEquals(List.of(SENSOR), lock.pairedSubDevices());
        SubEquipmentDeviceBean sensor = await(ApiRequests2.subEquipmentList("WF01A2300001", "11")).getData().get(0);
        assertEquals(SENSOR, sensor.getSubSN());
        assertEquals("V1.000001", sensor.getSubVersion());
    }

    private static StandInLock connectTheLock() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInLock standIn = StandInLock.install(MAC, "KDS0001", "WF01A2300001", "0123456789abcdef");
        BleDevice device = new BleDevice(MAC);
        device.setDeviceSN("WF01A2300001");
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

    /** The text of the last toast: ToastUtils shows it in its own view. */
    private static String latestToastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        View view = ShadowToast.getLatestToast().getView();
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private static Fragment currentFragment(DoorContactActivity page) {
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.door_contact_nav_host_fragment);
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
