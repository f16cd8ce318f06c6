package com.selsavex.lock.activity.home;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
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


import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BluetoothWarnFragment;
import unnamed.LockApi;
import unnamed.RecordFragment;
import unnamed.UserSession;

/**
 * An old Bluetooth lock's records (P11 job 2), opened from its home card: the open-lock tab, and
 * the alarm tab with the alarms the cloud keeps for the account's locks, by day, newest first.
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
        cloud.stop();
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
