package com.selsavex.lock.ui.device.record;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.AlarmRecordBean;
import com.selsavex.lock.bean.OperationRecordBean;
import com.selsavex.lock.bean.VisitorRecordBean;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.AllBindDevices;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;

import cloud.CloudStandIn;


import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.HomeDeviceManager;
import unnamed.LockApi;

/**
 * A Wi-Fi lock's records: the visitor (for a video lock), operation and alarm tabs list
 * what the cloud keeps for the lock, newest first; a lock with no records shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class LockRecordActivityTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        StandInSteps.signIn();
        cloud.state().device(LOCK).addProperty("distributedNetwork", true);
    }

    @After
    public void stopCloud() {
        if (cloud != null) {
            StandInSteps.stopCloud(cloud);
        }
    }

    private LockRecordActivity open() throws Exception {
        AllBindDevices devices = await(LockApi.getAllBindDevices());
        HomeDeviceManager.getInstance().handleDevicesResponse(shown -> { }, devices);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LockRecordActivity.startActivity(host, LOCK);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LockRecordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LockRecordActivity.class, intent).setup().get();
    }

    @Test
    public void theLocksRecordsShowNewestFirstByType() throws Exception {
        // a video lock (its product has function 149), so the visitor tab is there too
        cloud.state().load("{\"products\":[{\"pid\":\"V49\",\"functionSet\":\"0xB9\",\"featureSetSubset\":\"8,149\"}]}");
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("pid", "V49");
        lock.add("operationRecords", records(record(1765600000L, "Dad"), record(1765700000L, "Mum"), record(1765650000L, "Gran")));
        lock.add("alarmRecords", records(record(1765690000L, null)));
        lock.add("visitorRecords", records(record(1765610000L, null), record(1765680000L, null)));

        LockRecordActivity screen = open();
        LockRecordViewModel records = new ViewModelProvider(screen).get(LockRecordViewModel.class);
        waitFor(() -> size(records.getOperationList().getValue()) == 3 && size(records.getAlarmList().getValue()) == 1);
        List<OperationRecordBean> operations = records.getOperationList().getValue();
        assertEquals("Mum", operations.get(0).getUname());
        assertEquals("Gran", operations.get(1).getUname());
        assertEquals("Dad", operations.get(2).getUname());
        AlarmRecordBean alarm = records.getAlarmList().getValue().get(0);
        assertEquals(1765690000L, alarm.getTime());
        RecyclerView visitorTab = findFragment(screen.getSupportFragmentManager(), VisitorRecordFragment.class)
                .requireView().findViewById(R.id.recyclerView);
        List<VisitorRecordBean> visitors = waitFor(() -> size(records.getVisitorList().getValue()) == 2
                && visitorTab.getAdapter().getItemCount() == 2 ? records.getVisitorList().getValue() : null);
        assertEquals(1765680000L, visitors.get(0).getTime());
        assertEquals(1765610000L, visitors.get(1).getTime());
    }

    @Test
    public void aLockWithNoRecordsShowsTheEmptyState() throws Exception {
        LockRecordActivity screen = open();
        LockRecordViewModel records = new ViewModelProvider(screen).get(LockRecordViewModel.class);
        waitFor(() -> Boolean.FALSE.equals(records.operationLoadingState().getValue()));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        View empty = ((ViewGroup) list.getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void theAlarmsPulledWithoutAConnectionStopSpinning() throws Exception {
        LockRecordActivity screen = open();
        LockRecordViewModel records = new ViewModelProvider(screen).get(LockRecordViewModel.class);
        RefreshLayout alarms = findFragment(screen.getSupportFragmentManager(), AlarmRecordFragment.class)
                .requireView().findViewById(R.id.refreshLayout);
        waitFor(() -> Boolean.FALSE.equals(records.alarmLoadingState().getValue()) && alarms.getState() == RefreshState.None);

        // the phone loses its connection, then the user pulls the alarm list
        StandInSteps.stopCloud(cloud);
        cloud = null;
        alarms.autoRefresh();
        waitFor(() -> alarms.getState() == RefreshState.Refreshing);
        waitFor(() -> alarms.getState() == RefreshState.None);
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    private static JsonObject record(long time, String user) {
        JsonObject r = new JsonObject();
        r.addProperty("time", time);
        r.addProperty("wifiSN", LOCK);
        if (user != null) {
            r.addProperty("uname", user);
        }
        return r;
    }

    private static JsonArray records(JsonObject... records) {
        JsonArray array = new JsonArray();
        for (JsonObject r : records) {
            array.add(r);
        }
        return array;
    }


}
