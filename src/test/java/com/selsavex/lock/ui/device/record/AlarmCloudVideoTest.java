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
 * P11 job 7, saving a cloud video from an alarm: on a lock with cloud storage, tapping an alarm whose video is not
 * playable hands the alarm's cloud video to the cloud and opens the cloud page with the page session the cloud gave.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmCloudVideoTest {
    private static final String LOCK = "WF01A2300001";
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
    public void anAlarmsCloudVideoIsSavedAndItsPageOpens() {
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("cloudStorage", 1);
        lock.addProperty("functionSet", "0x9C");
        FunctionUtil.getInstance().updateFunctionSet("0x9C", "144,57");
        JsonObject alarm = new JsonObject();
        alarm.addProperty("time", 1765690000L);
        alarm.addProperty("wifiSN", LOCK);
        alarm.addProperty("thumbUrl", "http://127.0.0.1/thumb/1765690000.jpg");
        alarm.addProperty("cloudVideoExpiryTime", 1766290000L);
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the row's picture opens the alarm's video
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();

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


}
