package com.selsavex.lock.activity.home;

import static com.selsavex.lock.StandInSteps.OLD_LOCK_KEY;
import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.oldLockInReach;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.BluetoothRecordBean;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.fragment.home.BleLockFragment;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;

import cloud.CloudStandIn;
import lock.StandInLock;


import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BleManager;
import unnamed.BluetoothWarnFragment;
import unnamed.LockApi;
import unnamed.RecordFragment;
import unnamed.UserSession;

/**
 * An old Bluetooth lock's records, opened from its home card: the open-lock tab, and
 * the alarm tab with the alarms the cloud keeps for the account's locks, by day, newest first, and
 * those the lock holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothRecordActivityTest {
    private static final String LOCK = "BT-OLD-0003";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.releaseLocks();
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theAlarmTabShowsTheCloudsAlarmsByDayNewestFirst() {
        BaseResult bound = await(LockApi.addDevice(LOCK, "SN-OLD-0003", "AA:BB:CC:DD:EE:03", "", "Back door",
                "0102030405060708", "2", "", UserSession.getInstance().getUid()));
        assertEquals("200", bound.getCode());
        JsonObject lock = cloud.state().bleLock(LOCK);
        lock.addProperty("functionSet", "1");
        JsonArray warnings = new JsonArray();
        warnings.add(warning(16, "2026-12-13T21:15:00"));
        warnings.add(warning(1, "2026-12-14T08:30:05"));
        warnings.add(warning(3, "2026-12-14T10:00:00"));
        lock.add("warnings", warnings);

        BluetoothRecordActivity records = openFromHomeCard();
        assertTrue(records.getSupportFragmentManager().findFragmentById(R.id.content) instanceof RecordFragment);

        records.tvWarnInformation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothWarnFragment alarms = records.warnFragment;
        waitFor(() -> alarms.records.size() == 2);
        List<BluetoothRecordBean> days = alarms.records;
        assertEquals("2026-12-14", days.get(0).getTime());
        assertEquals(records.getString(R.string.warring_three_times), days.get(0).getList().get(0).getNickName());
        assertEquals("10:00:00", days.get(0).getList().get(0).getOpen_time());
        assertEquals(records.getString(R.string.warring_lock), days.get(0).getList().get(1).getNickName());
        assertEquals("2026-12-13", days.get(1).getTime());
        assertEquals(records.getString(R.string.warring_low_power), days.get(1).getList().get(0).getNickName());
        assertTrue(days.get(1).isLastData());
    }

    /** A lock whose cloud record has no function set opens its records on the plain open-lock tab. */
    @Test
    public void aLockWithoutAFunctionSetOpensItsRecords() {
        assertEquals("200", await(LockApi.addDevice(LOCK, "SN-OLD-0003", "AA:BB:CC:DD:EE:03", "", "Back door",
                "0102030405060708", "2", "", UserSession.getInstance().getUid())).getCode());

        BluetoothRecordActivity records = openFromHomeCard();
        assertTrue(records.getSupportFragmentManager().findFragmentById(R.id.content) instanceof RecordFragment);
    }

    /** The open-lock tab lists the openings the lock holds (its card connected it), by day, newest first. */
    @Test
    public void theOpenLockTabListsTheOpeningsTheLockHolds() {
        StandInLock lock = oldLockInReach("AA:BB:CC:DD:EE:15", "BT-OLD-0015");
        lock.clock(epochSeconds("2026-12-14T09:00:00"));
        lock.logOperation(1, 4, 2, 3); // opened by fingerprint 3
        lock.logOperation(1, 0, 1, 3); // locked: not an opening
        lock.clock(epochSeconds("2026-12-15T07:45:30"));
        lock.logOperation(1, 0, 2, 5); // opened by password 5
        lock.logAlarm(4);

        BluetoothRecordActivity records = recordsOfALockInReach("AA:BB:CC:DD:EE:15", "BT-OLD-0015");
        RecordFragment openings = (RecordFragment) records.getSupportFragmentManager().findFragmentById(R.id.content);
        openings.requireView().findViewById(R.id.tv_synchronized_record).performClick();
        waitFor(() -> openings.records.size() == 2);
        List<BluetoothRecordBean> days = openings.records;
        assertEquals("2026-12-15", days.get(0).getTime());
        assertEquals("05", days.get(0).getList().get(0).getNickName());
        assertEquals(records.getString(R.string.password_open), days.get(0).getList().get(0).getStrRight());
        assertEquals("07:45:30", days.get(0).getList().get(0).getOpen_time());
        assertEquals("2026-12-14", days.get(1).getTime());
        assertEquals(1, days.get(1).getList().size());
        assertEquals(records.getString(R.string.fingerprint_open), days.get(1).getList().get(0).getStrRight());
        assertEquals(View.GONE, openings.requireView().findViewById(R.id.no_have_record).getVisibility());
        StandInSteps.releaseLock("AA:BB:CC:DD:EE:15");
    }

    /**
     * The alarm tab's sync reads the alarms the lock holds (its card connected it), not its other records, and shows
     * them by day, newest first.
     */
    @Test
    public void theAlarmTabSyncsTheAlarmsTheLockHolds() {
        StandInLock lock = oldLockInReach("AA:BB:CC:DD:EE:04", "BT-OLD-0004");
        lock.clock(epochSeconds("2026-12-14T09:00:00"));
        lock.logAlarm(16);
        lock.logOperation(1, 2, 2, 5);
        lock.clock(epochSeconds("2026-12-15T07:45:30"));
        lock.logAlarm(4);

        BluetoothWarnFragment alarms = syncAlarmsOf("AA:BB:CC:DD:EE:04", "BT-OLD-0004");
        waitFor(() -> alarms.records.size() == 2);
        List<BluetoothRecordBean> days = alarms.records;
        assertEquals("2026-12-15", days.get(0).getTime());
        assertEquals(alarms.getString(R.string.warring_broken), days.get(0).getList().get(0).getNickName());
        assertEquals("07:45:30", days.get(0).getList().get(0).getOpen_time());
        assertEquals("2026-12-14", days.get(1).getTime());
        assertEquals(1, days.get(1).getList().size());
        assertEquals(alarms.getString(R.string.warring_low_power), days.get(1).getList().get(0).getNickName());
        assertEquals("09:00:00", days.get(1).getList().get(0).getOpen_time());
    }

    /** A lock that holds no alarm (the lock answers 0x8B) is told as such, and the sync ends. */
    @Test
    public void theAlarmTabTellsWhenTheLockHoldsNoAlarms() {
        oldLockInReach("AA:BB:CC:DD:EE:06", "BT-OLD-0006").logOperation(1, 2, 2, 5);

        BluetoothWarnFragment alarms = syncAlarmsOf("AA:BB:CC:DD:EE:06", "BT-OLD-0006");
        String none = alarms.getString(R.string.lock_no_warn_message);
        waitFor(() -> !alarms.isLoading && none.equals(StandInSteps.latestToastText()));
        assertTrue(alarms.records.isEmpty());
    }

    /** The lock bound, its records opened from its card once the card connected it, the alarm tab's sync tapped. */
    private BluetoothWarnFragment syncAlarmsOf(String mac, String name) {
        BluetoothRecordActivity records = recordsOfALockInReach(mac, name);
        records.tvWarnInformation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothWarnFragment alarms = records.warnFragment;
        alarms.syncRecordButton.performClick();
        return alarms;
    }

    /** The lock bound, and its records opened from its card, which connects it. */
    private BluetoothRecordActivity recordsOfALockInReach(String mac, String name) {
        assertEquals("200", await(LockApi.addDevice(name, name, mac, "", "Side door",
                OLD_LOCK_KEY, "2", "", UserSession.getInstance().getUid())).getCode());
        cloud.state().bleLock(name).addProperty("functionSet", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        BluetoothRecordActivity records = openFromHomeCard();
        waitFor(() -> BleManager.getInstance().isDeviceReady(mac));
        return records;
    }

    private static long epochSeconds(String localTime) {
        return LocalDateTime.parse(localTime).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private BluetoothRecordActivity openFromHomeCard() {
        AllBindDevices devices = await(LockApi.getAllBindDevices());
        HomeShowBean card = devices.getHomeShow().stream().filter(b -> b.getDeviceType() == 3).findFirst().orElse(null);
        assertNotNull(card);
        BleLockFragment fragment = new BleLockFragment();
        Bundle args = new Bundle();
        args.putSerializable("bleLockInfo", (java.io.Serializable) card.getObject());
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LinearLayout entries = fragment.requireView().findViewById(R.id.ll_entries);
        assertEquals(host.getString(R.string.lock_record), ((TextView) entries.getChildAt(0)).getText().toString());
        entries.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BluetoothRecordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BluetoothRecordActivity.class, next).setup().get();
    }

    private static JsonObject warning(int type, String localTime) {
        JsonObject w = new JsonObject();
        w.addProperty("warningType", type);
        w.addProperty("warningTime", LocalDateTime.parse(localTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return w;
    }


}
