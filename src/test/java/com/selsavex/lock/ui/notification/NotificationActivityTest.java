package com.selsavex.lock.ui.notification;

import static com.selsavex.lock.StandInSteps.logInOnTheScreen;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.stopCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.viewModel.notification.NotificationViewModel;

import androidx.lifecycle.ViewModelProvider;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.CloudStandIn;
import unnamed.SpUtil;

/**
 * The alarm centre of a Wi-Fi lock, opened as the lock's record screen opens it, against the stand-in
 * cloud: it lists the lock's alarms of the day that carry a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private CloudStandIn cloud;

    @Before
    public void logIn() throws Exception {
        cloud = startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
        long now = System.currentTimeMillis() / 1000;
        // both of today, also just after midnight
        long today = Math.max(now - 120, java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        JsonArray alarms = new JsonArray();
        alarms.add(alarm(today, "http://127.0.0.1/thumb1.jpg"));
        alarms.add(alarm(today, null));
        alarms.add(alarm(now - 3 * 86400, "http://127.0.0.1/thumb2.jpg"));
        cloud.state().device("WF01A23000001").add("alarmRecords", alarms);

        Robolectric.buildActivity(MainActivity.class, logInOnTheScreen("13800138000", "Passw0rd123")).setup();
    }

    @After
    public void stopTheCloud() {
        stopCloud(cloud);
    }

    private static JsonObject alarm(long time, String thumbUrl) {
        JsonObject record = new JsonObject();
        record.addProperty("time", time);
        record.addProperty("type", 3);
        if (thumbUrl != null) {
            record.addProperty("thumbUrl", thumbUrl);
        }
        return record;
    }

    @Test
    public void listsTheLocksPictureAlarmsOfTheDay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("wifiSn", "WF01A23000001");
        NotificationActivity centre = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        NotificationViewModel alarms = new ViewModelProvider(centre).get(NotificationViewModel.class);

        waitFor(() -> alarms.alarms.getValue() != null);
        assertEquals(1, alarms.alarms.getValue().size());
        assertEquals("http://127.0.0.1/thumb1.jpg", alarms.alarms.getValue().get(0).getThumbUrl());
    }

}
