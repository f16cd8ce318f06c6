package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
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
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.ThingsUserBean;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.ShareViewModel;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudStandIn;
import lock.StandInLock;
import unnamed.BleManager;
import unnamed.DeviceSpecJson;
import unnamed.ThingsRequests;

/**
 * Things-model users, from the signed-in start: on a user's page the password "add" row finds
 * the lock over Bluetooth (the session comes from the cloud, the clock is synced), then the add page
 * sends the password to the lock as the things-model action a_add_key; the lock's key-complete event
 * shows success and the key is reported to the cloud under the number the lock took. Deleting it on its
 * page deletes it on the lock (a_del_key) and in the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class ThingsAddPwdActivityTest {
    private static final String LOCK = "WF01A23000001";
    /** Each test its own lock mac: BleManager outlives a test. */
    @Rule
    public final TestName test = new TestName();
    private String mac;
    private CloudStandIn cloud;
    private StandInLock lock;

    @Before
    public void signInWithAThingsModelLock() throws Exception {
        mac = test.getMethodName().startsWith("aPassword") ? "12:34:56:78:9A:C6" : "12:34:56:78:9A:C7";
        StandInSteps.forgetTaps();
        // A new start of the app holds no things models yet (MqttServiceTest saves one for this serial without the
        // finger-vein entries).
        StandInSteps.forgetThingsModels();
        cloud = startCloud();
        JsonObject device = cloud.state().device(LOCK);
        device.addProperty("isThingModel", 1);
        device.addProperty("pid", "WF01A23000");
        device.addProperty("bleMac", mac);
        device.addProperty("zoneId", "Europe/Berlin");
        JsonObject product = new JsonObject();
        product.addProperty("pid", "WF01A23000");
        product.addProperty("isThingModel", 1);
        product.add("keyUpperLimit", JsonParser.parseString("{\"pwdGroupNum\":5}"));
        product.add("thingModel", JsonParser.parseString(document()));
        JsonObject seed = new JsonObject();
        seed.add("products", JsonParser.parseString("[" + product + "]"));
        seed.add("factoryLocks", JsonParser.parseString("[{\"name\":\"" + LOCK + "\",\"password1\":\"30313233343536373839616263646566\"}]"));
        cloud.state().load(seed.toString());
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // the scanner BleManager keeps would still hold the last test's adapter
        java.lang.reflect.Field scanner = BleManager.class.getDeclaredField("deviceScanner");
        scanner.setAccessible(true);
        scanner.set(BleManager.getInstance(), null);
        BleManager.getInstance().init(app);
        // the lock in range: named KDS + the serial's tail, it advertises its serial and as model the serial's head,
        // which with the rest of the serial makes the device id
        lock = StandInLock.install(mac, "KDS001", LOCK, "0123456789abcdef");
        lock.thingsModel("WF0", document());
        Robolectric.buildActivity(MainActivity.class).setup();
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) app).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && LOCK.equals(share.currentWiFiLockInfo.getValue().getWifiSN()));
        // the lock has taken Anna (user 1), and the add-user page reported her
        ThingsUserBean anna = new ThingsUserBean(1, "Anna", (int) (System.currentTimeMillis() / 1000), 0, 0, 0, 0, 0, 0, 0, null);
        anna.setDid(LOCK);
        lock.addUser(1, 0, "Anna", anna.getTimestamp());
        await(ThingsRequests.createDeviceUser(anna));
    }

    @After
    public void stop() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    /** The lock's things-model document: the one in the app, and the finger-vein enrolment steps of a finger-vein lock. */
    private static String document() {
        JsonObject document = JsonParser.parseString(DeviceSpecJson.INSTANCE.getJson()).getAsJsonObject();
        JsonObject lockService = document.getAsJsonArray("services").get(0).getAsJsonObject();
        lockService.getAsJsonArray("properties").add(JsonParser.parseString(
                "{\"piid\":90,\"identifier\":\"p_vein_add_status\",\"data_type\":\"uint8\",\"data_range\":[0,8,1]}"));
        lockService.getAsJsonArray("properties").add(JsonParser.parseString(
                "{\"piid\":91,\"identifier\":\"p_vein_press_status\",\"data_type\":\"uint8\"}"));
        lockService.getAsJsonArray("events").add(JsonParser.parseString(
                "{\"eiid\":90,\"identifier\":\"e_vein_add_status\",\"args\":[90,91]}"));
        return document.toString();
    }

    @Test
    public void aPasswordAddedOnTheUsersPageIsTakenByTheLockAndReported() throws Exception {
        ThingsUserManagerInfoActivity info = annasPageWithTheLockConnected();
        tapTheAddRow(info, info.pwdAdapter);
        Intent toAdd = shadowOf(info).getNextStartedActivity();
        assertEquals(ThingsAddPwdActivity.class.getName(), toAdd.getComponent().getClassName());
        ThingsAddPwdActivity add = Robolectric.buildActivity(ThingsAddPwdActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.edPassword)).setText("135792");
        ((EditText) add.findViewById(R.id.edPasswordAgain)).setText("135792");
        add.findViewById(R.id.bt_next).performClick();

        waitFor(() -> Integer.valueOf(1).equals(add.viewModel.addResult.getValue()));
        assertEquals(Map.of(1, "135792"), lock.keys(0));
        // reported under the lock's number: the user's page lists "Password01"
        ThingsUserManagerInfoActivity again = Robolectric.buildActivity(ThingsUserManagerInfoActivity.class,
                new Intent().putExtra("did", LOCK).putExtra("userId", 1)).setup().get();
        RecyclerView listed = listOf(again.getWindow().getDecorView(), again.pwdAdapter);
        waitFor(() -> {
            listed.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            listed.layout(0, 0, 1000, 2000);
            return texts(listed).contains("Password01");
        });

        // its row opens the password's page; deleting it there deletes it on the lock (a_del_key), then in the cloud
        View row = null;
        for (int i = 0; i < listed.getChildCount(); i++) {
            row = texts(listed.getChildAt(i)).contains("Password01") ? listed.getChildAt(i) : row;
        }
        row.performClick();
        Intent toModify = shadowOf(again).getNextStartedActivity();
        assertEquals(ThingsModifyPwdActivity.class.getName(), toModify.getComponent().getClassName());
        ThingsModifyPwdActivity modify = Robolectric.buildActivity(ThingsModifyPwdActivity.class, toModify).setup().get();
        modify.clickEvent.delete();
        idle();
        confirm(modify);
        waitFor(modify::isFinishing);
        assertEquals(Map.of(), lock.keys(0));
        ThingsUserManagerInfoActivity afterDelete = Robolectric.buildActivity(ThingsUserManagerInfoActivity.class,
                new Intent().putExtra("did", LOCK).putExtra("userId", 1)).setup().get();
        waitFor(() -> afterDelete.viewModel.userData.getValue() != null);
        RecyclerView left = listOf(afterDelete.getWindow().getDecorView(), afterDelete.pwdAdapter);
        waitFor(() -> {
            left.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            left.layout(0, 0, 1000, 2000);
            return left.getChildCount() == 1 && !texts(left).contains("Password01");
        });
    }

    private static void confirm(androidx.fragment.app.FragmentActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                f.getView().findViewById(R.id.right).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void aFingerVeinIsEnrolledStepByStepAndThenNamed() throws Exception {
        ThingsUserManagerInfoActivity info = annasPageWithTheLockConnected();
        tapTheAddRow(info, info.fingerVeinAdapter);
        Intent toAdd = shadowOf(info).getNextStartedActivity();
        assertEquals(FingerVeinAddActivity.class.getName(), toAdd.getComponent().getClassName());
        FingerVeinAddActivity add = Robolectric.buildActivity(FingerVeinAddActivity.class, toAdd).setup().get();
        add.findViewById(R.id.bt_start).performClick();

        // the lock asks for the finger; each press shows the next step, up to the last
        waitFor(lock::presentFinger);
        waitFor(() -> add.viewModel.addFingerVeinState.getValue().steps == 8);
        waitFor(() -> Integer.valueOf(1).equals(add.viewModel.addResult.getValue()));
        assertEquals(Map.of(1, "finger"), lock.keys(18));
        assertEquals(FingerVeinNicknameActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCardAddRowOpensTheAddPageWhenTheProductGivesNoCardLimit() throws Exception {
        // the product gives a password limit only: 0 cards means no card limit was given
        ThingsUserManagerInfoActivity info = annasPageWithTheLockConnected();
        tapTheAddRow(info, info.cardAdapter);
        Intent toAdd = shadowOf(info).getNextStartedActivity();
        assertEquals(ThingsAddCardActivity.class.getName(), toAdd == null ? null : toAdd.getComponent().getClassName());
    }

    /** Anna's page, which itself finds the lock over Bluetooth: the session comes from the cloud and the clock is synced. */
    private ThingsUserManagerInfoActivity annasPageWithTheLockConnected() throws Exception {
        // the user page lists Anna; her row opens her page
        ThingsUserManagerActivity users = Robolectric.buildActivity(ThingsUserManagerActivity.class,
                new Intent().putExtra("did", LOCK)).setup().get();
        RecyclerView userList = listOf(users.getWindow().getDecorView(), null);
        waitFor(() -> userList.getAdapter() != null && userList.getAdapter().getItemCount() == 1);
        ThingsUserManagerInfoActivity info = Robolectric.buildActivity(ThingsUserManagerInfoActivity.class,
                new Intent().putExtra("did", LOCK).putExtra("userId", 1)).setup().get();
        // the page itself starts the search for the lock; the lock advertises until it is connected
        for (int i = 0; i < 100 && !BleManager.getInstance().isDeviceAuthenticated(mac); i++) {
            lock.advertise(false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        waitFor(() -> lock.clockSeconds() > 0);
        return info;
    }

    /** Taps the "add" row of a key list (the only row while the user has no such key). */
    private static void tapTheAddRow(ThingsUserManagerInfoActivity info, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = listOf(info.getWindow().getDecorView(), adapter);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).performClick();
    }

    /** The list showing this adapter (null: the first list). */
    private static RecyclerView listOf(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && (adapter == null || ((RecyclerView) view).getAdapter() == adapter)) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((android.view.ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
