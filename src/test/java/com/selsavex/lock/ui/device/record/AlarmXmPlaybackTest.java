package com.selsavex.lock.ui.device.record;

import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.ui.RecordPlaybackActivity;
import com.selsavex.lock.video.viewmodel.XmKIoTVideoViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;
import com.xm.sdk.apis.XMStreamComCtrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cloud.CloudStandIn;
import unnamed.XmDelegate;

/**
 * Remote playback of an XM lock's recording: on a lock without cloud storage, tapping an
 * alarm that has a recording on the lock opens the playback screen, which connects to the lock's camera module over
 * XM P2P and asks it to play that recording.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmXmPlaybackTest {
    private static final String LOCK = "WF01A23000001";
    private static final String CAMERA = "XMDID-PB-0001";
    private CloudStandIn cloud;
    private ActivityController<RecordPlaybackActivity> playback;

    @Before
    public void signIn() throws Exception {
        cloud = StandInSteps.startCloud();
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        if (playback != null) {
            playback.pause().stop().destroy();
        }
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void anAlarmsRecordingOnTheLockPlaysOverXm() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("cloudStorage", 0);
        lock.addProperty("device_sn", "XMPB0000001");
        lock.addProperty("device_did", CAMERA);
        lock.addProperty("p2p_password", "p2p-pb");
        lock.addProperty("functionSet", "0xB6");
        FunctionUtil.getInstance().updateFunctionSet("0xB6", "59,130");
        JsonObject alarm = new JsonObject();
        alarm.addProperty("time", 1765690000L);
        alarm.addProperty("wifiSN", LOCK);
        alarm.addProperty("type", 0x40);
        alarm.addProperty("startTime", 1765690000L);
        alarm.addProperty("vedioTime", 1765690012L);
        alarm.addProperty("fileDate", "20251214");
        alarm.addProperty("fileName", "ALARM_120640.mp4");
        JsonArray alarms = new JsonArray();
        alarms.add(alarm);
        lock.add("alarmRecords", alarms);

        // the main screen loads the account's lock and selects it; its card leads to the records
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShareViewModel share = new ViewModelProvider((BaseMvvmApplication) RuntimeEnvironment.getApplication()).get(ShareViewModel.class);
        waitFor(() -> share.currentWiFiLockInfo.getValue() != null && LOCK.equals(share.currentWiFiLockInfo.getValue().getWifiSN()));
        main.pause().stop();
        LockRecordActivity screen = Robolectric.buildActivity(LockRecordActivity.class,
                new Intent().putExtra("wifiSn", LOCK)).setup().get();
        LockRecordViewModel records = new ViewModelProvider(screen).get(LockRecordViewModel.class);
        waitFor(() -> records.getAlarmList().getValue() != null && records.getAlarmList().getValue().size() == 1);
        AlarmRecordFragment alarmTab = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlarmRecordFragment) {
                alarmTab = (AlarmRecordFragment) f;
            }
        }
        RecyclerView list = alarmTab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        StandInSteps.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(RecordPlaybackActivity.class.getName(), next[0].getComponent().getClassName());
        playback = Robolectric.buildActivity(RecordPlaybackActivity.class, next[0]).setup();
        XmKIoTVideoViewModel viewModel = new ViewModelProvider(playback.get()).get(XmKIoTVideoViewModel.class);

        waitFor(() -> "20251214/ALARM_120640.mp4".equals(XMStreamComCtrl.playingOf(CAMERA)));
        assertTrue(viewModel.isConnected());
        assertTrue(XmDelegate.getInstance().isConnected2());
    }
}
