package com.selsavex.lock.ui.device.record;

import static com.selsavex.lock.StandInSteps.await;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.my.JavascriptCallNativeActivity;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock.video.ui.RecordPlaybackActivity;
import com.selsavex.lock.video.viewmodel.VideoPlaybackViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.viewModel.record.LockRecordViewModel;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cloud.CloudStandIn;

/**
 * Saving a cloud video from an alarm: on a lock with cloud storage, tapping an alarm whose video is not
 * playable hands the alarm's cloud video to the cloud and opens the cloud page with the page session the cloud gave;
 * tapping one whose video the cloud still keeps plays it from the link the cloud signed.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmCloudVideoTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signIn() throws Exception {
        cloud = startCloud();
        StandInSteps.signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void anAlarmsCloudVideoIsSavedAndItsPageOpens() {
        JsonObject lock = lockWithCloudStorage();
        JsonObject alarm = new JsonObject();
        alarm.addProperty("time", 1765690000L);
        alarm.addProperty("wifiSN", LOCK);
        alarm.addProperty("thumbUrl", "http://127.0.0.1/thumb/1765690000.jpg");
        alarm.addProperty("cloudVideoExpiryTime", 1766290000L);
        LockRecordActivity screen = tapTheAlarm(alarm);

        waitFor(() -> lock.has("pageData"));
        String token = lock.getAsJsonObject("pageData").keySet().iterator().next();
        JsonObject saved = lock.getAsJsonObject("pageData").getAsJsonObject(token);
        assertEquals("http://127.0.0.1/thumb/1765690000.jpg", saved.get("previewThumbUrl").getAsString());
        assertEquals(1766290000L, saved.get("cloudVideoExpiryTime").getAsLong());
        assertEquals("8613800138000", cloud.state().accountByToken(token).tel);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(JavascriptCallNativeActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("#/cloudActiveCode?dataToken=" + token));
    }

    /** An alarm whose video the cloud keeps for a day more plays from the link the cloud signed for it. */
    @Test
    public void anAlarmsCloudVideoPlaysFromItsSignedLink() {
        lockWithCloudStorage().addProperty("goodsCloudStatus", "1");
        JsonObject alarm = new JsonObject();
        alarm.addProperty("time", 1765690000L);
        alarm.addProperty("wifiSN", LOCK);
        alarm.addProperty("type", 0x40);
        alarm.addProperty("startTime", 1765690000L);
        alarm.addProperty("vedioTime", 4);
        alarm.addProperty("cloudVideoExpiryTime", 86400L);
        LockRecordActivity screen = tapTheAlarm(alarm);

        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecordPlaybackActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("video_local_url").startsWith(cloud.httpUrl() + "cloud/video/" + LOCK + "/1765690000-"));
        ActivityController<RecordPlaybackActivity> player = Robolectric.buildActivity(RecordPlaybackActivity.class, play).setup();
        Fragment video = player.get().getSupportFragmentManager().findFragmentById(com.selsavex.lock.video.R.id.container);
        VideoPlaybackViewModel playback = new ViewModelProvider(video).get(VideoPlaybackViewModel.class);
        // the video's first frame shows
        waitFor(() -> Boolean.FALSE.equals(playback.loadingState.getValue()));
        player.pause().stop().destroy();
    }

    private JsonObject lockWithCloudStorage() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("cloudStorage", 1);
        lock.addProperty("functionSet", "0x9C");
        FunctionUtil.getInstance().updateFunctionSet("0x9C", "144,57");
        return lock;
    }

    /** The lock's records from its card (the main screen selects the lock), and the picture of its one alarm tapped. */
    private LockRecordActivity tapTheAlarm(JsonObject alarm) {
        JsonArray alarms = new JsonArray();
        alarms.add(alarm);
        cloud.state().device(LOCK).add("alarmRecords", alarms);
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the row's picture opens the alarm's video
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        return screen;
    }
}
