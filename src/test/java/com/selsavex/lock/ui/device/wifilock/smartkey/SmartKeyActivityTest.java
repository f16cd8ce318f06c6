package com.selsavex.lock.ui.device.wifilock.smartkey;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.bean.SubEquipmentDeviceBean;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ble.ymodem.YModemSender;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.smartkey.SmartKeyViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudStandIn;
import lock.StandInLock;
import lock.StandInSmartKey;
import unnamed.ApiRequests2;
import unnamed.AppUrlConfig;

/**
 * Smart keys, from the signed-in start: the keys the lock has taken are listed under
 * their names on the smart-key page; a key waiting to be added is found by the search and, once the
 * cloud finds it free to bind, the lock pairs it and the cloud takes it; a key tapped in the list shows
 * its page, where it is renamed and, once the lock lets it go, unbound.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartKeyActivityTest {
    private static final String LOCK = "WF01A23000001";
    private static final String MAC = "12:34:56:78:9A:C8";
    private CloudStandIn cloud;

    @Before
    public void signInWithTwoKeysOnTheLock() throws Exception {
        cloud = CloudStandIn.start();
        cloud.state().device(LOCK).addProperty("bleMac", MAC);
        AppUrlConfig.setUrls(cloud.httpUrl(), cloud.httpUrl(), cloud.mqttAddress(), cloud.mqttAddress());
        signIn();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // the main screen has loaded the account's lock and selected it; the card opens the key page over it
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && LOCK.equals(share.currentWiFiLockInfo.getValue().getWifiSN()));
        home.pause().stop();
        // what the bind page reports once the lock has paired with a key
        await(ApiRequests2.bindSubEquipment(LOCK, "SK01A23000001", "SK01", "1.0.0", "12", "Anna"));
        await(ApiRequests2.bindSubEquipment(LOCK, "SK01A23000002", "SK01", "1.0.0", "12", "Ben"));
    }

    @After
    public void stopCloud() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theKeysOfTheLockAreListedUnderTheirNames() {
        SmartKeyActivity page = Robolectric.buildActivity(SmartKeyActivity.class,
                new Intent().putExtra("sn", LOCK)).setup().get();
        RecyclerView list = currentFragment(page).getView().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertTrue(texts(list.getChildAt(0)).toString(), texts(list.getChildAt(0)).contains("Anna"));
        assertTrue(texts(list.getChildAt(1)).toString(), texts(list.getChildAt(1)).contains("Ben"));
    }

    @Test
    public void aKeyInRangeIsFoundAndCheckedBeforeItIsBound() throws Exception {
        cloud.state().load("{\"factoryLocks\":[{\"name\":\"SK01A23000003\",\"password1\":\"00112233445566778899aabb\"}]}");
        StandInLock lock = StandInSteps.lockNearby(MAC, LOCK);
        SmartKeyActivity page = Robolectric.buildActivity(SmartKeyActivity.class,
                new Intent().putExtra("sn", LOCK)).setup().get();
        RecyclerView keys = currentFragment(page).getView().findViewById(R.id.recycler);
        waitFor(() -> keys.getAdapter() != null && keys.getAdapter().getItemCount() == 2);
        // two keys of nine: the cloud lets the lock take another
        currentFragment(page).getView().findViewById(R.id.btn_add_device).performClick();
        waitFor(() -> currentFragment(page) instanceof SmartKeyAddFragment);
        currentFragment(page).getView().findViewById(R.id.bt_next).performClick();
        waitFor(() -> currentFragment(page) instanceof SmartKeyAddSearchListFragment);

        // the new key waits to be added and advertises; the search lists it under its serial
        RecyclerView found = currentFragment(page).getView().findViewById(R.id.rvSearchedLocks);
        for (int i = 0; i < 100 && !texts(found).contains("ESN:   SK01A23000003"); i++) {
            StandInSmartKey.advertise("12:34:56:78:9A:D1", "SK01A23000003");
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            found.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            found.layout(0, 0, 1000, 2000);
        }
        assertTrue(texts(found).toString(), texts(found).contains("ESN:   SK01A23000003"));
        // the lock is in Bluetooth range and the key next to it: the cloud finds the key free to bind, the
        // bind page logs in to the lock, has it pair the key (command 49, reported in 0x33) and the cloud takes it
        lock.subDeviceInRange("SK01A23000003", "00112233445566778899aabb", "SK-01", "V1.000003");
        clickable(found.getChildAt(0)).performClick();
        StandInSteps.waitForTheLogin(lock, MAC);
        waitFor(() -> currentFragment(page) instanceof SmartKeyAddSuccessFragment);
        assertEquals(List.of("SK01A23000003"), lock.pairedSubDevices());
    }

    @Test
    public void aTappedKeyShowsItsPageWhereItIsRenamedAndUnbound() throws Exception {
        // the lock is in Bluetooth range: unbinding a key logs in to it and asks it first
        StandInLock lock = StandInSteps.lockNearby(MAC, LOCK);
        SmartKeyActivity page = Robolectric.buildActivity(SmartKeyActivity.class,
                new Intent().putExtra("sn", LOCK)).setup().get();
        RecyclerView list = currentFragment(page).getView().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        StandInSteps.layOut(list);
        clickable(list.getChildAt(0)).performClick();
        waitFor(() -> currentFragment(page) instanceof SmartKeyInfoFragment);
        View info = currentFragment(page).getView();
        assertTrue(texts(info).toString(), texts(info).containsAll(List.of("Anna", "SK01", "1.0.0")));

        View name = StandInSteps.findText(info, "Anna");
        while (!name.hasOnClickListeners()) {
            name = (View) name.getParent();
        }
        name.performClick();
        // the name field takes the keyboard 200 ms after the dialog shows, before the user types
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        ((EditText) dialog(page).findViewById(R.id.content)).setText("Door key");
        dialog(page).findViewById(R.id.right).performClick();
        waitFor(() -> texts(info).contains("Door key"));
        assertEquals(List.of("Door key", "Ben"), keyNames());

        // unbinding needs the lock: the first tap connects to it, the next asks
        StandInSteps.findText(info, page.getString(R.string.unbind_device)).performClick();
        StandInSteps.waitForTheLogin(lock, MAC);
        StandInSteps.findText(info, page.getString(R.string.unbind_device)).performClick();
        dialog(page).findViewById(R.id.right).performClick();
        waitFor(page::isFinishing);
        assertEquals(List.of("Ben"), keyNames());
    }

    @Test
    public void aKeyTakesANewerFirmwareFromItsPage() throws Exception {
        // the key runs V1.000005, in the 9-character form the lock reports (its model as the lock names it); the
        // vendor has released V1.000006 for smart keys (module 12); the lock has reported the key's battery
        // (bound again, a key goes to the end of the list: Ben too, so that Anna stays first)
        await(ApiRequests2.bindSubEquipment(LOCK, "SK01A23000001", "SK-01", "V1.000005", "12", "Anna"));
        await(ApiRequests2.bindSubEquipment(LOCK, "SK01A23000002", "SK01", "1.0.0", "12", "Ben"));
        cloud.state().releaseFirmware(12, "V1.000006");
        CloudStandIn.deviceReport(LOCK, com.google.gson.JsonParser.parseString("{\"subPowers\":{\"SK01A23000001\":100}}").getAsJsonObject());
        StandInSteps.lockNearby(MAC, LOCK);
        StandInSmartKey key = StandInSmartKey.install("12:34:56:78:9A:D1", "SK01A23000001", "BK-SK-01", "V1.000005");
        SmartKeyActivity page = Robolectric.buildActivity(SmartKeyActivity.class,
                new Intent().putExtra("sn", LOCK)).setup().get();
        RecyclerView list = currentFragment(page).getView().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        StandInSteps.layOut(list);
        clickable(list.getChildAt(0)).performClick();
        waitFor(() -> currentFragment(page) instanceof SmartKeyInfoFragment);

        // Firmware version finds the release; Go upgrade downloads its image and hands it to the key found nearby
        View version = StandInSteps.findText(currentFragment(page).getView(), page.getString(R.string.firmware_version));
        while (!version.hasOnClickListeners()) {
            version = (View) version.getParent();
        }
        version.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitFor(() -> currentFragment(page) instanceof SmartKeyOtaFragment);
        View ota = currentFragment(page).getView();
        waitFor(() -> texts(ota).contains(page.getString(R.string.upgrade_succeeded)) || key.advertise() && false);
        assertEquals("V1.000006", key.version());
        // the app reported it to the cloud: result 0, module 12, the new version
        com.google.gson.JsonObject task = cloud.state().smartKeyOtaTasks.get("SK01A23000001-12-V1.000006");
        waitFor(() -> {
            synchronized (cloud.state()) {
                return task.has("result");
            }
        });
        synchronized (cloud.state()) {
            assertEquals(List.of(0, 12, "V1.000006"), List.of(task.get("result").getAsInt(), task.get("moduleCode").getAsInt(), task.get("otaVersion").getAsString()));
        }

        // leaving the page for the key list: the key's page shows the version it now runs
        page.onBackPressed();
        dialog(page).findViewById(R.id.right).performClick();
        waitFor(() -> currentFragment(page) instanceof SmartKeyInfoFragment);
        page.onBackPressed();
        SmartKeyViewModel keys = new ViewModelProvider(page).get(SmartKeyViewModel.class);
        waitFor(() -> currentFragment(page) instanceof SmartKeyListFragment && "V1.000006".equals(keys.getList().getValue().get(0).getSubVersion()));
        RecyclerView listed = currentFragment(page).getView().findViewById(R.id.recycler);
        StandInSteps.layOut(listed);
        clickable(listed.getChildAt(0)).performClick();
        waitFor(() -> currentFragment(page) instanceof SmartKeyInfoFragment && texts(currentFragment(page).getView()).contains("V1.000006"));
    }

    @Test
    public void aFirmwareWhoseHeaderPassesOneShortBlockGoesOutInALongOne() throws Exception {
        // name, size and md5 come to more than the 128 bytes of the default block
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "SK01-" + "V1.000006-".repeat(9) + ".bin");
        Files.write(image.toPath(), new byte[300]);
        List<byte[]> sent = new ArrayList<>();
        YModemSender sender = new YModemSender();
        sender.setListener(new YModemSender.SenderListener() {
            public void onPacket(byte[] data) { sent.add(data); }
            public void onFileStart(String fileName, long fileSize) { }
            public void onFileSent(File file) { }
            public void onProgress(int progress) { }
            public void onFinish() { }
            public void onError(String error) { throw new AssertionError(error); }
        });
        sender.setFiles(List.of(new YModemSender.FileInfo(image)));
        sender.onDataReceived(new byte[]{'C'});
        waitFor(() -> !sent.isEmpty());
        // block 0 as STX: type, number, complement, 1024 bytes, CRC
        assertEquals(1029, sent.get(0).length);
        assertEquals(2, sent.get(0)[0]);
    }

    @Test
    public void aKeyThatAsksAgainMidwayGetsTheImageFromItsStart() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "SK01-V1.000006.bin");
        byte[] content = new byte[300];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) i;
        }
        Files.write(image.toPath(), content);
        List<byte[]> sent = new ArrayList<>();
        YModemSender sender = new YModemSender();
        sender.setListener(new YModemSender.SenderListener() {
            public void onPacket(byte[] data) { sent.add(data); }
            public void onFileStart(String fileName, long fileSize) { }
            public void onFileSent(File file) { }
            public void onProgress(int progress) { }
            public void onFinish() { }
            public void onError(String error) { throw new AssertionError(error); }
        });
        sender.setFiles(List.of(new YModemSender.FileInfo(image)));
        // header, block 1, then the key asks with C again: header, block 1
        for (byte b : new byte[]{'C', 6, 'C', 6}) {
            sender.onDataReceived(new byte[]{b});
        }
        waitFor(() -> sent.size() == 4);
        assertArrayEquals(sent.get(1), sent.get(3));
    }

    /** The names of the lock's keys, as the cloud lists them. */
    private static List<String> keyNames() {
        List<String> names = new ArrayList<>();
        for (SubEquipmentDeviceBean key : await(ApiRequests2.subEquipmentList(LOCK, "12")).getData()) {
            names.add(key.getSubNickName());
        }
        return names;
    }

    private static View dialog(SmartKeyActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonAlertDialog && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no dialog shows");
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
        return view;
    }

    private static Fragment currentFragment(SmartKeyActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.smart_key_navigation_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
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

    @Test
    public void aSecondKeyIsAddedOnTheSameVisitAndBothShowTheirBatteries() throws Exception {
        cloud.state().load("{\"factoryLocks\":[{\"name\":\"SK01A23000003\",\"password1\":\"00112233445566778899aabb\"},"
                + "{\"name\":\"SK01A23000004\",\"password1\":\"112233445566778899aabbcc\"}]}");
        // the lock's link is up before the page opens; the search page drops it for each key, the bind page makes a new one
        StandInLock lock = StandInSteps.connectLock(MAC, LOCK);
        lock.subDeviceInRange("SK01A23000003", "00112233445566778899aabb", "SK-01", "V1.000003");
        lock.subDeviceInRange("SK01A23000004", "112233445566778899aabbcc", "SK-02", "V1.000004");
        SmartKeyActivity page = Robolectric.buildActivity(SmartKeyActivity.class,
                new Intent().putExtra("sn", LOCK)).setup().get();
        for (String[] key : new String[][]{{"12:34:56:78:9A:D1", "SK01A23000003", "Cleo"}, {"12:34:56:78:9A:D2", "SK01A23000004", "Dan"}}) {
            RecyclerView keys = currentFragment(page).getView().findViewById(R.id.recycler);
            waitFor(() -> keys.getAdapter() != null && keys.getAdapter().getItemCount() >= 2);
            StandInSteps.forgetTaps();
            currentFragment(page).getView().findViewById(R.id.btn_add_device).performClick();
            waitFor(() -> currentFragment(page) instanceof SmartKeyAddFragment);
            currentFragment(page).getView().findViewById(R.id.bt_next).performClick();
            waitFor(() -> currentFragment(page) instanceof SmartKeyAddSearchListFragment);
            RecyclerView found = currentFragment(page).getView().findViewById(R.id.rvSearchedLocks);
            waitFor(() -> {
                StandInSmartKey.advertise(key[0], key[1]);
                StandInSteps.layOut(found);
                return texts(found).contains("ESN:   " + key[1]);
            });
            clickable(found.getChildAt(0)).performClick();
            waitFor(() -> currentFragment(page) instanceof SmartKeyAddSuccessFragment);
            ((EditText) currentFragment(page).getView().findViewById(R.id.name)).setText(key[2]);
            currentFragment(page).getView().findViewById(R.id.complete).performClick();
            waitFor(() -> currentFragment(page) instanceof SmartKeyListFragment);
        }
        assertEquals(List.of("SK01A23000003", "SK01A23000004"), lock.pairedSubDevices());
        RecyclerView list = currentFragment(page).getView().findViewById(R.id.recycler);
        // both new keys listed under their names, each with the battery the lock reports for it
        waitFor(() -> {
            StandInSteps.layOut(list);
            String shown = String.join("|", texts(list));
            return shown.contains("Cleo|Battery 100%") && shown.contains("Dan|Battery 100%");
        });
    }
}
